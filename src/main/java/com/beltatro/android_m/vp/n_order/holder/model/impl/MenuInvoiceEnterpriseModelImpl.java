/*
 * Holds the contact and enterprise details for an enterprise invoice. All values are set once in
 * the constructor and returned unchanged by the getters; only the invoice type is a fixed label.
 */
package com.beltatro.android_m.vp.n_order.holder.model.impl;

import com.beltatro.android_m.vp.n_order.holder.model.MenuInvoiceEnterpriseModel;

/**
 * 发票 企业
 */
public class MenuInvoiceEnterpriseModelImpl implements MenuInvoiceEnterpriseModel {

    private final String mobile;
    private final String email;
    private final String enterpriseName;
    private final String code;

    public MenuInvoiceEnterpriseModelImpl(String mobile, String email, String enterpriseName, String code) {
        this.mobile = mobile;
        this.email = email;
        this.enterpriseName = enterpriseName;
        this.code = code;
    }

    @Override
    public String getInvoiceTitle() {
        // The invoice title is the enterprise name, so this method and getEnterpriseName return
        // the same value.
        return enterpriseName;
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
    public String getCode() {
        return code;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    @Override
    public String getInvoiceType() {
        // This is a constant label, the same text the individual-invoice variant returns.
        return "类别";
    }
}
