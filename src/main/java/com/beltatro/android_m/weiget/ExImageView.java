/*
 * Adds no behavior to AppCompatImageView; its three constructors pass straight to the matching
 * superclass ones, so it can be built from code or XML, with or without a default style.
 */
package com.beltatro.android_m.weiget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class ExImageView extends AppCompatImageView {

    public ExImageView(Context context) {
        super(context);
    }

    public ExImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
