/*
 * A row of eight text cells with an on-screen key pad for entering a licence plate; the eighth
 * cell stays hidden until showLastView. Tapping a cell, or calling setKeyboardContainerLayout,
 * runs select, which marks that cell and rebuilds the key pad: provinces for cell 0, letters and
 * digits for the others, and a delete key in both cases. Cells and keys share one click handler,
 * told apart by whether the clicked view is in `cells`. Before setKeyboardContainerLayout there is
 * no key pad, and select only changes which cell is marked.
 */
package com.beltatro.android_m.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 车牌号输入框：7 位普通车牌，showLastView 后多一位新能源车牌；点格子选中，
 * 在容器底部的车牌键盘输入，第一位为省份简称，其余为字母与数字
 */
public class LicensePlateView extends LinearLayout implements View.OnClickListener {

    /**
     * Each character becomes one key; these 31 plus the delete key give 32 keys.
     */
    public static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    /**
     * 车牌不用字母 I 与 O
     */
    public static final String LETTERS_AND_DIGITS = "0123456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    public static final String DELETE_KEY = "删除";
    /**
     * The cell count is PLATE_LENGTH + 1, and the extra cell at index 7 is the optional eighth
     * character.
     */
    public static final int PLATE_LENGTH = 7;
    public static final int KEYS_PER_ROW = 10;

    public interface InputListener {
        void inputComplete(String value);

        void deleteContent();

        /**
         * enable 为 true 时车牌已填完整
         */
        void inputEvent(boolean enable);
    }

    public final List<TextView> cells = new ArrayList<>();
    public LinearLayout keyboard;
    public InputListener inputListener;
    /**
     * Index of the selected cell, from 0 to 7; typed and deleted characters go here.
     */
    public int current;
    public boolean lastShown;

    public LicensePlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The <= bound creates eight cells, indices 0 to 7.
        for (int i = 0; i <= PLATE_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setBackgroundResource(android.R.drawable.edit_text);
            cell.setOnClickListener(this);
            // 第 8 位只有新能源车牌用，showLastView 后才显示
            cell.setVisibility(i == PLATE_LENGTH ? GONE : VISIBLE);
            // Zero width with weight 1 gives every visible cell an equal share of the row.
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            cells.add(cell);
        }
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * 键盘放在容器底部
     */
    public void setKeyboardContainerLayout(RelativeLayout container) {
        keyboard = new LinearLayout(getContext());
        keyboard.setOrientation(VERTICAL);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        container.addView(keyboard, params);
        // Selecting cell 0 here builds the province keys at once.
        select(0);
    }

    public void showLastView() {
        lastShown = true;
        cells.get(PLATE_LENGTH).setVisibility(VISIBLE);
    }

    public void onSetTextColor(int colorRes) {
        for (TextView cell : cells) {
            cell.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    /**
     * 已输入的车牌号，例如 京A12345
     */
    public String getEditContent() {
        StringBuilder plate = new StringBuilder();
        for (TextView cell : cells) {
            plate.append(cell.getText());
        }
        return plate.toString();
    }

    @Override
    public void onClick(View v) {
        // Cell taps only move the selection; they neither write text nor notify the listener.
        if (cells.contains(v)) {
            select(cells.indexOf(v));
            return;
        }
        // Any other clicked view is a key TextView built in select, and its label is the key
        // value.
        String key = ((TextView) v).getText().toString();
        TextView cell = cells.get(current);
        if (DELETE_KEY.equals(key)) {
            // 当前格为空时删前一格
            if (cell.length() == 0 && current > 0) {
                cell = cells.get(--current);
            }
            cell.setText("");
            select(current);
            if (inputListener != null) {
                inputListener.deleteContent();
            }
        } else {
            cell.setText(key);
            // The last index is 6, or 7 once the eighth cell is shown; typing there keeps the
            // cursor in place, so the next key overwrites it.
            int last = lastShown ? PLATE_LENGTH : PLATE_LENGTH - 1;
            select(Math.min(current + 1, last));
        }
        String plate = getEditContent();
        // Completeness is judged by the total character count over all cells, so any 7 filled
        // cells count as complete.
        boolean complete = plate.length() >= PLATE_LENGTH;
        if (inputListener != null) {
            inputListener.inputEvent(complete);
            // inputEvent fires on every key, but inputComplete fires only after a typed character,
            // never after delete.
            if (complete && !DELETE_KEY.equals(key)) {
                inputListener.inputComplete(plate);
            }
        }
    }

    /**
     * 选中一格，键盘换成这一格可输入的字符
     */
    public void select(int index) {
        current = index;
        for (int i = 0; i < cells.size(); i++) {
            cells.get(i).setSelected(i == index);
        }
        if (keyboard == null) {
            return;
        }
        keyboard.removeAllViews();
        String keys = (index == 0 ? PROVINCES : LETTERS_AND_DIGITS);
        LinearLayout row = null;
        // The extra pass adds the delete key at the end, and a new row starts every 10 keys: 32
        // province keys give rows of 10, 10, 10 and 2, and 35 letter and digit keys give rows of
        // 10, 10, 10 and 5.
        for (int i = 0; i <= keys.length(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = new LinearLayout(getContext());
                keyboard.addView(row);
            }
            TextView key = new TextView(getContext());
            key.setText(i < keys.length() ? String.valueOf(keys.charAt(i)) : DELETE_KEY);
            key.setGravity(Gravity.CENTER);
            key.setOnClickListener(this);
            // The keys share each row's width equally, so keys in a short last row come out wider.
            row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
