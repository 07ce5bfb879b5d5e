/*
 * Hosts the talent publishing flow and picks the root fragment from the "type" intent extra.
 * initIntentParams reads type and a PicAndLabelEntity before initViews uses them. initViews loads
 * the picture-selection fragment for TYPE_PICK and TYPE_SELECTED, the label fragment for
 * TYPE_LABEL, and nothing for TYPE_EDIT or unknown values. setHeaderMode shows or hides the title
 * bar at runtime.
 */
package com.beltatro.android_m.vp.main.talent.activity;

import app.di2.AppComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.PicAndLabelEntity;
import com.beltatro.android_m.vp.main.talent.fragment.TalentAddLabelFragment;
import com.beltatro.android_m.vp.main.talent.fragment.TalentPicSelectedFragment;

import app.shop.ui.ActivityNavigator;

public class PublishTalentActivity extends TitleBaseActivity {

    public static final int TYPE_PICK = 0;
    public static final int TYPE_EDIT = 1;
    public static final int TYPE_SELECTED = 2;
    public static final int TYPE_LABEL = 3;

    public PicAndLabelEntity picAndLabel;
    /**
     * 0 hides the title bar and any other value shows it. Starts at 1.
     */
    public int headerMode = 1;//默认
    public int type = TYPE_PICK;

    @Override public int getTitleBarStyle() {
        // Applies the title bar's visibility as a side effect and returns 6 in both branches.
        if (headerMode == 0) {
            getTitleHeaderBar().setVisibility(View.GONE);
            return 6;
        } else {
            getTitleHeaderBar().setVisibility(View.VISIBLE);
        }
        return 6;
    }

    @Override public int getLayoutId() {
        return 0;
    }

    /**
     * 0隐藏标题栏，其他值显示标题栏
     */
    public void setHeaderMode(int mode) {
        this.headerMode = mode;
        // Called only for its side effect on the title bar. The returned style is ignored.
        getTitleBarStyle();
    }

    @Override public void initData() {
    }

    @Override public void initIntentParams(Intent intent) {
        // A missing extra gives -1, which reaches the default case, so no root fragment is loaded.
        type = intent.getIntExtra("type", -1);
        picAndLabel = intent.getParcelableExtra(ActivityNavigator.PARCELABLE_KEY);
    }

    @Override public void initViews(Bundle savedInstanceState) {
        switch (type) {
            case TYPE_PICK:
                loadRootFragment(TalentPicSelectedFragment.newInstance(type));
                break;
            case TYPE_EDIT:
                break;
            case TYPE_SELECTED:
                loadRootFragment(TalentPicSelectedFragment.newInstance(type));
                break;
            case TYPE_LABEL:
                // picAndLabel is null here if the parcelable extra was absent.
                loadRootFragment(TalentAddLabelFragment.newInstance(picAndLabel, type));
                break;
            default:
                break;
        }
    }

    @Override public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
