/*
 * Shows the unsubscribe screen as a child pushed by AccountSecurityFragment, with the
 * account_security title set in onResume.
 */
package com.beltatro.android_m.vp.setting.accountsafe;

import app.di2.AppComponent;

import android.os.Bundle;
import android.view.View;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 注销账户
 */
public class UnsubscribeFragment extends AppBaseFragment {

    public static SupportFragment newInstance() {
        return new UnsubscribeFragment();
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unsubscribe;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void injectComponent(AppComponent appComponent) {
    }


    @Override
    public boolean onBackPressedSupport() {
        // Back finishes the whole host activity and returns true to consume the event, so it does
        // not pop back to the previous fragment.
        getActivity().finish();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitleRes(R.string.account_security);
    }
}
