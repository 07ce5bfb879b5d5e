/*
 * Opens PayActivity through ActivityNavigator.openPayActivity for order O20240301001, which is
 * waiting for payment with 459.00 to pay. The tests check the amount, the goods list and which pay
 * buttons show. open captures the started Intent, builds the screen and waits until the goods
 * adapter has rows. Alipay, WeChat Pay and a zero-money order are then exercised. Payment outcomes
 * are simulated on the backend's order object and through PayDialogCallback, and the screen's
 * header title shows the result.
 */
package com.beltatro.android_m.vp.pay;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import alipay.AliPayRequest;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.shop.ui.ActivityNavigator;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pay.PayDialogCallback;

/**
 * The pay screen as ActivityNavigator.openPayActivity opens it, for the member's order waiting
 * for payment (O20240301001, 459.00).
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
  BackendServer server;

  @Before
  public void setUp() {
    server = TestBackend.start();
    TestBackend.logIn("10001");
  }

  /**
   * The goods adapter is filled from the backend, so a non-empty adapter means the screen has
   * loaded.
   */
  PayActivity open(String orderNo, String price) {
    Application app = RuntimeEnvironment.getApplication();
    ActivityNavigator.openPayActivity(app, orderNo, price);
    PayActivity activity = Robolectric.buildActivity(PayActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    waitFor(() -> activity.detailAdapter.getCount() > 0);
    return activity;
  }

  /**
   * The header title is where the screen reports the payment state.
   */
  static String title(PayActivity activity) {
    return ((TextView) activity.findViewById(R.id.title_header_title)).getText().toString();
  }

  /**
   * Returns the backend's JSON for the order; tests read its status and write into it.
   */
  JsonObject order(String orderNo) {
    return server.state.order(orderNo);
  }

  @Test
  public void showsTheAmountTheGoodsAndTheWaysToPay() {
    PayActivity activity = open("O20240301001", "459.00");
    assertEquals("需支付：¥459.00", activity.mShowMoney.getText().toString());
    assertEquals(1, activity.detailAdapter.getCount());
    // With money to pay, the normal pay methods show and the zero-payment button is hidden.
    assertEquals(View.VISIBLE, activity.ll_no_zero_pay_type.getVisibility());
    assertEquals(View.GONE, activity.tvZeroCommit.getVisibility());
  }

  @Test
  public void alipayLeavesTheOrderUnpaidUntilThePaymentIsMade() {
    PayActivity activity = open("O20240301001", "459.00");
    activity.mAliPay.performClick();
    // Starting Alipay alone does not pay the order, so the title reports that it is unpaid.
    waitFor(() -> title(activity).equals("订单未支付"));
    assertEquals("订单未支付", title(activity));
    // the pay parameters the backend signed for this order went to the payment service
    JsonObject payParams = JsonParser.parseString(AliPayRequest.lastOrderInfo).getAsJsonObject();
    assertEquals(order("O20240301001").get("payNo").getAsString(), payParams.get("prepayid").getAsString());

    // the payment service takes the money and reports back
    order("O20240301001").addProperty("status", "waitPick");
    // Calls the callback the payment service invokes on success.
    new PayDialogCallback(activity).onSuccess();
    waitFor(() -> title(activity).equals("支付成功"));
    assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    // After payment the pay method buttons are hidden.
    assertEquals(View.GONE, activity.ll_no_zero_pay_type.getVisibility());
  }

  @Test
  public void wechatPayNeedsTheWechatApp() {
    PayActivity activity = open("O20240301001", "459.00");
    // WeChat is not installed in the Robolectric environment, so the screen shows its warning
    // toast.
    activity.mWxPay.performClick();
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("未安装微信或微信版本过低", ShadowToast.getTextOfLatestToast());
    // The failed attempt leaves the order unpaid on the backend.
    assertEquals("waitPay", order("O20240301001").get("status").getAsString());
  }

  @Test
  public void anOrderWithNothingToPayIsSubmittedAsPaid() {
    // deepCopy keeps the seeded order unchanged while the copy gets its own number and zero
    // amounts.
    JsonObject free = order("O20240301001").deepCopy();
    free.addProperty("orderNo", "O20240309001");
    free.addProperty("orderMoney", "0.00");
    free.addProperty("totalMoney", "0.00");
    server.state.list("orders").add(free);
    PayActivity activity = open("O20240309001", "0.00");
    // A zero amount shows the submit button instead of the pay methods.
    assertEquals(View.VISIBLE, activity.tvZeroCommit.getVisibility());
    activity.tvZeroCommit.performClick();
    waitFor(() -> title(activity).equals("支付成功"));
    assertEquals("支付成功", title(activity));
    // Submitting a zero-money order moves it on to waitPick, as a paid order would.
    assertEquals("waitPick", order("O20240309001").get("status").getAsString());
  }
}
