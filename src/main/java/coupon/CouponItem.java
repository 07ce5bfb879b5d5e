package coupon;

import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;

/**
 * One coupon of the checkout's coupon lists as the pickers show it: whether it can be picked,
 * whether it is picked, and how it stands to the picked ones (CouponManager keeps that up to date).
 */
public class CouponItem {
    /**
     * Stack states: nothing is picked, this one is picked, it stacks with the picked ones, it does
     * not.
     */
    public static final int STACK_NONE = 0;
    public static final int STACK_SELECTED = 1;
    public static final int STACK_ALLOWED = 2;
    public static final int STACK_CONFLICT = 3;

    public final SelectCouponsInfo info;
    public final boolean enabled;
    public boolean selected;
    public int stackState = STACK_NONE;

    public CouponItem(SelectCouponsInfo info, boolean enabled, boolean selected) {
        this.info = info;
        this.enabled = enabled;
        this.selected = enabled && selected;
    }

    public SelectCouponsInfo getInfo() {
        return info;
    }

    public SelectCouponsInfo getCoupon() {
        return info;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getStackState() {
        return stackState;
    }

    public void reset() {
        selected = false;
        stackState = STACK_NONE;
    }

    /**
     * Coupons of one kind (SelectCouponsInfo.tempCouponType, set by the converter) do not stack.
     */
    public boolean conflictsWith(CouponItem other) {
        return other != this && other.info.getTempCouponType() == info.getTempCouponType();
    }
}
