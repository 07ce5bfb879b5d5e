/*
 * Adapts a SpanSizeProvider to GridLayoutManager's lookup API: each getSpanSize call goes to the
 * provider along with the grid manager and the lookup it replaced, so the provider can compute a
 * size or defer to the previous one.
 */
package app.shop.ui;

import android.support.v7.widget.GridLayoutManager;

public final class SpanSizeLookupWrapper extends GridLayoutManager.SpanSizeLookup {

    public final RecyclerViewUtils.SpanSizeProvider provider;
    public final GridLayoutManager manager;
    public final GridLayoutManager.SpanSizeLookup delegate;

    public SpanSizeLookupWrapper(RecyclerViewUtils.SpanSizeProvider provider, GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup delegate) {
        this.provider = provider;
        this.manager = layoutManager;
        this.delegate = delegate;
    }

    @Override
    public int getSpanSize(int position) {
        return provider.getSpanSize(manager, delegate, position);
    }
}
