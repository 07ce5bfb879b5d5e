/*
 * Shows seasonal picture entries as rows, each with an image loaded through Glide and a category
 * name under it. A click on a row is forwarded to a listener with the row view and its position.
 * The position is carried in the view tag: onBindViewHolder writes it and onClick reads it. There
 * is no selection state, so every row is drawn the same way.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.GuideGetIndexMsgEntity;

import java.util.List;

public class GuideAllProductListSeasonalCategoryAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    public Context context;
    /**
     * Optional; when it is null, clicks only reach tracking.ClickTracker.
     */
    public OnSeasonalCategoryClickListener onItemClickListener;

    public List<GuideGetIndexMsgEntity.DataBeanX.DataBean.SeasonalPictureBean> items;

    public GuideAllProductListSeasonalCategoryAdapter(Context context, List<GuideGetIndexMsgEntity.DataBeanX.DataBean.SeasonalPictureBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnSeasonalCategoryClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // items must be non-null; an empty list yields no rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeasonalCategoryViewHolder viewHolder = (SeasonalCategoryViewHolder) holder;
        // The bean's picture address is handed to Glide exactly as stored, with no prefix added.
        // Glide.with(context) ties the request to that context.
        Glide.with(context).load(items.get(position).getPictureAddress()).into(viewHolder.imageView);
        viewHolder.textView.setText(items.get(position).getCategoryName());
        // The tag is rewritten on each bind, so recycled views report their current position
        // rather than an old one.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        if (onItemClickListener != null){
            // The cast unboxes the Integer that onBindViewHolder set as the tag.
            int position = (int) v.getTag();
            onItemClickListener.onItemClick(v, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.guide_all_product_seasonal_category_item, null);
        // All rows share this adapter as their click listener, so the tag is the only thing that
        // identifies the row.
        view.setOnClickListener(this);
        return new SeasonalCategoryViewHolder(view);
    }

    class SeasonalCategoryViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final TextView textView;

        public SeasonalCategoryViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_seasonal_gory);
            textView = (TextView) itemView.findViewById(R.id.tv_seasonal_gory);

        }
    }

    public interface OnSeasonalCategoryClickListener{
        void onItemClick(View itemView, int position);
    }
}
