/*
 * Click listener for the advert skip view that forwards each accepted click to
 * AdvertActivity.onclick. The butterknife DebouncingOnClickListener base keeps quick repeat clicks
 * from reaching doClick.
 */
package splash.di;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.splash.AdvertActivity;
import com.beltatro.android_m.vp.splash.AdvertActivity_ViewBinding;

public class AdvertSkipClickListener extends DebouncingOnClickListener {
    public final AdvertActivity_ViewBinding binding;
    public final AdvertActivity activity;

    public AdvertSkipClickListener(AdvertActivity_ViewBinding binding, AdvertActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Same target as the jump listener; onclick decides what to do from the clicked view.
        activity.onclick(view);
    }
}
