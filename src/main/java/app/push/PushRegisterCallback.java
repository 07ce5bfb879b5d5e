/*
 * Logs the outcome of push registration: the device token on success, or the error code and
 * description under UmengPush.TAG on failure. UmengPush.init passes it to PushAgent.register.
 */
package app.push;

import util.Logger;

import com.umeng.message.api.UPushRegisterCallback;

/**
 *
 * 友盟push注册的回调
 */

public final class PushRegisterCallback implements UPushRegisterCallback {

    @Override
    public void onSuccess(String deviceToken) {
        //注册成功会返回device token
        Logger.log("注册成功：deviceToken：--------> " + deviceToken);
    }

    @Override
    public void onFailure(String errCode, String errDesc) {
        Logger.log(UmengPush.TAG, "注册失败：-------->  " + "errCode:" + errCode + "," + "errDesc:" +
                errDesc);
    }
}
