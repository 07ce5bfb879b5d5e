/*
 * Tests binding a shopping guide by code on the ShoppingGuide screen. bind opens the code dialog,
 * types a code, submits, and returns the toast the reply produces. The test tries an empty code,
 * an unknown one and a known one in turn, and checks both the toasts and the member record stored
 * by the test backend.
 */
package com.beltatro.android_m.vp.main.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.widget.EditText;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShoppingGuideTest {

  /** Opens the code dialog, types the code, submits and waits for the reply's toast. */
  private static String bind(ShoppingGuide guide, String code) throws InterruptedException {
    // Clears earlier toasts, so the poll below waits for this submit's toast instead of returning
    // the previous bind's text.
    ShadowToast.reset();
    guide.findViewById(R.id.osv_code_guide).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The code dialog is the most recent one shown after the tile's click has been run on the
    // looper.
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.etInviteNum)).setText(code);
    dialog.findViewById(R.id.btSubmit).performClick();
    // Up to 50 polls at 20 ms intervals, idling the main looper each time. The result is null if
    // no toast appears in time.
    for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return ShadowToast.getTextOfLatestToast();
  }

  @Test
  public void bindsAGuideByCodeAndRefusesEmptyOrUnknownCodes() throws Exception {
    BackendServer server = TestBackend.start();
    TestBackend.logIn("10001");
    // As the owner tab's guide tile starts it (ActivityNavigator.startActivity).
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingGuide.class);
    ShoppingGuide guide = Robolectric.buildActivity(ShoppingGuide.class, intent).setup().get();

    assertEquals("请输入导购编号", bind(guide, ""));
    assertEquals("导购编号不存在", bind(guide, "G999"));
    // Neither refused attempt may write a guide code to the member's stored record.
    assertNull(server.state.member("10001").get("guideChestNo"));

    assertEquals("绑定成功", bind(guide, "G001"));
    assertEquals("G001", server.state.member("10001").get("guideChestNo").getAsString());
    // The screen also keeps the bound code in its guideId field, not only on the server.
    assertEquals("G001", guide.guideId);
  }
}
