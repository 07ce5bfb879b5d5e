/*
 * Shows a message requested by the web page as a native toast or as a single-button dialog. handle
 * reads type and msg from the JSON payload: type 1 shows a toast, and types 2 and 3 go through
 * showDialog. showDialog builds a NormalOnlyOneButtonDialog and answers the page through mCallback
 * with a JSON result of true or false, depending on the button pressed. Unknown types and empty
 * data do nothing, and handle always returns null.
 */
package com.beltatro.android_m.jsbridge.handler;

import android.text.TextUtils;
import android.util.Log;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.jsbridge.CallBackFunction;
import com.beltatro.android_m.utils.ToastUtil;
import com.beltatro.android_m.widget.dialog.NormalOnlyOneButtonDialog;
import com.beltatro.android_m.widget.dialog.OnBtnLeftClick;
import com.beltatro.android_m.widget.dialog.OnBtnRightClick;

import org.json.JSONObject;

/**
 * 显示toast
 */

public class ShowToastHandler extends BaseBridgeHandler {

    /**
     * Receives the {"result": ...} reply from the dialog buttons; both listeners check it for null
     * and skip the reply when it is unset.
     */
    private CallBackFunction mCallback;

    public ShowToastHandler(AppBaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public Object handle(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject json = new JSONObject(data);
                String handleType = json.optString("type");
                String msg = json.optString("msg");
                // A missing type becomes an empty string, which falls through to the default
                // branch and shows nothing.
                switch (handleType){
                    case "1"://toast
                        ToastUtil.showToast(msg,2 * 1000, ToastUtil.POSITION_BOTTOM);
                        break;
                    case "2"://弹窗
                        // The type string is passed to the dialog constructor, so types 2 and 3
                        // share this path and differ only in how NormalOnlyOneButtonDialog treats
                        // that string.
                        showDialog(msg,"2");
                        break;
                    case "3"://弹窗
                        showDialog(msg,"3");
                        break;
                    default:break;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }
    public void showDialog(final String msg, final String type) {
        Log.e("ceshi","----");
        final NormalOnlyOneButtonDialog dialog = new NormalOnlyOneButtonDialog(mActivity, type);
        dialog.content(msg)
                .title("")
                .cornerRadius(5)
                .contentTextColor(mActivity.getResources().getColor(R.color.font_primary_color))
                .titleTextColor(mActivity.getResources().getColor(R.color.font_primary_color))
                .style(1)
                .btnTextColor(mActivity.getResources().getColor(R.color.saveaddress_dialog),
                        mActivity.getResources().getColor(R.color.saveaddress_dialog))
                .btnText(mActivity.getString(R.string.cancel),
                        mActivity.getString(R.string.confirm))
                .show();

        // Outside touches do not dismiss the dialog, so it closes only through one of the two
        // button listeners below.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnBtnLeftClick(new OnBtnLeftClick() {

            @Override
            public void onBtnLeftClick() {
                // The left button replies {"result":"false"}, and the right button below replies
                // "true".
                JSONObject json = PresTojson( "false");
                if (mCallback != null) {
                    mCallback.onCallBack(json.toString());
                }
                dialog.dismiss();
            }
        });
        dialog.setOnBtnRightClick(new OnBtnRightClick() {

            @Override
            public void onBtnRightClick() {
                JSONObject json = PresTojson( "true");
                if (mCallback != null) {
                    mCallback.onCallBack(json.toString());
                }
                dialog.dismiss();
            }
        });

    }


    /**
     * Wraps a result string as a one-key JSONObject; for "true" it produces {"result":"true"}. If
     * put throws, the error is printed and the still-empty object is returned.
     */
    private JSONObject PresTojson(String result) {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("result", result);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return json;
    }
}
