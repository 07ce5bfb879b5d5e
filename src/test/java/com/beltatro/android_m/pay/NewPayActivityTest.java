/*
 * Builds NewPayActivity from a bare intent, clicks its pay button and checks that it starts an
 * ACTION_VIEW intent whose URI has the alipays scheme and saId 10000007.
 */
package com.beltatro.android_m.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.beltatro.android_m.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewPayActivityTest {

  @Test
  public void opensFromItsIntentAndHandsThePaymentToAlipay() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPayActivity.class);
    NewPayActivity activity = Robolectric.buildActivity(NewPayActivity.class, intent).setup().get();
    activity.findViewById(R.id.btn_new_pay).performClick();
    // Nothing idles the looper before this read, so the click has to start the intent at once.
    Intent alipay = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, alipay.getAction());
    assertEquals("alipays", alipay.getData().getScheme());
    assertEquals("10000007", alipay.getData().getQueryParameter("saId"));
  }
}
