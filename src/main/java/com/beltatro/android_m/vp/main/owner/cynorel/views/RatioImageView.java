/*
 * An ImageView that derives its height from its width and a width-to-height ratio. The ratio comes
 * from the first attribute of the RatioImageView styleable when the view is inflated, or from
 * setRatio. onMeasure replaces the height spec with an exact value whenever the ratio is not 0.
 */
package com.beltatro.android_m.vp.main.owner.cynorel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.beltatro.android_m.R;

public class RatioImageView extends AppCompatImageView {

  // 宽高比
  public float ratio = 0.0f;

  public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public RatioImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Only this constructor reads the attribute; views built with the other two start at ratio 0
    // and keep their normal height until setRatio is called.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
    ratio = typedArray.getFloat(0, 0);
    typedArray.recycle();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
    if (ratio != 0.0f) {
      // Width 600 with ratio 1.5 gives an exact height of 400; the int cast drops any fraction.
      heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (sizeWidth / ratio), MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public RatioImageView(Context context) {
    super(context);
  }

  /**
   * Takes effect on the next measure pass; this method does not request a new layout itself.
   */
  public void setRatio(float ratio) {
    this.ratio = ratio;
  }
}
