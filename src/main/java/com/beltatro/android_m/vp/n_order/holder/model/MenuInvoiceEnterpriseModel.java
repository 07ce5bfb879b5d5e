/*
 * Adds a code to the shared invoice fields for enterprise invoices.
 */
package com.beltatro.android_m.vp.n_order.holder.model;

/**
 * 菜单布局 企业开票model
 */
public interface MenuInvoiceEnterpriseModel extends MenuInvoiceContentModel {

  String getCode();

}
