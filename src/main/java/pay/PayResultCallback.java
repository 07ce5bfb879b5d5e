/*
 * Receives WeChat pay request outcomes for a PayActivity; success and error code 3 trigger a
 * status check of the activity's orderId on channel 2.
 */
package pay;

import com.beltatro.android_m.vp.pay.PayActivity;

import app.wechat.WechatPayRequest;

public class PayResultCallback implements WechatPayRequest.Callback {

    public final PayActivity activity;

    public PayResultCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        ((PayPresenter) PayActivity.presenterForWechatSuccess(activity)).checkPayStatus(activity.orderId, 2);
    }

    @Override
    public void onCancel() {
        // Cancelling only shows a message, and no status check is made.
        activity.showMessage("支付取消");
    }

    @Override
    public void onError(int errorCode) {
        // Codes 1 and 2 each show a fixed message, 3 re-checks status as onSuccess does, and any
        // other code is ignored.
        switch (errorCode) {
            case 1:
                activity.showMessage("未安装微信或微信版本过低");
                break;
            case 2:
                activity.showMessage("参数错误");
                break;
            case 3:
                ((PayPresenter) PayActivity.presenterForWechatRetry(activity)).checkPayStatus(activity.orderId, 2);
                break;
        }
    }

}
