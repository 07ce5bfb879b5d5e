/*
 * Opens a CouponDialog for a clicked coupon, reading the entity the adapter stored on the item
 * view under the view's own id. It wires the dialog to a CouponExchangeCallback, which reaches the
 * fragment's presenter through this handler.
 */
package app.coupon2;

import android.view.View;

import com.beltatro.android_m.entity.OwnerCouponsEntity;
import com.beltatro.android_m.vp.main.owner.integral2coupon.CouponDialog;
import com.beltatro.android_m.vp.main.owner.integral2coupon.CouponFragment;

public class CouponClickHandler implements CouponAdapter.OnCouponClickListener {
    public final CouponFragment fragment;

    public CouponClickHandler(CouponFragment couponFragment) {
        this.fragment = couponFragment;
    }

    @Override
    public void onCouponClick(View v) {
        CouponDialog.newInstance((OwnerCouponsEntity) v.getTag(v.getId())).setCallback(new CouponExchangeCallback(this)).show(fragment.getChildFragmentManager());
    }
}
