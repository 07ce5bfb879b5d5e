/*
 * Shows a bottom-anchored, full-width dialog with a single wheel listing each item's name, plus a
 * title and cancel and confirm buttons. getInstance stores the items, and the base dialog's init
 * hooks bind the views, fill the wheel and wire the clicks. Confirm reports the selected index and
 * item to an optional listener, then closes the dialog.
 */
package com.beltatro.android_m;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.ui.dialog.WheelOptionListener;

import com.beltatro.android_m.core.BaseDialogFragment;
import com.beltatro.android_m.widget.popupwindow.WheelView;

import java.util.ArrayList;
import java.util.List;

import tracking.ClickTracker;

@SuppressLint("NonConstantResourceId")
public class BaseWheelDialog<T extends BaseWheelDialog.WheelItem> extends BaseDialogFragment implements View.OnClickListener {

    public interface WheelItem {
        String getWheelName();
    }

    public interface OnWheelSelectedListener<T> {
        void onWheelSelected(int position, List<T> items, T chosenItem);
    }

    public TextView cancelButton;
    public TextView titleView;
    public TextView confirmButton;
    public WheelView wheelView;

    public List<T> items;

    public OnWheelSelectedListener<T> listener;

    /**
     * items must be non-null before the dialog is shown, since initData iterates it; the list
     * reference is stored as given.
     */
    public static <T extends WheelItem> BaseWheelDialog<T> getInstance(List<T> items){
        BaseWheelDialog<T>   fragment = new BaseWheelDialog<>();
        fragment.items = items;
        return fragment;
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public BaseWheelDialog<T> setOnWheelSelectedListener(OnWheelSelectedListener<T> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void initData() {
        // Wheel entries follow list order, so a wheel index maps straight back to
        // items.get(index).
        List<String> names = new ArrayList<>(items.size());
        for (T t : items) {
            names.add(t.getWheelName());
        }
        wheelView.setPicker(names);
    }

    @Override
    public void initListener() {
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        wheelView.setOnValueChangedListener(new WheelOptionListener(this));//菜单改变监听
    }

    @Override
    public void initView() {
        cancelButton = findViewById(R.id.cancelButton);
        titleView = findViewById(R.id.titleView);
        confirmButton = findViewById(R.id.confirmButton);
        wheelView = findViewById(R.id.wheelView);
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // Resource ids are used as switch constants here, and the class-level SuppressLint
        // silences the lint warning about that. Cancel only closes. Confirm reports the selection
        // first and then closes, so the listener runs before dismissal.
        switch (v.getId()) {
            case R.id.cancelButton:
                dismissAllowingStateLoss();
                break;
            case R.id.confirmButton:
                notifySelected();
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void setSystemUiVisibility(Window window) {
        super.setSystemUiVisibility(window);
        window.setWindowAnimations(R.style.Animation_bottom_in_out);
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_base_wheel;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    private void notifySelected(){
        if (listener!=null){
            // Reads the first column of the wheel's current selection. With names ["A", "B"] and B
            // picked, pos is 1 and the listener receives items.get(1). Nothing is reported when no
            // listener is set.
            int pos = wheelView.getCurrentItems()[0];
            listener.onWheelSelected(pos,items,items.get(pos));
        }
    }
}
