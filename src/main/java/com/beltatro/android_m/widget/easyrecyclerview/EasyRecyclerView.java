/*
 * Stacks, in one frame, a pull-to-refresh layout wrapping a RecyclerView and centred empty, error
 * and progress views, and shows exactly one of the four at a time through show. setAdapter
 * registers an observer, so each change, insert or remove notice from the adapter calls update.
 * update switches between the list and the empty page. Refresh and load-more completion calls are
 * passed on to the pull-to-refresh layout. The error and progress pages appear only when showError
 * or showProgress is called directly.
 */
package com.beltatro.android_m.widget.easyrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beltatro.android_m.widget.pulltorefresh.PtrClassicFrameLayout;
import com.beltatro.android_m.widget.pulltorefresh.PtrHandler;

/**
 * 可下拉刷新的列表，带空数据、出错与加载中三种状态页。列表数据变化后自动在列表与空数据页之间切换。
 */
public class EasyRecyclerView extends FrameLayout {

    public final PtrClassicFrameLayout ptrRefresh;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final TextView errorView;
    public final ProgressBar progressView;
    /**
     * 显示空数据页时列表是否仍然显示
     */
    public boolean emptyViewShowRecyclerView;

    /**
     * Only full changes, inserts and removals re-check for empty data. RecyclerArrayAdapter
     * reports every change through notifyDataSetChanged, which lands in onChanged.
     */
    public final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }
    };

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ptrRefresh = new PtrClassicFrameLayout(context);
        recyclerView = new RecyclerView(context);
        ptrRefresh.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ptrRefresh.setContentView(recyclerView);
        addView(ptrRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        emptyView = new TextView(context);
        emptyView.setText(R.string.status_empty);
        errorView = new TextView(context);
        errorView.setText(R.string.status_error);
        progressView = new ProgressBar(context);
        // One centred wrap-content template; each status view gets its own copy of it.
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(emptyView, new LayoutParams(center));
        addView(errorView, new LayoutParams(center));
        addView(progressView, new LayoutParams(center));
        // Starts on the list, with the three status views hidden.
        showRecycler();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public PtrClassicFrameLayout getPtrRefresh() {
        return ptrRefresh;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // The old adapter stops reporting here, so it cannot flip the pages after it has been
        // replaced.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().unregisterAdapterDataObserver(dataObserver);
        }
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(dataObserver);
        // The list is shown at once; an empty adapter switches to the empty page only on its next
        // change notice.
        showRecycler();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    /**
     * 下拉刷新
     */
    public void setRefreshListener(PtrHandler handler) {
        ptrRefresh.setPtrHandler(handler);
    }

    public void refreshComplete() {
        ptrRefresh.refreshComplete();
    }

    public void loadMoreComplete(boolean hasMore) {
        ptrRefresh.loadMoreComplete(hasMore);
    }

    /**
     * 点击出错页
     */
    public void setErrorListener(View.OnClickListener listener) {
        errorView.setOnClickListener(listener);
    }

    public void setEmptyViewShowRecyclerView(boolean show) {
        this.emptyViewShowRecyclerView = show;
    }

    public void showRecycler() {
        show(ptrRefresh);
    }

    public void showEmpty() {
        show(emptyView);
        // With the flag set, show has just hidden the list and this line makes it visible again,
        // so the list and the empty text both appear.
        if (emptyViewShowRecyclerView) {
            ptrRefresh.setVisibility(View.VISIBLE);
        }
    }

    public void showError() {
        show(errorView);
    }

    public void showProgress() {
        show(progressView);
    }

    /**
     * Every call sets all four views, so exactly one is visible afterwards, whatever was shown
     * before.
     */
    private void show(View shown) {
        ptrRefresh.setVisibility(shown == ptrRefresh ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(shown == emptyView ? View.VISIBLE : View.GONE);
        errorView.setVisibility(shown == errorView ? View.VISIBLE : View.GONE);
        progressView.setVisibility(shown == progressView ? View.VISIBLE : View.GONE);
    }

    /**
     * 没有数据时显示空数据页，否则显示列表
     */
    public void update() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        boolean empty;
        if (adapter instanceof RecyclerArrayAdapter) {
            RecyclerArrayAdapter<?> arrayAdapter = (RecyclerArrayAdapter<?>) adapter;
            // Headers count as content, so an adapter with one header and no data shows the list;
            // the footer row is not counted.
            empty = arrayAdapter.getCount() == 0 && arrayAdapter.getHeaderCount() == 0;
        } else {
            // For any other adapter, a missing adapter or zero items means empty.
            empty = adapter == null || adapter.getItemCount() == 0;
        }
        if (empty) {
            showEmpty();
        } else {
            showRecycler();
        }
    }
}
