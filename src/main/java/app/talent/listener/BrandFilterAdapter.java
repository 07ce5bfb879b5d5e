/*
 * A RecyclerView adapter that shows up to nine brand or category labels and tracks which one is
 * selected. It picks the text by filterType: "2" shows category names and any other value shows
 * brand names. Each bound label gets an ItemPositionClickListener that records the clicked
 * position in selectedPosition, notifies the outside OnItemClickListener, and then redraws every
 * row so only the new selection shows the selected style. clearSelection resets that shared state
 * the same way.
 */
package app.talent.listener;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.vp.main.owner.cynorel.bean.BrandAndCategoryBean;

import java.util.ArrayList;

public class BrandFilterAdapter extends RecyclerView.Adapter<BrandFilterAdapter.ItemViewHolder> {
    public Activity activity;
    /**
     * Compared with "2" in onBindViewHolder to choose category names; every other value falls back
     * to brand names.
     */
    public String filterType;

    public ArrayList<BrandAndCategoryBean> items;
    public OnItemClickListener listener;

    public BrandFilterAdapter(ArrayList<BrandAndCategoryBean> items, Activity activity,String type) {
        this.items = items;
        this.activity = activity;
        this.filterType=type;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_category_filter, null, false);
        return new ItemViewHolder(v);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Index of the highlighted row, where -1 means nothing is selected; set by
     * ItemPositionClickListener and read on every bind.
     */
    public int selectedPosition = -1;

    public void clearSelection() {
        selectedPosition = -1;
        // A full refresh is needed because the previously selected row, wherever it is, must lose
        // its selected background.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is capped at nine, so 12 items show 9 rows, 5 items show 5, and a null list
        // shows none.
        int itemCount=0;
        if (items!=null){
            if (items.size()>9){
                itemCount=9;
            }else {
                itemCount=items.size();
            }
        }
        return itemCount;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Selection styling comes first so that the special "other" label below can override it,
        // even when that label is the selected row.
        if (position == selectedPosition) {
            holder.label.setBackgroundResource(R.drawable.publish_filter_item_bg_selected);
            holder.label.setTextColor(AppLike.getContext().getResources().getColor(R.color.red_f23c3c));
        } else {
            holder.label.setBackgroundResource(R.drawable.publish_filter_item_bg);
            holder.label.setTextColor(AppLike.getContext().getResources().getColor(R.color.textBlack));
        }
        if (filterType.equals("2")){
            holder.label.setText(items.get(position).getCategoryName());
            // The row whose name equals the other-category string always gets its own background
            // and red text, whatever the selection state.
            if(items.get(position).getCategoryName().equals(AppLike.getContext().getResources().getString(R.string.other_category_title))){
                holder.label.setBackgroundResource(R.drawable.shape_all_brands_category_bg);
                holder.label.setTextColor(AppLike.getContext().getResources().getColor(R.color.red_FC444E));
            }
        }else {
            holder.label.setText(items.get(position).getBrandName());
            if(items.get(position).getBrandName().equals(AppLike.getContext().getResources().getString(R.string.other_brand_title))){
                holder.label.setBackgroundResource(R.drawable.shape_all_brands_category_bg);
                holder.label.setTextColor(AppLike.getContext().getResources().getColor(R.color.red_FC444E));
            }
        }

        // A new listener holding this position is attached on each bind; because clicks trigger
        // notifyDataSetChanged, positions are rebound before they can go stale.
        holder.label.setOnClickListener(new ItemPositionClickListener(this,position));

    }

    //-------------------------------------------------------------------------------
    //--------------------------------------内部视图---------------------------------
    //-------------------------------------------------------------------------------
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public ItemViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.iv_label);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives only the clicked view; the clicked index is already stored in the adapter's
         * selectedPosition when this is called.
         */
        void onItemClick( View view);
    }

    private class ItemPositionClickListener implements View.OnClickListener{
        private int position;
        private BrandFilterAdapter adapter;

        public ItemPositionClickListener(BrandFilterAdapter adapter,int position) {
            this.adapter=adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Stored before the listener runs, so a listener that reads selectedPosition sees the
            // new value.
            adapter.selectedPosition = position;
            if (adapter.listener != null) {
                adapter.listener.onItemClick(v);
            }
            // Rebinding all rows moves the selected style from the old row to the new one.
            adapter.notifyDataSetChanged();
        }
    }

}
