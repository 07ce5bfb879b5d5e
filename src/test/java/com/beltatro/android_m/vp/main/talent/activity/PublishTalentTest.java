/*
 * Drives the note publisher end to end under Robolectric against a local test backend. setUp
 * starts the backend, logs a member in, writes two small JPEG files and serves them through a fake
 * media store provider. Each test then opens the publisher, picks the first picture and moves on
 * through the label and text screens. Labels are posted on the default EventBus the way the goods
 * search posts them, and results are checked on fragment fields or in the backend's "notes" list.
 * The static images cursor is shared by setUp, the Album provider and the empty-album test, so a
 * test that replaces it must do so before the activity queries the album.
 */
package com.beltatro.android_m.vp.main.talent.activity;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;
import backend.BackendServer;
import backend.TestBackend;
import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.ItemBuyGoodsEntity;
import com.beltatro.android_m.entity.PicAndLabelEntity;
import com.beltatro.android_m.event.AddGoodsLabelEvent;
import com.beltatro.android_m.vp.main.talent.fragment.EditPublishFragment;
import com.beltatro.android_m.vp.main.talent.fragment.TalentAddLabelFragment;
import com.beltatro.android_m.vp.main.talent.fragment.TalentPicSelectedFragment;
import com.beltatro.android_m.widget.dialog.TalentInputNameDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import event.PicSelectEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Picking album pictures, placing goods labels, writing the text and publishing a note. */
@RunWith(RobolectricTestRunner.class)
public class PublishTalentTest {
  BackendServer server;
  PublishTalentActivity activity;

  @Before
  public void setUp() throws Exception {
    // Runs before every test; the published note is later expected to carry this member's id in
    // memberSid.
    server = TestBackend.start();
    TestBackend.logIn("10001");
    // the album: two pictures in the media store
    images = new MatrixCursor(new String[] {"_id", "_data", "bucket_id", "bucket_display_name"});
    for (int i = 1; i <= 2; i++) {
      File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo" + i + ".jpg");
      // Real 40 by 40 JPEG files are written to the app's files directory, and each row's _data
      // column points at its file, so anything that opens the picked path finds an actual image.
      ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", file);
      images.addRow(new Object[] {i, file.getAbsolutePath(), "7", "Camera"});
    }
    // Registers Album under the media store authority, so media store queries made by the activity
    // reach Album.query.
    Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
  }

  /**
   * Reassigned in every setUp and again by the empty-album test. Album reads it only when queried,
   * so the screen sees whichever cursor is set at that moment.
   */
  static MatrixCursor images;

  /** The media store's images, as the device's album shows them. */
  public static class Album extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    /**
     * Returns the same cursor whatever the uri, projection, selection or order, so every media
     * store query sees these rows unfiltered.
     */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return images; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }

  /** The fragment of that class the screen shows (Glide adds fragments of its own). */
  <T extends Fragment> T shown(Class<T> type) {
    // Runs pending main-looper work first, so fragment transactions committed by a click are
    // applied before the list is read. Returns the first fragment of the type, or null when none
    // is shown.
    shadowOf(Looper.getMainLooper()).idle();
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) {
        return type.cast(fragment);
      }
    }
    return null;
  }

  /**
   * Builds the event that the goods search posts when a bought item is picked. Every label made
   * here shares goods number 1001 and merchant 201; only the name and the label type vary.
   */
  static AddGoodsLabelEvent label(String name, int type) {
    ItemBuyGoodsEntity goods = new ItemBuyGoodsEntity();
    goods.goodsName = name;
    goods.goodsNo = "1001";
    goods.merchantNo = "201";
    return new AddGoodsLabelEvent(goods, type);
  }

  /** Opens the publisher as ActivityNavigator does, picks the first album picture and goes on to the labels. */
  TalentAddLabelFragment pickPictureAndOpenLabels() {
    // Goes through ActivityNavigator so the activity is built from the exact intent it starts,
    // extras included, with index 0.
    ActivityNavigator.openPublishTalentWithIndex(RuntimeEnvironment.getApplication(), 0);
    activity = Robolectric.buildActivity(PublishTalentActivity.class,
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    TalentPicSelectedFragment pictures = shown(TalentPicSelectedFragment.class);
    // The first album holds both rows, and the first photo is expected to be preselected because
    // the chosen path ends with photo1.jpg.
    assertEquals(2, pictures.albums.get(0).getPhotos().size());
    assertTrue(pictures.picPath.endsWith("photo1.jpg"));
    // The title bar's right button confirms the picture and brings in the label fragment.
    pictures.mTitleBarRight.performClick();
    return shown(TalentAddLabelFragment.class);
  }

  @Test
  public void labelsUpToFiveAndNoneTwice() {
    TalentAddLabelFragment labels = pickPictureAndOpenLabels();
    // Five distinct names fill one picture up to the limit.
    for (int i = 1; i <= 5; i++) {
      EventBus.getDefault().post(label("大衣" + i, 0));
    }
    assertEquals(5, labels.labelViews.size());
    // A sixth label gets the limit toast, and reposting the second name gets the already-added
    // toast. Neither of them changes the count of five.
    EventBus.getDefault().post(label("大衣6", 0));
    assertEquals("一张图片最多添加5个标签", ShadowToast.getTextOfLatestToast());
    EventBus.getDefault().post(label("大衣2", 0));
    assertEquals("该商品标签已添加", ShadowToast.getTextOfLatestToast());
    assertEquals(5, labels.labelViews.size());
  }

  @Test
  public void publishSendsTextPictureAndLabelsForReview() throws Exception {
    TalentAddLabelFragment labels = pickPictureAndOpenLabels();
    EventBus.getDefault().post(label("简木大衣", 0));
    ((android.view.View) activity.getTitleHeaderBar().getRightTextVeiw().getParent()).performClick();
    // Clicking the parent view of the header's right text moves from the labels to the text
    // screen.
    EditPublishFragment edit = shown(EditPublishFragment.class);
    edit.mContent.setText("新买的大衣");
    // The count is taken before publishing, so the new note's index is known. The test then waits
    // for the backend's list to grow rather than reading it straight after the click.
    int notes = server.state.list("notes").size();
    edit.mPublish.performClick();
    waitFor(() -> server.state.list("notes").size() > notes);
    JsonObject note = server.state.list("notes").get(notes).getAsJsonObject();
    assertEquals("新买的大衣", note.get("content").getAsString());
    assertEquals(0, note.get("status").getAsInt());
    assertEquals("10001", note.get("memberSid").getAsString());
    // The one picture goes into picList, and its entry in pictures carries the single label, with
    // the goods number set by label().
    assertEquals(1, note.getAsJsonArray("picList").size());
    JsonObject picture = note.getAsJsonArray("pictures").get(0).getAsJsonObject();
    JsonElement label = picture.getAsJsonArray("invitationPictureLabelList").get(0);
    assertEquals("简木大衣", label.getAsJsonObject().get("label").getAsString());
    assertEquals("1001", label.getAsJsonObject().get("productsid").getAsString());
  }

  @Test
  public void publishStripsABracketedSmileyWithAParenthesis() throws Exception {
    pickPictureAndOpenLabels();
    ((android.view.View) activity.getTitleHeaderBar().getRightTextVeiw().getParent()).performClick();
    EditPublishFragment edit = shown(EditPublishFragment.class);
    // The text ends in a bracketed smiley whose face contains a parenthesis; the stored content is
    // expected without it.
    edit.mContent.setText("新买的大衣[:(]");
    int notes = server.state.list("notes").size();
    edit.mPublish.performClick();
    waitFor(() -> server.state.list("notes").size() > notes);
    assertEquals("新买的大衣", server.state.list("notes").get(notes).getAsJsonObject().get("content").getAsString());
  }

  @Test
  public void memberWithoutNicknameIsAskedForOne() {
    // An empty nickname should make publishing stop at the name dialog. The note count is compared
    // straight after the click, with no wait.
    UserSession.getCurrentUser().nickName = "";
    pickPictureAndOpenLabels();
    ((android.view.View) activity.getTitleHeaderBar().getRightTextVeiw().getParent()).performClick();
    EditPublishFragment edit = shown(EditPublishFragment.class);
    edit.mContent.setText("没有昵称");
    int notes = server.state.list("notes").size();
    edit.mPublish.performClick();
    assertTrue(ShadowDialog.getLatestDialog() instanceof TalentInputNameDialog);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertEquals(notes, server.state.list("notes").size());
  }

  @Test
  public void lastOfNinePicturesOpensThatPicture() {
    pickPictureAndOpenLabels();
    ((android.view.View) activity.getTitleHeaderBar().getRightTextVeiw().getParent()).performClick();
    EditPublishFragment edit = shown(EditPublishFragment.class);
    // Eight more picture events join the photo picked first, so nine items are expected in the
    // grid.
    for (int i = 2; i <= 9; i++) {
      PicSelectEvent event = new PicSelectEvent(2);
      event.setEntity(new PicAndLabelEntity());
      event.getEntity().picUrl = "photo" + i + ".jpg";
      EventBus.getDefault().post(event);
    }
    assertEquals(9, edit.mNineView.getChildCount());
    // Clicks the image of the ninth item; the activity this starts is expected to carry type extra
    // 3.
    edit.mNineView.getChildAt(8).findViewById(R.id.foot_share_image_item).performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(3, next.getIntExtra("type", -1));
  }

  @Test
  public void emptyAlbumCanBePicked() {
    // Replaced before the activity is built, so the album query returns no rows.
    images = new MatrixCursor(new String[] {"_id", "_data", "bucket_id", "bucket_display_name"});
    ActivityNavigator.openPublishTalentWithIndex(RuntimeEnvironment.getApplication(), 0);
    activity = Robolectric.buildActivity(PublishTalentActivity.class,
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    TalentPicSelectedFragment pictures = shown(TalentPicSelectedFragment.class);
    pictures.mTitleBarCenter.performClick();
    // Picking the first entry in the album popup should put that album's name in the title, even
    // though the cursor has no rows.
    pictures.popupWindow.performItemClick(0);
    assertEquals(pictures.albums.get(0).getName(), pictures.mTitleBarCenterText.getText().toString());
  }
}
