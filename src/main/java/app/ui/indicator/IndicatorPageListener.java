/*
 * Drives a CircleIndicator2 from ViewPager events. In SOLO mode it updates only when a page is
 * selected, with offset 0. In any other mode it follows every scroll with the live position and
 * fractional offset.
 */
package app.ui.indicator;

import android.support.v4.view.ViewPager;

import me.iwf.photopicker.widget.CircleIndicator2;

public class IndicatorPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final CircleIndicator2 indicator;

    public IndicatorPageListener(CircleIndicator2 indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // The one-argument a call yields the indicator's Mode, and scroll updates are ignored for
        // SOLO.
        if (CircleIndicator2.a(indicator) == CircleIndicator2.Mode.SOLO) {
            return;
        }
        CircleIndicator2.a(indicator, position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Non-SOLO modes are already updated on scroll, so selection is ignored for them.
        if (CircleIndicator2.a(indicator) != CircleIndicator2.Mode.SOLO) {
            return;
        }
        CircleIndicator2.a(indicator, position, 0);
    }
}
