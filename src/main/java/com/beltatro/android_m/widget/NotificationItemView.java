/*
 * A notification row that reads title, hint, icon, divider and style values from XML attributes,
 * inflates the message item layout into itself and applies those values once. Afterwards callers
 * drive the unread count shown in parentheses, replace the hint or gray it out, and read the count
 * back by parsing the shown text. Click listeners are wrapped by ClickListenerWrapper before being
 * registered.
 */
package com.beltatro.android_m.widget;

import click.ClickListenerWrapper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.clipimage.utils.Log;

public class NotificationItemView extends RelativeLayout {
    public ImageView mIcon;
    public TextView mMessageTitle;
    public TextView mMessageCount;
    public View mDivider;
    public TextView tvHint;
    public int color;
    public int hintTextSize;
    public float marginRight;
    public float marginLeft;
    public String hint;

    public NotificationItemView(Context context) {
        this(context, null);
    }

    public NotificationItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values are read by position in the MessageItemView styleable array; the fallbacks are no
        // divider, zero margins, zero hint size and the yellow color resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MessageItemView);
        String titleTxt = a.getString(7);
        hint = a.getString(3);
        Drawable icon = a.getDrawable(6);
        boolean showDivider = a.getBoolean(0, false);
        marginLeft = a.getDimension(1, 0);
        color = a.getColor(4, getResources().getColor(R.color.yellow));
        hintTextSize = (int) a.getDimension(5, 0);
        marginRight = a.getDimension(2, 0);
        Log.e("item_view", "attrs = hintTextSize =" + hintTextSize + "---" + marginRight + "----" + marginLeft);
        // Recycling must come after every read; initView only uses the copied locals and fields.
        a.recycle();
        initView(context, titleTxt, icon, showDivider);
    }

    private void initView(Context context,
                          String title,
                          Drawable icon,
                          boolean showDivider) {
        LayoutInflater.from(context).inflate(R.layout.item_message, this);
        mMessageCount = (TextView) findViewById(R.id.count);
        mIcon = (ImageView) findViewById(R.id.icon);
        mMessageTitle = (TextView) findViewById(R.id.title);
        mDivider = findViewById(R.id.divider);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        // Each block changes a child only when its attribute was set, so missing attributes keep
        // the layout's defaults.
        if (!TextUtils.isEmpty(title)) {
            mMessageTitle.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            tvHint.setVisibility(VISIBLE);
            tvHint.setText(hint);
            tvHint.setTextColor(color);
            // hintTextSize holds raw pixels from getDimension, so the size is applied as pixels
            // rather than scaled points.
            tvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize);
        }
        if (icon != null) {
            mIcon.setImageDrawable(icon);
            mIcon.setVisibility(VISIBLE);
        }
        if (showDivider) {
            mDivider.setVisibility(VISIBLE);
            LayoutParams layoutParams = (LayoutParams) mDivider.getLayoutParams();
            // Margins are truncated to whole pixels, for example 15.7 becomes 15.
            layoutParams.rightMargin = (int) marginRight;
            layoutParams.leftMargin = (int) marginLeft;
            mDivider.setLayoutParams(layoutParams);
        }

    }


    /**
     * 设置 message (XX)
     *
     * @param count
     */
    public void setMessageCount(int count) {
        String messageCount = String.valueOf(count);
        if (TextUtils.isEmpty(messageCount)) {
            return;
        }
        // The count view is made visible before the text is set, so a count hidden by
        // dispearMessageCount shows again; for example 5 is shown as "(5)".
        if (mMessageCount.getVisibility() != View.VISIBLE) {
            mMessageCount.setVisibility(View.VISIBLE);
        }
        String s = "(" + messageCount + ")";
        mMessageCount.setText(s);
    }

    /**
     * 隐藏未读消息数
     */
    public void dispearMessageCount() {
        if (mMessageCount.getVisibility() == View.VISIBLE) {
            mMessageCount.setVisibility(INVISIBLE);
        }
        // The text is replaced with the count string resource while the view stays invisible.
        mMessageCount.setText(getContext().getString(R.string.count));
    }

    public void setHintText(String hintString) {
        tvHint.setVisibility(VISIBLE);
        tvHint.setText(hintString);

    }

    /**
     * 灰显
     *
     * @param hintString
     */
    public void setTvHintGray(String hintString) {
        tvHint.setVisibility(VISIBLE);
        tvHint.setText(hintString);
        // Unlike setHintText, this overrides the color set from the attributes.
        tvHint.setTextColor(Color.GRAY);
    }

    public int getMessageCount() {
        // Drops the first and last characters, the parentheses added by setMessageCount, so "(12)"
        // yields "12" and then 12.
        String s = mMessageCount.getText().subSequence(1, mMessageCount.length() - 1).toString();
        return  Integer.valueOf(s);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(ClickListenerWrapper.wrap(l));
    }
}
