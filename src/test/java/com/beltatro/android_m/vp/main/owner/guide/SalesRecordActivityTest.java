/*
 * Queries guide G001's sales twice: with no filter three records come back newest first, and with
 * SKU 3001 there are none and a no-data toast is shown. query clears earlier toasts, taps the
 * query button and drains the looper until records or a toast appear, for up to 100 rounds of 20
 * ms.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import backend.TestBackend;

import com.beltatro.android_m.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SalesRecordActivityTest {

  private static void query(SalesRecordActivity activity) throws InterruptedException {
    // Cleared first, so only a toast from this query ends the loop.
    ShadowToast.reset();
    activity.findViewById(R.id.sales_record_query).performClick();
    for (int i = 0; i < 100 && activity.records.isEmpty() && ShadowToast.getTextOfLatestToast() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void listsTheGuidesSalesNewestFirstAndSaysWhenThereAreNone() throws Exception {
    TestBackend.start();
    TestBackend.logIn("10001");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalesRecordActivity.class)
        .putExtra("guideId", "G001").putExtra("supplyName", "简木服饰有限公司").putExtra("supplySid", "201");
    SalesRecordActivity activity = Robolectric.buildActivity(SalesRecordActivity.class, intent).setup().get();

    query(activity);
    assertEquals(3, activity.records.size());
    // Newest first, so index 2 is the oldest of the three sales.
    assertEquals("简木 针织开衫", activity.records.get(2).getProductName());

    activity.skuView.setText("3001");
    query(activity);
    assertEquals(0, activity.records.size());
    // An empty result leaves the list empty and shows the no-data toast.
    assertEquals("抱歉，没有数据", ShadowToast.getTextOfLatestToast());
  }
}
