/*
 * Fragment that inflates fragment_account_close and reacts only to the exit button, for which it
 * shows the message 退出当前账号 through showMessage. Its injection, view setup and data loading are
 * empty.
 */
package com.beltatro.android_m.vp.lrd;

import app.di2.AppComponent;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;

public class AccountCloseFragment extends AppBaseFragment {

    public static AccountCloseFragment newInstance() {
        return new AccountCloseFragment();
    }

    @Override
    public void injectComponent(AppComponent component) {

    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_close;
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_exit)
    @Override
    public void onClick(View v) {
        // The base class handler runs first for every click, before the id is checked.
        super.onClick(v);
        if(v.getId() == R.id.btn_exit){
            showMessage("退出当前账号");
        }
    }
}
