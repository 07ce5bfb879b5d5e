/*
 * Lists size options, each entry's getProStanName text, as selectable chips and highlights the row
 * at selectedPosition. Binding tags each item view with its position, and the shared onClick reads
 * the tag and passes it to the registered OnItemClickListener. The selection only changes when the
 * caller calls setSelectedPosition, which rebinds every row.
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
 * Description: 商品详情页，尺码选择器的适配器
 */
public class GuideSingleProductPopSizeAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public Context context;
    public List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProStanListBean> sizeList;

    /**
     * Starts at 0, so the first size shows as chosen until setSelectedPosition is called. The
     * value is not checked against the size of sizeList.
     */
    public int selectedPosition = 0;// 记录当前按钮的位置

    public GuideSingleProductPopSizeAdapter(Context context,
                                            List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProStanListBean> sizeList) {
        this.context = context;
        this.sizeList = sizeList;
    }

    //定义接口---回调
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public GuideSingleProductPopSizeAdapter.OnItemClickListener itemClickListener;

    //提供set方法
    public void setOnItemClickListener(GuideSingleProductPopSizeAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return sizeList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SizeViewHolder sizeHolder = (SizeViewHolder) holder;
        sizeHolder.textView.setText(sizeList.get(position).getProStanName());

        // Both branches reset the background and the text colour, so a recycled view drops any
        // earlier highlight.
        if (selectedPosition == position) {
            sizeHolder.layout.setBackgroundResource(2131624025);
            sizeHolder.textView.setTextColor(Color.WHITE);
        } else {
            sizeHolder.layout.setBackgroundResource(2131624021);
            sizeHolder.textView.setTextColor(Color.BLACK);
        }
        // Set on every bind so that onClick gets this row's position, not the position of the row
        // the recycled view held before.
        holder.itemView.setTag(position);
    }

    class SizeViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;
        public final LinearLayout layout;

        public SizeViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_size_item);
            layout = (LinearLayout) itemView.findViewById(R.id.ll_size_item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = View.inflate(context, 2131492949, null);
        // The adapter itself is the one click listener for all rows.
        view.setOnClickListener(this);
        return new SizeViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        if (itemClickListener != null) {
            int position = (int) v.getTag();
            // Without a listener, only the ClickTracker call runs.
            itemClickListener.onItemClick(v, position);
        }

    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full rebind clears the previous highlight and draws the new one.
        notifyDataSetChanged();
    }
}
