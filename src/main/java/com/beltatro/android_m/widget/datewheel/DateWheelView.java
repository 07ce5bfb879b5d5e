package com.beltatro.android_m.widget.datewheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import wheel.NumericWheelAdapter;

/**
 * One column of the date picker: shows the adapter's texts, the item under the wheel is the
 * current item (0-based).
 */
public class DateWheelView extends NumberPicker {
  public final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

  public DateWheelView(Context context) {
    this(context, null);
  }

  public DateWheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWrapSelectorWheel(false);
    setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    setOnValueChangedListener((picker, oldVal, newVal) -> {
      for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
        listener.onChanged(this, oldVal, newVal);
      }
    });
  }

  /**
   * Replaces the items; the current item stays where it was, or moves to the last item when the
   * new list is shorter.
   */
  public void setViewAdapter(NumericWheelAdapter adapter) {
    String[] texts = new String[adapter.getItemsCount()];
    for (int i = 0; i < texts.length; i++) {
      texts[i] = adapter.getItemText(i);
    }
    setDisplayedValues(null);
    setMinValue(0);
    setMaxValue(texts.length - 1);
    setDisplayedValues(texts);
  }

  public void setCurrentItem(int index) {
    setValue(index);
  }

  public int getCurrentItem() {
    return getValue();
  }

  public void addChangingListener(OnWheelChangedListener listener) {
    changingListeners.add(listener);
  }
}
