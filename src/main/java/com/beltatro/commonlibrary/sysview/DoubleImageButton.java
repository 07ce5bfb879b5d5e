/*
 * ImageButton whose setOnClickListener wraps any non-null listener with
 * OnDoubleClickListener.click before storing it. Passing null skips the wrapper and removes the
 * listener, and only the attributes constructor is declared.
 */
package com.beltatro.commonlibrary.sysview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.beltatro.commonlibrary.utils.internal.OnDoubleClickListener;

/**
 * 防止连续点击的 ImageButton：点击监听都经过 OnDoubleClickListener
 */
public class DoubleImageButton extends ImageButton {

    public DoubleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l == null ? null : OnDoubleClickListener.click(l));
    }
}
