/*
 * Binds the search bar view: the constructor finds R.id.search_bar in the source view as a
 * SearchBar and stores it in target.mBar. unbind clears both references, so a second unbind throws
 * IllegalStateException.
 */
package com.beltatro.android_m.vp.main.talent.searchgoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.SearchBar;

public class TalentSearchGoodsFragemnt_ViewBinding<T extends TalentSearchGoodsFragemnt> implements Unbinder {
  public T target;

  @UiThread
  public TalentSearchGoodsFragemnt_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the view is missing or not a SearchBar.
    target.mBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'mBar'", SearchBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBar = null;

    this.target = null;
  }
}
