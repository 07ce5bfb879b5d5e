package com.beltatro.android_m.widget.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A one-column wheel of texts; getCurrentItems gives the index under the wheel, per column.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the texts in their order with the first one selected; an empty list shows nothing
     * selectable.
     */
    public void setPicker(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(items.size() - 1, 0));
        setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        setValue(0);
        setWrapSelectorWheel(false);
    }

    public int[] getCurrentItems() {
        return new int[]{getValue()};
    }
}
