/*
 * Logs the click with ClickTracker, then closes the coupon dialog with dismissAllowingStateLoss,
 * which does not throw if the host's state has already been saved.
 */
package app.dialog;

import android.view.View;

import com.beltatro.android_m.vp.car.dialog.ExchangeCouponFailedDialog;

import tracking.ClickTracker;

public class ExchangeCouponDismissListener implements View.OnClickListener {
  public final ExchangeCouponFailedDialog dialog;

  public ExchangeCouponDismissListener(ExchangeCouponFailedDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    ClickTracker.onClick(v);
    dialog.dismissAllowingStateLoss();
  }
}
