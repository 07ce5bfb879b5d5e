/*
 * When the dialog's right button is clicked, starts the fragment's photo upload, then dismisses
 * the fragment's confirm dialog.
 */
package app.refund;

import com.beltatro.android_m.vp.refund.RefundApplyFragment;
import com.beltatro.android_m.widget.dialog.OnBtnRightClick;

public class RefundDialogConfirmListener implements OnBtnRightClick {
    public final RefundApplyFragment fragment;

    public RefundDialogConfirmListener(RefundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnRightClick() {
        fragment.uploadPhotos();
        fragment.confirmDialog.dismiss();
    }
}
