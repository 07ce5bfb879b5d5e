package com.beltatro.commonlibrary.mvp;

import java.util.List;

/**
 * Description : 带分页功能.
 */
public interface BasePageView<Data> extends BaseView {

    /**
     * 准备
     */
    void onPageStart(int page);

    /**
     * 网络异常
     */
    void showNetworkError();

    /**
     * 提示错误
     */
    void showToastError(Throwable t);

    /**
     * 添加数据
     */
    void addData(List<Data> data);

    /**
     * 刷新完成
     */
    void finishRefresh(boolean empty);

    /**
     * 加载完成
     */
    void finishMore(boolean end);

    /**
     * 清除数据
     */
    void clear();

    /**
     * 列表更新
     */
    void notifyChange();
}
