/*
 * Passes debounced clicks to GeneralFragment.onClick, holding the view binding and fragment it was
 * built with.
 */
package app.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.setting.GeneralFragment;
import com.beltatro.android_m.vp.setting.GeneralFragment_ViewBinding;

public class GeneralVersionClickListener extends DebouncingOnClickListener {
  public final GeneralFragment_ViewBinding binding;
  public final GeneralFragment fragment;

  public GeneralVersionClickListener(GeneralFragment_ViewBinding binding, GeneralFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Runs once per accepted click; taps repeated inside the debounce window never reach the
   * fragment.
   */
  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
