/*
 * Sends a picture-and-label entity plus an int type to the next screen.
 */
package app.shop.ui;

import android.content.Intent;
import android.os.Parcelable;

import com.baoyz.pg.PG;
import com.beltatro.android_m.entity.PicAndLabelEntity;

public final class PicLabelExtras implements ActivityNavigator.IntentConfigurator {

  public final PicAndLabelEntity picAndLabel;
  public final int type;

  public PicLabelExtras(PicAndLabelEntity picAndLabel, int type) {
    this.picAndLabel = picAndLabel;
    this.type = type;
  }

  @Override public void configure(Intent intent) {
    // The entity goes under the shared ActivityNavigator.PARCELABLE_KEY, so the receiver reads it
    // with that key; the type goes under "type".
    Parcelable myParcelable = PG.convertParcelable(picAndLabel);
    intent.putExtra(ActivityNavigator.PARCELABLE_KEY, myParcelable);
    intent.putExtra("type", type);

  }
}
