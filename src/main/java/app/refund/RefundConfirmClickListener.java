/*
 * On dialog confirm, records the click and builds a JSON body from the owning subscriber's refund
 * number and delivery details. It then requests the refund status through the presenter's model.
 * The request runs on the IO scheduler and delivers to RefundSubmitSubscriber on the main thread.
 */
package app.refund;

import android.content.DialogInterface;
import app.di.RequestParams;

import okhttp3.RequestBody;

import rx.schedulers.Schedulers;

/**
 * 确定提交退款
 */
public class RefundConfirmClickListener implements DialogInterface.OnClickListener{

    public final RefundCheckSubscriber owner;

    public RefundConfirmClickListener(RefundCheckSubscriber refundCheckSubscriber) {
        this.owner=refundCheckSubscriber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The click is recorded whichever button was pressed; which is never checked.
        tracking.ClickTracker.onClick(dialog, which);
        RequestBody body = RequestParams.builder()
                .put("refundNo", owner.refundNo)
                .put("deliveryCompany", owner.deliveryCompany)
                .put("deliveryNo", owner.deliveryNo)
                .toJsonRequestBody();
        // The lifecycle transformer is composed before subscribe, so it applies to the
        // subscription that RefundSubmitSubscriber receives.
        owner.presenter.mModel.getRefundStatus(body)
        .subscribeOn((Schedulers.io()))
        .observeOn((rx.android.schedulers.AndroidSchedulers.mainThread()))
        .compose(util.RxTransformers.bindToLifecycle(owner.presenter.getRootView()))
        .subscribe(new RefundSubmitSubscriber(RefundConfirmClickListener.this, owner.presenter.rxManager));
    }
}
