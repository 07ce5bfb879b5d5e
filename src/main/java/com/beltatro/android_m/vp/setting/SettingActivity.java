/*
 * Hosts one of three screens, chosen by the open_type intent extra: 0 loads SettingFragment with a
 * title, 1 loads PersonalFragment with another title, and 2 loads SafetyCheckOutFragment.
 * initIntentParams has to run before initViews, which reads openType. Back presses go to the
 * fragment stack first, and a flag set through setInterceptBack can make onKeyDown consume key
 * code 4.
 */
package com.beltatro.android_m.vp.setting;

import app.di2.AppComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.vp.setting.accountsafe.SafetyCheckOutFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * @desction: 系统设置页面
 */
public class SettingActivity extends TitleBaseActivity {

    /**
     * Set only when openType is 1; otherwise it stays null.
     */
    public PersonalFragment personalFragment;
    /**
     * When true, onKeyDown returns true for key code 4 and the superclass never sees that key.
     */
    public boolean interceptBack;
    public int openType;

    @Override
    public void initData() {
    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    public void hideLeftImage() {
        getTitleHeaderBar().getLeftImageView().setVisibility(View.GONE);
    }

    public void setInterceptBack(boolean interceptBack) {
        this.interceptBack = interceptBack;
    }

    @Override
    public void initIntentParams(Intent bundle) {
        // The fallback reads the same key again, so a missing extra ends up as 0 and opens the
        // settings list.
        this.openType = bundle.getIntExtra("open_type", bundle.getIntExtra("open_type", 0));
    }

    @Override
    public void initViews(Bundle bundle) {
        // An openType other than 0, 1 or 2 loads no root fragment and sets no header title.
        int i = this.openType;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    loadRootFragment(SafetyCheckOutFragment.newInstance());
                    return;
                }
                return;
            }
            setHeaderTitle(2131755452);
            this.personalFragment = PersonalFragment.newInstance();
            loadRootFragment(this.personalFragment);
            return;
        }
        setHeaderTitle(2131755563);
        loadRootFragment(SettingFragment.newInstance());
    }

    @Override
    public void onBackPressedSupport() {
        // dispatchBackPressedEvent lets the fragments handle back first; only when none does is
        // the default behaviour run.
        if (!dispatchBackPressedEvent()) {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For any other key, or for key code 4 when interceptBack is false, the superclass
        // decides.
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, event);
        }
        return this.interceptBack ? this.interceptBack : super.onKeyDown(keyCode, event);
    }
}
