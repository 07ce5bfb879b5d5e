/*
 * Opens ConfirmOrderActivity for one coat from shop 101 through
 * ActivityNavigator.openConfirmOrderActivity. It then checks the address, the discounted total,
 * coupon choice, reloading after login, invoices and the order created in the TestBackend. setUp
 * logs member 10001 in and gives them two coupons. It puts the coat in the backend cart and in a
 * CartToConfirmEntity, captures the Intent the navigator starts, builds the activity from it and
 * waits until a total is shown. The captured Intent is kept in checkout, so a test can rebuild the
 * screen after changing the backend's state.
 */
package com.beltatro.android_m.vp.order;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.shop.ui.ActivityNavigator;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.CartToConfirmEntity;
import com.beltatro.android_m.vp.pay.PayActivity;
import com.beltatro.android_m.widget.popupwindow.WheelSelectorWindow;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Confirm order, opened with the shop's cart line as ActivityNavigator.openConfirmOrderActivity
 * opens it: the member's default address, the total with the best offers, the invoice and the
 * order it makes in the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {
  /**
   * The backend whose JSON state tests read for orders, the cart and member coupons.
   */
  BackendServer server;
  ConfirmOrderActivity activity;
  /**
   * Serial number of the order coupon given in setUp, checked as used after submit.
   */
  String orderCoupon;
  /**
   * Serial number of the brand coupon given in setUp, checked after another brand coupon is
   * picked.
   */
  String brandCoupon;
  /**
   * The Intent the navigator started, reused to build a fresh activity.
   */
  Intent checkout;

  @Before
  public void setUp() {
    server = TestBackend.start();
    TestBackend.logIn("10001");
    // the member's unused order coupon and 简木 coupon the coat reaches
    orderCoupon = TestBackend.hold("10001", "Q01");
    brandCoupon = TestBackend.hold("10001", "Q02");
    JsonObject line = new JsonObject();
    line.addProperty("sid", "1001101");
    line.addProperty("proDetailSid", "1001101");
    line.addProperty("qty", 1);
    line.addProperty("channelMark", 0);
    // The line must also be in the backend cart, since submitting is expected to empty that cart.
    server.state.cart("10001").add(line);
    // the cart line as the backend lists it
    CartItemEntity item = new Gson().fromJson("{sid:'1001101',qty:1,proDetailSid:'1001101',proSku:'1001101',productSid:'1001',"
        + "name:'简木 羊毛混纺双排扣大衣',color:'驼色',size:'M',brandSid:'11',erpBrandSid:'11',brandName:'简木',categorySid:'3101',"
        + "erpCategorySid:'3101',supplySid:'201',shopSid:'101',expressType:'1',promotionPrice:'899.00',stockTypeSid:'1',cartType:'1'}",
        CartItemEntity.class);
    CartToConfirmEntity cart = new CartToConfirmEntity();
    cart.setShopName("城西店");
    cart.setShopSid("101");
    cart.setExpressType("1");
    cart.setList(Collections.singletonList(item));
    Application app = RuntimeEnvironment.getApplication();
    // The navigator starts the activity on the application, and the Robolectric shadow records the
    // Intent for building the screen.
    ActivityNavigator.openConfirmOrderActivity(app, cart);
    checkout = shadowOf(app).getNextStartedActivity();
    activity = Robolectric.buildActivity(ConfirmOrderActivity.class, checkout).setup().get();
    // A non-empty total means prices and offers have come back from the backend.
    waitFor(() -> activity.mTvMoney.getText().length() > 0);
  }

  /**
   * The order made by the latest submit is appended last; this throws when the orders list is
   * empty.
   */
  JsonObject lastOrder() {
    JsonArray orders = server.state.list("orders");
    return orders.get(orders.size() - 1).getAsJsonObject();
  }

  @Test
  public void showsTheDefaultAddressAndTheTotalWithTheBestOffers() {
    assertEquals("林小梅", activity.recipientNameText.getText().toString());
    assertEquals("广东省广州市天河路100号锦华大厦1201", activity.addressDetailText.getText().toString());
    // 899 less the coat's 80 off, the 50 order coupon and the brand's 100 coupon
    assertEquals("669.00", activity.mTvMoney.getText().toString());
    // The confirm button is enabled once the address and total are loaded.
    assertTrue(activity.mTvConfirm.isEnabled());
    // Only the member's own unused coupons are offered: not the 简木 50 coupon it does not hold.
    activity.findViewById(R.id.product_brand_coupon_layout).performClick();
    List<String> offered = Arrays.asList(activity.orderAdapter.brandCouponSelector.mWheelView.getDisplayedValues());
    assertTrue(offered.contains("简木:优惠100元"));
    assertFalse(offered.contains("简木:优惠50元"));
  }

  @Test
  public void submitMakesAnOrderWaitingForPaymentTakesItOutOfTheCartAndOpensPay() {
    activity.mTvConfirm.performClick();
    waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    JsonObject order = lastOrder();
    assertEquals("waitPay", order.get("status").getAsString());
    assertEquals("669.00", order.get("totalMoney").getAsString());
    assertEquals("301", order.get("addressId").getAsString());
    // The submitted line is removed from the member's backend cart.
    assertEquals(0, server.state.cart("10001").size());
    // the order uses its coupons
    for (String sn : new String[] {orderCoupon, brandCoupon}) {
      assertEquals("used", server.state.find(server.state.list("memberCoupons"), "couponSn", sn).get("status").getAsString());
    }
    Intent pay = shadowOf(activity).getNextStartedActivity();
    assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
    assertEquals(order.get("orderNo").getAsString(), pay.getStringExtra("orderNo"));
    // Pay receives the same 669.00 that was shown and stored.
    assertEquals("669.00", pay.getStringExtra("price"));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void theBrandCouponPickedIsTheOneShownAndTheOneTheOrderUses() {
    // The coupon is given after setUp's screen loaded, so a new activity is built from the saved
    // Intent to see it.
    String picked = TestBackend.hold("10001", "Q04");
    activity = Robolectric.buildActivity(ConfirmOrderActivity.class, checkout).setup().get();
    waitFor(() -> activity.mTvMoney.getText().length() > 0);
    activity.findViewById(R.id.product_brand_coupon_layout).performClick();
    WheelSelectorWindow<?> picker = activity.orderAdapter.brandCouponSelector;
    // Selects the wheel entry by its label; indexOf would give -1 if the label were not offered.
    picker.mWheelView.setValue(Arrays.asList(picker.mWheelView.getDisplayedValues()).indexOf("简木:优惠50元"));
    picker.getContentView().findViewById(R.id.confirm_btn).performClick();
    // 899 less the coat's 80 off and the picked 50 coupon (a brand coupon's pick drops the order coupon)
    waitFor(() -> "769.00".equals(activity.mTvMoney.getText().toString()));
    assertEquals("769.00", activity.mTvMoney.getText().toString());

    activity.mTvConfirm.performClick();
    waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    // The order carries the price shown after the pick, 769.
    assertEquals("769.00", lastOrder().get("totalMoney").getAsString());
    assertEquals("used", server.state.find(server.state.list("memberCoupons"), "couponSn", picked).get("status").getAsString());
    // The brand coupon that was applied before the pick ends with the status drew, not used.
    assertEquals("drew", server.state.find(server.state.list("memberCoupons"), "couponSn", brandCoupon).get("status").getAsString());
  }

  @Test
  public void comingBackFromTheLoginScreenStillCountsTheCoatOnce() {
    String shown = activity.mAmountAndFreight.getText().toString();
    assertTrue(shown.startsWith("共1件商品"));
    // The text is cleared so the wait below only ends on a fresh reload.
    activity.mAmountAndFreight.setText("");
    // the login screen opened with request code 1 returns
    activity.onActivityResult(1, Activity.RESULT_OK, null);
    waitFor(() -> activity.mAmountAndFreight.getText().length() > 0);
    // The same text as before the reload means the coat is counted once and not added a second
    // time.
    assertEquals(shown, activity.mAmountAndFreight.getText().toString());
  }

  @Test
  public void aCompanyInvoiceNeedsAValidTaxIdAndGoesWithTheOrder() {
    // In this layout the view with id layout_select_address opens the invoice dialog.
    activity.findViewById(R.id.layout_select_address).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.rb_invoice_card).performClick();
    // The radio buttons pick a paper invoice for a company, which shows the company name and tax
    // id fields.
    dialog.findViewById(R.id.rb_type_b).performClick();
    ((EditText) dialog.findViewById(R.id.et_company_name)).setText("锦华贸易有限公司");
    ((EditText) dialog.findViewById(R.id.et_taxid)).setText("9144010");
    dialog.findViewById(R.id.btn_confirm_order).performClick();
    assertEquals("请填写正确的纳税识别号", ShadowToast.getTextOfLatestToast());
    assertTrue(dialog.isShowing());

    ((EditText) dialog.findViewById(R.id.et_taxid)).setText("91440101MA5CX0XX1X");
    dialog.findViewById(R.id.btn_confirm_order).performClick();
    assertEquals("纸质发票", activity.invoiceText.getText().toString());
    activity.mTvConfirm.performClick();
    waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    // The company invoice goes with the order as type 1 with its name.
    assertEquals("1", lastOrder().get("invoiceType").getAsString());
    assertEquals("锦华贸易有限公司", lastOrder().get("invoiceName").getAsString());
  }
}
