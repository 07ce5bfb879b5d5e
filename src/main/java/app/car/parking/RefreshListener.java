/*
 * Pull-to-refresh hook. Each swipe gets the activity's presenter through
 * ParkingLotActivity.presenterOf, casts it to ParkingLotPresenter and reloads tickets with
 * loadTicketInfo.
 */
package app.car.parking;

import android.support.v4.widget.SwipeRefreshLayout;

import com.beltatro.android_m.vp.car.main.ParkingLotActivity;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ParkingLotActivity activity;

    public RefreshListener(ParkingLotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        ((ParkingLotPresenter) ParkingLotActivity.presenterOf(activity)).loadTicketInfo();
    }
}
