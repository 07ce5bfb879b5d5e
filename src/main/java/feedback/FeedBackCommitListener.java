/*
 * ButterKnife click listener: the base class drops taps that follow another too closely, and each
 * accepted tap goes to FeedBackActivity.onClick with the tapped view.
 */
package feedback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.setting.feedback.FeedBackActivity;
import com.beltatro.android_m.vp.setting.feedback.FeedBackActivity_ViewBinding;

/**
 * The commit button's debounced click, handed to the activity's onClick.
 */
public class FeedBackCommitListener extends DebouncingOnClickListener {
  public final FeedBackActivity_ViewBinding binding;
  public final FeedBackActivity activity;

  public FeedBackCommitListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity tells this tap apart from others by the view passed in.
    activity.onClick(view);
  }
}
