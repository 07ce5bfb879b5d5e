package jsbridge;

/**
 * JS bridge 的回调：把结果回传给调用方（页面或原生）
 */
public interface PhoneCallHelper {
    void onResult(String data);
}
