/*
 * Checks the guide's two goods lists against the backend. The recommended list loads one page,
 * reports no more data on load-more and opens a product with its product and supplier ids. A
 * counter's list shows the counter's name and only goods on the shelf, and tapping its title
 * starts the coupon screen with the counter's batch code. setUp starts the backend and logs member
 * 10001 in before each test, and tapFirstRow taps a list's first row and hands back the intent
 * that tap started.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import backend.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guide's goods lists: recommended goods (AllProductListActivity) and a brand counter's goods. */
@RunWith(RobolectricTestRunner.class)
public class GuideGoodsListTest {

  @Before
  public void setUp() {
    TestBackend.start();
    TestBackend.logIn("10001");
  }

  /** Taps the first row of the list as the user does, and returns the screen it starts. */
  private static Intent tapFirstRow(Activity activity, RecyclerView list) {
    // Asks the adapter for row 0's own view type, so lists with several row types get a holder
    // that fits the bound data.
    RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
    list.getAdapter().bindViewHolder(holder, 0);
    holder.itemView.performClick();
    // getNextStartedActivity takes the intent off the queue, so a second call will not see it; it
    // is null if the tap started nothing.
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void recommendedGoodsListLoadsMoreAndOpensAProduct() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllProductListActivity.class);
    AllProductListActivity activity = Robolectric.buildActivity(AllProductListActivity.class, intent).setup().get();
    waitFor(() -> !activity.productList.isEmpty());
    // 1001, 1002, 2001 and 3001 are on the guides' shelf.
    assertEquals(4, activity.productList.size());

    // All four goods fit the first page, so the load-more request comes back empty and sets noData
    // without growing the list.
    activity.refreshLayout.autoLoadMore();
    waitFor(() -> activity.noData);
    assertTrue(activity.noData);
    assertEquals(4, activity.productList.size());

    Intent next = tapFirstRow(activity, activity.productRecyclerView);
    assertEquals(SingleProductActivity.class.getName(), next.getComponent().getClassName());
    // The extra must match the first list item, since the tapped row is the one bound at position
    // 0.
    assertEquals(activity.productList.get(0).getCommoditList().getProductSid(), next.getStringExtra("productSid"));
    assertEquals("201", next.getStringExtra("supplySid"));
  }

  @Test
  public void counterGoodsListShowsTheCounterAndOpensItsCoupons() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListByParamActivity.class)
        .putExtra("cabinetTableSid", "501").putExtra("sid", "501");
    ProductListByParamActivity activity = Robolectric.buildActivity(ProductListByParamActivity.class, intent).setup().get();
    // Both the goods and the counter's brandRoll must have loaded, as the title tap later hands
    // the brandRoll on.
    waitFor(() -> !activity.productList.isEmpty() && activity.brandRoll != null);
    assertEquals("简木专柜", activity.cabinetNameView.getText().toString());
    // Brand 11 at mall 101 has 1001, 1002 and 1004; 1004 is off the shelf.
    assertEquals(2, activity.productList.size());
    assertEquals("1001", tapFirstRow(activity, activity.recyclerView).getStringExtra("productSid"));

    activity.titleLayout.performClick();
    Intent coupons = shadowOf(activity).getNextStartedActivity();
    assertEquals(CouponInfoActivity.class.getName(), coupons.getComponent().getClassName());
    // Counter 501's batch code is passed unchanged as the coupon screen's brandRoll extra.
    assertEquals("9GAGVGH", coupons.getStringExtra("brandRoll"));
  }
}
