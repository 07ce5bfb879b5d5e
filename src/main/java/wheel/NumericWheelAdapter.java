package wheel;

import android.content.Context;

/**
 * The whole numbers from minValue to maxValue for a date wheel, each shown through the format,
 * e.g. "%s年" shows 2000 as "2000年".
 */
public class NumericWheelAdapter {
  public final Context context;
  public final int minValue;
  public final int maxValue;
  public final String format;

  public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
    this.context = context;
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.format = format;
  }

  public int getItemsCount() {
    return maxValue - minValue + 1;
  }

  public String getItemText(int index) {
    return String.format(format, minValue + index);
  }
}
