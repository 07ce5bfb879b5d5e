package app.main.ui;

import android.os.Bundle;

import com.beltatro.android_m.vp.main.MainActivity;

import me.yokeyword.fragmentation.SupportFragment;

import me.yokeyword.fragmentation.helper.FragmentLifecycleCallbacks;

/**
 * Fragment callbacks holding a {@link MainActivity}; {@code onFragmentDetached} does nothing.
 */
public class MainFragmentStackListener extends FragmentLifecycleCallbacks {
  public final MainActivity activity;

  public MainFragmentStackListener(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * onFragmentHiddenChanged and onFragmentCreated only forward to the superclass.
   */
  @Override public void onFragmentHiddenChanged(SupportFragment f, boolean enter) {
    super.onFragmentHiddenChanged(f, enter);
  }

  @Override public void onFragmentCreated(SupportFragment f, Bundle savedInstanceState) {
    super.onFragmentCreated(f, savedInstanceState);
  }

  /**
   * Empty body, so the superclass implementation of onFragmentDetached is never called.
   */
  @Override public void onFragmentDetached(SupportFragment f) {
  }
}
