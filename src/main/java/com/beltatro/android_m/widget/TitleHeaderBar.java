/*
 * A title bar that inflates a fixed layout and keeps references to the left icon, the title, the
 * right container with its text and image, the countdown text and the divider. The right side has
 * two modes: setCustomizedRightString shows text, and setCustomizedRightView shows an image or
 * inflates a given layout into the right container; hideRightView hides the container. The right
 * click listener sits on the container, so it applies whichever mode is showing.
 */
package com.beltatro.android_m.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;

/**
 * 页面标题栏：左侧返回图标、居中标题、右侧文字/图标/自定义布局、倒计时文字与底部分割线
 */
public class TitleHeaderBar extends RelativeLayout {

    public ImageView leftImageView;
    public TextView titleTextView;
    public FrameLayout rightContainer;
    public TextView rightTextView;
    public ImageView rightImageView;
    public TextView timeCountView;
    public View dividerView;

    public TitleHeaderBar(Context context) {
        this(context, null);
    }

    public TitleHeaderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated layout must contain every id looked up below, or the matching field stays
        // null.
        LayoutInflater.from(context).inflate(R.layout.title_header_bar, this, true);
        leftImageView = findViewById(R.id.title_header_left);
        titleTextView = findViewById(R.id.title_header_title);
        rightContainer = findViewById(R.id.title_header_right);
        rightTextView = findViewById(R.id.title_header_right_text);
        rightImageView = findViewById(R.id.title_header_right_image);
        timeCountView = findViewById(R.id.title_header_time_count);
        dividerView = findViewById(R.id.title_header_divider);
    }

    public void setTitle(CharSequence title) {
        titleTextView.setText(title);
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public TextView getRightTextVeiw() {
        return rightTextView;
    }

    public void setLeftOnClickListener(OnClickListener listener) {
        leftImageView.setOnClickListener(listener);
    }

    public void setRightOnClickListener(OnClickListener listener) {
        // The listener is set on the container rather than its children, so taps on text, image or
        // an inflated layout all reach it.
        rightContainer.setOnClickListener(listener);
    }

    /**
     * 右侧显示文字
     */
    public void setCustomizedRightString(String text) {
        rightContainer.setVisibility(View.VISIBLE);
        // The image is hidden so that only the text shows on the right.
        rightImageView.setVisibility(View.GONE);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(text);
    }

    /**
     * 右侧显示图标；传入布局时换成该布局
     */
    public void setCustomizedRightView(@DrawableRes int resId) {
        rightContainer.setVisibility(View.VISIBLE);
        rightTextView.setVisibility(View.GONE);
        // The resource type name tells layouts from drawables despite the @DrawableRes annotation;
        // an R.layout id gives "layout".
        if ("layout".equals(getResources().getResourceTypeName(resId))) {
            // Anything already in the container is removed before the new layout is inflated into
            // it.
            rightContainer.removeAllViews();
            LayoutInflater.from(getContext()).inflate(resId, rightContainer, true);
        } else {
            rightImageView.setVisibility(View.VISIBLE);
            rightImageView.setImageResource(resId);
        }
    }

    public void hideRightView() {
        rightContainer.setVisibility(View.GONE);
    }

    public void enableShowDivider(boolean show) {
        // GONE also frees the divider's space in the layout.
        dividerView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTimeCountGone() {
        timeCountView.setVisibility(View.GONE);
    }
}
