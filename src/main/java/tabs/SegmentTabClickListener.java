/*
 * Handles a tap on a SegmentTabLayout tab. It records the click with ClickTracker, then reads the
 * tab index from the view's tag. If that index differs from the current tab, it selects the tab
 * and calls the listener's b with the index. Otherwise it calls the listener's a.
 */
package tabs;

import android.view.View;

import com.flyco.tablayout.SegmentTabLayout;

public class SegmentTabClickListener implements View.OnClickListener {
    public final SegmentTabLayout tabLayout;

    public SegmentTabClickListener(SegmentTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        // The tag must be an Integer: a missing tag fails with NullPointerException on unboxing,
        // any other type with ClassCastException.
        int position = (Integer) v.getTag();
        // SegmentTabLayout.a gives the current tab, SegmentTabLayout.b the tab select listener
        if (SegmentTabLayout.a(tabLayout) != position) {
            tabLayout.setCurrentTab(position);
            if (SegmentTabLayout.b(tabLayout) != null) {
                SegmentTabLayout.b(tabLayout).b(position);
            }
        } else {
            if (SegmentTabLayout.b(tabLayout) != null) {
                SegmentTabLayout.b(tabLayout).a(position);
            }
        }
    }
}
