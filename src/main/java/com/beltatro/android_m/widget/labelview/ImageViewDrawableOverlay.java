package com.beltatro.android_m.widget.labelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 放标签的图片覆盖层。标签与覆盖层放在同一容器里、左上角对齐：
 * 点到标签是 onClick(LabelView)，按住不放是 onLongClick(LabelView)，按住拖动是移动标签；
 * 点到空白处交给单击监听。最后一次按下、抬起的位置记在 mLastMotionScrollX/Y
 */
public class ImageViewDrawableOverlay extends ImageViewTouch {
    public List<LabelView> labels = new ArrayList<>();
    public OnDrawableEventListener mDrawableListener;
    public float mLastMotionScrollX;
    public float mLastMotionScrollY;
    public LabelView touchedLabel;
    public boolean dragged;
    public float downX;
    public float downY;

    public ImageViewDrawableOverlay(Context context) {
        super(context);
    }

    public ImageViewDrawableOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDrawableEventListener(OnDrawableEventListener listener) {
        mDrawableListener = listener;
    }

    public void addLabel(LabelView label) {
        labels.add(label);
    }

    public void removeLabel(LabelView label) {
        labels.remove(label);
    }

    public float getmLastMotionScrollX() {
        return mLastMotionScrollX;
    }

    public float getmLastMotionScrollY() {
        return mLastMotionScrollY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedLabel = labelAt(x, y);
                dragged = false;
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (touchedLabel != null && (dragged || Math.abs(x - downX) > slop || Math.abs(y - downY) > slop)) {
                    dragged = true;
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) touchedLabel.getLayoutParams();
                    touchedLabel.updateLocation(params.leftMargin + (int) (x - mLastMotionScrollX),
                            params.topMargin + (int) (y - mLastMotionScrollY));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    if (touchedLabel != null) {
                        if (mDrawableListener != null) {
                            if (event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout()) {
                                mDrawableListener.onLongClick(touchedLabel);
                            } else {
                                mDrawableListener.onClick(touchedLabel);
                            }
                        }
                    } else if (mSingleTapListener != null) {
                        mLastMotionScrollX = x;
                        mLastMotionScrollY = y;
                        mSingleTapListener.onSingleTapConfirmed();
                    }
                }
                touchedLabel = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                touchedLabel = null;
                break;
        }
        mLastMotionScrollX = x;
        mLastMotionScrollY = y;
        return true;
    }

    /**
     * 最上面一个盖住该点的可见标签
     */
    private LabelView labelAt(float x, float y) {
        for (int i = labels.size() - 1; i >= 0; i--) {
            LabelView label = labels.get(i);
            if (label.getVisibility() == View.VISIBLE && x >= label.getLeft() && x < label.getRight()
                    && y >= label.getTop() && y < label.getBottom()) {
                return label;
            }
        }
        return null;
    }

    public interface OnDrawableEventListener {
        void onFocusChange(HighlightView newFocus, HighlightView oldFocus);

        void onDown(HighlightView view);

        void onMove(HighlightView view);

        void onClick(HighlightView view);

        void onClick(LabelView label);

        void onLongClick(LabelView label);
    }
}
