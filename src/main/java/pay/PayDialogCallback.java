/*
 * Receives Alipay request outcomes for a PayActivity and turns both success and errors into a
 * status check of the activity's orderId on channel 1.
 */
package pay;

import alipay.AliPayRequest;

import com.beltatro.android_m.vp.pay.PayActivity;

public class PayDialogCallback implements AliPayRequest.Callback {
    public final PayActivity activity;

    public PayDialogCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProcessing() {
        activity.onPayProcessing();
    }

    @Override
    public void onSuccess() {
        // No check is made when the activity yields no presenter.
        if (PayActivity.presenterForAlipaySuccessCheck(activity) != null) {
            ((PayPresenter) PayActivity.presenterForAlipaySuccess(activity)).checkPayStatus(activity.orderId, 1);
        }
    }

    @Override
    public void onError(int errorCode) {
        // The error code is ignored; an error triggers the same status check as success does.
        if (PayActivity.presenterForAlipayErrorCheck(activity) != null) {
            ((PayPresenter) PayActivity.presenterForAlipayError(activity)).checkPayStatus(activity.orderId, 1);
        }
    }

    @Override
    public void onCancel() {
        activity.showMessage("支付取消");
    }

}
