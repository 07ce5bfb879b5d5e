/*
 * Hosts the goods search screen: it reads the "type" int extra (-1 when absent), hides the title
 * header and loads TalentSearchGoodsFragemnt as its root fragment with that type, with screen
 * tracking turned off.
 */
package com.beltatro.android_m.vp.main.talent.searchgoods;

import app.di2.AppComponent;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import com.beltatro.android_m.core.TitleBaseActivity;

public class TalentSearchGoodsActivity extends TitleBaseActivity {

    public int goodsType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {}

    @Override
    public void initIntentParams(Intent intent) {
        // initViews passes this value to the root fragment, so it must be set before initViews
        // runs.
        goodsType = intent.getIntExtra("type", -1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override public int getLayoutId() { return 0; }
    @Override public int getTitleBarStyle() { return 6; }
    @Override public void initData() {}

    @Override public void initViews(Bundle savedInstanceState) {
        getTitleHeaderBar().setVisibility(View.GONE);
        TalentSearchGoodsFragemnt searchGoodsFragment = TalentSearchGoodsFragemnt.newInstanceWithType(goodsType);
        loadRootFragment(searchGoodsFragment);

        setTrackScreen(false);
    }
}
