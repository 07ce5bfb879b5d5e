/*
 * Opens SingleProductActivity for a tapped product in the all-product list; ProductExtrasFiller,
 * given this listener and the position, copies that product's ids into the intent.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.AllProductListActivity;
import com.beltatro.android_m.vp.main.owner.guide.GuideAllProductListAdapter;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

import app.shop.ui.ActivityNavigator;

public class AllProductItemClickListener implements GuideAllProductListAdapter.OnItemClickListener {
    public final AllProductListActivity activity;

    public AllProductItemClickListener(AllProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // A new filler is made for each tap and reads productList through this listener's
        // activity.
        ActivityNavigator.startActivityWithIntent(activity, SingleProductActivity.class, new ProductExtrasFiller(this, position));
    }
}
