/*
 * Attaches a message-count entity as a PG-converted Parcelable under "msg"; a null entity leaves
 * the Intent without that extra, so the receiver must allow for its absence.
 */
package app.shop.ui;

import android.content.Intent;

import com.baoyz.pg.PG;
import com.beltatro.android_m.entity.WrapMsgCountEntity;

public final class MsgCountExtras implements ActivityNavigator.IntentConfigurator {

  public final WrapMsgCountEntity msgCount;

  public MsgCountExtras(WrapMsgCountEntity msgCount) {
    this.msgCount = msgCount;
  }

  @Override public void configure(Intent intent) {
    if (msgCount != null) {
      intent.putExtra("msg", PG.convertParcelable(msgCount));
    }
  }
}
