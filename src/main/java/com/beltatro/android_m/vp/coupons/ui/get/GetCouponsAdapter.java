/*
 * Adapter for the coupon list. bindData fills each row from one PointCouponsInfo, and taps end in
 * the CouponSelectListener that the owning fragment sets.
 */
package com.beltatro.android_m.vp.coupons.ui.get;

import app.coupons.get.CardContentListener;
import app.coupons.get.CouponCardReceiveListener;

import android.view.View;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.coupons.PointCouponsInfo;
import com.beltatro.android_m.weiget.item.CouponsItemView;
import com.beltatro.commonlibrary.adapter.BaseViewHolder;
import com.beltatro.commonlibrary.adapter.SimpleBaseAdapter;

/**
 * Each row binds one coupon card and its description line. Card clicks go through
 * CouponCardReceiveListener, built with this adapter and the row's bean.
 */
public class GetCouponsAdapter extends SimpleBaseAdapter<PointCouponsInfo> {
  /**
   * Null until setListener is called; GetCouponsFragment sets it in createAdapter. Helper classes
   * in other packages read it through getListener.
   */
  public CouponSelectListener listener;

  public GetCouponsAdapter() {
    super(2131492978);
  }

  public void setListener(CouponSelectListener listener) {
    this.listener = listener;
  }

  public static CouponSelectListener getListener(GetCouponsAdapter adapter) {
    return adapter.listener;
  }

  @Override public void bindData(BaseViewHolder holder, PointCouponsInfo bean) {
    CouponsItemView couponsItemView = holder.findView(R.id.item_coupons);
    View toyLine = holder.findView(R.id.ll_toy_line);
    couponsItemView.setValue(bean);
    couponsItemView.setOnItemClickListener(new CouponCardReceiveListener(this, bean));
    // The extra line shows only when isExtDesc is set. The same view is also passed to
    // CardContentListener together with the bean.
    toyLine.setVisibility(bean.isExtDesc ? View.VISIBLE : View.GONE);
    holder.setText(R.id.tv_coupons_desc, bean.couponDesc);
    couponsItemView.getCouponsCardContent().setToggleListener(new CardContentListener(this, bean, toyLine));
  }

  /**
   * Receives the bean of the row whose card was tapped.
   */
  public interface CouponSelectListener {
    void onReceiveCoupon(PointCouponsInfo data);
  }
}
