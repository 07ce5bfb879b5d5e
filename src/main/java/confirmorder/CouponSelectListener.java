/*
 * Receives the coupon the user picks in the coupon wheel window and asks the activity's coupon
 * presenter to refresh the order with it.
 */
package confirmorder;

import com.beltatro.android_m.entity.CouponEntity;
import com.beltatro.android_m.vp.order.ConfirmOrderActivity;
import com.beltatro.android_m.widget.popupwindow.BasePopupwindow;

public class CouponSelectListener implements BasePopupwindow.OnSelectedListener<CouponEntity> {

    public final CouponWheelClickListener listener;

    public CouponSelectListener(CouponWheelClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void callBackSelectedItem(CouponEntity entity) {
        // Picking the coupon already in use (the same sid) skips the refresh, so confirming the
        // current choice again does nothing.
        if (entity.getSid() != ConfirmOrderActivity.getCouponSid(listener.activity)) {
            ConfirmOrderActivity.getCouponPresenter(listener.activity).refreshOrder(entity);
        }
    }
}
