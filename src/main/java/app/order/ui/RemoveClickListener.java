/*
 * Asks for confirmation before deleting an order. A click is reported to ClickTracker, then a
 * centred NormalDialog with no title is shown, with cancel and OK buttons. CancelDeleteLeftClick
 * and ConfirmDeleteRightClick get this listener, so they can reach its holder, entity and
 * position.
 */
package app.order.ui;

import android.view.Gravity;
import android.view.View;

import app.shop.ui.ResourceUtils;
import tracking.ClickTracker;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;
import com.beltatro.android_m.vp.main.owner.order.holder.OrderRemoveHolder;
import com.beltatro.android_m.widget.dialog.NormalDialog;

public class RemoveClickListener implements View.OnClickListener {
    public final OrderRemoveHolder holder;
    public final OrderItemEntity entity;
    /**
     * Adapter position of the row, passed on to updateOrderStatus when the user confirms.
     */
    public final int position;

    public RemoveClickListener(OrderRemoveHolder holder,
                               OrderItemEntity entity, int position) {
        this.holder = holder;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        final NormalDialog dialog = new NormalDialog(holder.activity);
        // show is called at the end of this chain, before the outside-touch setting and the button
        // handlers below are applied.
        dialog.isTitleShow(false)
                .contentGravity(Gravity.CENTER)
                .contentTextColor(ResourceUtils.getColor(R.color.grey_font_5))
                .content("是否确定删除订单？")
                .btnTextColor(ResourceUtils.getColor(R.color.red_font_1),
                        ResourceUtils.getColor(R.color.red_font_1))
                .btnText(ResourceUtils.getString2(R.string.cancel),
                        ResourceUtils.getString2(R.string.ok))
                .cornerRadius(4.0f).widthScale(0.6f).show();
        // Taps outside the dialog no longer close it, so the outcome comes from the buttons.
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnBtnLeftClick(new CancelDeleteLeftClick(this, dialog));
        dialog.setOnBtnRightClick(new ConfirmDeleteRightClick(this, dialog));
    }
}
