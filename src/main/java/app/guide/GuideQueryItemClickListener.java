/*
 * Handles a tap on a row of the guide query list. It marks the row selected in the adapter, copies
 * that row's price, product, shop, supply and brand fields into the EditGoodsActivity through its
 * static setters, and logs what was stored. items is indexed with the position the adapter
 * reports, so both must hold the same rows in the same order.
 */
package app.guide;

import android.util.Log;

import com.beltatro.android_m.entity.GuideQueryListEntity;
import com.beltatro.android_m.vp.main.owner.guide.EditGoodsActivity;
import com.beltatro.android_m.vp.main.owner.guide.GuideQueryRecyclerAdapter;

import java.util.List;

public class GuideQueryItemClickListener implements GuideQueryRecyclerAdapter.OnQueryItemClickListener {
    public final EditGoodsActivity activity;
    public final GuideQueryRecyclerAdapter adapter;
    public final List<GuideQueryListEntity.DataBean.RowsBean> items;

    public GuideQueryItemClickListener(EditGoodsActivity activity, GuideQueryRecyclerAdapter adapter, List<GuideQueryListEntity.DataBean.RowsBean> items) {
        this.activity = activity;
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public void onItemClick(int position) {
        // Selection is updated before any field is copied. The position must be a valid index into
        // items, or the first items.get below throws IndexOutOfBoundsException and leaves the
        // activity's fields unchanged.
        adapter.setSelectedPosition(position);
        // Copy the chosen product's data into the edit screen
        EditGoodsActivity.setOriginPrice(activity, items.get(position).getOriginPrice());
        EditGoodsActivity.setCurrentPrice(activity, items.get(position).getCurrentPrice());
        EditGoodsActivity.setProductSid(activity, items.get(position).getProductSid());
        EditGoodsActivity.setProductName(activity, items.get(position).getProName());
        EditGoodsActivity.setProductSupplySid(activity, items.get(position).getSupplySid());
        EditGoodsActivity.setBrandSid(activity, items.get(position).getBrandSid());
        EditGoodsActivity.setProductSku(activity, items.get(position).getProSku());
        EditGoodsActivity.setProductShopSid(activity, items.get(position).getShopSid());

        // Display names are stored alongside the sids above, so the edit screen keeps both the id
        // and the label for shop, supply and brand.
        EditGoodsActivity.setShopName(activity, items.get(position).getShopName());
        EditGoodsActivity.setSupplyName(activity, items.get(position).getSupplyName());
        EditGoodsActivity.setBrandName(activity, items.get(position).getBrandName());

        // Reads the values back through the activity getters, so the log shows what was actually
        // stored. The origin price is the only copied field that is not logged.
        Log.e("pushgoods", EditGoodsActivity.getCurrentPrice(activity) + "---"
                + EditGoodsActivity.getProductSid(activity) + "---"
                + EditGoodsActivity.getProductName(activity) + "---"
                + EditGoodsActivity.getProductSupplySid(activity) + "---"
                + EditGoodsActivity.getBrandSid(activity) + "---"
                + EditGoodsActivity.getProductSku(activity) + "---"
                + EditGoodsActivity.getProductShopSid(activity) + "---"
                + EditGoodsActivity.getShopName(activity) + "---"
                + EditGoodsActivity.getSupplyName(activity) + "---"
                + EditGoodsActivity.getBrandName(activity));
    }
}
