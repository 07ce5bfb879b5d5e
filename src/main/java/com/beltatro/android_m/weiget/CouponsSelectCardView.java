/*
 * Row in a coupon selection list. bind styles the row by coupon type, fills name, stacking note
 * and check state, and picks the date text by comparing the current time with the coupon's start
 * time. Rows that cannot be selected are greyed and lose the check icon. The layout's own name and
 * condition colors are saved in initView so that selectable rows can get them back.
 */
package com.beltatro.android_m.weiget;

import coupon.CouponTypeHelper;

import coupon.CouponItem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;

import app.shop.ui.TimeUtils;

public class CouponsSelectCardView extends BaseCardView {
    public CardView cardView;

    public TextView typeText;
    public TextView nameText;
    public TextView dateText;
    public TextView conditionText;

    public ImageView checkIcon;

    /**
     * Captured once from the inflated layout, before any bind recolors the views.
     */
    private ColorStateList defaultNameColors;
    private ColorStateList defaultConditionColors;

    public CouponsSelectCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @SuppressLint("SetTextI18n")
    public void bind(CouponItem item, boolean selectable) {

        // Styling runs first; the texts set below keep the colors chosen there.
        applyTypeStyle(item.getCoupon().showType, selectable);
        nameText.setText(item.getCoupon().couponName);

        if (selectable) {
            // States 0 and 1 clear the condition. Other values keep whatever text the view
            // already had; non-selectable rows clear it.
            switch (item.getStackState()) {
                case CouponItem.STACK_NONE:
                case CouponItem.STACK_SELECTED:
                    conditionText.setText("");
                    break;
                case CouponItem.STACK_ALLOWED:
                    conditionText.setText("此券可以和已勾选券叠加使用");
                    break;
                case CouponItem.STACK_CONFLICT:
                    conditionText.setText("此券不可和已勾选券叠加使用");
                    break;
            }
        } else {
            conditionText.setText("");
        }

        // Non-selectable rows hide the check icon; selectable rows show it again.
        if (!selectable) {
            checkIcon.setVisibility(GONE);
        } else {
            checkIcon.setVisibility(VISIBLE);
            checkIcon.setSelected(item.isSelected());
        }
        // Before the start time the row shows "start 至" plus a line break and the end time. From
        // the start time on, it shows only "有效期至" and the end time; the start string must match
        // the pattern given.
        long currentTime = System.currentTimeMillis();
        long startTime = TimeUtils.parseTime(item.getCoupon().availableStartTime, "yyyy-MM-dd HH:mm:ss");
        if (currentTime < startTime) {
            dateText.setText(item.getCoupon().availableStartTime + " 至\n" + item.getCoupon().availableEndTime);
        } else {
            dateText.setText("有效期至" + item.getCoupon().availableEndTime);
        }
    }

    @Override
    public void initView() {
        super.initView();
        cardView = findViewById(R.id.card_selectable_coupons);
        typeText = findViewById(R.id.txt_tag_name);
        nameText = findViewById(R.id.txt_content_top);
        dateText = findViewById(2131297987);
        conditionText = findViewById(2131297996);
        checkIcon = findViewById(R.id.img_check);
        // Read here, at construction, so the values are the layout defaults and not colors left by
        // an earlier bind.
        defaultNameColors = nameText.getTextColors();
        defaultConditionColors = conditionText.getTextColors();
    }

    @Override
    public int getLayoutRes() {
        return 2131492986;
    }

    /**
     * The type label's color and text come from CouponTypeHelper for showType whether or not the
     * row is selectable.
     */
    private void applyTypeStyle(int showType, boolean selectable) {

        typeText.setTextColor(getResources().getColor(CouponTypeHelper.getTextColorRes(showType)));
        typeText.setText(CouponTypeHelper.getTypeName(showType));


        // The non-selectable branch recolors the name and condition, and the selectable branch
        // restores their layout colors.
        if (selectable) {
            cardView.setCardBackgroundColor(getResources().getColor(CouponTypeHelper.getBackgroundColorRes(showType)));
            typeText.setTextColor(getResources().getColor(CouponTypeHelper.getTextColorRes(showType)));
            nameText.setTextColor(defaultNameColors);
            conditionText.setTextColor(defaultConditionColors);
        } else {
            // Non-selectable rows get a fixed grey look whatever the coupon type.
            cardView.setCardBackgroundColor(getResources().getColor(2131099777));
            typeText.setTextColor(getResources().getColor(2131099772));
            nameText.setTextColor(getResources().getColor(2131099772));
            conditionText.setTextColor(getResources().getColor(2131099772));
        }

    }

}
