/*
 * Connects the four guide entries in ShoppingGuide's layout to click listeners and keeps each view
 * so unbind can detach it. The constructor must run on the UI thread after the layout is inflated,
 * and unbind reverses it exactly once.
 */
package com.beltatro.android_m.vp.main.owner;

import owner.CodeGuideClickListener;
import owner.OtherGuideClickListener;
import owner.ShoppingGuideClickListener;
import owner.WechatGuideClickListener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

/**
 * @ClassName: ShoppingGuide_ViewBinding
 */
public class ShoppingGuide_ViewBinding<T extends ShoppingGuide> implements Unbinder {
  public T target;

  public View wechatGuideView;

  public View codeGuideView;

  public View shoppingGuideView;

  public View otherGuideView;

  @UiThread
  public ShoppingGuide_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the text names the click
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.osv_wechat_guide, "method 'onCLick'");
    wechatGuideView = view;
    view.setOnClickListener(new WechatGuideClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.osv_code_guide, "method 'onCLick'");
    codeGuideView = view;
    view.setOnClickListener(new CodeGuideClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.osv_shopping_guide, "method 'onCLick'");
    shoppingGuideView = view;
    view.setOnClickListener(new ShoppingGuideClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.osv_other_guide, "method 'onCLick'");
    otherGuideView = view;
    view.setOnClickListener(new OtherGuideClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is removed before its reference is dropped, so the views no longer hold this
    // binding or the activity.
    wechatGuideView.setOnClickListener(null);
    wechatGuideView = null;
    codeGuideView.setOnClickListener(null);
    codeGuideView = null;
    shoppingGuideView.setOnClickListener(null);
    shoppingGuideView = null;
    otherGuideView.setOnClickListener(null);
    otherGuideView = null;

    this.target = null;
  }
}
