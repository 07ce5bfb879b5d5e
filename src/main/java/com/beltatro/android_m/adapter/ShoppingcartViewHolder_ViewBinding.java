/*
 * Assigns the eight @BindView fields of a ShoppingcartViewHolder from its item view, and clears
 * them again on unbind. ButterKnife finds this class by name when the holder calls
 * ButterKnife.bind, so the ids and field names here must match the annotations on the holder.
 */
package com.beltatro.android_m.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class ShoppingcartViewHolder_ViewBinding<T extends ShoppingcartViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public ShoppingcartViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from the view or
    // is not of the given type, so a layout change shows up at bind time.
    target.cbShopping = Utils.findRequiredViewAsType(source, R.id.cb_shopping, "field 'cbShopping'", CheckBox.class);
    target.ivShopping = Utils.findRequiredViewAsType(source, R.id.iv_shopping, "field 'ivShopping'", ImageView.class);
    target.shoppingcartItemContent = Utils.findRequiredViewAsType(source, R.id.shoppingcart_item_content, "field 'shoppingcartItemContent'", TextView.class);
    target.tvShoppingAmount = Utils.findRequiredViewAsType(source, R.id.tv_shopping_amount, "field 'tvShoppingAmount'", TextView.class);
    target.tvShoppingPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_shopping_price_unit, "field 'tvShoppingPriceUnit'", TextView.class);
    target.tvShoppingPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopping_price, "field 'tvShoppingPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvShoppingSelfGet = Utils.findRequiredViewAsType(source, R.id.tv_shopping_self_get, "field 'tvShoppingSelfGet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null drops the holder's references to the row's views.
    target.cbShopping = null;
    target.ivShopping = null;
    target.shoppingcartItemContent = null;
    target.tvShoppingAmount = null;
    target.tvShoppingPriceUnit = null;
    target.tvShoppingPrice = null;
    target.llPrice = null;
    target.tvShoppingSelfGet = null;

    this.target = null;
  }
}
