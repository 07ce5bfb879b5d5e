/*
 * Fills the shared item_order_invoice layout for a company invoice: the label, the company name in
 * the type-name view, and the code, phone and email lines, each formatted through its own string
 * resource.
 */
package com.beltatro.android_m.vp.n_order.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.n_order.core.BaseMapViewHolder;

import orderitem.InvoiceHeader;

/**
 * 企业发票的内容：公司名称、纳税人识别号、收票人手机号和邮箱
 */
public class InvoiceEnterpriseViewHolder extends BaseMapViewHolder<InvoiceHeader> {

    public InvoiceEnterpriseViewHolder(@NonNull ViewGroup parent) {
        super(parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_invoice;
    }

    @Override
    public void bindData(InvoiceHeader data) {
        setText(R.id.tv_invoice_type_label, data.getTypeLabel());
        setText(R.id.tv_invoice_type_name, data.getCompanyName());
        // Each getString call inserts the value into its resource's format; for example, the code
        // goes into order_invoice_code.
        setText(R.id.tv_invoice_code, itemView.getContext().getString(R.string.order_invoice_code, data.getCode()));
        setText(R.id.tv_invoice_phone, itemView.getContext().getString(R.string.order_invoice_phone, data.getPhone()));
        setText(R.id.tv_invoice_email, itemView.getContext().getString(R.string.order_invoice_email, data.getEmail()));
    }
}
