/*
 * Shows a web chat page in the shared web layout. The WebView is looked up, the chat page is
 * loaded through ClickTracker, and then JavaScript is turned on in its settings.
 */
package com.beltatro.android_m.vp.main;

import tracking.ClickTracker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.beltatro.android_m.R;

public class ChatActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_base);
        WebView myWebView = findViewById(R.id.wv_base_web);
        // Loading goes through ClickTracker instead of calling WebView.loadUrl directly.
        ClickTracker.loadUrl(myWebView,"https://webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=app.mall.example&urlTitle=app_android");
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }
}
