/*
 * Tests the talent notes screen against the test backend. setUp only starts the backend, so each
 * test logs in or out itself. open starts the screen through the app navigator, builds the
 * activity from that Intent, finds the list fragment and waits for the first page. card turns a
 * data index into a bound view holder, and count tallies backend records to confirm what taps
 * wrote. Tests cover paging, the follow tab, likes, the stock popup, the banner link and the
 * redirect to login when logged out.
 */
package com.beltatro.android_m.vp.main.talent;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;
import backend.BackendServer;
import backend.TestBackend;
import com.beltatro.android_m.R;
import com.beltatro.android_m.adapter.TalentViewHolder;
import com.beltatro.android_m.vp.lrd.LRDActivity;
import com.beltatro.android_m.vp.main.WebViewActivity;
import com.beltatro.android_m.vp.main.talent.activity.TalentActivity;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;
import com.google.gson.JsonElement;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TalentActivityTest {
  BackendServer server;
  TalentActivity activity;
  TalentListFragment fragment;

  @Before
  public void setUp() {
    server = TestBackend.start();
  }

  /** Opens the screen as ActivityNavigator does, and waits for the first page of notes. */
  void open() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    ActivityNavigator.openTalentActivity(app);
    Intent intent = shadowOf(app).getNextStartedActivity();
    activity = Robolectric.buildActivity(TalentActivity.class, intent).setup().get();
    fragment = (TalentListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.talent_list);
    waitFor(() -> fragment.talentAdapter.getCount() > 0);
  }

  TalentViewHolder card(int dataIndex) {
    RecyclerView list = fragment.mRecyclerView.getRecyclerView();
    // Adapter positions include the header rows; with the single banner header, data index 0 is
    // position 1.
    int position = fragment.talentAdapter.getHeaderCount() + dataIndex;
    list.scrollToPosition(position);
    // Idling the main looper lets the scroll lay out the row; findViewHolderForAdapterPosition
    // returns null for a position that is not laid out.
    shadowOf(Looper.getMainLooper()).idle();
    return (TalentViewHolder) list.findViewHolderForAdapterPosition(position);
  }

  /**
   * Counts records in the named backend list whose field equals value and, when memberSid is not
   * null, whose memberSid also matches. A null memberSid counts matching records of any member.
   */
  int count(String list, String field, String value, String memberSid) {
    int n = 0;
    for (JsonElement e : server.state.list(list)) {
      n += e.getAsJsonObject().get(field).getAsString().equals(value)
          && (memberSid == null || e.getAsJsonObject().get("memberSid").getAsString().equals(memberSid)) ? 1 : 0;
    }
    return n;
  }

  @Test
  public void newestTabShowsBannerAndNotesAndLoadsMore() throws Exception {
    TestBackend.logIn("10001");
    open();
    // The first page holds ten notes, with the banner as the one header.
    assertEquals(10, fragment.talentAdapter.getCount());
    assertEquals(1, fragment.talentAdapter.getHeaderCount());
    assertNotNull(fragment.banner);
    TalentViewHolder first = card(0);
    assertEquals("简木大衣上身很显气质，驼色百搭。", first.contentView.getText().toString());
    assertEquals("王芳", first.nameView.getText().toString());
    assertEquals("赞.1", first.praiseView.getText().toString());
    // the footer row coming into view asks for the next page
    RecyclerView list = fragment.mRecyclerView.getRecyclerView();
    // Scrolling to the adapter's last position, past the header and ten notes, reaches the footer.
    // The note at index 10 is the first of page two.
    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    waitFor(() -> fragment.talentAdapter.getCount() > 10);
    assertEquals(11, fragment.talentAdapter.getCount());
    assertEquals("早春穿搭合集第一期。", fragment.talentAdapter.getItem(10).content);
  }

  @Test
  public void followTabIsEmptyUntilATalentIsFollowed() throws Exception {
    TestBackend.logIn("10001");
    open();
    // firstTabView is the follow tab here and secondTabView the newest tab; the member follows
    // nobody yet, so the empty view shows.
    activity.firstTabView.performClick();
    waitFor(() -> fragment.talentAdapter.getCount() == 0);
    assertEquals(0, fragment.talentAdapter.getCount());
    assertEquals(View.VISIBLE, fragment.emptyView.getVisibility());
    // back to the newest tab: follow the author of the first card
    activity.secondTabView.performClick();
    waitFor(() -> fragment.talentAdapter.getCount() > 0);
    card(0).attentionView.performClick();
    // The follow is checked first in the backend, as a record for author G001 and member 10001,
    // and then in the adapter item's flag.
    waitFor(() -> count("talentFollows", "guideNo", "G001", "10001") == 1);
    assertEquals(1, count("talentFollows", "guideNo", "G001", "10001"));
    waitFor(() -> fragment.talentAdapter.getItem(0).getIsAttention() == 1);
    assertEquals(1, fragment.talentAdapter.getItem(0).getIsAttention());
  }

  @Test
  public void likeAndUnlikeANote() throws Exception {
    TestBackend.logIn("10001");
    open();
    // Each tap toggles both the backend like record for note 1 and the shown count: 1 before, 2
    // after liking, and back to 1 after unliking.
    card(0).likeLayout.performClick();
    waitFor(() -> fragment.talentAdapter.getItem(0).getIsLike() == 1);
    assertEquals(1, count("noteLikes", "invitationId", "1", "10001"));
    assertEquals("赞.2", card(0).praiseView.getText().toString());
    card(0).likeLayout.performClick();
    waitFor(() -> fragment.talentAdapter.getItem(0).getIsLike() == 0);
    assertEquals(0, count("noteLikes", "invitationId", "1", "10001"));
    assertEquals("赞.1", card(0).praiseView.getText().toString());
  }

  @Test
  public void stockPopupListsColoursAndSizesOrSaysNoStock() throws Exception {
    TestBackend.logIn("10001");
    open();
    card(0).actionView.performClick();
    // The wait ends on either a toast or a popup, since the action shows one or the other
    // depending on stock.
    waitFor(() -> ShadowToast.getLatestToast() != null || latestPopupText() != null);
    String popup = latestPopupText();
    assertTrue(popup, popup.contains("颜色尺码表") && popup.contains("驼色： M L") && !popup.contains("黑色"));
    // none of the tagged goods in stock
    for (JsonElement sku : server.state.find(server.state.list("goods"), "productSid", "1001").getAsJsonArray("skus")) {
      sku.getAsJsonObject().addProperty("stock", 0);
    }
    card(0).actionView.performClick();
    waitFor(() -> "暂无库存".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("暂无库存", ShadowToast.getTextOfLatestToast());
  }

  static String latestPopupText() {
    // Returns null when no popup has been shown. Otherwise it joins the text of the content view's
    // direct TextView children, one per line, skipping other views and anything nested deeper.
    android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    if (popup == null) {
      return null;
    }
    StringBuilder text = new StringBuilder();
    android.view.ViewGroup content = (android.view.ViewGroup) popup.getContentView();
    for (int i = 0; i < content.getChildCount(); i++) {
      if (content.getChildAt(i) instanceof TextView) {
        text.append(((TextView) content.getChildAt(i)).getText()).append('\n');
      }
    }
    return text.toString();
  }

  @Test
  public void bannerOpensTheWebPage() throws Exception {
    TestBackend.logIn("10001");
    open();
    // The list is scrolled back to the top and the looper idled so that the banner header is laid
    // out before its first item is clicked.
    fragment.mRecyclerView.getRecyclerView().scrollToPosition(0);
    shadowOf(Looper.getMainLooper()).idle();
    fragment.banner.getItemView(0).performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("http://app.mall.example/cms/talent.html", next.getStringExtra("url"));
  }

  @Test
  public void loggedOutGoesToLogin() throws Exception {
    // Logging out before the screen starts makes it open the login screen and finish itself.
    UserSession.logout(null);
    Application app = RuntimeEnvironment.getApplication();
    ActivityNavigator.openTalentActivity(app);
    activity = Robolectric.buildActivity(TalentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(LRDActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }
}
