/*
 * Connects JobActivity's fields to views in the inflated layout and attaches a click listener to
 * the clear image. unbind undoes each field and the listener and may run only once per binding.
 */
package com.beltatro.android_m.vp.setting.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

import jobsetting.JobImageClickListener;

public class JobActivity_ViewBinding<T extends JobActivity> implements Unbinder {
  public T target;

  public View jobImgView;

  @UiThread
  public JobActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.job_edit = Utils.findRequiredViewAsType(source, R.id.job_edit, "field 'job_edit'", EditText.class);
    // If the id is absent from the layout, this description string appears in Butter Knife's
    // error.
    view = Utils.findRequiredView(source, R.id.job_img, "field 'job_img' and method 'onClick'");
    target.job_img = Utils.castView(view, R.id.job_img, "field 'job_img'", ImageView.class);
    jobImgView = view;
    view.setOnClickListener(new JobImageClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.job_edit = null;
    target.job_img = null;

    jobImgView.setOnClickListener(null);
    jobImgView = null;

    this.target = null;
  }
}
