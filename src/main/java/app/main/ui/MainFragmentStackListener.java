package app.main.ui;

import android.os.Bundle;

import com.beltatro.android_m.vp.main.MainActivity;

import me.yokeyword.fragmentation.SupportFragment;

import qh.a_2;

/**
 * Fragment callbacks holding a {@link MainActivity}; {@code j} does nothing.
 */
public class MainFragmentStackListener extends a_2 {
  public final MainActivity activity;

  public MainFragmentStackListener(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * a and b only forward to the superclass.
   */
  @Override public void a(SupportFragment f, boolean enter) {
    super.a(f, enter);
  }

  @Override public void b(SupportFragment f, Bundle savedInstanceState) {
    super.b(f, savedInstanceState);
  }

  /**
   * Empty body, so the superclass implementation of j is never called.
   */
  @Override public void j(SupportFragment f) {
  }
}
