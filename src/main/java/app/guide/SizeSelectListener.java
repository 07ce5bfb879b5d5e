/*
 * Size click handler that marks the tapped size selected, stores its proDetailSid on the activity
 * and requests stock through the cart presenter. It then passes each shop of that size to the
 * delivery-method adapter together with a SingleProductPopDmClickListener. It follows the same
 * steps as ColorSizeSelectListener, but holds the activity directly and uses getPresenterForCart
 * instead of getPresenterForDetail.
 */
package app.guide;

import android.view.View;

import com.beltatro.android_m.entity.GuideSingleProductEntity;
import com.beltatro.android_m.vp.main.owner.guide.GuideSingleProductPopSizeAdapter;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

import java.util.List;

/**
 * Handles a size tap in the single-product popup. position indexes getProStanList, so it must be
 * within that list.
 */
public class SizeSelectListener implements GuideSingleProductPopSizeAdapter.OnItemClickListener {
    public final SingleProductActivity activity;

    public SizeSelectListener(SingleProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        SingleProductActivity.getSizeAdapter(activity).setSelectedPosition(position);
        long proDetailSid = SingleProductActivity.getProStanList(activity).get(position).getProDetailSid();
        SingleProductActivity.setProDetailSid(activity, proDetailSid + "");
        // Runs after setProDetailSid, so stock is requested for the size just tapped.
        SingleProductActivity.getPresenterForCart(activity).requestStock(
                SingleProductActivity.getProDetailSid(activity), SingleProductActivity.getSupplySid(activity));
        final List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProStanListBean.ShopListBean> shopList =
                SingleProductActivity.getProStanList(activity).get(position).getShopList();
        // One pass per shop in list order; an empty shop list leaves the adapter's label and
        // listener unchanged.
        for (int i = 0; i < shopList.size(); i++) {
            GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProStanListBean.ShopListBean shopListBean = shopList.get(i);
            String shopName = shopListBean.getShopName();
            SingleProductActivity.getDmAdapter(activity).setHomeDeliveryLabel(shopName);
            SingleProductActivity.getDmAdapter(activity).setOnItemClickListener(new SingleProductPopDmClickListener(this, shopName));
        }
    }
}
