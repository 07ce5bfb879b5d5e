/*
 * Provides the ButterKnife binding for SearchHistoryFragment: the constructor finds five required
 * views in the source root by id and type and assigns them to the fragment's fields. unbind sets
 * each field back to null and drops the target. findRequiredViewAsType requires each view to be
 * present with the expected class, so the layout must hold search_clear, search_history_list,
 * search_hot_history_list, search_brand_list and container. A second unbind throws
 * IllegalStateException.
 */
package com.beltatro.android_m.vp.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.BGAFlowLayout;

public class SearchHistoryFragment_ViewBinding<T extends SearchHistoryFragment> implements Unbinder {
  public T target;

  @UiThread
  public SearchHistoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mDelete = Utils.findRequiredViewAsType(source, R.id.search_clear, "field 'mDelete'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.search_history_list, "field 'mListView'", ListView.class);
    target.mHotListView = Utils.findRequiredViewAsType(source, R.id.search_hot_history_list, "field 'mHotListView'", ListView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.search_brand_list, "field 'mFlowLayout'", BGAFlowLayout.class);
    target.mC = Utils.findRequiredViewAsType(source, R.id.container, "field 'mC'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDelete = null;
    target.mListView = null;
    target.mHotListView = null;
    target.mFlowLayout = null;
    target.mC = null;

    this.target = null;
  }
}
