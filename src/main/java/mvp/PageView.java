/*
 * Paged list callbacks: clear, appendData and notifyDataChanged update the list, while
 * setRefreshing, onLoadMoreDone and showError report the request state.
 */
package mvp;

import java.util.List;

/**
 * 分页列表页面的回调，由 PagePresenter 驱动
 */
public interface PageView<Data> extends BaseView {

    /**
     * 开始请求第 page 页，页面隐藏空数据提示
     */
    void onPageLoad(int page);

    void clear();

    void appendData(List<Data> data);

    void notifyDataChanged();

    /**
     * 第一页加载完成，hasNext 为是否还有下一页
     */
    void onLoadMoreDone(boolean hasNext);

    void setRefreshing(boolean refreshing);

    /**
     * 第一页失败后刷新页面状态
     */
    void refreshData();

    void showError(Throwable throwable);
}
