/*
 * Draws a filled downward arrow across the drawable's bounds. The shape is built as a Path and
 * reused until the bounds change size.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.annotation.NonNull;

import loading.AbstractPaintDrawable;

/**
 * 向下的箭头
 */
public class ArrowDrawable extends AbstractPaintDrawable {
    public int lastWidth = 0;
    public int lastHeight = 0;
    public Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int textViewHeight = bounds.height();

        // The path is rebuilt only when the size changes. Both fields start at 0, so zero-size
        // bounds never build it and nothing is drawn.
        if (lastWidth != width || lastHeight != textViewHeight) {
            // The shaft width is a fixed share of the width, computed with integer arithmetic:
            // width 225 gives 30, and width 100 gives 13.
            int arroWidth = width * 30 / 225;

            path.reset();

            // For width 225, offset is about 21.2 and height about 42.4. Offset places the inner
            // edge of each arrowhead barb, and height sets where the shaft meets the head above
            // the tip.
            float offset = 0.70710678118654752440084436210485f * arroWidth;
            float height = arroWidth / 0.70710678118654752440084436210485f;

            // The outline runs from the tip at bottom centre out to the left edge at mid height,
            // then back in along the head's inner edge. It then climbs the left side of the shaft
            // to the top, crosses it, and comes down the right side out to the right edge before
            // closing at the tip.
            path.moveTo(width / 2f, textViewHeight);
            path.lineTo(0, textViewHeight / 2f);
            path.lineTo(offset, textViewHeight / 2f - offset);
            path.lineTo(width / 2f - arroWidth / 2f, textViewHeight - height - arroWidth / 2f);
            path.lineTo(width / 2f - arroWidth / 2f, 0);
            path.lineTo(width / 2f + arroWidth / 2f, 0);
            path.lineTo(width / 2f + arroWidth / 2f, textViewHeight - height - arroWidth / 2f);
            path.lineTo(width - offset, textViewHeight / 2f - offset);
            path.lineTo(width, textViewHeight / 2f);
            path.close();

            lastWidth = width;
            lastHeight = textViewHeight;
        }

        // Draws with the paint inherited from AbstractPaintDrawable, so colour and style are set
        // there.
        canvas.drawPath(path, paint);
    }
}
