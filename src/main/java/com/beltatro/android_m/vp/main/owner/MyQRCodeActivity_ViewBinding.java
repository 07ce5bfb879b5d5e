/*
 * Copies the required iv_qr_code view into a MyQRCodeActivity's mQRCode field as an ImageView.
 * Unbind nulls that field and the binding's target.
 */
package com.beltatro.android_m.vp.main.owner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class MyQRCodeActivity_ViewBinding<T extends MyQRCodeActivity> implements Unbinder {
  public T target;

  @UiThread
  public MyQRCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at bind time if iv_qr_code is missing or not an ImageView.
    target.mQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mQRCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is nulled last in unbind, so this check is what stops a second unbind from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mQRCode = null;

    this.target = null;
  }
}
