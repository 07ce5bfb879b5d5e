/*
 * Built with a DeliveryEditFragment and the NormalDialog it handles; pressing the dialog's left
 * button dismisses that same dialog through DialogUtils.dismiss and does nothing else.
 */
package app.deliveryaddress;

import util.DialogUtils;

import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;
import com.beltatro.android_m.widget.dialog.NormalDialog;
import com.beltatro.android_m.widget.dialog.OnBtnLeftClick;

public class DialogDismissClickListener implements OnBtnLeftClick {
    public final DeliveryEditFragment fragment;
    public final NormalDialog dialog;

    public DialogDismissClickListener(DeliveryEditFragment fragment, NormalDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onBtnLeftClick() {
        DialogUtils.dismiss(this.dialog);
    }
}
