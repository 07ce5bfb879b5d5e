/*
 * A fragment whose only behavior is to supply fragment_register as its layout id. Its injection,
 * view-setup and data hooks are overridden with empty bodies.
 */
package com.beltatro.android_m.vp.lrd;

import app.di2.AppComponent;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;

public class RegisterFragment extends AppBaseFragment {

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public void injectComponent(AppComponent appComponent) {

    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void initData() {

    }
}
