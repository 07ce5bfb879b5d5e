/*
 * Attaches a click listener to the required btn_exit view of an AccountCloseFragment, building the
 * listener from this binding and the fragment. Unbind reverses that and clears the binding's
 * references.
 */
package com.beltatro.android_m.vp.lrd;

import app.login.di.AccountCloseClickListener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

/**
 * Keeps the exit view only so unbind can remove its listener. The fragment gets no field for it.
 */
public class AccountCloseFragment_ViewBinding<T extends AccountCloseFragment> implements Unbinder {
  public T target;
  public View closeButton;

  @UiThread
  public AccountCloseFragment_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // If btn_exit is absent, findRequiredView throws, and the description string names the click
    // method in the error.
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onClick'");
    closeButton = view;
    view.setOnClickListener(new AccountCloseClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because the check comes first, a repeated unbind fails here instead of calling
    // setOnClickListener on the nulled closeButton.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    closeButton.setOnClickListener(null);
    closeButton = null;
    this.target = null;
  }
}
