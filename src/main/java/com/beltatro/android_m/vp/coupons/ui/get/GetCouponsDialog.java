/*
 * Confirmation dialog for claiming or exchanging one coupon. newInstance stores the coupon and a
 * callback on the instance, and initData fills the views from the coupon. The confirm button
 * closes the dialog before handing the coupon to the callback. couponCenterItemType 1 selects the
 * exchange wording and shows the points row; any other value selects the claim wording.
 */
package com.beltatro.android_m.vp.coupons.ui.get;

import tracking.ClickTracker;

import app.callback.Consumer2;

import coupon.CouponTypeHelper;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.BaseDialogFragment;
import com.beltatro.android_m.entity.coupons.PointCouponsInfo;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"}) public class GetCouponsDialog extends BaseDialogFragment
    implements View.OnClickListener {
  @BindView(R.id.btn_event) public Button btnEvent;
  @BindView(R.id.iv_coupons_icon) public ImageView ivCouponsIcon;
  @BindView(R.id.tv_coupons_date) public TextView tvCouponsDate;
  @BindView(R.id.tv_get_coupons_tag) public TextView tvGetCouponsTag;
  @BindView(R.id.ll_coupons_integral) public View llCouponsIntegral;
  @BindView(R.id.tv_get_coupons_integral) public TextView tvGetCouponsIntegral;
  // Set only through newInstance; initData reads it without a null check.
  public PointCouponsInfo couponInfo;
  public Consumer2<PointCouponsInfo> callback;

  public static GetCouponsDialog newInstance(PointCouponsInfo couponInfo, Consumer2<PointCouponsInfo> callback) {
    GetCouponsDialog dialog = new GetCouponsDialog();
    dialog.couponInfo = couponInfo;
    dialog.callback = callback;
    return dialog;
  }

  @Override public void initView() {
  }

  @Override public void initData() {
    btnEvent.setText(couponInfo.couponCenterItemType == 1 ?
        "确认兑换" :
        "确认领取");
    // Example: type 1 with 50 points shows the points row reading 50. Type 2 hides the row, though
    // its text is still set.
    llCouponsIntegral.setVisibility(couponInfo.couponCenterItemType == 1 ?
        View.VISIBLE :
        View.GONE);
    tvGetCouponsIntegral.setText(String.valueOf(couponInfo.points));
    // Built from the verb, the type name that CouponTypeHelper gives for showType, and a fixed
    // suffix.
    tvGetCouponsTag.setText(
        (couponInfo.couponCenterItemType == 1 ? "兑换" : "领取") + CouponTypeHelper.getTypeName(couponInfo.showType)
            + "一张");

    tvGetCouponsTag.setTextColor(getResources().getColor(CouponTypeHelper.getTypeColor(couponInfo.showType)));
    tvGetCouponsIntegral.setTextColor(getResources().getColor(CouponTypeHelper.getTypeColor(couponInfo.showType)));
    // The start and end times go on two lines, joined by a fixed separator that ends in a line
    // break.
    tvCouponsDate.setText(couponInfo.startDrawTime + "至\n" + couponInfo.endDrawTime);
    // showType 0 has its own icon, 1 and 2 share one, and 3 to 7 share another. Any other value
    // leaves the layout's image in place.
    switch (couponInfo.showType) {
      case 0:
        ivCouponsIcon.setImageResource(2131623971);
        break;
      case 1:
      case 2:
        ivCouponsIcon.setImageResource(2131623972);
        break;
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
        ivCouponsIcon.setImageResource(2131623973);
        break;
    }
  }

  @Override public void initListener() {
  }

  @Override public int getLayout() {
    return 2131492970;
  }

  @OnClick({ R.id.btn_event, R.id.iv_cancel }) @Override public void onClick(View v) {
    ClickTracker.onClick(v);
    switch (v.getId()) {
      case R.id.iv_cancel:
        this.dismissAllowingStateLoss();
        break;
      case R.id.btn_event:
        // With no callback the confirm button does nothing and the dialog stays open. Dismissal
        // comes first, so the dialog is already closed when the callback runs.
        if (callback != null) {
          dismissAllowingStateLoss();
          callback.apply(couponInfo);
        }
        break;
    }
  }
}
