/*
 * Enters a licence plate on SolneNorNumberActivity by tapping the keys of its on-screen keyboard.
 * Five characters must be refused with a toast. The completed seven-character plate must be stored
 * in the backend's memberCars, after which the screen finishes with RESULT_OK.
 */
package com.beltatro.android_m.vp.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.vp.car.bind.SolneNorNumberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SolneNorNumberActivityTest {

  /** Taps the plate keyboard's key of each character. */
  private static void type(SolneNorNumberActivity activity, String plate) {
    for (char c : plate.toCharArray()) {
      key(activity.mPlateView.keyboard, String.valueOf(c)).performClick();
    }
  }

  /**
   * Searches the keyboard's view tree depth first for the first leaf whose text equals the
   * character. Every leaf must be a TextView, since each one is cast, and null comes back when no
   * key matches.
   */
  private static View key(ViewGroup group, String text) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      View found = child instanceof ViewGroup ? key((ViewGroup) child, text)
          : ((TextView) child).getText().toString().equals(text) ? child : null;
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Test
  public void bindsACompletePlateAndRefusesAnIncompleteOne() throws Exception {
    BackendServer server = TestBackend.start();
    TestBackend.logIn("10001");
    // As the parking lot's bind button starts it.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolneNorNumberActivity.class);
    SolneNorNumberActivity activity = Robolectric.buildActivity(SolneNorNumberActivity.class, intent).setup().get();

    // With five characters, the bind tap answers at once with the incomplete-plate toast. The
    // "345" typed later is added to these, giving 京B12345.
    type(activity, "京B12");
    activity.btnBind.performClick();
    assertEquals("请输入完整的车牌号", ShadowToast.getTextOfLatestToast());
    shadowOf(Looper.getMainLooper()).idle();

    type(activity, "345");
    activity.btnBind.performClick();
    // The bind request answers off the main thread, so this polls up to 100 times with 20 ms
    // sleeps, about 2 seconds, idling the main looper each round until the activity is finishing.
    for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertNotNull(server.state.find(server.state.list("memberCars"), "carNumber", "京B12345"));
  }
}
