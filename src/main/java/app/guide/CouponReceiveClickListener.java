/*
 * Claims the coupon at a given position once the dialog's confirm button is pressed: it builds a
 * one-entry ticket list from the coupon's start and end times, prefix and type, then either sends
 * the user to LRDActivity when nobody is logged in or asks the CouponInfoActivity presenter to
 * exchange it for the current member.
 */
package app.guide;

import android.view.View;

import com.beltatro.android_m.entity.GuideCouponInfoEntity;
import com.beltatro.android_m.entity.GuideCouponParamEntity;
import com.beltatro.android_m.vp.lrd.LRDActivity;
import com.beltatro.android_m.vp.main.owner.guide.CouponInfoActivity;

import java.util.ArrayList;
import java.util.List;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;
import tracking.ClickTracker;

public class CouponReceiveClickListener implements View.OnClickListener {
    public final CouponItemClickListener owner;
    public final int position;

    public CouponReceiveClickListener(CouponItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        List<GuideCouponParamEntity> tickets = new ArrayList<>();
        // The type is turned into text by concatenation, e.g. a type of 2 becomes "2".
        GuideCouponParamEntity param = new GuideCouponParamEntity
                ("", ((GuideCouponInfoEntity.DataBean.ListBean) owner.coupons.get(position)).getStartTime(), ((GuideCouponInfoEntity.DataBean.ListBean) owner.coupons.get(position)).getEndTime(), ((GuideCouponInfoEntity.DataBean.ListBean) owner.coupons.get(position)).getPrefix(), ((GuideCouponInfoEntity.DataBean.ListBean) owner.coupons.get(position)).getType()+"", "");
        tickets.add(param);
        if(!UserSession.isLoggedIn()) {
            // The ticket list built above is not kept on this path, so nothing is claimed here.
            ActivityNavigator.startActivity(owner.activity, LRDActivity.class);
        }else {
            String memberId = UserSession.getCurrentUser().getMemberSid();
            // The member sid comes from the current session user at the moment of the click.
            CouponInfoActivity.getPresenter(owner.activity).requestCouponExchange(memberId, tickets);
        }
    }
}
