/*
 * Page-change listener for the all-product list's ViewPager; it keeps a reference to the activity,
 * but its onPageSelected override takes no action for any page.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.AllProductListActivity;

import android.support.v4.view.ViewPager;

public class AllProductPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final AllProductListActivity activity;

    public AllProductPageListener(AllProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
    }
}
