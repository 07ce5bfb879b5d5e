/*
 * Loading, message and liveness callbacks that every MVP view implements.
 */
package mvp;

/**
 * 页面的基础回调：加载框与提示
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    /**
     * 页面是否还在显示，结束后不再回调
     */
    boolean isActive();
}
