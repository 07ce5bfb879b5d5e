/*
 * Hosts SampleFragment, created with argument 1, under a titled header, and takes a Handler from
 * the injected app component.
 */
package com.beltatro.android_m;

import app.di2.AppComponent;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.vp.user.SampleFragment;

public class SampleFragmentActivity extends TitleBaseActivity {

    public Handler handler;

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public int getTitleBarStyle() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initViews(Bundle instance) {
        setHeaderTitle("测试Fragment");
        loadRootFragment(SampleFragment.newInstance(1));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        handler = appComponent.getHandler();
    }

    @Override
    public void retry() {
        // Retrying just shows the activity content again, without reloading anything.
        showActContent();
    }
}
