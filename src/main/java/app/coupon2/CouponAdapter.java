/*
 * Renders owner coupons in one of two layouts, chosen by whether the coupon has a value. Without a
 * value it shows only a product picture and the points text; with a value it shows the value,
 * dates, name, condition and points. Each bound item carries its entity as a tag keyed by the item
 * view's id. It forwards clicks to the listener set through setCouponClickListener, and
 * CouponClickHandler reads the entity back under that same key.
 */
package app.coupon2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.adapter.CommonRecAdapter;
import com.beltatro.android_m.entity.OwnerCouponsEntity;

import java.util.List;

import tracking.ClickTracker;

import com.bumptech.glide.Glide;

public class CouponAdapter extends CommonRecAdapter<OwnerCouponsEntity> implements View.OnClickListener {

    public interface OnCouponClickListener {
        void onCouponClick(View v);
    }

    public OnCouponClickListener listener;

    public CouponAdapter(Context context, List data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(MyViewHolder holder, OwnerCouponsEntity ownerCouponEntity) {
        TextView tvCoupon = holder.getView(R.id.tv_coupon);//现金优惠券值
        TextView tvDatatime = holder.getView(R.id.tv_datatime);//优惠起始失效时间
        TextView tvCouponName = holder.getView(R.id.tv_coupon_name);//优惠券名字
        TextView tvCouponCondition = holder.getView(R.id.tv_coupon_condition);//优惠券使用条件
        TextView tvCouponIntegral = holder.getView(R.id.tv_coupon_integral);//优惠券兑换积分
        TextView tvExchange = holder.getView(R.id.tv_exchange);//商品券兑换积分方式
        TextView tvEffective = holder.getView(R.id.tv_effective);//优惠券生效方式
        ImageView imgCoupon = holder.getView(R.id.img_coupon);//优惠券图片
        // Both branches set the visibility of all eight views. A holder reused from the other kind
        // of coupon would otherwise keep the fields it showed before.
        if (ownerCouponEntity.getValue() == null) {
            tvCoupon.setVisibility(View.GONE);

            tvDatatime.setVisibility(View.GONE);
            tvCouponName.setVisibility(View.GONE);
            tvCouponCondition.setVisibility(View.GONE);
            tvCouponIntegral.setVisibility(View.GONE);
            tvEffective.setVisibility(View.GONE);

            imgCoupon.setVisibility(View.VISIBLE);
            tvExchange.setVisibility(View.VISIBLE);
            tvExchange.setText(ownerCouponEntity.getNeedPoint() + "积分兑换 兑完即止");
            // Glide loads the product picture into the image view asynchronously, using the
            // adapter's context.
            Glide.with(context).load(ownerCouponEntity.getProductPicture()).into(imgCoupon);

        } else {
            tvCoupon.setVisibility(View.VISIBLE);
            tvDatatime.setVisibility(View.VISIBLE);
            tvCouponName.setVisibility(View.VISIBLE);
            tvCouponCondition.setVisibility(View.VISIBLE);
            tvCouponIntegral.setVisibility(View.VISIBLE);
            tvEffective.setVisibility(View.VISIBLE);
            imgCoupon.setVisibility(View.GONE);
            tvExchange.setVisibility(View.GONE);
            tvCoupon.setText(ownerCouponEntity.getValue());
            // Only the text before the first space of each date is kept, which drops any time part
            // written after a space; both date strings must be non-null here.
            tvDatatime.setText(ownerCouponEntity.getTicketStartDate().split(" ")[0] + " 至 " + ownerCouponEntity.getTicketEndDate().split(" ")[0]);
            tvCouponName.setText(ownerCouponEntity.getName());
            tvCouponCondition.setText("满" + ownerCouponEntity.getMinOrderMoney() + "元可用");
            tvCouponIntegral.setText(ownerCouponEntity.getNeedPoint() + "积分兑换 兑完即止");

        }
        holder.itemView.setOnClickListener(this);
        // The entity is keyed by the item view's own id, so the click handler can get it back with
        // getTag(v.getId()).
        holder.itemView.setTag(holder.itemView.getId(), ownerCouponEntity);
    }


    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        listener.onCouponClick(v);
    }

    public void setCouponClickListener(OnCouponClickListener listener) {
        this.listener = listener;
    }
}
