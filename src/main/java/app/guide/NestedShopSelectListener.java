/*
 * Delivery-method click handler that ColorSizeSelectListener creates for one shop name; it reaches
 * the activity through outer.outer.activity. A tap on an entry whose label equals that shop name
 * sets quantity "0", selects the entry and maps five fixed labels to channel codes. A tap on the
 * separate fixed label in the else branch sets quantity "1" and channel code "1008". Any other tap
 * changes nothing.
 */
package app.guide;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.guide.GuideSingleProductPopDmAdapter;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

public class NestedShopSelectListener implements GuideSingleProductPopDmAdapter.OnItemClickListener {
    public final ColorSizeSelectListener outer;
    public final String shopName;

    public NestedShopSelectListener(ColorSizeSelectListener outer, String shopName) {
        this.outer = outer;
        this.shopName = shopName;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes getShopTypeNames, so it must lie within that list.
        if (shopName.equals(SingleProductActivity.getShopTypeNames(outer.outer.activity).get(position))) {
            SingleProductActivity.setQuantity(outer.outer.activity, "0");
            SingleProductActivity.getDmAdapter(outer.outer.activity).setSelectedPosition(position);
            // If the tapped label equals shopName but matches none of the five labels below,
            // quantity and selection still change while the channel code keeps its previous value.
            if (SingleProductActivity.getShopTypeNames(outer.outer.activity).get(position).equals("上品+")) {
                SingleProductActivity.setChannelCode(outer.outer.activity, "1002");
            } else if (SingleProductActivity.getShopTypeNames(outer.outer.activity).get(position).equals("五棵松店")) {
                SingleProductActivity.setChannelCode(outer.outer.activity, "1004");
            } else if (SingleProductActivity.getShopTypeNames(outer.outer.activity).get(position).equals("回龙观店")) {
                SingleProductActivity.setChannelCode(outer.outer.activity, "1010");
            } else if (SingleProductActivity.getShopTypeNames(outer.outer.activity).get(position).equals("来广营店")) {
                SingleProductActivity.setChannelCode(outer.outer.activity, "1008");
            } else if (SingleProductActivity.getShopTypeNames(outer.outer.activity).get(position).equals("草桥店")) {
                SingleProductActivity.setChannelCode(outer.outer.activity, "1011");
            }
        } else if (SingleProductActivity.getShopTypeNames(outer.outer.activity).get(position).equals("送货上门")) {
            // Reached only when the tapped label differs from shopName; if shopName itself equals
            // this fixed label, the first branch runs instead and none of its five labels match.
            SingleProductActivity.setQuantity(outer.outer.activity, "1");
            SingleProductActivity.getDmAdapter(outer.outer.activity).setSelectedPosition(position);
            // This code equals the one set for one of the five labels above, so two different
            // choices can leave the same channel code.
            SingleProductActivity.setChannelCode(outer.outer.activity, "1008");
        }
    }
}
