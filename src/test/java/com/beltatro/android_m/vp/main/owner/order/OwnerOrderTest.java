/*
 * Checks the owner's order list against the test backend for member 10001. open builds the screen
 * with a type extra that selects the filter, then waits for rows or the empty view. The helpers
 * read order numbers and fields from the rows currently laid out. Tests cover ordering, the
 * pick-up filter, paying, deleting with its backend effect, and a member with no orders.
 */
package com.beltatro.android_m.vp.main.owner.order;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.shop.ui.UserSession;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.pay.PayActivity;
import com.beltatro.android_m.widget.dialog.NormalDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * My orders, opened with the order type as the owner tab opens it; a tall screen shows every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OwnerOrderTest {
  BackendServer server;
  OwnerOrderActivity activity;

  @Before
  public void setUp() {
    server = TestBackend.start();
    TestBackend.logIn("10001");
  }

  /**
   * The type extra picks the filter, such as isAll or isWaitPick; because the wait also ends on
   * the empty view, the tests for a member without orders can use it too.
   */
  void open(String type) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnerOrderActivity.class).putExtra("type", type);
    activity = Robolectric.buildActivity(OwnerOrderActivity.class, intent).setup().get();
    waitFor(() -> activity.orderRecyclerView.getChildCount() > 0 || activity.emptyLL.getVisibility() == View.VISIBLE);
  }

  /** The row of the order with this number. */
  View row(String orderNo) {
    // Only children the RecyclerView has laid out are searched, which is why the class asks for a
    // 2000dp-tall screen; when no row matches, the method returns null.
    RecyclerView list = activity.orderRecyclerView;
    for (int i = 0; i < list.getChildCount(); i++) {
      if (text(list.getChildAt(i), R.id.order_no).equals("订单编号: " + orderNo)) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  List<String> shownOrders() {
    List<String> numbers = new ArrayList<>();
    for (int i = 0; i < activity.orderRecyclerView.getChildCount(); i++) {
      // The label prefix is stripped so the lists can be compared with bare order numbers.
      numbers.add(text(activity.orderRecyclerView.getChildAt(i), R.id.order_no).replace("订单编号: ", ""));
    }
    return numbers;
  }

  @Test
  public void listsAllTheMembersOrdersLatestRecordFirst() {
    open("isAll");
    assertEquals("全部订单", ((TextView) activity.findViewById(R.id.title_header_title)).getText().toString());
    // the backend keeps orders as they were made; the seed's last is O20240201001
    assertEquals(Arrays.asList("O20240201001", "O20240303001", "O20240302002", "O20240302001", "O20240301001"), shownOrders());
    // Rows are looked up by order number rather than by position, so these checks hold whatever
    // the sort.
    assertEquals("待付款", text(row("O20240301001"), R.id.order_current_state));
    assertEquals("配送中", text(row("O20240303001"), R.id.order_current_state));
  }

  @Test
  public void ordersWaitingForPickUpShowTheirPickUpCode() {
    open("isWaitPick");
    // Under this filter only the two orders awaiting pick-up remain, still latest record first.
    assertEquals(Arrays.asList("O20240302002", "O20240302001"), shownOrders());
    assertEquals("提货码：519744", text(row("O20240302002"), R.id.pick_code));
    assertEquals("提货码：836201", text(row("O20240302001"), R.id.pick_code));
  }

  @Test
  public void payOpensThePayScreenForTheOrder() {
    open("isAll");
    // An unpaid order shows the reservation text; only its fixed prefix is compared, and the rest
    // of the text is left unchecked.
    assertTrue(text(row("O20240301001"), R.id.remain_time).startsWith("商品将保留"));
    row("O20240301001").findViewById(R.id.do_order_pay).performClick();
    Intent pay = shadowOf(activity).getNextStartedActivity();
    assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
    assertEquals("O20240301001", pay.getStringExtra("orderNo"));
  }

  @Test
  public void deletingAnOrderTakesItOffTheListAndOutOfTheBackendLists() {
    open("isAll");
    // Deleting goes through a confirmation dialog whose right-hand button confirms. The adapter
    // dropping from five rows to four marks the request as finished.
    row("O20240201001").findViewById(R.id.remove_action_btn).performClick();
    ((NormalDialog) ShadowDialog.getLatestDialog()).tv_btn_right.performClick();
    waitFor(() -> activity.adapter.getItemCount() == 4);
    assertEquals(4, activity.adapter.getItemCount());
    // The backend keeps the order but sets its recoveryFlag to 0, and a reopened list no longer
    // shows it.
    assertEquals(0, server.state.order("O20240201001").get("recoveryFlag").getAsInt());
    open("isAll");
    assertEquals(Arrays.asList("O20240303001", "O20240302002", "O20240302001", "O20240301001"), shownOrders());
  }

  @Test
  public void aMemberWithoutOrdersSeesTheEmptyList() {
    // Member 10002 is logged in over setUp's 10001 before the screen opens.
    TestBackend.logIn("10002");
    open("isAll");
    assertEquals(View.VISIBLE, activity.emptyLL.getVisibility());
    assertEquals("您还没有下过单哦！\n\n 赶紧去挑选几件自己喜爱的商品吧", activity.emptyTV.getText().toString());
  }

  @Test
  public void theEmptyListCanBePulledToRefresh() {
    TestBackend.logIn("10002");
    open("isAll");
    // Pull-to-refresh must stay allowed when the list is empty; the header argument is passed as
    // null for this check.
    assertTrue(activity.checkCanDoRefresh(activity.mPtrLayout, activity.orderRecyclerView, null));
  }
}
