package jsbridge;

/**
 * JS bridge 的回调：把结果回传给调用方（页面或原生）
 */
public interface BridgeCallback {
    void onResult(String data);
}
