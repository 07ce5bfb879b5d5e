/*
 * Supplies an ActivityNavigator intent configurator that adds a single extra, "type" with the
 * value "isAll", to whatever Intent it is handed.
 */
package owner;

import android.content.Intent;

import com.beltatro.android_m.vp.main.owner.OwnerFragment;

import app.shop.ui.ActivityNavigator;

public class AllTypeIntentFiller implements ActivityNavigator.IntentConfigurator {
  public final OwnerFragment fragment;

  public AllTypeIntentFiller(OwnerFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void configure(Intent intent) {
    intent.putExtra("type", "isAll");
  }
}
