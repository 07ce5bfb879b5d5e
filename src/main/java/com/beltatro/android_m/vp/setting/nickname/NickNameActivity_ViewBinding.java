/*
 * Connects NickNameActivity's fields to views in the inflated layout and attaches a click listener
 * to the clear image. unbind reverses each of these steps and may be called only once per binding.
 */
package com.beltatro.android_m.vp.setting.nickname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

import nicknamesetting.NickNameImageClickListener;

public class NickNameActivity_ViewBinding<T extends NickNameActivity> implements Unbinder {
  public T target;

  public View nicknameImgView;

  @UiThread
  public NickNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.nickname_edit = Utils.findRequiredViewAsType(source, R.id.nickname_edit, "field 'nickname_edit'", EditText.class);
    // If the id is absent from the layout, this description string, which names the field and the
    // method, appears in Butter Knife's error.
    view = Utils.findRequiredView(source, R.id.nickname_img, "field 'nickname_img' and method 'onClick'");
    target.nickname_img = Utils.castView(view, R.id.nickname_img, "field 'nickname_img'", ImageView.class);
    nicknameImgView = view;
    view.setOnClickListener(new NickNameImageClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nickname_edit = null;
    target.nickname_img = null;

    // Setting the listener to null releases the listener that was built with this binding and the
    // target.
    nicknameImgView.setOnClickListener(null);
    nicknameImgView = null;

    this.target = null;
  }
}
