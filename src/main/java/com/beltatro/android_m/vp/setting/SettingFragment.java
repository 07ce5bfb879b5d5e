/*
 * Lists the settings rows and routes taps on them: some open activities or web pages, and three
 * push child fragments with REQUEST_CODE, whose return restores the title in onFragmentResult. The
 * quit row lazily builds one confirmation dialog. Its right button calls logout, which unbinds the
 * push alias, makes a request through userPresenter and, on success or error, runs
 * onLogoutFinished. injectComponent must have run before logout, since it creates userPresenter.
 */
package com.beltatro.android_m.vp.setting;

import org.greenrobot.eventbus.EventBus;

import app.injection.CacheServiceHolder;
import app.api.ApiManager;
import app.di2.AppComponent;
import app.presenter.UserPresenter;
import app.setting.InvitationSubmitListener;

import app.di.ApiUrls;
import app.di.BaseUrls;

import util.DialogUtils;

import com.beltatro.android_m.vp.main.owner.LogoutEvent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.vp.setting.accountsafe.AccountSafeFragment;
import com.beltatro.android_m.widget.NotificationItemView;
import com.beltatro.android_m.widget.dialog.NormalDialog;
import com.beltatro.android_m.widget.dialog.OnBtnLeftClick;
import com.beltatro.android_m.widget.dialog.OnBtnRightClick;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import push.PushManager;

import lifecycle.LifecycleProvider;

import tracking.ClickTracker;

import app.shop.ui.ResourceUtils;
import app.shop.ui.ToastUtils;
import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;

@SuppressLint({"NonConstantResourceId"})
public class SettingFragment extends AppBaseFragment {

    // Shared by the account-safety, general and personal children, so onFragmentResult cannot tell
    // them apart.
    public static final int REQUEST_CODE = 1;

    @BindView(R.id.mInviteCode)
    public NotificationItemView mInviteCode;

    @BindView(R.id.mNfiSettingAbountShopin)
    public NotificationItemView mNfiSettingAbountShopin;

    @BindView(R.id.mNfiSettingAccountSafe)
    public NotificationItemView mNfiSettingAccountSafe;

    @BindView(R.id.mNfiSettingAddress)
    public NotificationItemView mNfiSettingAddress;

    @BindView(R.id.mNfiSettingFeedback)
    public NotificationItemView mNfiSettingFeedback;

    @BindView(R.id.mNfiSettingGeneral)
    public NotificationItemView mNfiSettingGeneral;

    public LifecycleProvider lifecycleProvider;

    public UserPresenter userPresenter;

    public NormalDialog quitDialog;

    // When true, tapping the invite row shows a toast instead of the dialog; it starts false.
    public boolean hasInviteCode = false;

    @BindView(R.id.mNfiSettingPersonal)
    public NotificationItemView mNfiSettingPersonal;

    @BindView(R.id.tv_quit)
    public TextView mQuit;

    // Static helpers that take the fragment explicitly and only return its field.
    public static LifecycleProvider getLifecycleProvider(SettingFragment settingFragment) {
        return settingFragment.lifecycleProvider;
    }

    public static UserPresenter getUserPresenter(SettingFragment settingFragment) {
        return settingFragment.userPresenter;
    }

    // An empty Bundle is attached so getArguments returns it instead of null.
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return 2131493060;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // quitDialog is still null here if the quit row was never tapped.
        DialogUtils.dismiss(this.quitDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
    }

    @Override
    @SuppressLint({"NonConstantResourceId"})
    @OnClick({R.id.tv_quit, R.id.mNfiSettingPersonal, R.id.mNfiSettingAddress, R.id.mNfiSettingAccountSafe, R.id.mNfiSettingGeneral, R.id.mNfiSettingAbountShopin, R.id.mNfiSettingFeedback, R.id.mInviteCode, 2131297248, 2131297249})
    public void onClick(View view) {
        // Ids not listed in the cases fall to default and do nothing.
        switch (view.getId()) {
            case R.id.mInviteCode:
                if (this.hasInviteCode) {
                    ToastUtils.showToast("已经填写邀请码了");
                    return;
                } else {
                    showInviteCodeDialog();
                    return;
                }
            case R.id.mNfiSettingAbountShopin:
                ActivityNavigator.openWebPageWithTitle(getActivity(), ApiUrls.ABOUT_URL, ResourceUtils.getString2(2131755053));
                return;
            case R.id.mNfiSettingAccountSafe:
                // Account safety, general and personal all use REQUEST_CODE, so onFragmentResult
                // treats their returns the same.
                startForResult(AccountSafeFragment.newInstance(), REQUEST_CODE);
                return;
            case R.id.mNfiSettingAddress:
                ActivityNavigator.openDeliveryAddressActivity(getContext());
                return;
            case R.id.mNfiSettingFeedback:
                ActivityNavigator.openFeedBackActivity(getContext());
                return;
            case R.id.mNfiSettingGeneral:
                startForResult(GeneralFragment.newInstance(), REQUEST_CODE);
                return;
            case R.id.mNfiSettingPersonal:
                startForResult(PersonalFragment.newInstance(), REQUEST_CODE);
                return;
            case R.id.tv_quit:
                // Built on the first tap only and reused afterwards, so the listeners are attached
                // once.
                if (this.quitDialog == null) {
                    this.quitDialog = new NormalDialog(getContext());
                    // No title, centred content, both buttons in the same colour, corner radius 4
                    // and a width scale of 0.5.
                    this.quitDialog.isTitleShow(false).contentGravity(Gravity.CENTER).contentTextColor(ResourceUtils.getColor(2131099847)).content(ResourceUtils.getString2(2131755274)).btnTextColor(ResourceUtils.getColor(2131099842), ResourceUtils.getColor(2131099842)).btnText(getString(2131755091), getString(2131755122)).cornerRadius(4.0f).widthScale(0.5f);
                    // Touching outside does not close it, so only its two buttons do.
                    this.quitDialog.setCanceledOnTouchOutside(false);
                    this.quitDialog.setOnBtnLeftClick(new OnBtnLeftClick() {
                        @Override
                        public void onBtnLeftClick() {
                            DialogUtils.dismiss(SettingFragment.this.quitDialog);
                        }
                    });
                    this.quitDialog.setOnBtnRightClick(new OnBtnRightClick() {
                        @Override
                        public void onBtnRightClick() {
                            // The dialog stays open during the request and is dismissed later in
                            // onLogoutFinished.
                            SettingFragment.this.logout();
                        }
                    });
                }
                this.quitDialog.show();
                return;
            // These two ids are raw numbers rather than R constants; each opens a web page with
            // its own title string.
            case 2131297248:
                ActivityNavigator.openWebPageWithTitle(getActivity(), BaseUrls.PRIVACY_URL, getString(2131755054));
                return;
            case 2131297249:
                ActivityNavigator.openWebPageWithTitle(getActivity(), "https://app.mall.example/h5/agreement/service.html", getString(2131755051));
                return;
            default:
                return;
        }
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        // userPresenter is built from the component's ApiManager and cache holder; logout uses it,
        // so this must run first.
        ApiManager dataManager = appComponent.getApiManager();
        CacheServiceHolder cache = appComponent.getCacheServiceHolder();
        this.lifecycleProvider = appComponent.getLifecycleProvider();
        this.userPresenter = new UserPresenter(dataManager, cache);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Any child started with REQUEST_CODE resets the title when it returns, whatever
        // resultCode it gives.
        if (requestCode == REQUEST_CODE) {
            setTitleRes(2131755563);
        }
    }

    private void showInviteCodeDialog() {
        // A new dialog is built on every call; nothing keeps a reference to it after it is shown.
        final Dialog dialog = new Dialog(requireContext(), 2131820756);
        dialog.setCanceledOnTouchOutside(false);
        // Inflated with a null parent because the view is then handed to the dialog with
        // setContentView.
        View inflate = LayoutInflater.from(getContext()).inflate(2131492959, null);
        final EditText editText = (EditText) inflate.findViewById(R.id.et_inviter_code);
        // The submit listener receives this fragment, the input field and the dialog; the close
        // icon only dismisses.
        inflate.findViewById(R.id.btn_submit).setOnClickListener(new InvitationSubmitListener(this, editText, dialog));
        inflate.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.onClick(view);
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.show();
    }

    // Unbinds the push alias, then logs out; on error an empty cached response is used so cleanup still runs
    private void logout() {
        String mobile = UserSession.getCurrentUser().mobile;
        // This runs before the request starts, so the alias is unbound whatever the request's
        // outcome.
        PushManager.getInstance().unbindAlias(mobile);
        // Observed on the main thread because onLogoutFinished dismisses the dialog and finishes
        // the activity. A bare subscribe starts the request, and doOnNext does the work for each
        // item.
        this.userPresenter.getEmptyResponse().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).onErrorReturn(throwable -> BaseResponseV3.cache(null)).doOnNext(response -> onLogoutFinished()).subscribe();
    }

    // Order matters. The dialog is dismissed, the session is cleared, and the activity, if still
    // attached, is finished unless it is already finishing. Only then is LogoutEvent posted, so
    // listeners see the logged-out state.
    private void onLogoutFinished() {
        this.quitDialog.dismiss();
        UserSession.clearSession();
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        EventBus.getDefault().post(new LogoutEvent());
    }
}
