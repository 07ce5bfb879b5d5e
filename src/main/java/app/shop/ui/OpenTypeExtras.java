/*
 * Carries an int open type to the launched screen under the Intent key "open_type".
 */
package app.shop.ui;

import android.content.Intent;

public final class OpenTypeExtras implements ActivityNavigator.IntentConfigurator {

  public final int openType;

  public OpenTypeExtras(int openType) {
    this.openType = openType;
  }

  @Override public void configure(Intent intent) {
    intent.putExtra("open_type", openType);
  }
}
