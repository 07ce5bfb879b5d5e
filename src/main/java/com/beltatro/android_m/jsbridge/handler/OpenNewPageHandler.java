/*
 * Turns a page-open request from the web page into a new web view screen: handle parses the JSON
 * payload and, when a target URL is present, passes the URL, title and refresh flag to
 * ActivityUtil.goToWebView with the base handler's activity. Malformed JSON is caught and printed,
 * and null is always returned.
 */
package com.beltatro.android_m.jsbridge.handler;

import android.text.TextUtils;
import android.util.Log;

import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.utils.ActivityUtil;
import com.beltatro.android_m.vp.main.SMWebViewFragment;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 打开新webview
 */

public class OpenNewPageHandler extends BaseBridgeHandler {
    private WeakReference<SMWebViewFragment> smWebViewFragment;

    public OpenNewPageHandler(AppBaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public Object handle(String data) {
        try {
            JSONObject jsonObject=new JSONObject(data);
            String targetTitle= jsonObject.optString("targetTitle");//标题
            String targetUrl= jsonObject.optString("targetUrl");//要跳转的url
            // A missing canRefresh key defaults to true, so a page must send false to turn
            // refreshing off.
            boolean canRefresh= jsonObject.optBoolean("canRefresh",true);//是否能刷新，true就是能刷新
            // optString gives an empty string for a missing key, so no page opens when targetUrl
            // is absent.
            if (!TextUtils.isEmpty(targetUrl)) {
                ActivityUtil.goToWebView(mActivity,targetUrl,targetTitle,canRefresh);
                Log.e("opennewpage---",targetUrl);
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
