/*
 * Records the click through ClickTracker, then reloads the held fragment's first page through
 * BasePageFragment.reloadFirstPage and calls configRefresh on that fragment.
 */
package app.coupons.presenter;

import android.view.View;

import com.beltatro.android_m.vp.coupons.ui.BasePageFragment;

import tracking.ClickTracker;

public class FragmentClickListener implements View.OnClickListener {
    public final BasePageFragment fragment;

    public FragmentClickListener(final BasePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        ClickTracker.onClick(v);
        BasePageFragment.reloadFirstPage(fragment);
        fragment.configRefresh();
    }
}
