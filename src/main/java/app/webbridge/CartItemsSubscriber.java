package app.webbridge;

import com.beltatro.android_m.entity.CartItemsEntity;

import java.util.List;

import lifecycle.LifecycleProvider;
import app.di2.BaseObserver;
import app.shop.ui.ToastUtils;

public class CartItemsSubscriber extends BaseObserver<List<CartItemsEntity>> {

  public final GotoPageHandler presenter;
  public final String orderNo;
  public final String shopId;
  public final String skuId;
  public final String couponId;
  public final String addressId;
  public final String channel;

  public CartItemsSubscriber(GotoPageHandler presenter, LifecycleProvider lifeCycle, String orderNo,
      String shopId, String skuId, String couponId, String addressId, String channel) {
    super(lifeCycle);
    this.presenter = presenter;
    this.orderNo = orderNo;
    this.shopId = shopId;
    this.skuId = skuId;
    this.couponId = couponId;
    this.addressId = addressId;
    this.channel = channel;
  }

  @Override public void onNext(List<CartItemsEntity> entity) {

    presenter.openOrderPage(entity, orderNo, shopId, skuId, couponId, addressId,
        channel);
  }

  @Override public void onError(Throwable e) {
    ToastUtils.showToast(e.getMessage());
  }
}
