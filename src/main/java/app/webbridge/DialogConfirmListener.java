/*
 * Right-button handler for a one-button dialog: it reports "true" to the web callback held by
 * DialogCallbackHelper, then closes the dialog.
 */
package app.webbridge;

import com.beltatro.android_m.widget.dialog.NormalOnlyOneButtonDialog;
import com.beltatro.android_m.widget.dialog.OnBtnRightClick;

import org.json.JSONObject;

public class DialogConfirmListener implements OnBtnRightClick {

    public final DialogCallbackHelper owner;
    public final NormalOnlyOneButtonDialog dialog;

    public DialogConfirmListener(DialogCallbackHelper owner, NormalOnlyOneButtonDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onBtnRightClick() {
        // The "true" result is sent as a JSON string before the dialog is dismissed.
        JSONObject callbackEntity = DialogCallbackHelper.buildResult(owner, "true");
        DialogCallbackHelper.callbackOf(owner).onResult(callbackEntity.toString());
        dialog.dismiss();
    }

}
