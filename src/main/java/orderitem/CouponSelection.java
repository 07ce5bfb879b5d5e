/*
 * Repeats MenuDisplay's getters without extending it, and isVisible decides whether the coupon row
 * is shown at all.
 */
package orderitem;

import items.SortItem;

/**
 * 优惠券行（优惠券、运费券、团购券）：和菜单行一样显示，另有是否显示
 */
public interface CouponSelection extends SortItem {

    String getLabel();

    String getHint();

    boolean isHintVisible();

    String getContent();

    boolean isContentHighlighted();

    boolean isClickable();

    boolean isVisible();
}
