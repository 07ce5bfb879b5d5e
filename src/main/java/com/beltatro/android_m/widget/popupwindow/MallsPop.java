/*
 * A popup listing Mall entries through MallListAdapter, reusing the home_style_pop layout and its
 * list_styles ListView. Tapping a row passes the Mall at that position to the OnStyleSelect
 * listener and dismisses. It has a fixed width from a dimension resource, is anchored
 * bottom-right, and is focusable and outside-touchable. Dimming comes from BasePopupwindow when
 * halfTranslate is set.
 */
package com.beltatro.android_m.widget.popupwindow;

import app.home.list.MallListAdapter;

import app.adapter.ItemClickListener;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.Mall;

import java.util.List;

import app.shop.ui.ResourceUtils;

public class MallsPop extends BasePopupwindow {

    public Activity context;
    public MallListAdapter styleAdapter;
    public List<Mall> styles;
    public OnStyleSelect onBtnClick;


    public MallsPop(Activity context, List<Mall> styles) {
        super(context);
        this.context = context;
        this.styles = styles;
        View view = View.inflate(context, R.layout.home_style_pop, null);
        ListView mListStyles = (ListView) view.findViewById(R.id.list_styles);
        styleAdapter = new MallListAdapter(context, styles);
        mListStyles.setAdapter(styleAdapter);
        styleAdapter.notifyDataSetChanged();
        // The position indexes styles, the list shared with the adapter. The listener has to be
        // set before a tap, as onBtnClick is not null-checked.
        styleAdapter.setItemClickListener(new ItemClickListener<String>() {
            @Override
            public void onItemClick(View view, int pos, String item) {
                onBtnClick.setOnStyleSelectListener(MallsPop.this.styles.get(pos));
                dismiss();
            }

        });
        setContentView(view);
        setWidth(ResourceUtils.getDimensionOffset(R.dimen.dimen_two_hundred_offset));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);

    }

    public void setOnStyleSelectListener(OnStyleSelect onBtnClick) {
        this.onBtnClick = onBtnClick;
    }

    public interface OnStyleSelect {
        void setOnStyleSelectListener(Mall t);
    }

    public void show() {
        // Needs a focused view in the activity to anchor to; show(View) takes an explicit anchor.
        showAtLocation(context.getCurrentFocus(), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
    }

    public void show(View v) {
        showAtLocation(v, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
    }
}
