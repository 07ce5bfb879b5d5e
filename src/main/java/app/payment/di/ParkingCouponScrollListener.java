/*
 * Watches a RecyclerView on the parking coupon screen and, on each scroll, checks whether the last
 * item is fully visible. If the activity is neither loading nor waiting for a refresh, it logs the
 * position and sets the activity's loading flag.
 */
package app.payment.di;

import android.support.v7.widget.RecyclerView;

import com.beltatro.android_m.vp.car.ParkingCouponActivity;
import com.beltatro.android_m.widget.clipimage.utils.Log;

public class ParkingCouponScrollListener extends RecyclerView.OnScrollListener {
    public final ParkingCouponActivity activity;

    public ParkingCouponScrollListener(ParkingCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int pastVisibleItems = ParkingCouponActivity.getLayoutManager(activity).findLastCompletelyVisibleItemPosition();

        // The last item is fully visible and nothing is pending yet
        boolean reachBottom = pastVisibleItems >= ParkingCouponActivity.getAdapter(activity).getItemCount()-1;
        // With 20 items and position 19 fully visible, 19 >= 19 is true. Once loading is set to
        // true, later scrolls skip this branch until the flag is cleared.
        if (!ParkingCouponActivity.isLoading(activity) && reachBottom && !ParkingCouponActivity.isRefreshPending(activity)) {
            Log.e("ldd", "onScrolled isLoadding" + pastVisibleItems);
            ParkingCouponActivity.setLoading(activity, true);
        }
    }
}
