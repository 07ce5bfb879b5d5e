/*
 * Hosts the private-message screen in a single container layout. initIntentParams takes the
 * parcelable "msg" extra from the launching Intent and wraps it in a PrivateMsgMainFragment.
 * initViews then loads that fragment as the root, so the intent must be read first or a null
 * fragment would be loaded.
 */
package com.beltatro.android_m.vp.msg;

import app.di2.AppComponent;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;

/**
 * Desc: 私信
 */

public class PrivateMsgActivity extends TitleBaseActivity {

    @BindView(R.id.container)
    public FrameLayout mContainer;

    public PrivateMsgMainFragment rootFragment;

    @Override
    public void initIntentParams(Intent intent) {
        // If the Intent has no "msg" extra, getParcelableExtra yields null and the fragment is
        // built with null.
        rootFragment = PrivateMsgMainFragment.newInstance(intent.getParcelableExtra("msg"));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        loadRootFragment(rootFragment);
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

}
