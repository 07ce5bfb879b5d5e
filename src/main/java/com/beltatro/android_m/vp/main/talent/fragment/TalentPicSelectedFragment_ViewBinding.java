/*
 * Fills the fragment's bound view fields from a root view and clears them again. The constructor
 * looks up each id with Butter Knife's required-view helpers, which fail when a view is missing or
 * of the wrong type, and unbind nulls the same fields in the same order.
 */
package com.beltatro.android_m.vp.main.talent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.RequestDIsallowRecycleView;
import com.beltatro.android_m.widget.ThumbnailContainerView;
import com.beltatro.android_m.widget.swiplayout.SwipeLayout;

public class TalentPicSelectedFragment_ViewBinding<T extends TalentPicSelectedFragment> implements Unbinder {
  public T target;

  @UiThread
  public TalentPicSelectedFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mDragView = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mDragView'", ViewGroup.class);
    target.mRyDisplayImg = Utils.findRequiredViewAsType(source, R.id.pc_view, "field 'mRyDisplayImg'", RequestDIsallowRecycleView.class);
    target.mSwipLayout = Utils.findRequiredViewAsType(source, R.id.swiplayout, "field 'mSwipLayout'", SwipeLayout.class);
    target.mIvSlectImg = Utils.findRequiredViewAsType(source, R.id.swip_title, "field 'mIvSlectImg'", ImageView.class);
    // mView and mTitleBar are found as plain Views, so no type cast is checked for them.
    target.mView = Utils.findRequiredView(source, R.id.swip_layout, "field 'mView'");
    target.mSelectPhoto = Utils.findRequiredViewAsType(source, R.id.btn_oralpick, "field 'mSelectPhoto'", Button.class);
    target.mTitleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBarLeft = Utils.findRequiredViewAsType(source, R.id.tm_bar_left, "field 'mTitleBarLeft'", ThumbnailContainerView.class);
    target.mmTitleBarLeftText = Utils.findRequiredViewAsType(source, R.id.tv_bar_left, "field 'mmTitleBarLeftText'", TextView.class);
    target.mTitleBarCenter = Utils.findRequiredViewAsType(source, R.id.tm_bar_center, "field 'mTitleBarCenter'", LinearLayout.class);
    target.mTitleBarCenterText = Utils.findRequiredViewAsType(source, R.id.tv_bar_center_text, "field 'mTitleBarCenterText'", TextView.class);
    target.mTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tm_bar_right, "field 'mTitleBarRight'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDragView = null;
    target.mRyDisplayImg = null;
    target.mSwipLayout = null;
    target.mIvSlectImg = null;
    target.mView = null;
    target.mSelectPhoto = null;
    target.mTitleBar = null;
    target.mTitleBarLeft = null;
    target.mmTitleBarLeftText = null;
    target.mTitleBarCenter = null;
    target.mTitleBarCenterText = null;
    target.mTitleBarRight = null;

    // Dropping the target reference is what makes any later unbind call fail.
    this.target = null;
  }
}
