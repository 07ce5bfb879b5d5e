package com.beltatro.android.base;

import com.beltatro.android_m.vp.n_order.core.BaseMapViewHolder;

import items.SortItem;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 与 {@link MapViewHolder} 配合使用
 * 使用注解替代了onCreateViewHolder函数中的Switch-Case，取而代之的为通过反射创建列表项的BaseMapViewHolder类
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MapViewHolders {
  /**
   * the class of ViewHolder
   */
  Class<? extends BaseMapViewHolder<? extends SortItem>>[] value();
}
