/*
 * FragmentPagerAdapter over two parallel lists given by the caller: page count comes from
 * fragments, and each position indexes both lists.
 */
package com.beltatro.android_m;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.beltatro.commonlibrary.core.BaseFragment;

import java.util.List;

/**
 * Pages made beforehand, with one title per page at the same index.
 */
public class BaseSimpleViewPagerAdapter extends FragmentPagerAdapter {

    public final List<BaseFragment> fragments;
    public final List<String> titles;

    public BaseSimpleViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // Only fragments is counted, so titles needs at least as many entries, or getPageTitle
        // throws IndexOutOfBoundsException for later pages.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance from the list, the same object each time for a position.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
