/*
 * Drives the parcel-tracking screen against the test backend. Each test starts a fresh backend,
 * logs member 10001 in, builds the screen from an Intent carrying an order number, and waits until
 * it has drawn either trace rows or its empty view. One test reaches the screen through the order
 * list's tracking button, so the Intent under test is the one the list really starts. The others
 * build the Intent by hand, one of them after seeding an extra trace into the backend.
 */
package com.beltatro.android_m.vp.main.owner.order;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Parcel tracking, opened from the order list's "查看物流" as the list opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LogisticsTest {
  BackendServer server;

  @Before
  public void setUp() {
    server = TestBackend.start();
    TestBackend.logIn("10001");
  }

  LogisticsActivity open(Intent intent) {
    LogisticsActivity activity = Robolectric.buildActivity(LogisticsActivity.class, intent).setup().get();
    // Either outcome ends the wait, so the same helper serves orders with traces and orders
    // without any.
    waitFor(() -> activity.logisticsRV.getChildCount() > 0 || activity.emptyLL.getVisibility() == View.VISIBLE);
    return activity;
  }

  @Test
  public void showsTheWaybillTheCompanyAndTheLatestEntryFirstAndCopiesTheNumber() {
    Intent list = new Intent(RuntimeEnvironment.getApplication(), OwnerOrderActivity.class).putExtra("type", "isAll");
    OwnerOrderActivity orders = Robolectric.buildActivity(OwnerOrderActivity.class, list).setup().get();
    waitFor(() -> orders.orderRecyclerView.getChildCount() > 1);
    // the delivering order O20240303001 is the list's second row
    orders.orderRecyclerView.getChildAt(1).findViewById(R.id.express_btn).performClick();
    // The Intent the list started is captured rather than built, so a wrong extra name or order
    // number in the list would fail here.
    Intent intent = shadowOf(orders).getNextStartedActivity();
    assertEquals("O20240303001", intent.getStringExtra("orderNumber"));

    LogisticsActivity activity = open(intent);
    assertEquals("运单号：SF1029384756", activity.carrierNumberTV.getText().toString());
    assertEquals("物流公司：顺丰速运", activity.carrierTV.getText().toString());
    // Three traces are held for this order, and the row at index 0 is the newest, which is why the
    // courier's delivery entry is expected first.
    assertEquals(3, activity.logisticsRV.getAdapter().getItemCount());
    assertEquals("派送中，快递员电话13512345678",
        ((TextView) activity.logisticsRV.getChildAt(0).findViewById(R.id.logistics_item_desc)).getText().toString());

    // Copying puts the bare waybill number on the clipboard, without the label prefix that the
    // text view shows.
    activity.copyImg.performClick();
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("SF1029384756", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }

  @Test
  public void anEntryThatIsOnlyAPhoneNumberIsShown() {
    JsonObject trace = new JsonObject();
    trace.addProperty("operationTime", 1709521200000L);
    trace.addProperty("operationDesc", "13512345678");
    // The trace goes into the backend's stored record before the screen opens, so the first load
    // already sees four entries; it lands on top because it is newer than the seeded three.
    server.state.find(server.state.list("logistics"), "orderNo", "O20240303001").getAsJsonArray("traces").add(trace);
    LogisticsActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), LogisticsActivity.class).putExtra("orderNumber", "O20240303001"));
    assertEquals(4, activity.logisticsRV.getAdapter().getItemCount());
    assertEquals("13512345678",
        ((TextView) activity.logisticsRV.getChildAt(0).findViewById(R.id.logistics_item_desc)).getText().toString());
  }

  @Test
  public void anOrderNotSentYetHasNoLogistics() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogisticsActivity.class).putExtra("orderNumber", "O20240302001");
    LogisticsActivity activity = open(intent);
    assertEquals(View.VISIBLE, activity.emptyLL.getVisibility());
    assertEquals("暂无物流信息", activity.emptyTV.getText().toString());
    // With no traces there is no number to copy, so the click must leave the clipboard empty.
    activity.copyImg.performClick();
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    assertFalse(clipboard.hasPrimaryClip());
  }
}
