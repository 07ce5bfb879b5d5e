/*
 * Bridge handler that returns the logged-in user entity. When no one is logged in, it returns a
 * fresh entity instead, with empty member id and type and nowPoint set to -1. The base class
 * serializes either one to JSON.
 */
package com.beltatro.android_m.jsbridge.handler;

import android.util.Log;

import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.utils.AccountUtils;

/**
 * 描        述：获取用户信息
 */
public class GetUserInfoBridgeHandler extends BaseBridgeHandler {

    public GetUserInfoBridgeHandler(AppBaseActivity<?> activity) {
        super(activity);
    }

    @Override
    Object handle(String data) {
        if (AccountUtils.isLogin()) {
            Log.e("--user--",AccountUtils.getUser().getMemberSid());
            return AccountUtils.getUser();
        }else{
            Log.e("--user--","---");
            UserEntity userEntity = new UserEntity();
            userEntity.setMemberSid("");
            userEntity.mType = "";
            userEntity.nowPoint = -1L;
            return userEntity;
        }
    }
}
