/*
 * Binds each MyCouponsTabInfo to one tab item view built from the given layout, so a change to a
 * tab's fields appears once the adapter rebinds.
 */
package app.coupons.mycoupons;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.coupons.MyCouponsTabInfo;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainActivity;
import com.beltatro.commonlibrary.adapter.BaseViewHolder;
import com.beltatro.commonlibrary.adapter.SimpleBaseAdapter;

public class MyCouponsTabAdapter extends SimpleBaseAdapter<MyCouponsTabInfo> {

    public final MyCouponsMainActivity activity;

    public MyCouponsTabAdapter(MyCouponsMainActivity activity, final int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    public void bindData(BaseViewHolder holder, MyCouponsTabInfo entity) {
        // The label is whatever the entity's toString returns. The title view's selected state
        // mirrors isSelected, which selectTab keeps true for one tab only.
        holder.setText(R.id.tvRightOrderInfoTitle, entity.toString())
                .setViewSelected(R.id.tvRightOrderInfoTitle,  entity.isSelected);
    }

}
