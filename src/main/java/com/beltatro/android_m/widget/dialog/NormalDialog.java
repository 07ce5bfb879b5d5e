/*
 * Builds a two-button message dialog entirely in code: a vertical container holds the title, a
 * title divider, the content, a horizontal divider and a row of two equal-width buttons split by a
 * vertical divider. The fluent setters only store values in public fields. onCreateView just
 * creates and sizes the views, and setUiBeforShow copies every stored value onto them, so a value
 * changed after setUiBeforShow has run reaches the views only when it runs again. Button clicks
 * are tracked and forwarded to the optional listeners; the handlers do not dismiss the dialog
 * themselves.
 */
package com.beltatro.android_m.widget.dialog;

import tracking.ClickTracker;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;

public class NormalDialog extends BaseDialog {
    /**
     * 默认布局
     */
    public static final int STYLE_ONE = 0;
    /**
     * title显示在中间
     */
    public static final int STYLE_TWO = 1;

    /**
     * Only STYLE_ONE and STYLE_TWO are handled; any other value skips both switches in
     * setUiBeforShow, leaving title and content centered with no padding, as onCreateView set
     * them.
     */
    public int style = STYLE_ONE;

    /**
     * setUiBeforShow falls back to this same text when title is null or empty.
     */
    public String title = "温馨提示";
    public int titleTextColor = Color.parseColor("#61AEDC");
    /**
     * These initializers run after super(context) returns, so they rely on context already being
     * set there. The value is in pixels and is applied with COMPLEX_UNIT_PX.
     */
    public float titleTextSize_PX = context.get().getResources().getDimensionPixelSize(R.dimen.default_text_size);
    public boolean isTitleShow = true;
    public int titleLineColor = Color.parseColor("#61AEDC");
    /**
     * Converted with dp2px each time setUiBeforShow builds the title line's layout params.
     */
    public float titleLineHeight_DP = 1f;

    public String content;
    public int contentGravity = Gravity.CENTER_VERTICAL;
    public int contentTextColor = Color.parseColor("#383838");
    /**
     * Holds pixels: it is read with getDimensionPixelSize and applied with COMPLEX_UNIT_PX, as are
     * the two button sizes below.
     */
    public float contentTextSize_SP = context.get().getResources().getDimensionPixelSize(R.dimen.default_text_size);

    public int btnLeftTextColor = Color.parseColor("#383838");
    public int btnRightTextColor = Color.parseColor("#383838");
    public float btnLeftTextSize_SP = context.get().getResources().getDimensionPixelSize(R.dimen.default_btn_text_size);
    public float btnRightTextSize_SP = context.get().getResources().getDimensionPixelSize(R.dimen.default_btn_text_size);
    public int btnColorPress = Color.parseColor("#E3E3E3");
    public String btnLeftText = "确定";
    public String btnRightText = "取消";

    /**
     * Converted once per setUiBeforShow and shared by the container background and both button
     * selectors.
     */
    public float cornerRadius_DP = 3f;
    public int bgColor = Color.parseColor("#ffffff");
    public int dividerColor = Color.parseColor("#DADADE");

    public TextView tv_title;
    public View v_line_title;
    public TextView tv_content;
    public View v_line_horizontal;
    public View v_line_vertical;
    public TextView tv_btn_left;
    public TextView tv_btn_right;
    public LinearLayout ll_container;

    /**
     * Both listeners are optional; when one is null, a click on that button is only tracked.
     */
    public OnBtnLeftClick onBtnLeftClickL;
    public OnBtnRightClick onBtnRightClickL;

    public NormalDialog(Context context) {
        super(context);
    }


    @Override
    public View onCreateView() {
        widthScale(0.88f);

        ll_container = new LinearLayout(context.get());
        ll_container.setOrientation(LinearLayout.VERTICAL);

        tv_title = new TextView(context.get());
        tv_title.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp_tv_title = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tv_title.setLayoutParams(lp_tv_title);
        ll_container.addView(tv_title);

        v_line_title = new View(context.get());
        // Gets no layout params here; setUiBeforShow supplies them with the height from
        // titleLineHeight_DP.
        ll_container.addView(v_line_title);

        tv_content = new TextView(context.get());
        tv_content.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp_tv_content = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tv_content.setLayoutParams(lp_tv_content);
        ll_container.addView(tv_content);

        v_line_horizontal = new View(context.get());
        // Height is a fixed 1 pixel, not converted from dp, so the line stays one pixel on every
        // screen density.
        LinearLayout.LayoutParams lp_v_line_horizontal = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        v_line_horizontal.setLayoutParams(lp_v_line_horizontal);
        ll_container.addView(v_line_horizontal);

        LinearLayout ll_btns_container = new LinearLayout(context.get());
        ll_btns_container.setOrientation(LinearLayout.HORIZONTAL);

        tv_btn_left = new TextView(context.get());
        tv_btn_left.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 on both buttons makes them split the row equally, with the 1-pixel
        // vertical line between them; height is 45dp.
        LinearLayout.LayoutParams lp_tv_btn_left = new LinearLayout.LayoutParams(0, dp2px(45), 1);
        tv_btn_left.setLayoutParams(lp_tv_btn_left);
        ll_btns_container.addView(tv_btn_left);

        v_line_vertical = new View(context.get());
        LinearLayout.LayoutParams lp_v_line_vertical = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
        v_line_vertical.setLayoutParams(lp_v_line_vertical);
        ll_btns_container.addView(v_line_vertical);

        tv_btn_right = new TextView(context.get());
        tv_btn_right.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp_tv_btn_right = new LinearLayout.LayoutParams(0, dp2px(45), 1);
        tv_btn_right.setLayoutParams(lp_tv_btn_right);
        ll_btns_container.addView(tv_btn_right);

        ll_container.addView(ll_btns_container);

        return ll_container;
    }


    @Override
    public boolean setUiBeforShow() {
        float cornerRadius = dp2px(cornerRadius_DP);

        // STYLE_ONE gives a left-aligned title at least 48dp tall, set GONE when hidden so its
        // space collapses; STYLE_TWO centers it with 15dp top padding and uses INVISIBLE, so a
        // hidden title still takes up its space.
        switch (style) {
            case STYLE_ONE:
                tv_title.setMinHeight(dp2px(48));
                tv_title.setGravity(Gravity.CENTER_VERTICAL);
                tv_title.setPadding(dp2px(15), dp2px(5), dp2px(0), dp2px(5));
                tv_title.setVisibility(isTitleShow ? View.VISIBLE : View.GONE);
                break;
            case STYLE_TWO:
                tv_title.setGravity(Gravity.CENTER);
                tv_title.setPadding(dp2px(0), dp2px(15), dp2px(0), dp2px(0));
                tv_title.setVisibility(isTitleShow ? View.VISIBLE : View.INVISIBLE);
                break;
        }
        tv_title.setText(TextUtils.isEmpty(title) ? "温馨提示" : title);
        tv_title.setTextColor(titleTextColor);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize_PX);

        // Fresh layout params on every run, so a changed titleLineHeight_DP takes effect the next
        // time this method runs.
        v_line_title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(titleLineHeight_DP)));
        v_line_title.setBackgroundColor(titleLineColor);
        // The title line shows only in STYLE_ONE with the title shown; in STYLE_TWO it is always
        // GONE.
        v_line_title.setVisibility(isTitleShow && style == STYLE_ONE ? View.VISIBLE : View.GONE);

        // STYLE_ONE honours contentGravity with a 100dp minimum height; STYLE_TWO ignores
        // contentGravity, forces center, and uses a 56dp minimum with 20dp bottom padding.
        switch (style) {
            case STYLE_ONE:
                tv_content.setPadding(dp2px(15), dp2px(10), dp2px(15), dp2px(10));
                tv_content.setMinHeight(dp2px(100));
                tv_content.setGravity(contentGravity);
                break;
            case STYLE_TWO:
                tv_content.setPadding(dp2px(15), dp2px(7), dp2px(15), dp2px(20));
                tv_content.setMinHeight(dp2px(56));
                tv_content.setGravity(Gravity.CENTER);
                break;
        }
        // content has no default; when it is null the TextView shows empty text.
        tv_content.setText(content);
        tv_content.setTextColor(contentTextColor);
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize_SP);

        tv_btn_left.setText(btnLeftText);
        tv_btn_right.setText(btnRightText);

        tv_btn_left.setTextColor(btnLeftTextColor);
        tv_btn_right.setTextColor(btnRightTextColor);

        tv_btn_left.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnLeftTextSize_SP);
        tv_btn_right.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnRightTextSize_SP);

        v_line_horizontal.setBackgroundColor(dividerColor);
        v_line_vertical.setBackgroundColor(dividerColor);

        // The container's rounded background uses bgColor; each button gets a selector built from
        // the same radius with btnColorPress as the pressed color, the last argument differing as
        // 0 for left and 1 for right.
        ll_container.setBackgroundDrawable(CornerUtils.cornerDrawable(bgColor, cornerRadius));
        tv_btn_left.setBackgroundDrawable(CornerUtils.btnSelector(cornerRadius, bgColor, btnColorPress, 0));
        tv_btn_right.setBackgroundDrawable(CornerUtils.btnSelector(cornerRadius, bgColor, btnColorPress, 1));

        // The listener fields are read at click time, so a listener set after the dialog is shown
        // still receives later clicks.
        tv_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.onClick(v);
                if (onBtnLeftClickL != null) {
                    onBtnLeftClickL.onBtnLeftClick();
                }
            }
        });

        tv_btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.onClick(v);
                if (onBtnRightClickL != null) {
                    onBtnRightClickL.onBtnRightClick();
                }
            }
        });


        return false;
    }

    public void setOnBtnLeftClick(OnBtnLeftClick onBtnLeftClickL) {
        this.onBtnLeftClickL = onBtnLeftClickL;
    }

    public void setOnBtnRightClick(OnBtnRightClick onBtnRightClickL) {
        this.onBtnRightClickL = onBtnRightClickL;
    }

    /**
     * Every setter returns this for chaining and only stores the value; nothing reaches the views
     * until setUiBeforShow runs.
     */
    public NormalDialog style(int style) {
        this.style = style;
        return this;
    }

    public NormalDialog title(String title) {
        this.title = title;
        return this;
    }

    public NormalDialog isTitleShow(boolean isTitleShow) {
        this.isTitleShow = isTitleShow;
        return this;
    }

    public NormalDialog titleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        return this;
    }

    /**
     * Takes pixels, since the size is applied with COMPLEX_UNIT_PX.
     */
    public NormalDialog titleTextSize(float titleTextSize_PX) {
        this.titleTextSize_PX = titleTextSize_PX;
        return this;
    }

    public NormalDialog titleLineColor(int titleLineColor) {
        this.titleLineColor = titleLineColor;
        return this;
    }

    /**
     * Takes dp; for example, 2 becomes dp2px(2) pixels as the title line's height.
     */
    public NormalDialog titleLineHeight(float titleLineHeight_DP) {
        this.titleLineHeight_DP = titleLineHeight_DP;
        return this;
    }

    public NormalDialog content(String content) {
        this.content = content;
        return this;
    }

    public NormalDialog contentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        return this;
    }

    public NormalDialog contentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        return this;
    }

    public NormalDialog contentTextSize(float contentTextSize_SP) {
        this.contentTextSize_SP = contentTextSize_SP;
        return this;
    }

    public NormalDialog btnTextColor(int btnLeftTextColor, int btnRightTextColor) {
        this.btnLeftTextColor = btnLeftTextColor;
        this.btnRightTextColor = btnRightTextColor;
        return this;
    }

    /**
     * Both sizes are applied with COMPLEX_UNIT_PX, so pass pixel values.
     */
    public NormalDialog btnTextSize(float btnLeftTextSize_SP, float btnRightTextSize_SP) {
        this.btnLeftTextSize_SP = btnLeftTextSize_SP;
        this.btnRightTextSize_SP = btnRightTextSize_SP;
        return this;
    }

    public NormalDialog btnColorPress(int btnColorPress) {
        this.btnColorPress = btnColorPress;
        return this;
    }

    /**
     * The left text defaults to the confirm label and the right one to the cancel label; either
     * may be replaced here.
     */
    public NormalDialog btnText(String btnLeftText, String btnRightText) {
        this.btnLeftText = btnLeftText;
        this.btnRightText = btnRightText;
        return this;
    }

    /**
     * Takes dp, converted with dp2px when the backgrounds are built.
     */
    public NormalDialog cornerRadius(float cornerRadius_DP) {
        this.cornerRadius_DP = cornerRadius_DP;
        return this;
    }

    public NormalDialog bgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public NormalDialog dividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }


}
