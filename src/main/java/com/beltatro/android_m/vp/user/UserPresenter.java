/*
 * Connects one account screen to its model: each public method starts a model request, moves the
 * reply to the Android main thread, and hands the result to the view. Many methods first check
 * that the view is a particular activity or contract before calling it. Most requests are
 * registered through addSubscrebe. getShoppingcartResultList and getCityAddress subscribe directly
 * instead, and getCityAddress builds its own AddressModel from the application component rather
 * than using mModel. Most callbacks hide the loading indicator on every terminal path and show a
 * non-empty exception message. The file and entity fields hold the results of the latest upload
 * and message-count calls, and onDestroy clears the injected references.
 */
package com.beltatro.android_m.vp.user;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.AppConfig;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.AddressBean;
import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.IntegralEntry;
import com.beltatro.android_m.entity.OwnerCouponsEntity;
import com.beltatro.android_m.entity.OwnerIntegralRecordEntity;
import com.beltatro.android_m.entity.PersonalUploadPicEntity;
import com.beltatro.android_m.entity.SaveUserInfoEntity;
import com.beltatro.android_m.entity.SignBaseBody;
import com.beltatro.android_m.entity.SignDateEntity;
import com.beltatro.android_m.entity.SignRecordEntry;
import com.beltatro.android_m.entity.User;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.WrapMsg;
import com.beltatro.android_m.entity.WrapMsgCountEntity;
import com.beltatro.android_m.entity.car.coupon.CategoryLable;
import com.beltatro.android_m.event.UpdateCartNumEvent;
import com.beltatro.android_m.model.AddressModel;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.utils.PicUtils;
import com.beltatro.android_m.vp.address.AddressContract;
import com.beltatro.android_m.vp.main.owner.integral.IntegralRecoedActivity;
import com.beltatro.android_m.vp.main.owner.integral.SignActivity;
import com.beltatro.android_m.vp.main.owner.integral.SignRecordActivity;
import com.beltatro.android_m.vp.main.owner.integral2coupon.IntegralToCoupon;
import com.beltatro.android_m.widget.clipimage.utils.Log;
import com.beltatro.commonlibrary.core.AppManager;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.exception.ResultException;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import com.beltatro.commonlibrary.utils.LogUtil;
import com.beltatro.commonlibrary.utils.RxUtils;
import com.beltatro.commonlibrary.utils.RxUtils2;
import json.GsonHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * One instance lives per activity scope. mModel and mRootView, used by every method below, come
 * from BasePresenter through the constructor's super call.
 */
@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    private Application mApplication;
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;

    private List<User> mUsers = new ArrayList<>();
    private int lastUserId = 1;
    /**
     * Serves as both the width and the height bound passed to PicUtils.compressToLocal in
     * uploadImages.
     */
    private int caculateSize = 800;
    /**
     * Holds the last message counts delivered to getMsgCount's onNext; each successful reply
     * overwrites it.
     */
    WrapMsgCountEntity entity;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mApplication = application;
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
    }

    /**
     * Loads the profile for userId and passes it to renderUserInfo. hideLoading runs in onNext,
     * onError and onCompleted, so the indicator clears whichever way the stream ends. An error
     * with an empty message shows no text.
     */
    public void requestUsers(final String userId) {
        addSubscrebe(mModel.getUsers(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<UserEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserEntity userEntity) {
                        mRootView.hideLoading();
                        mRootView.renderUserInfo(userEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            mRootView.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mRootView.hideLoading();
                    }
                }));
    }

    /**
     * Holds the compressed copy most recently prepared by uploadImages. Each call to uploadImages
     * replaces it.
     */
    File file = null;

    /**
     * Compresses the picture at path to a local JPEG, then uploads it as a multipart part. The
     * view receives the upload result through renderUserPicUrl. An empty path stops here with a
     * message and starts no request.
     */
    public void uploadImages(final Activity context, String path) {
        if (TextUtils.isEmpty(path)) {
            mRootView.showMessage("图片解析失败，请重新选择");
            return;
        }
        path = path.replace("file://", "");

        // nowTime is read once, so both compression attempts and the File built afterwards point
        // at the same image_<millis>.jpg name.
        long nowTime = System.currentTimeMillis();
        // The compressed copy is named image_<millis>.jpg under AppConfig.LOCAL_FILE_DIR, and both
        // size bounds come from caculateSize (800). If the first call reports failure, it is run
        // once more with the same arguments; a second failure shows a message and sends nothing.
        if (!PicUtils.compressToLocal(null, path, context, caculateSize, caculateSize, "image_" + nowTime + ".jpg", 600)) {
            if (!PicUtils.compressToLocal(null, path, context, caculateSize, caculateSize, "image_" + nowTime + ".jpg", 600)) {
                mRootView.showMessage("图片解析失败，请重新选择");
                return;
            }
            // This branch is reached only when the second attempt succeeds. If the file is absent,
            // an empty one is created, and an IOException is only printed, so the upload still
            // proceeds.
            file = new File(AppConfig.LOCAL_FILE_DIR.getAbsolutePath() + "/" + "image_" + nowTime + ".jpg");
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The first compression attempt succeeded, so the copy is expected at this path.
            file = new File(AppConfig.LOCAL_FILE_DIR.getAbsolutePath() + "/" + "image_" + nowTime + ".jpg");
        }
        // Captured as a final local so the callbacks delete this upload's copy even if a later
        // call replaces the file field.
        final File uploadFile = file;
        // The body is sent under the form field name "uploadFile", using the file's own name, such
        // as image_1700.jpg.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("uploadFile", file.getName(), requestFile);

        addSubscrebe(mModel.uploadPicture(body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<PersonalUploadPicEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PersonalUploadPicEntity personalUploadPicEntity) {
                        mRootView.hideLoading();
                        // A null reply counts as a failed upload and shows a message instead of
                        // calling the view.
                        if (personalUploadPicEntity == null) {
                            mRootView.showMessage("上传失败");
                        } else if (mRootView instanceof UserContract.View) {
                            ((UserContract.View) mRootView).renderUserPicUrl(personalUploadPicEntity);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The indicator is shown only when AppLike.isNetConn is set. hideLoading
                        // is still called on every path.
                        if (AppLike.isNetConn) {
                            mRootView.showLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            mRootView.showMessage(e.getMessage());
                        }
                        // A failed delete is only logged, so the compressed copy may remain in
                        // LOCAL_FILE_DIR.
                        if (!uploadFile.delete()) {
                            LogUtil.i("CompressPicAsyncTask", String.format("Couldn't remove compress file in path: %s",
                                    uploadFile.getAbsolutePath()));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mRootView.hideLoading();
                        // The compressed copy of this upload is deleted on completion, and also
                        // when the upload errors.
                        if (!uploadFile.delete()) {
                            LogUtil.i("CompressPicAsyncTask", String.format("Couldn't remove compress file in path: %s",
                                    uploadFile.getAbsolutePath()));
                        }
                    }
                }));
    }

    /**
     * Validates and normalises the form, then sends it to savePersonalInfo. When isSimple is
     * false, the name, sex, province, city and address are required, and "省份"/"城市" count as not
     * chosen. When isSimple is true, nothing is required. Each failed check shows one message and
     * returns before any request.
     */
    public void updateUserInfo(final Activity context, String midemberSid, final String sex, String birthday, String ismarry, String industry, String identity, String homeProvince, String homeCity, String homeAddress, String startServiceTime, String endServiceTime, boolean isSimple, String userName) {

        if (!isSimple) {//完善用户信息
            if (TextUtils.isEmpty(userName)) {
                mRootView.showMessage("姓氏必须填");
                return;
            } else if (TextUtils.isEmpty(sex)) {
                mRootView.showMessage("性别必须填");
                return;
            } else if (TextUtils.isEmpty(homeProvince) || "省份".equals(homeProvince)) {
                mRootView.showMessage("省份必须选");
                return;
            } else if (TextUtils.isEmpty(homeCity) || "城市".equals(homeCity)) {
                mRootView.showMessage("城市必须选");
                return;
            } else if (TextUtils.isEmpty(homeAddress)) {
                mRootView.showMessage("家庭地址不能为空");
                return;
            } else {
                // Removes ASCII and full-width punctuation and all whitespace. If nothing is left,
                // the address is rejected. For example, " ，。 " is reduced to "" and shows the same
                // message as an empty field.
                homeAddress = Pattern.compile("[`~!！@#$%^&*()\\-+={}':;,\\[\\].<>/?¥%…（）_+|【】‘；：”“’。!，、？\\s]").matcher(homeAddress).replaceAll("").trim();
                if (TextUtils.isEmpty(homeAddress)) {
                    mRootView.showMessage("家庭地址不能为空");
                    return;
                }
                // The stored address joins the three parts with commas. For example, province "P",
                // city "C" and address "12 Road" become "P,C,12Road", because spaces were stripped
                // above.
                homeAddress = homeProvince + "," + homeCity + "," + homeAddress;
            }

            // The ID number is optional but, when given, must be exactly 18 characters. The two
            // comparisons together equal length != 18, so 17 and 19 are both rejected.
            if (!TextUtils.isEmpty(identity)) {//身份证不为空的时候校验
                if (identity.length() < 18 || identity.length() > 18) {
                    mRootView.showMessage("身份证格式有误");
                    return;
                }
            }
        } else {//完善附加信息
            // In the supplementary mode, the placeholders are cleared instead of rejected, so an
            // unchosen province or city becomes an empty string.
            if ("省份".equals(homeProvince)) {
                homeProvince = "";
            }
            if ("城市".equals(homeCity)) {
                homeCity = "";
            }
            // Applies the same stripping as the full mode, but only to a non-empty address, and an
            // empty result is accepted here.
            if (!TextUtils.isEmpty(homeAddress)) {
                homeAddress = Pattern.compile("[`~!！@#$%^&*()\\-+={}':;,\\[\\].<>/?¥%…（）_+|【】‘；：”“’。!，、？\\s]").matcher(homeAddress).replaceAll("").trim();
            }
            // The province and city prefix is added only when both are present. For example, "P",
            // "C" and a cleaned empty address give "P,C,". With the province missing, the address
            // is sent as cleaned.
            if (!TextUtils.isEmpty(homeProvince) && !TextUtils.isEmpty(homeCity)) {
                homeAddress = homeProvince + "," + homeCity + "," + homeAddress;
            }
        }

        LogUtil.i("=======" + homeAddress);
        // The normalised homeAddress is sent. homeProvince and homeCity are not passed separately
        // and reach the server only through that string.
        addSubscrebe(mModel.savePersonalInfo(midemberSid, sex, birthday, ismarry, industry, identity, homeAddress, startServiceTime, endServiceTime, userName)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<SaveUserInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(SaveUserInfoEntity result) {
                        mRootView.hideLoading();
                        mRootView.renderUpdateSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            mRootView.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mRootView.hideLoading();
                    }
                }));
    }

    /**
     * 获取签到记录
     *
     * @param pageNo 页码
     */
    public void getSignRecordFromNet(final int pageNo) {
        // The reply is forwarded only when the response reports success, data and its list are
        // non-null, and the view is a SignRecordActivity. pageNo is passed along with the entry.
        // Both completion and error call hideLoading and renderSignDateFaile.
        addSubscrebe(mModel.getSignRecord(pageNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseResponse<SignRecordEntry>>(mErrorHandler) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (mRootView != null && AppLike.isNetConn) {
                            mRootView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<SignRecordEntry> baseEntity) {
                        super.onNext(baseEntity);
                        if (baseEntity != null && baseEntity.isSuccess()) {
                            SignRecordEntry entity = baseEntity.data;
                            if (entity != null && entity.list != null && mRootView instanceof SignRecordActivity) {
                                ((SignRecordActivity) mRootView).setSignRecords(pageNo, entity);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.renderSignDateFaile();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.renderSignDateFaile();
                        }
                    }
                }));
    }

    /**
     * Loads the points summary. The view is called only when the code equals "A00000" and data is
     * non-null. This method has no loading indicator or message handling of its own beyond
     * MyErrorHandler.
     */
    public void getIntegralFromNet() {
        addSubscrebe(mModel.getIntegralSingn().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseEntity<IntegralEntry>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<IntegralEntry> integralEntryBaseEntity) {
                        super.onNext(integralEntryBaseEntity);
                        // code.isEmpty() is evaluated before equals, so a null code would fail
                        // here rather than be skipped.
                        if (integralEntryBaseEntity != null && !integralEntryBaseEntity.code.isEmpty() && integralEntryBaseEntity.code.equals("A00000") && integralEntryBaseEntity.data != null) {
                            if (mRootView instanceof SignActivity) {
                                ((SignActivity) mRootView).setIntegralView(integralEntryBaseEntity.data);
                            }
                        }
                    }
                }));

    }

    /**
     * Joins every help line, each followed by a blank line. For example, ["a","b"] becomes
     * "a\n\nb\n\n". An unsuccessful or empty reply leaves the view untouched.
     */
    public void getSignQuestionMessage() {
        addSubscrebe(mModel.getSignQuestionMsg().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseResponse<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<String>> baseEntity) {
                        super.onNext(baseEntity);
                        if (baseEntity.isSuccess() && baseEntity.data != null && baseEntity.data.size() > 0) {
                            StringBuilder entity = new StringBuilder();
                            for (String msg : baseEntity.data) {
                                entity.append(msg);
                                entity.append("\n\n");
                            }
                            if (mRootView != null && mRootView instanceof SignActivity) {
                                ((SignActivity) mRootView).showQuestionMessage(entity.toString());
                            }
                        }
                    }
                }));
    }

    public void getPersionSignDate() {
        // Failures of the request are resubscribed through RetryWithDelay(3, 10) before onError
        // can run.
        addSubscrebe(mModel.getPersonalSignDate().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 10))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<SignBaseBody, SignBaseBody.SignPage>() {
                    @Override
                    public SignBaseBody.SignPage call(SignBaseBody body) {
                        // Collapses the envelope to its page. A failed flag or any missing level
                        // yields null, which onNext treats as nothing to render.
                        if (body != null && body.success && body.body != null && body.body.page != null) {
                            return body.body.page;
                        } else {
                            return null;
                        }
                    }
                })
                .subscribe(new MyErrorHandler<SignBaseBody.SignPage>(mErrorHandler) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (AppLike.isNetConn) {
                            mRootView.showLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            mRootView.showMessage(e.getMessage());
                        } else {
                            mRootView.showMessage("获取本月签到失败,稍后重试");
                        }
                        mRootView.renderSignDateFaile();
                    }

                    @Override
                    public void onNext(SignBaseBody.SignPage JSONObject) {
                        // A null page only hides the indicator. Neither renderSignDate nor
                        // renderSignDateFaile is called for it.
                        mRootView.hideLoading();
                        if (mRootView instanceof UserContract.View && JSONObject != null) {
                            // Copies params.isShow onto the first list entry so the view can read
                            // it from the list it receives. This happens only for a non-empty list
                            // with a non-null isShow.
                            if (JSONObject.params != null && JSONObject.params.isShow != null && JSONObject.list != null && JSONObject.list.size() > 0) {
                                JSONObject.list.get(0).isShow = JSONObject.params.isShow;
                            }
                            ((UserContract.View) mRootView).renderSignDate(JSONObject.list);
                        }
                    }
                }));
    }

    /**
     * Performs the sign-in. On success, a SignActivity view shows the returned entity in a coupon
     * window and then renderSignSuccess is called.
     */
    public void userSign() {
        addSubscrebe(mModel.SignDate().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 10))
                .map(new Func1<BaseResponse<SignBaseBody.SignBody>, SignDateEntity>() {
                    @Override
                    public SignDateEntity call(BaseResponse<SignBaseBody.SignBody> JSONObject) {
                        if (!JSONObject.isSuccess()) {
                            // The server's errorMessage becomes the exception text, and onError
                            // shows it. A fallback text is used when errorMessage is empty.
                            if (!TextUtils.isEmpty(JSONObject.errorMessage)) {
                                throw new ResultException(JSONObject.errorMessage);
                            } else {
                                throw new ResultException("签到失败,稍后重试");
                            }
                        } else {
                            return JSONObject.data.entity;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<SignDateEntity>(mErrorHandler) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (AppLike.isNetConn) {
                            mRootView.showLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            mRootView.showMessage(e.getMessage());
                        } else {
                            mRootView.showMessage("签到失败,稍后重试");
                        }
                    }

                    @Override
                    public void onNext(SignDateEntity JSONObject) {
                        mRootView.hideLoading();
                        // Any other view only has its loading hidden, and the result is dropped.
                        if (mRootView instanceof SignActivity) {
                            ((SignActivity) mRootView).showCouponWindow(JSONObject);
                            mRootView.renderSignSuccess();
                        }
                    }
                }));

    }

    /**
     * Verifies code for midemberSid. Success is reported through renderCheckCodeSuccess without
     * using the returned string.
     */
    public void checkCode(String midemberSid, String code) {
        addSubscrebe(mModel.checkCode(midemberSid, code)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        mRootView.hideLoading();
                        mRootView.renderCheckCodeSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            mRootView.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mRootView.hideLoading();
                    }
                }));
    }

    /**
     * Changes the mobile number after code verification. Success is reported through
     * renderReplaceMobileSuccess without using the returned string.
     */
    public void replaceMobile(String midemberSid, String newMobile, String code) {
        addSubscrebe(mModel.replaceMobile(midemberSid, newMobile, code)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        mRootView.hideLoading();
                        mRootView.renderReplaceMobileSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            mRootView.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mRootView.hideLoading();
                    }
                }));
    }

    /**
     * Passed as the second argument of renderMsgCount, together with the counts entity.
     */
    int totalUnreadCount;

    /**
     * Does nothing when AccountUtils reports no login. Otherwise it fetches message counts, stores
     * them in entity, and renders them on a MsgView.
     */
    public void getMsgCount() {
        if (!AccountUtils.isLogin()){
            return;
        }
        addSubscrebe(mModel.getMsgCount().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 10))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<WrapMsg, WrapMsgCountEntity>() {
                    @Override
                    public WrapMsgCountEntity call(WrapMsg WrapMsg) {
                        // An unsuccessful wrapper is turned into a ResultException so it reaches
                        // onError. A successful one is unwrapped to body.data.
                        if (!WrapMsg.isSuccess()) {
                            throw new ResultException("关注失败,稍后重试");
                        }  else {
                            return WrapMsg.getBody().getData();
                        }
                    }
                })
                .subscribe(new MyErrorHandler<WrapMsgCountEntity>(mErrorHandler) {

                    @Override
                    public void onNext(WrapMsgCountEntity entity) {
                        UserPresenter.this.entity = entity;
                        if (mRootView instanceof UserContract.MsgView) {
                            ((UserContract.MsgView) mRootView).renderMsgCount(entity, totalUnreadCount);
                        }
                    }
                }));
    }

    /**
     * 获取购物车商品数量
     */
    @SuppressWarnings("unchecked")
    public void getShoppingcartResultList() {
        // Sums the quantity of every item across all cart groups and posts the total as an
        // UpdateCartNumEvent on the default EventBus. For example, groups holding quantities [2,1]
        // and [3] post 6. With no stored user, it returns without a request.
        UserEntity user = AccountUtils.getUser();
        if (user == null){
            return;
        }
        mModel.getShoppingcart(user.getMemberSid(),user.getMobile())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<List<CartItemsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CartItemsEntity> shoppingCartEntities) {
                        int itemNum = 0;
                        for (int i = 0; i < shoppingCartEntities.size(); i++) {
                            for (int j = 0; j < shoppingCartEntities.get(i).getCartItems().size(); j++) {
                                // Each list element is cast to CartItemEntity to read getQty,
                                // which is why the method carries @SuppressWarnings("unchecked").
                                itemNum += ((CartItemEntity) shoppingCartEntities.get(i).getCartItems().get(j)).getQty();
                            }
                        }
                        EventBus.getDefault().post(new UpdateCartNumEvent(itemNum));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mUsers = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 分页获取积分记录
     */
    public void getIntegralRecord(int mPageNo) {
        // Requests page mPageNo with a page size of 10. The view is called only when the code
        // equals "A00000", data is non-null, and the view is an IntegralRecoedActivity. The page
        // number goes with the data.
        addSubscrebe(mModel.getIntegralRecodeAll(mPageNo, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseEntity<OwnerIntegralRecordEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<OwnerIntegralRecordEntity> integralRecordBaseEntity) {
                        super.onNext(integralRecordBaseEntity);
                        if (integralRecordBaseEntity != null && !integralRecordBaseEntity.code.isEmpty() && integralRecordBaseEntity.code.equals("A00000") && integralRecordBaseEntity.data != null) {
                            if (mRootView instanceof IntegralRecoedActivity) {
                                ((IntegralRecoedActivity) mRootView).setIntegralView(mPageNo, integralRecordBaseEntity.data);
                            }
                        }
                    }
                }));
    }

    /**
     * 签到积分兑换获取优惠券分类标签
     */
    public void getIntegralCatelogs() {
        // The indicator is shown at call time rather than in onStart, so it appears even without a
        // network check.
        mRootView.showLoading();
        Log.e("coupon","getIntegralCatelogs = ");
        addSubscrebe(mModel.getIntegralCatelogs().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object object) {
                        super.onNext(object);
                        mRootView.hideLoading();
                        // The untyped reply is re-serialised with Gson and walked as body.data.
                        // Only when data.success is true is each element of data.list parsed into
                        // a CategoryLable.
                        String jsonString = new Gson().toJson(object);
                        try {
                            JSONObject categoryObject = new JSONObject(jsonString);
                            JSONObject body = categoryObject.getJSONObject("body");
                            JSONObject data = body.getJSONObject("data");
                            boolean b = data.getBoolean("success");
                            if (b){
                                JSONArray list = data.getJSONArray("list");
                                ArrayList<CategoryLable>  categoryLables = new ArrayList<CategoryLable>();
                                for (int i = 0;i<list.length();i++){
                                    CategoryLable categoryLable = GsonHelper.fromJson(list.getString(i),CategoryLable.class);
                                    categoryLables.add(categoryLable);
                                }
                                ((IntegralToCoupon)mRootView).categoryMessage(categoryLables);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On error, the view still receives an empty category list, along with a
                        // message containing the exception text.
                        mRootView.hideLoading();
                        mRootView.showMessage("信息error:" + t.getMessage());
                        ((IntegralToCoupon)mRootView).categoryMessage(new ArrayList<CategoryLable>());
                    }
                }));
    }


    /**
     *	签到积分兑换查询所有优惠券
     * @param brandCounponType 标签
     * @param categoryId 分类Id
     * @param sortType 排序方式
     */
    public void getCouponFromCategory(final String brandCounponType, String categoryId, String sortType) {
        Log.e("coupon","getCouponFromCategory -------= ");
        // Fetches coupons for a tag, category and sort order. The list is passed to an
        // IntegralToCoupon view together with brandCounponType only when the reply reports success
        // and couponArray is non-empty. An empty list leaves the view unchanged.
        addSubscrebe(mModel.getCouponFromCategory(brandCounponType, categoryId, sortType)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseEntity<OwnerCouponsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<OwnerCouponsEntity> integralEntryBaseEntity) {
                        super.onNext(integralEntryBaseEntity);
                        Log.e("coupon","integralEntryBaseEntity = "+integralEntryBaseEntity.success);
                        if (integralEntryBaseEntity!=null&&integralEntryBaseEntity.success&&integralEntryBaseEntity.body!=null&&integralEntryBaseEntity.body.entity!=null&&integralEntryBaseEntity.body.entity.couponArray!=null&&integralEntryBaseEntity.body.entity.couponArray.size()>0){
                            List couponList = integralEntryBaseEntity.body.entity.couponArray;
                            if (mRootView instanceof IntegralToCoupon){
                                ((IntegralToCoupon)mRootView).couponMsg(couponList,brandCounponType);
                            }
                        }
                    }
                }));
    }





    /**
     * 获取省份城市地址
     */
    public void getCityAddress() {
        // The address model is built here from the application component's service and cache
        // managers instead of coming from mModel. Its stream uses RxUtils2 schedulers.
        ServiceManager serviceManager = AppLike.getAppComponent().serviceManager();
        CacheManager cacheManager = AppLike.getAppComponent().cacheManager();
        AddressModel addressModel = new AddressModel(serviceManager, cacheManager);

        addressModel.getAddress().compose(RxUtils2.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<BaseResponse<List<AddressBean>>>(mErrorHandler) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (AppLike.isNetConn) {
                            mRootView.showLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The exception message is shown even when it is empty, unlike the other
                        // error handlers here.
                        mRootView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<List<AddressBean>> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        // The province and city list reaches the view only if it implements
                        // AddressContract.View.
                        if (mRootView instanceof AddressContract.View) {
                            ((AddressContract.View) mRootView).showAddressMenu(listBaseResponse.data);
                        }
                    }
                });
    }

}
