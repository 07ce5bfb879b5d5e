/*
 * Wires FeedBackActivity to its layout. It assigns the radio group, the three radio buttons, the
 * edit text, the title text and the commit view to the activity's fields, and routes commit clicks
 * to a FeedBackCommitListener. unbind nulls those fields, detaches the listener and may run only
 * once.
 */
package com.beltatro.android_m.vp.setting.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

import feedback.FeedBackCommitListener;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  public T target;

  /**
   * Kept only so that unbind can remove the commit listener.
   */
  public View viewCommit;

  @UiThread
  public FeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mFeedBack = Utils.findRequiredViewAsType(source, R.id.id_feedback_radiogroup, "field 'mFeedBack'", RadioGroup.class);
    target.shoppingRB = Utils.findRequiredViewAsType(source, R.id.radio_button_shopping, "field 'shoppingRB'", RadioButton.class);
    target.storeRB = Utils.findRequiredViewAsType(source, R.id.radio_button_store, "field 'storeRB'", RadioButton.class);
    target.otherRB = Utils.findRequiredViewAsType(source, R.id.radio_button_other, "field 'otherRB'", RadioButton.class);
    target.mEditFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'mEditFeedback'", EditText.class);
    target.mFeedback = Utils.findRequiredViewAsType(source, R.id.tv_fragment_feedback, "field 'mFeedback'", TextView.class);
    // The commit view is looked up untyped and then cast, because it serves both as the mCommit
    // field and as the listener's host. A missing id throws here.
    View view = Utils.findRequiredView(source, R.id.tv_fragment_feedback_commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = Utils.castView(view, R.id.tv_fragment_feedback_commit, "field 'mCommit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new FeedBackCommitListener(this, target));
  }

  /**
   * Subclass overrides must call this. A second call throws because target is already null.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFeedBack = null;
    target.shoppingRB = null;
    target.storeRB = null;
    target.otherRB = null;
    target.mEditFeedback = null;
    target.mFeedback = null;
    target.mCommit = null;

    // Detaching the listener stops taps from reaching an activity whose fields are now null.
    viewCommit.setOnClickListener(null);
    viewCommit = null;

    this.target = null;
  }
}
