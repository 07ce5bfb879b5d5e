/*
 * Copies the product being edited from the goods-edit activity into an Intent as string-keyed
 * extras, so the next screen receives its prices, ids, names and the edit type.
 */
package app.guide;

import android.content.Intent;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.vp.main.owner.guide.EditGoodsActivity;

public class EditGoodsIntentFiller implements ActivityNavigator.IntentConfigurator {
    public final EditGoodsActivity activity;

    public EditGoodsIntentFiller(EditGoodsActivity activity){
        this.activity = activity;
    }

    @Override
    public void configure(Intent intent) {
        // Prices, supply sid and shop sid are turned into text by string concatenation, so these
        // extras are always String values whatever type the getters return.
        intent.putExtra("oprice", "" + EditGoodsActivity.getOriginPrice(activity));
        intent.putExtra("price", "" + EditGoodsActivity.getCurrentPrice(activity));
        intent.putExtra("productSid", EditGoodsActivity.getProductSid(activity));
        intent.putExtra("productName", EditGoodsActivity.getProductName(activity));
        intent.putExtra("supplySid", "" + EditGoodsActivity.getProductSupplySid(activity));
        intent.putExtra("brandSid", EditGoodsActivity.getBrandSid(activity));
        intent.putExtra("productSku", EditGoodsActivity.getProductSku(activity));
        intent.putExtra("shopSid", "" + EditGoodsActivity.getProductShopSid(activity));
        intent.putExtra("guideId", EditGoodsActivity.getGuideId(activity));
        intent.putExtra("shopName", EditGoodsActivity.getShopName(activity));
        intent.putExtra("supplyName", EditGoodsActivity.getSupplyName(activity));
        intent.putExtra("brandName", EditGoodsActivity.getBrandName(activity));
        // The edit type comes from the activity's stateCode field directly, unlike the values
        // above, which go through static accessors.
        intent.putExtra("editType", activity.stateCode);
    }
}
