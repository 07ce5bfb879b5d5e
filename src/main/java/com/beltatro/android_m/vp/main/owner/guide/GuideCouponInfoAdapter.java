/*
 * Lists coupon entries, each showing a brand name and a validity line built from the start and end
 * times. Clicking a row gives the listener only the row's position, which is read from the view
 * tag that onBindViewHolder sets. The row view itself is not passed on, so a caller that needs the
 * data has to look it up in items by that index.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.GuideCouponInfoEntity;

import java.util.List;

public class GuideCouponInfoAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    public Context context;
    /**
     * This is the caller's list reference; changes made by the caller appear after a notify call.
     */
    public List<GuideCouponInfoEntity.DataBean.ListBean> items;
    public OnCouponItemClickListener onItemClickListener;

    public GuideCouponInfoAdapter(Context context, List<GuideCouponInfoEntity.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnCouponItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponInfoViewHolder viewHolder = (CouponInfoViewHolder) holder;
        viewHolder.brandNameView.setText(items.get(position).getBrandName());
        // Joins start, "-", end and a fixed suffix. For example, start "S" and end "E" give "S-E"
        // followed by the suffix. The getters are concatenated as they are, so a null value would
        // appear as the text "null".
        viewHolder.validityView.setText(items.get(position).getStartTime() + "-" + items.get(position).getEndTime() + "有效");
        // onClick depends on this tag; it is set on each bind, so recycled rows stay correct.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        // A missing listener makes the click a no-op apart from the tracking call.
        if (onItemClickListener != null){
            int position = (int) v.getTag();
            onItemClickListener.onItemClick(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.guide_coupon_item, null);
        // Every inflated row gets this adapter as its listener, so one onClick serves all rows.
        view.setOnClickListener(this);
        return new CouponInfoViewHolder(view);
    }

    class CouponInfoViewHolder extends RecyclerView.ViewHolder {

        public final TextView brandNameView;
        public final TextView startTimeView;
        public final TextView labelView;
        public final TextView detailView;
        public final TextView validityView;

        /**
         * The views are looked up once when the holder is created, so onBindViewHolder can reuse
         * them without searching again.
         */
        public CouponInfoViewHolder(View itemView) {
            super(itemView);
            brandNameView = (TextView) itemView.findViewById(R.id.tv_brand_name);
            startTimeView = (TextView) itemView.findViewById(R.id.tv_start_time);
            labelView = (TextView) itemView.findViewById(R.id.tv_label);
            detailView = (TextView) itemView.findViewById(R.id.tv_detail);
            validityView = (TextView) itemView.findViewById(R.id.tv_validity);
        }
    }

    public interface OnCouponItemClickListener{
        void onItemClick(int position);
    }
}
