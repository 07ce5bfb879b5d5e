/*
 * Exercises the cart tab inside the main screen against the test backend. setUp logs member 10001
 * in and writes two cart lines straight into the backend before any UI exists, so the first load
 * sees them. openCart switches the bottom bar to the cart tab and waits for the expired list and
 * the first shop's rows. Tests then change backend state behind the UI to check reloads, stock
 * limits, deletion, rebuying expired lines and settling.
 */
package com.beltatro.android_m.vp.main.shoppingcart;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.android_m.vp.main.MainFragment;
import com.beltatro.android_m.vp.n_order.OrderActivity;
import com.beltatro.android_m.vp.n_order.entity.RequestOrderInfo;
import com.beltatro.android_m.widget.AmountView;
import com.beltatro.android_m.widget.dialog.NormalDialog;
import com.google.gson.JsonObject;

import event.CartTotalEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The cart tab of the main screen, with the member's cart and expired lines in the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {
  BackendServer server;
  MainActivity activity;
  MainFragment main;
  ShoppingCartFragment cart;

  @Before
  public void setUp() {
    server = TestBackend.start();
    TestBackend.logIn("10001");
    putInCart("1001101", 1);
    putInCart("2001101", 1);
  }

  /**
   * Each line uses the SKU as both sid and proDetailSid, with channelMark 0 and the current time
   * as addedAt, and is appended to member 10001's cart. Calling this twice for one SKU makes two
   * lines.
   */
  void putInCart(String sku, int qty) {
    JsonObject line = new JsonObject();
    line.addProperty("sid", sku);
    line.addProperty("proDetailSid", sku);
    line.addProperty("qty", qty);
    line.addProperty("channelMark", 0);
    line.addProperty("addedAt", System.currentTimeMillis());
    server.state.cart("10001").add(line);
  }

  JsonObject line(String sku) {
    // Returns null once the line is gone, which the delete and rebuy tests wait on.
    return server.state.find(server.state.cart("10001"), "proDetailSid", sku);
  }

  void openCart() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    main = (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
    main.bottomBar.setCurrentItem(MainFragment.TAB_CART);
    cart = (ShoppingCartFragment) main.fragments[MainFragment.TAB_CART];
    // Both the expired list and the second item row must be present, since every test reads one or
    // the other right away.
    waitFor(() -> cart.expiredAdapter != null && cart.expiredAdapter.getCount() > 0 && row(1) != null);
  }

  View shop() {
    return cart.mListView.getChildAt(0);
  }

  /** The row of the shop's item i, as the list shows it now. */
  View row(int i) {
    View shop = shop();
    // Returns null while no shop group is laid out, so openCart can poll row(1) in its wait
    // condition without an exception.
    return shop == null ? null : ((ListView) shop.findViewById(R.id.lv_cart_child)).getChildAt(i);
  }

  String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  @Test
  public void showsTheShopsItemsAndTheFirstExpiredOnes() {
    openCart();
    assertEquals("城西店", text(shop(), R.id.tv_shop_name));
    assertEquals("简木 羊毛混纺双排扣大衣", text(row(0), R.id.tv_title));
    assertEquals("疾风 轻量缓震跑鞋", text(row(1), R.id.tv_title));
    assertEquals("已选0件", text(shop(), R.id.tv_count));
    // Four lines have expired, but only three are listed until the show-all text is clicked; that
    // label carries the full count.
    assertEquals(3, cart.mExpiredListView.getChildCount());
    assertEquals("查看全部失效商品(4)", cart.expiredAllText.getText().toString());
  }

  @Test
  public void tickingItemsShowsTheShopsTotal() {
    openCart();
    row(0).findViewById(R.id.checkbox).performClick();
    waitFor(() -> false);
    // One ticked item gives a total of 899.00. Ticking the second gives 1358.00, so that item
    // costs 1358.00 − 899.00 = 459.00 at quantity 1.
    assertEquals("899.00", text(shop(), R.id.tv_result));
    assertEquals("结算(1)", text(shop(), R.id.btn_settl_state));
    row(1).findViewById(R.id.checkbox).performClick();
    waitFor(() -> false);
    assertEquals("1358.00", text(shop(), R.id.tv_result));
    assertEquals("已选2件", text(shop(), R.id.tv_count));
  }

  @Test
  public void plusRaisesTheQuantityInTheBackendUpToTheStockAndTheTabCountFollows() {
    // Stock for SKU 2001101 is cut to 1, equal to its cart quantity, before the cart opens. Row 0
    // holds SKU 1001101, whose stock is untouched.
    server.state.find(server.state.productOfSku("2001101").getAsJsonArray("skus"), "proDetailSid", "2001101").addProperty("stock", 1);
    openCart();
    ((AmountView) row(0).findViewById(R.id.adjust_amount)).addButton.performClick();
    // The tab badge reads 3 because it counts quantities, 2 + 1, rather than the two lines.
    waitFor(() -> line("1001101").get("qty").getAsInt() == 2 && "3".contentEquals(main.messageTab.unreadView.getText()));
    assertEquals(2, line("1001101").get("qty").getAsInt());
    assertEquals("3", main.messageTab.unreadView.getText().toString());

    ((AmountView) row(1).findViewById(R.id.adjust_amount)).addButton.performClick();
    // Raising past the stock of 1 is refused with a toast, and the backend quantity stays at 1.
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
    assertEquals(1, line("2001101").get("qty").getAsInt());
  }

  @Test
  public void deletingAnItemTakesItOutOfTheBackendCart() {
    openCart();
    row(0).findViewById(R.id.btn_delete).performClick();
    ((NormalDialog) ShadowDialog.getLatestDialog()).tv_btn_right.performClick();
    // The wait needs both the backend line gone and the presenter's first shop group down to one
    // item, so the assertions see the reloaded state.
    waitFor(() -> line("1001101") == null && cart.presenter.cartItems.get(0).getCartItems().size() == 1);
    assertNull(line("1001101"));
    assertEquals(1, server.state.cart("10001").size());
    assertEquals(1, cart.presenter.cartItems.get(0).getCartItems().size());
  }

  @Test
  public void expiredItemsShowInFullBuyAgainAndClear() {
    openCart();
    cart.expiredAllText.performClick();
    waitFor(() -> cart.mExpiredListView.getChildCount() == 4);
    assertEquals(4, cart.mExpiredListView.getChildCount());

    // the second one: two pairs of the running shoes, size 40
    cart.mExpiredListView.getChildAt(1).findViewById(R.id.rebuy_button).performClick();
    // Rebuying adds a new cart line for SKU 2001102 with the expired quantity of 2. It also
    // removes the expired entry with sid 2, leaving three.
    waitFor(() -> line("2001102") != null && server.state.expired("10001").size() == 3);
    assertEquals(2, line("2001102").get("qty").getAsInt());
    assertNull(server.state.find(server.state.expired("10001"), "sid", "2"));

    cart.getView().findViewById(R.id.tv_clear_expired).performClick();
    waitFor(() -> server.state.expired("10001").size() == 0 && cart.expiredHeader.getVisibility() == View.GONE);
    assertEquals(0, server.state.expired("10001").size());
    assertEquals(View.GONE, cart.expiredHeader.getVisibility());
  }

  @Test
  public void settlingACartChangedElsewhereAsksToReloadItFirst() {
    openCart();
    row(0).findViewById(R.id.checkbox).performClick();
    // The quantity is changed in the backend after the cart has loaded, so the UI's copy is stale
    // when settling is pressed.
    line("1001101").addProperty("qty", 3);
    shop().findViewById(R.id.btn_settl_state).performClick();
    waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.relogin_dialog_message) != null);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals("购物车有变动，请刷新", text(dialog.getWindow().getDecorView(), R.id.relogin_dialog_message));
    assertNull(shadowOf(activity).peekNextStartedActivity());
    // Confirming reloads the cart, after which row 0 shows the backend quantity of 3.
    dialog.findViewById(R.id.relogin_dialog_sure).performClick();
    waitFor(() -> "3".equals(((AmountView) row(0).findViewById(R.id.adjust_amount)).amountText.getText().toString()));
    assertEquals("3", ((AmountView) row(0).findViewById(R.id.adjust_amount)).amountText.getText().toString());
  }

  @Test
  public void aShopInEditModeDoesNotLeaveItsDeleteLabelToTheShopShownInItsRowAfterAReload() {
    // A third line, belonging to a second shop, is added so that a shop remains once the first
    // shop's lines are removed.
    putInCart("3001101", 1);
    openCart();
    shop().findViewById(R.id.tv_edit).performClick();
    assertEquals("删除", text(shop(), R.id.btn_settl_state));
    // 城西店's lines leave the cart elsewhere, and the cart reloads: 城东店 takes the first row
    server.state.cart("10001").remove(line("1001101"));
    server.state.cart("10001").remove(line("2001101"));
    // Posting CartTotalEvent makes the cart reload. The first row then shows the second shop, and
    // it must have the plain edit and settle labels rather than the edit mode of the shop that
    // used to be there.
    EventBus.getDefault().post(new CartTotalEvent());
    waitFor(() -> "城东店".equals(text(shop(), R.id.tv_shop_name)));
    assertEquals("编辑", text(shop(), R.id.tv_edit));
    assertEquals("结算", text(shop(), R.id.btn_settl_state));
  }

  @Test
  public void settlingTheTickedItemsOpensTheOrderWithThem() {
    openCart();
    row(0).findViewById(R.id.checkbox).performClick();
    shop().findViewById(R.id.btn_settl_state).performClick();
    waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent order = shadowOf(activity).getNextStartedActivity();
    assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
    // The order screen receives the ticked lines as a parcelled request body under requestBody,
    // holding only the one ticked item.
    RequestOrderInfo info = order.getParcelableExtra("requestBody");
    assertEquals(1, info.products.size());
    assertEquals("1001101", String.valueOf(info.products.get(0).proDetailSid));
  }
}
