/*
 * Builds a RecyclerView adapter whose view types and holder classes come from runtime annotations.
 * The constructor reads the MapViewHolders list on the concrete subclass and fills two maps: item
 * class to view type, and view type to holder class. getItemViewType resolves each item through
 * the first map and caches subclasses as it goes. onCreateViewHolder turns the type back into a
 * holder through the second map and reflection.
 */
package com.beltatro.android.base;

import app.adapter.ItemClickListener;

import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.beltatro.android_m.vp.n_order.core.BaseMapViewHolder;

import items.SortItem;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;

/**
 * 基于注解映射ViewHolder的Adapter
 *
 * <p>使用注解的方式确定实体类型对应于viewType</p>
 * <p>因为基础数据类型在模块之间是共享的，某些情况下又可以扩展数据类型，viewType本身是一个int类型，常写在里面不太安全，
 * 所以设计上使用注解的方式，将实体类型与viewType绑定起来</p>
 *
 * <p>如果对普通的Adapter实现比较熟悉的话，下面的方法可以不用看，保证使用方法与其一致即可，因为内部逻辑看起来比较绕</>
 * @see MapViewHolders
 * @see MapViewHolder
 */
public abstract class BaseMapViewHolderAdapter extends RecyclerView.Adapter<BaseMapViewHolder<SortItem>> {
  // 点击事件
  public ItemClickListener<SortItem> listener;
  // 数据列表
  public List<SortItem> items;
  // <实体类与类型的Map，之所以这样用是因为一个实体类可能有好几个子类，需要通过父类去找到类型>
  public Map<Class<? extends SortItem>, Integer> typeByClass = new ArrayMap<>();
  // <类型对应的viewHolder>
  public SparseArray<Class<? extends BaseMapViewHolder<? extends SortItem>>> holderClassByType = new SparseArray<>();

  /**
   * getAnnotation on getClass() finds MapViewHolders only when it is declared on the runtime class
   * itself. Each listed holder must carry MapViewHolder. When its value is left at SortItem.class,
   * the holder's direct superclass must be a parameterized type whose first argument is the item
   * class. A repeated item class or view type keeps the last entry seen.
   */
  @SuppressWarnings("unchecked")
  public BaseMapViewHolderAdapter() {
    // 反射拿到注解信息
    MapViewHolders annotation = getClass().getAnnotation(MapViewHolders.class);
    if (annotation != null) {
      // 拿到所有viewHodler注解的Class<? extends BaseMapViewHolder<? extends SortItem>>
      for (Class<? extends BaseMapViewHolder<? extends SortItem>> clazz : annotation.value()) {
        // 取出类的MapViewHodler注解信息
        MapViewHolder mapViewHolder = clazz.getAnnotation(MapViewHolder.class);
        // 获取注解SortItem的实体类型，如果注解值为SortItem.class，则反射拿到Class<? extends SortItem>
        Class<? extends SortItem> itemClass = mapViewHolder.value() == SortItem.class ? (Class<? extends SortItem>)
          ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments()[0] : mapViewHolder.value();
        // 获取注解的类型
        int type = mapViewHolder.viewType();
        // 保存实体对应的类型
        typeByClass.put(itemClass, type);
        // 保存实体类型对应的viewHolder
        holderClassByType.put(type, clazz);
      }
    }
  }

  public void setListener(ItemClickListener<SortItem> listener) {
    this.listener = listener;
  }

  public List<SortItem> getItems() {
    return items;
  }

  /**
   * Returns a no-op listener when none is set, so callers can invoke it without a null check.
   */
  public ItemClickListener<SortItem> getListener() {
    return listener != null ? listener : (view, position, item) -> {
    };
  }

  public SortItem getItem(int position) {
    return items.get(position);
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so RecyclerView never asks getItem or getItemViewType for a
    // position.
    return items == null ? 0 : items.size();
  }

  @Override
  public int getItemViewType(int position) {
    SortItem item = items.get(position);
    Class<? extends SortItem> itemClass = item.getClass();
    // 先查找子类型，找到就返回
    if (typeByClass.containsKey(itemClass)) {
      return typeByClass.get(itemClass);
    }
    // 查找父类型，找到以后把子类型也添加到集合中
    if (typeByClass.containsKey(itemClass.getSuperclass())) {
      int type = typeByClass.get(itemClass.getSuperclass());
      // Caching the subclass lets the next lookup for this class succeed in the exact-class check.
      typeByClass.put(itemClass, type);
      return type;
    }
    // 遍历已注册的实体类型，找到item所属的类型后放入typeByClass缓存并返回该类型
    int type = -1;
    // The last resort scans every registered type with isInstance, which also matches ancestors
    // beyond the direct superclass. E.g. with Foo mapped to 3 and an item of class Bar extends Baz
    // extends Foo, both lookups above miss and Foo matches. Bar is then cached as 3, so later
    // calls hit the first check. If several registered types match, whichever the map yields first
    // wins.
    for (Class<? extends SortItem> dataType : typeByClass.keySet()) {
      // Test [dataType] is the superclass of, or the same class as [item]
      if (dataType.isInstance(item)) {
        type = typeByClass.get(dataType);
        typeByClass.put(itemClass, type);
        break;
      }
    }
    // Returns -1 when nothing matches. onCreateViewHolder then finds no holder class for that type
    // and throws IllegalStateException.
    return type;
  }

  public void setItems(List<SortItem> items) {
    this.items = items;
  }

  @Override
  public BaseMapViewHolder<SortItem> onCreateViewHolder(ViewGroup parent, int viewType) {
    Class<? extends BaseMapViewHolder<? extends SortItem>> viewHolderClass = holderClassByType.get(viewType);
    BaseMapViewHolder<SortItem> viewHolder;
    try {
      // Holder classes need a public constructor taking only a ViewGroup. Any reflection failure
      // is rethrown together with the view type.
      Constructor<? extends BaseMapViewHolder<? extends SortItem>> constructor = viewHolderClass.getConstructor(ViewGroup.class);
      // noinspection unchecked
      viewHolder = (BaseMapViewHolder<SortItem>) constructor.newInstance(parent);
      // Gives the holder a reference back to this adapter before it is bound.
      viewHolder.setAdapter(this);
    } catch (Exception e) {
      throw new IllegalStateException("Cannot create view holder for view type " + viewType, e);
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(BaseMapViewHolder<SortItem> holder, int position) {
    // The item is passed as a plain SortItem; a holder expecting a subclass relies on
    // getItemViewType having matched the item to that holder's type.
    holder.setData(getItem(position));
  }
}
