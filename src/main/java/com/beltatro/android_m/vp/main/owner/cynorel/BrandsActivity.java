/*
 * Sets up the brand-selection screen with a white window background, a localized title, and a
 * confirm label on the header's right text view. Clicks on that label go to
 * BrandsActivityClickListener, which is given this activity.
 */
package com.beltatro.android_m.vp.main.owner.cynorel;

import app.di2.AppComponent;

import cynorel.BrandsActivityClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;

public class BrandsActivity extends TitleBaseActivity {



    @Override
    public void initIntentParams(Intent intent) {
        // Only the window background is set here; the intent itself is not read.
        getWindow().setBackgroundDrawableResource(R.color.white);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getTitleHeaderBar().setTitle(getResources().getString(R.string.title_page_select_brand));

        TextView rightTextView = getTitleHeaderBar().getRightTextVeiw();
        rightTextView.setText(getResources().getString(R.string.slice_share_confirm));
        rightTextView.setOnClickListener(new BrandsActivityClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData() {

    }
}
