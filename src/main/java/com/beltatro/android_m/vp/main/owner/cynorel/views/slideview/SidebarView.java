/*
 * Vertical A–Z index bar. onDraw splits the height into 26 equal cells and centers each letter
 * horizontally. onTouchEvent maps the touch's y to a cell and reports the letter when the finger
 * enters a new cell, and the index is reset on release or cancel.
 */
package com.beltatro.android_m.vp.main.owner.cynorel.views.slideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖排的 A–Z 字母索引条：按下或滑过一个字母时通知监听器
 */
public class SidebarView extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public interface OnSidebarViewListener {
        void onSidebarViewClick(String letter);
    }

    public OnSidebarViewListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 当前按下的字母，-1 为没有
     */
    public int touchedIndex = -1;

    public SidebarView(Context context) {
        this(context, null);
    }

    public SidebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp in pixels; scaledDensity follows the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSidebarViewListener(OnSidebarViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline sits a quarter cell above each cell's bottom; with height 520 each cell
            // is 20, so A's baseline is at 15 and B's at 35.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cellHeight * (i + 1) - cellHeight / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With height 520, y = 45 gives 45 / 520 × 26 = 2.25, cast to 2, so letter C. The cast
        // truncates toward zero, so a point less than one cell above the top still maps to A;
        // further out the index leaves 0–25 and is ignored.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // 同一个字母只通知一次，滑到另一个字母时再通知
                if (index != touchedIndex && index >= 0 && index < LETTERS.length) {
                    touchedIndex = index;
                    if (listener != null) {
                        listener.onSidebarViewClick(LETTERS[index]);
                    }
                }
                // Returning true on down keeps the following move events coming to this view.
                return true;
            default:
                // Up, cancel and any other action reset the index, so touching the same letter
                // again reports it again.
                touchedIndex = -1;
                return true;
        }
    }
}
