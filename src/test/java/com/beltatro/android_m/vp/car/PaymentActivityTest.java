/*
 * Exercises PaymentActivity against the local test backend. The screen is opened the way the
 * parking lot's pay button opens it, a payment is committed, and the test plays the payment
 * provider's server by posting a notify with the stored trade number. The backend's state lists
 * (parks, parkOrders, parkPayments, carTickets) are edited directly to set fees, tickets and order
 * status. They are also read back to check what the app wrote. Amounts follow a fee per started
 * quarter hour, minus the chosen ticket's amount.
 */
package com.beltatro.android_m.vp.car;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.car.main.ParkingLotActivity;
import com.beltatro.android_m.vp.car.payment.PaymentActivity;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

  /** WeChat pay's server tells the shop's server that the payment was made. */
  private static void notifyPaid(BackendServer server, String outTradeNo) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/fee/notify").openConnection();
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    try (OutputStream out = connection.getOutputStream()) {
      out.write(("outTradeNo=" + outTradeNo).getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(200, connection.getResponseCode());
  }

  /** The payment screen as the parking lot's pay button opens it, once its order is queried again. */
  private static ActivityController<PaymentActivity> openPayment() {
    // A fresh ParkingLotActivity is built from the shared intent, so the server and login must
    // already be set before this is called.
    ParkingLotActivity lot = Robolectric.buildActivity(ParkingLotActivity.class, ParkingLotActivityTest.parkingLotIntent()).setup().get();
    View pay = lot.findViewById(R.id.tv_action_button);
    // The click is held back until the pay button carries a tag, which this test takes as the sign
    // that the lot's reply has been applied.
    waitFor(() -> pay.getTag() != null);
    pay.performClick();
    // Robolectric only records the intent the click started, so the payment screen is built from
    // that recorded intent with its extras.
    ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class, shadowOf(lot).getNextStartedActivity()).setup();
    // The controller is handed back only once the loading dialog is gone, so callers see the
    // queried fee and tickets.
    waitFor(() -> !controller.get().loadingDialog.isShowing());
    return controller;
  }

  /** A parking ticket the member received today for the car. */
  private static void addTicket(BackendServer server, String sid, String amount) {
    JsonObject ticket = new JsonObject();
    ticket.addProperty("sid", sid);
    ticket.addProperty("ticketSn", "T" + sid);
    ticket.addProperty("memberSid", "10001");
    ticket.addProperty("carNumber", "京A12345");
    ticket.addProperty("parkSid", 2);
    ticket.addProperty("ticketType", 2);
    // The effective date is formatted as yyyy-MM-dd from the clock at run time, so the ticket
    // counts for whatever day the test runs.
    ticket.addProperty("effectiveTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
    ticket.addProperty("status", "unused");
    ticket.addProperty("amount", amount);
    server.state.list("carTickets").add(ticket);
  }

  @Test
  public void paysTheFeeByWechatAndShowsTheSuccessScreenOncePaid() throws Exception {
    BackendServer server = TestBackend.start();
    TestBackend.logIn("10001");
    ActivityController<PaymentActivity> controller = openPayment();
    PaymentActivity activity = controller.get();
    assertEquals("京A12345", activity.tvCarNumber.getText().toString());
    assertEquals(View.GONE, activity.clPaymentTicketList.getVisibility());
    assertEquals(activity.getString(R.string.cash_symbol, "14.00"), activity.tvPaymentMoney.getText().toString());

    ShadowToast.reset();
    activity.tvPaymentCommit.performClick();
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    // The host has no WeChat app: the sign is made and handed to the SDK, which says so.
    assertEquals(activity.getString(R.string.pay_message_unknown_error), ShadowToast.getTextOfLatestToast());
    JsonObject payment = server.state.list("parkPayments").get(0).getAsJsonObject();
    assertEquals("unpaid", payment.get("status").getAsString());
    assertEquals("14.00", payment.get("amount").getAsString());
    // No ticket exists in this test, so the payment record holds an empty ticketSid.
    assertEquals("", payment.get("ticketSid").getAsString());

    notifyPaid(server, payment.get("outTradeNo").getAsString());
    // Pausing and resuming after the notify sends the screen through onResume again; the test then
    // waits for it to start PaymentSuccessActivity.
    controller.pause().resume();
    waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    assertEquals(PaymentSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void anOrderPaidElsewhereMeanwhileShowsTheErrorAndTheScreenResumes() {
    BackendServer server = TestBackend.start();
    TestBackend.logIn("10001");
    ActivityController<PaymentActivity> controller = openPayment();
    PaymentActivity activity = controller.get();
    // paid at the gate before the member taps pay: the sign finds no unpaid order
    server.state.list("parkOrders").get(0).getAsJsonObject().addProperty("orderStatus", 1);
    ShadowToast.reset();
    activity.tvPaymentCommit.performClick();
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals(activity.getString(R.string.pay_load_error), ShadowToast.getTextOfLatestToast());

    controller.pause().resume();
    // The failed sign leaves no payment record behind, even after the screen resumes.
    assertEquals(0, server.state.list("parkPayments").size());
  }

  /** A fee of 9.00 (three quarters of an hour at 3.00) and tickets 41 of 2.00 and 42 of 4.00. */
  private static BackendServer parkedWithTwoTickets() {
    BackendServer server = TestBackend.start();
    TestBackend.logIn("10001");
    // Worked fee: at 3.00 per period, 40 minutes in gives 3 started quarters (0–15, 15–30, 30–45),
    // so the fee is 9.00. Taking off the larger ticket, 4.00, leaves 5.00.
    server.state.list("parks").get(0).getAsJsonObject().addProperty("feePerPeriod", "3.00");
    server.state.list("parkOrders").get(0).getAsJsonObject().addProperty("enterMinutesAgo", 40);
    addTicket(server, "41", "2.00");
    addTicket(server, "42", "4.00");
    return server;
  }

  /** The payment's amount once WeChat pay told of it, and the states of tickets 41 and 42. */
  private static String paid(BackendServer server) throws Exception {
    // The commit request runs in the background, so the payment record may not exist yet when the
    // click returns.
    waitFor(() -> server.state.list("parkPayments").size() > 0);
    JsonObject payment = server.state.list("parkPayments").get(0).getAsJsonObject();
    notifyPaid(server, payment.get("outTradeNo").getAsString());
    // The result is the amount, then the status of ticket 41, then that of ticket 42, separated by
    // single spaces, for example "7.00 used unused".
    return payment.get("amount").getAsString() + " " + server.state.find(server.state.list("carTickets"), "sid", "41").get("status").getAsString()
        + " " + server.state.find(server.state.list("carTickets"), "sid", "42").get("status").getAsString();
  }

  @Test
  public void paysWithTheTicketTheMemberTaps() throws Exception {
    BackendServer server = parkedWithTwoTickets();
    PaymentActivity activity = openPayment().get();
    assertEquals(View.VISIBLE, activity.clPaymentTicketList.getVisibility());
    assertEquals(2, activity.llPaymentTicketList.getChildCount());
    TextView first = (TextView) activity.llPaymentTicketList.getChildAt(0);
    TextView second = (TextView) activity.llPaymentTicketList.getChildAt(1);
    assertEquals("T41", first.getText().toString());
    assertEquals("T42", second.getText().toString());
    // The largest ticket is taken off unless the member picks another.
    assertEquals(activity.getString(R.string.cash_symbol, "4.00"), activity.tvDeductionMoney.getText().toString());
    assertEquals(activity.getString(R.string.cash_symbol, "5.00"), activity.tvPaymentMoney.getText().toString());

    // Tapping 42 and then 41 leaves only 41 selected, so the tickets are a single choice. That
    // gives 9.00 − 2.00 = 7.00 paid, and only ticket 41 becomes used.
    second.performClick();
    first.performClick();
    assertTrue(first.isSelected());
    assertFalse(second.isSelected());
    activity.tvPaymentCommit.performClick();
    assertEquals("7.00 used unused", paid(server));

    // A new backend is started for a second run in which nothing is tapped. The default ticket 42
    // is used, so 9.00 − 4.00 = 5.00 is paid.
    server = parkedWithTwoTickets();
    openPayment().get().tvPaymentCommit.performClick();
    assertEquals("5.00 unused used", paid(server));
  }
}
