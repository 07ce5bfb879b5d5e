/*
 * Binds points-exchange offers to list items using one of two layouts per entry. An entry whose
 * value is null gets the product-picture layout: the image is loaded with Glide and a points line
 * is shown. Any other entry gets the coupon layout: value, validity dates, name, minimum order and
 * points text. Each bind sets the visibility of every view, so a recycled item never keeps views
 * from the other layout. Clicks go to the callback set by addOnClick, which can read the bound
 * entity back from the item's tag, keyed by the item view's id.
 */
package com.beltatro.android_m.vp.main.owner.integral2coupon;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.R;
import com.beltatro.android_m.adapter.CommonRecAdapter;
import com.beltatro.android_m.entity.OwnerCouponsEntity;

import java.util.List;

class CouponContentAdapter extends CommonRecAdapter<OwnerCouponsEntity> implements View.OnClickListener {

    /**
     * Receives item clicks. It is set by addOnClick and must be set before any item is clicked.
     */
    IClickCallback clickCallback;

    public CouponContentAdapter(Context context, List<OwnerCouponsEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBindView(MyViewHolder holder, OwnerCouponsEntity data) {
        TextView couponValue = (TextView) holder.findView(R.id.tv_value);
        TextView tvTime = (TextView) holder.findView(R.id.tv_time);
        TextView couponName = (TextView) holder.findView(R.id.name);
        TextView tvMenkan = (TextView) holder.findView(R.id.menkan);
        TextView needPoint = (TextView) holder.findView(R.id.needpoint);
        TextView needPoint2 = (TextView) holder.findView(R.id.needpoint2);
        TextView tv_yuan_fuhao = (TextView) holder.findView(R.id.yuan_fuhao);
        ImageView image = (ImageView) holder.findView(R.id.image);


        // Entries without a value are product exchanges shown with a picture
        if (data.getValue() == null) {
            couponValue.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            couponName.setVisibility(View.GONE);
            tvMenkan.setVisibility(View.GONE);
            needPoint.setVisibility(View.GONE);
            tv_yuan_fuhao.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            needPoint2.setVisibility(View.VISIBLE);
            // Same points text as the coupon layout, shown in the picture layout's own view.
            needPoint2.setText(data.getNeedPoint() + "积分兑换 兑完即止");
            Glide.with(mContext).load(data.getProductPicture()).into(image);
        } else {
            couponValue.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            couponName.setVisibility(View.VISIBLE);
            tvMenkan.setVisibility(View.VISIBLE);
            needPoint.setVisibility(View.VISIBLE);
            tv_yuan_fuhao.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
            needPoint2.setVisibility(View.GONE);
            couponValue.setText(data.getValue());
            // Keeps only the text before the first space of each timestamp, so a date-time string
            // loses its time part. Both timestamps must be non-null.
            tvTime.setText(data.getTicketStartDate().split(" ")[0] + " 至 " + data.getTicketEndDate().split(" ")[0]);
            couponName.setText(data.getName());
            tvMenkan.setText("满" + data.getMinOrderMoney() + "元可用");
            needPoint.setText(data.getNeedPoint() + "积分兑换 兑完即止");
        }

        holder.itemView.setOnClickListener(this);
        // Stores the entity under the item view's id. View.setTag with a key rejects ids that are
        // not resource ids, so the item layout's root must have an id.
        holder.itemView.setTag(holder.itemView.getId(), data);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        clickCallback.click(v);
    }

    public void addOnClick(IClickCallback callback) {
        this.clickCallback = callback;
    }

    public interface IClickCallback {
        void click(View v);
    }
}
