/*
 * Runs the points-to-coupon screen. It asks the injected CouponModel for exchange offers or a
 * redemption, does the request on the io scheduler and reports back on the Android main thread.
 * The offer response arrives untyped, so onNext converts it to JSON and walks success, then
 * body.entity.couponArray, turning each element into an OwnerCouponsEntity before calling
 * ticketLoaded with the requested sid. A redemption result becomes a message on the view. Both
 * calls show the loading indicator first and hide it in onNext or onError.
 */
package com.beltatro.android_m.vp.main.owner.integral2coupon;

import com.google.gson.Gson;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.BooleanEntity;
import com.beltatro.android_m.entity.OwnerCouponsEntity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import json.GsonHelper;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ActivityScope
public class CouponPresenter extends BasePresenter<CouponContract.Model, CouponContract.View> {
    /**
     * Requests go through this field-injected CouponModel, not the model given to the base class.
     * Field injection must therefore run before either request method; the factory does this right
     * after construction.
     */
    @Inject
    protected CouponModel couponModel;
    private RxErrorHandler mErrorHandler;

    @Inject
    public CouponPresenter(CouponContract.Model model, CouponContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    public void getAllPointToTicketActivity(final String sid, String isVip, final String generalActivity, final String privileges) {
        mRootView.showLoading();

        // Ticket flag "3" always queries ticket type "4"
        final String t = "3".equals(generalActivity) ? "4" : privileges;

        // The model receives t as the ticket type, while generalActivity is still passed unchanged
        // as the flag.
        couponModel.getAllPointToTicketActivity(sid, isVip, generalActivity, t)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new MyErrorHandler<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object cEntity) {
                        mRootView.hideLoading();

                        try {
                            // The response is converted to a JSON string with Gson so org.json can
                            // read it. A missing key or a wrong type throws JSONException.
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(cEntity));

                            boolean success = jsonObject.getBoolean("success");
                            // If success is false, the view only gets hideLoading and no list.
                            if (success) {
                                jsonObject = jsonObject.getJSONObject("body");
                                jsonObject = jsonObject.getJSONObject("entity");
                                JSONArray jsonArray = jsonObject.getJSONArray("couponArray");
                                ArrayList<OwnerCouponsEntity> list = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // getString returns each element's JSON text, which GsonHelper
                                    // then parses into an entity.
                                    String bean = jsonArray.getString(i);
                                    list.add(GsonHelper.fromJson(bean, OwnerCouponsEntity.class));
                                }

                                mRootView.ticketLoaded(list, sid);
                            }
                        } catch (JSONException e) {
                            // A malformed response reaches the view as an empty list for the same
                            // sid, not as an error.
                            mRootView.ticketLoaded(new ArrayList<OwnerCouponsEntity>(), sid);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mRootView.hideLoading();
                        mRootView.showMessage(throwable.getMessage());
                    }
                });
    }

    public void changeCoupon(String productName, String memberSid, int needPoint, String memberType, int activityId) {
        mRootView.showLoading();
        couponModel.changeCoupon(productName, memberSid, needPoint, memberType, activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BooleanEntity>(mErrorHandler) {
                    @Override
                    public void onError(Throwable throwable) {
                        mRootView.hideLoading();
                        mRootView.showMessage(throwable.getMessage());
                    }

                    @Override
                    public void onNext(BooleanEntity booleanEntity) {
                        mRootView.hideLoading();
                        // A failed redemption shows the server's desc text instead of the success
                        // message.
                        if (booleanEntity.success) {
                            mRootView.showMessage("领取成功！");
                        } else {
                            mRootView.showMessage(booleanEntity.desc);
                        }
                    }
                });
    }
}
