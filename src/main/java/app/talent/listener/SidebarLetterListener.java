/*
 * Scrolls the brands filter list when a sidebar letter is picked, matching the letter against
 * brand names when type is 1 and against category names otherwise.
 */
package app.talent.listener;

import android.text.TextUtils;

import com.beltatro.android_m.vp.main.owner.cynorel.views.slideview.SidebarView;
import com.beltatro.android_m.vp.main.talent.activity.BrandsFilter;

public class SidebarLetterListener implements SidebarView.OnLetterSelectedListener {
    public final BrandsFilter filter;
    public final int type;

    public SidebarLetterListener(BrandsFilter filter, int type) {
        this.filter = filter;
        this.type=type;
    }

    @Override
    public void scrollToLetter(int position, String value) {
        //遍历数据

        if (type==1){

            // The loop does not stop at the first match, so each match scrolls again and the last
            // one wins; with matches at 3 and 7 the list ends at 7.
            for (int i = 0; i < BrandsFilter.getFilteredList(filter).size(); i++) {
                if (TextUtils.equals(BrandsFilter.getFilteredList(filter).get(i).brandName, value)) {
                    BrandsFilter.scrollRecyclerTo(filter, filter.mRecyclerView, i);
                }
            }


        }else {
            for (int i = 0; i < BrandsFilter.getFilteredList(filter).size(); i++) {
                // The same search as above, but against categoryName; with no match, no scroll
                // happens.
                if (TextUtils.equals(BrandsFilter.getFilteredList(filter).get(i).categoryName, value)) {
                    BrandsFilter.scrollRecyclerTo(filter, filter.mRecyclerView, i);
                }
            }
        }


    }
}
