/*
 * Left-button handler for a one-button dialog: it reports "false" to the web callback held by
 * DialogCallbackHelper, then closes the dialog.
 */
package app.webbridge;

import com.beltatro.android_m.widget.dialog.NormalOnlyOneButtonDialog;
import com.beltatro.android_m.widget.dialog.OnBtnLeftClick;

import org.json.JSONObject;

public class DialogCancelListener implements OnBtnLeftClick {

    public final DialogCallbackHelper owner;
    public final NormalOnlyOneButtonDialog dialog;

    public DialogCancelListener(DialogCallbackHelper owner, NormalOnlyOneButtonDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onBtnLeftClick() {
        // The "false" result is sent as a JSON string before the dialog is dismissed.
        JSONObject callbackEntity = DialogCallbackHelper.buildResult(owner, "false");
        DialogCallbackHelper.callbackOf(owner).onResult(callbackEntity.toString());
        dialog.dismiss();
    }
}
