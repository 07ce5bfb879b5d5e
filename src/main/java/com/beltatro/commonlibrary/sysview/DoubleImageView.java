/*
 * ImageView whose setOnClickListener wraps any non-null listener with OnDoubleClickListener.click
 * before storing it. Passing null skips the wrapper and removes the listener, and only the
 * attributes constructor is declared.
 */
package com.beltatro.commonlibrary.sysview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.beltatro.commonlibrary.utils.internal.OnDoubleClickListener;

/**
 * 防止连续点击的 ImageView：点击监听都经过 OnDoubleClickListener
 */
public class DoubleImageView extends ImageView {

    public DoubleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l == null ? null : OnDoubleClickListener.click(l));
    }
}
