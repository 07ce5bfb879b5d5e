/*
 * Shared base for the coupon cards, adding a way to set the card background from a color resource
 * id instead of a resolved color.
 */
package com.beltatro.android_m.weiget;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.util.AttributeSet;

public abstract class CouponsCardView extends BaseCardView {
    public CouponsCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardBackgroundColorRes(@ColorRes int res) {
        setCardBackgroundColor(getResources().getColor(res));
    }
}
