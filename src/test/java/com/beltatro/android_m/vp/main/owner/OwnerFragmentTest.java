/*
 * Robolectric tests of the owner tab inside MainActivity, run against the test backend. A test
 * logs in (or stays logged out), builds MainActivity, and opens the tab with openOwnerTab. It then
 * waits with TestBackend.waitFor until backend replies fill the views, and asserts their text and
 * the intents that taps start. Two tests post a ShareRefreshEvent of TYPE_REFRESH on the default
 * EventBus, as a login does, to make the fragment reload its data.
 */
package com.beltatro.android_m.vp.main.owner;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.android_m.entity.WrapMsgCountEntity;
import com.beltatro.android_m.vp.lrd.LRDActivity;
import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.android_m.vp.main.MainFragment;
import com.beltatro.android_m.vp.main.owner.order.OwnerOrderActivity;
import com.beltatro.android_m.vp.msg.PrivateMsgActivity;

import owner.OwnerPresenter;

import event.ShareRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OwnerFragmentTest {
  @Before
  public void setUp() {
    // The backend is started before each test; tests that alter member data call start() again to
    // reach its state before logging in.
    TestBackend.start();
  }

  /** Taps as a user does; the idle lets ButterKnife's debounce take taps again. */
  private static void tap(View view) {
    view.performClick();
    // Running the main looper after the click delivers what the click posted and lets the next tap
    // through.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Selects the owner tab (4) of MainActivity as a tap on the bottom bar does, twice: the first
   * select builds the tab's views lazily, and under Robolectric the first replies can come before.
   */
  private static OwnerFragment openOwnerTab(MainActivity activity) {
    // The first fragment of MainActivity's manager is expected to be the MainFragment that owns
    // the bottom bar.
    MainFragment main = (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
    // Mine, home, then mine again: leaving and reselecting the owner tab gives it a second select
    // after its views exist, as the doc comment above explains.
    for (int tab : new int[] {MainFragment.TAB_MINE, MainFragment.TAB_HOME, MainFragment.TAB_MINE}) {
      main.bottomBar.setCurrentItem(tab);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // The fragments array is indexed by the same tab constants the bottom bar uses.
    return (OwnerFragment) main.fragments[MainFragment.TAB_MINE];
  }

  @Test
  public void ownerTabShowsCountsLevelPointsAndConsumptionMode() throws Exception {
    TestBackend.logIn("10001");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    OwnerFragment owner = openOwnerTab(activity);
    // Both texts come from backend replies. Waiting until both are non-empty keeps the assertions
    // below from reading views that are still blank.
    waitFor(() -> owner.mConsumptionModeTV.getText().length() > 0 && owner.mOsvUnpay.mImageView.getText().length() > 0);
    assertEquals("1", owner.mOsvUnpay.mImageView.getText().toString());
    assertEquals("2", owner.mOsvUnget.mImageView.getText().toString());
    assertEquals("1", owner.mOsvDistribute.mImageView.getText().toString());
    // MENU_ITEMS is a static list, so its count is read on the class rather than on this fragment.
    assertEquals(5, OwnerFragment.MENU_ITEMS.get(1).count);
    assertEquals("普卡Lv1", owner.mTvOwnerLevel.getText().toString());
    // Points show as current/cap: 128 of 500 for member 10001.
    assertEquals("128/500", owner.mOwnerIntegral.getText().toString());
    assertEquals("（消费模式：门店自提）", owner.mConsumptionModeTV.getText().toString());

    tap(owner.mOsvUnpay);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(OwnerOrderActivity.class.getName(), next.getComponent().getClassName());
    // The unpaid tile opens the order list filtered by the "type" extra isWaitPay.
    assertEquals("isWaitPay", next.getStringExtra("type"));

    // The message entry: its badge holds the unread count, and it opens the message centre with
    // the counts.
    waitFor(() -> owner.mCount.getVisibility() == View.VISIBLE);
    assertEquals("2", owner.mCount.getText().toString());
    tap(owner.mMsg);
    Intent messages = shadowOf(activity).getNextStartedActivity();
    assertEquals(PrivateMsgActivity.class.getName(), messages.getComponent().getClassName());
    // The counts travel as a Parcelable WrapMsgCountEntity under the "msg" extra; its total here
    // is 3, while the badge above shows 2.
    assertEquals(3, ((WrapMsgCountEntity) messages.getParcelableExtra("msg")).getCount());
  }

  @Test
  public void aLoginsRefreshLoadsTheMembersOwnNotesNewestFirst() {
    // 10002 is the guide G001: the guide's notes and the one in review are the member's own.
    TestBackend.logIn("10002");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    OwnerFragment owner = openOwnerTab(activity);
    ShareRefreshEvent login = new ShareRefreshEvent();
    login.setType(ShareRefreshEvent.TYPE_REFRESH);
    EventBus.getDefault().post(login);
    // The presenter's list is read once and polled by reference, so the test relies on the refresh
    // filling this same list object.
    List<TalentListData> notes = OwnerPresenter.getTalentList(owner.presenter);
    waitFor(() -> !notes.isEmpty());
    List<Integer> sids = new ArrayList<>();
    for (TalentListData note : notes) {
      sids.add(note.getSid());
      assertEquals("13900139000", note.getAccount());
    }
    // Expected order: note 12 first, then the rest ascending by sid. Every note must carry the
    // member's own account.
    assertEquals("[12, 1, 3, 5, 7, 9, 11]", sids.toString());
  }

  @Test
  public void anExpenseCapBelowTenShowsAnEmptyLevelBar() {
    // The expense cap is lowered to 5 before login, so the first level reply already carries it;
    // the bar then reads 0/0.
    TestBackend.start().state.member("10001").addProperty("maxExpenses", "5");
    TestBackend.logIn("10001");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    OwnerFragment owner = openOwnerTab(activity);
    waitFor(() -> owner.mOwnerIntegral.getText().length() > 0);
    assertEquals("0/0", owner.mOwnerIntegral.getText().toString());
  }

  @Test
  public void theLevelReplyAfterALoginKeepsTheStoredName() {
    BackendServer server = TestBackend.start();
    TestBackend.logIn("10001");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    OwnerFragment owner = openOwnerTab(activity);
    // Waits for the first level reply, so the change below only shows up through the refresh.
    waitFor(() -> "128/500".equals(owner.mOwnerIntegral.getText().toString()));
    // Raising currentExpenses on the server after the first reply shows whether the refresh
    // fetches the level again: the points move to 200/500 while the member's name stays as first
    // shown.
    server.state.member("10001").addProperty("currentExpenses", "2000");
    ShareRefreshEvent login = new ShareRefreshEvent();
    login.setType(ShareRefreshEvent.TYPE_REFRESH);
    EventBus.getDefault().post(login);
    waitFor(() -> "200/500".equals(owner.mOwnerIntegral.getText().toString()));
    assertEquals("200/500", owner.mOwnerIntegral.getText().toString());
    assertEquals("小梅", owner.mTvOwnerName.getText().toString());
  }

  @Test
  public void loggedOutTapsOpenTheLogin() {
    // No logIn here, so the tab shows the register/login prompt and gated tiles lead to
    // LRDActivity.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    OwnerFragment owner = openOwnerTab(activity);
    assertEquals("注册/登录>", owner.mTvOwnerName.getText().toString());
    tap(owner.mOsvUnpay);
    assertEquals(LRDActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
