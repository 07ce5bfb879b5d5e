/*
 * Answers every bridge call right away with an empty result, ignoring the incoming data.
 */
package bridge;

import jsbridge.BridgeHandler;
import jsbridge.BridgeCallback;

/**
 * 页面调用了未注册的方法名时使用：回传空串，页面的回调不会一直等待
 */
public class WebViewDefaultHandler implements BridgeHandler {
    @Override
    public void handle(String data, BridgeCallback callback) {
        callback.onResult("");
    }
}
