/*
 * Applies a selected reason to the same fields as RefundReasonPopupListener. The label goes into
 * mThyy and the entity replaces the apply info's refund reason, so whichever popup was used last
 * wins.
 */
package app.refund;

import com.beltatro.android_m.entity.UploadIdEntity;
import com.beltatro.android_m.vp.refund.RefundApplyFragment;
import com.beltatro.android_m.widget.popupwindow.BasePopupwindow;

public class RefundSecondReasonPopupListener implements BasePopupwindow.OnSelectedListener<UploadIdEntity> {
    public final RefundApplyFragment fragment;

    public RefundSecondReasonPopupListener(RefundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callBackSelectedItem(UploadIdEntity selectedItem) {
        // 记录一下退货原因
        fragment.mThyy.setText(selectedItem.getWheelName());
        fragment.presenter.getApplyInfo().setRefundReason(selectedItem);
    }

    @Override
    public void dismiss() {
    }
}
