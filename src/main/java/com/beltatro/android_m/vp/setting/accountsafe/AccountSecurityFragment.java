/*
 * Shows the account security screen, whose one click target pushes UnsubscribeFragment as a child
 * screen with startForResult; its title is set only in onResume.
 */
package com.beltatro.android_m.vp.setting.accountsafe;

import app.di2.AppComponent;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;

/**
 * 账户安全
 */
public class AccountSecurityFragment extends AppBaseFragment {
    /**
     * Passed with the pushed UnsubscribeFragment; this class does not override onFragmentResult,
     * so the value is never checked here.
     */
    public static final int REQUEST_CODE = 1;

    public static AccountSecurityFragment newInstance() {
        return new AccountSecurityFragment();
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security;
    }

    /**
     * The generated binding attaches its listener only to R.id.unsubscribe, which is why no id
     * switch is made.
     */
    @OnClick(R.id.unsubscribe)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // UnsubscribeFragment.newInstance returns a SupportFragment, so it is pushed with
        // startForResult like the other screens.
        startForResult(UnsubscribeFragment.newInstance(), REQUEST_CODE);
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void injectComponent(AppComponent appComponent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitleRes(R.string.account_security);
    }

}
