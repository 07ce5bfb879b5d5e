/*
 * Fills SetNewPhoneFragment's seven view fields from its layout and attaches a
 * SetNewPhoneClickListener to the next view; unbind nulls the fields, detaches that listener and
 * drops the target. The confirm button gets no listener here, which is why the fragment sets one
 * in initViews.
 */
package com.beltatro.android_m.vp.setting.accountsafe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.validateviw.GetValidate;

import app.setting.accountsafe.SetNewPhoneClickListener;

public class SetNewPhoneFragment_ViewBinding<T extends SetNewPhoneFragment> implements Unbinder {
  public T target;

  public View clickView;

  @UiThread
  public SetNewPhoneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSetNewPhoneLayout = Utils.findRequiredViewAsType(source, R.id.set_new_phone_layout, "field 'mSetNewPhoneLayout'", LinearLayout.class);
    target.mNewPhone = Utils.findRequiredViewAsType(source, R.id.new_phone, "field 'mNewPhone'", EditText.class);
    target.mGetValidate = Utils.findRequiredViewAsType(source, R.id.validate, "field 'mGetValidate'",
        GetValidate.class);
    View view;
    // next is both a field and a click target, so it is looked up once, cast to TextView for the
    // field and kept in clickView for unbind.
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", TextView.class);
    clickView = view;
    view.setOnClickListener(new SetNewPhoneClickListener(this, target));
    target.mSuccessLayout = Utils.findRequiredViewAsType(source, R.id.success_layout, "field 'mSuccessLayout'", LinearLayout.class);
    target.mShowNewPhone = Utils.findRequiredViewAsType(source, R.id.show_new_phone, "field 'mShowNewPhone'", TextView.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mSetNewPhoneLayout = null;
    target.mNewPhone = null;
    target.mGetValidate = null;
    target.mNext = null;
    target.mSuccessLayout = null;
    target.mShowNewPhone = null;
    target.mConfirm = null;

    // The listener was built with this binding and the target, so it is removed from the view
    // along with the clickView reference.
    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
