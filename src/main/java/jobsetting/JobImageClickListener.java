/*
 * Routes taps on the job screen's bound view through ButterKnife's debouncing base class, so a
 * quick burst of taps reaches JobActivity.onClick only once.
 */
package jobsetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.setting.job.JobActivity;
import com.beltatro.android_m.vp.setting.job.JobActivity_ViewBinding;

/**
 * The clear image's debounced click, handed to the activity's onClick.
 */
public class JobImageClickListener extends DebouncingOnClickListener {
  public final JobActivity_ViewBinding binding;
  public final JobActivity activity;

  public JobImageClickListener(JobActivity_ViewBinding binding, JobActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called by the base class only for taps it lets through.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
