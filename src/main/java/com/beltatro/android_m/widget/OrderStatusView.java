/*
 * An order-status tile that stacks an icon, a name and a small count badge vertically and
 * centered, taking the initial name and icon from XML attributes. Callers then change the title or
 * icon by resource, set or hide the badge count, and register click listeners, which are wrapped
 * by ClickListenerWrapper.
 */
package com.beltatro.android_m.widget;

import click.ClickListenerWrapper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;

public class OrderStatusView extends LinearLayout {
    public ImageView mStatus;
    /**
     * mImageView is a TextView holding the numeric badge, not an image.
     */
    public TextView mStatusName, mImageView;

    public OrderStatusView(Context context) {
        this(context, null);
    }

    public OrderStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The name and icon are read by position in the OrderStatusView styleable array and copied
        // out before recycling.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OrderStatusView);
        String nameTxt = a.getString(1);
        Drawable statusImg = a.getDrawable(0);
        a.recycle();
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.selector_personal_center_image_bg);
        initView(context, nameTxt, statusImg);
    }

    private void initView(Context context,
                          String nameTxt,
                          Drawable statusImg) {
        LayoutInflater.from(context).inflate(R.layout.item_order_status, this);
        mStatus = (ImageView) findViewById(R.id.status);
        mStatusName = (TextView) findViewById(R.id.statusName);
        mImageView = (TextView) findViewById(R.id.type_num_ic);
        if (!TextUtils.isEmpty(nameTxt)) {
            mStatusName.setText(nameTxt);
        }

        if (statusImg != null) {
            mStatus.setImageDrawable(statusImg);
        }
    }

    public void setTitle(@StringRes int resId) {
        mStatusName.setText(resId);

    }


    public void setMessageCount(int text) {


        // A count of zero or less hides the badge with INVISIBLE, which keeps its space in the
        // layout; counts from 100 upward are capped, so 150 shows "99" while 7 shows "7".
        if (text > 0) {
            if (text >= 100) {
                text = 99;
            }
            String textTemp = String.valueOf(text);
            if (!TextUtils.isEmpty(textTemp)) {
                mImageView.setVisibility(VISIBLE);
            }
            mImageView.setText(textTemp + "");
        } else {
            mImageView.setVisibility(INVISIBLE);
        }

    }

    public void setImageDrawable(@DrawableRes int resId){

        mStatus.setImageResource(resId);

    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(ClickListenerWrapper.wrap(l));
    }

    public void dispearMessageCount() {
        if (mImageView.getVisibility() == VISIBLE) {
            // This only hides the badge; its text stays until the next setMessageCount.
            mImageView.setVisibility(INVISIBLE);
        }

    }
}
