/*
 * Opens SingleProductActivity for a tapped product in the by-parameter list; the tapped position
 * travels in a ProductParamItemIntentFiller, which copies that product's ids into the intent.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.GuideProductListByParamAdapter;
import com.beltatro.android_m.vp.main.owner.guide.ProductListByParamActivity;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

import app.shop.ui.ActivityNavigator;

public class ProductParamItemClickListener implements GuideProductListByParamAdapter.OnProductByParamClickListener {
    public final ProductListByParamActivity activity;

    public ProductParamItemClickListener(ProductListByParamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // A new filler for each tap, so each one keeps its own position.
        ActivityNavigator.startActivityWithIntent(activity, SingleProductActivity.class, new ProductParamItemIntentFiller(this, position));
    }
}
