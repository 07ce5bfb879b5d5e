/*
 * Sends a refund detail entity and an int type to the next screen, printing the entity to standard
 * output along the way.
 */
package app.shop.ui;

import android.content.Intent;
import android.os.Parcelable;

import com.baoyz.pg.PG;
import com.beltatro.android_m.entity.RefundDetailEntity;

public final class RefundDetailExtras implements ActivityNavigator.IntentConfigurator {

  public final RefundDetailEntity entity;
  public final int type;

  public RefundDetailExtras(RefundDetailEntity entity, int type) {
    this.entity = entity;
    this.type = type;
  }

  @Override public void configure(Intent intent) {
    System.out.println("张三：####" + entity);
    // The type is written even when the entity is null; the entity itself goes under
    // ActivityNavigator.PARCELABLE_KEY only when present.
    intent.putExtra("type", type);
    if (entity != null) {
      Parcelable myParcelable = PG.convertParcelable(entity);
      System.out.println("张三：####" + myParcelable);
      RefundDetailEntity convertedEntity = (RefundDetailEntity) PG.convertParcelable(entity);
      System.out.println("张三：####" + convertedEntity);
      intent.putExtra(ActivityNavigator.PARCELABLE_KEY, myParcelable);
    }
  }
}
