/*
 * Builds the parking coupon screen and the payment history screen and checks two things on each:
 * it shows its own title string, and its list's RecyclerView uses the screen's adapter field.
 */
package com.beltatro.android_m.vp.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.beltatro.android_m.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The parking coupon and payment history lists, which nothing starts yet: opened by their intents. */
@RunWith(RobolectricTestRunner.class)
public class ParkingListsTest {

  @Test
  public void couponAndPaymentHistoryListsOpen() {
    ParkingCouponActivity coupons = Robolectric.buildActivity(ParkingCouponActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ParkingCouponActivity.class)).setup().get();
    assertEquals(coupons.getString(R.string.parking_coupon_title), coupons.getTitle().toString());
    // assertSame compares references, so the adapter field must be the very object attached to
    // rvPaymentHistory; an adapter that is built but never set on the list fails here.
    assertSame(coupons.adapter, coupons.rvPaymentHistory.getAdapter());

    PaymentHistoryActivity history = Robolectric.buildActivity(PaymentHistoryActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), PaymentHistoryActivity.class)).setup().get();
    assertEquals(history.getString(R.string.payment_history_title), history.getTitle().toString());
    assertSame(history.adapter, history.rvPaymentHistory.getAdapter());
  }
}
