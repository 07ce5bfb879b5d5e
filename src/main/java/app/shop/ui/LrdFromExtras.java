/*
 * Adds an int "LRDType" and the originating page as "from" to a launch Intent, the same extras
 * LrdExtras writes.
 */
package app.shop.ui;

import android.content.Intent;

public final class LrdFromExtras implements ActivityNavigator.IntentConfigurator {

  public final int lrdType;
  public final String fromPage;

  public LrdFromExtras(int lrdType, String fromPage) {
    this.lrdType = lrdType;
    this.fromPage = fromPage;
  }

  @Override public void configure(Intent intent) {
    intent.putExtra("LRDType", lrdType);
    intent.putExtra("from", fromPage);
  }
}
