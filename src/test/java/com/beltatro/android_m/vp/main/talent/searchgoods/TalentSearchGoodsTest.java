/*
 * Checks the goods picker used when tagging a picture. The test class subscribes itself to the
 * default EventBus to catch the AddGoodsLabelEvent that the activity posts when a row is picked.
 * It then checks the event's goods and label type, and that the activity finishes. The activity is
 * opened with type 0; one test picks from the purchase history and the other searches by keyword.
 */
package com.beltatro.android_m.vp.main.talent.searchgoods;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;

import backend.TestBackend;
import com.beltatro.android_m.event.AddGoodsLabelEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Finding bought goods to tag, by purchase history or by search. */
@RunWith(RobolectricTestRunner.class)
public class TalentSearchGoodsTest {
  TalentSearchGoodsActivity activity;
  /**
   * Set by onEvent when the activity posts a label; it stays null until a row is picked.
   */
  AddGoodsLabelEvent picked;

  @Subscribe
  public void onEvent(AddGoodsLabelEvent event) {
    picked = event;
  }

  @Before
  public void setUp() {
    TestBackend.start();
    TestBackend.logIn("10001");
    // The default bus is shared by the whole process, so tearDown unregisters this instance.
    // Otherwise posts from later tests would still reach it.
    EventBus.getDefault().register(this);
    // as the label screen opens it, with its label type
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalentSearchGoodsActivity.class).putExtra("type", 0);
    activity = Robolectric.buildActivity(TalentSearchGoodsActivity.class, intent).setup().get();
  }

  @After
  public void tearDown() {
    EventBus.getDefault().unregister(this);
  }

  <T extends Fragment> T shown(Class<T> type) {
    shadowOf(Looper.getMainLooper()).idle();
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
        if (type.isInstance(child)) {
          return type.cast(child);
        }
      }
    }
    return null;
  }

  /**
   * Scrolls and idles first so the row has a view holder to click.
   */
  static void clickRow(RecyclerView list, int position) {
    list.scrollToPosition(position);
    shadowOf(Looper.getMainLooper()).idle();
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  @Test
  public void boughtGoodsAreListedAndAPickPostsTheLabel() throws Exception {
    GoodsBuyHistoryFragment history = shown(GoodsBuyHistoryFragment.class);
    waitFor(() -> history.historyAdapter.getCount() > 0);
    assertEquals(3, history.historyAdapter.getCount());
    assertEquals("简木 羊毛混纺双排扣大衣", history.historyAdapter.getItem(0).goodsName);
    // The history list has headers, so the first goods row sits at the adapter position equal to
    // the header count.
    clickRow(history.mRecyclerView.getRecyclerView(), history.historyAdapter.getHeaderCount());
    assertEquals("简木 羊毛混纺双排扣大衣", picked.getTagItem().getName());
    assertEquals("1001", picked.getTagItem().itemGoodsForBuyedEntity.goodsNo);
    // The type extra given to the activity is expected back unchanged in the event.
    assertEquals(0, picked.mtype);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void searchListsGoodsAndAPickPostsTheLabel() throws Exception {
    TalentSearchGoodsFragemnt search = (TalentSearchGoodsFragemnt) activity.getSupportFragmentManager().getFragments().get(0);
    search.searchEdit.setText("跑鞋");
    // The IME search action on the edit text starts the search and brings in the result fragment.
    search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    TalentSearchGoodsResultFragment results = shown(TalentSearchGoodsResultFragment.class);
    waitFor(() -> results.adapter.getCount() > 0);
    // the running shoes category: its three goods
    assertEquals(3, results.adapter.getCount());
    assertTrue(results.adapter.getItem(0).goodsNo.startsWith("200"));
    clickRow(results.mRecyclerView.getRecyclerView(), 0);
    assertEquals(results.adapter.getItem(0).goodsName, picked.getTagItem().getName());
    assertTrue(activity.isFinishing());
  }
}
