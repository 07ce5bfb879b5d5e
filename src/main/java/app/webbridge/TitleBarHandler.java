/*
 * Sets the web page's native title bar from JSON: a non-empty centerTitle replaces the title. A
 * non-empty rightTitle adds right-hand text that opens rightUrl through a RightTitleClickListener.
 */
package app.webbridge;

import android.text.TextUtils;

import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.vp.main.WebViewActivity;

import org.json.JSONObject;

/**
 * 参数形如 {"centerTitle":"...","rightTitle":"...","rightUrl":"..."}
 */
public class TitleBarHandler extends BaseBridgeHandler {

    public TitleBarHandler(AppBaseActivity activity) {
        super(activity);
    }

    @Override
    public Object handle(String params) {
        try {
            JSONObject object = new JSONObject(params);
            String centerTitle = object.optString("centerTitle");
            String rightTitle = object.optString("rightTitle");
            String rightUrl = object.optString("rightUrl");
            // An empty or missing centerTitle leaves the current title unchanged.
            if (!TextUtils.isEmpty(centerTitle)){
                ((WebViewActivity) activity).getHeaderBar().setTitle(centerTitle);
            }
            // The right button is installed only when rightTitle is non-empty. rightUrl is
            // captured even when it is empty.
            if (!TextUtils.isEmpty(rightTitle)){
                ((WebViewActivity) activity).getHeaderBar().setCustomizedRightString(rightTitle);
                ((WebViewActivity) activity).getHeaderBar().setRightOnClickListener(new RightTitleClickListener(this,rightUrl));
            }
        } catch (Exception e) {
            // Malformed JSON, and a host that is not a WebViewActivity, both end here and are only
            // printed.
            e.printStackTrace();
        }
        return null;
    }

}
