package jsbridge;

/**
 * 处理页面通过 JS bridge 发来的一次调用：data 为页面传入的数据（通常是 JSON），结果交给 callback 回传页面
 */
public interface BridgeHandler {
    void handle(String data, BridgeCallback callback);
}
