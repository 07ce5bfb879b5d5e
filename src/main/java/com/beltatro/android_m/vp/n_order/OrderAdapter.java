/*
 * RecyclerView adapter for the order list that picks each row's holder from the runtime class of
 * its item. Two tables drive this: typeByClass maps an item class to an int view type, and
 * holderByType maps that type to a view holder class. onCreateViewHolder creates the holder class
 * by reflection. Each holder gets a click listener built from the adapter and the holder, and
 * itemClickListener holds the callback set by the activity. The item list is held by reference and
 * replaced through setItems.
 */
package com.beltatro.android_m.vp.n_order;

import app.adapter.ItemClickListener;

import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.beltatro.android_m.vp.n_order.core.BaseMapViewHolder;
import com.beltatro.android_m.vp.n_order.holder.AddressViewHolder;
import com.beltatro.android_m.vp.n_order.holder.BrandViewHolder;
import com.beltatro.android_m.vp.n_order.holder.CouponsViewHolder;
import com.beltatro.android_m.vp.n_order.holder.GoodsTypeViewHolder;
import com.beltatro.android_m.vp.n_order.holder.GoodsViewHolder;
import com.beltatro.android_m.vp.n_order.holder.InvoiceEnterpriseViewHolder;
import com.beltatro.android_m.vp.n_order.holder.InvoiceIndividualViewHolder;
import com.beltatro.android_m.vp.n_order.holder.Line10ViewHolder;
import com.beltatro.android_m.vp.n_order.holder.Line1ViewHolder;
import com.beltatro.android_m.vp.n_order.holder.MenuViewHolder;
import com.beltatro.android_m.vp.n_order.holder.PickupAddressViewHolder;

import app.order.confirm.OrderAdapterClickListener;

import items.SortItem;

import java.util.List;
import java.util.Map;
import java.util.Set;

import orderitem.AddressDisplay;
import orderitem.ProductDisplay;
import orderitem.TitledItem;
import orderitem.Line10Item;
import orderitem.Line1Item;
import orderitem.CouponSelection;
import orderitem.InvoiceHeader;
import orderitem.InvoiceRecipient;
import orderitem.MenuDisplay;
import orderitem.TextDisplay;

import orderitem.TextValue;

public class OrderAdapter extends RecyclerView.Adapter<BaseMapViewHolder<SortItem>> {

    /**
     * null until setItems is called. getItemCount reports 0 then, while getItem and
     * getItemViewType need a list.
     */
    public List<SortItem> items;

    /**
     * Grows at run time, because getItemViewType adds each subclass it resolves.
     */
    public Map<Class<? extends SortItem>, Integer> typeByClass = new ArrayMap<>();
    /**
     * Keys must match the values in typeByClass, since the viewType that RecyclerView passes to
     * onCreateViewHolder comes from getItemViewType.
     */
    public SparseArray<Class<? extends BaseMapViewHolder<? extends SortItem>>> holderByType = new SparseArray<>();
    public ItemClickListener<SortItem> itemClickListener;

    public List<SortItem> getItems() {
        return items;
    }

    public SortItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {

        return items == null ? 0 :items.size();
    }

    public OrderAdapter() {

        typeByClass.put(AddressDisplay.class, 1);
        typeByClass.put(CouponSelection.class, 2);
        typeByClass.put(ProductDisplay.class, 3);
        typeByClass.put(TitledItem.class, 4);
        typeByClass.put(MenuDisplay.class, 5);
        typeByClass.put(Line10Item.class, 6);
        typeByClass.put(Line1Item.class, 7);
        typeByClass.put(InvoiceRecipient.class, 8);
        typeByClass.put(InvoiceHeader.class, 9);
        typeByClass.put(TextDisplay.class, 11);
        typeByClass.put(TextValue.class, 12);

        holderByType.put(1, AddressViewHolder.class);
        holderByType.put(2, CouponsViewHolder.class);
        holderByType.put(3, GoodsViewHolder.class);
        holderByType.put(4, GoodsTypeViewHolder.class);

        holderByType.put(5, MenuViewHolder.class);
        holderByType.put(6, Line10ViewHolder.class);
        holderByType.put(7, Line1ViewHolder.class);
        holderByType.put(8, InvoiceIndividualViewHolder.class);
        holderByType.put(9, InvoiceEnterpriseViewHolder.class);
        holderByType.put(11, PickupAddressViewHolder.class);

        holderByType.put(12, BrandViewHolder.class);

    }

    @Override
    public int getItemViewType(int position) {
        SortItem item = items.get(position);
        Class<? extends SortItem> cls = item.getClass();
        // An exact class match is tried first. Otherwise type is -1 unless the loop below finds a
        // registered class the item is an instance of.
        Integer type= typeByClass.containsKey(cls) ? typeByClass.get(cls):-1;
        if (!typeByClass.containsKey(cls)) {
            // Resolve subclasses to the view type of their registered base class and cache it
            Set<Class<? extends SortItem>> classSet = typeByClass.keySet();
            // Example: an item whose class extends ProductDisplay misses the exact lookup and
            // matches ProductDisplay here, giving type 3. That type is then stored under the
            // item's own class, so later calls match directly. If several registered classes
            // match, the first one in the map's iteration order wins.
            for (Class<? extends SortItem> classEntry : classSet) {
                if (classEntry.isInstance(item)) {
                    type=typeByClass.get(classEntry);
                    typeByClass.put(cls, type);
                    break;
                }
            }
        }
        // An item of no registered class returns -1. holderByType has no entry for -1, so
        // onCreateViewHolder ends in an IllegalStateException.
        return type;
    }

    public void setItemClickListener(ItemClickListener<SortItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BaseMapViewHolder<SortItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        Class<? extends BaseMapViewHolder<? extends SortItem>> itemHolder = holderByType.get(viewType);
        try {
            // Each holder class needs a public constructor that takes the parent ViewGroup,
            // because getConstructor finds only public constructors. Any reflection failure,
            // including a null holder class, is rethrown as an IllegalStateException naming the
            // view type.
            BaseMapViewHolder<SortItem> viewHolder = (BaseMapViewHolder<SortItem>) (itemHolder.getConstructor(ViewGroup.class).newInstance(parent));
            // The listener is attached once, when the holder is created, and a recycled holder
            // keeps it for whatever item it binds next.
            viewHolder.itemView.setOnClickListener(new OrderAdapterClickListener(this, viewHolder));
            return viewHolder;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create view holder for view type " + viewType, e);
        }
    }

    public void setItems(List<SortItem> itemList) {
        // No notify call here, so the caller must trigger a refresh for the RecyclerView to pick
        // up the new list.
        this.items = itemList;
    }

    @Override
    public void onBindViewHolder(BaseMapViewHolder<SortItem> holder, int position) {
        holder.setData(getItem(position));
    }

    /**
     * Static accessor for the listener stored by setItemClickListener; returns null if none was
     * set.
     */
    public  static  ItemClickListener<SortItem> getItemClickListener(OrderAdapter orderAdapter){
        return orderAdapter.itemClickListener;
    }
}
