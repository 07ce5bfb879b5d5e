/*
 * Places a phone call requested by the web page: the payload's telephoneNum goes through
 * StringUtils.telephoneClearHorizontalLine and is then launched as a tel: URI with ACTION_CALL
 * from the host activity. Empty data does nothing, parse or launch failures are caught and
 * printed, and null is always returned.
 */
package com.beltatro.android_m.jsbridge.handler;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.jsbridge.CallBackFunction;
import com.beltatro.commonlibrary.utils.StringUtils;

import org.json.JSONObject;

/**
 * 拨打电话
 */

public class PhoneCallHandler extends BaseBridgeHandler {

    private CallBackFunction mCallback;

    public PhoneCallHandler(AppBaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public Object handle(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject json = new JSONObject(data);
                String mobile = StringUtils.telephoneClearHorizontalLine(json.optString("telephoneNum"));

                // ACTION_CALL dials at once instead of opening the dialer, and Android requires
                // the CALL_PHONE permission for it; a SecurityException lands in the catch below.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                mActivity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
