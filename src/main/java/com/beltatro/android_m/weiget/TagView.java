/*
 * Fills a right triangle used as a tag background. The constructor reads the color and gravity
 * from XML into a fill Paint, and onSizeChanged stores the view size. onDraw rebuilds the shared
 * Path from that size on every frame. Gravity chooses which top corner holds the right angle, and
 * setGravity, setTagColor and setTagColorRes each call invalidate after their change.
 */
package com.beltatro.android_m.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.beltatro.android_m.R;

/**
 * Desc: 标签的通用背景View
 */
public class TagView extends View {
    public static final int GRAVITY_LEFT = 1;
    public static final int GRAVITY_RIGHT = 2;
    public static final int DEFAULT_TAG_COLOR = 0xFFFD2C41;
    public final Path tagPath;
    public final Paint tagPaint;
    public int gravity;
    public int viewWidth;
    public int viewHeight;
    public int tagColor;

    public TagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        tagPath = new Path();

        tagPaint = new Paint();
        tagPaint.setStyle(Paint.Style.FILL);

        // The indices follow R.styleable.TagView: 0 color, 1 gravity.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TagView);

        tagColor = array.getColor(0, DEFAULT_TAG_COLOR);
        gravity = array.getInt(1, GRAVITY_LEFT);

        tagPaint.setColor(tagColor);

        array.recycle();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        tagPath.reset();
        tagPath.moveTo(0, 0);
        tagPath.lineTo(viewWidth, 0);
        // Both shapes share the top edge from (0,0) to (width,0). GRAVITY_LEFT closes through the
        // bottom-left corner, putting the right angle top-left; any other value, GRAVITY_RIGHT
        // included, closes through the bottom-right corner. A 40x20 view with left gravity fills
        // (0,0), (40,0), (0,20).
        if (gravity == GRAVITY_LEFT) {
            tagPath.lineTo(0, viewHeight);
        } else {
            tagPath.lineTo(viewWidth, viewHeight);
        }

        tagPath.close();

        canvas.drawPath(tagPath, tagPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    public void setGravity(int gravityType) {
        gravity = gravityType;
        invalidate();
    }


    public void setTagColor(@ColorInt int color) {
        tagColor = color;
        tagPaint.setColor(tagColor);
        invalidate();
    }

    public void setTagColorRes(@ColorRes int colorRes) {
        tagColor = colorRes;
        tagPaint.setColor(getResources().getColor(colorRes));
        invalidate();
    }

}
