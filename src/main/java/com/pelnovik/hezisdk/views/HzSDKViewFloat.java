/*
 * Shows a draggable floating icon inside a parent view. The constructor adds a close button and
 * loads its image on a background thread, then hands the bitmap to a main-looper handler. show()
 * sizes and adds the icon and attaches the view hidden. setPosition() places it, can schedule
 * auto-removal, pops it in and starts the idle chain. Touch input drags the view within the parent
 * bounds and treats an unmoved touch as a click. Each interaction then reschedules snap-to-edge,
 * half-slide and fade on the shared handler, and touch-down cancels them all. Calls must go
 * constructor, show, then setPosition, because the later steps read the fields that show sets.
 */
package com.pelnovik.hezisdk.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.applog.tracker.Tracker;
import com.pelnovik.hezisdk.core.ClickActionHandler;
import com.pelnovik.hezisdk.core.FloatConfig;
import com.pelnovik.hezisdk.listener.HzSDKListener;
import com.pelnovik.hezisdk.utils.DisplayUtils;
import com.pelnovik.hezisdk.utils.ImageLoader2;
import com.pelnovik.hezisdk.views.gif.HzSDKGifImageView;

public class HzSDKViewFloat extends HzSDKTriggerView {
    /**
     * Stays 0 until show() computes it in pixels; the snap end point and the half-slide distance
     * both depend on it.
     */
    private int iconSize = 0;
    private FloatConfig floatConfig;
    private ImageView iconView;
    private ViewGroup parentView;
    private HzSDKListener listener;
    public Context context;

    private Button closeButton;
    /**
     * Cached margin params shared by the touch code and the snap and slide runnables; scheduleSnap
     * and each touch event re-read them.
     */
    private MarginLayoutParams layoutParams;
    /**
     * Raw screen coordinates at touch-down; together with viewOrigin they give the drag offset and
     * the test for an unmoved touch.
     */
    private PointF touchDownPoint;
    private Point viewOrigin = new Point();
    /**
     * Twice the system touch slop, set in show(), so onTouchEvent needs show() to have run first.
     */
    private int touchSlop;
    /**
     * The snap and fade animators are kept so that cancelCallbacks can stop them mid-run.
     */
    private ValueAnimator snapAnimator;
    private ObjectAnimator fadeAnimator;

    /**
     * Runs on the main looper because the view may only be changed there; message 1 carries the
     * close-icon bitmap from the loader thread.
     */
    private Handler imageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what != 1) return;
            closeButton.setBackgroundDrawable(new BitmapDrawable((Bitmap) msg.obj));
        }
    };

    public HzSDKViewFloat(Context context) {
        super(context);
        this.context = context;
        touchDownPoint = new PointF();

        int dimenPx = DisplayUtils.dp2px(20); // 20dp

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dimenPx, dimenPx);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        closeButton = new Button(context);
        // Id 1 lets show() place the icon BELOW the close button.
        closeButton.setId(1);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                onDismiss();
            }
        });
        addView(closeButton, layoutParams);

        // Loads the close icon off the main thread, then sets it on the button
        new Thread(new Runnable() {
            final String iconFileName = "hdhz_small_close.png";

            @Override
            public void run() {
                Bitmap bitmap = ImageLoader2.getInstance(getContext()).loadBitmap(iconFileName);
                // If loading fails, no message is sent and the button keeps its default
                // background.
                if (bitmap != null) {
                    imageHandler.obtainMessage(1, bitmap).sendToTarget();
                }
            }
        }).start();

    }

    public void show(ViewGroup parentView, HzSDKListener listener, Bitmap iconBitmap, FloatConfig floatConfig) {
        this.parentView = parentView;
        this.floatConfig = floatConfig;
        this.listener = listener;


        // The larger bitmap side, halved and treated as dp, becomes the square icon size. For
        // example, a 160x120 bitmap gives dp2px(80).
        if (null != iconBitmap) {
            if (iconBitmap.getHeight() >= iconBitmap.getWidth()) {
                iconSize = DisplayUtils.dp2px(iconBitmap.getHeight() / 2);
            } else {
                iconSize = DisplayUtils.dp2px(iconBitmap.getWidth() / 2);
            }
        }

        // Falls back to 80dp when there is no bitmap or the halved side is 0. For example, a
        // 1-pixel-wide bitmap gives 1/2 = 0 by integer division.
        if (0 == iconSize) {
            iconSize = DisplayUtils.dp2px(80);
        }

        // The gif branch loads from floatConfig.imageResource and ignores iconBitmap entirely.
        if ((!TextUtils.isEmpty(floatConfig.imageType)) && floatConfig.imageType.equals("gif")) {
            iconView = new HzSDKGifImageView(this.context);
            ((HzSDKGifImageView) iconView).setGifResource(floatConfig.imageResource);
        } else {
            iconView = new ImageView(this.context);
            if (null != iconBitmap) {
                iconView.setImageBitmap(iconBitmap);
            }
        }
        iconView.setId(3);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        layoutParams.addRule(RelativeLayout.BELOW, closeButton.getId());
        layoutParams.addRule(RelativeLayout.ALIGN_LEFT);
        addView(iconView, layoutParams);

        // The height fits the icon plus the 20dp close button, with 8 extra pixels.
        FrameLayout.LayoutParams viewLayoutParams =
                new FrameLayout.LayoutParams(iconSize, iconSize + DisplayUtils.dp2px(20) + 8);

        // Attached hidden; setPosition later makes it visible after a delay.
        parentView.addView(this, viewLayoutParams);
        setVisibility(View.GONE);
        touchSlop = 2 * ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void onDismiss() {
        // Runs the base dismissal, then detaches the view from the parent given to show().
        super.onDismiss();
        parentView.removeView(HzSDKViewFloat.this);
    }

    public void setPosition(PointF position) {
        try {
            // Returns without effect if show() has not set the parent yet.
            if (this.context == null || this.parentView == null) {
                return;
            }
            layoutParams = (MarginLayoutParams) getLayoutParams();
            layoutParams.leftMargin = (int) position.x;
            // This is the space left below the view. If it is negative, y is clamped so the bottom
            // meets the parent's edge. For example, with parent height 1000, icon 200, button
            // width 50 and y 800, the space is -50, so y becomes 750.
            float pay = (float) this.parentView.getHeight() - position.y - (float) (this.iconSize + this.closeButton.getWidth());
            if (pay < 0.0f) {
                position.y = ((float) this.parentView.getHeight()) - ((float) (this.iconSize + this.closeButton.getWidth()));
            }
            layoutParams.topMargin = (int) position.y;
            setLayoutParams(layoutParams);

            // showDuration is in seconds, and 0 keeps the view until it is dismissed. Removal here
            // only detaches the view and does not call onDismiss.
            if (floatConfig.showDuration != 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HzSDKViewFloat.this.parentView.removeView(HzSDKViewFloat.this);
                    }
                }, floatConfig.showDuration * 1000);
            }

            // After 200ms the view appears and grows from zero scale and opacity to full over
            // 800ms.
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HzSDKViewFloat.this.setVisibility(View.VISIBLE);
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(HzSDKViewFloat.this, "ScaleX", new float[]{0.0f, 1.0f});
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(HzSDKViewFloat.this, "ScaleY", new float[]{0.0f, 1.0f});
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(HzSDKViewFloat.this, "alpha", new float[]{0.0f, 1.0f});
                    animatorSet.playTogether(new Animator[]{scaleX, scaleY, alpha});
                    animatorSet.setDuration(800).start();
                }
            }, 200);
            // The idle chain is queued now, so a snap can run before the pop-in delay ends.
            scheduleSnap();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Re-read on every event because the snap animator replaces the params' margins.
        this.layoutParams = (MarginLayoutParams) getLayoutParams();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownPoint.x = motionEvent.getRawX();
                touchDownPoint.y = motionEvent.getRawY();
                viewOrigin.x = getLeft();
                viewOrigin.y = getTop();
                // Touch-down stops any pending snap, slide or fade and any running animations, so
                // the icon stays put under the finger.
                cancelCallbacks();
                break;
            case MotionEvent.ACTION_MOVE:
                // New position is the origin at touch-down plus the finger's travel, clamped
                // inside the parent below. Until the view has moved, travel within the touch slop
                // is ignored, so a tap with a little jitter stays a click.
                if (layoutParams.leftMargin == viewOrigin.x && layoutParams.topMargin == viewOrigin.y
                        && Math.abs(motionEvent.getRawX() - touchDownPoint.x) <= touchSlop
                        && Math.abs(motionEvent.getRawY() - touchDownPoint.y) <= touchSlop) break;
                int x = (int) (viewOrigin.x + motionEvent.getRawX() - touchDownPoint.x);
                int y = (int) (viewOrigin.y + motionEvent.getRawY() - touchDownPoint.y);
                // The clamps keep the view inside the parent. For example, with parent width 1080,
                // view width 200 and x 950, right is -70, so left becomes 880.
                if (x < 0) x = 0;
                if (y < 0) y = 0;
                int left = x;
                int top = y;
                ViewGroup parent = (ViewGroup) getParent();
                int right = parent.getWidth() - left - getWidth();
                int bottom = parent.getHeight() - top - getHeight();

                if (right < 0) left = parent.getWidth() - getWidth();
                if (bottom < 0) top = parent.getHeight() - getHeight();
                layoutParams.leftMargin = left;
                layoutParams.topMargin = top;

                // Dragging a faded or half-slid view restores full opacity and removes the slide
                // offset.
                if (getAlpha() != 1f) {
                    setAlpha(1f);
                    setTranslationX(0);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Unmoved touch counts as a click
                if (layoutParams.leftMargin - viewOrigin.x == 0 && layoutParams.topMargin - viewOrigin.y == 0) {
                    // The click only acts when the view is fully opaque; a tap on a faded view
                    // just restores it.
                    if (getAlpha() == 1f) {
                        // With no listener, the view always dismisses. Otherwise
                        // dismissWithTrigger decides between dismissing and restarting the idle
                        // chain. The click action runs in both cases.
                        if (null == this.listener) {
                            onDismiss();
                            ClickActionHandler.getInstance().handleClick(context, floatConfig.action, this.listener);
                        }
                        else {
                            if (this.listener.dismissWithTrigger(true, this)) {
                                onDismiss();
                            } else {
                                scheduleSnap();
                            }
                            ClickActionHandler.getInstance().handleClick(context, floatConfig.action, this.listener);
                        }
                        // Returns before setLayoutParams, which is harmless because a click leaves
                        // the margins unchanged.
                        return false;
                    } else {
                        setAlpha(1f);
                        setTranslationX(0);
                    }
                }
                // After a drag or a restoring tap, the idle chain starts again.
                scheduleSnap();
                break;
        }
        // Applies any margins changed by a move.
        setLayoutParams(layoutParams);
        return true;
    }

    /**
     * Snaps to an edge when configured. Otherwise it fades after 3s if fadeOut is set, while the
     * snap path schedules its own follow-ups.
     */
    private void scheduleSnap() {
        layoutParams = (MarginLayoutParams) getLayoutParams();
        if (floatConfig.snapToEdge) {
            handler.post(snapToEdgeRunnable);
        } else {
            if (floatConfig.fadeOut) {
                handler.postDelayed(fadeRunnable, 3000L);
            }
        }
    }

    // Animates the view to the nearest horizontal edge of the parent
    Runnable snapToEdgeRunnable = new Runnable() {
        @Override
        public void run() {
            int startLeft, endLeft;

            // The side is chosen by the left margin against half the parent width. For example,
            // with width 1080 and margin 600, the view animates from 600 to 1080 minus iconSize.
            if (layoutParams.leftMargin > parentView.getMeasuredWidth() / 2) {
                startLeft = layoutParams.leftMargin;
                endLeft = parentView.getMeasuredWidth() - iconSize;
            } else {
                startLeft = layoutParams.leftMargin;
                endLeft = 0;
            }

            ValueAnimator animator = ObjectAnimator.ofInt(startLeft, endLeft);
            snapAnimator = animator;

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int value = (int) valueAnimator.getAnimatedValue();
                    MarginLayoutParams params1 = (MarginLayoutParams) getLayoutParams();
                    params1.leftMargin = value;
                    setLayoutParams(params1);

                    // On the final frame, follow-ups run only when hideHalf is set: the slide
                    // after 3000ms and the fade after 3100ms. A snap without hideHalf therefore
                    // never fades.
                    if (valueAnimator.getAnimatedFraction() == 1.0f && floatConfig.hideHalf) {
                        if (floatConfig.hideHalf) {
                            handler.postDelayed(
                                    slideRunnable,
                                    3000L
                            );
                        }

                        if (floatConfig.fadeOut) {
                            handler.postDelayed(
                                    fadeRunnable,
                                    3100L
                            );
                        }
                    }
                }
            });
            animator.setDuration(400);
            animator.start();
        }
    };

    // Slides half of the view out past the edge it is docked to
    Runnable slideRunnable = new Runnable() {
        @Override
        public void run() {
            // Shifts by half the icon size toward the docked edge, so half the icon hangs past the
            // parent's edge.
            if (layoutParams.leftMargin < parentView.getMeasuredWidth() / 2) {
                HzSDKViewFloat.this.animate().translationX(-iconSize / 2)
                        .setDuration(400).start();
            } else {
                HzSDKViewFloat.this.animate().translationX(iconSize / 2)
                        .setDuration(400).start();
            }
        }
    };

    Runnable fadeRunnable = new Runnable() {
        @Override
        public void run() {
            // Fades to half opacity over 400ms; the touch code treats any alpha below 1 as faded.
            fadeAnimator = ObjectAnimator.ofFloat(HzSDKViewFloat.this, "alpha", new float[]{1.0f, 0.5f})
                    .setDuration(400);
            fadeAnimator.start();
        }
    };

    /**
     * Bound to the looper of the thread that builds the view; the snap, slide, fade and
     * auto-removal runnables are all posted here.
     */
    Handler handler = new Handler();

    /**
     * Removes every queued idle runnable and cancels the running animators and the view's
     * translation animation.
     */
    private void cancelCallbacks() {
        handler.removeCallbacks(slideRunnable);
        handler.removeCallbacks(fadeRunnable);
        handler.removeCallbacks(snapToEdgeRunnable);
        if (snapAnimator != null) snapAnimator.cancel();
        if (fadeAnimator != null) fadeAnimator.cancel();
        animate().cancel();
    }
}
