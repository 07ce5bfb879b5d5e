/*
 * Handles the refund check for the express step before submission. A success code with data either
 * opens a confirm dialog whose listener reuses this subscriber's refund and delivery values, or
 * shows the returned memo. The fields exist so that RefundConfirmClickListener can send them in
 * its request.
 */
package app.refund;

import com.beltatro.android_m.entity.ResponseObj;
import com.beltatro.android_m.vp.refund.RefundExpressFragment;
import com.beltatro.commonlibrary.entity.BaseEntity;

public class RefundCheckSubscriber extends app.di2.BaseObserver<BaseEntity<ResponseObj>> {
    public final RefundApplyPresenter presenter;
    public final String refundNo;
    public final String deliveryCompany;
    public final String deliveryNo;

    public RefundCheckSubscriber(RefundApplyPresenter refundApplyPresenter, lifecycle.LifecycleProvider lifecycleProvider, String refundNo, String deliveryCompany, String deliveryNo) {
        super(lifecycleProvider);
        this.presenter=refundApplyPresenter;
        this.refundNo=refundNo;
        this.deliveryCompany=deliveryCompany;
        this.deliveryNo=deliveryNo;
    }

    @Override
    public void onNext(BaseEntity<ResponseObj> result) {
        // Only code "A00000" with non-null data is acted on. For other codes or null data only
        // loading is hidden.
        if (!"A00000".equals(result.code) || result.data == null) {
            presenter.getRootView().hideLoading();
        }
        if("A00000".equals(result.code)){
            if(result.data!=null) {
                // When isObj is true, loading stays shown while the type 2 confirm dialog waits
                // for the user. Otherwise the type 1 memo dialog opens with no listener. Both
                // branches cast the root view, so it must be a RefundExpressFragment.
                if (result.data.isObj()) {
                    ((RefundExpressFragment) presenter.getRootView()).showDialog(2, "确定提交？",new RefundConfirmClickListener(RefundCheckSubscriber.this));
                } else {
                    presenter.getRootView().hideLoading();
                    ((RefundExpressFragment) presenter.getRootView()).showDialog(1, result.data.getMemo(), null);
                }
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // The base observer handles the error first, then loading is hidden.
        super.onError(t);
        presenter.getRootView().hideLoading();
    }
}
