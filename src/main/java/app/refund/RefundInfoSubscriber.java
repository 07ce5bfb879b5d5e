/*
 * Passes the refund order from each RefundInfoEntity to the root view's showRefundInfo. Errors get
 * only the base observer's handling, and nothing here touches the loading indicator.
 */
package app.refund;

import com.beltatro.android_m.entity.RefundInfoEntity;

public class RefundInfoSubscriber extends app.di2.BaseObserver<RefundInfoEntity> {
    public final RefundApplyPresenter presenter;
    public RefundInfoSubscriber(RefundApplyPresenter refundApplyPresenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter=refundApplyPresenter;
    }
    @Override
    public void onNext(RefundInfoEntity list) {
        presenter.getRootView().showRefundInfo(list.getRefundOrder());
    }
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
