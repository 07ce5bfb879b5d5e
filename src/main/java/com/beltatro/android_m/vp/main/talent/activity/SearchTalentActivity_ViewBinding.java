/*
 * Binds four views of a SearchTalentActivity into the activity's fields, and attaches click
 * delegates to seven more views. The binder keeps those seven views in its own fields so that
 * unbind can find them again. The constructor looks up every view once, in the root view it is
 * given. unbind clears the activity fields, removes each listener and drops the target. A second
 * unbind call throws IllegalStateException.
 */
package com.beltatro.android_m.vp.main.talent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.talent.listener.SearchTalentBackClickDelegate;
import app.talent.listener.SearchTalentSearchBoxClickDelegate;
import app.talent.listener.SearchTalentSelectClickDelegate;
import app.talent.listener.SearchTalentGapClickDelegate;
import app.talent.listener.SearchTalentBrandClickDelegate;
import app.talent.listener.SearchTalentCategoryClickDelegate;
import app.talent.listener.SearchTalentBrandSelectClickDelegate;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;

public class SearchTalentActivity_ViewBinding<T extends SearchTalentActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings are
   * already cleared.
   */
  public T target;

  public View backArrView;

  public View selectThreeView;

  public View selectFourView;

  public View searchPurchaseView;

  public View selectOneView;

  public View selectTwoView;

  public View backView;

  @UiThread
  public SearchTalentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from source or the view has the wrong type,
    // so the layout must hold all eleven ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.talent_list, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.emptyShopping = Utils.findRequiredViewAsType(source, R.id.empty_shopping_vs, "field 'emptyShopping'", ViewStub.class);
    target.searchSelectLL = Utils.findRequiredViewAsType(source, R.id.search_flag_ll, "field 'searchSelectLL'", LinearLayout.class);
    target.searchContentET = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContentET'", EditText.class);
    // Each clickable view is kept in a binder field so unbind can detach its listener. Every
    // delegate gets both this binder and the target.
    view = Utils.findRequiredView(source, R.id.talent_back, "method 'onClick'");
    backArrView = view;
    view.setOnClickListener(new SearchTalentBackClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.search_box_ll, "method 'onClick'");
    searchPurchaseView = view;
    view.setOnClickListener(new SearchTalentSearchBoxClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.search_select_ll, "method 'onClick'");
    // Fields are tied to ids by these assignments, not by their names: selectFourView holds
    // search_select_ll, and backView below holds brand_select_ll. unbind must clear the same field
    // for each view.
    selectFourView = view;
    view.setOnClickListener(new SearchTalentSelectClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.public_gap_ll, "method 'onClick'");
    selectThreeView = view;
    view.setOnClickListener(new SearchTalentGapClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.brand_ll, "method 'onClick'");
    selectOneView = view;
    view.setOnClickListener(new SearchTalentBrandClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.cate_ll, "method 'onClick'");
    selectTwoView = view;
    view.setOnClickListener(new SearchTalentCategoryClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.brand_select_ll, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new SearchTalentBrandSelectClickDelegate(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.emptyShopping = null;
    target.searchSelectLL = null;
    target.searchContentET = null;

    // Listeners are removed before the fields are nulled, so the detached views no longer hold
    // delegates that point back at this binder and the activity.
    backArrView.setOnClickListener(null);
    backArrView = null;
    searchPurchaseView.setOnClickListener(null);
    searchPurchaseView = null;
    selectFourView.setOnClickListener(null);
    selectFourView = null;
    selectThreeView.setOnClickListener(null);
    selectThreeView = null;
    selectOneView.setOnClickListener(null);
    selectOneView = null;
    selectTwoView.setOnClickListener(null);
    selectTwoView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
