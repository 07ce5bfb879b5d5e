/*
 * Debounced click listener delegating to SettingFragment.onClick, with binding and fragment held
 * in final fields.
 */
package app.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.setting.SettingFragment;
import com.beltatro.android_m.vp.setting.SettingFragment_ViewBinding;

public class SettingGeneralClickListener extends DebouncingOnClickListener {
  public final SettingFragment_ViewBinding binding;
  public final SettingFragment fragment;

  public SettingGeneralClickListener(SettingFragment_ViewBinding binding, SettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The base class calls this once per accepted click, handing over the clicked view.
   */
  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
