/*
 * Exercises the refund screens under Robolectric against the TestBackend. Applying and the detail
 * view are opened as the order web page's bridge opens them: a WebViewActivity passes the call to
 * GotoPageHandler, and the RefundActivity it starts is built. Return shipping and the return
 * address start from the returns list in OwnerOrderActivity. click idles the main looper after
 * each click, so ButterKnife's debounced listeners accept the next one. latestAlert skips the
 * loading dialogs to find the newest AlertDialog. Results are checked in the toasts, in the
 * dialogs and in the backend's refunds list.
 */
package com.beltatro.android_m.vp.refund;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.webbridge.GotoPageHandler;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.WebViewActivity;
import com.beltatro.android_m.vp.main.owner.order.OwnerOrderActivity;
import com.beltatro.android_m.widget.popupwindow.SelectPicturePopupWindow;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Refunds: applying and the detail opened from the order page's web bridge, the return shipping
 * and the return address from the returns list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RefundTest {
  /**
   * The backend whose refunds list tests read after submitting.
   */
  BackendServer server;

  @Before
  public void setUp() {
    server = TestBackend.start();
    TestBackend.logIn("10001");
  }

  /** The refund screen the order page's web bridge opens with this call. */
  RefundActivity openFromWebPage(String call) {
    // A blank page lets the web activity start without loading anything real.
    Intent page = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "about:blank");
    WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
    // The handler reads the call's targetFlag and targetId and starts the matching refund screen
    // from the web activity.
    new GotoPageHandler(web).handle(call);
    RefundActivity activity = Robolectric.buildActivity(RefundActivity.class, shadowOf(web).getNextStartedActivity()).setup().get();
    waitFor(() -> false);
    return activity;
  }

  /**
   * Opens the apply form for one coat on a delivered order, where one piece can be refunded.
   */
  RefundApplyFragment applyForTheCoat() {
    RefundActivity activity = openFromWebPage("{targetFlag:'gotoApplyForRefund',targetId:{isShipments:'1',paymentTypeSid:'1',"
        + "sendType:'1',sourceSid:'1',refundPrice:'899.00',orderNo:'O20240201001',detailNo:'D2024020100101',isReceive:'1',"
        + "stockTypeSid:'1',allowRefundNum:1,refundNum:1,state:'5'}}");
    // The refund activity hosts a single fragment, so index 0 is the apply form.
    RefundApplyFragment fragment = (RefundApplyFragment) activity.getSupportFragmentManager().getFragments().get(0);
    // The refund reasons load from the backend, and the reason picker needs them.
    waitFor(() -> fragment.presenter.getApplyInfo().getRefundReasonEntity() != null);
    return fragment;
  }

  /** Clicks and lets the debounced ButterKnife listeners take the next click. */
  static void click(View view) {
    view.performClick();
    // Running the queued main-thread work re-enables the debounce before the next click.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The latest alert shown, past the loading dialogs. */
  static AlertDialog latestAlert() {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    // Walks from the newest shown dialog back, so the most recent alert wins; returns null when no
    // alert has been shown.
    for (int i = shown.size() - 1; i >= 0; i--) {
      if (shown.get(i) instanceof AlertDialog) {
        return (AlertDialog) shown.get(i);
      }
    }
    return null;
  }

  static String text(View parent, int id) {
    // Assumes the view exists and is a TextView; anything else throws.
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  @Test
  public void applyingIsRefusedWithoutAReasonOrAContact() {
    RefundApplyFragment fragment = applyForTheCoat();
    // The first check refuses a form with no reason chosen.
    click(fragment.mCommit);
    assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());

    click(fragment.getView().findViewById(R.id.item_refund_reason));
    // Confirming the wheels untouched takes their default entries for reason and quantity.
    click(fragment.reasonWindow.getContentView().findViewById(R.id.confirm_btn));
    click(fragment.getView().findViewById(R.id.item_refund_amount));
    click(fragment.quantityWindow.getContentView().findViewById(R.id.confirm_btn));
    click(fragment.mCommit);
    // With reason and quantity set, the next check asks for a contact.
    assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void aCompleteApplicationReachesTheBackend() {
    RefundApplyFragment fragment = applyForTheCoat();
    click(fragment.getView().findViewById(R.id.item_refund_reason));
    click(fragment.reasonWindow.getContentView().findViewById(R.id.confirm_btn));
    // The wheel's default entry is the first reason.
    assertEquals("七天无理由退货", fragment.mThyy.getText().toString());
    click(fragment.getView().findViewById(R.id.item_refund_amount));
    click(fragment.quantityWindow.getContentView().findViewById(R.id.confirm_btn));
    assertEquals("1", fragment.mThsl.getText().toString());
    fragment.mContact.setText("林小梅");
    fragment.mContactWay.setText("13800138000");
    fragment.mRefundeRemark.setText("尺码偏大");
    click(fragment.mCommit);
    // The host is captured before confirming, since the fragment may be detached once the activity
    // finishes.
    Activity host = fragment.getActivity();
    // Commit only opens the confirm dialog, and its right button sends the request.
    fragment.confirmDialog.tv_btn_right.performClick();
    waitFor(host::isFinishing);
    JsonArray refunds = server.state.list("refunds");
    // The seed already has one refund, so the new request is the second entry.
    assertEquals(2, refunds.size());
    JsonObject refund = refunds.get(1).getAsJsonObject();
    assertEquals("D2024020100101", refund.get("detailNo").getAsString());
    assertEquals(1, refund.get("refundNum").getAsInt());
    assertEquals("七天无理由退货", refund.get("refundReasonDesc").getAsString());
    assertEquals("林小梅", refund.get("refundName").getAsString());
    assertEquals("尺码偏大", refund.get("customerMemo").getAsString());
    // A new request is stored with refund status 1.
    assertEquals(1, refund.get("refundStatus").getAsInt());
    // the screen then shows the returns list
    Intent returns = shadowOf(host).getNextStartedActivity();
    assertEquals(OwnerOrderActivity.class.getName(), returns.getComponent().getClassName());
    // After submitting, the returns list opens with type isReturn.
    assertEquals("isReturn", returns.getStringExtra("type"));
  }

  @Test
  public void aReasonThatNeedsProofTakesAPhotoFromTheAlbumUpToTheBackend() throws Exception {
    RefundApplyFragment fragment = applyForTheCoat();
    click(fragment.getView().findViewById(R.id.item_refund_reason));
    // Index 2 picks a reason that needs a proof photo.
    fragment.reasonWindow.mWheelView.setValue(2);
    click(fragment.reasonWindow.getContentView().findViewById(R.id.confirm_btn));
    assertEquals("质量问题", fragment.mThyy.getText().toString());
    click(fragment.getView().findViewById(R.id.item_refund_amount));
    click(fragment.quantityWindow.getContentView().findViewById(R.id.confirm_btn));
    fragment.mContact.setText("林小梅");
    fragment.mContactWay.setText("13800138000");
    fragment.mRefundeRemark.setText("领口开线");
    click(fragment.mCommit);
    // Such a reason is refused until a photo is attached.
    assertEquals("该退货原因需要上传凭证图片", ShadowToast.getTextOfLatestToast());

    // the first grid cell adds a photo: the album, through the photo picker
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // Grid cell 0 adds a photo and opens the picture choice popup.
    fragment.mGridView.performItemClick(fragment.mGridView.getChildAt(0), 0, 0);
    ((SelectPicturePopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).mPicture.performClick();
    Activity host = fragment.getActivity();
    // The album is started for a result, and its request is answered below.
    ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
    File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "collar.jpg");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      // A real 40 by 40 JPEG is written, so the upload has a file to send.
      Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    ArrayList<String> chosen = new ArrayList<>(Collections.singletonList(photo.getPath()));
    // The picker's result lists the chosen paths under SELECTED_PHOTOS.
    shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", chosen));
    assertEquals(1, fragment.selectedPhotos.size());

    click(fragment.mCommit);
    fragment.confirmDialog.tv_btn_right.performClick();
    JsonArray refunds = server.state.list("refunds");
    // The photo upload and the request are asynchronous, so the wait lasts until the second refund
    // exists.
    waitFor(() -> refunds.size() == 2);
    JsonObject refund = refunds.get(1).getAsJsonObject();
    assertEquals("质量问题", refund.get("refundReasonDesc").getAsString());
    // The stored image path points at the test backend's uploads on the loopback address with any
    // port.
    assertTrue(refund.get("imagePath").getAsString().matches("http://127\\.0\\.0\\.1:\\d+/uploads/refund_\\w+\\.jpg"));
  }

  @Test
  public void theDetailShowsTheRequestAsTheBackendHasIt() {
    RefundActivity activity = openFromWebPage("{targetFlag:'gotoRefundDetail',targetId:{refundNo:'R20240205001',sendType:'1'}}");
    RefundDetailFragment fragment = (RefundDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
    // An empty refund number means the detail has not loaded yet.
    waitFor(() -> fragment.mNum.mDes.getText().length() > 0);
    assertEquals("R20240205001", fragment.mNum.mDes.getText().toString());
    // Each row's mDes view shows one field of the backend's refund record.
    assertEquals("459.00", fragment.mPrice.mDes.getText().toString());
    assertEquals("2024-02-05 10:20:00", fragment.mApplyTime.mDes.getText().toString());
    assertEquals("退货退款", fragment.mJusticeResult.mDes.getText().toString());
    assertEquals("审核通过", fragment.mStatus.mDes.getText().toString());
    assertEquals("鞋底开胶", fragment.mRemark.mDes.getText().toString());
  }

  OwnerOrderActivity returnsList() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnerOrderActivity.class).putExtra("type", "isReturn");
    OwnerOrderActivity list = Robolectric.buildActivity(OwnerOrderActivity.class, intent).setup().get();
    // Waits until the returns list has at least one row.
    waitFor(() -> list.orderRecyclerView.getChildCount() > 0);
    return list;
  }

  @Test
  public void theReturnShippingIsCheckedAgainstTheCompanyBeforeItIsSent() {
    OwnerOrderActivity list = returnsList();
    // The first return's shipping button opens the express form in a new refund screen.
    list.orderRecyclerView.getChildAt(0).findViewById(R.id.re_refundapply).performClick();
    Intent intent = shadowOf(list).getNextStartedActivity();
    RefundActivity activity = Robolectric.buildActivity(RefundActivity.class, intent).setup().get();
    RefundExpressFragment fragment = (RefundExpressFragment) activity.getSupportFragmentManager().getFragments().get(0);
    View form = fragment.getView().findViewById(R.id.layout_f);
    // The form starts with layout_re visible.
    assertEquals(View.VISIBLE, fragment.layout_re.getVisibility());

    // With no express company filled in, the submit is refused.
    click(fragment.mCommit);
    assertEquals("请填写快递公司", ShadowToast.getTextOfLatestToast());

    ((EditText) form.findViewById(R.id.express)).setText("顺丰");
    ((EditText) form.findViewById(R.id.express_number)).setText("773012345678");
    // An express number that does not fit the company raises an alert instead of sending.
    click(fragment.mCommit);
    waitFor(() -> latestAlert() != null);
    AlertDialog notice = latestAlert();
    assertEquals("运单号与快递公司不匹配，请核对", text(notice.getWindow().getDecorView(), R.id.alertTitle));
    notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The refund stays at status 2, so nothing was sent to the backend.
    assertEquals(2, server.state.list("refunds").get(0).getAsJsonObject().get("refundStatus").getAsInt());

    ((EditText) form.findViewById(R.id.express_number)).setText("SF1234567890");
    click(fragment.mCommit);
    // Waits for an alert other than the mismatch notice, which is the confirmation.
    waitFor(() -> latestAlert() != notice);
    AlertDialog confirm = latestAlert();
    assertEquals("确定提交？", text(confirm.getWindow().getDecorView(), R.id.alertTitle));
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(activity::isFinishing);
    JsonObject refund = server.state.list("refunds").get(0).getAsJsonObject();
    // Confirming moves the refund to status 3 and stores the express number.
    assertEquals(3, refund.get("refundStatus").getAsInt());
    assertEquals("SF1234567890", refund.get("deliveryNo").getAsString());
    assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void theReturnAddressOfTheShopShowsInADialog() {
    OwnerOrderActivity list = returnsList();
    // The detail button shows the shop's return address in a dialog.
    list.orderRecyclerView.getChildAt(0).findViewById(R.id.re_detail_btn).performClick();
    // The dialog's message view may not exist until the return address has loaded, so both the
    // dialog and the view are awaited.
    waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    // The message joins the shop's after-sales contact, phone and address in a single line.
    assertEquals("城西店售后部 李明 13600136000 城西区和平路88号", text(dialog.getWindow().getDecorView(), android.R.id.message));
  }
}
