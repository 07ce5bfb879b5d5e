/*
 * Forwards a click on the bound view to RealNameActivity.onClick. The DebouncingOnClickListener
 * base decides whether doClick runs, and the ViewBinding is only held alongside the activity.
 */
package realnamesetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.setting.realname.RealNameActivity;
import com.beltatro.android_m.vp.setting.realname.RealNameActivity_ViewBinding;

/**
 * The clear image's debounced click, handed to the activity's onClick.
 */
public class RealNameImageClickListener extends DebouncingOnClickListener {
  public final RealNameActivity_ViewBinding binding;
  public final RealNameActivity activity;

  public RealNameImageClickListener(RealNameActivity_ViewBinding binding, RealNameActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on unchanged.
    activity.onClick(view);
  }
}
