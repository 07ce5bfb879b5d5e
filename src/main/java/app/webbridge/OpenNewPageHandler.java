/*
 * Opens a new in-app web page from a JSON request: handle reads targetUrl, targetTitle and
 * canRefresh and hands them to ActivityNavigator.openWebPageWithTitle.
 */
package app.webbridge;

import android.text.TextUtils;
import android.util.Log;

import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.vp.main.SMWebViewFragment;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.shop.ui.ActivityNavigator;

public class OpenNewPageHandler extends BaseBridgeHandler {
    public WeakReference<SMWebViewFragment> webFragment;

    public OpenNewPageHandler(AppBaseActivity activity) {
        super(activity);
    }

    @Override
    public Object handle(String params) {
        try {
            JSONObject object = new JSONObject(params);
            String targetTitle = object.optString("targetTitle");
            String targetUrl = object.optString("targetUrl");
            // When canRefresh is absent it defaults to true.
            boolean canRefresh = object.optBoolean("canRefresh", true);
            // A missing or empty targetUrl opens nothing. Malformed JSON is caught below and also
            // opens nothing.
            if (!TextUtils.isEmpty(targetUrl)) {
                ActivityNavigator.openWebPageWithTitle(activity, targetUrl, targetTitle, canRefresh);
                Log.e("opennewpage---",targetUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
