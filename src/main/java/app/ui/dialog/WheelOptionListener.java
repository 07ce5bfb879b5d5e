/*
 * newVal is used directly as an index into the dialog's items list, so the picker's value range
 * must match the list's indexes, starting at 0.
 */
package app.ui.dialog;

import android.widget.NumberPicker;

import com.beltatro.android_m.BaseWheelDialog;

/**
 * 滚轮换了选项时，把当前选项的名称显示在弹窗的标题上
 */
public class WheelOptionListener implements NumberPicker.OnValueChangeListener {
    public final BaseWheelDialog<?> dialog;

    public WheelOptionListener(BaseWheelDialog<?> dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        dialog.titleView.setText(dialog.items.get(newVal).getWheelName());
    }
}
