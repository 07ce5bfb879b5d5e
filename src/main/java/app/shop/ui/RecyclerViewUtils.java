/*
 * Helpers that change how items span columns: bindSpanSizeProvider routes a grid's span lookups
 * through a SpanSizeProvider via SpanSizeLookupWrapper, and setFullSpanForHolder stretches one
 * staggered-grid item across all columns.
 */
package app.shop.ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

public class RecyclerViewUtils {

    /**
     * 绑定SpanSize
     */
    public static void bindSpanSizeProvider(RecyclerView.Adapter adapter, RecyclerView rv, SpanSizeProvider provider) {
        // Runs before the current lookup is read, so a lookup the adapter installs in this
        // callback becomes the wrapper's delegate.
        adapter.onAttachedToRecyclerView(rv);
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        // Other layout managers are left unchanged.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new SpanSizeLookupWrapper(provider, gridLayoutManager, spanSizeLookup));
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    /**
     * 设置独占一行
     */
    public static void setFullSpanForHolder(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Views not yet given layout params are skipped; only staggered-grid params carry a
        // full-span flag.
        if (params == null) return;
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    public interface SpanSizeProvider {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup previous, int position);
    }
}
