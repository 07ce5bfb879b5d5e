/*
 * Wires the views and buttons of a BrandsFilter from a root view. Each bound field is looked up by
 * id and checked against its type, and Utils throws if a required view is missing. Each of the
 * four buttons gets its own click listener, built from this binding and the target. The buttons
 * are kept in fields so unbind can detach their listeners. unbind nulls the bound fields and the
 * listeners and then clears target, so a second call throws IllegalStateException.
 */
package com.beltatro.android_m.vp.main.talent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.talent.listener.BrandsFilterResetClickListener;
import app.talent.listener.BrandsFilterConfirmClickListener;
import app.talent.listener.BrandsFilterBackClickListener;
import app.talent.listener.BrandsFilterDetailConfirmClickListener;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.owner.cynorel.views.slideview.SidebarView;

public class BrandsFilter_ViewBinding<T extends BrandsFilter> implements Unbinder {
  public T target;

  /**
   * These four fields are kept only so unbind can remove each button's listener.
   */
  public View resetFilterView;

  public View filterConfirmView;

  public View backView;

  public View confirmDetailView;

  @UiThread
  public BrandsFilter_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBrandRV = Utils.findRequiredViewAsType(source, R.id.rcl_brands, "field 'mBrandRV'", RecyclerView.class);
    target.mCategotyRV = Utils.findRequiredViewAsType(source, R.id.rcl_categories, "field 'mCategotyRV'", RecyclerView.class);
    target.slide = Utils.findRequiredViewAsType(source, R.id.slide, "field 'slide'", SidebarView.class);
    target.blackView = Utils.findRequiredView(source, R.id.blackView, "field 'blackView'");
    target.rootRL = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootRL'", RelativeLayout.class);
    target.detailLL = Utils.findRequiredViewAsType(source, R.id.brands_detail, "field 'detailLL'", RelativeLayout.class);
    target.brandsAndCategoryLL = Utils.findRequiredViewAsType(source, R.id.brands_and_category, "field 'brandsAndCategoryLL'", LinearLayout.class);
    // The description text names the handler method in the error Utils raises when this id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.reset_filter_btn, "method 'onClick'");
    resetFilterView = view;
    view.setOnClickListener(new BrandsFilterResetClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.filter_confirm_btn, "method 'onClick'");
    filterConfirmView = view;
    view.setOnClickListener(new BrandsFilterConfirmClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new BrandsFilterBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.confirm_detail, "method 'onClick'");
    confirmDetailView = view;
    view.setOnClickListener(new BrandsFilterDetailConfirmClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: it is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mBrandRV = null;
    target.mCategotyRV = null;
    target.slide = null;
    target.blackView = null;
    target.rootRL = null;
    target.detailLL = null;
    target.brandsAndCategoryLL = null;

    resetFilterView.setOnClickListener(null);
    resetFilterView = null;
    filterConfirmView.setOnClickListener(null);
    filterConfirmView = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmDetailView.setOnClickListener(null);
    confirmDetailView = null;

    // Cleared last, after the view references, so a repeated call fails the check above.
    this.target = null;
  }
}
