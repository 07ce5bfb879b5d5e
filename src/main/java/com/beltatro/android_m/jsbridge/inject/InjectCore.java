/*
 * Gives page JavaScript entry points through @JavascriptInterface and returns results to the page
 * by evaluating a handlerCallback call in the held BridgeWebView.
 */
package com.beltatro.android_m.jsbridge.inject;

import android.webkit.JavascriptInterface;

import com.beltatro.android_m.jsbridge.BridgeWebView;
import com.beltatro.android_m.jsbridge.inject.callback.WebResCallback;

public class InjectCore {
    private final BridgeWebView mWebView;

    public InjectCore(BridgeWebView webView) {
        mWebView = webView;
    }

    @JavascriptInterface
    public void postMessage(String cmd, String callback, String param) {
        // Its handler relays a string result to the page under the callback name the script passed
        // in.
        WebResCallback webResCallback = new WebResCallback() {
            @Override
            public void handler(String value) {

                evaluateJavascript(callback, value);
            }
        };
    }

    @JavascriptInterface
    public void post(String cmd, String param) {

    }

    private void evaluateJavascript(final String callback, Object ret) {
        // ret is inserted as is, so it must already be JavaScript text; callback "c1" with ret
        // {"a":1} gives javascript:handlerCallback("c1",{"a":1}).
        final String js = "javascript:handlerCallback(\"" + callback + "\"," + ret + ")";
        mWebView.evaluateJavascript(js, null);
    }

    public static void injectHandler(BridgeWebView webView) {

    }
}
