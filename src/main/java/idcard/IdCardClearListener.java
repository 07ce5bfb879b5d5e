/*
 * ButterKnife debounced listener: taps that come right after another are dropped by the base
 * class, and accepted ones go to IdCardActivity.onClick.
 */
package idcard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.setting.idcard.IdCardActivity;
import com.beltatro.android_m.vp.setting.idcard.IdCardActivity_ViewBinding;

/**
 * The clear image's debounced click, handed to the activity's onClick.
 */
public class IdCardClearListener extends DebouncingOnClickListener {
  public final IdCardActivity_ViewBinding binding;
  public final IdCardActivity activity;

  public IdCardClearListener(IdCardActivity_ViewBinding binding, IdCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view passed on is how the shared onClick knows the clear image was tapped.
    activity.onClick(view);
  }
}
