package app.car.parking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.car.main.ParkingLotActivity;
import com.beltatro.android_m.vp.car.main.ParkingLotActivity_ViewBinding;

/**
 * Shares the activity's single onClick with the other listeners, so the certificate view's id
 * must be handled there. Rapid repeat clicks are debounced.
 */
public class ParkingLotCertificateClickListener extends DebouncingOnClickListener {
    public final ParkingLotActivity_ViewBinding parentBinding;
    public final ParkingLotActivity activity;

    public ParkingLotCertificateClickListener(ParkingLotActivity_ViewBinding binding, ParkingLotActivity activity) {
        this.parentBinding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
