// Stand-in for the Alipay payment service: the Alipay app is not on this host, so every request reports the order unpaid (onError) and keeps what it was asked.
package alipay;

import android.app.Activity;

public class AliPayRequest {

    /**
     * The service answered that the payment did not go through.
     */
    public static final int ERROR_PAY = 4000;

    /**
     * The order string of the latest request.
     */
    public static String lastOrderInfo;

    public final Activity activity;
    public final String orderInfo;
    public final Callback callback;

    public AliPayRequest(Activity activity, String orderInfo, Callback callback) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.callback = callback;
    }

    public void pay() {
        lastOrderInfo = orderInfo;
        if (callback != null) {
            callback.onError(ERROR_PAY);
        }
    }

    public interface Callback {
        void onProcessing();

        void onSuccess();

        void onError(int errorCode);

        void onCancel();
    }
}
