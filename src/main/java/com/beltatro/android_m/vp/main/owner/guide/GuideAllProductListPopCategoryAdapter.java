/*
 * Lists category names as rows, each with a text label inside a LinearLayout, for a popup. The row
 * at selectedPosition is marked with red text and a red-border background, and the other rows get
 * gray text and the plain button background. A click is reported to the listener with the row view
 * and its position, which travels through the view tag: onBindViewHolder writes it and onClick
 * reads it. setSelectedPosition moves the mark and refreshes the list.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;

import java.util.ArrayList;

public class GuideAllProductListPopCategoryAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    public ArrayList<String> items;
    public Context context;
    /**
     * -1 means nothing is marked, since adapter positions start at 0.
     */
    public int selectedPosition = -1;

    /**
     * May stay null; onClick checks it before use.
     */
    public OnPopCategoryClickListener onItemClickListener;

    public GuideAllProductListPopCategoryAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnPopCategoryClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PopCategoryViewHolder viewHolder = (PopCategoryViewHolder) holder;
        // The tag is set on every bind, so a recycled view always carries the position it
        // currently shows.
        holder.itemView.setTag(position);
        viewHolder.textView.setText(items.get(position));

        // Text color and background are both set in each branch so that a recycled row drops the
        // red border from an earlier bind.
        if (selectedPosition == position){
            viewHolder.textView.setTextColor(Color.RED);
            viewHolder.layout.setBackgroundResource(R.drawable.shape_bg_red_border);
        } else {
            viewHolder.textView.setTextColor(Color.GRAY);
            viewHolder.layout.setBackgroundResource(R.drawable.shape_btn_bg);
        }
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        if (onItemClickListener != null){
            // Unboxes the Integer stored by onBindViewHolder; this works because every row is
            // bound before it can be clicked.
            int position = (int) v.getTag();
            onItemClickListener.onItemClick(v, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.guide_all_product_pop_category_item, null);
        // This one adapter instance handles clicks for all rows and tells them apart only by tag.
        view.setOnClickListener(this);
        return new PopCategoryViewHolder(view);
    }

    class PopCategoryViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout layout;
        public final TextView textView;

        public PopCategoryViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.ll_pop_category);
            textView = (TextView) itemView.findViewById(R.id.tv_pop_category);
        }
    }

    public interface OnPopCategoryClickListener{
        void onItemClick(View itemView, int position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // notifyDataSetChanged rebinds all rows, so both the newly marked row and the previously
        // marked row are redrawn.
        notifyDataSetChanged();
    }
}
