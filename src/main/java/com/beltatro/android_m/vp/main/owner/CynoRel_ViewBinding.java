/*
 * Connects CynoRel to its views. The constructor stores the target, fills mOwnerTalentLL, and
 * gives osv_share and nfi_my_qrcode debouncing click listeners that forward to onCLick. unbind
 * reverses all of this and may run only once; a second call throws.
 */
package com.beltatro.android_m.vp.main.owner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class CynoRel_ViewBinding<T extends CynoRel> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  private View osvShareView;

  private View nfiMyQrcodeView;

  @UiThread
  public CynoRel_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookup; the string names the field in the error raised if the view is missing or of
    // another type.
    target.mOwnerTalentLL = Utils.findRequiredViewAsType(source, R.id.owner_talent_ll, "field 'mOwnerTalentLL'", LinearLayout.class);
    osvShareView = Utils.findRequiredView(source, R.id.osv_share, "method 'onCLick'");
    // Debouncing drops rapid repeat clicks before they reach onCLick.
    osvShareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLick(clickedView);
      }
    });
    nfiMyQrcodeView = Utils.findRequiredView(source, R.id.nfi_my_qrcode, "method 'onCLick'");
    nfiMyQrcodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOwnerTalentLL = null;

    // Removing the listeners drops their reference to the target activity.
    osvShareView.setOnClickListener(null);
    osvShareView = null;
    nfiMyQrcodeView.setOnClickListener(null);
    nfiMyQrcodeView = null;

    this.target = null;
  }
}
