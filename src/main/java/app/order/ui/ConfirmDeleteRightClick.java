/*
 * Handles the confirm button of the delete-order dialog. It dismisses the dialog first, then asks
 * the hosting OwnerOrderActivity to update the order's status. The order number and list position
 * come from the RemoveClickListener that built the dialog.
 */
package app.order.ui;

import util.DialogUtils;

import com.beltatro.android_m.vp.main.owner.order.OwnerOrderActivity;
import com.beltatro.android_m.widget.dialog.NormalDialog;
import com.beltatro.android_m.widget.dialog.OnBtnRightClick;

public class ConfirmDeleteRightClick implements OnBtnRightClick {
    public final NormalDialog dialog;
    public final RemoveClickListener parent;

    public ConfirmDeleteRightClick(RemoveClickListener parent, NormalDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onBtnRightClick() {
        DialogUtils.dismiss(dialog);
        // A host that is not an OwnerOrderActivity gets only the dismissal, with no status update.
        if (parent.holder.activity instanceof OwnerOrderActivity) {
            ((OwnerOrderActivity) parent.holder.activity).updateOrderStatus(parent.entity.getOrderNo(), parent.position);
        }
    }
}
