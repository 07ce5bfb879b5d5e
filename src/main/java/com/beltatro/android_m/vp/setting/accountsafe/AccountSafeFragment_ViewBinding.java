/*
 * Binds the account-safety fragment: mPhone gets the phone TextView, and the forget_password and
 * bind_phone views get listeners built from this binding and the target, with no target field for
 * either view. unbind nulls mPhone, detaches both listeners through the binding fields, then
 * clears target.
 */
package com.beltatro.android_m.vp.setting.accountsafe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

import app.setting.accountsafe.AccountSafeClickListener;
import app.setting.accountsafe.AccountSafeSecondaryClickListener;

public class AccountSafeFragment_ViewBinding<T extends AccountSafeFragment> implements Unbinder {
  public T target;

  /**
   * Holds the forget_password view, although the field name says change password.
   */
  public View changePasswordView;

  public View logoutView;

  @UiThread
  public AccountSafeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    // Only the method appears in the description, since this view is looked up for its click
    // handler and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'onClick'");
    changePasswordView = view;
    view.setOnClickListener(new AccountSafeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bind_phone, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new AccountSafeSecondaryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhone = null;

    // Listeners can only be removed here, because neither view is reachable from the target.
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    this.target = null;
  }
}
