/*
 * Declares an empty public class with no fields or methods.
 */
package app.coupon2;

public class CouponPlaceholder {
}
