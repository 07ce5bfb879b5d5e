/*
 * Lists queried products, with SKU, category, both prices, name, a status label, a reason, and a
 * check icon on the single row at selectedPosition. onBindViewHolder fills each row and stores its
 * position as the view tag. onClick, registered on every row in onCreateViewHolder, passes that
 * position to the listener. Calling setSelectedPosition moves the check mark and rebinds all rows,
 * so at most one row shows the checked icon at a time.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.GuideQueryListEntity;

import java.util.List;

public class GuideQueryRecyclerAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    /**
     * This is the caller's list reference; it must be non-null because getItemCount reads its
     * size.
     */
    public List<GuideQueryListEntity.DataBean.RowsBean> items;
    public Context context;
    public boolean checkable = false;
    public OnQueryItemClickListener onItemClickListener;
    /**
     * -1 matches no row, so every icon starts unchecked.
     */
    public int selectedPosition = -1;

    public GuideQueryRecyclerAdapter(List<GuideQueryListEntity.DataBean.RowsBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(OnQueryItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QueryRecyclerViewHolder viewHolder = (QueryRecyclerViewHolder) holder;
        viewHolder.skuView.setText(items.get(position).getProSku());
        viewHolder.categoryView.setText(items.get(position).getCategoryName());
        // Concatenating "" turns the price into a String. If the getter returns an int, this
        // avoids the setText(int) overload, which treats its argument as a string resource id.
        viewHolder.originPriceView.setText(items.get(position).getOriginPrice()+"");
        viewHolder.currentPriceView.setText(items.get(position).getCurrentPrice()+"");
        viewHolder.productNameView.setText(items.get(position).getProName());
        // getStatus() is compared against 0, 1, 2 and 3 in turn, and each of these values selects
        // its own fixed label.
        if (items.get(position).getStatus() == 0){
            viewHolder.statusView.setText("未编辑");
        } else if (items.get(position).getStatus() == 1){
            viewHolder.statusView.setText("已上架");
        } else if (items.get(position).getStatus() == 2) {
            viewHolder.statusView.setText("编辑再上架");
        } else if (items.get(position).getStatus() == 3) {
            viewHolder.statusView.setText("下架");
        }
        viewHolder.reasonView.setText(items.get(position).getReason());
        // Both icons are set explicitly because rows are recycled; a reused view would otherwise
        // keep a previous row's check.
        if (selectedPosition == position){
            viewHolder.checkImageView.setImageResource(R.mipmap.icon_checked);
        } else {
            viewHolder.checkImageView.setImageResource(R.mipmap.icon_uncheck);
        }
        // The position tag is what onClick reads; it is refreshed on each bind.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        if (onItemClickListener != null){
            int position = (int) v.getTag();
            // Only the position is reported; a caller that wants to check a row would pass it to
            // setSelectedPosition.
            onItemClickListener.onItemClick(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.guide_querylist_item,null);
        // Building the holder before attaching the listener is harmless; both work on the same
        // inflated view.
        QueryRecyclerViewHolder holder = new QueryRecyclerViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    private class QueryRecyclerViewHolder extends RecyclerView.ViewHolder {

        public final TextView skuView;
        public final TextView categoryView;
        public final TextView originPriceView;
        public final TextView currentPriceView;
        public final TextView productNameView;
        public final TextView statusView;
        public final TextView reasonView;
        public final ImageView checkImageView;

        public QueryRecyclerViewHolder(View itemView) {
            super(itemView);
            // Finds all eight child views once per created row, so binding does not search the
            // view tree.
            checkImageView = (ImageView) itemView.findViewById(R.id.iv_check);
            skuView = (TextView) itemView.findViewById(R.id.tv_sku);
            categoryView = (TextView) itemView.findViewById(R.id.tv_query_category);
            originPriceView = (TextView) itemView.findViewById(R.id.tv_original_price);
            currentPriceView = (TextView) itemView.findViewById(R.id.tv_query_current_price);
            productNameView = (TextView) itemView.findViewById(R.id.tv_query_product_name);
            statusView = (TextView) itemView.findViewById(R.id.tv_status);
            reasonView = (TextView) itemView.findViewById(R.id.tv_cause);
        }
    }

    public interface OnQueryItemClickListener{
        void onItemClick(int position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // notifyDataSetChanged redraws every row; going from 1 to 4 unchecks row 1 and checks row
        // 4 in the same pass.
        notifyDataSetChanged();
    }
}
