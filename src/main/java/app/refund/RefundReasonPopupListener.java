/*
 * Handles a pick from the reason popup. The label is shown in mThyy, and the whole UploadIdEntity
 * is stored as the refund reason. validateApplyInfo requires that reason to be set, and
 * submitRefundApply reads its id and label.
 */
package app.refund;

import com.beltatro.android_m.entity.UploadIdEntity;
import com.beltatro.android_m.vp.refund.RefundApplyFragment;
import com.beltatro.android_m.widget.popupwindow.BasePopupwindow;

public class RefundReasonPopupListener implements BasePopupwindow.OnSelectedListener<UploadIdEntity> {
    public final RefundApplyFragment fragment;

    public RefundReasonPopupListener(RefundApplyFragment fragment) {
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
