/*
 * Answers a tap on a coupon by showing a dialog with fixed usage terms and a receive button; the
 * button's listener gets this object and the tapped position so it can claim that coupon.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.CouponInfoActivity;
import com.beltatro.android_m.vp.main.owner.guide.GuideCouponInfoAdapter;
import com.beltatro.android_m.widget.dialog.ReLoginDialog;

import java.util.List;

public class CouponItemClickListener implements GuideCouponInfoAdapter.OnCouponItemClickListener {
    public final CouponInfoActivity activity;
    /**
     * Raw list; CouponReceiveClickListener casts its elements to
     * GuideCouponInfoEntity.DataBean.ListBean, so it must hold only those.
     */
    public final List coupons;

    public CouponItemClickListener(CouponInfoActivity activity, List coupons) {
        this.activity = activity;
        this.coupons = coupons;
    }

    @Override

    public void onItemClick(int position) {
        ReLoginDialog dialog = new ReLoginDialog(activity);
        dialog.message("1.此券在有效期内使用，过期作废，损坏无效\n2.此券限上品折扣五棵松店使用\n3.此券不可与其他优惠活动及会员卡同时使用\n                        ")
                .setCancelable(false)
                .sureText("确定领取")
                .setSureOnClickListener(new CouponReceiveClickListener(this, position)).build().show();
    }


}
