/*
 * WebView that carries a two-way JSON message bridge between its page and native handlers. Each
 * time a page finishes loading, BridgeWebViewClient injects BRIDGE_SCRIPT. The page then sends
 * through JsInterface, whose send posts the message to the main thread, and handleMessage either
 * completes a pending native callback or passes the message to a registered or default
 * BridgeHandler. Native calls go out through sendToPage, which runs the script's _receive. Pending
 * callbacks on each side are keyed by a sequence id with its own prefix, so replies in both
 * directions share one message shape.
 */
package com.beltatro.android_m.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import jsbridge.BridgeHandler;
import jsbridge.BridgeCallback;

/**
 * 带 JS bridge 的 WebView。页面加载完成后注入 window.WebViewJavascriptBridge：
 * 页面 callHandler(name, data, callback) 以 {"handlerName","data","callbackId"} 调用 registerHandler 注册的原生方法，
 * 原生结果以 {"responseId","responseData"} 回传；原生 callHandler 调用页面 registerHandler 注册的方法，方向相反。
 */
public class BridgeWebView extends WebView {

    /**
     * 页面发送消息使用的 JavascriptInterface 名称：window.AndroidBridge.send(json)
     */
    public static final String JS_INTERFACE = "AndroidBridge";

    /**
     * The script returns at once if the bridge object already exists, so a second finish event for
     * the same page keeps its handlers and callbacks. Data always travels as a string: undefined
     * and null become empty, and objects are JSON-encoded. The page assigns a js_ callback id only
     * when a callback is given, and it sends a reply only when the incoming message carried a
     * callbackId.
     */
    public static final String BRIDGE_SCRIPT = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var seq=0,callbacks={},handlers={};"
            + "function str(d){return d===undefined||d===null?'':(typeof d==='string'?d:JSON.stringify(d));}"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var m={handlerName:name,data:str(data)};"
            + "if(cb){m.callbackId='js_'+(++seq);callbacks[m.callbackId]=cb;}"
            + "window." + JS_INTERFACE + ".send(JSON.stringify(m));},"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "_receive:function(m){if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];"
            + "if(cb){cb(m.responseData);}return;}var fn=handlers[m.handlerName];if(!fn){return;}"
            + "fn(m.data,function(d){if(m.callbackId){window." + JS_INTERFACE
            + ".send(JSON.stringify({responseId:m.callbackId,responseData:str(d)}));}});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    /**
     * 页面加载开始、结束与出错的回调
     */
    public interface PageListener {
        void onLoadStart();

        void onLoadFinish();

        void onReceivedError(int errorCode, String description, String failingUrl);
    }

    /**
     * Native handlers keyed by handler name; registering the same name again replaces the earlier
     * handler.
     */
    public final Map<String, BridgeHandler> handlers = new HashMap<>();
    /**
     * Callbacks waiting for a page reply, keyed by their native_ id; each one is removed when its
     * reply arrives, and one that never gets a reply stays here.
     */
    public final Map<String, BridgeCallback> responseCallbacks = new HashMap<>();
    /**
     * Receives any incoming handler name that has no entry in handlers; while this is null, such
     * messages are dropped.
     */
    public BridgeHandler defaultHandler;
    public PageListener pageListener;
    /**
     * Last number used for native callback ids; it is incremented before use, so the first id is
     * native_1.
     */
    public long callbackSeq;
    /**
     * Moves page messages onto the main thread, where handleMessage and both maps are used.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Host of the last URL passed to loadUrl or loadDataWithBaseURL; handleMessage ignores
     * messages unless the current page has the same host.
     */
    private String trustedHost;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // JavaScript must be enabled both for the injected script and for the page's calls through
        // the interface object.
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), JS_INTERFACE);
        // The client injects the bridge script on every page finish and forwards load events to
        // pageListener.
        setWebViewClient(new BridgeWebViewClient());
    }

    @Override
    public void loadUrl(String url) {
        trustHost(url);
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        trustHost(url);
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        // A null base URL clears the host, so page messages are then accepted only while the
        // current URL also parses to no host.
        trustedHost = baseUrl == null ? null : Uri.parse(baseUrl).getHost();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    private void trustHost(String url) {
        // Null and javascript: URLs keep the previous host, so script run through loadUrl does not
        // change which page may send messages.
        if (url != null && !url.startsWith("javascript:")) {
            trustedHost = Uri.parse(url).getHost();
        }
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void setOnReceivedErrorListener(PageListener listener) {
        pageListener = listener;
    }

    /**
     * 可滚动的内容视图，即 WebView 本身
     */
    public View getView() {
        return this;
    }

    /**
     * 调用页面注册的方法，页面的返回值交给 callback
     */
    public void callHandler(String handlerName, String data, BridgeCallback callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callback != null) {
                // Pre-increment gives ids native_1, native_2 and so on; the prefix keeps them
                // apart from the page's js_ ids.
                String callbackId = "native_" + (++callbackSeq);
                responseCallbacks.put(callbackId, callback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The message is sent even if a put failed; a null data value leaves out the data key, so
        // the page handler receives undefined.
        sendToPage(message);
    }

    /**
     * 处理页面发来的一条消息：调用原生方法，或是对 callHandler 的回复
     */
    public void handleMessage(String json) {
        // getUrl can be null before any load, and String.valueOf turns that into "null", which
        // parses to no host. For example, after loadUrl to host a, a page that has navigated on
        // its own to host b has every message ignored until loadUrl is called again.
        if (!TextUtils.equals(trustedHost, Uri.parse(String.valueOf(getUrl())).getHost())) {
            return;
        }
        try {
            JSONObject message = new JSONObject(json);
            // optString gives an empty string for a missing key, so a message without responseId
            // is handled as a call.
            String responseId = message.optString("responseId");
            if (!TextUtils.isEmpty(responseId)) {
                // Removing the callback makes each reply fire at most once; a reply with an
                // unknown or already used id is ignored.
                BridgeCallback callback = responseCallbacks.remove(responseId);
                if (callback != null) {
                    callback.onResult(message.optString("responseData"));
                }
                return;
            }
            final String callbackId = message.optString("callbackId");
            // A missing handlerName looks up the empty-string key, which falls through to
            // defaultHandler unless a handler was registered under an empty name.
            BridgeHandler handler = handlers.get(message.optString("handlerName"));
            if (handler == null) {
                handler = defaultHandler;
            }
            if (handler == null) {
                return;
            }
            // The responder replies only when the page gave a callbackId. Calling it twice sends
            // two replies, and the page keeps only the first, because its script deletes the
            // callback on first use.
            handler.handle(message.optString("data"), responseData -> {
                if (TextUtils.isEmpty(callbackId)) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", responseData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendToPage(response);
            });
        } catch (JSONException e) {
            // Malformed JSON from the page is logged together with the raw text and otherwise
            // ignored.
            Log.e("BridgeWebView", "bad bridge message: " + json, e);
        }
    }

    public void sendToPage(JSONObject message) {
        // The JSON text is inserted as an object literal. The guard makes the call a no-op when
        // the bridge script is not injected yet, so a call made before the page finishes has no
        // effect.
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._receive(" + message + ");", null);
    }

    /**
     * 页面调用的入口，在 JavaBridge 线程上执行，转到主线程处理
     */
    public class JsInterface {
        @JavascriptInterface
        public void send(final String json) {
            // JavaScript interface methods run on a background thread; posting keeps handler calls
            // and map access on the main thread.
            mainHandler.post(() -> handleMessage(json));
        }
    }

    public class BridgeWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (pageListener != null) {
                pageListener.onLoadStart();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Injection runs on every finish, and the script then fires
            // WebViewJavascriptBridgeReady for the page.
            evaluateJavascript(BRIDGE_SCRIPT, null);
            if (pageListener != null) {
                pageListener.onLoadFinish();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (pageListener != null) {
                pageListener.onReceivedError(errorCode, description, failingUrl);
            }
        }
    }
}
