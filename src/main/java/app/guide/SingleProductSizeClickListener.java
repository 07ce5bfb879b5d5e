/*
 * Handles a tap on a size of the single product. It highlights the size, stores its detail sid on
 * the activity, and asks the presenter for stock of that detail sid and the supply sid. It then
 * registers the size's shops with the shop adapter.
 */
package app.guide;

import android.util.Log;
import android.view.View;

import com.beltatro.android_m.entity.GuideSingleProductEntity;
import com.beltatro.android_m.vp.main.owner.guide.GuideSingleProductPopSizeAdapter;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

import java.util.List;

public class SingleProductSizeClickListener implements GuideSingleProductPopSizeAdapter.OnItemClickListener{

    public final SingleProductActivity activity;

    public SingleProductSizeClickListener(SingleProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        SingleProductActivity.getSizeAdapter(activity).setSelectedPosition(position);
        long proDetailSid = SingleProductActivity.getProStanList(activity).get(position).getProDetailSid();
        // The long sid is stored as text, so 12345 becomes "12345", and it is read back through
        // getProDetailSid for the stock request.
        SingleProductActivity.setProDetailSid(activity,proDetailSid + "");
        Log.e("proDetailSid2",SingleProductActivity.getShopSid(activity) + "---" + proDetailSid + "---" + SingleProductActivity.getSupplySid(activity));
        SingleProductActivity.getPresenter(activity).requestStock(SingleProductActivity.getProDetailSid(activity), SingleProductActivity.getSupplySid(activity));
        List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProStanListBean.ShopListBean> shops = SingleProductActivity.getProStanList(activity).get(position).getShopList();
        // Each shop of the size is passed in turn to setHomeDeliveryLabel and gets its own
        // ShopFilterItemClickListener. An empty shop list leaves the adapter untouched.
        for (int k = 0; k < shops.size(); k++) {
            String shopName = shops.get(k).getShopName();
            SingleProductActivity.getDmAdapter(activity).setHomeDeliveryLabel(shopName);
            SingleProductActivity.getDmAdapter(activity).setOnItemClickListener(new ShopFilterItemClickListener(this, shopName));
        }
    }
}
