/*
 * Adds an order number and its price, both as strings, to a launch Intent under "orderNo" and
 * "price".
 */
package app.shop.ui;

import android.content.Intent;

public final class OrderPriceExtras implements ActivityNavigator.IntentConfigurator {

  public final String orderNo;
  public final String price;

  public OrderPriceExtras(String orderNo, String price) {
    this.orderNo = orderNo;
    this.price = price;
  }

  @Override public void configure(Intent intent) {
    intent.putExtra("orderNo", orderNo);
    intent.putExtra("price", price);
  }
}
