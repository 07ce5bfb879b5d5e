/*
 * Connects RealNameActivity's fields to views in the inflated layout and attaches a click listener
 * to the clear image. unbind reverses each of these steps and may be called only once per binding.
 */
package com.beltatro.android_m.vp.setting.realname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

import realnamesetting.RealNameImageClickListener;

public class RealNameActivity_ViewBinding<T extends RealNameActivity> implements Unbinder {
  public T target;

  public View realnameImgView;

  @UiThread
  public RealNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.realname_edit = Utils.findRequiredViewAsType(source, R.id.realname_edit, "field 'realname_edit'", EditText.class);
    // If the id is absent from the layout, this description string, which names the field and the
    // method, appears in Butter Knife's error.
    view = Utils.findRequiredView(source, R.id.realname_img, "field 'realname_img' and method 'onClick'");
    target.realname_img = Utils.castView(view, R.id.realname_img, "field 'realname_img'", ImageView.class);
    realnameImgView = view;
    view.setOnClickListener(new RealNameImageClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.realname_edit = null;
    target.realname_img = null;

    // Setting the listener to null releases the listener that was built with this binding and the
    // target.
    realnameImgView.setOnClickListener(null);
    realnameImgView = null;

    this.target = null;
  }
}
