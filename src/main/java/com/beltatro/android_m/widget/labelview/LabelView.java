package com.beltatro.android_m.widget.labelview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 图片上的一个标签：圆点加文字。文字在圆点左边（TagItem.left）或右边，
 * 位置是它在容器里的左上角
 */
public class LabelView extends LinearLayout {
    public TagItem tagInfo = new TagItem();
    public View pointView;
    public TextView textView;

    public LabelView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int dotSize = dp(8);
        pointView = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.WHITE);
        dot.setStroke(dp(2), Color.parseColor("#80000000"));
        pointView.setBackground(dot);
        pointView.setLayoutParams(new LayoutParams(dotSize, dotSize));
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setSingleLine(true);
        textView.setPadding(dp(8), dp(3), dp(8), dp(3));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#99000000"));
        bg.setCornerRadius(dp(10));
        textView.setBackground(bg);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = dp(4);
        textParams.rightMargin = dp(4);
        textView.setLayoutParams(textParams);
        arrange();
    }

    public void init(TagItem tagItem) {
        tagInfo = tagItem;
        textView.setText(tagItem.getName());
        textView.setVisibility(VISIBLE);
        arrange();
    }

    /**
     * 占位标签：只有圆点，标记点击的位置
     */
    public void setEmpty() {
        tagInfo = new TagItem();
        textView.setText("");
        textView.setVisibility(GONE);
        arrange();
    }

    public TagItem getTagInfo() {
        return tagInfo;
    }

    /**
     * 文字换到圆点的另一边
     */
    public void toggOriginLabelLeft() {
        tagInfo.setLeft(!tagInfo.isLeft());
        arrange();
    }

    public void addTo(ViewGroup container, int x, int y) {
        container.addView(this, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        updateLocation(x, y);
    }

    public void updateLocation(int x, int y) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.leftMargin = x;
        params.topMargin = y;
        setLayoutParams(params);
    }

    private void arrange() {
        removeAllViews();
        if (tagInfo.isLeft()) {
            addView(textView);
            addView(pointView);
        } else {
            addView(pointView);
            addView(textView);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
