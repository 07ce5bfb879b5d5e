/*
 * Message data layer for the msg contract. Two methods fetch private and notification messages,
 * passing a caller-built body straight to the service, and two mark a single message read for the
 * current user. The two read calls differ in endpoint and in how the user is identified.
 */
package com.beltatro.android_m.model;

import com.beltatro.android_m.api.Api;
import com.beltatro.android_m.api.ShopinRequestParams;
import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.entity.MsgEntitys;
import com.beltatro.android_m.entity.MsgRead;
import com.beltatro.android_m.entity.PrivateMsgEntity;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.vp.msg.MsgContract;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.mvp.BaseModel;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class MsgModel extends BaseModel<ServiceManager, CacheManager> implements MsgContract.Model {
    public static final int RESULT_PER_PAGE = 10;


    @Inject
    public MsgModel(ServiceManager repositoryManager, CacheManager cacheManager) {
        super(repositoryManager, cacheManager);
    }


    @Override
    public Observable<MsgEntitys> getPrivateMsg(String page, RequestBody params) {
        // page travels as a separate argument beside the caller's prebuilt RequestBody.
        return mServiceManager.getUserService().getPrivateMsg(page, params);
    }

    @Override
    public Observable<MsgEntitys> getNotifyMsg(String page, RequestBody params) {
        return mServiceManager.getUserService().getNotityMsg(page, params);
    }


    @Override
    public Observable<MsgRead> updateMsg(PrivateMsgEntity msg) {
        // Marks the message read with isRead 1; a logged-out user sends an empty memberSid instead
        // of failing.
        RequestBody params = ShopinRequestParams.build().
                add("sid", msg.getSid()).
                add("memberSid", AccountUtils.getUser() == null ? "" : AccountUtils.getUser().getMemberSid()).
                add("isRead", "1").
                body();
        return mServiceManager.getUserService().readMsg(Api.PRIVATE_MSG_READ, params);
    }

    @Override
    public Observable<MsgRead> updateNotificationMsg(PrivateMsgEntity msg) {
        // Same read marker, but the user is identified by mobile number under the phone key, which
        // is empty when logged out, and the request goes to the notification endpoint.
        RequestBody params = ShopinRequestParams.build().
                add("sid", msg.getSid()).
                add("phone", AccountUtils.getUser() == null ? "" : AccountUtils.getUser().getMobile()).
                add("isRead", "1").
                body();
        return mServiceManager.getUserService().readMsg(Api.NOTIFICATION_MSG_READ, params);
    }
}
