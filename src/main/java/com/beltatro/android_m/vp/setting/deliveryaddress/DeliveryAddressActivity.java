/*
 * Hosts the delivery-address screens. It has no layout of its own, since getLayoutId returns 0,
 * and initViews loads a new DeliveryAddressFragment as the root fragment. Fragment changes use
 * DefaultNoAnimator, so pushes and pops run without animation. Screen tracking is turned off in
 * initViews, and intent parameters, data loading and component setup are left empty.
 */
package com.beltatro.android_m.vp.setting.deliveryaddress;

import app.di2.AppComponent;

import android.content.Intent;
import android.os.Bundle;

import com.beltatro.android_m.core.TitleBaseActivity;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import app.deliveryaddress.DeliveryAddressPresenter;

/**
 * 收货地址
 */
public class DeliveryAddressActivity extends TitleBaseActivity<DeliveryAddressPresenter> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        loadRootFragment(DeliveryAddressFragment.newInstance());
        setTrackScreen(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultNoAnimator();
    }
}
