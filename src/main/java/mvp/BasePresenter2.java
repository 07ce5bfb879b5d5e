/*
 * Base presenter holding a model and a view. It collects Rx subscriptions in a lazily created
 * CompositeSubscription, which onDestroy unsubscribes before dropping both references.
 */
package mvp;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 页面的 Presenter 基类，持有 Model 与 View；onDestroy 时取消所有登记的请求
 */
public class BasePresenter2<M, V> {

    /**
     * 日志标签：类名
     */
    public final String TAG = getClass().getSimpleName();
    public M mModel;
    public V mRootView;
    public CompositeSubscription mCompositeSubscription;

    /**
     * Leaves model and view null until a subclass sets them.
     */
    public BasePresenter2() {
    }

    public BasePresenter2(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * 登记请求，页面销毁时一并取消
     */
    public void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    public void onDestroy() {
        if (mCompositeSubscription != null) {
            // After this, any subscription added to the same composite is unsubscribed at once, as
            // RxJava's CompositeSubscription does.
            mCompositeSubscription.unsubscribe();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
