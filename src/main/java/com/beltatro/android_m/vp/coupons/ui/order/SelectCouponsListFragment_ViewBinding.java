/*
 * Connects SelectCouponsListFragment to its view. The constructor fills the summary bar, recommend
 * button and list fields by id, and sends clicks on the recommend button to the fragment's
 * onClick. unbind sets those fields to null, removes the listener and then clears its own target.
 * Every lookup is required, so a layout that lacks one of these ids, or has a view of another type
 * under it, throws during binding.
 */
package com.beltatro.android_m.vp.coupons.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class SelectCouponsListFragment_ViewBinding<T extends SelectCouponsListFragment> implements Unbinder {
  protected T target;

  private View recommendUseView;

  @UiThread
  public SelectCouponsListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llCouponsRecommendUse = Utils.findRequiredViewAsType(source, R.id.ll_coupons_recommend_use, "field 'llCouponsRecommendUse'", LinearLayout.class);
    target.tvCouponsApplyCount = Utils.findRequiredViewAsType(source, R.id.tv_coupons_apply_count, "field 'tvCouponsApplyCount'", TextView.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'", TextView.class);
    // The recommend button is looked up once and used for both its field and its listener, so the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_recommend_use, "field 'btnRecommendUse' and method 'onClick'");
    target.btnRecommendUse = Utils.castView(view, R.id.btn_recommend_use, "field 'btnRecommendUse'", TextView.class);
    recommendUseView = view;
    // The debouncing listener stops quick repeat taps from running the fragment's onClick, and so
    // the recommendation, several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvSelectCouponsList = Utils.findRequiredViewAsType(source, R.id.rv_select_coupons_list, "field 'rvSelectCouponsList'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llCouponsRecommendUse = null;
    target.tvCouponsApplyCount = null;
    target.tvDiscountAmount = null;
    target.btnRecommendUse = null;
    target.rvSelectCouponsList = null;

    // Removing the listener drops the button's reference to the fragment.
    recommendUseView.setOnClickListener(null);
    recommendUseView = null;

    this.target = null;
  }
}
