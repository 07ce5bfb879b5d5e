/*
 * Records the click through ClickTracker, then asks the held activity to run its back navigation
 * through onBackPressedSupport.
 */
package app.coupons.presenter;

import android.view.View;

import com.beltatro.android_m.vp.coupons.ui.TabTitleBaseActivity;

import tracking.ClickTracker;

public class ActivityBackClickListener implements View.OnClickListener {
    public final TabTitleBaseActivity activity;

    public ActivityBackClickListener(final TabTitleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        ClickTracker.onClick(v);
        activity.onBackPressedSupport();
    }
}
