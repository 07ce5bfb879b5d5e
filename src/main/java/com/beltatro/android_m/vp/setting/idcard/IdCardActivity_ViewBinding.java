/*
 * Wires IdCardActivity to its layout. It assigns the ID edit text and the clear image, and routes
 * image clicks to an IdCardClearListener. unbind nulls both fields and detaches the listener, and
 * only one call is allowed.
 */
package com.beltatro.android_m.vp.setting.idcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

import idcard.IdCardClearListener;

public class IdCardActivity_ViewBinding<T extends IdCardActivity> implements Unbinder {
  public T target;

  public View viewIdcardImg;

  @UiThread
  public IdCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.idcard_edit = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'idcard_edit'", EditText.class);
    // Looked up untyped and then cast, because the view is both the idcard_img field and the
    // listener host. A missing id throws here.
    View view = Utils.findRequiredView(source, R.id.idcard_change_image, "field 'idcard_img' and method 'onClick'");
    target.idcard_img = Utils.castView(view, R.id.idcard_change_image, "field 'idcard_img'", ImageView.class);
    viewIdcardImg = view;
    view.setOnClickListener(new IdCardClearListener(this, target));
  }

  /**
   * Subclass overrides must call this. The null target from a previous call makes a repeat throw.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.idcard_edit = null;
    target.idcard_img = null;

    viewIdcardImg.setOnClickListener(null);
    viewIdcardImg = null;

    this.target = null;
  }
}
