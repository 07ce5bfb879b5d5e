/*
 * Passes a list and a selected position to the next screen.
 */
package app.shop.ui;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class ListExtras implements ActivityNavigator.IntentConfigurator {

  public final List items;
  public final int currentItem;

  public ListExtras(List items, int currentItem) {
    this.items = items;
    this.currentItem = currentItem;
  }

  @Override public void configure(Intent intent) {
    // The cast needs items to be an ArrayList of strings; any other List type throws
    // ClassCastException here.
    intent.putStringArrayListExtra(ActivityNavigator.PARCELABLE_KEY, (ArrayList<String>) items);
    intent.putExtra("current_item", currentItem);
  }
}
