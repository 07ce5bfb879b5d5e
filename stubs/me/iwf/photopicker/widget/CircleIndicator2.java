// Stand-in for the PhotoPicker library (me.iwf.photopicker): a row of circles showing the page of a ViewPager.
package me.iwf.photopicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class CircleIndicator2 extends View {

    public enum Gravity {
        CENTER
    }

    public enum Mode {
        /** The selected circle follows the scroll between pages. */
        OUTSIDE,
        /** The selected circle jumps to the selected page. */
        SOLO
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private Mode mode = Mode.OUTSIDE;
    private int indicatorBackground;
    private int indicatorSelectedBackground;
    private float radius;
    private boolean stroke;
    private int position;
    private float positionOffset;

    public CircleIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * CENTER is the only gravity, so the row is always centred.
     */
    public void setIndicatorLayoutGravity(Gravity gravity) {
    }

    public void setIndicatorBackground(int color) {
        indicatorBackground = color;
        invalidate();
    }

    public void setIndicatorSelectedBackground(int color) {
        indicatorSelectedBackground = color;
        invalidate();
    }

    public void setIndicatorRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setIndicatorMode(Mode mode) {
        this.mode = mode;
        invalidate();
    }

    /**
     * True draws the other pages as rings, false as filled circles.
     */
    public void setIndicatorStroke(boolean stroke) {
        this.stroke = stroke;
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        position = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int page, float offset, int offsetPixels) {
                if (mode != Mode.SOLO) {
                    position = page;
                    positionOffset = offset;
                    invalidate();
                }
            }

            @Override
            public void onPageSelected(int page) {
                if (mode == Mode.SOLO) {
                    position = page;
                    positionOffset = 0;
                    invalidate();
                }
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        // Circles are three radii apart, the row centred.
        float step = radius * 3;
        float startX = (getWidth() - step * (count - 1)) / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(indicatorBackground);
        paint.setStyle(stroke ? Paint.Style.STROKE : Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + step * i, cy, radius, paint);
        }
        paint.setColor(indicatorSelectedBackground);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(startX + step * (position + positionOffset), cy, radius, paint);
    }
}
