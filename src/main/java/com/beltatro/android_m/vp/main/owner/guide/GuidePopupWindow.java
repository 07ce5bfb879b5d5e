/*
 * Shows an overlay of string categories in a three-column grid below an anchor view. The
 * constructor inflates the layout, binds the list to a category adapter, and sets the window to
 * fill the screen, take focus and close on outside touches. showPopupWindow toggles the window,
 * and the showAsDropDown override trims its height on newer Android releases.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.R;

import java.util.ArrayList;

public class GuidePopupWindow extends PopupWindow {

    private final GuideAllProductListPopCategoryAdapter guideAllProductListPopCategoryAdapter;
    private RecyclerView allproductlist_pop_recyclerivew;
    private ArrayList<String> list;
    private Context context;
    private int height = 0;

    private String table;

    public GuidePopupWindow(Context context, ArrayList<String> list) {

        this.context = context;
        this.list = list;

        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_guideallproductlist, null);

        allproductlist_pop_recyclerivew = contentView.findViewById(R.id.allproductlist_pop_recyclerivew);

        guideAllProductListPopCategoryAdapter = new GuideAllProductListPopCategoryAdapter(context, list);
        // Three columns filled row by row, so seven categories form rows of 3, 3 and 1.
        allproductlist_pop_recyclerivew.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false));
        allproductlist_pop_recyclerivew.setAdapter(guideAllProductListPopCategoryAdapter);
        
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        // A background drawable is needed for outside touches to dismiss the window on older
        // Android releases.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        update();

        setAnimationStyle(R.style.popGuide);

        // A tap on the root content view is reported to Tracker, and then the popup closes.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dismiss();
            }
        });
    }

    public void showPopupWindow(Context context, View view) {
        // Works as a toggle: a call while the popup is showing dismisses it. The 1-pixel y offset
        // places the popup just under the anchor.
        if (!isShowing()) {
            showAsDropDown(view, 0, 1);
        } else {
            dismiss();
        }
    }

    @Override
    public void showAsDropDown(View view) {
        super.showAsDropDown(view);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // On API 24+ a full-height popup covers the anchor, so limit it to the space below the anchor
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // For example, a 1920-pixel-high screen with the anchor's visible bottom at 400 gives
            // a popup 1520 pixels high.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
