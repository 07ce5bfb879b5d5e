package refund;

import com.beltatro.android_m.vp.refund.RefundApplyFragment;
import com.beltatro.android_m.widget.dialog.OnBtnLeftClick;

/**
 * The left button of the submit confirmation: closes it, nothing is sent.
 */
public class RefundDialogCancelListener implements OnBtnLeftClick {
    public final RefundApplyFragment fragment;

    public RefundDialogCancelListener(RefundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnLeftClick() {
        fragment.confirmDialog.dismiss();
    }
}
