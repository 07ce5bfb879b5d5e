/*
 * Exercises the talent screens against the local test backend: the guide's note list with
 * deletion, comments, keyword and brand search, the brand and category picker, and the picture
 * pager. Each test builds its activity from an intent, either captured from an ActivityNavigator
 * call through started() or made directly. It then waits for the backend's reply before it checks
 * adapters and views. Backend state is read back through note() and comments(), which search the
 * server's "notes" and "noteComments" lists. Two tests point the api.host system property at a
 * port with no listener to force a network failure, and restore it in a finally block.
 */
package com.beltatro.android_m.vp.main.talent.activity;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.home.list.TalentAdapter;
import app.shop.ui.ActivityNavigator;
import backend.BackendServer;
import backend.TestBackend;
import com.beltatro.android_m.R;
import com.beltatro.android_m.adapter.CommentViewHolder;
import com.beltatro.android_m.vp.main.owner.cynorel.bean.BrandAndCategoryBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A talent's notes, comments, search, the brand and category picker, the picture pager. */
@RunWith(RobolectricTestRunner.class)
public class TalentDetailTest {
  BackendServer server;

  @Before
  public void setUp() {
    server = TestBackend.start();
    TestBackend.logIn("10001");
  }

  /** The intent ActivityNavigator's call started. */
  static Intent started() {
    // Robolectric removes the intent from its queue when it is read, so each call returns the next
    // started activity and a captured intent can only be fetched once.
    Application app = RuntimeEnvironment.getApplication();
    return shadowOf(app).getNextStartedActivity();
  }

  JsonObject note(String id) {
    // Matches invitationId exactly. The delete test expects null here once the note is gone.
    return server.state.find(server.state.list("notes"), "invitationId", id);
  }

  int comments(String noteId) {
    int n = 0;
    for (JsonElement e : server.state.list("noteComments")) {
      // Compared as strings: a comment counts only when its invitationSid text equals the given
      // id. The comment tests pass "1" to match the note that openComments opens.
      n += noteId.equals(e.getAsJsonObject().get("invitationSid").getAsString()) ? 1 : 0;
    }
    return n;
  }

  @Test
  public void guideNotesListAndDeleteOneAfterConfirm() throws Exception {
    ActivityNavigator.openTalentShareActivity(RuntimeEnvironment.getApplication(), "G001");
    // The list is filled from the backend, so the adapter stays null until the reply arrives.
    // Seven notes are expected for this guide, and the first is still awaiting review.
    TalentShareActivity activity = Robolectric.buildActivity(TalentShareActivity.class, started()).setup().get();
    waitFor(() -> activity.adapter != null);
    assertEquals(7, activity.adapter.getCount());
    assertEquals("待审核的一条笔记。", activity.adapter.getMessages().get(0).getContent());

    // getView with no recycled view builds a new row whose holder sits in its tag, which gives
    // access to the row's more button.
    View row = activity.adapter.getView(0, null, activity.mRvHomeList);
    ((TalentAdapter.ViewHolder) row.getTag()).moreButton.performClick();
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    // The menu item only opens a confirmation dialog; the delete is sent by the dialog's confirm
    // button.
    popup.getContentView().findViewById(R.id.ll_pop_share).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.share_reconfirm_confirm).performClick();
    // Waits for the list to drop to six, then checks that note 12 is gone from the backend too.
    waitFor(() -> activity.adapter.getCount() == 6);
    assertNull(note("12"));
    assertEquals(6, activity.adapter.getCount());
  }

  @Test
  public void aDeleteThatFailsSaysSo() throws Exception {
    ActivityNavigator.openTalentShareActivity(RuntimeEnvironment.getApplication(), "G001");
    TalentShareActivity activity = Robolectric.buildActivity(TalentShareActivity.class, started()).setup().get();
    waitFor(() -> activity.adapter != null);
    // the note is gone on the server already
    server.state.list("notes").remove(note("12"));
    confirmDelete(activity);
    waitFor(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
    assertEquals(7, activity.adapter.getCount());
    // the server cannot be reached
    ShadowToast.reset();
    String host = System.getProperty("api.host");
    // Binding to port 0 gets a free port from the system. The socket closes at the end of the try,
    // so nothing listens there and the request fails to connect.
    try (ServerSocket closed = new ServerSocket(0)) {
      System.setProperty("api.host", "http://127.0.0.1:" + closed.getLocalPort());
    }
    try {
      confirmDelete(activity);
      waitFor(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
    } finally {
      // Restored in finally so that later tests reach the backend even if the wait fails.
      System.setProperty("api.host", host);
    }
    assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
    assertEquals(7, activity.adapter.getCount());
  }

  /** Deletes the first note through its menu and the confirmation dialog. */
  static void confirmDelete(TalentShareActivity activity) {
    // Builds row 0 the same way as the list test, then clicks the more button, the popup's
    // ll_pop_share item and the latest dialog's confirm button, in that order.
    View row = activity.adapter.getView(0, null, activity.mRvHomeList);
    ((TalentAdapter.ViewHolder) row.getTag()).moreButton.performClick();
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    popup.getContentView().findViewById(R.id.ll_pop_share).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.share_reconfirm_confirm).performClick();
  }

  CommentActivity openComments() throws Exception {
    // The note id goes as an int extra. The comments shown are the ones that comments("1") counts
    // on the backend.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("note_id", 1);
    CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
    // The adapter is only filled after the backend replies, so the activity is returned once at
    // least one comment is shown.
    waitFor(() -> activity.adapter.getCount() > 0);
    return activity;
  }

  CommentViewHolder commentRow(CommentActivity activity, int position) {
    RecyclerView list = activity.mCommentList.getRecyclerView();
    // The row must be scrolled to and laid out by idling the main looper; otherwise the holder
    // lookup finds nothing.
    list.scrollToPosition(position);
    shadowOf(Looper.getMainLooper()).idle();
    return (CommentViewHolder) list.findViewHolderForAdapterPosition(position);
  }

  @Test
  public void commentsListWriteAndReply() throws Exception {
    CommentActivity activity = openComments();
    assertEquals(3, activity.adapter.getCount());
    // The third comment is a reply, so its text starts with a space and the replied-to name before
    // the content.
    assertEquals(" 回复 小梅: S码城西店还有两件", commentRow(activity, 2).contentText.getText().toString());

    activity.mReplyContent.setText("颜色很正");
    activity.mSend.performClick();
    waitFor(() -> activity.adapter.getCount() == 4);
    assertEquals(4, comments("1"));
    assertEquals("颜色很正", activity.adapter.getItem(3).content);

    // reply to the first comment (王芳's)
    commentRow(activity, 0).itemContainer.performClick();
    assertEquals("回复王芳", activity.mReplyContent.getHint().toString());
    activity.mReplyContent.setText("谢谢");
    activity.mSend.performClick();
    waitFor(() -> activity.adapter.getCount() == 5);
    // The reply is expected to be the last entry in the backend's comment list.
    JsonObject reply = server.state.list("noteComments").get(server.state.list("noteComments").size() - 1).getAsJsonObject();
    assertEquals("501", reply.get("commentSid").getAsString());
    assertEquals("王芳", reply.get("commentName").getAsString());
  }

  @Test
  public void blankOrOverlongCommentIsNotSent() throws Exception {
    CommentActivity activity = openComments();
    // A blank text is sent first, then a 101-character one. Only the second is expected to show a
    // toast, the one about the 100-character limit.
    activity.mReplyContent.setText("   ");
    activity.mSend.performClick();
    char[] longText = new char[101];
    Arrays.fill(longText, '好');
    activity.mReplyContent.setText(new String(longText));
    activity.mSend.performClick();
    assertEquals("最多评论100字", ShadowToast.getTextOfLatestToast());
    // Gives any request started by either click time to reach the backend before the count is
    // checked. The count must still be three.
    Thread.sleep(200);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(3, comments("1"));
  }

  SearchTalentActivity openSearch() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchTalentActivity.class);
    return Robolectric.buildActivity(SearchTalentActivity.class, intent).setup().get();
  }

  @Test
  public void searchByKeywordListsTheMatchingNotes() throws Exception {
    SearchTalentActivity activity = openSearch();
    activity.searchContentET.setText("跑鞋");
    // The search box row starts the search with the typed keyword. Three notes are expected, all
    // of brand 疾风.
    activity.findViewById(R.id.search_box_ll).performClick();
    waitFor(() -> activity.adapter.getCount() > 0);
    assertEquals(3, activity.adapter.getCount());
    for (int i = 0; i < 3; i++) {
      assertEquals("疾风", activity.adapter.getItem(i).getBrandName());
    }
  }

  @Test
  public void pickedBrandFiltersTheSearch() throws Exception {
    SearchTalentActivity activity = openSearch();
    activity.findViewById(R.id.brand_ll).performClick();
    // The brand row starts BrandsFilter for a result. The test skips the picker and hands a result
    // back directly.
    Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(BrandsFilter.class.getName(), picker.getComponent().getClassName());
    BrandAndCategoryBean picked = new BrandAndCategoryBean();
    picked.setBrandSid("13");
    // Result code 101 is the code that BrandsFilter sets when a brand is picked, and sid 13 is the
    // brand the picker test finds for 青禾. The filtered search then lists two notes, the first of
    // that brand.
    shadowOf(activity).receiveResult(picker, 101, new Intent().putExtra("selected", picked));
    waitFor(() -> activity.adapter.getCount() > 0);
    assertEquals(2, activity.adapter.getCount());
    assertEquals("青禾", activity.adapter.getItem(0).getBrandName());
  }

  @Test
  public void brandFromTheAtoZListGoesBackToTheCaller() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandsFilter.class);
    BrandsFilter filter = Robolectric.buildActivity(BrandsFilter.class, intent).setup().get();
    waitFor(() -> filter.brandAdapter != null && filter.categoryAdapter != null);
    // Idling lets the brand list lay out its rows, so the first row's holder exists before it is
    // clicked.
    shadowOf(Looper.getMainLooper()).idle();
    // a brand label opens the A to Z list
    filter.mBrandRV.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_label).performClick();
    assertEquals(View.VISIBLE, filter.detailLL.getVisibility());
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView list = filter.mRecyclerView;
    View qinghe = null;
    // Every row is checked, and the last one named 青禾 is kept.
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_filter_name);
      qinghe = "青禾".equals(name.getText().toString()) ? name : qinghe;
    }
    assertNotNull(qinghe);
    qinghe.performClick();
    // Picking a brand finishes the picker with result 101 and the brand as the parcelable
    // "selected" extra.
    assertTrue(filter.isFinishing());
    assertEquals(101, shadowOf(filter).getResultCode());
    BrandAndCategoryBean selected = shadowOf(filter).getResultIntent().getParcelableExtra("selected");
    assertEquals("13", selected.getBrandSid());
  }

  @Test
  public void pickerThatCannotReachTheServerStopsLoading() throws Exception {
    String host = System.getProperty("api.host");
    try (ServerSocket closed = new ServerSocket(0)) {
      // The unreachable host is set before the picker is built, so its first load fails.
      System.setProperty("api.host", "http://127.0.0.1:" + closed.getLocalPort());
    }
    BrandsFilter filter;
    try {
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandsFilter.class);
      filter = Robolectric.buildActivity(BrandsFilter.class, intent).setup().get();
      // The wait ends once the failed load hides the loading dialog, and no brand adapter is
      // expected to have been made.
      waitFor(() -> !filter.loadingDialog.isShowing());
    } finally {
      System.setProperty("api.host", host);
    }
    assertFalse(filter.loadingDialog.isShowing());
    assertNull(filter.brandAdapter);
  }

  @Test
  public void picturePagerHasAPageForEachPicture() {
    // Index 1 with three picture paths: one page per path, opened on the second page.
    ActivityNavigator.openTalentViewPager(RuntimeEnvironment.getApplication(), 1,
        new ArrayList<>(Arrays.asList("images/note_n1.jpg", "images/note_n2.jpg", "images/note_n3.jpg")));
    TalentViewPagerActivity activity = Robolectric.buildActivity(TalentViewPagerActivity.class, started()).setup().get();
    assertEquals(3, activity.viewPager.getAdapter().getCount());
    assertEquals(1, activity.viewPager.getCurrentItem());
  }
}
