/*
 * Passes an int record type to the launched screen under the key "record_type".
 */
package app.shop.ui;

import android.content.Intent;

public final class RecordTypeExtras implements ActivityNavigator.IntentConfigurator {

  public final int recordType;

  public RecordTypeExtras(int recordType) {
    this.recordType = recordType;
  }

  @Override public void configure(Intent intent) {
    intent.putExtra("record_type", recordType);
  }
}
