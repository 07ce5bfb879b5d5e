/*
 * Checks that the member QR screen draws a code carrying the logged-in member's sid. It logs in
 * member 10001 and builds the activity from the intent the app uses. It then polls until the image
 * view holds a bitmap, reads that bitmap's pixels back with ZXing, and compares the decoded text.
 */
package com.beltatro.android_m.vp.main.owner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import backend.TestBackend;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyQRCodeActivityTest {

  @Test
  public void drawsTheMembersCode() throws Exception {
    TestBackend.start();
    TestBackend.logIn("10001");
    // As ActivityNavigator.openMyQRCodeActivity starts it.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyQRCodeActivity.class);
    MyQRCodeActivity activity = Robolectric.buildActivity(MyQRCodeActivity.class, intent).setup().get();
    // Polls up to 50 times at 20 ms intervals, idling the main looper so the code image can be
    // set. If no bitmap arrives, the cast below fails the test.
    for (int i = 0; i < 50 && !(activity.mQRCode.getDrawable() instanceof BitmapDrawable); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    Bitmap code = ((BitmapDrawable) activity.mQRCode.getDrawable()).getBitmap();
    int[] pixels = new int[code.getWidth() * code.getHeight()];
    // Copies every pixel as packed ARGB ints, row by row, with the bitmap width as the stride.
    code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
    BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
    // PURE_BARCODE tells ZXing the image holds only the code, unrotated and with no surrounding
    // picture, so it skips locating finder patterns.
    String text = new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    assertEquals("memberSid=10001", text);
  }
}
