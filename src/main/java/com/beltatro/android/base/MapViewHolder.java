package com.beltatro.android.base;

import items.SortItem;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于ViewHolder类上，描述其对应的数据类型和视图类型的注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MapViewHolder {
  /**
   * 指定此ViewHolder对应的数据类型。如果为默认值SortItem.class，则SortItem子类型由ViewHolder父类的泛型声明确定。
   */
  Class<? extends SortItem> value() default SortItem.class;

  /**
   * 此ViewHolder对应的视图类型
   */
  int viewType();
}
