package app.refund;

import android.content.DialogInterface;

import com.beltatro.android_m.vp.refund.RefundExpressFragment;

/**
 * The cancel button of the "submit?" dialog: nothing is sent, and the loading the waybill check
 * left shown ends.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {
    public final RefundExpressFragment fragment;

    public CancelClickListener(RefundExpressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        tracking.ClickTracker.onClick(dialog, which);
        fragment.hideLoading();
        dialog.dismiss();
    }
}
