/*
 * Walks the message centre from its count header to a single message. The activity starts with
 * counts set through MsgCountExtras, and clicking the header shows the message list. Tapping the
 * first row shows the message detail and marks that message read on the backend. Fragments are
 * located by a recursive search through child fragment managers, and unread() counts messages
 * whose read flag is false in the backend's "messages" list. Each step waits on the backend or on
 * layout, because the list and the detail are filled from server replies.
 */
package com.beltatro.android_m.vp.msg;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import app.shop.ui.MsgCountExtras;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.entity.WrapMsgCountEntity;
import com.google.gson.JsonElement;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivateMsgActivityTest {

  /** The shown fragment of the given type anywhere in the activity, or null. */
  private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
    for (Fragment f : manager.getFragments()) {
      // Depth-first: a fragment that is not of the type has its own children searched before its
      // next sibling, and the first match in that order is returned.
      T found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager(), type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static long unread(BackendServer server) {
    int unread = 0;
    for (JsonElement m : server.state.list("messages")) {
      // Counted in an int and widened to long on return.
      unread += m.getAsJsonObject().get("read").getAsBoolean() ? 0 : 1;
    }
    return unread;
  }

  @Test
  public void messageCentreListsMessagesAndOpeningOneMarksItRead() throws Exception {
    BackendServer server = TestBackend.start();
    TestBackend.logIn("10001");
    // As ActivityNavigator.openPrivateMsgActivity starts it with the counts the main screen holds.
    WrapMsgCountEntity counts = new WrapMsgCountEntity();
    counts.unread = 2;
    counts.count = 3;
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateMsgActivity.class);
    new MsgCountExtras(counts).configure(intent);
    PrivateMsgActivity activity = Robolectric.buildActivity(PrivateMsgActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("3", activity.rootFragment.mCount.getText().toString());

    activity.rootFragment.mHeader.performClick();
    waitFor(() -> find(activity.getSupportFragmentManager(), PrivateMsgFragment.class) != null);
    PrivateMsgFragment list = find(activity.getSupportFragmentManager(), PrivateMsgFragment.class);
    waitFor(() -> list.adapter != null && list.adapter.getCount() == 3);
    // The first row is expected to be the coupon message.
    assertEquals("优惠券即将过期", list.adapter.getItem(0).getTitle());

    RecyclerView rows = list.recyclerView.getRecyclerView();
    // The adapter reads the tapped row's position from the list, so the row must be laid out.
    waitFor(() -> {
      // Each poll advances the main looper's clock by 20 ms, so pending layout runs until the
      // first row's holder exists.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      return rows.findViewHolderForAdapterPosition(0) != null;
    });
    rows.findViewHolderForAdapterPosition(0).itemView.performClick();
    // Opening the message should leave one unread message on the backend, with message sid 2
    // marked read.
    waitFor(() -> find(activity.getSupportFragmentManager(), PrivateMsgDetailFragment.class) != null && unread(server) == 1);
    PrivateMsgDetailFragment detail = find(activity.getSupportFragmentManager(), PrivateMsgDetailFragment.class);
    waitFor(() -> detail.mTitle != null && detail.mTitle.getText().length() > 0);
    assertEquals("优惠券即将过期", detail.mTitle.getText().toString());
    assertEquals("您有1张满300减50券将于7天后过期", detail.mContent.getText().toString());
    assertEquals(1, unread(server));
    assertTrue(server.state.find(server.state.list("messages"), "sid", "2").get("read").getAsBoolean());
  }
}
