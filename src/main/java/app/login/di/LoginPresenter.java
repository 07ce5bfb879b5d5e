/*
 * Runs the login screen: login() checks the phone and code, then sends them to the model's
 * bindAccount call, and LoginSubscriber handles the reply. On success that subscriber stores the
 * token and calls back into subscribeUserInfo(), which fetches the user for UserInfoSubscriber. It
 * then calls uploadDeviceInfoFor(), which sends the device identifiers and hands the reply to
 * UuidSubscriber. Each stream is registered through addSubscrebe. Each subscriber receives the
 * shared rxManager, and the static view accessors let those subscribers reach the presenter's
 * mRootView.
 */
package app.login.di;

import mvp.BasePresenter2;
import mvp.BaseView;

import rx.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.DeviceMessage;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import java.util.ArrayList;

import javax.inject.Inject;

import lifecycle.LifecycleProvider;

import app.shop.ui.ResourceUtils;

import util.RxTransformers;
import util.LoadingTransformer;
import util.ShareLinkBuilder;

import rx.schedulers.Schedulers;

@ActivityScope
public class LoginPresenter extends BasePresenter2<LoginContract.LoginModel, LoginContract.LoginView> {

    /**
     * These type tags go into DeviceMessage.uniqueType, one per identifier that uploadDeviceInfo
     * finds. TERMINAL_ANDROID goes into every message's terminal field.
     */
    public static final String UNIQUE_TYPE_IMEI = "IMEI";
    public static final String UNIQUE_TYPE_UUID = "UUID";
    public static final String UNIQUE_TYPE_MAC = "MAC";
    public static final String TERMINAL_ANDROID = "ANDROID";

    /**
     * This is passed to every subscriber this presenter creates. It is set to null in onDestroy,
     * so a subscriber built after that point receives null.
     */
    public LifecycleProvider rxManager;

    @Inject
    public LoginPresenter(LoginContract.LoginModel model, LoginContract.LoginView rootView, LifecycleProvider rxManager) {
        super(model, rootView);
        this.rxManager = rxManager;
    }

    /**
     * All nine static accessors below return the same mRootView; their different names do not pick
     * different views. Callers cast the result to LoginContract.LoginView.
     */
    public static BaseView getLoginErrorView(LoginPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getLoginRetryView(LoginPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getDefaultErrorView(LoginPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getDefaultRetryView(LoginPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getLoadingHideView(LoginPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getUserInfoView(LoginPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getUserLoadingView(LoginPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getUserRetryView(LoginPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getUserErrorView(LoginPresenter presenter) {
        return presenter.mRootView;
    }

    /**
     * Only LoginSubscriber.onNext calls this, and only after UserSession.setToken, so the user
     * fetch starts after a successful login.
     */
    public void subscribeUserInfo() {
        addSubscrebe(mModel.fetchUser()
                .compose(RxTransformers.bindView(mRootView, false))
                .subscribe(new UserInfoSubscriber(this, rxManager)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxManager = null;
    }

    /**
     * 登录
     */
    public void login(final Context context, final String phone, String code, String codeSid) {
        // Checks run in order and stop at the first failure: empty phone, invalid phone, empty
        // code. codeSid is passed through unchecked. A failure only shows a message plus the login
        // error state, with no request.
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.empty_phone));
            mRootView.showLoginError();
            return;
        }
        if (!ShareLinkBuilder.isValidPhone(phone)) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.error_phone_hint));
            mRootView.showLoginError();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mRootView.showMessage(ResourceUtils.getString2(R.string.verify_code_empty));
            mRootView.showLoginError();
            return;
        }

        // codeSid is forwarded exactly as given. LoginSubscriber receives the context and phone
        // for login tracking and the later device upload.
        addSubscrebe(mModel.bindAccount(phone, code, codeSid)
                .compose(LoadingTransformer.create(mRootView, false))
                .subscribe(new LoginSubscriber(this, rxManager,context,phone)));


    }


    /**
     * This static bridge lets LoginSubscriber reach the private uploadDeviceInfo. LoginSubscriber
     * casts its Context to Activity before calling it.
     */
    public static void  uploadDeviceInfoFor(LoginPresenter loginPresenter, Activity context) {
        loginPresenter.uploadDeviceInfo(context);
    }

    /**
     * Builds one DeviceMessage per non-null, non-empty identifier, in the order IMEI, MAC, UUID,
     * each with an empty memberSid. For example, if the MAC value is empty and the other two are
     * present, the list holds two entries, IMEI then UUID. If all three are empty, an empty list
     * is still uploaded.
     */
    private void uploadDeviceInfo(Activity context) {
        ArrayList<DeviceMessage> deviceMessages = new ArrayList<>();
        //获取imei
        String imei = DeviceIdUtil.getPlaceholderId(context);
        //获取mac
        String mac = DeviceIdUtil.getDeviceId(context);
        //UUID
        String uuid = DeviceIdUtil.getAndroidId(context);
        if (imei != null && !imei.isEmpty()) {
            DeviceMessage deviceMessage = new DeviceMessage();
            deviceMessage.setMemberSid("");
            deviceMessage.setTerminal(TERMINAL_ANDROID);
            deviceMessage.setUniqueType(UNIQUE_TYPE_IMEI);
            deviceMessage.setUniqueNo(imei);
            deviceMessages.add(deviceMessage);
        }
        if (mac != null && !mac.isEmpty()) {
            DeviceMessage deviceMessage = new DeviceMessage();
            deviceMessage.setMemberSid("");
            deviceMessage.setTerminal(TERMINAL_ANDROID);
            deviceMessage.setUniqueType(UNIQUE_TYPE_MAC);
            deviceMessage.setUniqueNo(mac);
            deviceMessages.add(deviceMessage);
        }
        if(uuid!=null && !uuid.isEmpty()){
            DeviceMessage deviceMessage = new DeviceMessage();
            deviceMessage.setMemberSid("");
            deviceMessage.setTerminal(TERMINAL_ANDROID);
            deviceMessage.setUniqueType(UNIQUE_TYPE_UUID);
            deviceMessage.setUniqueNo(uuid);
            deviceMessages.add(deviceMessage);

        }

        // The upload runs on the io scheduler and the reply is observed on the Android main
        // thread. UuidSubscriber only logs the result, so the login view is not touched either
        // way.
        addSubscrebe(mModel.uploadDevices(deviceMessages).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UuidSubscriber(this,rxManager)));

    }





}
