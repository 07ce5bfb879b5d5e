package app.main.ui;

import android.os.Bundle;

import com.beltatro.android_m.vp.main.MainActivity;

import me.yokeyword.fragmentation.SupportFragment;

import me.yokeyword.fragmentation.helper.FragmentLifecycleCallbacks;

/**
 * Fragment callbacks holding a {@link MainActivity}; {@code onFragmentDestroyed} does nothing.
 */
public class MainFragmentStackListener extends FragmentLifecycleCallbacks {
  public final MainActivity activity;

  public MainFragmentStackListener(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * onFragmentVisibleChanged and onFragmentCreated only forward to the superclass.
   */
  @Override public void onFragmentVisibleChanged(SupportFragment f, boolean enter) {
    super.onFragmentVisibleChanged(f, enter);
  }

  @Override public void onFragmentCreated(SupportFragment f, Bundle savedInstanceState) {
    super.onFragmentCreated(f, savedInstanceState);
  }

  /**
   * Empty body, so the superclass implementation of onFragmentDestroyed is never called.
   */
  @Override public void onFragmentDestroyed(SupportFragment f) {
  }
}
