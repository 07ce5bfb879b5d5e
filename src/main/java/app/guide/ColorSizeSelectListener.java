/*
 * Size click handler reached through SingleProductColorClickListener. For the tapped size it marks
 * the item selected, stores the item's proDetailSid on the activity and asks the detail presenter
 * for stock of that detail and supply. It then hands each shop of that size to the delivery-method
 * adapter, installing a NestedShopSelectListener bound to that shop's name.
 */
package app.guide;

import android.util.Log;
import android.view.View;

import com.beltatro.android_m.entity.GuideSingleProductEntity;
import com.beltatro.android_m.vp.main.owner.guide.GuideSingleProductPopSizeAdapter;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

import java.util.List;

public class ColorSizeSelectListener implements GuideSingleProductPopSizeAdapter.OnItemClickListener {
    public final SingleProductColorClickListener outer;

    public ColorSizeSelectListener(SingleProductColorClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(View view, int position) {
        SingleProductActivity.getSizeAdapter(outer.activity).setSelectedPosition(position);
        // position indexes getProStanList, so the size adapter and that list must share order and
        // length.
        long proDetailSid2 = SingleProductActivity.getProStanList(outer.activity).get(position).getProDetailSid();
        SingleProductActivity.setProDetailSid(outer.activity, proDetailSid2 + "");
        Log.e("proDetailSid2", SingleProductActivity.getProDetailSid(outer.activity) + "---" + SingleProductActivity.getSupplySid(outer.activity));
        // Runs after setProDetailSid, so stock is requested for the size just tapped.
        SingleProductActivity.getPresenterForDetail(outer.activity).requestStock(
                SingleProductActivity.getProDetailSid(outer.activity), SingleProductActivity.getSupplySid(outer.activity));
        final List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProStanListBean.ShopListBean> shopList =
                SingleProductActivity.getProStanList(outer.activity).get(position).getShopList();
        // Runs once per shop in list order; with an empty shop list, the adapter's label and
        // listener keep their previous values.
        for (int i = 0; i < shopList.size(); i++) {
            GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProStanListBean.ShopListBean shopListBean = shopList.get(i);
            String shopName = shopListBean.getShopName();
            SingleProductActivity.getDmAdapter(outer.activity).setHomeDeliveryLabel(shopName);
            SingleProductActivity.getDmAdapter(outer.activity).setOnItemClickListener(new NestedShopSelectListener(this,shopName));
        }
    }
}
