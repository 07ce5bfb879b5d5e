/*
 * Last step of the submission started by RefundConfirmClickListener, reaching the presenter
 * through parent.owner. Success hides loading, shows the success string and finishes the fragment.
 * Failure hides loading and shows the exception message.
 */
package app.refund;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.refund.RefundExpressFragment;
import com.beltatro.commonlibrary.entity.BaseEntity;

/**
 * 提交退款
 */
public class RefundSubmitSubscriber extends app.di2.BaseObserver<BaseEntity> {
    public final RefundConfirmClickListener parent;
    public RefundSubmitSubscriber(RefundConfirmClickListener refundConfirmClickListener, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.parent=refundConfirmClickListener;
    }

    @Override
    public void onNext(BaseEntity object) {
        parent.owner.presenter.getRootView().hideLoading();
        // The root view is cast for getString and finish, so it must be a RefundExpressFragment.
        parent.owner.presenter.getRootView().showMessage(((RefundExpressFragment) parent.owner.presenter.getRootView()).getString(R.string.str_apply_refund_success));
        ((RefundExpressFragment) parent.owner.presenter.getRootView()).finish();
    }

    @Override
    public void onError(Throwable e) {
        // super.onError is not called here, so the base observer's error handling does not run.
        parent.owner.presenter.getRootView().hideLoading();
        parent.owner.presenter.getRootView().showMessage(e.getMessage());
    }
}
