/*
 * Forwards clicks on a bound view to the activity's onClick; DebouncingOnClickListener filters
 * rapid repeat taps before calling doClick, so a burst of taps reaches the activity once.
 */
package solnenor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.car.bind.SolneNorNumberActivity;
import com.beltatro.android_m.vp.car.bind.SolneNorNumberActivity_ViewBinding;

public class PlateNumberClickListener extends DebouncingOnClickListener {
    public final SolneNorNumberActivity_ViewBinding binding;
    public final SolneNorNumberActivity activity;

    public PlateNumberClickListener(SolneNorNumberActivity_ViewBinding binding, SolneNorNumberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
