/*
 * Binds up to nine brand or category entries into a RecyclerView of text chips. Each chip is
 * styled by whether it is at selectedPosition and whether its text is the "more" label. A tap
 * stores the tapped position and requests a full rebind, so the highlight moves. setAllNoSelected
 * clears the highlight. The type string chosen at construction decides whether category or brand
 * names are read from each bean.
 */
package com.beltatro.android_m.vp.main.talent.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.vp.main.owner.cynorel.bean.BrandAndCategoryBean;

import java.util.ArrayList;

/**
 * Chip list of brands or categories where at most one chip is highlighted. A tap on the last shown
 * entry is also forwarded to onAllButtonClick.
 */
class BrandFilterAdapter extends RecyclerView.Adapter<BrandFilterAdapter.BrandFilterAdapterHolder>{

    Activity context;
    /**
     * -1 means no chip is highlighted. The field is public, so callers may set it directly, but a
     * change shows only after the next rebind.
     */
    public int selectedPosition =-1;// 选中的position
    ArrayList<BrandAndCategoryBean> list;
    private OnAllButtonClick onAllButtonClick;
    /** 类别传“2”，其他为品牌 */
    String type;

    /**
     * The list is kept by reference, not copied. type must be non-null because onBindViewHolder
     * calls type.equals on it.
     */
    public BrandFilterAdapter(ArrayList<BrandAndCategoryBean> data,
                              Activity context,String type) {
        this.list = data;
        this.context = context;
        this.type=type;
    }

    class BrandFilterAdapterHolder extends RecyclerView.ViewHolder{
        public TextView textView;

        public BrandFilterAdapterHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.category_brands_tv);
        }
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            // Caps the visible count at nine: a list of 12 shows indexes 0 to 8, and entries 9 to
            // 11 are never bound.
            if (list.size() > 9) {
                return 9;
            } else {
                return list.size();
            }
        } else {
            return 0;
        }
    }

    @Override
    public BrandFilterAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the item's root view are ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_brands_categorys,null,false);
        BrandFilterAdapterHolder viewHolder = new BrandFilterAdapterHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BrandFilterAdapterHolder holder, final int position) {
        if(position==selectedPosition) {
            holder.textView.setBackgroundResource(R.drawable.talent_title_selected_bg);
            holder.textView.setTextColor(AppLike.getContext().getResources().getColor(R.color.FFFFFF));
        } else {
            holder.textView.setBackgroundResource(R.drawable.talent_title_select_bg);
            holder.textView.setTextColor(AppLike.getContext().getResources().getColor(R.color.color00000));
        }
        // Selection styling is applied first, so a chip whose text equals the "more" string gets
        // item_size_bg and F04E23 text even when it is the selected position.
        if (type.equals("2")) {
            holder.textView.setText(list.get(position).getCategoryName());
            if (list.get(position).getCategoryName().equals(AppLike.getContext().getResources().getString(R.string.more_category))) {
                holder.textView.setBackgroundResource(R.drawable.item_size_bg);
                holder.textView.setTextColor(AppLike.getContext().getResources().getColor(R.color.F04E23));
            }
        } else {
            holder.textView.setText(list.get(position).getBrandName());
            if (list.get(position).getBrandName().equals(AppLike.getContext().getResources().getString(R.string.more_brand))) {
                holder.textView.setBackgroundResource(R.drawable.item_size_bg);
                holder.textView.setTextColor(AppLike.getContext().getResources().getColor(R.color.F04E23));
            }
        }

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The rebind requested here runs in a later layout pass, so it already sees the
                // position stored on the next line.
                notifyDataSetChanged();
                selectedPosition = position;
                // Only a tap on the last shown entry reaches onAllButtonClick, and only when a
                // listener has been set.
                if(position==getItemCount()-1){
                    if(onAllButtonClick!=null) {
                        onAllButtonClick.onAllButonClicked(v);
                    }
                }
            }
        });
    }

    public void setOnAllButtonClick(OnAllButtonClick onAllButtonClick) {
        this.onAllButtonClick = onAllButtonClick;
    }


    /**
     * -1 matches no bound position, so after the rebind every chip has the unselected style.
     */
    public void setAllNoSelected() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public  interface OnAllButtonClick{
        public void onAllButonClicked(View view);
    }
}
