/*
 * Butter Knife binding for PaymentSuccessActivity. The constructor fills the three view fields and
 * attaches a click listener, built with this binding and the activity, to the back icon and to
 * headerRight. Both clickable views are also kept in the binding so that unbind can detach their
 * listeners. unbind clears the activity's fields and listeners once and throws on a second call.
 */
package com.beltatro.android_m.vp.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.beltatro.android_m.R;

import app.payment.di.PaymentSuccessClickListener;
import app.payment.di.PaymentSuccessSecondaryClickListener;

public class PaymentSuccessActivity_ViewBinding<T extends PaymentSuccessActivity> implements Unbinder {
  public T target;

  /**
   * Same view as target.ivBack, kept here so unbind can still detach its listener after the
   * activity field is nulled.
   */
  public View backView;

  /**
   * headerRight has no field in the activity, so this reference is the only way unbind can reach
   * it.
   */
  public View headerRightView;

  @UiThread
  public PaymentSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is looked up once as a plain View and then cast for the field, so the field and the
    // listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new PaymentSuccessClickListener(this, target));
    target.ivPaymentSuccess = Utils.findRequiredViewAsType(source, R.id.ivPaymentSuccess, "field 'ivPaymentSuccess'", LottieAnimationView.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tvOutTime, "field 'tvOutTime'", TextView.class);
    // Only the click method is wired to this id, hence the description "method 'onClick'" that
    // appears if it is missing.
    view = Utils.findRequiredView(source, R.id.headerRight, "method 'onClick'");
    headerRightView = view;
    view.setOnClickListener(new PaymentSuccessSecondaryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivPaymentSuccess = null;
    target.tvOutTime = null;

    // The listeners are removed before the references are dropped; after this, neither view keeps
    // the listeners that refer to the binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    headerRightView.setOnClickListener(null);
    headerRightView = null;
  }
}
