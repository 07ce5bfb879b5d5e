/*
 * Shows a full-screen guide banner of three pages with no title bar and stores false under
 * firstInstall through SpUtils. Page changes go to a GuidePageChangeListener that is given this
 * activity. That listener and other code reach the shared main-thread handler and the finishing
 * step through the static getGuideHandler and finishGuide.
 */
package com.beltatro.android_m.vp.splash;

import splash.di.GuidePageChangeListener;

import mvp.BasePresenter2;

import app.di2.AppComponent;

import util.SpUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;

@SuppressLint("NonConstantResourceId")
public class GuideActivity extends TitleBaseActivity<BasePresenter2<?, ?>> {
    @BindView(R.id.background_banner)
    public BGABanner mBackgroundBanner;

    public boolean firstLaunch = true;

    public final Handler handler = new Handler();

    private void finishOnMainThread() {
        // runOnUiThread runs finish at once when the caller is already on the UI thread and posts
        // it otherwise, so finishGuide can be called from any thread.
        runOnUiThread(this::finish);
    }

    public static Handler getGuideHandler(GuideActivity activity) {
        return activity.handler;
    }

    public static void finishGuide(GuideActivity activity) {
        activity.finishOnMainThread();
    }

    @Override
    public void initData() {
        //设置各个引导页
        mBackgroundBanner.setData(R.mipmap.data_guide_0, R.mipmap.data_guide_2, R.mipmap.data_guide_1);
        mBackgroundBanner.setOnPageChangeListener(new GuidePageChangeListener(this));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getTitleHeaderBar().setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        // The theme and window flags are set before super.onCreate, because requestWindowFeature
        // throws once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // This runs each time the screen is created, not only the first time.
        SpUtils.put(this, "firstInstall", false);
    }

    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preference;
    }

    @Override
    public int getTitleBarStyle() {
        return 1;
    }

    @Override
    public void initIntentParams(Intent intent) {

    }


}
