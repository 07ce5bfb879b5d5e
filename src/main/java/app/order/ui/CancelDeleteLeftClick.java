/*
 * Handles the cancel button of the delete-order dialog that RemoveClickListener builds. It only
 * dismisses the dialog through DialogUtils, so the order is left as it was.
 */
package app.order.ui;

import util.DialogUtils;

import com.beltatro.android_m.widget.dialog.NormalDialog;
import com.beltatro.android_m.widget.dialog.OnBtnLeftClick;

public class CancelDeleteLeftClick implements OnBtnLeftClick {
    public final RemoveClickListener parent;
    public final NormalDialog dialog;

    public CancelDeleteLeftClick(RemoveClickListener parent, NormalDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onBtnLeftClick() {
        DialogUtils.dismiss(dialog);
    }
}
