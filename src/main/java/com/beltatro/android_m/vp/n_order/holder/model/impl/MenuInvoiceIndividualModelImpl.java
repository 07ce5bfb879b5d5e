/*
 * Holds the mobile and email for an individual invoice, both fixed at construction. The title and
 * type are constant labels.
 */
package com.beltatro.android_m.vp.n_order.holder.model.impl;

import com.beltatro.android_m.vp.n_order.holder.model.MenuInvoiceIndividualModel;

/**
 * 发票 个人
 */
public class MenuInvoiceIndividualModelImpl implements MenuInvoiceIndividualModel {

    private final String mobile;
    private final String email;

    public MenuInvoiceIndividualModelImpl(String mobile, String email) {
        this.mobile = mobile;
        this.email = email;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getInvoiceTitle() {
        // Unlike the enterprise variant, the title is not taken from any field: it is always the
        // fixed "个人" (individual) label.
        return "个人";
    }

    @Override
    public String getInvoiceType() {
        return "类别";
    }
}
