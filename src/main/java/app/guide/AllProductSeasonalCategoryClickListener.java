/*
 * Opens the category picked in the seasonal row: the tapped position indexes the activity's
 * seasonalList, and that entry's category name goes to AllProductListActivity.openCategory.
 */
package app.guide;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.guide.AllProductListActivity;
import com.beltatro.android_m.vp.main.owner.guide.GuideAllProductListSeasonalCategoryAdapter;

public class AllProductSeasonalCategoryClickListener  implements GuideAllProductListSeasonalCategoryAdapter.OnSeasonalCategoryClickListener {
    public final AllProductListActivity activity;

    public AllProductSeasonalCategoryClickListener(AllProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        String categoryName = activity.seasonalList.get(position).getCategoryName();
        // The name is passed on without the null check that the brand listener applies.
        AllProductListActivity.openCategory(activity,categoryName);
    }
}
