/*
 * Shelves product 1003 through its shelving screen, started with the extras the goods-editing list
 * gives for that row, after changing the price from 259 to 239. A first submit without a photo is
 * refused with a toast. One photo is then added through the grid's add cell, the album choice in
 * the chooser popup and a faked photo-picker result, and a second submit is polled until the
 * screen finishes. The backend's shelf record for 1003 is then checked for status, a price with
 * two decimals and one photo.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PushGroundingActivityTest {

  @Test
  public void shelvesTheGoodsWithAPhotoAndRefusesNone() throws Exception {
    BackendServer server = TestBackend.start();
    TestBackend.logIn("10001");
    // What EditGoodsIntentFiller hands over for row 1003, not yet on the shelf.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushGroundingActivity.class)
        .putExtra("oprice", "259").putExtra("price", "259").putExtra("productSid", "1003")
        .putExtra("productName", "简木 高腰阔腿裤").putExtra("supplySid", "201").putExtra("brandSid", "11")
        .putExtra("productSku", "1003").putExtra("shopSid", "102").putExtra("guideId", "G001")
        .putExtra("shopName", "城东店").putExtra("supplyName", "简木服饰有限公司").putExtra("brandName", "简木");
    PushGroundingActivity activity = Robolectric.buildActivity(PushGroundingActivity.class, intent).setup().get();
    activity.priceView.setText("239");

    activity.submitButton.performClick();
    // The no-photo check answers at once with a toast, before any request is sent.
    assertEquals("请添加商品图片", ShadowToast.getTextOfLatestToast());
    // Runs the tasks the first tap posted, so the next taps are handled.
    shadowOf(Looper.getMainLooper()).idle();

    // The add cell, then the album in the chooser; the picker hands back one photo.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    // With no photos yet, position 0 of the grid is the add cell, which opens the chooser popup
    // after the camera permission granted above.
    activity.photoGrid.performItemClick(null, 0, 0);
    // The chooser is a popup in a window of its own, found as the newest window.
    EditGoodsActivityTest.lastWindow().findViewById(R.id.select_picture_alum).performClick();
    // The recorded request keeps the picker intent; passing that same intent to receiveResult
    // below matches its request code.
    Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
    // A real three-byte file, so the path handed back points at an existing file.
    File photo = File.createTempFile("goods", ".jpg");
    Files.write(photo.toPath(), new byte[] {1, 2, 3});
    ArrayList<String> photos = new ArrayList<>();
    photos.add(photo.getPath());
    // The result uses the picker's own extra key with one path, as a picker returning one chosen
    // photo would.
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS, photos));

    activity.submitButton.performClick();
    // Finishing follows the successful upload, so this waits up to 100 rounds of 20 ms for it.
    for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals("上架成功", ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
    JsonObject shelf = server.state.find(server.state.list("guideShelf"), "productSid", "1003");
    assertEquals(1, shelf.get("status").getAsInt());
    // The entered 239 comes back stored as "239.00", two decimals.
    assertEquals("239.00", shelf.get("price").getAsString());
    assertEquals(1, shelf.getAsJsonArray("photos").size());
  }
}
