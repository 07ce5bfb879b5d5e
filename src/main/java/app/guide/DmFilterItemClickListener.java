/*
 * Handles a tap in the shop list of the single-product screen for one shop name bound at
 * construction. A tap on that shop's own entry, or on the home-delivery entry, updates the
 * activity's quantity, selected position and channel code. Any other tap changes nothing.
 */
package app.guide;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.guide.GuideSingleProductPopDmAdapter;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

public class DmFilterItemClickListener implements GuideSingleProductPopDmAdapter.OnItemClickListener{

    public final SingleProductActivity activity;
    public final String shopName;

    public DmFilterItemClickListener(SingleProductActivity activity, String shopName) {
        this.activity = activity;
        this.shopName = shopName;
    }

    @Override
    public void onItemClick(View view, int position) {
        //判断点击的门店是否有货
        if (shopName.equals(SingleProductActivity.getShopTypeNames(activity).get(position))) {
            SingleProductActivity.setQuantity(activity,"0");
            SingleProductActivity.getDmAdapter(activity).setSelectedPosition(position);
            if (SingleProductActivity.getShopTypeNames(activity).get(position).equals("上品+")) {
                SingleProductActivity.setChannelCode(activity,"1002");
            } else if (SingleProductActivity.getShopTypeNames(activity).get(position).equals("五棵松店")) {
                SingleProductActivity.setChannelCode(activity,"1004");
            } else if (SingleProductActivity.getShopTypeNames(activity).get(position).equals("回龙观店")) {
                SingleProductActivity.setChannelCode(activity,"1010");
            } else if (SingleProductActivity.getShopTypeNames(activity).get(position).equals("来广营店")) {
                SingleProductActivity.setChannelCode(activity,"1008");
            } else if (SingleProductActivity.getShopTypeNames(activity).get(position).equals("草桥店")) {
                SingleProductActivity.setChannelCode(activity,"1011");
            }
        } else {
            // This runs only when the tapped name differs from the bound shop. The home-delivery
            // entry ("送货上门") gets quantity "1" and channel "1008". If the bound name were that
            // text itself, the first branch would take it and set no channel.
            if (SingleProductActivity.getShopTypeNames(activity).get(position).equals("送货上门")) {
                SingleProductActivity.setQuantity(activity,"1");
                SingleProductActivity.getDmAdapter(activity).setSelectedPosition(position);
                SingleProductActivity.setChannelCode(activity,"1008");
            }
        }
    }
}
