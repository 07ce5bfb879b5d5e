/*
 * Handles a tap on a SlidingTabLayout tab. After recording the click, it finds the tab's index by
 * its position in the tab container rather than from a tag. A new index moves the view pager and
 * calls the listener's b with it. Tapping the current tab calls the listener's a. The listener
 * calls are skipped when no listener is set.
 */
package tabs;

import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;

public class SlidingTabClickListener implements View.OnClickListener {
    public final SlidingTabLayout tabLayout;

    public SlidingTabClickListener(SlidingTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        // SlidingTabLayout.a: tab container, b: view pager, c: snap on tab click, d: tab select listener
        int position = SlidingTabLayout.a(tabLayout).indexOfChild(v);
        // indexOfChild returns -1 for a view that is not in the container, and such clicks are
        // ignored entirely.
        if (position != -1) {
            if (SlidingTabLayout.b(tabLayout).getCurrentItem() != position) {
                // When this flag is true the pager jumps without smooth scrolling; otherwise
                // setCurrentItem uses the ViewPager default, which animates.
                if (SlidingTabLayout.c(tabLayout)) {
                    SlidingTabLayout.b(tabLayout).setCurrentItem(position, false);
                } else {
                    SlidingTabLayout.b(tabLayout).setCurrentItem(position);
                }

                if (SlidingTabLayout.d(tabLayout) != null) {
                    SlidingTabLayout.d(tabLayout).b(position);
                }
            } else {
                if (SlidingTabLayout.d(tabLayout) != null) {
                    SlidingTabLayout.d(tabLayout).a(position);
                }
            }
        }
    }
}
