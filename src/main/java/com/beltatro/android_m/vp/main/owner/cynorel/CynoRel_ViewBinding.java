/*
 * Binds the owner screen for a CynoRel object: one layout field and a back image are assigned into
 * the target, and three views send clicks to its onCLick method. The constructor looks each view
 * up by id and attaches a debouncing click listener, keeping the View here so unbind can detach
 * it. unbind clears the two target fields, removes all three listeners and drops the target, and
 * throws if called again.
 */
package com.beltatro.android_m.vp.main.owner.cynorel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class CynoRel_ViewBinding<T extends CynoRel> implements Unbinder {
  public T target;

  public View backWhiteView;

  public View ownerShareGoodsView;

  public View ownerTalentChooseView;

  @UiThread
  public CynoRel_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookup fails with an exception when the id is absent or the view is not a LinearLayout.
    target.mOwnerTalentLL = Utils.findRequiredViewAsType(source, R.id.ownerTalentLL, "field 'mOwnerTalentLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.white_back, "field 'backWhite' and method 'onCLick'");
    target.backWhite = Utils.castView(view, R.id.white_back, "field 'backWhite'", ImageView.class);
    backWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    // This view and the next are bound for clicks only; the target gets no field for them, so
    // onCLick must identify them by id.
    view = Utils.findRequiredView(source, R.id.ownerGoodsLL, "method 'onCLick'");
    ownerShareGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ownerTalent, "method 'onCLick'");
    ownerTalentChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call, since the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOwnerTalentLL = null;
    target.backWhite = null;

    backWhiteView.setOnClickListener(null);
    backWhiteView = null;
    ownerShareGoodsView.setOnClickListener(null);
    ownerShareGoodsView = null;
    ownerTalentChooseView.setOnClickListener(null);
    ownerTalentChooseView = null;

    this.target = null;
  }
}
