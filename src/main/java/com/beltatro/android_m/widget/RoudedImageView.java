/*
 * Image view that clips its drawing to a rounded rectangle covering the whole view. The
 * constructor reads one uniform radius and four per-corner radii from attributes. onDraw rebuilds
 * the clip path from them on every draw, then lets the image draw inside it.
 */
package com.beltatro.android_m.widget;

import click.ClickListenerWrapper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.clipimage.utils.Log;

public class RoudedImageView extends AppCompatImageView {

    public RoudedImageView(Context context) {
        this(context, null);
    }

    public float mCircular;

    public float mCircularTopLeft;
    public float mCircularTopRIght;
    public float mCircularBottomLeft;
    public float mCircularBottomRight;

    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        Log.e("ldd", "mcircular="+mCircular+"    CircularTopRight = " + mCircularTopRIght + "   width = " + w + "   height=" + h);

        float[] rids = null;

        // Any positive uniform radius overrides all four corner values. The array holds an x and a
        // y radius per corner, clockwise from top-left: top-left, top-right, bottom-right,
        // bottom-left. With uniform 0 and topLeft 8, only the top-left corner is rounded, by 8
        // pixels.
        if (mCircular > 0) {
            rids = new float[]{mCircular, mCircular, mCircular, mCircular,
                    mCircular, mCircular, mCircular, mCircular};
        } else {
            rids = new float[]{mCircularTopLeft, mCircularTopLeft,
                    mCircularTopRIght, mCircularTopRIght,
                    mCircularBottomRight, mCircularBottomRight,
                    mCircularBottomLeft, mCircularBottomLeft};
        }

        path.addRoundRect(new RectF(0, 0, w, h), rids, Path.Direction.CW);
        // Clipping has to come before super.onDraw so the image is drawn only inside the path.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(ClickListenerWrapper.wrap(l));
    }

    public RoudedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoudedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RoudedImageViewAttrs);
        // Read with getFloat, so the number is used as pixels without dp conversion, unlike the
        // corner radii read with getDimension below.
        mCircular = a.getFloat(R.styleable.RoudedImageViewAttrs_roundSize, 0f);
        mCircularTopLeft = a.getDimension(R.styleable.RoudedImageViewAttrs_topLeft, 0f);
        mCircularTopRIght = a.getDimension(R.styleable.RoudedImageViewAttrs_topRIght, 0f);
        mCircularBottomLeft = a.getDimension(R.styleable.RoudedImageViewAttrs_bottomLeft, 0f);
        mCircularBottomRight = a.getDimension(R.styleable.RoudedImageViewAttrs_bottomRight, 0f);
        a.recycle();
    }

}
