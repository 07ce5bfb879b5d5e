/*
 * Presenter for the owner (account) screens: each public method starts one request, through the
 * injected TalentModel or UserModel, the contract Model, or a direct OkHttp call, and hands the
 * result to the view or to a passed fragment. Rx chains do the network work on the io scheduler
 * and deliver to the main thread, and the loading indicator is shown and hidden around most
 * requests. Several methods act only when mRootView is a particular activity or fragment type and
 * otherwise drop the result. Shared state is the paging cursor and accumulated list used by
 * getNotes and the user entity carried between the two chained requests of requestUserInfo. Login
 * state is read from AccountUtils.getUser() at call time, and several methods do nothing when it
 * returns null.
 */
package com.beltatro.android_m.vp.main.owner;

import android.text.TextUtils;
import android.util.Log;

import com.beltatro.android_m.api.Api;
import com.beltatro.android_m.api.ShopinRequestParams;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.ConsumptionModeEntity;
import com.beltatro.android_m.entity.GuideEntity;
import com.beltatro.android_m.entity.LogisticsEntity;
import com.beltatro.android_m.entity.MemberTypeEntity;
import com.beltatro.android_m.entity.OwnerEntity;
import com.beltatro.android_m.entity.ReturnAddressEntity;
import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.car.ShopCarParkingInfo;
import com.beltatro.android_m.entity.ownerorder.DataDetailEntity;
import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;
import com.beltatro.android_m.entity.ownerorder.OrderReturnEntity;
import com.beltatro.android_m.model.TalentModel;
import com.beltatro.android_m.model.UserModel;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.vp.main.owner.order.LogisticsActivity;
import com.beltatro.android_m.vp.main.owner.order.OwnerOrderActivity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.exception.ResultException;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import com.beltatro.commonlibrary.utils.RxUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@ActivityScope
public class OwnerPresenter extends BasePresenter<OwnerContract.Model, OwnerContract.View> {

    /**
     * Filled by field injection after the constructor returns, so talentModel and userModel are
     * still null inside the constructor and can only be used by later calls.
     */
    @Inject
    TalentModel talentModel;
    @Inject
    UserModel userModel;
    /**
     * Passed into every MyErrorHandler subscriber created here; it is cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Written by the first step of requestUserInfo and read by its subscriber, so it links the two
     * chained requests.
     */
    private UserEntity mUserEntity;
    /**
     * Next page getNotes will request; it is reset to 1 on pull-to-refresh and advanced only after
     * a successful response.
     */
    private int page = 1;
    private int pageSize=20;
    /**
     * Every page loaded since the last refresh; the whole list, not just the newest page, is
     * passed to renderList.
     */
    private List<TalentListData> results=new ArrayList<>();

    /**
     * Model and view go to BasePresenter, which exposes them to the methods here as mModel and
     * mRootView; the handler is kept for the error subscribers.
     */
    @Inject
    public OwnerPresenter(OwnerContract.Model model, OwnerContract.View rootView
        , RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * Loads one page of member invitations. pullToRefresh restarts at page 1 and replaces the
     * list, while a load-more appends the next page to it.
     */
    public void getNotes(final boolean pullToRefresh) {
        // Only a refresh rewinds the cursor; a load-more keeps the page left by the last
        // successful response.
        if(pullToRefresh)
        page=1;
        // With no logged-in user no request is made and the view receives no callback at all, not
        // even a loading state.
        if (AccountUtils.getUser()!=null) {
            final String userSid = AccountUtils.getUser().getMemberSid();
            // The first subscribeOn keeps the request on io; the later subscribeOn(mainThread)
            // makes the doOnSubscribe step, and so showLoading, run on the main thread.
            addSubscrebe(talentModel.getMemberInvitations(userSid, page, pageSize, pullToRefresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (mRootView != null) {
                            mRootView.showLoading();
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .map(new Func1<TalentListEntity, List<TalentListData>>() {
                    @Override
                    public List<TalentListData> call(TalentListEntity entity) {
                        // A response that is not successful becomes a ResultException, so it
                        // reaches onError below instead of onNext.
                        if (!entity.isSuccess()) {
                            throw new ResultException("結果出問題了");
                        }
                        return entity.getBody().getPage().getList();
                    }

                })
                .subscribe(new MyErrorHandler<List<TalentListData>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // The failure callback matches the request kind, refreshWrong for a
                        // refresh and loadWrong for a load-more, so the view can undo the right
                        // gesture.
                        mRootView.hideLoading();
                        if(pullToRefresh){
                            mRootView.refreshWrong();
                        }else{
                            mRootView.loadWrong();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(final List<TalentListData> list) {
                        mRootView.hideLoading();
                        // Example: after a refresh page 1 loads and page becomes 2; the next
                        // load-more asks for page 2 and, at 20 items per page, results then holds
                        // 40.
                        page ++;
                        // Clearing only after a successful response keeps the old list in place if
                        // a refresh fails.
                        if(pullToRefresh){
                            results.clear();
                        }
                        results.addAll(list);
                        // The boolean tells the view whether the list was replaced or extended.
                        mRootView.renderList(results,pullToRefresh);

                    }
                }));
        }
    }

    /**
     * Releases the handler reference so the presenter no longer holds it once the view is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * Sends the logged-in member's sid and passes the returned OwnerEntity to renderOwner; when
     * nobody is logged in, nothing is requested.
     */
    public void getOwnerData() {
        boolean isLogin= AccountUtils.getUser()!=null?true:false;
        if(isLogin){
        RequestBody body = ShopinRequestParams.build()
                .add("memberSid", AccountUtils.getUser().getMemberSid())
                .body();
        mModel.getOwnerData(body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<OwnerEntity>(mErrorHandler) {
                    @Override
                    public void onNext(OwnerEntity ownerEntity) {
                        mRootView.renderOwner(ownerEntity);
                    }
                });
        }
    }

    /**
     * Posts the member sid as a form body to the given URL and returns the raw response text to
     * the fragment; type is not sent, only echoed back so the fragment knows which count arrived.
     */
    public void getFavoriteNum(final OwnerFragment ownerFragment, final int type, String URL){
        boolean isLogin= AccountUtils.getUser()!=null?true:false;
        if(isLogin){
            RequestBody body = ShopinRequestParams.build()
                    .add("memberSid", AccountUtils.getUser().getMemberSid())
                    .body();
            // A new OkHttpClient is built on each call instead of going through the Model layer
            // used by the other requests.
            OkHttpClient client = new OkHttpClient();
            final Request request = new Request.Builder()
                    .url(URL)
                    .post(body)
                    .build();
            // enqueue is asynchronous; on a network failure the fragment receives nothing.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // An OkHttp response body can be read only once, so the string is read into
                    // result and reused from there.
                    String result = response.body().string();
                    Log.e("ldd","url = "+result);
                        if(ownerFragment!=null){
                            ownerFragment.showFavoriteNum(type,result);
                        }
                }
            });

        }

    }

    /**
     * The result goes to the fragment passed in, but only while mRootView is an OwnerFragment; any
     * other view type discards it.
     */
    public void getUserConsumptionMode(final OwnerFragment ownerFragment,String sid) {
        userModel.getUserConsumptionMode(sid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<ConsumptionModeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ConsumptionModeEntity entity) {
                        super.onNext(entity);
                        Log.e("noerr", entity.getCode());
                        if(mRootView instanceof OwnerFragment) {
                            Log.e("ldd", "ConsumptionModeEntity==" + entity);
                            ownerFragment.userConsumptionMode(entity);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("err", e.toString());
                    }

                });


    }

    /**
     * 獲取用戶信息
     * @param userId
     */
    public void requestUserInfo(String userId) {
        // Two chained requests: the user record for userId arrives first and is kept in
        // mUserEntity, then the member type is fetched and its expense fields are merged into that
        // record before it is saved and rendered.
        addSubscrebe(userModel.getUsers(userId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(
                new Func1<BaseEntity<UserEntity>, Observable<BaseEntity<MemberTypeEntity<MemberTypeEntity>>>>() {
                    @Override
                    public Observable<BaseEntity<MemberTypeEntity<MemberTypeEntity>>> call(BaseEntity<UserEntity> userEntityBaseEntity) {
                        mUserEntity = userEntityBaseEntity.data;
                        // The member type is requested for the logged-in account, not for userId;
                        // with no stored user an empty sid is sent.
                        String memberSid = AccountUtils.getUser() != null ? AccountUtils.getUser().getMemberSid() : "";
                        return userModel.getMemberType(memberSid);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseEntity<MemberTypeEntity<MemberTypeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<MemberTypeEntity<MemberTypeEntity>> memberTypeEntityBaseEntity) {
                        mRootView.hideLoading();
                        // Only a response with code A00000 updates the two expense fields;
                        // getCurrentExpenses is turned into a string by concatenation with an
                        // empty string.
                        if (memberTypeEntityBaseEntity.code.equals("A00000")) {
                            MemberTypeEntity memberTypeEntity = memberTypeEntityBaseEntity.data.getData();
                            mUserEntity.setMaxExpenses(memberTypeEntity.getMaxExpenses());
                            mUserEntity.setCurrentExpenses("" + memberTypeEntity.getCurrentExpenses());
                        }
                        // The user record is saved and rendered for every response, so a
                        // member-type failure still stores the record from the first request.
                        AccountUtils.saveUser(mUserEntity);
                        mRootView.renderUserInfo(mUserEntity);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        TextUtils.isEmpty(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // hideLoading is called here as well as in onNext, so the indicator is
                        // cleared even when the stream completes without emitting.
                        mRootView.hideLoading();
                    }

                }));
    }
    /**
     * Hands the GuideEntity to the view whatever its code; checking the outcome is left to
     * guideLogin.
     */
    public void loginGuide(String openId) {
        userModel.guideLogin(openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<GuideEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GuideEntity entity) {
                        super.onNext(entity);
                        Log.e("noerr", entity.getCode());
                        mRootView.guideLogin(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("err", e.toString());
                    }

                });


    }

    /**
     * Posts the argument as the mobile field of a JSON body to Api.GUIDE_FROM_MOBILE and passes
     * the raw response text to mRootView.success.
     */
    public void fromMobileGetGuideId(String openId) {
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = ShopinRequestParams.build()
                .add("mobile",openId)
                .bodyJson();
        final Request request = new Request.Builder()
                .url(Api.GUIDE_FROM_MOBILE)
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any exception from reading the body or from the view callback is caught and
                // printed, so it does not escape the OkHttp callback.
                try {
                    String result = response.body().string();
                    Log.e("ldd", result);
                    mRootView.success(result);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }
    /**
     * On code A00000, sets the two expense fields on the stored UserEntity, then saves and renders
     * it. Does nothing when no user is logged in.
     */
    public void getMemberType(){
        if(AccountUtils.getUser() != null) {
            String memberSid = AccountUtils.getUser().getMemberSid();
            userModel.getMemberType(memberSid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyErrorHandler<BaseEntity<MemberTypeEntity<MemberTypeEntity>>>(mErrorHandler) {
                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onNext(BaseEntity<MemberTypeEntity<MemberTypeEntity>> memberTypeEntityBaseEntity) {
                            super.onNext(memberTypeEntityBaseEntity);
                            // The stored user is read again at response time and updated in place;
                            // with no stored user the response is dropped.
                            if (memberTypeEntityBaseEntity.code.equals("A00000") && AccountUtils.getUser() != null) {
                                MemberTypeEntity memberTypeEntity = memberTypeEntityBaseEntity.data.getData();
                                UserEntity userEntity = AccountUtils.getUser();
                                userEntity.setMaxExpenses(memberTypeEntity.getMaxExpenses());
                                userEntity.setCurrentExpenses("" + memberTypeEntity.getCurrentExpenses());
                                AccountUtils.saveUser(userEntity);
                                mRootView.renderUserInfo(userEntity);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }

                    });


        }

    }

    /**
     * Fetches one page of orders of the given type. For the isReturn type each order is first
     * merged with its return record, and the result reaches the view only when it is an
     * OwnerOrderActivity.
     */
    public void requestOrderMessage(String type, final int pageNo, int pageSize) {
        userModel.requestUserOrderMessage(type,pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseEntity<DataDetailEntity<OrderItemEntity>>, BaseEntity<DataDetailEntity<OrderItemEntity>>>() {

                    @Override
                    public BaseEntity<DataDetailEntity<OrderItemEntity>> call(BaseEntity<DataDetailEntity<OrderItemEntity>> orderItemEntityBaseEntity) {

                        // Orders of any other type pass through unchanged; only isReturn responses
                        // carry the returns list that needs merging.
                        if(!type.equals("isReturn")){
                            return orderItemEntityBaseEntity;
                        }

                        if(!"A00000".equals(orderItemEntityBaseEntity.code)){
                            return orderItemEntityBaseEntity;
                        }

                        // The merge needs both lists; if data, returns or orderMap is null, the
                        // entity is returned as it came.
                        if(orderItemEntityBaseEntity.data == null || orderItemEntityBaseEntity.data.returns == null || orderItemEntityBaseEntity.data.orderMap == null){
                            return orderItemEntityBaseEntity;
                        }

                        // copy refund info from the matching return record onto each order item
                        for(OrderItemEntity orderItemEntity:orderItemEntityBaseEntity.data.orderMap){
                            for(OrderReturnEntity orderReturnEntity:orderItemEntityBaseEntity.data.returns){

                                // Items are matched by refund number. Example: orders with R1 and
                                // R2 and a single return with R2 update only the R2 item, and if
                                // two returns share a number the later one's values are kept.
                                if(orderItemEntity.getRefundNo().equals(orderReturnEntity.getRefundNo())){
                                    // The return record's refund source is stored in the item's
                                    // orderSource field.
                                    orderItemEntity.setOrderSource(orderReturnEntity.getRefundSource());
                                    orderItemEntity.setRefundStatusDesc(orderReturnEntity.getRefundStatusDesc());
                                    orderItemEntity.setRefundStatus(orderReturnEntity.getRefundStatus());
                                }
                            }


                        }

                        // The merged orderMap replaces list, so the view reads the isReturn page
                        // from the same field as every other type.
                        orderItemEntityBaseEntity.data.list = orderItemEntityBaseEntity.data.orderMap;

                        return orderItemEntityBaseEntity;
                    }
                })
                .subscribe(new MyErrorHandler<BaseEntity<DataDetailEntity<OrderItemEntity>>>(mErrorHandler){
                    @Override
                    public void onStart() {
                        super.onStart();
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseEntity<DataDetailEntity<OrderItemEntity>> orderItemEntityBaseEntity) {
                        super.onNext(orderItemEntityBaseEntity);
                        mRootView.hideLoading();
                        // Responses with other codes only hide the loading indicator; nothing is
                        // passed on.
                        if(!orderItemEntityBaseEntity.code.isEmpty() && orderItemEntityBaseEntity.code.equals("A00000")){
                            Log.e("ldd","orderItemEntityBaseEntity.code = "+orderItemEntityBaseEntity.code);
                            if(mRootView instanceof OwnerOrderActivity){
                                ((OwnerOrderActivity)mRootView).requestDataSuccess(orderItemEntityBaseEntity.data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("ldd","onError = "+e.getMessage());
                        if(mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });

    }

    /**
     * Deletes the order and, for any emitted response whatever its code, tells OwnerOrderActivity
     * to remove that order number at the given adapter position.
     */
    public void requestRemoveOrder(final String orderNumber, final int positon) {
        userModel.removeOrder(orderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseEntity>(mErrorHandler){
                    @Override
                    public void onStart() {
                        super.onStart();
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        super.onNext(baseEntity);
                        if(mRootView != null){
                            mRootView.hideLoading();
                        }
                        if(mRootView instanceof OwnerOrderActivity){
                            ((OwnerOrderActivity)mRootView).removeItemSuccess(orderNumber,positon);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if(mRootView != null){
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(mRootView != null){
                            mRootView.hideLoading();
                        }
                    }
                });

    }

    /**
     * Uses the same pattern as getNotes: the second subscribeOn runs showLoading on the main
     * thread while the request runs on io.
     */
    public void getLogisticsMessage(String orderNumber) {
        userModel.getLogisticsDetail(orderNumber)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if(mRootView != null){
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseEntity<LogisticsEntity>>(mErrorHandler){
                    @Override
                    public void onNext(BaseEntity<LogisticsEntity> baseEntity) {
                        super.onNext(baseEntity);
                        if(mRootView != null){
                            mRootView.hideLoading();
                        }
                        // Only code A00000 is forwarded, as the whole BaseEntity, and only when
                        // the view is a LogisticsActivity.
                        if(baseEntity.code != null && !baseEntity.code.isEmpty() && baseEntity.code.equals("A00000")){
                            if(mRootView instanceof LogisticsActivity){
                                ((LogisticsActivity)mRootView).loadLogisticsAddressSuccess(baseEntity);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(mRootView != null){
                            mRootView.hideLoading();
                        }
                    }
                });

    }

    /**
     * Loading is shown directly on the calling thread before the request starts, so this must be
     * called from the main thread.
     */
    public void getReturnAddressInfo(String mProvinceCode, String cityCode, String mDistrictCode) {
        mRootView.showLoading();
        addSubscrebe(userModel.getReturnAddressInfo(mProvinceCode,cityCode,mDistrictCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyErrorHandler<BaseEntity<ReturnAddressEntity>>(mErrorHandler) {
            @Override
            public void onNext(BaseEntity<ReturnAddressEntity> data) {
                mRootView.hideLoading();
                // mRootView is cast to OwnerOrderActivity without a type check, so a successful
                // response requires the view to be that activity.
                if("A00000".equals(data.code)){
                    ((OwnerOrderActivity)mRootView).showReturnAddressInfo(data.data);
                }
            }

            // This override does not call super, so errors here only hide the loading indicator
            // and do not reach the shared error handler.
            @Override
            public void onError(Throwable e) {
                mRootView.hideLoading();
            }
        }));
    }

    /**
     * Requests parking offers with the fixed argument "1010" and shows only the first entry
     * returned.
     */
    public  void getCarParking(){
        addSubscrebe(userModel.getCarParking("1010")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseResponse<List<ShopCarParkingInfo>>>(mErrorHandler) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(mRootView!=null) {
                            mRootView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<ShopCarParkingInfo>> data) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (data.isSuccess()) {
                            // A successful response with a null or empty list shows a fixed
                            // message instead of calling showCarParking.
                            if (data.data == null || data.data.size() == 0) {
                                mRootView.showMessage("该门店没有停车场优惠信息");
                            } else {
                                mRootView.showCarParking(data.data.get(0));
                            }
                        } else {
                            // A failed response shows the server's errorMessage as it came.
                            mRootView.showMessage(data.errorMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if(mRootView!=null) {
                            mRootView.showMessage(t.getMessage());
                            mRootView.hideLoading();
                        }
                    }
                }));
    }
}
