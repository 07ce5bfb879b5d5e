/*
 * Fragment for the password-reset screen that inflates layout_forget_pwd and holds a phone
 * EditText and a GetValidate widget, both filled in by ForgetPwdFragment_ViewBinding. Component
 * injection, view setup and data loading are empty, and the submit click is passed on to the base
 * class onClick.
 */
package com.beltatro.android_m.vp.lrd;

import app.di2.AppComponent;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.widget.validateviw.GetValidate;

public class ForgetPwdFragment extends AppBaseFragment {

    /**
     * Assigned by ForgetPwdFragment_ViewBinding and set back to null in unbind, so these fields
     * hold views only between binding and unbinding.
     */
    @BindView(R.id.tv_phoneNumber)
    public EditText mPhone;
    @BindView(R.id.tv_validate)
    public GetValidate mValidate;

    public static ForgetPwdFragment newInstance() {
        return new ForgetPwdFragment();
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
        return R.layout.layout_forget_pwd;
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_submit2)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }


}
