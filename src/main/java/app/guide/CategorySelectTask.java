/*
 * Runs the delayed step of a popup category choice: it opens the chosen category in the activity,
 * then dismisses the popup, which fires PopupDismissListener to restore the window.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.AllProductListActivity;

public class CategorySelectTask implements Runnable {

    public final PopCategorySelectListener outer;
    public final String categoryName;

    public CategorySelectTask(PopCategorySelectListener outer, String categoryName) {
        this.outer = outer;
        this.categoryName = categoryName;
    }

    @Override
    public void run() {
        AllProductListActivity.openCategory(outer.owner.activity, categoryName);
        outer.popup.dismiss();
    }
}
