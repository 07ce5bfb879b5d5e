/*
 * Butter Knife click listener for the push-grounding cancel control; DebouncingOnClickListener
 * suppresses rapid repeat clicks before doClick is reached.
 */
package app.guide;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.main.owner.guide.PushGroundingActivity;
import com.beltatro.android_m.vp.main.owner.guide.PushGroundingActivity_ViewBinding;

public class PushGroundingCancelClickListener extends DebouncingOnClickListener {
    public final PushGroundingActivity_ViewBinding binding;
    public final PushGroundingActivity activity;

    public PushGroundingCancelClickListener(PushGroundingActivity_ViewBinding binding,PushGroundingActivity activity){
        this.binding = binding;
        this.activity = activity;
    }
    /**
     * The clicked view is handed to the activity's shared onclick method, which the submit
     * listener also calls.
     */
    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
