package com.beltatro.android_m.vp.n_order.holder.model;

/**
 * 菜单布局 个人开票布局
 */
public interface MenuInvoiceIndividualModel extends MenuInvoiceContentModel{

}
