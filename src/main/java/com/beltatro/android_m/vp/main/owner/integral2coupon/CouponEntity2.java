/*
 * Declares an empty class with no fields or behavior.
 */
package com.beltatro.android_m.vp.main.owner.integral2coupon;

public class CouponEntity2 {
}
