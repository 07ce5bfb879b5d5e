/*
 * Handles the category bar's search box tap: it records the click, sends two tracking events, then
 * starts SearchActivity from the fragment's activity.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.track.TrackUtils;
import com.beltatro.android_m.vp.main.home.CategoryFragment;
import com.beltatro.android_m.vp.search.SearchActivity;

import tracking.ClickTracker;

/**
 * The category bar's search box: opens the search screen.
 */
public class CategorySearchListener implements View.OnClickListener {
    public final CategoryFragment fragment;

    public CategorySearchListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        TrackUtils.event("分类", "搜索框");
        // The second event names the category tab as the source and the top search box as the
        // type. Keywords stay empty because no query exists at this point.
        TrackUtils.track("search_tab_click", TrackMap.create()
                .add("search_source", "分类").add("search_type", "顶部搜索框").add("search_keywords", ""));
        fragment.startActivity(new Intent(fragment.getActivity(), SearchActivity.class));
    }
}
