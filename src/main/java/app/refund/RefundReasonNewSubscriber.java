/*
 * Delivers RefundReasonNewEntity to the view's showRefundReasonsNew and then hides loading. On
 * failure, after the base handling, it shows a toast asking the user to go back and retry. Loading
 * ends on both paths.
 */
package app.refund;

import app.shop.ui.ToastUtils;
import com.beltatro.android_m.entity.RefundReasonNewEntity;

/**
 * 获取退款原因
 */
public class RefundReasonNewSubscriber extends app.di2.BaseObserver<RefundReasonNewEntity> {

    public final RefundApplyPresenter presenter;

    public RefundReasonNewSubscriber(RefundApplyPresenter refundApplyPresenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter=refundApplyPresenter;
    }

    @Override
    public void onNext(RefundReasonNewEntity list) {
        // The reasons are shown before the loading indicator is removed.
        presenter.getRootView().showRefundReasonsNew(list);
        presenter.getRootView().hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ToastUtils.showToast("服务器错误，请返回上个界面重新操作");
        presenter.getRootView().hideLoading();
    }
}
