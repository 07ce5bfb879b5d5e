/*
 * Feeds the pager in MyCouponsMainActivity: the page count and titles come from tabs, and each
 * page's fragment comes from fragments at the same index. Both lists are kept as given. fragments
 * needs at least as many items as tabs, or getItem throws for the extra positions.
 * FragmentStatePagerAdapter calls getItem whenever a page needs a fragment.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.beltatro.android_m.entity.coupons.MyCouponsTabInfo;
import com.beltatro.commonlibrary.core.BaseFragment;

import java.util.List;

public class MyCouponsMenuAdapter extends FragmentStatePagerAdapter {

    public final List<MyCouponsTabInfo> tabs;
    public final List<BaseFragment> fragments;

    public MyCouponsMenuAdapter(FragmentManager fm, List<MyCouponsTabInfo> tabs, List<BaseFragment> fragments) {
        super(fm);
        this.tabs = tabs;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the tab info's toString, the same text that refreshTabs writes into
        // existing tabs.
        return tabs.get(position).toString();
    }
}
