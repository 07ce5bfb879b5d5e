/*
 * Looks up the three required views in the inflated layout by id and assigns them into the
 * fragment's fields, then clears them again on unbind. Because unbind nulls these fields, the
 * fragment null-checks its views in delayed or late callbacks.
 */
package com.beltatro.android_m.vp.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;
import com.beltatro.android_m.widget.sortview.SortGroupView;

public class SearchResultFragment_ViewBinding<T extends SearchResultFragment> implements Unbinder {
    public T target;

    @UiThread
    public SearchResultFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails if its view id is absent from the layout or has the wrong type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.easy_recycler_view, "field 'mRecyclerView'", EasyRecyclerView.class);
        target.mReturn = Utils.findRequiredViewAsType(source, R.id.return_top, "field 'mReturn'", ImageView.class);
        target.mSortGroupView = Utils.findRequiredViewAsType(source, R.id.fl_sort, "field 'mSortGroupView'", SortGroupView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the target is cleared after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mReturn = null;
        target.mSortGroupView = null;

        this.target = null;
    }
}
