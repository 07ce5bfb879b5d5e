package com.beltatro.android_m.vp.car;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.car.dialog.ExchangeCouponDialog;
import com.beltatro.android_m.vp.car.dialog.ExchangeCouponFailedDialog;
import com.beltatro.android_m.vp.car.dialog.ExchangeCouponResultDialog;
import com.beltatro.android_m.vp.car.exchange.ExchangeCouponActivity;
import com.beltatro.android_m.vp.car.main.ParkingLotActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExchangeCouponActivityTest {
  private BackendServer server;
  private ExchangeCouponActivity activity;

  /** Opens the exchange screen from the parking lot's certificate, as the member does. */
  @Before
  public void setUp() throws Exception {
    server = TestBackend.start();
    TestBackend.logIn("10001");
    ParkingLotActivity lot = Robolectric.buildActivity(ParkingLotActivity.class, ParkingLotActivityTest.parkingLotIntent()).setup().get();
    // The certificate is tapped only once the car number block is visible, that is once the lot
    // data has arrived.
    waitFor(() -> lot.clParkingLotCarNumber.getVisibility() == View.VISIBLE);
    lot.ivParkingLotCertificate.performClick();
    Intent intent = shadowOf(lot).getNextStartedActivity();
    activity = Robolectric.buildActivity(ExchangeCouponActivity.class, intent).setup().get();
    waitFor(() -> activity.couponAdapter.getItemCount() > 0);
  }

  private <T extends Fragment> T dialog(Class<T> type) throws InterruptedException {
    // Polls until a fragment of the given type is attached, then returns the first one, or null if
    // none came in time.
    waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
    return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null));
  }

  /** Taps the exchange button of the points offer (the first row) and confirms. */
  private void exchangeForPoints() throws InterruptedException {
    RecyclerView list = activity.rvCouponList;
    // The row is created and bound straight through the adapter, so the click does not wait on the
    // list laying out.
    RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
    list.getAdapter().bindViewHolder(row, 0);
    row.itemView.findViewById(R.id.exchange).performClick();
    dialog(ExchangeCouponDialog.class).btnConfirm.performClick();
  }

  private int points() {
    return server.state.member("10001").get("nowPoint").getAsInt();
  }

  @Test
  public void exchangesPointsForAParkingTicket() throws Exception {
    assertEquals("1280", activity.tvUserLevelValue.getText().toString());
    exchangeForPoints();
    assertNotNull(dialog(ExchangeCouponResultDialog.class));
    // 1280 points before and 980 after: the first offer costs 300 points here (1280 - 300 = 980)
    // and yields one car ticket.
    assertEquals(980, points());
    assertEquals(1, server.state.list("carTickets").size());
    assertEquals(2, activity.couponAdapter.getBean(0).joinFlag);
  }

  @Test
  public void tooFewPointsShowsTheFailedDialog() throws Exception {
    // The points went elsewhere after the offers were listed.
    server.state.member("10001").addProperty("nowPoint", 100);
    // 100 is below the 300 the offer takes, so the exchange is refused, and both the points and
    // the tickets stay as they were.
    exchangeForPoints();
    assertNotNull(dialog(ExchangeCouponFailedDialog.class));
    assertEquals(100, points());
    assertTrue(server.state.list("carTickets").size() == 0);
  }
}
