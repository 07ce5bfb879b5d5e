/*
 * Puts a cart entity into a launch Intent under the key "cart", converting it with PG into a
 * Parcelable first.
 */
package app.shop.ui;

import android.content.Intent;

import com.baoyz.pg.PG;
import com.beltatro.android_m.entity.CartToConfirmEntity;

public final class CartExtras implements ActivityNavigator.IntentConfigurator {

  public final CartToConfirmEntity cart;

  public CartExtras(CartToConfirmEntity cart) {
    this.cart = cart;
  }

  @Override public void configure(Intent intent) {
    intent.putExtra("cart", PG.convertParcelable(cart));
  }
}
