/*
 * Handles a pick from the refund amount popup: the chosen wheel label is shown in the fragment's
 * mThsl field and parsed into the apply info's refund amount.
 */
package app.refund;

import com.beltatro.android_m.entity.UploadIdEntity;
import com.beltatro.android_m.vp.refund.RefundApplyFragment;
import com.beltatro.android_m.widget.popupwindow.BasePopupwindow;

public class RefundAmountPopupListener implements BasePopupwindow.OnSelectedListener<UploadIdEntity> {
    public final RefundApplyFragment fragment;

    public RefundAmountPopupListener(RefundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callBackSelectedItem(UploadIdEntity selectedItem) {
        // 记录一下退货数量
        fragment.mThsl.setText(selectedItem.getWheelName());
        // Integer.valueOf throws NumberFormatException unless the label is a plain integer; a
        // label of "3" stores 3.
        fragment.presenter.getApplyInfo().setRefundAmount(Integer.valueOf(selectedItem.getWheelName()));
    }

    @Override
    public void dismiss() {
    }
}
