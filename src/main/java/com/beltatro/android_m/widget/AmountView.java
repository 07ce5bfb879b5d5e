/*
 * Builds a row of three TextViews in code: minus, amount and plus, each at least 28dp wide. A
 * click never changes amount itself; it only passes the proposed value to the listener. Only
 * setAmount updates the field, the shown number and whether minus is enabled, so a listener that
 * accepts a change must call setAmount, or the display stays as it was.
 */
package com.beltatro.android_m.widget;

import tracking.ClickTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量加减控件："-"、数量、"+"。数量最少为 1，到 1 时减号不再回调；新的数量交给监听，由监听决定是否显示
 */
public class AmountView extends LinearLayout {

    public int amount = 1;
    public TextView subButton;
    public TextView amountText;
    public TextView addButton;
    public OnAddClickListener addClickListener;
    public onSubClickListener subClickListener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        subButton = addCell(context, "-");
        amountText = addCell(context, String.valueOf(amount));
        addButton = addCell(context, "+");
        // Disabled to match the starting amount of 1; setAmount enables it again once amount is
        // above 1.
        subButton.setEnabled(false);
        subButton.setOnClickListener(v -> {
            ClickTracker.onClick(v);
            // Example: amount 3 calls onSubAmount(2); at amount 1 nothing is called.
            if (amount > 1 && subClickListener != null) {
                subClickListener.onSubAmount(amount - 1);
            }
        });
        addButton.setOnClickListener(v -> {
            ClickTracker.onClick(v);
            if (addClickListener != null) {
                // There is no upper bound: at Integer.MAX_VALUE, amount + 1 wraps to
                // Integer.MIN_VALUE.
                addClickListener.OnAmountAdd(amount + 1);
            }
        });
    }

    private TextView addCell(Context context, String text) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        // 28dp is converted to pixels and truncated: density 2.0 gives 56 px, and 1.5 gives 42.
        cell.setMinWidth((int) (28 * getResources().getDisplayMetrics().density));
        cell.setText(text);
        addView(cell);
        return cell;
    }

    /**
     * Values are not checked; 0 or a negative number is shown as it is and leaves minus disabled.
     */
    public void setAmount(int amount) {
        this.amount = amount;
        amountText.setText(String.valueOf(amount));
        subButton.setEnabled(amount > 1);
    }

    public int getAmount() {
        return amount;
    }

    public void setAddClickListener(OnAddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public void setSubClickListener(onSubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }

    public interface OnAddClickListener {
        void OnAmountAdd(int amount);
    }

    public interface onSubClickListener {
        void onSubAmount(int amount);
    }
}
