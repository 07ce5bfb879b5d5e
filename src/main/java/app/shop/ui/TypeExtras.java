/*
 * Adds an int type to a launch Intent under the key "type".
 */
package app.shop.ui;

import android.content.Intent;

public final class TypeExtras implements ActivityNavigator.IntentConfigurator {

  public final int type;

  public TypeExtras(int type) {
    this.type = type;
  }

  @Override public void configure(Intent intent) {
    intent.putExtra("type", type);
  }
}
