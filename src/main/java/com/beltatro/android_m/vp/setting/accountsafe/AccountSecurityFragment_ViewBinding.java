/*
 * Connects AccountSecurityFragment to its inflated layout: the constructor finds the required
 * unsubscribe view and gives it an AccountSecurityClickListener, and unbind detaches that listener
 * and drops both references.
 */
package com.beltatro.android_m.vp.setting.accountsafe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

import app.setting.accountsafe.AccountSecurityClickListener;

public class AccountSecurityFragment_ViewBinding<T extends AccountSecurityFragment> implements Unbinder {
  public T target;

  public View clickView;

  @UiThread
  public AccountSecurityFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks R.id.unsubscribe; the view is kept
    // in clickView so that unbind can clear its listener.
    clickView = view = Utils.findRequiredView(source, R.id.unsubscribe, "method 'onClick'");
    view.setOnClickListener(new AccountSecurityClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
