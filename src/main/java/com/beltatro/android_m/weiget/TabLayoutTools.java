/*
 * Shrinks the bottom indicator of a support-library TabLayout so it matches each tab's text width.
 * It does this by changing each tab view's own width and margins instead of the indicator itself.
 * Only setTabLayoutIndicator is public, and it passes the TabLayout to setIndicatorToTextWidth.
 * That method treats child 0 of the TabLayout as the strip of tab views. It reads each tab's
 * private mTextView field by reflection to learn the text width. Run it only after the tabs have
 * been laid out, since the tab widths come from getMeasuredWidth.
 */
package com.beltatro.android_m.weiget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

public class TabLayoutTools {

    /**
     * Gives each tab a width of its text width plus 2dp and centres it with equal left and right
     * margins. The tab's total footprint stays the width it was measured at.
     */
    private static void setIndicatorToTextWidth(TabLayout tabLayout) {
        try {
            // 拿到tabLayout需要反射的类的实例对象
            LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
            int dp2 = dip2px(tabLayout.getContext(), 2);
            //通过反射获取每个tab的TextView
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                View tabView = mTabStrip.getChildAt(i);
                // Before layout this is 0, and the margins worked out below would then be
                // negative.
                int tabWidth = tabView.getMeasuredWidth();
                Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                mTextViewField.setAccessible(true);
                TextView mTextView = (TextView) mTextViewField.get(tabView);
                tabView.setPadding(0, 0, 0, 0);
                //根据文本的内容宽度，设置 底部导航线 的宽度
                int width = 0;
                // A MeasureSpec of 0 means UNSPECIFIED, so this measures the text at its natural
                // single-pass width, whatever room the tab has.
                mTextView.measure(0, 0);
                width = mTextView.getMeasuredWidth();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                int leftMargin = params.leftMargin;
                // A nonzero margin means an earlier pass already set it, so it is kept and a
                // repeat call does not shrink the tab again. Example at density 3: dp2 is 6, so a
                // tab 300 px wide with text 100 px wide gets a margin of (300-100-6)/2 = 97 and a
                // width of 106, and 97+106+97 = 300.
                if (leftMargin == 0) {
                    leftMargin = (tabWidth - width - dp2) / 2;
                }
                params.width = width + dp2;
                params.leftMargin =  leftMargin;
                params.rightMargin = leftMargin;
                tabView.setLayoutParams(params);
                tabView.invalidate();
            }

        } catch (NoSuchFieldException e) {
            // The catch sits outside the loop, so a tab class without mTextView stops the pass and
            // later tabs keep their layout.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }
    /**
     * Keeps each tab at its measured width and instead narrows its content area with margins of
     * (tabWidth - textWidth)/2 - 2dp.
     */
    private static void setIndicator(TabLayout tabLayout) {
        try {
            // 拿到tabLayout需要反射的类的实例对象
            LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
            int dp2 = dip2px(tabLayout.getContext(), 2);
            //通过反射获取每个tab的TextView
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                View tabView = mTabStrip.getChildAt(i);
                int tabWidth = tabView.getMeasuredWidth();
                Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                mTextViewField.setAccessible(true);
                TextView mTextView = (TextView) mTextViewField.get(tabView);
                tabView.setPadding(0, 0, 0, 0);
                //根据文本的内容宽度，设置 底部导航线 的宽度
                int width = 0;
                // getWidth is 0 until the TextView has been laid out, so in that case the natural
                // width is measured instead.
                width = mTextView.getWidth();
                if (width == 0) {
                    mTextView.measure(0, 0);
                    width = mTextView.getMeasuredWidth();
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.width = tabWidth;
                // Example at density 3: a 300 px tab with 100 px text gets (300-100)/2 - 6 = 94 on
                // each side.
                params.leftMargin =  ( tabWidth - width )/2-dp2;
                params.rightMargin = params.leftMargin;
                tabView.setLayoutParams(params);
                tabView.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }



    /**
     * applyDimension returns a float, and the cast truncates it, so 2dp at density 2.625 becomes 5
     * px.
     */
    private static int dip2px(Context context, int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Both tab modes go through the text-width layout, so MODE_FIXED and MODE_SCROLLABLE get the
     * same result.
     */
    public static void setTabLayoutIndicator(TabLayout tabs) {
        if (tabs.getTabMode() == TabLayout.MODE_FIXED) {
            //这里是判断TabLayout的tabmode，其实不判断都行
            setIndicatorToTextWidth(tabs);
        } else {
            setIndicatorToTextWidth(tabs);
        }
    }
}
