/*
 * Adapter that lists brand records in a RecyclerView, showing one field per row as chosen by
 * displayMode and, if enabled, tinting each row by its brand name. The brand list comes from the
 * two-argument constructor or from setBrands, and it must be non-null before the RecyclerView asks
 * for a count. Each bound row gets its own click listener. That listener keeps the row position
 * and, at click time, forwards to whatever OnItemClickListener the adapter holds then.
 */
package com.beltatro.android_m.vp.main.owner.cynorel;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.owner.cynorel.bean.BrandDetailBean;

import java.util.List;

public class BrandRecycleViewAdapter extends RecyclerView.Adapter<BrandRecycleViewAdapter.BrandViewHolder> {

    /**
     * Read on every count and bind. Replacing it through setBrands only assigns the field and does
     * not notify the RecyclerView.
     */
    public List<BrandDetailBean> brands;

    /**
     * 0 shows the brand name, 1 the floor size and 2 the product SKU. Any other value leaves the
     * row text as it was.
     */
    public int displayMode;

    public Activity activity;

    public boolean highlightEnabled = false;

    public OnItemClickListener onItemClickListener;

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;


        public BrandViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.brand_et);

        }
    }


    public BrandRecycleViewAdapter(Activity activity) {
        this.activity = activity;
    }


    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {

        return new BrandViewHolder(activity.getLayoutInflater().inflate(R.layout.publish_brand, null, false));
    }


    public void setBrands(List<BrandDetailBean> brands) {
        this.brands = brands;
    }

    public BrandRecycleViewAdapter(List<BrandDetailBean> brands, Activity activity) {
        this.brands = brands;
        this.activity = activity;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder brandViewHolder, int position) {

        switch (displayMode) {
            case 0:
                brandViewHolder.textView.setText(brands.get(position).getBrandName());
                break;
            case 1:
                brandViewHolder.textView.setText(brands.get(position).getFloorSize());
                break;
            case 2:
                // Only mode 2 changes the gravity, left-aligning the SKU text.
                brandViewHolder.textView.setGravity(Gravity.LEFT);
                brandViewHolder.textView.setText(brands.get(position).getProductSku());
                break;
        }


        // A one-character name always gets the green background, because the length test fails
        // first. A longer name is white unless its hashCode lands in 65..90, the char codes of 'A'
        // to 'Z'. For example, "N" is green, while "Nike" and the empty string (hash 0) are white.
        if (highlightEnabled) {
            if (brands.get(position).getBrandName().length() != 1 && (brands.get(position).getBrandName().hashCode() >= 91 || brands.get(position).getBrandName().hashCode() <= 64))
                brandViewHolder.textView.setBackgroundResource(R.drawable.white_brand_background);
            else
                brandViewHolder.textView.setBackgroundResource(R.drawable.green_brand_background);
        }

        // A new listener is made on each bind so it holds this row's current position. The
        // adapter's listener is looked up only when the row is clicked.
        brandViewHolder.textView.setOnClickListener(new BrandItemClickListener(this, position));
    }


    private static class BrandItemClickListener implements View.OnClickListener {

        private BrandRecycleViewAdapter brandRecycleViewAdapter;
        private int position;

        public BrandItemClickListener(BrandRecycleViewAdapter brandRecycleViewAdapter, int position) {
            this.brandRecycleViewAdapter = brandRecycleViewAdapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            // The null check means clicks are ignored while no listener has been set.
            if (getOnItemClickListener(brandRecycleViewAdapter) != null)
                getOnItemClickListener(brandRecycleViewAdapter).onItemClick(v, position);

        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static OnItemClickListener getOnItemClickListener(BrandRecycleViewAdapter brandRecycleViewAdapter) {
        return brandRecycleViewAdapter.onItemClickListener;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
