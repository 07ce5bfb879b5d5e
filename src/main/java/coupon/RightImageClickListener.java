package coupon;

import android.view.View;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.vp.main.owner.integral.IntegralRecoedActivity;
import com.beltatro.android_m.vp.main.owner.integral2coupon.IntegralToCoupon;

/**
 * The record icon in the title bar of the points-to-coupon screen: opens the points history.
 */
public class RightImageClickListener implements View.OnClickListener {
    public final IntegralToCoupon activity;

    public RightImageClickListener(IntegralToCoupon activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        ActivityNavigator.startActivity(activity, IntegralRecoedActivity.class);
    }
}
