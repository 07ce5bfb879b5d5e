/*
 * On each string emission, shows a fixed error text through the presenter's root view and ignores
 * the emitted value. Errors go only to the base observer.
 */
package app.refund;

public class RefundDebugSubscriber extends app.di2.BaseObserver<String> {
    public final RefundApplyPresenter presenter;
    public RefundDebugSubscriber(RefundApplyPresenter refundApplyPresenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter=refundApplyPresenter;
    }
    @Override
    public void onNext(String msg) {
        presenter.getRootView().showError("ddd");
    }
}
