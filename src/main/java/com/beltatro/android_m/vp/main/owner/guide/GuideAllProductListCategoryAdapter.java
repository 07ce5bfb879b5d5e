/*
 * Shows category names as clickable text rows and highlights at most one of them, the row at
 * selectedPosition, in red while the others are gray. onBindViewHolder stores each row's position
 * in the row view's tag. onClick, which onCreateViewHolder registers on every row, reads that tag
 * back and passes it to the listener. The owner calls setSelectedPosition to move the highlight.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltatro.android_m.R;

import java.util.ArrayList;

public class GuideAllProductListCategoryAdapter extends RecyclerView.Adapter implements View.OnClickListener{

   public Context context;
    public ArrayList<String> items;
    public OnCategoryClickListener onItemClickListener;

    /**
     * -1 matches no adapter position, so no row is red until setSelectedPosition is called with a
     * real index.
     */
    public int selectedPosition = -1;

    public GuideAllProductListCategoryAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnCategoryClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // items must be non-null; an empty list simply shows no rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        viewHolder.textView.setText(items.get(position));
        // The tag is the position boxed as an Integer; onClick unboxes it with the (int) cast.
        holder.itemView.setTag(position);

        // Both branches set a color because row views are recycled; a reused view must not keep
        // the red of a row bound earlier.
        if (selectedPosition == position) {
            viewHolder.textView.setTextColor(Color.RED);
        } else {
            viewHolder.textView.setTextColor(Color.GRAY);
        }
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        // Without a listener, the click is still passed to tracking.ClickTracker but nothing else
        // happens.
        if (onItemClickListener != null){
            int position = (int) v.getTag();
            onItemClickListener.onItemClick(v, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.guide_all_product_category_item,null);
        view.setOnClickListener(this);
        return new CategoryViewHolder(view);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_category);
        }
    }

    public interface OnCategoryClickListener{
        void onItemClick(View itemView, int position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row so the old selection turns gray as well; moving from 2 to 5 repaints
        // both rows.
        notifyDataSetChanged();
    }
}
