/*
 * Intent configurator that puts the order request into the intent under the key requestBody.
 */
package app.webbridge;

import android.content.Intent;

import com.baoyz.pg.PG;
import com.beltatro.android_m.vp.n_order.entity.RequestOrderInfo;

import app.shop.ui.ActivityNavigator;

public class OrderRequestExtrasSetter implements ActivityNavigator.IntentConfigurator {
  public final GotoPageHandler handler;
  public final RequestOrderInfo requestInfo;

  public OrderRequestExtrasSetter(GotoPageHandler handler, RequestOrderInfo requestInfo) {
    this.handler = handler;
    this.requestInfo = requestInfo;
  }

  @Override public void configure(Intent intent) {
    // Converted with PG.convertParcelable because intent extras carry Parcelable values, not
    // arbitrary objects.
    intent.putExtra("requestBody", PG.convertParcelable(requestInfo));
  }
}
