/*
 * Fills the SingleProductActivity intent with seven ids of the product at the stored position in
 * ProductListByParamActivity's productList, using the same keys as ProductExtrasFiller.
 */
package app.guide;

import android.content.Intent;
import android.util.Log;

import app.shop.ui.ActivityNavigator;

public class ProductParamItemIntentFiller implements ActivityNavigator.IntentConfigurator {
    public final ProductParamItemClickListener owner;
    public final int position;

    public ProductParamItemIntentFiller(ProductParamItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void configure(Intent intent) {
        // productList is read once per extra, so the entry at this position must stay the same
        // until all seven are written.
        intent.putExtra("proSku", owner.activity.productList.get(position).getCommoditList().getProSku());
        intent.putExtra("brandSid", owner.activity.productList.get(position).getCommoditList().getBrandSid());
        intent.putExtra("supplySid", owner.activity.productList.get(position).getCommoditList().getSupplySid());
        intent.putExtra("shopSid", owner.activity.productList.get(position).getCommoditList().getShopSid());
        intent.putExtra("productSid", owner.activity.productList.get(position).getCommoditList().getProductSid());
        intent.putExtra("cabinetTableSid", owner.activity.productList.get(position).getCommoditList().getCabinetTableSid());
        intent.putExtra("sid", owner.activity.productList.get(position).getCommoditList().getSid());

        // Logs the cabinet table sid followed by "---" at error level; a null sid prints as
        // "null---".
        Log.e("jorin",owner.activity.productList.get(position).getCommoditList().getCabinetTableSid()+"---");
    }
}
