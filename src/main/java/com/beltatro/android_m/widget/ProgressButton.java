/*
 * A text button whose startAnim blanks the text and runs a ValueAnimator that turns a 270-degree
 * arc drawn in onDraw; pauseAnim cancels the animator and restores mButtonText, and stopAnim does
 * the same and then runs a callback. mAnimating is the shared flag: setButtonText changes the
 * visible text only when it is false, onDraw draws the arc only while it is true, and reattaching
 * restarts the animator while it is still true. Only text given through setButtonText comes back
 * when the animation ends.
 */
package com.beltatro.android_m.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;

/**
 * 带加载动画的按钮：startAnim 时文字换成转动的圆弧，pauseAnim / stopAnim 时恢复文字
 */
public class ProgressButton extends AppCompatTextView {
    /**
     * The last text passed to setButtonText, which is shown again when the animation stops.
     */
    public String mButtonText = "";
    public int mProColor = Color.WHITE;
    public boolean mAnimating;
    public float mAngle;
    public ValueAnimator mAnimator;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF mArcBounds = new RectF();

    /**
     * Runs once the loading animation has been stopped.
     */
    public interface OnStopAnim {
        void onStop();
    }

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mPaint.setStyle(Paint.Style.STROKE);
        // 4dp stroke width, converted to pixels.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setBgColor(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        // 24dp rounded corners; each call replaces the whole background.
        background.setCornerRadius(24 * getResources().getDisplayMetrics().density);
        setBackground(background);
    }

    public void setProColor(int color) {
        mProColor = color;
        invalidate();
    }

    public void setButtonText(String text) {
        mButtonText = text;
        if (!mAnimating) {
            setText(text);
        }
    }

    public boolean isAnimating() {
        return mAnimating;
    }

    public void startAnim() {
        // The guard stops a second start from creating another animator while one is running.
        if (mAnimating) {
            return;
        }
        mAnimating = true;
        setText("");
        // The angle runs from 0 to 360 every 800ms, repeating with a linear interpolator so the
        // arc turns at a steady speed; each frame stores the angle and redraws.
        mAnimator = ValueAnimator.ofFloat(0f, 360f);
        mAnimator.setDuration(800);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    /**
     * Stops the animation and shows the button text again, e.g. after a failed request.
     */
    public void pauseAnim() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // Dropping the reference keeps onAttachedToWindow from restarting a cancelled
            // animator.
            mAnimator = null;
        }
        mAnimating = false;
        setText(mButtonText);
    }

    public void stopAnim(OnStopAnim onStop) {
        pauseAnim();
        if (onStop != null) {
            onStop.onStop();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mAnimating) {
            // The radius is a quarter of the height, so a 96px-tall button gets a 24px radius
            // centred in the view.
            float radius = getHeight() / 4f;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            mArcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
            mPaint.setColor(mProColor);
            // A 270-degree sweep starting at mAngle leaves a 90-degree gap that turns with the
            // angle.
            canvas.drawArc(mArcBounds, mAngle, 270f, false, mPaint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cancels the animator but leaves mAnimating set, so it is started again when
        // the view is attached.
        if (mAnimating && mAnimator != null && !mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            // Only the animator is cancelled; mAnimating and mAnimator stay as they were for the
            // reattach path.
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
