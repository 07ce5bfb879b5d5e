/*
 * Forwards an item picked in a FilterRecycleViewAdapter list to BrandsFilter.setSelectedDetail,
 * along with the filter it was built for.
 */
package app.talent.listener;

import com.beltatro.android_m.vp.main.owner.cynorel.bean.BrandAndCategoryBean;
import com.beltatro.android_m.vp.main.owner.cynorel.views.slideview.FilterRecycleViewAdapter;
import com.beltatro.android_m.vp.main.talent.activity.BrandsFilter;

public class BrandSelectListener implements FilterRecycleViewAdapter.OnItemClickListener {
    public final BrandsFilter filter;

    public BrandSelectListener(BrandsFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onItemClick(BrandAndCategoryBean item) {
        // A null item is ignored, so the filter's selected detail stays as it was.
        if (null != item) {
            BrandsFilter.setSelectedDetail(filter, item);
        }
    }
}
