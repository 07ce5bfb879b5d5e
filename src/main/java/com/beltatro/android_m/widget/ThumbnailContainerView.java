package com.beltatro.android_m.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The title bar's left container, which holds the back arrow and takes its taps.
 */
public class ThumbnailContainerView extends FrameLayout {

    public ThumbnailContainerView(Context context) {
        super(context);
    }

    public ThumbnailContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
