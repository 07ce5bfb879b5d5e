/*
 * Binds the confirm-order screen's views to the activity and undoes that in unbind. The confirm
 * button is also kept in confirmView, because unbind has to remove its click listener; the other
 * views only need their fields cleared.
 */
package com.beltatro.android_m.vp.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

/**
 * Puts the confirm-order views onto the activity's fields and sends clicks on the confirm button
 * to its onClick.
 */
public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
  public T target;

  /**
   * Set in the constructor and nulled in unbind, only so that the listener can be detached.
   */
  public View confirmView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_amount_cart, "field 'mTvMoney'", TextView.class);
    // One required lookup serves both the field and the click handler; the description names both
    // so the error message covers either use.
    view = Utils.findRequiredView(source, R.id.btn_confirm_order, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.btn_confirm_order, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'mListView'", ExpandableListView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainer'", LinearLayout.class);
    target.mConfirmContainer = Utils.findRequiredViewAsType(source, R.id.rl_count_price, "field 'mConfirmContainer'", RelativeLayout.class);
    target.mAmountAndFreight = Utils.findRequiredViewAsType(source, R.id.tv_amount_and_freight, "field 'mAmountAndFreight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvMoney = null;
    target.mTvConfirm = null;
    target.mListView = null;
    target.mContainer = null;
    target.mConfirmContainer = null;
    target.mAmountAndFreight = null;

    // Removing the listener releases the anonymous class, which holds the activity through target.
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
