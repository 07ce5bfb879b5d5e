/*
 * Drives the user, points and sign screens: each public loader asks the UserService model for an
 * Observable, sets its threading or applies a view-aware transformer, and subscribes a dedicated
 * subscriber that reports back through getRootView. Most subscriptions are registered with
 * addSubscrebe from BasePresenter2. uploadPhoto and submitAddress validate and reshape input
 * before calling the model; the photo becomes a timestamped JPEG sent as a multipart part.
 * onDestroy drops the lifecycle provider, cache store and application, so loaders should not be
 * called after it.
 */
package app.di.user;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.User;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.WrapMsgCountEntity;
import com.beltatro.android_m.vp.user.UserContract;
import com.beltatro.android_m.widget.clipimage.utils.Log;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.presenter.AddressPresenter;
import app.shop.ui.ImageUtils;
import app.shop.ui.UserSession;
import appmanager.AppManager;
import di.AppDirs;
import mvp.BasePresenter2;
import mvp.BaseView;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import util.RxTransformers;
import util.LoadingTransformer;
import util.Logger;

@ActivityScope
public class IntegralPresenter extends BasePresenter2<UserContract.UserService, UserContract.UserView> {
    public Application application;
    public AppManager cacheStore;
    /**
     * Last image prepared by uploadPhoto; it is overwritten on each call and is the file that gets
     * uploaded.
     */
    public File imageFile = null;
    /**
     * Passed twice to ImageUtils.saveBitmapToFile in uploadPhoto, alongside the fixed 600.0f
     * argument.
     */
    public int imageMaxSize = 800;
    /**
     * Handed to every subscriber; it becomes null in onDestroy.
     */
    public lifecycle.LifecycleProvider rxContext;
    public List<User> userList = new ArrayList();
    public WrapMsgCountEntity msgCount;
    public int currentPage = 1;
    public int pageIndex;

    @Inject
    public IntegralPresenter(UserContract.UserService userService, UserContract.UserView view, lifecycle.LifecycleProvider rxContext, AppManager cacheStore, Application application) {
        super(userService, view);
        this.application = application;
        this.rxContext = rxContext;
        this.cacheStore = cacheStore;
    }

    // Lets the subscribers of this package reach the protected view.
    public UserContract.UserView getRootView() {
        return this.mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared after super.onDestroy, so any later loader call would give
        // its subscriber a null rxContext.
        this.userList = null;
        this.rxContext = null;
        this.cacheStore = null;
        this.application = null;
    }

    public void uploadPhoto(Activity activity, String picturePath) {
        // A null or empty path stops here with a message before any file work.
        if (TextUtils.isEmpty(picturePath)) {
            this.mRootView.showMessage("图片解析失败，请重新选择");
            return;
        }
        String path = picturePath.replace("file://", "");
        // One timestamp names both the saved file and the File object, e.g. millis 123 gives
        // image_123.jpg; reading the clock twice could make the two names differ.
        long currentTimeMillis = System.currentTimeMillis();
        if (ImageUtils.saveBitmapToFile(null, path, activity, this.imageMaxSize, this.imageMaxSize, "image_" + currentTimeMillis + ".jpg", 600.0f)) {
            this.imageFile = new File(AppDirs.imageDir.getAbsolutePath() + "/image_" + currentTimeMillis + ".jpg");
        } else {
            // When the first save reports failure, the same save is tried once more; a second
            // failure shows the message and aborts the upload.
            if (!ImageUtils.saveBitmapToFile(null, path, activity, this.imageMaxSize, this.imageMaxSize, "image_" + currentTimeMillis + ".jpg", 600.0f)) {
                this.mRootView.showMessage("图片解析失败，请重新选择");
                return;
            }
            this.imageFile = new File(AppDirs.imageDir.getAbsolutePath() + "/image_" + currentTimeMillis + ".jpg");
            // If the file is still absent it is created empty, and an IOException is only printed,
            // so the upload goes ahead either way.
            if (!this.imageFile.exists()) {
                try {
                    this.imageFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), this.imageFile);
        // The server receives the file under the form field uploadFile with its generated image_
        // name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("uploadFile", this.imageFile.getName(), fileBody);
        addSubscrebe(this.mModel.uploadAvatar(part).compose(RxTransformers.applyTransformer(this.mRootView)).subscribe(new UploadPicSubscriber(this, this.rxContext)));
    }

    public void bindPhone(String newMobile, String oldMobile, String verifyCode) {
        addSubscrebe(this.mModel.bindPhone(newMobile, oldMobile, verifyCode).compose(RxTransformers.applyTransformer(this.mRootView)).subscribe(new BindPhoneSubscriber(this, this.rxContext)));
    }

    public void loadIntegralRecords(int pageIndex) {
        // Requests the given page with a fixed second argument of 10; the subscriber is given the
        // same pageIndex.
        addSubscrebe(this.mModel.getIntegralRecords(pageIndex, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new IntegralRecordSubscriber(this, this.rxContext, pageIndex)));
    }

    public void loadDetail(String accountSid) {
        addSubscrebe(this.mModel.getUserInfo(accountSid).compose(RxTransformers.applyTransformer(this.mRootView)).subscribe(new UserInfoSubscriber(this, this.rxContext)));
    }

    public void loadAddresses() {
        // The address list comes from a new AddressPresenter built from the global AppLike
        // component rather than from mModel, and LoadingTransformer wraps it with the view.
        new AddressPresenter(AppLike.getAppComponent().getApiManager(), AppLike.getAppComponent().getCacheServiceHolder()).loadAddresses().compose(LoadingTransformer.apply(this.mRootView)).subscribe(new AddressListSubscriber(this, this.rxContext));
    }

    public void loadIntegralCategories() {
        // Loading is shown by hand because this chain applies only plain schedulers, not a
        // view-aware transformer.
        this.mRootView.showLoading();
        Log.e("coupon", "getIntegralCatelogs = ");
        addSubscrebe(this.mModel.getCouponsCategory().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new IntegralCategorySubscriber(this, this.rxContext)));
    }

    public void loadIntegral() {
        addSubscrebe(this.mModel.getIntegral().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SignSubscriber(this, this.rxContext)));
    }

    public void refreshMessages() {
        // Message counts are fetched only for a logged-in session; otherwise the call does
        // nothing.
        if (UserSession.isLoggedIn()) {
            // The fetch is subscribed on io, since in RxJava the subscribeOn nearest the source
            // decides; retryWhen sits before map, so failures inside WrapMsgToCountMapper are not
            // retried, and the mapper runs on the main thread.
            addSubscrebe(this.mModel.fetchMessages().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 10)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).map(new WrapMsgToCountMapper(this)).subscribe(new MsgCountSubscriber(this, this.rxContext)));
        }
    }

    public void loadSignPage() {
        // Same chain shape as refreshMessages: retries cover only getSignBase, then SignPageMapper
        // turns the response into a SignPage, possibly null, on the main thread.
        addSubscrebe(this.mModel.getSignBase().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 10)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).map(new SignPageMapper(this)).subscribe(new SignPageSubscriber(this, this.rxContext)));
    }

    public void refreshCartCount() {
        // Without a current user the cart count is left untouched.
        UserEntity user = UserSession.getCurrentUser();
        if (user != null) {
            this.mModel.getCartList(user.getMemberSid(), user.getMobile()).compose(RxTransformers.applyTransformer(this.mRootView)).subscribe(new CartQuantitySubscriber(this, this.rxContext));
        }
    }

    public void loadSignTips() {
        addSubscrebe(this.mModel.getSignRule().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SignTipsSubscriber(this, this.rxContext)));
    }

    public void loadSignDates() {
        // Here map comes before observeOn, so SignResponseMapper runs before the switch to the
        // main thread, and only its output reaches SignDateSubscriber there.
        addSubscrebe(this.mModel.signInAndSendCoupon().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 10)).map(new SignResponseMapper(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(new SignDateSubscriber(this, this.rxContext)));
    }

    public void loadSignRecords(int page) {
        // The page number goes both to the model and to SignRecordSubscriber.
        addSubscrebe(this.mModel.getSignRecord(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SignRecordSubscriber(this, this.rxContext, page)));
    }

    /**
     * New users must pass every check below before saving; existing users skip validation and only
     * get their address normalised.
     */
    public void submitAddress(Activity activity, String nickname, String gender, String birthdate, String maritalStatus, String birthplace, String id, String province, String city, String street, String patientId, String patientType, boolean isExistingUser, String name) {
        String address;
        // Checks run in a fixed order and stop at the first failure, so one message appears at a
        // time: name, gender, province, city, street, then ID.
        if (!isExistingUser) {
            if (TextUtils.isEmpty(name)) {
                this.mRootView.showMessage("姓氏必须填");
                return;
            } else if (TextUtils.isEmpty(gender)) {
                this.mRootView.showMessage("性别必须填");
                return;
            } else if (TextUtils.isEmpty(province) || "省份".equals(province)) {
                this.mRootView.showMessage("省份必须选");
                return;
            } else if (TextUtils.isEmpty(city) || "城市".equals(city)) {
                this.mRootView.showMessage("城市必须选");
                return;
            } else if (TextUtils.isEmpty(street)) {
                this.mRootView.showMessage("家庭地址不能为空");
                return;
            } else {
                // Removes ASCII and full-width punctuation plus all whitespace, e.g. "No. 5, Main
                // St" becomes "No5MainSt"; this also keeps commas out of the street, so the
                // comma-joined address stays three fields.
                String cleanedStreet = Pattern.compile("[`~!！@#$%^&*()\\-+={}':;,\\[\\].<>/?¥%…（）_+|【】‘；：”“’。!，、？\\s]").matcher(street).replaceAll("").trim();
                // A street made only of punctuation or spaces is rejected as empty.
                if (TextUtils.isEmpty(cleanedStreet)) {
                    this.mRootView.showMessage("家庭地址不能为空");
                    return;
                } else if (TextUtils.isEmpty(id) || (id.length() >= 18 && id.length() <= 18)) {
                    // E.g. province P, city C and street No5MainSt give P,C,No5MainSt.
                    address = province + "," + city + "," + cleanedStreet;
                } else {
                    this.mRootView.showMessage("身份证格式有误");
                    return;
                }
            }
        } else {
            String provinceText = province;
            String cityText = city;
            String streetText = street;
            // Existing users may leave placeholders; these become empty strings instead of being
            // rejected.
            if ("省份".equals(provinceText)) {
                provinceText = "";
            }
            if ("城市".equals(cityText)) {
                cityText = "";
            }
            if (!TextUtils.isEmpty(streetText)) {
                streetText = Pattern.compile("[`~!！@#$%^&*()\\-+={}':;,\\[\\].<>/?¥%…（）_+|【】‘；：”“’。!，、？\\s]").matcher(streetText).replaceAll("").trim();
            }
            // The three-part form is used only when both province and city are set; otherwise the
            // address is the street alone, e.g. a province placeholder plus street No5 gives No5.
            if (!TextUtils.isEmpty(provinceText) && !TextUtils.isEmpty(cityText)) {
                address = provinceText + "," + cityText + "," + streetText;
            } else {
                address = streetText;
            }
        }
        Logger.print("=======" + address);
        addSubscrebe(this.mModel.saveUserInfo(nickname, gender, birthdate, maritalStatus, birthplace, id, address, patientId, patientType, name).compose(RxTransformers.applyTransformer(this.mRootView)).subscribe(new SaveUserInfoSubscriber(this, this.rxContext)));
    }

    public void checkCode(String mobile, String verifyCode) {
        // UserActionSubscriber receives the verification result.
        addSubscrebe(this.mModel.checkCode(mobile, verifyCode).compose(RxTransformers.applyTransformer(this.mRootView)).subscribe(new UserActionSubscriber(this, this.rxContext)));
    }

    public void loadCouponsByCategory(String memberSid, String type, String timestamp) {
        Log.e("coupon", "getCouponFromCategory -------= ");
        // memberSid goes both to the model and to OwnerCouponsSubscriber.
        addSubscrebe(this.mModel.getOwnerCoupons(memberSid, type, timestamp).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OwnerCouponsSubscriber(this, this.rxContext, memberSid)));
    }
}
