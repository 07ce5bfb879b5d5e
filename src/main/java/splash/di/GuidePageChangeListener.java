/*
 * Watches the guide ViewPager and, on reaching page 2, schedules a move to MainActivity 800 ms
 * later. Leaving that page before the delay ends clears firstLaunch, so the delayed task then does
 * nothing.
 */
package splash.di;

import android.support.v4.view.ViewPager;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.android_m.vp.splash.GuideActivity;

public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    public final GuideActivity activity;

    public GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (2 == position) {
            activity.firstLaunch = true;
            // The flag is read when the runnable runs, not when it is posted, because nothing here
            // removes the posted runnable. Swiping away and back within 800 ms sets it true again.
            GuideActivity.getGuideHandler(activity).postDelayed(() -> {
                if (activity.firstLaunch) {
                    ActivityNavigator.startActivity(activity, MainActivity.class);
                    GuideActivity.finishGuide(activity);
                }
            }, 800);
        } else {
            // Every page other than 2 clears the flag, including page 0 and 1.
            activity.firstLaunch = false;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
