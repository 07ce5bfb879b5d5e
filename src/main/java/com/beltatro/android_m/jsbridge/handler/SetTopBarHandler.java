/*
 * Lets the web page set the native header bar of a WebViewActivity: centerTitle replaces the
 * title, and rightTitle installs a right-side text button that opens rightUrl in a new web view.
 * An empty or missing field leaves that part of the bar untouched. The host is cast directly, so
 * any other activity type throws ClassCastException, which the catch absorbs.
 */
package com.beltatro.android_m.jsbridge.handler;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.utils.ActivityUtil;
import com.beltatro.android_m.vp.main.WebViewActivity;

import org.json.JSONObject;

public class SetTopBarHandler extends BaseBridgeHandler {


    public SetTopBarHandler(AppBaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public Object handle(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String centerTitle=jsonObject.optString("centerTitle");
            String rightTitle=jsonObject.optString("rightTitle");
            // Declared final so the anonymous click listener can capture it; the URL is fixed when
            // the button is set, and a later call with a rightTitle installs a new listener.
            final String rightUrl=jsonObject.optString("rightUrl");
            if(!TextUtils.isEmpty(centerTitle)){
                ((WebViewActivity)mActivity).getHeaderBar().setTitle(centerTitle);
            }
            if(!TextUtils.isEmpty(rightTitle)){
                ((WebViewActivity)mActivity).getHeaderBar().setCustomizedRightString(rightTitle);
                ((WebViewActivity) mActivity).getHeaderBar().setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        ActivityUtil.goToWebView(mActivity,rightUrl);
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

}
