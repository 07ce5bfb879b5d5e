/*
 * Tests the guide's store photo share, reached from CynoRel into CynoRelGoods, and the brands
 * screen. fillShare drives the whole form: it picks floor and brand from popups with pick, types
 * part of a goods number and picks a match, fakes a camera photo, enters the text and commits,
 * which shows a confirmation dialog. shareGoods confirms and returns the note the backend stored.
 * confirmWithoutServer confirms with api.host pointed at a closed port. PhotoStore is registered
 * under the media store authority so the screen's photo insert gets a Uri back.
 */
package com.beltatro.android_m.vp.main.owner.cynorel;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.home.list.TalentAdapter;
import app.shop.ui.ActivityNavigator;
import backend.BackendServer;
import backend.TestBackend;
import com.beltatro.android_m.R;
import com.beltatro.android_m.permission.PermissionActivity;
import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;
import com.google.gson.JsonObject;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The store photo share of a guide (floor, brand, goods number, photos) and the brand screen. */
@RunWith(RobolectricTestRunner.class)
public class CynoRelTest {
  BackendServer server;
  Application app;

  @Before
  public void setUp() {
    server = TestBackend.start();
    app = RuntimeEnvironment.getApplication();
  }

  /** "我的分享" in the owner tab opens CynoRel. */
  CynoRel openCynoRel() {
    ActivityNavigator.startActivity(app, CynoRel.class);
    // The navigator's start is only recorded under Robolectric, so the activity is built from that
    // intent.
    return Robolectric.buildActivity(CynoRel.class, shadowOf(app).getNextStartedActivity()).setup().get();
  }

  static void click(View view) {
    view.performClick();
    // Runs the main looper after the click so posted work, such as showing a popup or dialog, has
    // happened before the next step.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Picks the row with that text in the popup list the screen shows. */
  static void pick(String text) {
    // The screen's floor and brand choices appear in a PopupWindow, found as the latest one the
    // application shadow recorded.
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    RecyclerView list = popup.getContentView().findViewById(R.id.rv_brand_list);
    // Measuring and laying out with large bounds makes the list create holders for every row.
    // Without this, findViewHolderForAdapterPosition returns null for rows never laid out.
    list.measure(0, 0);
    list.layout(0, 0, 1000, 5000);
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      TextView row = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.brand_et);
      if (text.equals(row.getText().toString())) {
        click(row);
        return;
      }
    }
    // Reached only when no row's text matches, so the failure names the missing choice.
    throw new AssertionError("no " + text);
  }

  @Test
  public void goodsShareAsksForTheCameraFirst() {
    // Member 10002 is logged in as the guide, but the camera permission is not granted, so the
    // goods tile leads to PermissionActivity instead of the share form.
    TestBackend.logIn("10002");
    click(openCynoRel().findViewById(R.id.ownerGoodsLL));
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
  }

  CynoRelGoods openGoodsShare() throws Exception {
    TestBackend.logIn("10002");
    // With the camera granted, the same tap starts CynoRelGoods directly.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    click(openCynoRel().findViewById(R.id.ownerGoodsLL));
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(CynoRelGoods.class.getName(), intent.getComponent().getClassName());
    CynoRelGoods goods = Robolectric.buildActivity(CynoRelGoods.class, intent).setup().get();
    // publishObj is set from a backend reply, so the form is returned only once it has loaded.
    waitFor(() -> goods.publishObj != null);
    return goods;
  }

  /**
   * A media store that takes the photo's file path, as the screen inserts it before the camera
   * writes there (the platform's own provider refuses _data from apps targeting Android 11 on).
   */
  public static class PhotoStore extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    /**
     * Accepts any insert, including the _data file path, and returns the table Uri with id 1
     * appended; nothing is stored.
     */
    @Override public Uri insert(Uri uri, ContentValues values) { return Uri.withAppendedPath(uri, "1"); }
    /**
     * Queries return null, so nothing can be read back from this store.
     */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }

  @Test
  public void guideSharesAPhotoOfGoodsByFloorBrandAndNumber() throws Exception {
    JsonObject note = shareGoods("新款大衣到店");
    assertEquals("新款大衣到店", note.get("content").getAsString());
    assertEquals("11", note.get("brandSid").getAsString());
    assertEquals("1001", note.get("productSku").getAsString());
    assertEquals(2, note.get("floor").getAsInt());
    assertEquals("大衣", note.get("categoryName").getAsString());
    // One camera photo becomes one entry in picList; status 0 is the state of a new submission.
    assertEquals(1, note.getAsJsonArray("picList").size());
    assertEquals(0, note.get("status").getAsInt());
  }

  @Test
  public void shareTextWithAnAmpersandArrivesWhole() throws Exception {
    // The text must arrive unsplit, with the ampersand kept, in the stored content.
    assertEquals("大衣&围巾到店", shareGoods("大衣&围巾到店").get("content").getAsString());
  }

  @Test
  public void aShareThatCannotReachTheServerSaysSoAndStopsLoading() throws Exception {
    CynoRelGoods goods = fillShare("新款大衣到店");
    confirmWithoutServer(goods);
  }

  @Test
  public void aReEditThatCannotReachTheServerSaysSoAndStopsLoading() throws Exception {
    TestBackend.logIn("10002");
    // the guide's note came back from review
    server.state.find(server.state.list("notes"), "invitationId", "12").addProperty("status", 3);
    ActivityNavigator.openTalentShareActivity(app, "G001");
    TalentShareActivity shares = Robolectric.buildActivity(TalentShareActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    // The adapter is only set when the guide's notes arrive, so the first row can be built after
    // this wait.
    waitFor(() -> shares.adapter != null);
    // A row built with no view to reuse; its tag holds the TalentAdapter.ViewHolder whose opinion
    // button starts the re-edit.
    View row = shares.adapter.getView(0, null, shares.mRvHomeList);
    click(((TalentAdapter.ViewHolder) row.getTag()).opinionButton);
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(CynoRelGoods.class.getName(), intent.getComponent().getClassName());
    CynoRelGoods goods = Robolectric.buildActivity(CynoRelGoods.class, intent).setup().get();
    waitFor(() -> goods.publishObj != null);
    // The market box is checked again before committing, as the new-share flow also does.
    goods.shareMarketCb.setChecked(true);
    click(goods.commitBtn);
    confirmWithoutServer(goods);
  }

  /** Confirms the share with the server unreachable: the failure is said and loading stops. */
  private void confirmWithoutServer(CynoRelGoods goods) throws Exception {
    // The current host is kept so the finally block can put it back for later tests.
    String host = System.getProperty("api.host");
    // Binding port 0 takes a free local port. Closing the socket at the end of this block leaves
    // nothing listening there, so requests to it fail to connect.
    try (ServerSocket closed = new ServerSocket(0)) {
      System.setProperty("api.host", "http://127.0.0.1:" + closed.getLocalPort());
    }
    try {
      click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
      waitFor(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
    } finally {
      System.setProperty("api.host", host);
    }
    assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
    // After the failure the loading dialog must be hidden, not left spinning.
    assertFalse(goods.loadingDialog.isShowing());
  }

  /** Shares a camera photo of goods on the second floor, brand 简木, number 1001, with the text; returns the stored note. */
  private JsonObject shareGoods(String text) throws Exception {
    fillShare(text);
    // The count taken before confirming locates the new note: the backend appends it, so it sits
    // at index notes.
    int notes = server.state.list("notes").size();
    click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
    waitFor(() -> server.state.list("notes").size() > notes);
    return server.state.list("notes").get(notes).getAsJsonObject();
  }

  /** Fills in that share and taps commit, which asks for confirmation. */
  private CynoRelGoods fillShare(String text) throws Exception {
    // External storage is reported mounted and PhotoStore is registered before the screen opens,
    // so the photo file path and media insert are available when the camera is chosen.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    Robolectric.setupContentProvider(PhotoStore.class, MediaStore.AUTHORITY);
    CynoRelGoods goods = openGoodsShare();
    click(goods.shareFloorLL);
    pick("二层");
    click(goods.shareBrandLL);
    pick("简木");
    // the goods number: typed part, then the matching number from the list
    click(goods.shareNumberEt);
    // Only part of the number is typed; the list of matching numbers comes from a backend reply
    // that sets brandAdapter.
    goods.shareSkuNumberET.setText("100");
    waitFor(() -> goods.brandAdapter != null);
    goods.shareNumberRecycleVIew.measure(0, 0);
    // Laid out with large bounds so the first matching row has a holder to click.
    goods.shareNumberRecycleVIew.layout(0, 0, 1000, 5000);
    click(goods.shareNumberRecycleVIew.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.brand_et));
    click(goods.sharProductDkuConfirm);
    assertEquals("1001", goods.shareNumberEt.getText().toString());
    // a photo from the camera
    click(goods.sharePictureGV.getChildAt(0));
    click(ShadowDialog.getLatestDialog().findViewById(R.id.camera));
    Intent camera = shadowOf(goods).getNextStartedActivityForResult().intent;
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    // The capture is faked by writing three bytes to the path the screen chose, before the result
    // is delivered, so the file exists when the screen handles it.
    try (FileOutputStream photo = new FileOutputStream(goods.photoPath)) {
      photo.write(new byte[] {1, 2, 3});
    }
    // Delivers RESULT_OK with no data Intent, matching a capture that wrote to the prepared path.
    shadowOf(goods).receiveResult(camera, Activity.RESULT_OK, null);
    goods.shareTextEt.setText(text);
    goods.shareMarketCb.setChecked(true);
    click(goods.commitBtn);
    return goods;
  }

  @Test
  public void shareWithoutTextIsRefused() throws Exception {
    CynoRelGoods goods = openGoodsShare();
    int notes = server.state.list("notes").size();
    click(goods.commitBtn);
    // Committing with empty text is refused with a toast, and no note reaches the backend.
    assertEquals("请输入分享的内容", ShadowToast.getTextOfLatestToast());
    assertEquals(notes, server.state.list("notes").size());
  }

  @Test
  public void aGoodsNumberReplyWithoutDataShowsNoList() throws Exception {
    CynoRelGoods goods = openGoodsShare();
    // A reply with a code but no data must leave brandAdapter null, so no number list is shown.
    goods.handleResult("{\"code\":\"成功\"}");
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(goods.brandAdapter);
  }

  @Test
  public void brandsScreenOpensWithItsTitle() {
    BrandsActivity brands = Robolectric.buildActivity(BrandsActivity.class,
        new Intent(app, BrandsActivity.class)).setup().get();
    // The title is read from the header bar's title view, which must exist and read "选择品牌"; the
    // right text view must also hold text.
    TextView title = brands.getTitleHeaderBar().findViewById(R.id.title_header_title);
    assertNotNull(title);
    assertEquals("选择品牌", title.getText().toString());
    assertTrue(brands.getTitleHeaderBar().getRightTextVeiw().getText().length() > 0);
  }
}
