package com.beltatro.android_m.widget.labelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可响应单击的图片，单击由子类判断后交给 OnImageViewTouchSingleTapListener
 */
public class ImageViewTouch extends ImageView {

    public OnImageViewTouchSingleTapListener mSingleTapListener;

    public ImageViewTouch(Context context) {
        super(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSingleTapListener(OnImageViewTouchSingleTapListener listener) {
        mSingleTapListener = listener;
    }

    public interface OnImageViewTouchSingleTapListener {
        void onSingleTapConfirmed();
    }
}
