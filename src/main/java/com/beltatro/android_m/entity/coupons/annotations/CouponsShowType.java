/*
 * Groups eight int constants, valued 0 to 7 in declaration order, with a nested marker annotation
 * that is kept only in source and applies to parameters, fields and methods; the annotation has no
 * members and does not list the constants.
 */
package com.beltatro.android_m.entity.coupons.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 优惠券类别
 */
public interface CouponsShowType {

    int TYPE_FREE_SHIPPING = 0;
    int TYPE_SCDP_VERIFICATION = 1;
    int TYPE_SCDP_EXCHANGE = 2;
    int TYPE_GROUP_BUYING = 3;
    int TYPE_FULL = 4;
    int TYPE_CATEGORY = 5;
    int TYPE_BRAND = 6;
    int TYPE_SINGLE_PRODUCT = 7;

    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    @Retention(RetentionPolicy.SOURCE)
    @interface CouponsShowTypeAnnotation {

    }


}
