/*
 * Drives the pay screen: each public method starts one model request and subscribes an observer
 * that updates the view, and all of them share the injected LifecycleProvider. Two requests run on
 * an io thread, deliver on the main thread and are bound to the view's lifecycle; the other two go
 * through LoadingTransformer instead. Only queryOrderStatus and querySignInfo register their
 * subscription with addSubscrebe.
 */
package pay;

import javax.inject.Inject;

import lifecycle.LifecycleProvider;

import mvp.BasePresenter2;

import app.shop.ui.UserSession;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import util.RxTransformers;
import util.LoadingTransformer;

public class PayPresenter extends BasePresenter2<PayContract.Model, PayContract.View> {
    public final LifecycleProvider lifecycleProvider;

    @Inject
    public PayPresenter(PayContract.Model model, PayContract.View rootView, LifecycleProvider lifecycleProvider) {
        super(model, rootView);
        this.lifecycleProvider = lifecycleProvider;
    }

    // 订阅者不在 BasePresenter2 的包内，经此取得视图
    public PayContract.View getRootView() {
        return mRootView;
    }

    /**
     * Called from the Alipay and WeChat callbacks with channel 1 or 2 respectively; the result
     * goes to PayStatusSubscriber.
     */
    public void checkPayStatus(String orderId, int payChannel) {
        mModel.requestPayStatus(orderId, payChannel)
                .compose(LoadingTransformer.create(mRootView))
                .subscribe(new PayStatusSubscriber(this, lifecycleProvider));
    }

    /**
     * 查询支付结果
     */
    public void queryOrderStatus(String orderId) {
        addSubscrebe(mModel.requestPayEntity(orderId).compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayEntitySubscriber(this, lifecycleProvider)));
    }

    /**
     * 拉取支付签名
     */
    public void querySignInfo(String orderId) {
        // LoadingTransformer wraps the request with the view's loading state, and
        // SignInfoSubscriber then chooses between the old pay flow and the pay url.
        addSubscrebe(mModel.requestSignInfo(orderId)
                .compose(LoadingTransformer.create(mRootView))
                .subscribe(new SignInfoSubscriber(this, lifecycleProvider)));
    }

    public void payByOrder(String orderCode) {
        // The member sid is read from UserSession's current user at call time, not at injection.
        mModel.submitPay(orderCode, UserSession.getCurrentUser().getMemberSid())
                .compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderSubmitSubscriber(this, lifecycleProvider));
    }
}
