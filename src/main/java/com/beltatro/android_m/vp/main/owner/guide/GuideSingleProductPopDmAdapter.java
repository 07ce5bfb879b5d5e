/*
 * Lists delivery-method names as chips. An entry is drawn as available only when it equals
 * homeDeliveryLabel or the literal 送货上门; every other entry is drawn grey. Among available entries,
 * the one at selectedPosition gets the highlighted background and white text. Clicks use the same
 * tag-and-callback path as the colour and size adapters. setSelectedPosition and
 * setHomeDeliveryLabel both rebind all rows, so a change to either shows at once.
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

import tracking.ClickTracker;

/**
 * Description: 商品详情页，配送方式选择器的适配器
 */
public class GuideSingleProductPopDmAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public Context context;

    /**
     * Starts at 0. It only has a visible effect when the row at that index is an available entry.
     */
    public int selectedPosition = 0;// 记录当前按钮的位置

    public ArrayList<String> items;

    /**
     * Text that marks an entry as available. Changing it through setHomeDeliveryLabel changes
     * which rows are drawn grey.
     */
    public String homeDeliveryLabel = "送货上门";

    public GuideSingleProductPopDmAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    //定义接口---回调
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public GuideSingleProductPopDmAdapter.OnItemClickListener itemClickListener;



    //提供set方法
    public void setOnItemClickListener(GuideSingleProductPopDmAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DmViewHolder dmHolder = (DmViewHolder)holder;
        // onClick reads this tag to find the row, so it must be refreshed on each bind of a
        // recycled view.
        holder.itemView.setTag(position);
        dmHolder.textView.setText(items.get(position));
        // Grey rows are never highlighted, even when selectedPosition points at them. For example,
        // with items [送货上门, other] and selectedPosition 1, row 0 is drawn black on the plain
        // background and row 1 is drawn grey.
        if (!items.get(position).equals(homeDeliveryLabel) && !items.get(position).equals("送货上门")){
            dmHolder.layout.setBackgroundResource(2131624022);
            dmHolder.textView.setTextColor(Color.GRAY);
        } else {
            dmHolder.layout.setBackgroundResource(2131624021);
            dmHolder.textView.setTextColor(Color.BLACK);

            // Only the available row at selectedPosition is drawn with the highlighted background
            // and white text.
            if (selectedPosition == position) {
                dmHolder.layout.setBackgroundResource(2131624025);
                dmHolder.textView.setTextColor(Color.WHITE);
            } else {
                dmHolder.layout.setBackgroundResource(2131624021);
                dmHolder.textView.setTextColor(Color.BLACK);

            }
        }
    }

    class DmViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout layout;
        public final TextView textView;

        public DmViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.ll_dm_item);
            textView = (TextView) itemView.findViewById(R.id.tv_item_dm);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = View.inflate(context, 2131492948, null);
        // One listener, the adapter itself, serves all rows. It tells rows apart by the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);//将创建的View注册点击事件
        return new GuideSingleProductPopDmAdapter.DmViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        if (itemClickListener != null) {
            // Grey rows are not filtered out here. A tap on one still sends its position to the
            // callback like any other row.
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }


    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * The rebind is needed because onBindViewHolder compares each entry against this label to
     * decide grey or available.
     */
    public void setHomeDeliveryLabel(String homeDeliveryLabel){
        this.homeDeliveryLabel = homeDeliveryLabel;
        notifyDataSetChanged();
    }

}
