/*
 * Opens a full-width drop-down listing all category names in a three-column grid each time its
 * view is clicked. While the popup shows, the activity window is dimmed to alpha 0.3 with
 * FLAG_DIM_BEHIND, and PopupDismissListener undoes both when it closes. A category tap goes
 * through PopCategorySelectListener, which later opens the category and dismisses the popup. The
 * close row dismisses it through PopupCloseClickListener.
 */
package app.guide;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import tracking.ClickTracker;
import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.owner.guide.AllProductListActivity;
import com.beltatro.android_m.vp.main.owner.guide.GuideAllProductListPopCategoryAdapter;

import java.util.ArrayList;

/**
 * 展示导购所有商品详细分类列表的类,不是adapter
 */
public class AllProductListCategoryPopup implements View.OnClickListener{

    public final AllProductListActivity activity;

    public AllProductListCategoryPopup(AllProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        View rootView = View.inflate(activity, R.layout.guide_layout_pop_all_product_category, null);
        // A fresh popup, adapter and set of listeners are built on every click, and nothing is
        // reused between openings.
        final PopupWindow popup = new PopupWindow(rootView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //给予焦点，点击外部可消失
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOnDismissListener(new PopupDismissListener(this));
        //背景变暗
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        LinearLayout linear = rootView.findViewById(R.id.all_product_list_category_pop_close_linear);
        RecyclerView recyclerView = rootView.findViewById(R.id.all_product_list_category_pop_rv);
        //三列的表格
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The names are copied into one new list that both the adapter and
        // PopCategorySelectListener hold, so a clicked position indexes the same entry in both.
        ArrayList categories = new ArrayList();
        categories.addAll(AllProductListActivity.getCategoryNames(activity));
        GuideAllProductListPopCategoryAdapter adapter = new GuideAllProductListPopCategoryAdapter(activity, categories);
        recyclerView.setAdapter(adapter);
        // The popup is anchored below the header with a vertical offset of -100 pixels, which
        // shifts it 100 pixels up. The item listener is attached only after the popup is shown.
        popup.showAsDropDown(AllProductListActivity.getHeaderLayout(activity), 0, -100);
        //设置分类点击的监听
        adapter.setOnItemClickListener(new PopCategorySelectListener(this, adapter, categories,popup));
        //设置返回的监听
        linear.setOnClickListener(new PopupCloseClickListener(this, popup));
    }
}
