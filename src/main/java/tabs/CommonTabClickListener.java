/*
 * Handles a tap on a CommonTabLayout tab. It records the click with ClickTracker, then reads the
 * tab index from the view's tag. If that index differs from the current tab, it selects the tab
 * and calls the listener's b with the index. Otherwise it calls the listener's a.
 */
package tabs;

import android.view.View;

import com.flyco.tablayout.CommonTabLayout;

public class CommonTabClickListener implements View.OnClickListener {
    public final CommonTabLayout tabLayout;

    public CommonTabClickListener(CommonTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        // The tag must be an Integer: a missing tag fails with NullPointerException on unboxing,
        // any other type with ClassCastException.
        int position = (Integer) v.getTag();
        // CommonTabLayout.a gives the current tab, CommonTabLayout.b the tab select listener
        if (CommonTabLayout.a(tabLayout) != position) {
            tabLayout.setCurrentTab(position);
            if (CommonTabLayout.b(tabLayout) != null) {
                CommonTabLayout.b(tabLayout).b(position);
            }
        } else {
            if (CommonTabLayout.b(tabLayout) != null) {
                CommonTabLayout.b(tabLayout).a(position);
            }
        }
    }
}
