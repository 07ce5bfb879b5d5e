/*
 * Sends RefundReasonEntity to the view's showRefundReasons and then hides loading. On failure,
 * after the base observer runs, it shows a retry toast and also hides loading.
 */
package app.refund;

import app.shop.ui.ToastUtils;
import com.beltatro.android_m.entity.RefundReasonEntity;

/**
 * 获取退款原因
 */

public class RefundReasonSubscriber extends app.di2.BaseObserver<RefundReasonEntity> {

    public final RefundApplyPresenter presenter;

    public RefundReasonSubscriber(RefundApplyPresenter refundApplyPresenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter=refundApplyPresenter;
    }

    @Override
    public void onNext(RefundReasonEntity list) {
        presenter.getRootView().showRefundReasons(list);
        presenter.getRootView().hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        // The base observer runs before the toast, so its handling comes first.
        super.onError(e);
        ToastUtils.showToast("服务器错误，请返回上个界面重新操作");
        presenter.getRootView().hideLoading();
    }
}
