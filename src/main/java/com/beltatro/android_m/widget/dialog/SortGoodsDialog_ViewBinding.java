/*
 * ButterKnife binding for SortGoodsDialog. The constructor looks up the required RecyclerView and
 * attaches debounced click listeners to the reset and confirm views, which forward to the dialog's
 * onClick. unbind detaches them.
 */
package com.beltatro.android_m.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class SortGoodsDialog_ViewBinding<T extends SortGoodsDialog> implements Unbinder {
    public T target;

    public View view2131297190;

    public View view2131297191;

    @UiThread
    public SortGoodsDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.rvSortBody = Utils.findRequiredViewAsType(source, R.id.rv_sort_body, "field 'rvSortBody'", RecyclerView.class);
        // findRequiredView throws when the id is absent from source, naming the onClick method in
        // its message.
        view2131297190 = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
        // DebouncingOnClickListener drops a further click until the main thread has handled the
        // previous one, so a quick double tap runs onClick once.
        view2131297190.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131297191 = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        view2131297191.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rvSortBody = null;

        view2131297190.setOnClickListener(null);
        view2131297190 = null;
        view2131297191.setOnClickListener(null);
        view2131297191 = null;

        this.target = null;
    }
}
