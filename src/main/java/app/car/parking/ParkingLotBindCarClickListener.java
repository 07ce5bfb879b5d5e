package app.car.parking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.car.main.ParkingLotActivity;
import com.beltatro.android_m.vp.car.main.ParkingLotActivity_ViewBinding;

/**
 * The bind-car button is routed to the same onClick as the other listeners. The debounce stops a
 * double tap from firing twice.
 */
public class ParkingLotBindCarClickListener extends DebouncingOnClickListener {
    public final ParkingLotActivity_ViewBinding parentBinding;
    public final ParkingLotActivity activity;

    public ParkingLotBindCarClickListener(ParkingLotActivity_ViewBinding binding, ParkingLotActivity activity) {
        this.parentBinding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
