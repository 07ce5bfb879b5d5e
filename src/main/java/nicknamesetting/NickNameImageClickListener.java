/*
 * Routes taps on the nickname screen's bound view through ButterKnife's debouncing base class, so
 * a quick burst of taps reaches NickNameActivity.onClick only once.
 */
package nicknamesetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.setting.nickname.NickNameActivity;
import com.beltatro.android_m.vp.setting.nickname.NickNameActivity_ViewBinding;

/**
 * The clear image's debounced click, handed to the activity's onClick.
 */
public class NickNameImageClickListener extends DebouncingOnClickListener {
  public final NickNameActivity_ViewBinding binding;
  public final NickNameActivity activity;

  public NickNameImageClickListener(NickNameActivity_ViewBinding binding, NickNameActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only for taps the base class lets through.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
