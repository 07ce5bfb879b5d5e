/*
 * Fills the shared item_order_invoice layout for a personal invoice: label, type name, phone and
 * email, with the taxpayer-code line hidden.
 */
package com.beltatro.android_m.vp.n_order.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.n_order.core.BaseMapViewHolder;

import orderitem.InvoiceRecipient;

/**
 * 个人发票的内容：抬头、收票人手机号和邮箱
 */
public class InvoiceIndividualViewHolder extends BaseMapViewHolder<InvoiceRecipient> {

    public InvoiceIndividualViewHolder(@NonNull ViewGroup parent) {
        super(parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_invoice;
    }

    @Override
    public void bindData(InvoiceRecipient data) {
        setText(R.id.tv_invoice_type_label, data.getTypeLabel());
        setText(R.id.tv_invoice_type_name, data.getTypeName());
        // No code text is written here; GONE removes the line and its space from the row.
        setViewVisibility(R.id.tv_invoice_code, View.GONE);
        // Phone and email use the same format strings as the enterprise row.
        setText(R.id.tv_invoice_phone, itemView.getContext().getString(R.string.order_invoice_phone, data.getPhone()));
        setText(R.id.tv_invoice_email, itemView.getContext().getString(R.string.order_invoice_email, data.getEmail()));
    }
}
