/*
 * Adds the current brand roll of the owner's ProductListByParamActivity to the intent that opens
 * CouponInfoActivity.
 */
package app.guide;

import android.content.Intent;

import com.beltatro.android_m.vp.main.owner.guide.ProductListByParamActivity;

import app.shop.ui.ActivityNavigator;

public class CouponBrandRollFiller implements ActivityNavigator.IntentConfigurator {
    public final ProductParamCouponClickListener owner;

    public CouponBrandRollFiller(ProductParamCouponClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void configure(Intent intent) {
        // The brand roll is read when configure runs, not when the filler is built.
        intent.putExtra("brandRoll", ProductListByParamActivity.getBrandRoll(owner.activity));
    }
}
