/*
 * Runs a login by phone number and verification code. It first requires the agreement checkbox,
 * shows PrivacyPolicyDialog while the stored privacy flag is 0, and otherwise starts the button
 * animation and asks the presenter to log in. On success, showUser records tracking data, saves
 * the phone, updates UserSession, may post a guide request whose JSON reply saveGuideId can parse,
 * broadcasts a ShareRefreshEvent, binds the push alias, and after 600 ms sends a message to
 * handler. The last phone used is prefilled on the next visit, and the code widget's remaining
 * countdown is saved when the view is destroyed.
 */
package com.beltatro.android_m.vp.lrd;

import app.di.ApiUrls;
import app.di.RequestParams;
import app.di2.AppComponent;
import org.greenrobot.eventbus.EventBus;
import guide.GuideResponse;
import tracking.ClickTracker;
import login.LoginCallback;
import app.login.di.LoginContract;
import app.login.di.LoginHandlerCallback;
import app.login.di.DaggerLoginComponent;
import app.login.di.LoginModule;
import app.login.di.LoginPresenter;
import app.login.di.PhoneTextWatcher;
import push.PushManager;
import event.ShareRefreshEvent;
import app.shop.ui.ActivityNavigator;
import app.shop.ui.ResourceUtils;
import app.shop.ui.RuntimeConfig;
import app.shop.ui.ThrottledToast;
import app.shop.ui.UserSession;
import com.beltatro.android_m.track.TrackUtils;
import util.PrefUtils;
import util.Logger;
import com.beltatro.commonlibrary.utils.SPUtils;
import util.SpUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.vp.dialog.PrivacyPolicyDialog;
import com.beltatro.android_m.vp.splash.SplashActivity;
import com.beltatro.android_m.widget.ClearEditText;
import com.beltatro.android_m.widget.ProgressButton;
import com.beltatro.android_m.widget.validateviw.GetValidate;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@SuppressLint("NonConstantResourceId")
public class LoginFragment extends AppBaseFragment<LoginPresenter> implements LoginContract.LoginView {
    @BindView(R.id.tv_validate)
    public GetValidate mGetValidate;
    @BindView(R.id.et_phoneNumber)
    public ClearEditText mPhone;
    @BindView(R.id.ic_back)
    public ImageView icon_finish;
    @BindView(R.id.tv_underLine)
    public TextView tv_underLine;
    @BindView(R.id.tv_underLine2)
    public TextView tv_underLine2;
    @BindView(R.id.tv_login)
    public ProgressButton tv_login;
    @BindView(R.id.cb_agreement)
    public CheckBox cbAgreement;

    /**
     * Set from the fragment arguments in initData; the value 1 means the screen was opened from
     * the splash screen, which changes what the back icon does.
     */
    public String from;

    /**
     * Built with a Handler.Callback object instead of a subclass; showUser sends it one empty
     * message, and the callback holds this fragment.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler(new LoginHandlerCallback(this));


    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    private void initPhoneWatcher() {
        // PhoneTextWatcher is given this fragment and is notified of every edit to the phone
        // field.
        mPhone.addTextChangedListener(new PhoneTextWatcher(this));
    }

    private void submitLogin() {
        // Reads the flag PrivacyPolicyDialog writes on agree. 0, which is also the default when
        // the flag was never stored, means agreement is missing, so the dialog is shown and no
        // login request is sent.
        int isAgreePrivacy = SPUtils.getInstance().getInt(PrivacyPolicyDialog.KEY_FIRST_SET_AGREE_PRIVACY, 0);
        if (isAgreePrivacy == 0) {
            new PrivacyPolicyDialog().show(getChildFragmentManager());
        } else {
            // Example: with the flag at 1 and the phone field holding ' 123 ', the presenter
            // receives '123', the typed code and the code sid from GetValidate.
            tv_login.startAnim();
            presenter.login(getActivity(), mPhone.getText().toString().trim(), mGetValidate.getValidateString(), mGetValidate.getCodeSid());
        }
    }

    public static LoginFragment newInstance(String from) {
        LoginFragment loginFragment = new LoginFragment();
        // from is carried in the arguments Bundle, so it survives when the fragment is recreated;
        // initData reads it back.
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        loginFragment.setArguments(bundle);
        return loginFragment;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        // Builds the Dagger login component from the app component, with a LoginModule wrapping
        // this fragment as the view, and injects this fragment.
        DaggerLoginComponent.builder().appComponentSetter(appComponent).moduleSetter(new LoginModule(this)).build().inject(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // getArguments is null only for an instance not made by newInstance; from then stays null,
        // which the back icon treats as a normal entry.
        if (bundle != null) {
            from = bundle.getString("from");
        }
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // setFlags replaces every paint flag with the underline flag instead of adding it.
        tv_underLine.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);    //下划线
        tv_underLine2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        initPhoneWatcher();

        tv_underLine.setOnClickListener(v -> {
            ClickTracker.onClick(v);
            ActivityNavigator.openWebPageWithTitle(getActivity(), "https://app.example/h5/agreement/service.html", getString(R.string.cs_login_agreement_link));
        });

        tv_underLine2.setOnClickListener(v -> {
            ClickTracker.onClick(v);
            ActivityNavigator.openWebPageWithTitle(getActivity(), ApiUrls.PRIVACY_URL, getString(R.string.cs_login_privacy_link));
        });

        tv_login.setBgColor(getResources().getColor(R.color.orange_bg));
        tv_login.setTextColor(Color.WHITE);
        tv_login.setProColor(Color.WHITE);
        tv_login.setButtonText("登录");

        // Prefills the phone saved by showUser at the last successful login; when nothing was
        // saved, the field is left as inflated.
        String user_login_phone = SpUtils.getString(getActivity(), "user_login_phone", "");
        if (!TextUtils.isEmpty(user_login_phone)) {
            mPhone.setText(user_login_phone);
            // Moves the cursor to the end of the text; for '123' the selection index is 3.
            mPhone.setSelection(user_login_phone.length());
            mGetValidate.setFocusable(true);
        }

        icon_finish.setOnClickListener(v -> {
            ClickTracker.onClick(v);
            // Same check as LRDActivity.onKeyDown: only a from of 1 returns to SplashActivity and
            // passes from along; every other case just finishes the activity.
            if (!TextUtils.isEmpty(from) && from.equals("1")) {
                Intent intent = new Intent(getActivity(), SplashActivity.class);
                intent.putExtra("from", from);
                startActivity(intent);
                requireActivity().finish();
            } else {
                requireActivity().finish();
            }
        });

        // 是否阅读了隐私协议
        mGetValidate.setAllowSendCode(() -> {
            // Returning false stops GetValidate from sending a code and shows a throttled reminder
            // to accept the agreement.
            if (cbAgreement.isChecked()) {
                return true;
            } else {
                ThrottledToast.showThrottledToast(getContext(), ResourceUtils.getString2(R.string.cs_please_read_and_accept_the_agreement));
                return false;
            }
        });
    }


    @OnClick(R.id.tv_login)
    @Override
    public void onClick(View v) {
        // The checkbox is checked again here because the login button can be pressed without ever
        // requesting a code.
        if (!cbAgreement.isChecked()) {
            ThrottledToast.showThrottledToast(getContext(), ResourceUtils.getString2(R.string.cs_please_read_and_accept_the_agreement));
            return;
        }
        submitLogin();
    }

    @Override
    public void onDestroyView() {
        // 保存验证码倒计时的剩余时间
        if (RuntimeConfig.flagMap != null && mGetValidate.getTime() < 120) {
            RuntimeConfig.flagMap.put("Login", mGetValidate.getTime());
        }
        mGetValidate.unRegister();
        super.onDestroyView();
    }

    @Override
    public void showLoginError() {
        // Stops the progress animation that submitLogin started.
        tv_login.pauseAnim();
    }

    @Override
    public void showUser(UserEntity userEntity) {
        // Keeps the progress animation running while the post-login work and the 600 ms delay
        // pass.
        tv_login.startAnim();
        if (userEntity != null) {
            Logger.log(tag, userEntity.mobile);
            TrackUtils.login(userEntity.getMemberSid());
            TrackUtils.profile(TrackMap.create().add("userId", userEntity.getMemberSid()).add("phoneNumber", userEntity.getMobile()));
        }
        // This saved phone is what initViews prefills on the next visit.
        SpUtils.putString(getActivity(), "user_login_phone", userEntity.mobile);
        UserSession.updateUser(userEntity);
        UserSession.setLoginState(userEntity.getMemberSid());
        // IS_GUIDE is stored before the guide request, so it is set even if that request fails.
        PrefUtils.putBoolean(getActivity(), "IS_GUIDE", userEntity.isGuide);
        if (userEntity.isGuide) {
            // The phone is read back from UserSession after updateUser, so the request uses the
            // user the session now holds.
            sendGuideRequest(UserSession.getCurrentUser().mobile);
        }

        ShareRefreshEvent shareRefreshEvent = new ShareRefreshEvent();
        shareRefreshEvent.setType(ShareRefreshEvent.TYPE_REFRESH);
        String userId = "demo_user";
        String user_passwd = "PASSWORD_PLACEHOLDER";
        UserSession.setImAccount(userId, user_passwd);
        PushManager.getInstance().bindAliasOnInstance(userEntity.mobile);
        Logger.log("IM", "userId:" + userId);
        // Posted after the session is updated and the push alias is bound, so subscribers see the
        // logged-in state.
        EventBus.getDefault().post(shareRefreshEvent);
        // Released here as well as in onDestroyView.
        mGetValidate.unRegister();
        // 延迟发送消息，由 LoginHandlerCallback 处理登录后的跳转
        Message message = handler.obtainMessage();
        try {
            UserSession.prefs.put("force_login_version", "1.5.12");
        } catch (Exception ignore) {

        }
        handler.sendMessageDelayed(message, 600);
    }

    /**
     * The request is asynchronous and goes through the app's own OkHttpClient.
     */
    public void sendGuideRequest(String phoneNumber) {
        // enqueue returns at once; OkHttp calls LoginCallback on a background thread, and the
        // callback is given this fragment. The mobile value is sent by POST as a form body.
        OkHttpClient httpClient = AppLike.getAppComponent().getOkHttpClient();
        RequestBody requestBody = RequestParams.builder().put("mobile", phoneNumber).toFormRequestBody();
        Request request = new Request.Builder().url(ApiUrls.GUIDE_INFO_URL).post(requestBody).build();
        httpClient.newCall(request).enqueue(new LoginCallback(this));
    }

    /**
     * Stores only the first list item's id. The message must equal 成功, the data and list must be
     * non-null with at least one item, and the id must be non-empty; otherwise nothing is stored.
     * Example: items with ids 'a' and 'b' store 'a' under guideId.
     */
    public void saveGuideId(String jsonString) {
        GuideResponse response = new Gson().fromJson(jsonString, GuideResponse.class);
        String msg = response.getMsg();
        if (msg.equals("成功") && response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
            GuideResponse.GuideItem item = response.getData().getList().get(0);
            if (item != null) {
                String id = response.getData().getList().get(0).getId();
                if (id != null && !id.isEmpty()) {
                    PrefUtils.putString(getActivity(), "guideId", id);
                }
            }
        }
    }
}
