package com.beltatro.android_m.vp.car;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

  @Test
  public void paysTheFeeByWechatAndShowsTheSuccessScreenOncePaid() throws Exception {
    BackendServer server = TestBackend.start();
    TestBackend.logIn("10001");
    ParkingLotActivity lot = Robolectric.buildActivity(ParkingLotActivity.class, ParkingLotActivityTest.parkingLotIntent()).setup().get();
    View pay = lot.findViewById(R.id.tv_action_button);
    waitFor(() -> pay.getTag() != null);
    pay.performClick();
    Intent intent = shadowOf(lot).getNextStartedActivity();

    ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class, intent).setup();
    PaymentActivity activity = controller.get();
    assertEquals("京A12345", activity.tvCarNumber.getText().toString());
    assertEquals(activity.getString(R.string.cash_symbol, "14.00"), activity.tvPaymentMoney.getText().toString());

    ShadowToast.reset();
    activity.tvPaymentCommit.performClick();
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    // The host has no WeChat app: the sign is made and handed to the SDK, which says so.
    assertEquals(activity.getString(R.string.pay_message_unknown_error), ShadowToast.getTextOfLatestToast());
    JsonObject payment = server.state.list("parkPayments").get(0).getAsJsonObject();
    assertEquals("unpaid", payment.get("status").getAsString());
    assertEquals("14.00", payment.get("amount").getAsString());

    notifyPaid(server, payment.get("outTradeNo").getAsString());
    controller.pause().resume();
    waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    assertEquals(PaymentSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
