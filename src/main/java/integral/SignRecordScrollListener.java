/*
 * Scroll listener that loads the next page for SignRecordActivity before the end of the list is
 * reached. It uses the layout manager passed in to find positions and counts.
 */
package integral;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.di.user.IntegralPresenter;

import com.beltatro.android_m.vp.main.owner.integral.SignRecordActivity;

public class SignRecordScrollListener extends RecyclerView.OnScrollListener{
    public final SignRecordActivity activity;
    public final LinearLayoutManager layoutManager;

    public SignRecordScrollListener(SignRecordActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (dy > 0) { //check for scroll down
            // Partly visible items count here, unlike the fully visible check in
            // IntegralRecordScrollListener.
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            int totalItemCount = layoutManager.getItemCount();

            if (!SignRecordActivity.isLoading(activity)) {
                // Prefetches five items early: with 30 items, reaching position 25 (25 >= 25)
                // starts the next load.
                if (lastVisibleItemPosition >= totalItemCount-5) {
                    if (!SignRecordActivity.getHasMore(activity)){
                        // The loading flag is raised before the request, so later scroll callbacks
                        // do not issue a second request while it is set.
                        SignRecordActivity.setLoading(activity,true);
                        ((IntegralPresenter) SignRecordActivity.presenterOf(activity)).loadSignRecords(SignRecordActivity.nextPage(activity));
                    }
                }
            }
        }
    }
}
