/*
 * Builds request bodies for the two coupon endpoints and returns the common service's observables
 * without subscribing to them. getAllPointToTicketActivity maps its arguments to categorySid,
 * memberType, ticketFlag and ticketType. changeCoupon sends the product name, member, points and
 * activity id, and splits a prefix out of the product name when there is one. Both requests add a
 * fixed channel of 26.
 */
package com.beltatro.android_m.vp.main.owner.integral2coupon;

import com.beltatro.android_m.api.ShopinRequestParams;
import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.entity.BooleanEntity;
import com.beltatro.commonlibrary.mvp.BaseModel;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

public class CouponModel extends BaseModel<ServiceManager, CacheManager> implements CouponContract.Model {

    @Inject
    public CouponModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Observable<Object> getAllPointToTicketActivity(String sid, String isVip, String generalActivity, String privileges) {
        RequestBody requestBody = ShopinRequestParams.build()
                .add("categorySid", sid)
                .add("memberType", isVip)
                .add("ticketFlag", generalActivity)
                .add("ticketType", privileges)
                .add("channel", 26)
                .body();
        return mServiceManager.getCommonService().getAllPointToTicketActivity(requestBody);
    }

    @Override
    public Observable<BooleanEntity> changeCoupon(String productName, String memberSid, int needPoint, String memberType, int activityId) {

        // productName must be non-null, because contains is called on it.
        ShopinRequestParams.Builder params = ShopinRequestParams.build();
        // A name of the form "name_prefix" carries a prefix
        if (productName.contains("_")) {
            // The limit of -1 keeps trailing empty parts, so a name like "abc_" still splits into
            // two parts and re[1] exists. "abc_x" gives name "abc" and prefix "x". Anything after
            // a second underscore is dropped.
            String[] re = productName.split("_", -1);
            params.add("productName", re[0]).add("prefix", re[1]);
        } else {
            params.add("productName", productName);
        }

        RequestBody body = params.add("memberType", memberType)
                .add("memberSid", memberSid)
                .add("needPoint", needPoint)
                .add("activityId", activityId)
                .add("channel", 26)
                .body();

        return mServiceManager.getCommonService().changeCoupon(body);
    }
}
