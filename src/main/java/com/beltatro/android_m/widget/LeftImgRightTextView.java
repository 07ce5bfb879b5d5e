/*
 * Builds a clickable item with an icon, an optional label and a badge, all taken from an inflated
 * layout and set up from XML attributes. The constructor reads the attributes, then sets
 * orientation, background and gravity, then inflates the children and applies the label's text,
 * size and color and the icon. Afterwards callers change only the badge, through setMessageCount
 * and dispearMessageCount.
 */
package com.beltatro.android_m.widget;

import click.ClickListenerWrapper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;

import app.shop.ui.ResourceUtils;

public class LeftImgRightTextView extends LinearLayout {

    public ImageView mStatus;
    public TextView mStatusName;
    public TextView mRedPoint;
    /**
     * Holds the last value passed to setMessageCount, whatever its range, and is returned as is by
     * getMessageCount.
     */
    public int messageCount;
    /**
     * Resolved in the constructor and applied once in initView, so assigning it later does not
     * recolor the label by itself.
     */
    public int textColor;

    public LeftImgRightTextView(Context context) {
        this(context, null);
    }

    public LeftImgRightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftImgRightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position in the R.styleable.LeftImgRightTextView array, so
        // reordering that declaration changes which value each index returns. When an attribute is
        // absent, the type falls back to 0, the background to item_setting and the size to -1.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LeftImgRightTextView);
        String contentText = a.getString(2);
        Drawable drawable = a.getDrawable(1);
        int type = a.getInt(3, 0);
        int bg = a.getResourceId(0, R.drawable.item_setting);
        int textSize = a.getDimensionPixelOffset(5, -1);
        textColor = a.getColor(4, ResourceUtils.getColor(R.color.deep_black));
        // Every value is copied out first, because the TypedArray must not be used after it is
        // recycled.
        a.recycle();
        initOrientation(type);
        initBackground(bg);
        initView(context, contentText, drawable, textSize);
    }

    private void initOrientation(int type) {
        // Type 0, the default, places the children side by side, and any other value stacks them.
        if (type == 0) {
            setOrientation(LinearLayout.HORIZONTAL);
        } else {
            setOrientation(LinearLayout.VERTICAL);
        }
    }

    private void initBackground(int bgId) {
        setGravity(Gravity.CENTER);
        setBackgroundResource(bgId);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void initView(Context context, String contentText, Drawable drawable, int textSize) {
        LayoutInflater.from(context).inflate(R.layout.widget_cutstomer_status, this);
        mStatus = (ImageView) findViewById(R.id.iv_status);
        mRedPoint = (TextView) findViewById(R.id.view_msg_count_customer);
        mStatusName = (TextView) findViewById(R.id.tv_statusname);
        // -1 is the unset marker from the attribute default. The size is applied in raw pixels, so
        // a 36px value stays 36px.
        if (textSize != -1) {
            mStatusName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // With no label text, the label is removed with GONE and the icon gets new wrap-content
        // params centered in its parent, which replace any rules the layout gave it.
        if (!TextUtils.isEmpty(contentText)) {
            mStatusName.setText(contentText);
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout
                    .LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout
                    .LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mStatus.setLayoutParams(params);
            mStatusName.setVisibility(GONE);
        }
        // A null drawable keeps the image set in the layout.
        if (drawable != null) mStatus.setImageDrawable(drawable);
        mStatusName.setTextColor(textColor);
    }

    public void dispearMessageCount() {
        if (mRedPoint.getVisibility() == VISIBLE) {
            mRedPoint.setVisibility(INVISIBLE);
        }
        mRedPoint.setText(getContext().getString(R.string.chat_red_point));
    }

    public int getMessageCount() {
        return this.messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
        // Only visibility changes here. For example, 5 or 150 make the badge visible, while 0 or
        // -3 hide it with INVISIBLE, so it keeps its space.
        if (messageCount > 0 && messageCount < 100) {
            if (!TextUtils.isEmpty(String.valueOf(this.messageCount))) {
                if (this.mRedPoint.getVisibility() != VISIBLE) {
                    this.mRedPoint.setVisibility(VISIBLE);
                }
            }
        } else if (messageCount >= 100) {
            if (this.mRedPoint.getVisibility() != VISIBLE) {
                this.mRedPoint.setVisibility(VISIBLE);
            }
        } else if (this.mRedPoint.getVisibility() != INVISIBLE) {
            this.mRedPoint.setVisibility(INVISIBLE);
        }

    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Every listener is passed through ClickListenerWrapper.wrap before it is registered.
        super.setOnClickListener(ClickListenerWrapper.wrap(l));
    }
}
