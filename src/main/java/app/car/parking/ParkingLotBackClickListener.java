/*
 * Debounced click listener for the back view, so a rapid second tap is dropped. doClick passes the
 * view to ParkingLotActivity.onClick, which the pay, bind-car and certificate listeners share, so
 * onClick must tell the views apart by id.
 */
package app.car.parking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.car.main.ParkingLotActivity;
import com.beltatro.android_m.vp.car.main.ParkingLotActivity_ViewBinding;

public class ParkingLotBackClickListener extends DebouncingOnClickListener {
    public final ParkingLotActivity_ViewBinding parentBinding;
    public final ParkingLotActivity activity;

    public ParkingLotBackClickListener(ParkingLotActivity_ViewBinding binding, ParkingLotActivity activity) {
        this.parentBinding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
