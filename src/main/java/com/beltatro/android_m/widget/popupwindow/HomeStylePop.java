/*
 * A popup listing HomeStyleEntity rows through HomeStyleAdapter. Tapping a row hands the entity at
 * that position to the OnStyleSelect listener and then dismisses. It has a fixed width from a
 * dimension resource, is shown anchored bottom-right, and is focusable and outside-touchable so a
 * tap outside closes it. Dimming comes from BasePopupwindow when halfTranslate is set.
 */
package com.beltatro.android_m.widget.popupwindow;

import app.home.list.HomeStyleAdapter;

import app.adapter.ItemClickListener;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.HomeStyleEntity;

import java.util.List;

import app.shop.ui.ResourceUtils;

public class HomeStylePop extends BasePopupwindow {

    public Activity context;
    public HomeStyleAdapter styleAdapter;
    public List<HomeStyleEntity> styles;
    public OnStyleSelect onBtnClick;


    public HomeStylePop(Activity context, List<HomeStyleEntity> styles) {
        super(context);
        this.context = context;
        this.styles = styles;
        View view = View.inflate(context, R.layout.home_style_pop, null);
        ListView mListStyles = (ListView) view.findViewById(R.id.list_styles);
        styleAdapter = new HomeStyleAdapter(context, styles);
        mListStyles.setAdapter(styleAdapter);
        styleAdapter.notifyDataSetChanged();
        // The tap's position indexes the same styles list the adapter was given.
        // setOnStyleSelectListener must be called before any tap, because onBtnClick is not
        // null-checked.
        styleAdapter.setItemClickListener(new ItemClickListener<String>() {
            @Override
            public void onItemClick(View view, int pos, String item) {
                onBtnClick.setOnStyleSelectListener(HomeStylePop.this.styles.get(pos));
                dismiss();
            }

        });
        setContentView(view);
        setWidth(ResourceUtils.getDimensionOffset(R.dimen.dimen_two_hundred_offset));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A background drawable is set so that outside touches can dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);

    }

    public void setOnStyleSelectListener(OnStyleSelect onBtnClick) {
        this.onBtnClick = onBtnClick;
    }

    public interface OnStyleSelect {
        void setOnStyleSelectListener(HomeStyleEntity t);
    }

    public void show() {
        // Anchors to the activity's focused view, so some view must have focus; otherwise use
        // show(View).
        showAtLocation(context.getCurrentFocus(), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
    }

    public void show(View v) {
        showAtLocation(v, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
    }
}
