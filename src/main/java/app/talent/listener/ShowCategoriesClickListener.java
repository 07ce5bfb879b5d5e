package app.talent.listener;

import android.view.View;

import com.beltatro.android_m.vp.main.talent.activity.BrandsFilter;

public class ShowCategoriesClickListener implements BrandFilterAdapter.OnItemClickListener {
    public final BrandsFilter filter;

    public ShowCategoriesClickListener(BrandsFilter filter) {
        this.filter = filter;
    }

    /**
     * Switches the filter from the overview panel to the detail panel and sets up the list and
     * sidebar in category mode (2).
     */
    @Override
    public void onItemClick(View view) {
        filter.detailLL.setVisibility(View.VISIBLE);
        filter.brandsAndCategoryLL.setVisibility(View.GONE);
        filter.setupRecyclerAndSidebar(2);

    }
}
