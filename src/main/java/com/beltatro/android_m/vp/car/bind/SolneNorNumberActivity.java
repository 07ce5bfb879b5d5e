/*
 * Screen where a licence plate is typed into LicensePlateView and submitted to the presenter. The
 * plate view reports input state through inputEvent, which is stored as the bind button's selected
 * flag. onClick reads that flag to choose between sending the entered plate to the presenter and
 * showing a toast. When onBindSuccess is called, the activity returns RESULT_OK to its caller and
 * closes. Dependencies come from the Dagger component built in setupActivityComponent.
 */
package com.beltatro.android_m.vp.car.bind;

import tracking.ClickTracker;

import contract.PlateNumberContract;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.di2.AppComponent;
import app.shop.ui.ToastUtils;

import solnenor.SolneNorNumberModule;
import solnenor.SolneNorNumberPresenter;
import solnenor.DaggerSolneNorNumberComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.widget.LicensePlateView;

@SuppressLint("NonConstantResourceId")
public class SolneNorNumberActivity extends TitleBaseActivity<SolneNorNumberPresenter> implements LicensePlateView.InputListener,
        PlateNumberContract.View, View.OnClickListener {

    @BindView(R.id.plate_view) public LicensePlateView mPlateView;
    @BindView(R.id.container) public RelativeLayout mContainer;
    @BindView(R.id.btn_register_bind_car) public Button btnBind;

    @Override
    public void initData() {
        setHeaderTitle(getTitle().toString());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPlateView.setInputListener(this);
        mPlateView.setKeyboardContainerLayout(mContainer);
        mPlateView.showLastView();
        mPlateView.onSetTextColor(2131099749);
    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return 2131493194;
    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public void inputComplete(String value) {

    }

    @Override
    public void deleteContent() {

    }

    @Override
    public void inputEvent(boolean enable) {
        // The selected flag is the readiness marker. onClick checks isSelected on this same
        // button, so whatever the plate view reports here decides whether a click submits or only
        // shows the toast.
        btnBind.setSelected(enable);
    }

    @Override
    public void onPlateReset() {

    }

    @OnClick(R.id.btn_register_bind_car)
    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // The button is unselected when inputEvent last reported false or never fired. Nothing is
        // sent then, and a toast is shown instead.
        if (v.isSelected()) {
            mPresenter.solneNorNumber(mPlateView.getEditContent(), 1);
        } else {
            ToastUtils.showToast(2131755344);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the shared AppComponent and a module constructed with this
        // activity, then injects this instance.
        DaggerSolneNorNumberComponent
                        .builder()
                        .initialize(appComponent)
                        .module(new SolneNorNumberModule(this))
                        .build()
                        .inject(this);
    }

    @Override
    public void onBindSuccess() {
        // Reports success to the activity that started this one for a result, then closes the
        // screen.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
