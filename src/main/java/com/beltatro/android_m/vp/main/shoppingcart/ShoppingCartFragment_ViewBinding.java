/*
 * Binds the eleven view fields of a ShoppingCartFragment to views found by id under a root view,
 * and clears them again. The constructor fills each field through ButterKnife's Utils lookups,
 * which throw when a view is missing or has the wrong type, so a layout without any of these ids
 * fails right at bind time. unbind nulls every field and then the target, so each binding can be
 * cleared only once.
 */
package com.beltatro.android_m.vp.main.shoppingcart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.TimeView;
import com.beltatro.android_m.widget.pulltorefresh.PtrClassicFrameLayout;

public class ShoppingCartFragment_ViewBinding<T extends ShoppingCartFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null target is how unbind detects a second
   * call.
   */
  public T target;

  @UiThread
  public ShoppingCartFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is only used in the error message when the view is missing or cannot
    // be cast to the given class.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.shopping_aucation_time, "field 'timeTv'", TimeView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // Unlike the other lookups, this one passes no class, so the field accepts any View type found
    // under the bg id.
    target.ahvShoppingBg = Utils.findRequiredView(source, R.id.bg, "field 'ahvShoppingBg'");
    target.timeClockDescribe = Utils.findRequiredViewAsType(source, R.id.shopping_aucation_time_describe, "field 'timeClockDescribe'", TextView.class);
    target.mExpiredListView = Utils.findRequiredViewAsType(source, R.id.expried_list_view, "field 'mExpiredListView'", ListView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    target.mRecommendRV = Utils.findRequiredViewAsType(source, R.id.recommend_goods_recycleView, "field 'mRecommendRV'", RecyclerView.class);
    target.emptyShopping = Utils.findRequiredViewAsType(source, R.id.empty_shopping, "field 'emptyShopping'", ViewStub.class);
    target.errorShoppin = Utils.findRequiredViewAsType(source, R.id.error_shopping, "field 'errorShoppin'", ViewStub.class);
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'mPtrLayout'", PtrClassicFrameLayout.class);
    target.myScroller = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'myScroller'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of clearing fields on a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timeTv = null;
    target.backImg = null;
    target.ahvShoppingBg = null;
    target.timeClockDescribe = null;
    target.mExpiredListView = null;
    target.mListView = null;
    target.mRecommendRV = null;
    target.emptyShopping = null;
    target.errorShoppin = null;
    target.mPtrLayout = null;
    target.myScroller = null;

    // Releasing the target drops this binder's reference to the fragment; it also makes any later
    // unbind call throw.
    this.target = null;
  }
}
