package com.beltatro.android_m.widget.datewheel;

/**
 * Told when the user turns a date wheel to another item.
 */
public interface OnWheelChangedListener {
  void onChanged(DateWheelView wheel, int oldValue, int newValue);
}
