/*
 * Shows coupon category labels as text items and keeps one item selected. Each bound view displays
 * the label's display name, stores its sid as the view tag and sends its clicks to onClick.
 * onClick clears the old selection, marks the clicked view and passes its tag, cast to Integer, to
 * the callback set by addCouponTagCallback.
 */
package com.beltatro.android_m.vp.main.owner.integral2coupon;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.adapter.CommonRecAdapter;
import com.beltatro.android_m.entity.car.coupon.CategoryLable;

import java.util.List;

class CouponAdapter extends CommonRecAdapter<CategoryLable> implements View.OnClickListener {

    /**
     * The item view currently selected. It stays null until the first click.
     */
    private View selectedV;

    private ICouponTagCallback cb;

    public CouponAdapter(Context ctx, List<CategoryLable> datas, int layoutId) {
        super(ctx, datas, layoutId);
    }

    @Override
    protected void onBindView(MyViewHolder holder, CategoryLable data) {
        TextView tv = (TextView) holder.itemView;
        tv.setText(data.categoryDisplayName);
        holder.itemView.setTag(data.sid);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View clickSelectedV) {
        Tracker.onClick(clickSelectedV);
        // Clicking the item that is already selected does nothing, so the callback fires only when
        // the selection changes.
        if (selectedV == clickSelectedV) {
            return;
        }
        if (selectedV != null) {
            selectedV.setSelected(false);
        }
        selectedV = clickSelectedV;
        selectedV.setSelected(true);

        // cb must be set before the first click, and every sid must be an Integer for this cast to
        // work.
        cb.getTag((Integer) selectedV.getTag());
    }

    public void addCouponTagCallback(ICouponTagCallback ct) {
        this.cb = ct;
    }

    public interface ICouponTagCallback {
        void getTag(int tag);
    }
}
