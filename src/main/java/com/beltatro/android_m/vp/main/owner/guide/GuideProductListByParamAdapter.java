/*
 * Shows a product list in which each row has a brand, a title, the original price struck through,
 * the current price, an off value and the first picture. The text fields all come from the object
 * returned by getCommoditList(), and the image comes from getPictureList(). A click gives the
 * listener the row position taken from the view tag.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.GuideProductListByParamEntity;

import java.util.ArrayList;

public class GuideProductListByParamAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    public Context context;
    /**
     * Held by reference, so edits made by the caller show after notifyDataSetChanged.
     */
    public ArrayList<GuideProductListByParamEntity.DataBean> items;
    /**
     * Null is allowed; onClick checks for it.
     */
    public OnProductByParamClickListener onItemClickListener;

    public GuideProductListByParamAdapter(Context context, ArrayList<GuideProductListByParamEntity.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnProductByParamClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductListByParamViewHolder viewHolder = (ProductListByParamViewHolder) holder;
        // getCommoditList() is called once for each of the five text fields, so it must be
        // non-null for every item or binding throws.
        viewHolder.brandView.setText(items.get(position).getCommoditList().getBrandName());
        viewHolder.titleView.setText(items.get(position).getCommoditList().getProductTitle());
        // The price and off-value getters are passed straight to setText.
        viewHolder.originPriceView.setText(items.get(position).getCommoditList().getOriginPrice());
        viewHolder.currentPriceView.setText(items.get(position).getCommoditList().getCurrentPrice());
        viewHolder.offValueView.setText(items.get(position).getCommoditList().getOffValue());
        // The URL is a fixed image base followed by the first picture's big-picture path, so a
        // path "/a.jpg" is appended right after the base. The picture list must contain at least
        // one entry, or get(0) throws IndexOutOfBoundsException.
        Glide.with(context).load("http://images.store.example/images"+items.get(position).getPictureList().get(0).getBigPicture()).into(viewHolder.pictureView);
        // This runs on every bind, so each recycled row's original price is drawn struck through
        // no matter which row used the view before.
        viewHolder.originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Stored last, but still before any click can arrive; onClick casts it back to int.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        if (onItemClickListener != null){
            int position = (int) v.getTag();
            // Only the index is passed; the receiver reads items itself to get the product.
            onItemClickListener.onItemClick(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.guide_product_list_by_param_item,null);
        // All rows share this adapter as their click handler and are told apart by tag.
        view.setOnClickListener(this);
        return new ProductListByParamViewHolder(view);
    }

    class ProductListByParamViewHolder extends RecyclerView.ViewHolder {

        public final ImageView pictureView;
        public final ImageView badgeImageView;
        public final TextView brandView;
        public final TextView titleView;
        public final TextView originPriceView;
        public final TextView currentPriceView;
        public final TextView offValueView;

        public ProductListByParamViewHolder(View itemView) {
            super(itemView);
            pictureView = (ImageView) itemView.findViewById(R.id.iv_image);
            badgeImageView = (ImageView) itemView.findViewById(R.id.iv_badge);
            brandView = (TextView) itemView.findViewById(R.id.tv_brand);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            originPriceView = (TextView) itemView.findViewById(R.id.tv_origin_price);
            currentPriceView = (TextView) itemView.findViewById(R.id.tv_current_price);
            offValueView = (TextView) itemView.findViewById(R.id.tv_off);
        }
    }

    public interface OnProductByParamClickListener {
        void onItemClick(int position);
    }
}
