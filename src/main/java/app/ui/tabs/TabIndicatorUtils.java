/*
 * Resizes the tab views of a TabLayout so each tab's spacing follows its label text. Both sizing
 * methods walk the tab strip, which is the TabLayout's first child. For each tab they read the
 * private textView field by reflection, zero the tab's padding, then rewrite its layout width and
 * margins. applyTabMargins uses setTabMarginsByText for both tab modes. Measured widths are read,
 * so the results depend on the layout having been measured. A reflection failure is printed and
 * ends the loop for the remaining tabs.
 */
package app.ui.tabs;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

/**
 * Tab指示器工具类
 */
public class TabIndicatorUtils {

    public static void setTabMargins(TabLayout tabLayout) {

        try {

            // The cast expects the first child to be the LinearLayout that holds the tab views.
            LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);

            // 2dp converted to pixels; at density 2 this is 4 px.
            int padding = dpToPx(tabLayout.getContext(), 2);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);

                //获取Tab的宽度
                int rawWidth = tabView.getMeasuredWidth();

                //获取mTextView成员变量
                Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                mTextViewField.setAccessible(true);
                TextView mTextView = (TextView) mTextViewField.get(tabView);

                tabView.setPadding(0, 0, 0, 0);

                //根据文字获取文本的宽度
                int width = mTextView.getWidth();
                // A text view that has not been laid out reports width 0, so it is measured with
                // unspecified specs to get its natural width.
                if (width == 0) {
                    mTextView.measure(0, 0);
                    width = mTextView.getMeasuredWidth();
                }

                //设置Tab的梯度跟文字一样
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.width = rawWidth;
                // The tab keeps its full width and the margins center the label. For example,
                // rawWidth 200, text width 80 and padding 4 give margins of 56 on each side. A
                // label wider than the tab makes both margins negative.
                params.leftMargin = (rawWidth - width) / 2 - padding;
                params.rightMargin = params.leftMargin;
                tabView.setLayoutParams(params);
                tabView.invalidate();
            }

        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void setTabMarginsByText(TabLayout tabLayout) {

        try {

            LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);

            int padding = dpToPx(tabLayout.getContext(), 2);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);

                //获取Tab的宽度
                int rawWidth = tabView.getMeasuredWidth();

                //获取mTextView成员变量
                Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                mTextViewField.setAccessible(true);
                TextView mTextView = (TextView) mTextViewField.get(tabView);

                tabView.setPadding(0, 0, 0, 0);

                // 根据文字获取文本的宽度
                mTextView.measure(0, 0);
                int width = mTextView.getMeasuredWidth();

                // 设置Tab的梯度跟文字一样
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();

                // A nonzero margin from an earlier call is kept rather than recomputed from the
                // already narrowed tab. For example, rawWidth 200, text width 80 and padding 4
                // give a margin of 58 and a width of 84, which together still fill 200.
                int mLeftMargin = (params.leftMargin == 0) ? (rawWidth - width - padding) / 2 : params.leftMargin;
                params.width = width + padding;
                params.leftMargin = mLeftMargin;
                params.rightMargin = mLeftMargin;
                tabView.setLayoutParams(params);
                tabView.invalidate();
            }

        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void applyTabMargins(TabLayout tabLayout) {
        // Either mode ends up in setTabMarginsByText.
        if (tabLayout.getTabMode() == TabLayout.MODE_FIXED) {
            setTabMarginsByText(tabLayout);
        } else {
            setTabMarginsByText(tabLayout);
        }
    }

    public static int dpToPx(final Context context, final int dp) {
        // applyDimension returns a float and the cast truncates it. For example, 2dp at density
        // 1.5 gives 3.0, which becomes 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
