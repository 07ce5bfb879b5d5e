/*
 * Receives the point activity the user picks in the point wheel window and asks the activity's
 * point presenter to refresh the order with it.
 */
package confirmorder;

import com.beltatro.android_m.entity.PointActityEntity;
import com.beltatro.android_m.vp.order.ConfirmOrderActivity;
import com.beltatro.android_m.widget.popupwindow.BasePopupwindow;

public class PointSelectListener implements BasePopupwindow.OnSelectedListener<PointActityEntity> {

    public final PointWheelClickListener listener;

    public PointSelectListener(PointWheelClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void callBackSelectedItem(PointActityEntity entity) {
        // Picking the activity already in use (the same sid) skips the refresh, so confirming the
        // current choice again does nothing.
        if (entity.getSid() != ConfirmOrderActivity.getPointActivitySid(listener.activity)) ConfirmOrderActivity.getPointPresenter(listener.activity).refreshOrder(entity);

    }
}
