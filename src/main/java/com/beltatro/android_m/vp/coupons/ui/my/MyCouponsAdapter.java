/*
 * Binds each MyCouponsInfo row into item_coupons_layout. The CouponsItemView shows the coupon, and
 * a description block expands or collapses according to the model's isExtDesc flag. The toggle
 * handler writes the flag back into the model, so rebinding the same item restores its expanded
 * state. Card clicks go to a CouponCardActionListener built from this adapter and the item, and
 * the listener field holds the MyCouponsListener callbacks that getListener returns.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import android.view.View;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.coupons.MyCouponsInfo;
import com.beltatro.android_m.weiget.item.CouponsItemView;
import com.beltatro.commonlibrary.adapter.BaseViewHolder;
import com.beltatro.commonlibrary.adapter.SimpleBaseAdapter;

import app.coupons.mycoupons.CouponCardActionListener;

public class MyCouponsAdapter extends SimpleBaseAdapter<MyCouponsInfo> {

    /**
     * Null until setListener is called; the fragment sets it in createAdapter.
     */
    public MyCouponsListener listener;

    public MyCouponsAdapter() {
        super(R.layout.item_coupons_layout);
    }

    public static MyCouponsListener getListener(MyCouponsAdapter adapter) {
        return adapter.listener;
    }

    public void setListener(MyCouponsListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(BaseViewHolder helper, MyCouponsInfo oModel) {
        CouponsItemView cci = helper.findView(R.id.coupon_holder);
        View des = helper.findView(R.id.ll_coupons_use_des);
        cci.setMyCouponValue(oModel, true);
        // Visibility is set both ways on every bind because the row view may be reused from an
        // item in the other state.
        des.setVisibility(oModel.isExtDesc ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_coupons_des, oModel.couponDesc);
        // Fresh toggle and click listeners replace the earlier ones on each bind, so they always
        // act on the item that is bound now.
        cci.getCouponsCardContent().setToggleListener(toggle -> {
            oModel.isExtDesc = toggle;
            des.setVisibility(toggle ? View.VISIBLE : View.GONE);
        });
        cci.setOnItemClickListener(new CouponCardActionListener(this, oModel));
    }


    public interface MyCouponsListener {
        void onItemClick(MyCouponsInfo couponsInfo);

        void onCouponCheck(MyCouponsInfo couponsInfo);
    }
}
