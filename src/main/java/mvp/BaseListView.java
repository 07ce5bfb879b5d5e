/*
 * Adds list results, an error state and stopping load-more to BaseView.
 */
package mvp;

import java.util.List;

/**
 * 列表页面的回调
 */
public interface BaseListView<T> extends BaseView {

    void showUsers(List<T> list, boolean pullToRefresh);

    void showErrorState();

    void stopLoadMore();
}
