/*
 * An edit text that shows a clear icon as its right compound drawable while it has text and the
 * icon is enabled; tapping the icon area empties the text. It listens to its own text changes, so
 * every edit runs updateClearIcon, as do setClearIcon and setClearIconVisible. The touch handler
 * reads the right compound drawable back, so whatever updateClearIcon put there decides whether a
 * tap clears.
 */
package com.beltatro.android_m.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带清除按钮的输入框：有内容时右侧显示清除图标，点一下清空
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {
    public Drawable mClearIcon;
    public boolean mClearIconVisible = true;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The system close/clear icon is used until setClearIcon replaces it.
        mClearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        addTextChangedListener(this);
    }

    public void setClearIcon(Drawable icon) {
        mClearIcon = icon;
        updateClearIcon();
    }

    public void setClearIconVisible(boolean visible) {
        mClearIconVisible = visible;
        updateClearIcon();
    }

    private void updateClearIcon() {
        // A null icon removes the right drawable when the icon is disabled or the text is empty.
        Drawable icon = mClearIconVisible && length() > 0 ? mClearIcon : null;
        if (icon != null) {
            // setCompoundDrawables uses the bounds as given, so the icon is made a square the size
            // of the text: 42px text gives a 42x42 icon.
            int size = (int) getTextSize();
            icon.setBounds(0, 0, size, size);
        }
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are passed back unchanged, so only the right slot
        // changes.
        setCompoundDrawables(drawables[0], drawables[1], icon, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable icon = getCompoundDrawables()[2];
        // The hit zone runs from the icon's left edge to the view's right edge: a width of 600,
        // right padding of 20 and icon of 42 accept x >= 538. Only ACTION_UP clears, and other
        // events go to the default handling.
        if (icon != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - icon.getBounds().width()) {
            // Emptying the text fires onTextChanged, which removes the icon again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateClearIcon();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
