/*
 * Listens to the coupons ViewPager and, on each page selection, tells the activity's presenter to
 * select the tab at the same index.
 */
package mycoupons;

import android.support.v4.view.ViewPager;

import app.coupons.mycoupons.MyCouponsMainPresenter;

import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainActivity;

/**
 * Keeps the selected tab of the menu overlay on the page the user swiped to.
 */
public class MyCouponsPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MyCouponsMainActivity activity;

    public MyCouponsPageChangeListener(MyCouponsMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The presenter comes from a static accessor and is cast to MyCouponsMainPresenter, so a
     * presenter of another type would throw ClassCastException.
     */
    @Override
    public void onPageSelected(int position) {
        ((MyCouponsMainPresenter) MyCouponsMainActivity.getPresenter(activity)).selectTab(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
