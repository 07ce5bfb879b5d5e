/*
 * Sends debounced clicks from the bound cancel view to the dialog's own onClick. Because it
 * extends ButterKnife's DebouncingOnClickListener, rapid repeat taps are dropped.
 */
package app.coupons.get;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsDialog;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsDialog_ViewBinding;

public class GetCouponsDialogCancelHandler extends DebouncingOnClickListener {
  public final GetCouponsDialog_ViewBinding binding;
  public final GetCouponsDialog dialog;

  public GetCouponsDialogCancelHandler(GetCouponsDialog_ViewBinding binding, GetCouponsDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The clicked view is passed on, so the dialog can tell which control fired.
   */
  @Override public void doClick(View view) {
    dialog.onClick(view);
  }
}
