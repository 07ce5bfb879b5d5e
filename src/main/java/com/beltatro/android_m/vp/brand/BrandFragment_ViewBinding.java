/*
 * Binds BrandFragment's view fields by resource id from the inflated layout and routes the follow
 * button's clicks through BrandFragmentClickListener. unbind clears the fields, the click listener
 * and the target. The Butter Knife required-view helpers throw when a view is missing or of the
 * wrong type, and the quoted description names the field in that error.
 */
package com.beltatro.android_m.vp.brand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.scrollablelayout.ScrollableLayout;

import app.brand.BrandFragmentClickListener;

public class BrandFragment_ViewBinding<T extends BrandFragment> implements Unbinder {
  public T target;

  /**
   * Holds the follow button so unbind can still clear its listener after target.mFocus has been
   * set to null.
   */
  public View view2131297933;

  @UiThread
  public BrandFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.brandPortrait = Utils.findRequiredViewAsType(source, R.id.brandPortrait, "field 'brandPortrait'", ImageView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brandName, "field 'brandName'", TextView.class);
    // Found without a type check first, so the same view can be both cast into the field and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.mFocus, "field 'mFocus' and method 'onClick'");
    target.mFocus = Utils.castView(view, R.id.mFocus, "field 'mFocus'", TextView.class);
    view2131297933 = view;
    view.setOnClickListener(new BrandFragmentClickListener(this, target));
    target.brandContainer = Utils.findRequiredViewAsType(source, R.id.brand_container1, "field 'brandContainer'", LinearLayout.class);
    target.aavgBrandHeader = Utils.findRequiredViewAsType(source, R.id.aavg_brand_header, "field 'aavgBrandHeader'", RelativeLayout.class);
    target.rlResult = Utils.findRequiredViewAsType(source, R.id.rlResult, "field 'rlResult'", FrameLayout.class);
    target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'mScrollableLayout'", ScrollableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.brandPortrait = null;
    target.background = null;
    target.brandName = null;
    target.mFocus = null;
    target.brandContainer = null;
    target.aavgBrandHeader = null;
    target.rlResult = null;
    target.mScrollableLayout = null;

    // Goes through the stored reference, because target.mFocus is already null at this point.
    view2131297933.setOnClickListener(null);
    view2131297933 = null;

    this.target = null;
  }
}
