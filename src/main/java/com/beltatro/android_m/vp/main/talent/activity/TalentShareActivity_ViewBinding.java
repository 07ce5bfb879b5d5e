/*
 * Binds the pull-to-refresh layout, the pinned-header list and the empty-state text of a
 * TalentShareActivity from a root view, and unbind nulls them again. A second unbind call throws
 * IllegalStateException.
 */
package com.beltatro.android_m.vp.main.talent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.PinnedHeaderListView.PinnedHeaderListView;
import com.beltatro.android_m.widget.pulltorefresh.PtrClassicFrameLayout;

public class TalentShareActivity_ViewBinding<T extends TalentShareActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public T target;

  @UiThread
  public TalentShareActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type.
    target.mPullRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_ly_talent_share_content, "field 'mPullRefresh'", PtrClassicFrameLayout.class);
    target.mRvHomeList = Utils.findRequiredViewAsType(source, R.id.rv_home_list, "field 'mRvHomeList'", PinnedHeaderListView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the activity fields are cleared; no listeners were attached here.
    target.mPullRefresh = null;
    target.mRvHomeList = null;
    target.mEmpty = null;

    this.target = null;
  }
}
