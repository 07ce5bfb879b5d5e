/*
 * Shows every emitted string as an error message on the presenter's root view. Failures are
 * handled only by the base observer.
 */
package app.refund;

public class RefundMessageSubscriber extends app.di2.BaseObserver<String> {
    public final RefundApplyPresenter presenter;
    public RefundMessageSubscriber(RefundApplyPresenter refundApplyPresenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter=refundApplyPresenter;
    }
    @Override
    public void onNext(String msg) {
        presenter.getRootView().showError(msg);
    }
}
