/*
 * Runnable that applies tab margins to the activity's menu tab layout when it runs, for example
 * when posted to the UI thread.
 */
package app.coupons.get;

import app.ui.tabs.TabIndicatorUtils;

import com.beltatro.android_m.vp.coupons.ui.TabTitleBaseActivity;

public class TabSetupRunnable implements Runnable {
  public final TabTitleBaseActivity activity;

  public TabSetupRunnable(TabTitleBaseActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    TabIndicatorUtils.applyTabMargins(activity.tlMenus);
  }
}
