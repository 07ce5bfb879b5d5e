/*
 * Text view that draws a pill-shaped outline on top of what DoubleTextView draws. onDraw strokes a
 * rounded rectangle covering the whole view, with a corner radius of half its height, so the short
 * ends become semicircles. The border Paint is set up once in the constructor, with its width from
 * the single_px dimension and its color from the d0d0d0 color resource, and setRoundedColor swaps
 * only its color.
 */
package com.beltatro.android_m.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorRes;
import android.util.AttributeSet;

import com.beltatro.android_m.R;
import com.beltatro.commonlibrary.sysview.DoubleTextView;

public class RoundedTextView extends DoubleTextView {

    public final Paint borderPaint;

    public RoundedTextView(Context context, AttributeSet attr) {
        super(context, attr);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.single_px));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(context.getResources().getColor(R.color.d0d0d0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division: a height of 41 gives a radius of 20.
        final int radius = getHeight() / 2;
        final RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rectF, radius, radius, borderPaint);
    }


    /**
     * The new color shows on the next draw, because no invalidate is called here.
     */
    public void setRoundedColor(@ColorRes int colorRes) {
        borderPaint.setColor(getResources().getColor(colorRes));
    }

}
