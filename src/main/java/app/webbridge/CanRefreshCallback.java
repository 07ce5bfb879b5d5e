/*
 * Scroll checker whose isAtTop returns the flag fixed at construction instead of the real scroll
 * position.
 */
package app.webbridge;

import com.beltatro.android_m.vp.main.SMWebViewFragment;

public class CanRefreshCallback implements SMWebViewFragment.ScrollChecker {

  public final SetRefreshEnabledHandler parent;
  public final boolean canRefresh;

  public CanRefreshCallback(SetRefreshEnabledHandler parent, boolean canRefresh) {
    this.parent = parent;
    this.canRefresh = canRefresh;
  }

  @Override public boolean isAtTop() {
    return canRefresh;
  }
}
