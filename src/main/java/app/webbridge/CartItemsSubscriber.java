/*
 * Observer that holds the order parameters from a page request until the cart-items list arrives,
 * then hands the list and those parameters to the handler's openOrderPage.
 */
package app.webbridge;

import com.beltatro.android_m.entity.CartItemsEntity;

import java.util.List;

import lifecycle.LifecycleProvider;
import app.di2.BaseObserver;
import app.shop.ui.ToastUtils;

public class CartItemsSubscriber extends BaseObserver<List<CartItemsEntity>> {

  public final GotoPageHandler handler;
  public final String detailSid;
  public final String num;
  public final String expressType;
  public final String shopSid;
  public final String productSid;
  public final String supplySid;

  public CartItemsSubscriber(GotoPageHandler handler, LifecycleProvider lifeCycle, String detailSid,
      String num, String expressType, String shopSid, String productSid, String supplySid) {
    // The lifecycle provider goes to the base observer, which ties this subscription to that
    // lifecycle.
    super(lifeCycle);
    this.handler = handler;
    this.detailSid = detailSid;
    this.num = num;
    this.expressType = expressType;
    this.shopSid = shopSid;
    this.productSid = productSid;
    this.supplySid = supplySid;
  }

  @Override public void onNext(List<CartItemsEntity> entity) {

    handler.openOrderPage(entity, detailSid, num, expressType, shopSid, productSid,
        supplySid);
  }

  /**
   * Failures only show the exception message as a toast; no order page is opened.
   */
  @Override public void onError(Throwable e) {
    ToastUtils.showToast(e.getMessage());
  }
}
