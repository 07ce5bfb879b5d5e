/*
 * Opens the detail screen of product 1001 before each test and waits until its sizes, stock and
 * counter have loaded. purchase opens the purchase popup from a page button, picks a colour and a
 * size row by index through tapRow and taps confirm. cartLine reads member 10001's cart from the
 * backend. The tests check what is shown, adding an in-stock and an out-of-stock size, the cart
 * icon going back to the main screen's cart tab, a product that failed to load, and buy-now
 * starting the order step.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.android_m.vp.main.MainFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SingleProductActivityTest {
  /**
   * Both set anew in setUp, so each test starts from a fresh backend and screen.
   */
  private BackendServer server;
  private SingleProductActivity activity;

  @Before
  public void setUp() throws Exception {
    server = TestBackend.start();
    TestBackend.logIn("10001");
    // The extras ProductExtrasFiller puts for product 1001 of the recommended list (counter 501).
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleProductActivity.class)
        .putExtra("productSid", "1001").putExtra("supplySid", "201").putExtra("shopSid", "101")
        .putExtra("brandSid", "11").putExtra("proSku", "1001").putExtra("cabinetTableSid", 501);
    // cabinetTableSid is put as an int here, while the counter tests put it as a String.
    activity = Robolectric.buildActivity(SingleProductActivity.class, intent).setup().get();
    // Three loads must finish: the sizes, the stock text and the counter name, which the first
    // test reads straight away.
    waitFor(() -> activity.sizeAdapter != null && activity.stockText.getText().length() > 0
        && activity.cabinetNameText.getText().length() > 0);
  }

  /** A bound row of the list, tapped as the user taps it. */
  private void tapRow(RecyclerView.Adapter adapter, int position) {
    // A throwaway RecyclerView only serves as the parent for inflating view type 0; binding the
    // given position wires the row's click to the adapter.
    RecyclerView.ViewHolder holder = adapter.createViewHolder(new RecyclerView(activity), 0);
    adapter.bindViewHolder(holder, position);
    holder.itemView.performClick();
  }

  /** Opens the purchase popup with a page button, picks colour and size, and taps its confirm button. */
  private void purchase(View pageButton, int colour, int size) throws InterruptedException {
    ShadowToast.reset();
    pageButton.performClick();
    // The popup's stock text is the one view of it the screen keeps.
    View popup = activity.popupStockText.getRootView();
    if (colour >= 0) {
      tapRow(activity.colorAdapter, colour);
      tapRow(activity.sizeAdapter, size);
    }
    popup.findViewById(R.id.add_btn).performClick();
  }

  private JsonObject cartLine(String proDetailSid) {
    // Null when the member's cart has no line for that proDetailSid.
    return server.state.find(server.state.cart("10001"), "proDetailSid", proDetailSid);
  }

  @Test
  public void showsTheProductItsStockAndCounter() {
    assertEquals("简木 羊毛混纺双排扣大衣", activity.nameText.getText().toString());
    assertEquals("¥899.00", activity.currentPriceText.getText().toString());
    // Five in stock at the start; the size chosen decides what a purchase may take.
    assertEquals("库存5件", activity.stockText.getText().toString());
    assertEquals("简木专柜", activity.cabinetNameText.getText().toString());
    assertEquals("城西店 2F 女装区", activity.cabinetAddressText.getText().toString());
    assertEquals(View.VISIBLE, activity.contentLayout.getVisibility());
  }

  @Test
  public void addsTheChosenSizeToTheCartAndRefusesOneOutOfStock() throws Exception {
    // Black, size M: none in stock.
    purchase(activity.addToCartButton, 1, 0);
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
    assertNull(cartLine("1001103"));

    // Colour 0 with size 1 is detail 1001102, which is in stock and lands in the cart with
    // quantity 1.
    purchase(activity.addToCartButton, 0, 1);
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("商品加入购物车", ShadowToast.getTextOfLatestToast());
    assertEquals(1, cartLine("1001102").get("qty").getAsInt());
  }

  @Test
  public void cartIconGoesBackToTheCartTab() {
    // The guide's screens are opened over the main screen.
    MainActivity main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    // Lets the main screen attach MainFragment before it is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    MainFragment tabs = main.findFragment(MainFragment.class);
    activity.cartIcon.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The cart icon starts the main screen, and the already-running MainFragment, fetched before
    // the tap, switches to its cart tab.
    assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertEquals(MainFragment.TAB_CART, tabs.bottomBar.getCurrentItemPosition());
  }

  @Test
  public void aProductThatDidNotLoadOpensNoPopup() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleProductActivity.class)
        .putExtra("productSid", "9999").putExtra("supplySid", "201").putExtra("shopSid", "101")
        .putExtra("cabinetTableSid", 501);
    // Product 9999 does not exist, so loading fails with the not-found toast.
    SingleProductActivity missing = Robolectric.buildActivity(SingleProductActivity.class, intent).setup().get();
    waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
    missing.addToCartButton.performClick();
    // The popup was never built, so its stock view is still null, and the try-later toast is shown
    // instead.
    assertNull(missing.popupStockText);
    assertEquals("请稍候再试", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void buyNowAddsToTheCartAndOpensTheOrderStep() throws Exception {
    purchase(activity.buyNowButton, -1, 0);
    // peek leaves the intent queued, so getNextStartedActivity still returns it.
    waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertNotNull(next);
    assertEquals("com.beltatro.android_m.vp.order.ConfirmOrderActivity", next.getComponent().getClassName());
    assertNotNull(cartLine("1001101"));
  }
}
