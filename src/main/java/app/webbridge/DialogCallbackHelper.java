/*
 * JS bridge handler for page dialogs. handle stores the callback and parses the JSON argument.
 * Type 2 or 3 opens a two-button dialog and returns without answering, leaving the reply to the
 * button listeners, which are given this helper; callbackOf and buildResult give them the stored
 * callback and the reply object. Type 1 with a non-empty msg shows a toast. Every path except the
 * dialog answers an empty string at once, including bad JSON.
 */
package app.webbridge;

import android.text.TextUtils;

import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.widget.dialog.NormalOnlyOneButtonDialog;

import org.json.JSONException;
import org.json.JSONObject;

import app.shop.ui.ToastUtils;
import jsbridge.BridgeHandler;
import jsbridge.BridgeCallback;

/**
 * 页面弹窗，参数形如 {"type":"1","msg":"..."}：type 1 为 toast，2、3 为弹窗，
 * 点击后回传 {"result":"true"}（确定）或 {"result":"false"}（取消）
 */
public class DialogCallbackHelper implements BridgeHandler {

    public AppBaseActivity activity;
    /**
     * Replaced on every handle call, so only the latest callback is kept.
     */
    public BridgeCallback callback;

    public DialogCallbackHelper(AppBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, BridgeCallback callback) {
        this.callback = callback;
        try {
            JSONObject json = new JSONObject(data);
            String type = json.optString("type");
            String msg = json.optString("msg");
            // The dialog check comes first. A type of 2 or 3 never reaches the toast branch or the
            // empty reply below.
            if ("2".equals(type) || "3".equals(type)) {
                showDialog(msg, type);
                return;
            }
            if ("1".equals(type) && !TextUtils.isEmpty(msg)) {
                ToastUtils.showToast(msg);
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged. The request is still answered with an empty string.
            e.printStackTrace();
        }
        callback.onResult("");
    }

    private void showDialog(String msg, String type) {
        NormalOnlyOneButtonDialog dialog = new NormalOnlyOneButtonDialog(activity, type);
        dialog.content(msg)
                .title("")
                .cornerRadius(5)
                .style(NormalOnlyOneButtonDialog.STYLE_TWO)
                .btnText("取消", "确定")
                .show();
        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnBtnLeftClick(new DialogCancelListener(this, dialog));
        dialog.setOnBtnRightClick(new DialogConfirmListener(this, dialog));
    }

    /**
     * Builds an object of the form {"result": result}. A JSONException from put is only logged,
     * and the object is returned without the key.
     */
    public static JSONObject buildResult(DialogCallbackHelper owner, String result) {
        JSONObject json = new JSONObject();
        try {
            json.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static BridgeCallback callbackOf(DialogCallbackHelper owner) {
        return owner.callback;
    }
}
