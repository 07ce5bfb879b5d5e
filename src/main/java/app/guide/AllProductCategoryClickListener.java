/*
 * Handles a tap on the category list: the tapped position is marked selected in the adapter, then
 * the category name at the same index of the activity's name list is opened.
 */
package app.guide;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.guide.AllProductListActivity;
import com.beltatro.android_m.vp.main.owner.guide.GuideAllProductListCategoryAdapter;

/**
 * 点击分类的监听
 */

public class AllProductCategoryClickListener implements GuideAllProductListCategoryAdapter.OnCategoryClickListener {

    public final AllProductListActivity activity;
    public final GuideAllProductListCategoryAdapter adapter;

    public AllProductCategoryClickListener(AllProductListActivity activity, GuideAllProductListCategoryAdapter categoryAdapter) {
        this.activity = activity;
        adapter = categoryAdapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        adapter.setSelectedPosition(position);
        // Adapter positions must line up with the indexes of the name list, so tapping position 2
        // opens the third name.
        String categoryName = AllProductListActivity.getCategoryNames(activity).get(position);
        AllProductListActivity.openCategory(activity, categoryName);
    }
}
