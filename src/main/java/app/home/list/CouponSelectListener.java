/*
 * Handles a brand coupon chosen from a popup: updates the owner's coupon text, tells the owning
 * adapter's listener, and moves the selection flag among the brand coupons.
 */
package app.home.list;

import app.shop.ui.ResourceUtils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.OrderInitAgainEntity;
import com.beltatro.android_m.widget.popupwindow.BasePopupwindow;

import java.util.List;

public class CouponSelectListener implements BasePopupwindow.OnSelectedListener<OrderInitAgainEntity.SortProductBean.BrandcouponsBean> {


    public final BrandCouponClickListener owner;
    public final List brandCoupons;

    public CouponSelectListener(BrandCouponClickListener owner, List brandCoupons) {
        this.owner = owner;
        this.brandCoupons = brandCoupons;
    }

    /**
     * Closing the popup without a choice needs no action.
     */
    @Override
    public void dismiss() {

    }

    @Override
    public void callBackSelectedItem(OrderInitAgainEntity.SortProductBean.BrandcouponsBean couponsBean) {
        // A coupon whose sn is "-1" and whose value is -1 shows the reset label. Otherwise, brand
        // X with value 20 reads "X:优惠20元".
        if (couponsBean.getSn()!=null&&couponsBean.getSn().equals("-1")&&couponsBean.getValue()==-1){
            owner.brandCouponText.setText(ResourceUtils.getString2(R.string.coupon_init_again));
        }else {
            owner.brandCouponText.setText(couponsBean.getBrandName() + ":优惠" + couponsBean.getValue() + "元");
        }
        owner.adapter.listener.onBrandCouponSelected(couponsBean);
        // All flags are cleared and then only the chosen coupon is flagged. It is flagged even
        // when it is not in brandCoupons.
        for (int i=0;i<brandCoupons.size();i++){
            OrderInitAgainEntity.SortProductBean.BrandcouponsBean couponsBeanTemp= (OrderInitAgainEntity.SortProductBean.BrandcouponsBean) brandCoupons.get(i);
            couponsBeanTemp.setCouponSeltccted(false);
        }
        couponsBean.setCouponSeltccted(true);
    }
}
