/*
 * Invoice fields shared by the invoice menu rows: type, title, and email and mobile contacts.
 */
package com.beltatro.android_m.vp.n_order.holder.model;

import com.beltatro.android_m.vp.n_order.core.BaseUIModel;

/**
 * 菜单布局 开票基类
 */
public interface MenuInvoiceContentModel extends BaseUIModel{

  String getInvoiceType();
  String getInvoiceTitle();
  String getEmail();
  String getMobile();

}
