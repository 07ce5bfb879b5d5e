/*
 * Binds each Mall into the single layout item_scan_image for BaseListAdapter, showing its shop
 * name with a look that follows isSelect. Selected entries get the grey chamfered background with
 * white text, and all others get the plain rectangle with black text. getViewType returns the
 * layout id itself for every item.
 */
package app.home.list;

import app.adapter.BaseListAdapter;
import app.adapter.ViewHolder;

import android.graphics.Color;
import android.widget.TextView;

import com.beltatro.android_m.vp.main.store.StorePresenter;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.Mall;

import java.util.List;

public class MallSelectAdapter extends BaseListAdapter<Mall,StorePresenter> {

    public MallSelectAdapter(List<Mall> items) {
        super(items);
    }

    @Override
    public void convert(ViewHolder holder, Mall item, int itemType, int position) {
        TextView name = (TextView) holder.findView(R.id.name);
        // Both branches set the background and the colour, so a reused row never keeps the other
        // state's look.
        if (item.isSelect()) {
            name.setBackgroundResource(R.drawable.square_chamfer_grey_shape);
            name.setTextColor(Color.WHITE);
        } else {
            name.setBackgroundResource(R.drawable.shape_rectangle);
            name.setTextColor(Color.BLACK);
        }

        name.setText(item.getShopName());
    }

    @Override
    public int getViewType(Mall item, int itemType, int position) {
        return R.layout.item_scan_image;
    }
}
