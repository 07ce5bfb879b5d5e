/*
 * Delivery-method click handler bound to one shop name that updates SingleProductActivity
 * directly. A tap on the entry labelled with that shop name sets quantity "0", selects it and maps
 * five fixed labels to channel codes. A tap on the separate fixed label sets quantity "1" and
 * channel code "1008", and other taps are ignored.
 */
package app.guide;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.guide.GuideSingleProductPopDmAdapter;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

public class ShopSelectListener implements GuideSingleProductPopDmAdapter.OnItemClickListener {
    public final SingleProductActivity activity;
    public final String shopName;

    public ShopSelectListener(SingleProductActivity activity, String shopName) {
        this.activity = activity;
        this.shopName = shopName;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes getShopTypeNames and must lie within it; each branch re-reads the label
        // at that index.
        if (shopName.equals(SingleProductActivity.getShopTypeNames(activity).get(position))) {
            SingleProductActivity.setQuantity(activity, "0");
            SingleProductActivity.getDmAdapter(activity).setSelectedPosition(position);
            // A matching label outside these five leaves the channel code at its previous value.
            if (SingleProductActivity.getShopTypeNames(activity).get(position).equals("上品+")) {
                SingleProductActivity.setChannelCode(activity, "1002");
            } else if (SingleProductActivity.getShopTypeNames(activity).get(position).equals("五棵松店")) {
                SingleProductActivity.setChannelCode(activity, "1004");
            } else if (SingleProductActivity.getShopTypeNames(activity).get(position).equals("回龙观店")) {
                SingleProductActivity.setChannelCode(activity, "1010");
            } else if (SingleProductActivity.getShopTypeNames(activity).get(position).equals("来广营店")) {
                SingleProductActivity.setChannelCode(activity, "1008");
            } else if (SingleProductActivity.getShopTypeNames(activity).get(position).equals("草桥店")) {
                SingleProductActivity.setChannelCode(activity, "1011");
            }
        } else if (SingleProductActivity.getShopTypeNames(activity).get(position).equals("送货上门")) {
            // If shopName equals this fixed label, the first branch catches the tap instead and no
            // channel code is set.
            SingleProductActivity.setQuantity(activity, "1");
            SingleProductActivity.getDmAdapter(activity).setSelectedPosition(position);
            SingleProductActivity.setChannelCode(activity, "1008");
        }
    }
}
