/*
 * A base drawable holding one fill paint, anti-aliased and initially opaque gray. Subclasses draw
 * with this paint, and the setters change its color, alpha and color filter.
 */
package loading;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class AbstractPaintDrawable extends Drawable{
  public Paint paint;
  public AbstractPaintDrawable(){
    paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);

    paint.setColor(0xffaaaaaa);
  }

  public void setColor(int color){
    paint.setColor(color);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }


  @Override
  public int getOpacity() {
    // Always reports translucent, whatever the paint's alpha.
    return PixelFormat.TRANSLUCENT;
  }
}
