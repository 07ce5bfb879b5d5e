/*
 * Observer for the coupon list query. It hides loading, turns the untyped response back into JSON,
 * reads body.entity.couponArray, and parses each element into an OwnerCouponsEntity. It then shows
 * the list on the presenter's view, tagged with the key given at construction. Errors hide loading
 * and show the exception message.
 */
package app.coupon2;

import com.google.gson.Gson;
import com.beltatro.android_m.entity.OwnerCouponsEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.di2.BaseObserver;
import json.GsonHelper;
import lifecycle.LifecycleProvider;

public class CouponListSubscriber extends BaseObserver<Object> {
    public final CouponPresenter presenter;
    public final String sourceKey;

    public CouponListSubscriber(CouponPresenter presenter, LifecycleProvider provider, String key) {
        super(provider);
        this.presenter = presenter;
        this.sourceKey = key;
    }

    @Override
    public void onError(Throwable e) {
        ((CouponContract.CouponView) presenter.mRootView).hideLoading();
        ((CouponContract.CouponView) presenter.mRootView).showMessage(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        ((CouponContract.CouponView) presenter.mRootView).hideLoading();
        // Any JSONException, such as a missing key or a non-boolean success field, ends with an
        // empty list shown under the same key.
        try {
            // The response arrives as a plain Object, so it is serialized with Gson and reparsed
            // as a JSONObject to walk it by key.
            JSONObject json = new JSONObject(new Gson().toJson(o));
            // When success is false, only the loading indicator is hidden and no list is shown.
            if (json.getBoolean("success")) {
                JSONArray array = json.getJSONObject("body").getJSONObject("entity").getJSONArray("couponArray");
                List<OwnerCouponsEntity> couponEntities = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    couponEntities.add(GsonHelper.fromJson(array.getString(i), OwnerCouponsEntity.class));
                }
                ((CouponContract.CouponView) presenter.mRootView).showCoupons(couponEntities, sourceKey);
            }
        } catch (JSONException e) {
            ((CouponContract.CouponView) presenter.mRootView).showCoupons(new ArrayList(), sourceKey);
            e.printStackTrace();
        }
    }
}
