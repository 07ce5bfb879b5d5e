/*
 * Shows a filter page that inflates frag_search_filter and tints the status view with
 * cyan_light_fresh. It enters and leaves with the Fragmentation library's
 * DefaultHorizontalAnimator. It injects nothing and loads no data, and newInstance attaches no
 * arguments, so every instance starts the same way.
 */
package com.beltatro.android_m.vp.search;

import app.di2.AppComponent;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SearchFilterFragment extends AppBaseFragment {

    public static SearchFilterFragment newInstance() {
        return new SearchFilterFragment();
    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.frag_search_filter;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        statusView.setBackgroundResource(R.color.cyan_light_fresh);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
