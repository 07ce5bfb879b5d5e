/*
 * Fragment that reuses the ac_tip tip layout and does no view setup, injection or data loading. It
 * reports every back press as handled.
 */
package com.beltatro.android_m.vp.main;

import app.di2.AppComponent;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;

public class GlobalDialogFragment extends AppBaseFragment {

    public static GlobalDialogFragment newInstance(){
        return new GlobalDialogFragment();
    }
    /**
     * Always true, so back never leaves through this hook.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.ac_tip;
    }

    @Override
    public void initData() {

    }
}
