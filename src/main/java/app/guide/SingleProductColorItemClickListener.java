/*
 * Handles a colour pick in the single-product popup. It marks the colour selected, replaces the
 * activity's size list with that colour's sizes, refreshes the size adapter, and installs a size
 * listener that reaches the activity through this object.
 */
package app.guide;

import android.view.View;

import com.beltatro.android_m.entity.GuideSingleProductEntity;
import com.beltatro.android_m.vp.main.owner.guide.GuideSingleProductPopColorAdapter;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

import java.util.List;

public class SingleProductColorItemClickListener implements GuideSingleProductPopColorAdapter.OnItemClickListener {
    public final SingleProductActivity activity;

    public SingleProductColorItemClickListener(SingleProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, final int position) {

        SingleProductActivity.getColorAdapter(activity).setSelectedPosition(position);

        List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProStanListBean> proStanList =
                SingleProductActivity.getColorList(activity).get(position).getProStanList();

        // Clearing and refilling keeps the same list object in the activity, so anything holding
        // that list sees the new sizes. The adapter is notified only after the refill.
        SingleProductActivity.getProStanList(activity).clear();
        SingleProductActivity.getProStanList(activity).addAll(proStanList);

        SingleProductActivity.getSizeAdapter(activity).notifyDataSetChanged();

        SingleProductActivity.getSizeAdapter(activity).setOnItemClickListener(new SingleProductSizeItemClickListener(this));
    }
}
