/*
 * Wires the shelving screen for a PushGroundingActivity. The constructor looks up the five display
 * and input views and the submit and cancel buttons in the source view and stores them on the
 * target. Each button gets a listener object that is given this binding and the target. The button
 * views are also kept in submitView and cancelView, so unbind() can detach those listeners after
 * nulling the target's fields. unbind() may run only once.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import app.guide.PushGroundingSubmitClickListener;
import app.guide.PushGroundingCancelClickListener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

/**
 * Binds the shelving screen's views and its two buttons; unbind() undoes both.
 */
public class PushGroundingActivity_ViewBinding<T extends PushGroundingActivity> implements Unbinder {
  /**
   * unbind() sets this to null, and that is how a second unbind() call is detected.
   */
  public T target;
  public View submitView;
  public View cancelView;

  @UiThread public PushGroundingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type, so a
    // layout mismatch fails at binding time rather than later inside the activity.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.push_grounding_name, "field 'nameView'", TextView.class);
    target.brandView = Utils.findRequiredViewAsType(source, R.id.push_grounding_brand, "field 'brandView'", TextView.class);
    target.originPriceView = Utils.findRequiredViewAsType(source, R.id.push_grounding_oprice, "field 'originPriceView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.push_grounding_price, "field 'priceView'", EditText.class);
    target.photoGrid = Utils.findRequiredViewAsType(source, R.id.push_grounding_photos, "field 'photoGrid'", GridView.class);
    View view;
    // The same view object is used three ways: it is cast into the target's field, kept for
    // unbind(), and given its click listener.
    view = Utils.findRequiredView(source, R.id.push_grounding_submit, "field 'submitButton' and method 'onclick'");
    target.submitButton = Utils.castView(view, R.id.push_grounding_submit, "field 'submitButton'", Button.class);
    submitView = view;
    view.setOnClickListener(new PushGroundingSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.push_grounding_cancel, "field 'cancelButton' and method 'onclick'");
    target.cancelButton = Utils.castView(view, R.id.push_grounding_cancel, "field 'cancelButton'", Button.class);
    cancelView = view;
    view.setOnClickListener(new PushGroundingCancelClickListener(this, target));
  }

  @CallSuper @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameView = null;
    target.brandView = null;
    target.originPriceView = null;
    target.priceView = null;
    target.photoGrid = null;
    target.submitButton = null;
    target.cancelButton = null;

    // Listeners are detached before the references are dropped, because each listener holds both
    // this binding and the target.
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
