/*
 * Robolectric tests of the favourites screen against the test backend. setUp logs in member 10001
 * and opens the screen on the goods tab (record_type TYPE_COLLECT), then runs the looper. One test
 * lists favourite goods and removes one with the star. The other switches to the followed-brands
 * tab, opens a brand and unfollows one. row() builds and binds a holder straight from the adapter,
 * so rows can be read without laying out the RecyclerView.
 */
package com.beltatro.android_m.vp.main.owner.collectattention;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.beltatro.android_m.adapter.BrandAttentionViewHolder;
import com.beltatro.android_m.adapter.GoodsCollectViewHolder;
import com.beltatro.android_m.vp.brand.BrandActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CollectAndAttentionActivityTest {
  private BackendServer server;
  private CollectAndAttentionActivity activity;

  @Before
  public void setUp() {
    server = TestBackend.start();
    TestBackend.logIn("10001");
    // As the owner tab's favourites entry starts it.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectAndAttentionActivity.class);
    // TYPE_COLLECT selects the goods-favourites tab at start; the brands test switches tabs
    // itself.
    intent.putExtra("record_type", CollectAndAttentionActivity.TYPE_COLLECT);
    activity = Robolectric.buildActivity(CollectAndAttentionActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A row of the list as the adapter builds and binds it. */
  private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
    // Creates a holder of the view type for that position and binds it directly; the holder is
    // never attached to the list, so only its bound views are meaningful.
    RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
    list.getAdapter().bindViewHolder(holder, position);
    return holder;
  }

  @Test
  public void listsFavouriteGoodsOnSaleAndTheStarRemovesOne() throws Exception {
    GoodsCollectFragment goods = (GoodsCollectFragment) activity.collectFragment;
    RecyclerView list = goods.mRecyclerView.getRecyclerView();
    // 9001 is no longer on sale: the supply info leaves it out.
    waitFor(() -> goods.adapter.getCount() == 2);
    GoodsCollectViewHolder first = (GoodsCollectViewHolder) row(list, 0);
    assertEquals("【6.9折】简木 羊毛混纺双排扣大衣", first.nameText.getText().toString());
    assertEquals("899.00", first.promotionPriceText.getText().toString());

    // The star on the first row is expected to unfollow productSid 1001: afterwards the adapter
    // shows one row and the stored favourites no longer hold 1001.
    first.actionImage.performClick();
    waitFor(() -> goods.adapter.getCount() == 1);
    assertEquals(2, server.state.list("favoriteGoods").size());
    assertNull(server.state.find(server.state.list("favoriteGoods"), "productSid", "1001"));
  }

  @Test
  public void followedBrandsTabUnfollowsAndOpensTheBrand() throws Exception {
    // Tapping the attention title switches tabs, and the looper run lets attentionFragment be
    // created and request its list.
    activity.mTitleAttention.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    BrandAttentionFragment brands = (BrandAttentionFragment) activity.attentionFragment;
    RecyclerView list = brands.mRecyclerView.getRecyclerView();
    waitFor(() -> brands.adapter.getCount() == 2);
    BrandAttentionViewHolder row = (BrandAttentionViewHolder) row(list, 0);
    assertEquals("简木", row.nameText.getText().toString());

    row.container.performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(BrandActivity.class.getName(), next.getComponent().getClassName());
    // The brand sid travels as a string in the "brand_info" extra; the first row is brand 11.
    assertEquals("11", next.getStringExtra("brand_info"));

    row.actionImage.performClick();
    waitFor(() -> server.state.list("followedBrands").size() == 1);
    // After unfollowing from the first row, only brand 12 remains followed, so the removal hit
    // brand 11 and no other.
    assertEquals("12", server.state.list("followedBrands").get(0).getAsJsonObject().get("brandSid").getAsString());
  }
}
