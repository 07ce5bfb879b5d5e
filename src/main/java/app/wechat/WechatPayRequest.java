/*
 * Sends a server-issued WeChat pay order to the WeChat SDK. pay parses the JSON, checks the six
 * required keys, checks that WeChat is installed and supports payment, registers the app id, fills
 * a PayReq and sends it. Each failed step reports one error code through the callback and stops.
 * pay never calls onSuccess or onCancel itself, so a successful send reports nothing from here.
 */
package app.wechat;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：把服务器给的支付参数（JSON：appid、partnerid、prepayid、noncestr、timestamp、package、sign）交给微信。
 * 没装微信或版本不支持时回调错误 1，参数不全时回调 2，微信拒收请求时回调 3
 */
public class WechatPayRequest {

    public static final int NO_OR_LOW_WX = 1;
    public static final int ERROR_PAY_PARAM = 2;
    public static final int ERROR_PAY = 3;

    public final Context context;

    public WechatPayRequest(Context context) {
        this.context = context;
    }

    public void pay(String payParams, Callback callback) {
        JsonObject params;
        try {
            params = JsonParser.parseString(payParams).getAsJsonObject();
        } catch (RuntimeException e) {
            callback.onError(ERROR_PAY_PARAM);
            return;
        }
        String[] keys = {"appid", "partnerid", "prepayid", "noncestr", "timestamp", "sign"};
        for (String key : keys) {
            // A key that is present but set to JSON null counts as missing. package is not
            // required, because it has a default below.
            if (!params.has(key) || params.get(key).isJsonNull()) {
                callback.onError(ERROR_PAY_PARAM);
                return;
            }
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), params.get("appid").getAsString());
        // A version check below PAY_SUPPORTED_SDK_INT is treated the same as WeChat not being
        // installed.
        if (!api.isWXAppInstalled() || api.getWXAppSupportAPI() < com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {
            callback.onError(NO_OR_LOW_WX);
            return;
        }
        api.registerApp(params.get("appid").getAsString());
        PayReq req = new PayReq();
        req.appId = params.get("appid").getAsString();
        req.partnerId = params.get("partnerid").getAsString();
        req.prepayId = params.get("prepayid").getAsString();
        req.nonceStr = params.get("noncestr").getAsString();
        req.timeStamp = params.get("timestamp").getAsString();
        // When package is absent, the value Sign=WXPay is used.
        req.packageValue = params.has("package") ? params.get("package").getAsString() : "Sign=WXPay";
        req.sign = params.get("sign").getAsString();
        // False means the SDK did not accept the request; true means only that it was handed over.
        if (!api.sendReq(req)) {
            callback.onError(ERROR_PAY);
        }
    }

    public interface Callback {
        void onSuccess();

        void onCancel();

        void onError(int errorCode);
    }
}
