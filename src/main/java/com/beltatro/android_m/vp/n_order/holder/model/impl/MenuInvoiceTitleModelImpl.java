/*
 * Menu row for the invoice choice. It holds an optional invoice content model that callers can
 * replace through setInvoice after construction. The row's content text depends only on whether
 * that model is null; the other row properties are fixed.
 */
package com.beltatro.android_m.vp.n_order.holder.model.impl;

import com.beltatro.android_m.vp.n_order.holder.model.MenuInvoiceContentModel;
import com.beltatro.android_m.vp.n_order.holder.model.MenuModel;

public class MenuInvoiceTitleModelImpl implements MenuModel {

    /**
     * A null value means no invoice is requested. NewOrderModel creates this row with null, so the
     * row starts in that state.
     */
    private MenuInvoiceContentModel invoice;     // (电子发票)

    public MenuInvoiceTitleModelImpl(MenuInvoiceContentModel invoice) {
        this.invoice = invoice;
    }

    public void setInvoice(MenuInvoiceContentModel invoice) {
        this.invoice = invoice;
    }

    public MenuInvoiceContentModel getInvoice() {
        return invoice;
    }

    @Override
    public String getContent() {
        // The text only reflects null versus non-null; nothing inside the invoice model is read.
        return invoice == null ? "不开具发票" : "电子发票";
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public String getTitleName() {
        return "开具发票";
    }

    @Override
    public boolean isSelect() {
        return false;
    }

    @Override
    public boolean isShowRight() {
        // Unlike the discount and point rows, this row shows the right-side indicator.
        return true;
    }

    @Override
    public boolean isShowSubtitle() {
        return false;
    }
}
