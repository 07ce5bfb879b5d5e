/*
 * Drives the coupon screen under Robolectric against a backend started for each test, claiming
 * coupons with the same taps and dialogs a user goes through. claimFirst binds the first row by
 * hand, taps it, confirms the terms dialog, waits until a new dialog replaces it and returns that
 * dialog's message. idleFor sleeps and drains the main looper so replies from background work
 * reach the UI thread. The first test claims one coupon twice and expects its stock to drop once.
 * The second gives another counter a batch of its own and expects only that batch's stock to move,
 * with the server's JSON state read and changed directly.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CouponInfoActivityTest {

  /**
   * Each round sleeps 20 ms so work on other threads can post to the main looper, then runs
   * everything queued there; a caller allowing 100 rounds waits about two seconds at most.
   */
  private static void idleFor(int rounds) throws InterruptedException {
    for (int i = 0; i < rounds; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** Taps the first coupon, confirms the terms dialog and returns the message of the result dialog. */
  private static String claimFirst(RecyclerView list) throws InterruptedException {
    // The adapter is driven without layout: view type 0 is assumed, and binding position 0
    // attaches the first coupon's data and click handling to the holder's view.
    RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
    list.getAdapter().bindViewHolder(holder, 0);
    holder.itemView.performClick();
    // The row tap has just shown the terms dialog, so it is the latest dialog here.
    Dialog terms = ShadowDialog.getLatestDialog();
    terms.findViewById(R.id.relogin_dialog_sure).performClick();
    // Ends once a different dialog has become the latest, which is the claim's result dialog, or
    // after 100 rounds; on a timeout the read below goes to the terms dialog instead.
    for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == terms; i++) {
      idleFor(1);
    }
    return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tipTextView)).getText().toString();
  }

  @Test
  public void claimsABrandCouponOnce() throws Exception {
    BackendServer server = TestBackend.start();
    TestBackend.logIn("10001");
    // As the counter's coupon entry starts it (CouponBrandRollFiller).
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponInfoActivity.class).putExtra("brandRoll", "9GAGVGH");
    // setup() takes the screen through create, start and resume, which starts the coupon list
    // request for the brandRoll extra.
    CouponInfoActivity activity = Robolectric.buildActivity(CouponInfoActivity.class, intent).setup().get();
    // The adapter is set only once the coupon list has loaded, so a null adapter means the reply
    // has not arrived yet.
    for (int i = 0; i < 100 && activity.recyclerView.getAdapter() == null; i++) {
      idleFor(1);
    }
    assertEquals(1, activity.recyclerView.getAdapter().getItemCount());

    assertEquals("领取成功", claimFirst(activity.recyclerView));
    // Q04 starts with a stock of 2 (the second test finds it still at 2), so one successful claim
    // leaves 1.
    assertEquals(1, server.state.find(server.state.list("coupons"), "couponSid", "Q04").get("stock").getAsInt());
    // The repeat claim is refused with the already-claimed message and the stock stays at 1, so a
    // refused claim takes nothing.
    assertEquals("您已领取过该券", claimFirst(activity.recyclerView));
    assertEquals(1, server.state.find(server.state.list("coupons"), "couponSid", "Q04").get("stock").getAsInt());
  }

  @Test
  public void aCounterShowsAndClaimsItsOwnBatch() throws Exception {
    BackendServer server = TestBackend.start();
    TestBackend.logIn("10001");
    // A second counter with a batch of its own beside the seed's 9GAGVGH.
    server.state.find(server.state.list("guideCounters"), "sid", "502").addProperty("brandRoll", "7KWQ2RP");
    // deepCopy keeps Q04 itself unchanged; the copy becomes coupon Q05 of brand 12 in batch
    // 7KWQ2RP and inherits Q04's stock of 2.
    JsonObject coupon = server.state.find(server.state.list("coupons"), "couponSid", "Q04").deepCopy();
    coupon.addProperty("couponSid", "Q05");
    coupon.addProperty("brandSid", "12");
    coupon.addProperty("prefix", "7KWQ2RP");
    server.state.list("coupons").add(coupon);

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListByParamActivity.class)
        .putExtra("cabinetTableSid", "502").putExtra("sid", "502");
    ProductListByParamActivity counter = Robolectric.buildActivity(ProductListByParamActivity.class, intent).setup().get();
    // The title tap can only pass a batch once the counter has loaded its brandRoll.
    waitFor(() -> counter.brandRoll != null);
    counter.titleLayout.performClick();
    // The coupon screen is built from the intent the counter actually started, so its extras are
    // exactly what the counter passed.
    CouponInfoActivity activity = Robolectric.buildActivity(CouponInfoActivity.class, shadowOf(counter).getNextStartedActivity()).setup().get();
    waitFor(() -> activity.recyclerView.getAdapter() != null);
    RecyclerView.ViewHolder holder = activity.recyclerView.getAdapter().createViewHolder(activity.recyclerView, 0);
    activity.recyclerView.getAdapter().bindViewHolder(holder, 0);
    assertEquals("疾风", ((GuideCouponInfoAdapter.CouponInfoViewHolder) holder).brandNameView.getText().toString());

    assertEquals("领取成功", claimFirst(activity.recyclerView));
    // Stock is read from the same object added to the server's list, so this expects the server to
    // update that stored object in place: 2 drops to 1.
    assertEquals(1, coupon.get("stock").getAsInt());
    // Q04 still holding 2 shows the claim was taken from the counter's own batch and not from the
    // other one.
    assertEquals(2, server.state.find(server.state.list("coupons"), "couponSid", "Q04").get("stock").getAsInt());
  }
}
