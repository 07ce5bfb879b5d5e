/*
 * Activity with two button handlers that each open a fixed URI with ACTION_VIEW, so another
 * installed app handles the pay or auth flow. It also forwards every touch event to ClickTracker
 * before normal dispatch.
 */
package com.beltatro.android_m.pay;

import tracking.ClickTracker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.beltatro.android_m.R;

public class NewPayActivity extends Activity {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_pay);
    }

    public void doPay(View view) {
        EditText editText = findViewById(R.id.edit_order_info);

        // The URI is a literal, so what is typed in the input field does not affect it.
        String orderInfo = "alipays://platformapi/startapp?saId=10000007&qrcode=" + "https://qr.alipay.com/QR_CODE_PLACEHOLDER";

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(orderInfo);//此为支付宝app 的 二维码的详细地址（可扫描二维码获得）
        intent.setData(uri);
        // startActivity throws ActivityNotFoundException if no installed app handles the URI
        // scheme.
        startActivity(intent);
    }

    public void doAuth(View view) {
        EditText editText = this.findViewById(R.id.edit_auth_info);

        String orderInfo = "alipays://platformapi/startapp?saId=10000007&qrcode=" +
                "https%3A%2F%2Fopenauth.alipay.com%2Foauth2%2FpublicAppAuthorize.htm%3Fapp_id%3DYOUR_APP_ID%26scope%3D%2520auth_base%26redirect_uri%3Dhttp%3A%2F%2Ftradetest.example%2Fpay%2Falipay%2FgetAuthCode";

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(orderInfo);//此为支付宝app 的 二维码的详细地址（可扫描二维码获得）
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracking runs before super, so a touch is recorded even if a child view consumes it.
        ClickTracker.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
