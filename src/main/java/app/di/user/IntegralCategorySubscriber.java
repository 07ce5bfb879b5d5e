/*
 * Handles the category-list response for the integral-to-coupon screen, whose root view it casts
 * to IntegralToCoupon. The untyped response is serialised back to JSON with Gson and walked with
 * org.json to reach body.data, whose success flag decides whether the list is read. Each list
 * element is parsed into a CategoryLable with GsonHelper.
 */
package app.di.user;

import com.google.gson.Gson;
import com.beltatro.android_m.entity.car.coupon.CategoryLable;
import com.beltatro.android_m.vp.main.owner.integral2coupon.IntegralToCoupon;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import json.GsonHelper;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class IntegralCategorySubscriber extends BaseObserver<Object> {

    public final IntegralPresenter presenter;

    public IntegralCategorySubscriber(IntegralPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        // On error the view still receives an empty list, the same result as a JSON parse failure
        // in onNext.
        presenter.getRootView().hideLoading();
        presenter.getRootView().showMessage("信息error:" + t.getMessage());
        ((IntegralToCoupon) presenter.getRootView()).onCategoriesLoaded(new ArrayList<CategoryLable>());
    }

    @Override
    public void onNext(Object entity) {
        super.onNext(entity);
        presenter.getRootView().hideLoading();
        // The Gson round trip lets the code read nested keys without a typed model. A missing
        // body, data, success or list key throws JSONException and lands in the catch.
        String result = new Gson().toJson(entity);
        try {
            JSONObject jsonBody = new JSONObject(result);
            JSONObject jsonObj = jsonBody.getJSONObject("body").getJSONObject("data");
            boolean isOk = jsonObj.getBoolean("success");

            // When success is false, loading is hidden but the view gets no list.
            if (isOk) {
                JSONArray jsArray = jsonObj.getJSONArray("list");
                ArrayList<CategoryLable> lables = new ArrayList<>();
                for (int i = 0; i < jsArray.length(); i++) {
                    CategoryLable lable = GsonHelper.fromJson(jsArray.getString(i), CategoryLable.class);
                    lables.add(lable);
                }
                ((IntegralToCoupon) presenter.getRootView()).onCategoriesLoaded(lables);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            ((IntegralToCoupon) presenter.getRootView()).onCategoriesLoaded(new ArrayList<CategoryLable>());
        }
    }


}
