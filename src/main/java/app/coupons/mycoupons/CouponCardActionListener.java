/*
 * Connects one coupon card's two click callbacks to the listener held by MyCouponsAdapter. Each
 * card is bound to its own MyCouponsInfo, so the listener learns which coupon was tapped.
 */
package app.coupons.mycoupons;

import com.beltatro.android_m.entity.coupons.MyCouponsInfo;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsAdapter;
import com.beltatro.android_m.weiget.CouponsCardPink;

public class CouponCardActionListener implements CouponsCardPink.CardClickListener {
    public final MyCouponsAdapter adapter;
    public final MyCouponsInfo info;

    public CouponCardActionListener(MyCouponsAdapter adapter, MyCouponsInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onReceiveClicked() {
        if (MyCouponsAdapter.getListener(this.adapter) != null) {
            MyCouponsAdapter.getListener(this.adapter).onItemClick(this.info);
        }
    }

    @Override
    public void onDetailClicked() {
        if (MyCouponsAdapter.getListener(this.adapter) != null) {
            MyCouponsAdapter.getListener(this.adapter).onCouponCheck(this.info);
        }
    }
}
