/*
 * Hosts a category page: initIntentParams reads a "url" extra from the launching intent, and
 * initViews hides the header bar and loads a CategoryFragment built from that URL as the root
 * fragment. initViews depends on url already being set, and with no url extra no fragment is
 * loaded.
 */
package com.beltatro.android_m.vp.search;

import app.di2.AppComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.vp.main.home.CategoryFragment;

public class CategoryActivity extends TitleBaseActivity {

    public String url;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getTitleBarStyle() {
        return 9;
    }

    @Override
    public void initData() {
        hideTitleBar();
    }

    @Override
    public void initIntentParams(Intent intent) {
        url = intent.getStringExtra("url");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getTitleHeaderBar().setVisibility(View.GONE);
        if (url != null){
            loadRootFragment(CategoryFragment.newInstanceWithUrl(url));
        }
    }
}
