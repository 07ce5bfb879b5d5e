/*
 * Places a phone call for the web page: handle reads telephoneNum from the JSON params, normalizes
 * it with ShareLinkBuilder.formatPhone and starts an ACTION_CALL intent on the host activity.
 */
package app.webbridge;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.beltatro.android_m.core.AppBaseActivity;

import org.json.JSONObject;

import util.ShareLinkBuilder;
import jsbridge.BridgeCallback;

public class CallPhoneHandler extends BaseBridgeHandler {

    public BridgeCallback callback;

    public CallPhoneHandler(AppBaseActivity activity) {
        super(activity);
    }

    @Override
    public Object handle(String params) {
        // Null or empty params do nothing and still return null.
        if (!TextUtils.isEmpty(params)) {
            try {
                JSONObject jsonObject = new JSONObject(params);
                String telNumber = jsonObject.optString("telephoneNum");
                telNumber = ShareLinkBuilder.formatPhone(telNumber);
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNumber));
                // The intent is started only when the formatted number is non-empty.
                if (!TextUtils.isEmpty(telNumber)) {
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                // Both JSON parse errors and failures to start the call end here and are only
                // printed.
                e.printStackTrace();
            }
        }
        return null;
    }
}
