/*
 * Full-width dropdown that lists category strings in a three-column grid. The constructor sets up
 * the content and popup flags once. toggle shows the popup just below an anchor or dismisses it if
 * it is already showing. On newer platforms the three-argument showAsDropDown first resizes the
 * popup so it fills only the screen below the anchor. A tap on the content's root view dismisses
 * it through DismissClickListener.
 */
package app.guide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.owner.guide.GuideAllProductListPopCategoryAdapter;

import java.util.ArrayList;

public class CategoryPopupWindow extends PopupWindow {
    public final GuideAllProductListPopCategoryAdapter categoryAdapter;
    public int selectedIndex = 0;
    public String selectedCategory;
    public Context context;
    public ArrayList<String> categories;
    public RecyclerView recyclerView;

    public CategoryPopupWindow(Context context, ArrayList<String> categories) {
        this.context = context;
        this.categories = categories;
        // Inflated with a null parent, so the layout root's own size params are not applied; the
        // popup's width and height set below decide the size.
        View rootView = LayoutInflater.from(context).inflate(R.layout.guiede_all_product_list_pop_category, null);
        recyclerView = rootView.findViewById(R.id.guide_all_product_list_pop_category_recyclerView);
        categoryAdapter = new GuideAllProductListPopCategoryAdapter(context, categories);
        // Three columns, scrolling vertically, not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(categoryAdapter);
        this.setContentView(rootView);//设置分类视图
        // On API 24+ showAsDropDown swaps the MATCH_PARENT height for the space below the anchor.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true); // 设置弹窗内可点击
        this.setTouchable(true); // 设置弹窗内可点击
        // An empty ColorDrawable gives the popup a non-null background, which together with
        // setOutsideTouchable lets touches outside the popup close it.
        this.setBackgroundDrawable(new ColorDrawable());
        this.setOutsideTouchable(true);
        this.update();
        this.setAnimationStyle(R.style.AnimationActivity);//设置弹出动画
        // The root view fills the popup, so a tap on empty space around the grid items dismisses
        // it.
        rootView.setOnClickListener(new DismissClickListener(this));
    }

    /** Toggle a dropdown anchored to the given view
     * 下拉式 弹出 pop菜单 */
    public void toggle(Context context, View anchorView){
        // A yoff of 1 places the popup one pixel below the anchor's bottom edge.
        if(!this.isShowing()){
            //偏移下
            this.showAsDropDown(anchorView,0,1);
        }else{
            this.dismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchorView) {
        //设置弹窗位置
        super.showAsDropDown(anchorView);
    }

    /** 仅在 API 24 及以上调整高度 */
    @Override
    public void showAsDropDown(View anchorView, int xoff, int yoff) {
        // Below API 24 the height is left as set and the popup is shown as it is.
        if (Build.VERSION.SDK_INT >= 24) {
            //获取锚点控件的位置信息
            Rect visibleFrame = new Rect();
            // Fills visibleFrame with the anchor's visible area in global coordinates; its bottom
            // edge is where the popup starts.
            anchorView.getGlobalVisibleRect(visibleFrame);
            //获取屏幕的高度
            Resources resources = anchorView.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics(); // 获取与应用程序的环境相关的显示信息
            // Example: a heightPixels of 1920 and an anchor bottom of 300 give a popup height of
            // 1620 pixels.
            int height = dm.heightPixels; // 屏幕高度（px）
            //设置弹窗自适应剩余的高度
            this.setHeight(height - visibleFrame.bottom);
        }
        //设置弹窗位置
        super.showAsDropDown(anchorView, xoff, yoff);
    }
}
