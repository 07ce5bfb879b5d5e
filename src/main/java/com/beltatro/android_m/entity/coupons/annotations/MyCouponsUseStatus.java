/*
 * Declares a marker annotation with no members for fields, methods and parameters; with source
 * retention the compiler discards it before class files are written.
 */
package com.beltatro.android_m.entity.coupons.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface MyCouponsUseStatus {

}
