/*
 * Fills the Intent for the payment screen with the park sid, car number and order info under the
 * keys parkSid, carNumber and order, and the receiving screen must read the same keys. The values
 * are fixed at construction. Passing orderInfo to putExtra compiles only because CarParkOrderInfo
 * is Parcelable or Serializable.
 */
package app.car.parking;

import android.content.Intent;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.vp.car.main.ParkingLotActivity;

public class ParkingIntentExtrasSetter implements ActivityNavigator.IntentConfigurator {
    public final ParkingLotActivity activity;
    public final String parkSid;
    public final String carNumber;
    public final CarParkOrderInfo orderInfo;

    public ParkingIntentExtrasSetter(ParkingLotActivity activity, String parkSid, String carNumber, CarParkOrderInfo orderInfo) {
        this.activity = activity;
        this.parkSid = parkSid;
        this.carNumber = carNumber;
        this.orderInfo = orderInfo;
    }

    @Override
    public void configure(Intent intent) {
        intent
                .putExtra("parkSid", parkSid)
                .putExtra("carNumber", carNumber)
                .putExtra("order", orderInfo)
        ;
    }
}
