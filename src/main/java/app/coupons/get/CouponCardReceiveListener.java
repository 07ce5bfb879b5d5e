/*
 * Forwards a coupon card's receive click, with the card's coupon, to the listener held by the
 * adapter. The listener is looked up through GetCouponsAdapter's static accessor on each click.
 */
package app.coupons.get;

import com.beltatro.android_m.entity.coupons.PointCouponsInfo;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsAdapter;
import com.beltatro.android_m.weiget.CouponsCardPink;

public class CouponCardReceiveListener implements CouponsCardPink.CardClickListener {
  public final GetCouponsAdapter adapter;
  public final PointCouponsInfo info;

  public CouponCardReceiveListener(GetCouponsAdapter adapter, PointCouponsInfo info) {
    this.adapter = adapter;
    this.info = info;
  }

  @Override public void onDetailClicked() {
  }

  @Override public void onReceiveClicked() {
    // With no listener registered, the click does nothing; the lookup is made once for the null
    // check and again for the call.
    if(GetCouponsAdapter.getListener(adapter) != null) GetCouponsAdapter.getListener(adapter).onReceiveCoupon(info);
  }
}
