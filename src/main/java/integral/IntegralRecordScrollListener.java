/*
 * Scroll listener that asks the presenter for the next page of points records when the user
 * scrolls down to the end of the list in IntegralRecoedActivity.
 */
package integral;

import android.support.v7.widget.RecyclerView;

import app.di.user.IntegralPresenter;

import com.beltatro.android_m.vp.main.owner.integral.IntegralRecoedActivity;

public class IntegralRecordScrollListener extends RecyclerView.OnScrollListener{
    public final IntegralRecoedActivity activity;

    public IntegralRecordScrollListener(IntegralRecoedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Only downward scrolls can reach the end, so upward scrolls skip every check.
        if (dy > 0) { //check for scroll down
            int lastVisibleItemPosition = IntegralRecoedActivity.getLayoutManager(activity).findLastCompletelyVisibleItemPosition();
            int totalItemCount = activity.adapter.getItemCount();

            if (!IntegralRecoedActivity.isLoading(activity)) {
                // Fires only when the last item is fully visible: with 20 items, position 19 must
                // be completely on screen (19 >= 19).
                if (lastVisibleItemPosition >= totalItemCount-1) {
                    if (!IntegralRecoedActivity.isLastPage(activity)){
                        // The loading flag is set before the request, so the scroll events that
                        // follow do not start a second load of the same page.
                        IntegralRecoedActivity.setLoading(activity,true);
                        activity.showLoading();
                        ((IntegralPresenter) IntegralRecoedActivity.getPresenter(activity)).loadIntegralRecords(IntegralRecoedActivity.nextPage(activity));
                    }
                }
            }
        }
    }
}
