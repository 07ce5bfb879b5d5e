/*
 * Records the click, then opens CouponInfoActivity with the current brand roll attached by
 * CouponBrandRollFiller.
 */
package app.guide;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.guide.CouponInfoActivity;
import com.beltatro.android_m.vp.main.owner.guide.ProductListByParamActivity;

import app.shop.ui.ActivityNavigator;
import tracking.ClickTracker;

public class ProductParamCouponClickListener implements View.OnClickListener {
    public final ProductListByParamActivity activity;

    public ProductParamCouponClickListener(ProductListByParamActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        // Tracking runs before navigation, so the click is recorded even if starting the activity
        // throws.
        ClickTracker.onClick(v);
        ActivityNavigator.startActivityWithIntent(activity, CouponInfoActivity.class, new CouponBrandRollFiller(this));
    }
}
