/*
 * Lists a product's colour options as selectable chips and highlights the row at selectedPosition.
 * Each bind tags the item view with its position, and the shared onClick reads that tag back to
 * tell the registered OnItemClickListener which row was tapped. A tap does not move the highlight
 * by itself; the caller has to call setSelectedPosition, which rebinds every row.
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
import com.beltatro.android_m.entity.GuideSingleProductEntity;

import java.util.List;

import tracking.ClickTracker;

/**
 * Description: 商品详情页，颜色选择器的适配器
 */
public class GuideSingleProductPopColorAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public Context context;
    public List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean> colorList;

    /**
     * Index into colorList of the highlighted chip. It starts at 0, so the first colour shows as
     * chosen before any tap.
     */
    public int selectedPosition = 0;// 记录当前按钮的位置

    public GuideSingleProductPopColorAdapter(Context context, List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean> colorList) {
        this.context = context;
        this.colorList = colorList;
    }

    //定义接口---回调
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public GuideSingleProductPopColorAdapter.OnItemClickListener itemClickListener;

    //提供set方法
    public void setOnItemClickListener(GuideSingleProductPopColorAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        return colorList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorHolder = (ColorViewHolder) holder;
        colorHolder.textView.setText(colorList.get(position).getProColorName());
        // onClick reads this tag to find the row. It is set on every bind because a recycled view
        // still carries its previous row's tag.
        holder.itemView.setTag(position);

        // Both branches set the background and the text colour, so a recycled view never keeps the
        // highlight of the row it showed before.
        if (selectedPosition == position) {
            colorHolder.layout.setBackgroundResource(2131624025);
            colorHolder.textView.setTextColor(Color.WHITE);
        } else {
            colorHolder.layout.setBackgroundResource(2131624021);
            colorHolder.textView.setTextColor(Color.BLACK);
        }
    }

    class ColorViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout layout;
        public final TextView textView;

        public ColorViewHolder(View itemView) {
            super(itemView);

            layout = (LinearLayout) itemView.findViewById(R.id.ll_color_item);
            textView = (TextView) itemView.findViewById(R.id.tv_color_item);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = View.inflate(context, 2131492947, null);
        // The adapter itself is the single click listener for all rows. Rows are told apart only
        // by the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return new ColorViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // With no listener set, the tap is only reported to ClickTracker.
        if (itemClickListener != null) {
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    }


    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full rebind both clears the old highlight and draws the new one.
        notifyDataSetChanged();
    }
}
