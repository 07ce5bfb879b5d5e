/*
 * Binds the activity's title bar, container and two tab labels from a source view. It also wires
 * the left title icon to a click listener built from this binding and the activity. unbind
 * reverses this: it clears those fields, detaches the icon listener and drops the target, so a
 * second unbind throws.
 */
package com.beltatro.android_m.vp.main.owner.collectattention;

import attention.CollectAndAttentionClickListener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class CollectAndAttentionActivity_ViewBinding<T extends CollectAndAttentionActivity> implements Unbinder {
  public T target;

  /**
   * Kept only so unbind can detach the listener it was given.
   */
  public View leftIconView;

  @UiThread
  public CollectAndAttentionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the id is missing from the layout, and the typed
    // lookups also check the view's class.
    target.mTitleBar = Utils.findRequiredView(source, R.id.mTitleBar, "field 'mTitleBar'");
    target.mRecordContainer = Utils.findRequiredViewAsType(source, R.id.mRecordContainer, "field 'mRecordContainer'", FrameLayout.class);
    target.mTitleCollect = Utils.findRequiredViewAsType(source, R.id.mTitleCollect, "field 'mTitleCollect'", TextView.class);
    target.mTitleAttention = Utils.findRequiredViewAsType(source, R.id.mTitleAttention, "field 'mTitleAttention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTitleLeftIcon, "method 'onClick'");
    leftIconView = view;
    view.setOnClickListener(new CollectAndAttentionClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mRecordContainer = null;
    target.mTitleCollect = null;
    target.mTitleAttention = null;

    leftIconView.setOnClickListener(null);
    leftIconView = null;

    this.target = null;
  }
}
