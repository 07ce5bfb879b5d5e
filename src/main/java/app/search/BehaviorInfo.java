/*
 * Holds one user action to report to the search service, as four public strings that the
 * constructor sets and callers may later overwrite.
 */
package app.search;

/**
 * 回传给搜索服务的一次行为：搜索结果带回的 opsRequestMisc 与 requestId，行为类型与商品号
 */
public class BehaviorInfo {
    public String opsRequestMisc;
    public String requestId;
    public String bhvType;
    public String itemId;

    public BehaviorInfo(String opsRequestMisc, String requestId, String bhvType, String itemId) {
        this.opsRequestMisc = opsRequestMisc;
        this.requestId = requestId;
        this.bhvType = bhvType;
        this.itemId = itemId;
    }
}
