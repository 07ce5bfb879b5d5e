/*
 * Handles a pick in the delivery-mode list, reaching the activity through a SizeSelectListener. A
 * label equal to shopName sets quantity "0", selects the row and maps one of five store labels to
 * a channel code. The home-delivery label instead sets quantity "1" and code "1008". Any other
 * label leaves everything unchanged.
 */
package app.guide;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.guide.GuideSingleProductPopDmAdapter;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

public class SingleProductPopDmClickListener implements GuideSingleProductPopDmAdapter.OnItemClickListener {
    public final SizeSelectListener owner;
    /**
     * Compared with equals as the receiver, so it must not be null.
     */
    public final String shopName;

    public SingleProductPopDmClickListener(SizeSelectListener owner, String shopName) {
        this.owner = owner;
        this.shopName = shopName;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position must index the activity's shop type names, or get throws before anything is
        // changed.
        if (shopName.equals(SingleProductActivity.getShopTypeNames(owner.activity).get(position))) {
            SingleProductActivity.setQuantity(owner.activity, "0");
            // A matching label that is not one of the five below keeps whatever channel code was
            // set earlier, even though quantity and selection have changed.
            SingleProductActivity.getDmAdapter(owner.activity).setSelectedPosition(position);
            // Map the chosen store to its shop code
            if (SingleProductActivity.getShopTypeNames(owner.activity).get(position).equals("臻选+")) {
                SingleProductActivity.setChannelCode(owner.activity, "1002");
            } else if (SingleProductActivity.getShopTypeNames(owner.activity).get(position).equals("五棵松店")) {
                SingleProductActivity.setChannelCode(owner.activity, "1004");
            } else if (SingleProductActivity.getShopTypeNames(owner.activity).get(position).equals("回龙观店")) {
                SingleProductActivity.setChannelCode(owner.activity, "1010");
            } else if (SingleProductActivity.getShopTypeNames(owner.activity).get(position).equals("来广营店")) {
                // This store shares the code "1008" with the home-delivery branch.
                SingleProductActivity.setChannelCode(owner.activity, "1008");
            } else if (SingleProductActivity.getShopTypeNames(owner.activity).get(position).equals("草桥店")) {
                SingleProductActivity.setChannelCode(owner.activity, "1011");
            }
        } else {
            // Only the home-delivery label acts when the label differs from shopName.
            if (SingleProductActivity.getShopTypeNames(owner.activity).get(position).equals("送货上门")) {
                SingleProductActivity.setQuantity(owner.activity, "1");
                SingleProductActivity.getDmAdapter(owner.activity).setSelectedPosition(position);
                SingleProductActivity.setChannelCode(owner.activity, "1008");
            }
        }
    }
}
