/*
 * Turns a tap on a brand in the all-product list into a tracked brand search: the brand name at
 * the tapped position in the activity's brandList is logged, reported as a search_tab_click event
 * and passed to SearchActivity.
 */
package app.guide;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.vp.main.owner.guide.AllProductListActivity;
import com.beltatro.android_m.vp.main.owner.guide.GuideAllProductListBrandCategoryAdapter;
import com.beltatro.android_m.vp.search.SearchActivity;

import com.beltatro.android_m.track.TrackUtils;

public class AllProductBrandClickListener implements GuideAllProductListBrandCategoryAdapter.OnItemClickListener {
    public final AllProductListActivity activity;

    public AllProductBrandClickListener(AllProductListActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemClick(View v, int position) {
        String brandName = activity.brandList.get(position).getBrandName();
        // String.valueOf turns a null name into the text "null", so this log line does not throw
        // on a missing name.
        Log.e("brandName", String.valueOf(activity.brandList.get(position).getBrandName()));
        if (brandName != null) {
            TrackUtils.track("search_tab_click", TrackMap.create()
                    .add("search_source", "商品列表页")
                    .add("search_type", "品牌")
                    .add("search_keywords", brandName));
            Intent intent = new Intent(activity, SearchActivity.class);
            // The brand name is sent under the "categorySid" key; a null name skips both the
            // tracking event and the navigation.
            intent.putExtra("categorySid", brandName);
            activity.startActivity(intent);
        }
    }
}
