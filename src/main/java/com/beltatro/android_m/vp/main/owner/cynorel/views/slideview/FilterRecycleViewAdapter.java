/*
 * RecyclerView adapter for a flat list of brand or category beans, where letter headings and names
 * share one row layout. A state of 1 reads the brand fields and any other value reads the category
 * fields. A bean whose pinyin field is null is a heading, drawn on the heading color and not
 * clickable. A click on a name goes to the listener with its position, bean and state.
 */
package com.beltatro.android_m.vp.main.owner.cynorel.views.slideview;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.owner.cynorel.bean.BrandAndCategoryBean;

import java.util.ArrayList;

import tracking.ClickTracker;

/**
 * 按字母分组的全部品牌（state 1）或品类列表：没有拼音的一项是字母标题，其余为可选的名称
 */
public class FilterRecycleViewAdapter extends RecyclerView.Adapter<FilterRecycleViewAdapter.NameHolder> {

    public interface OnItemClickListener {
        void itemClick(int position, BrandAndCategoryBean bean, int flag);
    }

    public final ArrayList<BrandAndCategoryBean> items;
    public final Activity activity;
    /**
     * 1 selects the brand name and pinyin, any other value the category ones; it is also passed
     * back to the listener as flag.
     */
    public final int state;
    public OnItemClickListener listener;

    public FilterRecycleViewAdapter(ArrayList<BrandAndCategoryBean> items, Activity activity, int state) {
        this.items = items;
        this.activity = activity;
        this.state = state;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public NameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NameHolder(LayoutInflater.from(activity).inflate(R.layout.item_filter_name, parent, false));
    }

    @Override
    public void onBindViewHolder(NameHolder holder, final int position) {
        final BrandAndCategoryBean bean = items.get(position);
        // Rows are recycled, so the background and click listener are set on every bind; a heading
        // bound into a row that last showed a name loses that row's old listener.
        boolean letter = (state == 1 ? bean.brandNamePinYin : bean.categoryNamePinYin) == null;
        holder.name.setText(state == 1 ? bean.getBrandName() : bean.getCategoryName());
        holder.name.setBackgroundResource(letter ? R.color.filter_letter_bg : R.color.white);
        // 字母标题不可选
        holder.name.setOnClickListener(letter ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking runs before the listener check, so clicks are recorded even when no
                // listener is set.
                ClickTracker.onClick(v);
                if (listener != null) {
                    listener.itemClick(position, bean, state);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class NameHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public NameHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_filter_name);
        }
    }
}
