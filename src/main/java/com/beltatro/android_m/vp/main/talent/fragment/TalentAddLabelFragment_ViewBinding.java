/*
 * Connects TalentAddLabelFragment's four @BindView fields to views in its layout and later
 * releases them. The constructor looks each view up by id with Utils.findRequiredViewAsType, which
 * throws when the id is missing or the view has another type. unbind sets the same fields to null
 * and drops target, so a second unbind throws IllegalStateException.
 */
package com.beltatro.android_m.vp.main.talent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.NoteLabelsMenuView;

public class TalentAddLabelFragment_ViewBinding<T extends TalentAddLabelFragment> implements Unbinder {
  public T target;

  @UiThread
  public TalentAddLabelFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mImgAddLabelObj = Utils.findRequiredViewAsType(source, R.id.img_add_label_obj, "field 'mImgAddLabelObj'", ImageView.class);
    target.mImgAddGoodLabelBefore = Utils.findRequiredViewAsType(source, R.id.img_add_good_label_before, "field 'mImgAddGoodLabelBefore'", TextView.class);
    target.mOverLayWorkSpace = Utils.findRequiredViewAsType(source, R.id.rl_over_lay_workspace, "field 'mOverLayWorkSpace'", ViewGroup.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.menuView, "field 'menuView'", NoteLabelsMenuView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgAddLabelObj = null;
    target.mImgAddGoodLabelBefore = null;
    target.mOverLayWorkSpace = null;
    target.menuView = null;

    // Clearing target is what makes the next unbind call fail.
    this.target = null;
  }
}
