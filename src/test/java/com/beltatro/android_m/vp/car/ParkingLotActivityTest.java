/*
 * Drives ParkingLotActivity against the local test backend as a logged-in member. The intent
 * carries a parking entity, and the screen then loads the member and the parked car; tapping the
 * action button must start PaymentActivity with the plate. PaymentActivityTest reuses
 * parkingLotIntent, so its park values are the ones those tests rely on.
 */
package com.beltatro.android_m.vp.car;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.TestBackend;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.car.ShopCarParkingInfo;
import com.beltatro.android_m.vp.car.main.ParkingLotActivity;
import com.beltatro.android_m.vp.car.payment.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParkingLotActivityTest {

  /** The intent JustDialog's enter button builds for the park the owner tab loaded. */
  static Intent parkingLotIntent() {
    // Only the park's ids, name and description are set; sid 2 matches the parkSid that
    // PaymentActivityTest gives its tickets.
    ShopCarParkingInfo park = new ShopCarParkingInfo();
    park.sid = "2";
    park.shopSid = "1010";
    park.parkName = "城西店停车场";
    park.parkDesc = "城西店地下一层";
    return new Intent(RuntimeEnvironment.getApplication(), ParkingLotActivity.class).putExtra("entity", park);
  }

  @Test
  public void showsTheMemberAndTheParkedCarWithItsFee() throws Exception {
    TestBackend.start();
    TestBackend.logIn("10001");
    ParkingLotActivity activity = Robolectric.buildActivity(ParkingLotActivity.class, parkingLotIntent()).setup().get();
    // The backend answers off the main thread, so this polls up to 100 times with 20 ms sleeps,
    // about 2 seconds in all. Each round idles the main looper so posted results reach the views,
    // and the loop stops as soon as the car row is visible.
    for (int i = 0; i < 100 && activity.clParkingLotCarNumber.getVisibility() != View.VISIBLE; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals("138****8000", activity.tvParkingLotUserPhone.getText().toString());
    assertEquals("1280", activity.tvParkingLotUserGrade.getText().toString());
    assertEquals(View.VISIBLE, activity.clParkingLotCarNumber.getVisibility());
    assertEquals(View.GONE, activity.clParkingLotBindLayout.getVisibility());
    assertEquals("京A12345", ((TextView) activity.findViewById(R.id.tv_plate_number_2)).getText().toString());
    // In for 95 minutes: 7 started quarters of an hour at 2.00.
    assertEquals(activity.getString(R.string.yuan_unit, "14.00"),
        ((TextView) activity.clParkingLotCarNumber.findViewById(R.id.tv_parking_money_value)).getText().toString());

    activity.findViewById(R.id.tv_action_button).performClick();
    // Robolectric records started intents instead of launching them, so the click is checked
    // through the next recorded intent.
    Intent payment = shadowOf(activity).getNextStartedActivity();
    assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
    assertEquals("京A12345", payment.getStringExtra(PaymentActivity.EXTRA_CAR_NUMBER));
  }
}
