/*
 * Watches a RecyclerView on the payment history screen. When the last item is fully visible and
 * the activity is neither loading nor waiting for a refresh, it logs the position and marks the
 * activity as loading.
 */
package app.payment.di;

import android.support.v7.widget.RecyclerView;

import com.beltatro.android_m.vp.car.PaymentHistoryActivity;
import com.beltatro.android_m.widget.clipimage.utils.Log;

public class PaymentHistoryScrollListener extends RecyclerView.OnScrollListener {
    public final PaymentHistoryActivity activity;

    public PaymentHistoryScrollListener(PaymentHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int pastVisibleItems = PaymentHistoryActivity.getLayoutManager(activity).findLastCompletelyVisibleItemPosition();

        // The last item is fully visible and nothing is pending yet
        boolean reachBottom = pastVisibleItems >= PaymentHistoryActivity.getAdapter(activity).getItemCount()-1;
        // For example, with 8 items the last index is 7, so a fully visible position 7 passes. The
        // loading flag then blocks repeats until the activity clears it.
        if (!PaymentHistoryActivity.isLoading(activity) && reachBottom && !PaymentHistoryActivity.isRefreshPending(activity)) {
            Log.e("ldd", "onScrolled isLoadding" + pastVisibleItems);
            PaymentHistoryActivity.setLoading(activity, true);
        }
    }
}
