/*
 * Applies a tap in the shop list of the single-product screen, following the same rules as
 * DmFilterItemClickListener but reaching the activity through the size listener that created it.
 * SingleProductSizeClickListener builds one of these for each shop of the selected size and binds
 * that shop's name here.
 */
package app.guide;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.guide.GuideSingleProductPopDmAdapter;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

public class ShopFilterItemClickListener implements GuideSingleProductPopDmAdapter.OnItemClickListener{

    public final String shopName;
    public final SingleProductSizeClickListener outer;

    public ShopFilterItemClickListener(SingleProductSizeClickListener outer, String shopName) {
        this.outer = outer;
        this.shopName = shopName;
    }

    @Override
    public void onItemClick(View view, int position) {
        //判断点击的门店是否有货
        if (shopName.equals(SingleProductActivity.getShopTypeNames(outer.activity).get(position))) {
            SingleProductActivity.setQuantity(outer.activity,"0");
            SingleProductActivity.getDmAdapter(outer.activity).setSelectedPosition(position);
            if (SingleProductActivity.getShopTypeNames(outer.activity).get(position).equals("上品+")) {
                SingleProductActivity.setChannelCode(outer.activity,"1002");
            } else if (SingleProductActivity.getShopTypeNames(outer.activity).get(position).equals("五棵松店")) {
                SingleProductActivity.setChannelCode(outer.activity,"1004");
            } else if (SingleProductActivity.getShopTypeNames(outer.activity).get(position).equals("回龙观店")) {
                SingleProductActivity.setChannelCode(outer.activity,"1010");
            } else if (SingleProductActivity.getShopTypeNames(outer.activity).get(position).equals("来广营店")) {
                SingleProductActivity.setChannelCode(outer.activity,"1008");
            } else if (SingleProductActivity.getShopTypeNames(outer.activity).get(position).equals("草桥店")) {
                SingleProductActivity.setChannelCode(outer.activity,"1011");
            }
        } else {
            // A tap on any other entry has an effect only for the home-delivery entry, which gets
            // quantity "1", the selection and channel "1008". All other taps change nothing.
            if (SingleProductActivity.getShopTypeNames(outer.activity).get(position).equals("送货上门")) {
                SingleProductActivity.setQuantity(outer.activity,"1");
                SingleProductActivity.getDmAdapter(outer.activity).setSelectedPosition(position);
                SingleProductActivity.setChannelCode(outer.activity,"1008");
            }
        }
    }
}
