/*
 * Draws one dashed line, vertical or horizontal, through the middle of the view. Styling is read
 * from XML attributes once in the constructor and built into a stroke Paint by initPaint.
 * onSizeChanged records the size, and onDraw uses it to rebuild the shared Path on every frame.
 * After construction only the color can change, through setLineColor or setLineColorRes; gap, dash
 * length, width and orientation keep the values read at construction.
 */
package com.beltatro.android_m.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.beltatro.android_m.R;

/**
 * desc: 虚线
 */

public class LineView extends View {
    public static final int DEFAULT_COLOR = 0xFFd0d0d0;

    public static final int ORIENTATION_VERTICAL = 0;

    public static final int ORIENTATION_HORIZONTAL = 1;

    public int dashGap ;

    public int dashLength ;

    public int lineColor;

    public int lineWidth ;

    public int orientation;

    public int viewWidth;

    public int viewHeight;

    public Path linePath;

    public Paint linePaint;


    public LineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The indices below follow the entry order of R.styleable.LineView: 0 color, 1
        // gap, 2 dash length, 3 orientation, 4 width. Reordering that array changes which
        // attribute each read returns.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LineView);

        this.lineColor = array.getColor(0, DEFAULT_COLOR);
        this.orientation = array.getInt(3, ORIENTATION_HORIZONTAL);
        // getDimension returns pixels already scaled from the XML unit, while the fallbacks 3, 5
        // and 15 are raw pixel counts; the cast truncates, so 2.7px becomes 2.
        this.lineWidth = (int) array.getDimension(4, 3);
        this.dashGap = (int) array.getDimension(1, 5);
        this.dashLength = (int) array.getDimension(2, 15);

        array.recycle();

        initPaint();
    }

    private void initPaint() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        // The interval array is {on, off}: with the defaults that is a 15px dash, then a 5px gap,
        // repeating with phase 0, so the pattern starts with a dash at the path origin.
        linePaint.setPathEffect(new DashPathEffect(new float[]{dashLength,dashGap},0));

        linePath=new Path();


    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        if (orientation == ORIENTATION_VERTICAL) {
            // The vertical line runs through x = half the width, from top to bottom; a 10x200 view
            // draws from (5,0) to (5,200).
            final int currentPoxX=getWidth()/2;
            linePath.reset();
            linePath.moveTo(currentPoxX, 0);
            linePath.lineTo(currentPoxX, viewHeight);
            canvas.drawPath(linePath, linePaint);
        }else{//horizontal line
            // The horizontal line runs at half the height across the full width; the Path is reset
            // first because the same object is reused on every draw.
            final int currentPoxY=viewHeight/2;
            linePath.reset();
            linePath.moveTo(0, currentPoxY);
            linePath.lineTo(viewWidth, currentPoxY);
            canvas.drawPath(linePath, linePaint);
        }

    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
    }


    public void setLineColor(int color) {
        this.lineColor = color;
        linePaint.setColor(lineColor);
        invalidate();
    }

    public void setLineColorRes(@ColorRes int resId) {
        setLineColor(getResources().getColor(resId));
    }
}
