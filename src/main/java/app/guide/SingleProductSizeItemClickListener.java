/*
 * Handles a size pick. It selects the row, stores the size's detail sid on the activity, and asks
 * the stock presenter for stock of that sid and supply. It then points the delivery-mode adapter
 * at the size's shops.
 */
package app.guide;

import android.view.View;

import com.beltatro.android_m.entity.GuideSingleProductEntity;
import com.beltatro.android_m.vp.main.owner.guide.GuideSingleProductPopSizeAdapter;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

import java.util.List;

public class SingleProductSizeItemClickListener implements GuideSingleProductPopSizeAdapter.OnItemClickListener {
    public final SingleProductColorItemClickListener owner;

    public SingleProductSizeItemClickListener(SingleProductColorItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        SingleProductActivity.getSizeAdapter(owner.activity).setSelectedPosition(position);
        long proDetailSid = SingleProductActivity.getProStanList(owner.activity)
                .get(position).getProDetailSid();
        // Concatenation turns the long sid into text, so 10234 becomes "10234". The stock request
        // reads the sid back through the getter, so this set must come first.
        SingleProductActivity.setProDetailSid(owner.activity, proDetailSid + "");
        SingleProductActivity.getPresenterForStock(owner.activity)
                .requestStock(SingleProductActivity.getProDetailSid(owner.activity),
                        SingleProductActivity.getSupplySid(owner.activity));

        List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProStanListBean.ShopListBean> shopList
                = SingleProductActivity.getProStanList(owner.activity).get(position).getShopList();

        // Each pass overwrites the label and listener set by the previous one, so after the loop
        // the adapter holds those of the last shop. An empty shop list leaves both as they were.
        for (int i = 0; i < shopList.size(); i++) {
            String shopName = shopList.get(i).getShopName();
            SingleProductActivity.getDmAdapter(owner.activity).setHomeDeliveryLabel(shopName);
            SingleProductActivity.getDmAdapter(owner.activity).setOnItemClickListener(
                    new SingleProductDmItemClickListener(SingleProductSizeItemClickListener.this, shopName)
            );
        }
    }
}
