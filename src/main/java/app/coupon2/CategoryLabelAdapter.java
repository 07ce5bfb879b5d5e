/*
 * Binds category labels to clickable text items and marks one as selected at a time. convert
 * stores each label's sid as the item's tag. onClick moves the selected state from the previous
 * view to the clicked one and passes that tag as an int to the listener set through
 * setCategoryListener, which has to be set before the first click.
 */
package app.coupon2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beltatro.android_m.entity.car.coupon.CategoryLable;

import java.util.List;

import tracking.ClickTracker;

public class  CategoryLabelAdapter extends com.beltatro.android_m.adapter.CommonRecAdapter<CategoryLable> implements View.OnClickListener {

    public interface OnCategorySelectListener {
        void onCategorySelected(int categoryId);
    }

    public OnCategorySelectListener categoryListener;
    /**
     * Kept so the next click can clear its selected state. A click on this same view returns
     * early, so the listener is not called again for the category already shown.
     */
    public View selectedView;

    public CategoryLabelAdapter(Context context, List data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(MyViewHolder viewHolder, CategoryLable categoryLable) {
        ((TextView) viewHolder.itemView).setText(categoryLable.categoryDisplayName);
        viewHolder.itemView.setTag(categoryLable.sid);
        viewHolder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        if (selectedView == v) {
            return;
        }
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        selectedView = v;
        selectedView.setSelected(true);
        categoryListener.onCategorySelected((int) selectedView.getTag());
    }

    public void setCategoryListener(OnCategorySelectListener listener) {
        this.categoryListener = listener;
    }
}
