package app.refund;

import android.content.DialogInterface;

import com.beltatro.android_m.vp.refund.RefundExpressFragment;

/**
 * The only button of a notice from the express form (e.g. why a waybill number was refused): it
 * closes the notice.
 */
public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final RefundExpressFragment fragment;

    public ConfirmClickListener(RefundExpressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        tracking.ClickTracker.onClick(dialog, which);
        dialog.dismiss();
    }
}
