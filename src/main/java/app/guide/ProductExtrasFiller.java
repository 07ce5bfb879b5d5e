/*
 * Copies seven identifiers of the product at a given position in the activity's productList into
 * the intent that opens SingleProductActivity.
 */
package app.guide;

import android.content.Intent;

import app.shop.ui.ActivityNavigator;

public class ProductExtrasFiller implements ActivityNavigator.IntentConfigurator {
    public final AllProductItemClickListener owner;
    /**
     * Adapter position captured at tap time; it must still be a valid index into productList when
     * configure runs.
     */
    public final int position;

    public ProductExtrasFiller(AllProductItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void configure(Intent intent) {
        // The list is indexed again for each extra, so productList must not change between these
        // lines; the keys match those written by ProductParamItemIntentFiller.
        intent.putExtra("proSku", owner.activity.productList.get(position).getCommoditList().getProSku());
        intent.putExtra("brandSid", owner.activity.productList.get(position).getCommoditList().getBrandSid());
        intent.putExtra("supplySid", owner.activity.productList.get(position).getCommoditList().getSupplySid());
        intent.putExtra("shopSid", owner.activity.productList.get(position).getCommoditList().getShopSid());
        intent.putExtra("productSid", owner.activity.productList.get(position).getCommoditList().getProductSid());
        intent.putExtra("cabinetTableSid", owner.activity.productList.get(position).getCommoditList().getCabinetTableSid());
        intent.putExtra("sid", owner.activity.productList.get(position).getCommoditList().getSid());
    }
}
