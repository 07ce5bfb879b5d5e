/*
 * View holder that caches child-view lookups by id in a SparseArray and offers chainable setters,
 * each returning the holder. Every id-based helper goes through findCachedView, so findViewById
 * runs once per id that resolves to a view. The tracked click setters pass the listener through
 * ClickListenerWrapper.wrap before attaching it. The plain click setters attach it unchanged.
 */
package com.beltatro.commonlibrary.adapter;

import click.ClickListenerWrapper;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

/** 通用的ViewHolder */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps a view id to the child found for it. A null lookup result is stored too, but it reads
     * as a miss, so that id is searched again on the next call.
     */
    public final SparseArray<View> views = new SparseArray<View>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getItemView() {
        return itemView;
    }

    public <T extends View> T getView(@IdRes int id) {
        return findView(id);
    }

    public ImageView getImageView(@IdRes int id) {
        return findCachedView(id);
    }

    public TextView getTextView(@IdRes int id) {
        return findCachedView(id);
    }

    public <T extends View> T findView(int id) {
        return findCachedView(id);
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException at
     * the caller, not here.
     */
    public <T extends View> T findCachedView(@IdRes int id) {
        View sub = views.get(id);
        if (sub == null) {
            sub = itemView.findViewById(id);
            views.put(id, sub);
        }

        return (T)sub;
    }

    public BaseViewHolder setViewSelected(@IdRes int id, boolean active) {
        return setViewSelected(findCachedView(id), active);
    }

    public BaseViewHolder setViewVisibility(@IdRes int id, int visible) {
        // Unlike setText, there is no null check here, so an id absent from the item view throws
        // NullPointerException.
        View view = findCachedView(id);
        view.setVisibility(visible);
        return this;
    }

    /**
     * Same as setItemOnClickListener except the listener is first passed through ClickListenerWrapper.wrap.
     */
    public BaseViewHolder setTrackedItemOnClickListener(View.OnClickListener listener) {
        return setOnClickListener(this.itemView, ClickListenerWrapper.wrap(listener));
    }

    public <V extends View> BaseViewHolder useView(@IdRes int id, ViewConsumer<V> consumer) {
        // The cast is unchecked, so the consumer receives whatever view has that id.
        consumer.accept((V) findCachedView(id));
        return this;
    }

    public BaseViewHolder setTrackedOnClickListener(@IdRes int id, View.OnClickListener listener) {
       return setOnClickListener(findCachedView(id), ClickListenerWrapper.wrap(listener));
    }

    public BaseViewHolder setText(@IdRes int id, String text) {
        TextView tv = findCachedView(id);
        if (tv != null) {
            // Null text is replaced before it reaches the TextView.
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            tv.setText(text);
        }
        return this;
    }

    public BaseViewHolder setTextResource(@IdRes int id, @StringRes int resId) {
        TextView tv = findCachedView(id);
        // Does nothing if the id is not found in the item view.
        if (tv != null) {
            tv.setText(resId);
        }
        return this;
    }

    public BaseViewHolder setViewSelected(View view, boolean active) {
        view.setSelected(active);
        return this;
    }

    public BaseViewHolder setItemSelected(boolean active) {
        return setViewSelected(getItemView(), active);
    }


    public BaseViewHolder setChecked(CompoundButton view, boolean checked) {
        view.setChecked(checked);
        return this;
    }

    public BaseViewHolder setChecked(@IdRes int id, boolean checked) {
        // The cast throws ClassCastException if the view with that id is not a CompoundButton.
        return setChecked((CompoundButton) findCachedView(id), checked);
    }

    /**
     * Private overload shared by the id-based, item-view and tracked click setters.
     */
    private BaseViewHolder setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder setOnClickListener(@IdRes int id, View.OnClickListener listener) {
        return setOnClickListener(this.<View>findCachedView(id), listener);
    }

    public BaseViewHolder setItemOnClickListener(View.OnClickListener listener) {
        return setOnClickListener(this.itemView, listener);
    }

    /**
     * Callback for useView, typed to the view class the caller expects.
     */
    public interface ViewConsumer<T extends View> {
        void accept(T view);
    }

}
