/*
 * Image view that shows a bitmap through its own Matrix and lets the user pinch-zoom, double-tap
 * through fixed zoom steps and drag the zoomed image. onTouch feeds each event first to the
 * double-tap GestureDetector, then to the ScaleGestureDetector (which calls onScale), then runs
 * its own drag logic. All paths share imageMatrix: setImageBitmap resets and centres it, scaling
 * paths post a scale and then centerInView, dragging posts a translation and then fixTranslation,
 * and each pushes the result with setImageMatrix. The zoom limits are set in onGlobalLayout the
 * first time a layout finds a drawable.
 */
package com.beltatro.android_m.vp.main.owner.cynorel.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppLike;

public class ScaleImageView extends AppCompatImageView implements ViewTreeObserver.OnGlobalLayoutListener,
        ScaleGestureDetector.OnScaleGestureListener,
        View.OnTouchListener{
    private static final float SCALE_MIN = 1.0f;
    public float minScale;
    public float midScale;
    public float maxScale;

    public boolean animating;

    public boolean initialized = false;

    //<editor-fold desc="imageMatrix相关">
    public Matrix imageMatrix = new Matrix();

    /**
     * 获取当前图片的缩放值
     */
    public float getScale() {
        // Only scales with equal x and y factors and translations are ever posted, so MSCALE_X
        // alone is the current zoom; right after setImageBitmap resets the matrix it reads 1.
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered here and removed on detach, so the layout callback only fires while the view
        // is attached.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);

    }

    @Override
    public void onGlobalLayout() {
        // Runs on every layout until it succeeds; without a drawable it returns early and retries
        // on the next layout.
        if (!initialized) {
            int width = getWidth();
            int height = getHeight();

            Drawable drawable = getDrawable();
            if (drawable == null) return;

            int dw = drawable.getIntrinsicWidth();
            int dh = drawable.getIntrinsicHeight();


            // Zoom steps are 1, 2 and 4 times the bitmap's pixel size, since setImageBitmap starts
            // from an unscaled matrix.
            minScale = SCALE_MIN;
            midScale = SCALE_MIN * 2;
            maxScale = SCALE_MIN * 4;


            // Offsets that would center the drawable in the view; they are not applied
            int dx = (width / 2) - (dw / 2);
            int dy = (height / 2) - (dh / 2);

            initialized = true;

        }
    }


    /**
     * In fact, it does not matter where you scale first.
     * The main thing is to get the zoom factor and scaling center point, then operate on the matrix,
     * and finally set this matrix for image
     * @param detector
     * @return
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = getScale();
        float scaleFactor = detector.getScaleFactor();
        float scaleFocusX = detector.getFocusX();
        float scaleFocusY = detector.getFocusY();

        if (getDrawable() == null) return true;

        // Only zooms in while below maxScale and only zooms out while above minScale, so pinching
        // past a limit leaves the matrix untouched.
        if ((scale < maxScale && scaleFactor > 1.0f) || (scale > minScale && scaleFactor < 1.0f)) {
            // Set the lower limit and upper limit values
            if (scale * scaleFactor > maxScale) {
                // Clamps the step so it lands exactly on the limit: at scale 3.5 a factor of 1.2
                // would give 4.2, so it becomes 4 / 3.5 ≈ 1.143.
                scaleFactor = maxScale / scale;
            }
            if (scale * scaleFactor < minScale) {
                scaleFactor = minScale / scale;
            }

            imageMatrix.postScale(scaleFactor, scaleFactor, scaleFocusX, scaleFocusY);
            centerInView();
            setImageMatrix(imageMatrix);
        }
        // Returning true tells the detector the factor was used, so the next factor is measured
        // from this event.
        return true;

    }

    /**
     * 图片位移
     * Each “post-application” stacks a transformation onto a previously specified transformation chain.
     */
    private void fixTranslation() {
        RectF rectF = getMatrixRectF();
        float deltaX = 0, deltaY = 0;

        int width = getWidth();
        int height = getHeight();

        // canMoveVertically and canMoveHorizontally are set by the drag code just before this
        // runs, so only axes the image covers are corrected; on those, any gap opened at an edge
        // is closed. A 2000 px wide image dragged to left = 30 is shifted by -30.
        if (rectF.top > 0 && canMoveVertically) {
            deltaY = -rectF.top;
        }
        if (rectF.bottom < height && canMoveVertically) {
            deltaY = height - rectF.bottom;
        }

        if (rectF.left > 0 && canMoveHorizontally) {
            deltaX = -rectF.left;
        }

        if (rectF.right < width && canMoveHorizontally) {
            deltaX = width - rectF.right;
        }

        imageMatrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Get the four side zooming, zooming and moving distance of the picture
     */
    private RectF getMatrixRectF() {
        // Maps the drawable's intrinsic bounds through the current matrix to get its on-screen
        // rectangle; with no drawable it returns an empty rectangle at the origin.
        Matrix matrix = imageMatrix;
        RectF rectF = new RectF();
        Drawable d = getDrawable();
        if (null != d) {
            rectF.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rectF);
        }
        return rectF;
    }

    /**
     * At the end of the zoom, the picture initially centered
     */
    private void centerInView() {

        RectF rectF = getMatrixRectF();

        int width = getWidth();
        int height = getHeight();

        float deltaX = 0, deltaY = 0;

        // On an axis the image covers, closes any gap at either edge, as fixTranslation does.
        if (rectF.width() >= width) {
            if (rectF.left > 0) {// zoom out still cannot cover
                deltaX = -rectF.left;
            }
            if (rectF.right < width) {
                deltaX = width - rectF.right;
            }
        }

        if (rectF.height() >= height) {
            if (rectF.top > 0) {
                deltaY = -rectF.top;
            }
            if (rectF.bottom < height) {
                deltaY = height - rectF.bottom;
            }
        }

        // On an axis where the image is smaller than the view, moves its centre to the view's
        // centre: view 1080, image left 100 right 700 gives 540 - 700 + 300 = 140, so it ends at
        // 240 to 840. width / 2 is integer division, so odd sizes round down.
        if (rectF.width() < width) {
            deltaX = width / 2 - rectF.right;
            deltaX += rectF.width() / 2;
        }
        if (rectF.height() < height) {
            deltaY = height / 2 - rectF.bottom;
            deltaY += rectF.height() / 2;
        }

        imageMatrix.postTranslate(deltaX, deltaY);
    }
    //</editor-fold>


    //<editor-fold desc="patners">
    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MATRIX scale type is what makes setImageMatrix govern how the drawable is drawn.
        setScaleType(ImageView.ScaleType.MATRIX);

        scaleDetector = new ScaleGestureDetector(context, this);
        setOnTouchListener(this);

        // Minimum finger travel in pixels before a move counts as a drag; read by
        // isBeyondTouchSlop.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        //gesture
        gestureDetector = new GestureDetector(context, new DoubleTapZoomListener());
    }


    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);

        // bitmap must not be null: its size is read right after the superclass call.
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();

        Log.e("dev","setImageBitmap=="+getMeasuredHeight()+"--"+getMeasuredWidth()+"--"+width+"----"+height);

        WindowManager wm = (WindowManager) AppLike.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        // Starts from a fresh matrix and centres in the view, using screen size until the view is
        // laid out. A 600 px wide bitmap in a 1080 px view shifts by 240.
        imageMatrix.reset();
        int viewWidth = getWidth() > 0 ? getWidth() : outMetrics.widthPixels;
        int viewHeight = getHeight() > 0 ? getHeight() : outMetrics.heightPixels;
        imageMatrix.postTranslate(viewWidth / 2 - width / 2, viewHeight / 2 - height / 2);

        setImageMatrix(imageMatrix);


    }


    //</editor-fold>

    //<editor-fold desc="gesture">
    public GestureDetector gestureDetector;

    /**
     * Returning true from onSingleTapUp makes gestureDetector report a tap's up event as consumed,
     * so onTouch returns before its own up handling.
     */
    private class DoubleTapZoomListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {

            // The scale is read once, so exactly one of the three branches fires, cycling 1 → 2 →
            // 4 → 1 around the tap point.
            float scale = getScale();

            float x = e.getX();
            float y = e.getY();

            if (scale < midScale)
                postOnAnimation(new ZoomAnimator(midScale, x, y));
            if (scale >= midScale && scale < maxScale) {
                postOnAnimation(new ZoomAnimator(maxScale, x, y));
            }
            if (scale >= maxScale)
                postOnAnimation(new ZoomAnimator(minScale, x, y));

            return true;
        }
    }

    /**
     * Animates the matrix toward targetScale one frame at a time, scaling about the focal point by
     * stepFactor each step.
     */
    public class ZoomAnimator implements Runnable {

        public float targetScale;
        public float focalX;
        public float focalY;
        public float stepFactor;
        public final float zoomInFactor = 1.07f;
        public final float zoomOutFactor = 0.97f;

        public ZoomAnimator(float targetScale, float focalX, float focalY) {
            this.targetScale = targetScale;
            this.focalX = focalX;
            this.focalY = focalY;

            // Picks the per-frame step by comparing the current zoom with the target.
            if (getScale() < targetScale) {
                stepFactor = zoomInFactor;
            }
            if (getScale() > targetScale) {
                stepFactor = zoomOutFactor;
            }
        }

        @Override
        public void run() {
            imageMatrix.postScale(stepFactor, stepFactor, focalX, focalY);

            centerInView();

            setImageMatrix(imageMatrix);

            float scale = getScale();

            // Keeps stepping every 16 ms until the zoom passes the target. Going from 1 to 2 takes
            // 11 steps, since 1.07^10 ≈ 1.967 and 1.07^11 ≈ 2.105; the correction below then
            // applies 2 / 2.105 ≈ 0.95.
            if ((stepFactor > 1.0f && scale < targetScale) || (stepFactor < 1.0f && scale > targetScale)) {
                ScaleImageView.this.postDelayed(this, 16L);
            } else {
                animating = false;

                // Snap exactly to the target scale
                float correctionFactor = targetScale / scale;
                imageMatrix.postScale(correctionFactor, correctionFactor, focalX, focalY);
                centerInView();

                setImageMatrix(imageMatrix);
            }
        }
    }
    //</editor-fold>


    //<editor-fold desc="touch相关">
    public ScaleGestureDetector scaleDetector;

    public float touchSlop;
    /**
     * Pointer count from the previous event; when it changes, the drag baseline is reset.
     */
    public int lastPointerCount;
    /**
     * Baseline focal point; a move's dx and dy are measured from it.
     */
    public float lastX, lastY;
    public boolean isDragged;
    /**
     * Set per drag move to whether the image is at least as wide (or tall) as the view;
     * fixTranslation reads them.
     */
    public boolean canMoveHorizontally;
    public boolean canMoveVertically;

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {

        return true;
    }


    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    //触屏位置
    public float downX;

    /**
     * Value onTouch returns; true from each down so the view keeps getting the gesture's later
     * events.
     */
    public boolean handled = true;// 是否自己处理判断手势

    @Override
    public boolean onTouch(View v, MotionEvent event) {


        // An event the double-tap detector consumes never reaches the scale detector or the drag
        // code.
        boolean consumed = gestureDetector.onTouchEvent(event);
        if (consumed) {
            return true;
        }

        scaleDetector.onTouchEvent(event);


        int pointerCount = event.getPointerCount();

         Log.i("pointerCount", "pointerCount:" + pointerCount);//当前触摸的点的个数

        float x = 0, y = 0;

        // 拿到多个触摸点的焦点
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }

        x /= pointerCount;
        y /= pointerCount;

        // Adding or lifting a finger jumps the average, so the baseline resets and that jump is
        // not applied as a drag.
        if (lastPointerCount != pointerCount) {
            isDragged = false;
            lastX = x;
            lastY = y;
        }
        lastPointerCount = pointerCount;


        RectF rectF = getMatrixRectF();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://按下事件
                if (getParent() instanceof ViewPager) {
                    //只能在图片大于ScaleImageView的区域里面时，才disAllow拦截事件
                    if ((rectF.width() - getWidth()) > 0.01 || (rectF.height() - getHeight()) > 0.01) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                downX = event.getX();
                handled = true;
                break;
            case MotionEvent.ACTION_UP:
                // Zero forces the next gesture's first event to set a fresh baseline.
                lastPointerCount = 0;

                // True only when horizontal travel since the down exceeds R.dimen.x50. That value
                // is returned for this and every later event until the next down.
                handled = Math.abs(event.getX() - downX) > getResources().getDimension(R.dimen.x50);
                break;

            case MotionEvent.ACTION_CANCEL:
                lastPointerCount = 0;

                handled = Math.abs(event.getX() - downX) > getResources().getDimension(R.dimen.x50);
                break;
            case MotionEvent.ACTION_MOVE: {

                if (getParent() instanceof ViewPager) {
                    //只能在图片大于ScaleImageView的区域里面时，才disAllow拦截事件
                    if ((rectF.width() - getWidth()) > 0.01 || (rectF.height() - getHeight()) > 0.01) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }


                float dx = x - lastX;
                float dy = y - lastY;

                if (!isDragged) {
                    // lastX and lastY stay put until a drag starts, so dx and dy are the travel
                    // since the gesture began. A drag starts once that travel exceeds touchSlop.
                    isDragged = isBeyondTouchSlop(dx, dy);
                }

                if (isDragged && getDrawable() != null) {

                    canMoveVertically = true;
                    canMoveHorizontally = true;

                    // An axis where the image is smaller than the view is locked, so it stays
                    // where centerInView put it.
                    if (rectF.width() < getWidth()) {
                        dx = 0;
                        canMoveHorizontally = false;
                    }
                    if (rectF.height() < getHeight()) {
                        dy = 0;
                        canMoveVertically = false;
                    }
                    imageMatrix.postTranslate(dx, dy);

                    fixTranslation();

                    setImageMatrix(imageMatrix);
                }

                if (isDragged) {
                    lastX = x;
                    lastY = y;
                }
                break;
            }
        }
        return handled;
    }

    /**
     * 判断滑动距离是否大于 touchSlop
     */
    private boolean isBeyondTouchSlop(float x, float y) {
        // Compares straight-line distance: a move of (6, 8) travels 10 px.
        return Math.sqrt(x * x + y * y) > touchSlop;
    }
    //</editor-fold>

}
