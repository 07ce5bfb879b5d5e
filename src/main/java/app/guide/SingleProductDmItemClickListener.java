/*
 * Handles a pick in the delivery-mode list, reaching the activity through the size listener and
 * its colour listener. A label equal to shopName sets quantity "0", selects the row and maps the
 * label to a channel code. The home-delivery label instead sets quantity "1" and code "1008". Any
 * other label changes nothing.
 */
package app.guide;

import android.util.Log;
import android.view.View;

import com.beltatro.android_m.vp.main.owner.guide.GuideSingleProductPopDmAdapter;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

public class SingleProductDmItemClickListener implements GuideSingleProductPopDmAdapter.OnItemClickListener {
    public final SingleProductSizeItemClickListener owner;
    /**
     * Shop name taken from the chosen size's shop list. It is the receiver of equals below, so it
     * must not be null.
     */
    public final String shopName;

    public SingleProductDmItemClickListener(SingleProductSizeItemClickListener temp, String shopName) {
        this.owner = temp;
        this.shopName = shopName;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The label is read from the activity's shop type names, so position must fall within that
        // list.
        if (shopName.equals(SingleProductActivity.getShopTypeNames(owner.owner.activity).get(position))) {
            SingleProductActivity.setQuantity(owner.owner.activity, "0");
            // Quantity and selection change for every matching label, but the channel code changes
            // only for the five listed names. Any other matching name keeps the earlier code.
            SingleProductActivity.getDmAdapter(owner.owner.activity).setSelectedPosition(position);
            // Map the chosen store to its shop code
            if (SingleProductActivity.getShopTypeNames(owner.owner.activity).get(position).equals("臻选+")) {
                SingleProductActivity.setChannelCode(owner.owner.activity, "1002");
            } else if (SingleProductActivity.getShopTypeNames(owner.owner.activity).get(position).equals("五棵松店")) {
                SingleProductActivity.setChannelCode(owner.owner.activity, "1004");
            } else if (SingleProductActivity.getShopTypeNames(owner.owner.activity).get(position).equals("回龙观店")) {
                SingleProductActivity.setChannelCode(owner.owner.activity, "1010");
            } else if (SingleProductActivity.getShopTypeNames(owner.owner.activity).get(position).equals("来广营店")) {
                // This store shares the code "1008" with the home-delivery branch below.
                SingleProductActivity.setChannelCode(owner.owner.activity, "1008");
            } else if (SingleProductActivity.getShopTypeNames(owner.owner.activity).get(position).equals("草桥店")) {
                SingleProductActivity.setChannelCode(owner.owner.activity, "1011");
            }

            Log.e("addshopcart", SingleProductActivity.getShopTypeNames(owner.owner.activity).get(position) + "---");
        } else {
            // Reached when the label differs from shopName. Only the home-delivery label acts
            // here, so picking another store's row leaves quantity, selection and code unchanged.
            if (SingleProductActivity.getShopTypeNames(owner.owner.activity).get(position).equals("送货上门")) {
                SingleProductActivity.setQuantity(owner.owner.activity, "1");
                SingleProductActivity.getDmAdapter(owner.owner.activity).setSelectedPosition(position);
                SingleProductActivity.setChannelCode(owner.owner.activity, "1008");
            }
        }
    }
}
