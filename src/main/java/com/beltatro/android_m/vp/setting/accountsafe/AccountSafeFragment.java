/*
 * Shows the signed-in user's mobile number and two entries that each push a child screen.
 * initViews fills the number from UserSession, and onClick pushes SafetyCheckOutFragment or
 * AccountSecurityFragment with startForResult under REQUEST_CODE. onFragmentResult puts this
 * screen's title back when either child returns, since each child sets its own title.
 */
package com.beltatro.android_m.vp.setting.accountsafe;

import app.di2.AppComponent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;

import app.shop.ui.UserSession;

/**
 * 账户与安全
 */
public class AccountSafeFragment extends AppBaseFragment {

    @BindView(R.id.phone)
    public TextView mPhone;
    /**
     * Request code shared by both pushed screens; onFragmentResult matches only this value, so a
     * result from either screen restores the same title.
     */
    public static final int REQUEST_CODE = 1;

    public static AccountSafeFragment newInstance() {
        Bundle args = new Bundle();
        AccountSafeFragment fragment = new AccountSafeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        // When no user is signed in or the mobile is empty, the field is set to empty text instead
        // of reading the mobile.
        if (UserSession.getCurrentUser() != null && !TextUtils.isEmpty(UserSession.getCurrentUser().mobile)) {
            mPhone.setText(UserSession.getCurrentUser().mobile);
        } else {
            mPhone.setText("");
        }
    }

    @OnClick({R.id.forget_password, R.id.bind_phone})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // forget_password leads to the code check screen and bind_phone to the security screen;
        // both use REQUEST_CODE, so the title is restored on return.
        switch (v.getId()) {
            case R.id.forget_password:
                startForResult(SafetyCheckOutFragment.newInstance(), REQUEST_CODE);
                break;
            case R.id.bind_phone:
                startForResult(AccountSecurityFragment.newInstance(), REQUEST_CODE);
                break;
            default:
                break;
        }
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
        setTitleRes(R.string.acount_info);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            setTitleRes(R.string.acount_info);
        }
    }
}
