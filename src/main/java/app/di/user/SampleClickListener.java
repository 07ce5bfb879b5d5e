/*
 * Click handler for a SampleFragment that records the click with ClickTracker first, then asks the
 * fragment to retry.
 */
package app.di.user;

import android.view.View;

import tracking.ClickTracker;

import com.beltatro.android_m.vp.user.SampleFragment;

public class SampleClickListener implements View.OnClickListener {
    public final SampleFragment fragment;

    public SampleClickListener(SampleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        fragment.onRetry();
    }
}
