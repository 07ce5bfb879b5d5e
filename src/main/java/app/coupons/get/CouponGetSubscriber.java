/*
 * Handles the result of a coupon exchange or receive request. Success shows a toast, copies the
 * returned count onto the tapped coupon and refreshes the list. The code 13400001 sets the count
 * to zero and shows the server's message. Any other failure or error shows a message toast.
 */
package app.coupons.get;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.coupons.PointCouponsInfo;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class CouponGetSubscriber extends BaseObserver<BaseResponseV3<PointCouponsInfo>> {
  public final GetCouponsPresenter presenter;
  public final int type;
  public final PointCouponsInfo info;

  public CouponGetSubscriber(GetCouponsPresenter presenter, LifecycleProvider dataSource, int type, PointCouponsInfo info) {
    super(dataSource);
    this.presenter = presenter;
    this.type = type;
    this.info = info;
  }

  @Override public void onNext(BaseResponseV3<PointCouponsInfo> response) {
    super.onNext(response);
    if(response.isSuccess()){
      // type 1 picks the exchange-success text and any other value picks the receive-success text;
      // the local count is left alone when the server returns no data.
      GetCouponsPresenter.getSuccessView(presenter).showToastRes(type == 1? R.string.coupon_exchage_success : R.string.coupon_receive_success);
      if(response.getData() != null){
        info.count = response.getData().count;
      }
      GetCouponsPresenter.getDataView(presenter).notifyDataChanged();
      return;
    }
    // Only this code zeroes the count locally; for other failure codes the item keeps its count
    // and only a toast appears.
    if(response.getCode() == 13400001){
      info.count = 0;
      GetCouponsPresenter.getEmptyView(presenter).notifyDataChanged();
      GetCouponsPresenter.getErrorView(presenter).showToast(response.getErrorMessage());
      return;
    }
    GetCouponsPresenter.getFailureView(presenter).showToast(response.getErrorMessage());
  }

  @Override public void onError(Throwable error) {
    super.onError(error);
    GetCouponsPresenter.getExceptionView(presenter).showToast(error.getMessage());
  }
}
