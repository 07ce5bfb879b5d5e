/*
 * Hosts the login, registration and forgot-password screens, choosing the root fragment from the
 * LRDType intent extra and keeping the from extra. A user who is already logged in is sent to
 * MainActivity instead, and no fragment is loaded. initIntentParams must run before initViews,
 * because the switch reads lrdType and from. When the screen was opened from the splash screen,
 * the back key starts SplashActivity again with the same from value.
 */
package com.beltatro.android_m.vp.lrd;

import app.di2.AppComponent;
import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.android_m.vp.splash.SplashActivity;

/**
 * 登录和注册界面
 */

public class LRDActivity extends TitleBaseActivity {

    /**
     * Values of the LRDType extra; any other value, including the -1 default when the extra is
     * absent, falls through to login.
     */
    public static final int TYPE_LOGIN = 0;
    public static final int TYPE_REGISTER = 1;
    public static final int TYPE_FORGET_PWD = 2;
    /**
     * Values of the from extra; only FROM_SPLASH changes back behaviour, both here and in
     * LoginFragment's back icon.
     */
    public static final String FROM_NORMAL = "0";
    public static final String FROM_SPLASH = "1";

    public int lrdType;
    public String from;

    /**
     * 更新TitleBar
     */
    private void initTitleBar() {
        // Called at the end of initViews, after the fragment and header title are set.
        hideTitleBar();
        getTitleHeaderBar().enableShowDivider(true);
    }

    @Override
    public void initIntentParams(Intent intent) {
        lrdType = intent.getIntExtra("LRDType", -1);
        from = intent.getStringExtra("from");
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getTitleBarStyle() {
        return 1;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Checked first so a logged-in user never sees a form; return skips fragment loading and
        // the title bar setup.
        if (UserSession.isLoggedIn()) {
            ActivityNavigator.startActivity(this, MainActivity.class);
            ActivityNavigator.finishActivityOfClass(LRDActivity.class);
            return;
        }
        switch (lrdType) {
            case TYPE_REGISTER:
                setHeaderTitle("注册");
                loadRootFragment(RegisterFragment.newInstance());
                break;
            case TYPE_FORGET_PWD:
                setHeaderTitle("安全校验");
                loadRootFragment(ForgetPwdFragment.newInstance());
                break;
            // Example: an LRDType of -1 (missing extra) or 7 both reach this branch and load
            // LoginFragment with the current from value.
            case TYPE_LOGIN:
            default:
                setHeaderTitle(R.string.login);
                loadRootFragment(LoginFragment.newInstance(from));
                break;
        }
        initTitleBar();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 从启动页进入时按返回键，回到启动页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // TextUtils.isEmpty guards the equals call when the from extra was not supplied. The super
        // call below still runs after finish(), so the default back handling also applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(from) && from.equals(FROM_SPLASH)) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra("from", from);
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
