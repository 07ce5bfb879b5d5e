/*
 * Handles a category tap inside the popup: the category is highlighted at once, then about one
 * second later it is opened and the popup is dismissed.
 */
package app.guide;

import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

import com.beltatro.android_m.vp.main.owner.guide.GuideAllProductListPopCategoryAdapter;

import java.util.ArrayList;

public class PopCategorySelectListener implements GuideAllProductListPopCategoryAdapter.OnPopCategoryClickListener {

    public final AllProductListCategoryPopup owner;
    public final GuideAllProductListPopCategoryAdapter adapter;
    /**
     * This is the same list instance the popup's adapter was built from, so positions map one to
     * one.
     */
    public final ArrayList categories;
    public final PopupWindow popup;

    public PopCategorySelectListener(AllProductListCategoryPopup owner, GuideAllProductListPopCategoryAdapter adapter, ArrayList categories, PopupWindow popup) {
        this.owner = owner;
        this.adapter = adapter;
        this.categories = categories;
        this.popup = popup;
    }

    @Override
    public void onItemClick(View view, int position) {
        adapter.setSelectedPosition(position);
        String categoryName = (String) categories.get(position);
        //延迟1秒后加载所选分类并关闭弹窗
        new Handler().postDelayed(new CategorySelectTask(this, categoryName), 1000);
    }
}
