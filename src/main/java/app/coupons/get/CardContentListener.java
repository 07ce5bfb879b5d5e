/*
 * Turns a card's expand/collapse toggle into a show/hide of a given view, recording the expanded
 * state on the coupon item so it survives rebinding. The adapter reference is stored but not read
 * here.
 */
package app.coupons.get;

import android.view.View;

import com.beltatro.android_m.entity.coupons.PointCouponsInfo;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsAdapter;
import com.beltatro.android_m.weiget.CouponsCardContent;

public class CardContentListener implements CouponsCardContent.ToggleListener {
  public final GetCouponsAdapter adapter;
  public final PointCouponsInfo info;
  public final View view;

  public CardContentListener(GetCouponsAdapter adapter, PointCouponsInfo info, View view) {
    this.adapter = adapter;
    this.info = info;
    this.view = view;
  }

  /**
   * Sets isExtDesc before changing visibility, so a later rebind can restore the same state; off
   * uses GONE, so the hidden view takes no layout space.
   */
  @Override public void onToggled(boolean on) {
    info.isExtDesc = on;
    view.setVisibility(on?View.VISIBLE:View.GONE);
  }
}
