/*
 * Wraps a ShapeDrawable with position, color and alpha state for one indicator dot. Size reads and
 * writes go to the drawable's Shape, while x and y are only stored here for the caller to use when
 * drawing.
 */
package app.ui.indicator;

import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

public class IndicatorDrawable {
    public int color;
    public Paint paint;
    public ShapeDrawable drawable;
    public float x = 0;
    public float y = 0;
    public float alpha = 1.0F;

    public IndicatorDrawable(ShapeDrawable drawable) {
        this.drawable = drawable;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public void resize(float width, float height) {
        drawable.getShape().resize(width, height);
    }

    public float getHeight() {
        return drawable.getShape().getHeight();
    }

    public Paint getPaint() {
        return paint;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setDrawable(ShapeDrawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Changes only the height and keeps the shape's current width. setWidth likewise keeps the
     * height.
     */
    public void setHeight(float height) {
        Shape shape = drawable.getShape();
        shape.resize(shape.getWidth(), height);
    }

    public void setWidth(float width) {
        Shape shape = drawable.getShape();
        shape.resize(width, shape.getHeight());
    }

    public ShapeDrawable getDrawable() {
        return drawable;
    }

    public float getWidth() {
        return drawable.getShape().getWidth();
    }

    public int getColor() {
        return color;
    }

    /**
     * Sets the color on the drawable's own paint, not on the separate paint field, and records it
     * for getColor.
     */
    public void setColor(int color) {
        drawable.getPaint().setColor(color);
        this.color = color;
    }

    /**
     * Maps alpha from 0..1 to 0..255 with rounding. For example, 0.5 gives (int)(127.5 + 0.5) =
     * 128, and 1.0 gives 255.
     */
    public void setAlpha(float alpha) {
        this.alpha = alpha;
        drawable.setAlpha((int) (alpha * 255.0F + 0.5f));
    }
}
