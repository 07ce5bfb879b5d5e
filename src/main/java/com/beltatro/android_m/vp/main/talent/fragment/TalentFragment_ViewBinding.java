/*
 * Wires TalentFragment's five @BindView fields and its two click targets to views in its layout,
 * and undoes both in unbind. The publish view is stored in a field and also gets a click listener,
 * while the filter view is only a click target. Each listener is built with this binding and the
 * fragment. The binding keeps both clicked views so unbind can remove their listeners before it
 * nulls the fields and drops target; after that, another unbind throws IllegalStateException.
 */
package com.beltatro.android_m.vp.main.talent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.talent2.TalentFragmentPublishClickListener;
import app.talent2.TalentFragmentFilterClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.AutoAdapterTitleBarViewGroup;

public class TalentFragment_ViewBinding<T extends TalentFragment> implements Unbinder {
  public T target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  public View publishView;

  public View filterView;

  @UiThread
  public TalentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", RelativeLayout.class);
    target.mTitleLeftText = Utils.findRequiredViewAsType(source, R.id.title_left_text, "field 'mTitleLeftText'", TextView.class);
    // Looked up once and used twice: cast into mPublish and given a click listener.
    view = Utils.findRequiredView(source, R.id.publish, "field 'mPublish' and method 'onClick'");
    target.mPublish = Utils.castView(view, R.id.publish, "field 'mPublish'", RelativeLayout.class);
    publishView = view;
    view.setOnClickListener(new TalentFragmentPublishClickListener(this, target));
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.talent_header, "field 'mHeader'", AutoAdapterTitleBarViewGroup.class);
    // The filter view has no field in the fragment; it is found here only to attach the listener.
    view = Utils.findRequiredView(source, R.id.filter, "method 'onClick'");
    filterView = view;
    view.setOnClickListener(new TalentFragmentFilterClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mTitleLeftText = null;
    target.mPublish = null;
    target.mContainer = null;
    target.mHeader = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    publishView.setOnClickListener(null);
    publishView = null;
    filterView.setOnClickListener(null);
    filterView = null;

    this.target = null;
  }
}
