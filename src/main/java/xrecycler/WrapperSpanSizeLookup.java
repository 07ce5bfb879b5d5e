/*
 * Grid span lookup that asks a given wrap adapter directly: headers, footers and positions matched
 * by its method a span the whole row, other items one cell.
 */
package xrecycler;

import android.support.v7.widget.GridLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WrapperSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  public final XRecyclerView.WrapAdapter wrapper;
  public final GridLayoutManager layoutManager;

  public WrapperSpanSizeLookup(XRecyclerView.WrapAdapter wrapper, GridLayoutManager layoutManager) {
    this.wrapper = wrapper;
    this.layoutManager = layoutManager;
  }

  @Override public int getSpanSize(int position) {
    boolean isHeaderOrFooter =
        wrapper.isHeader(position) || wrapper.isFooter(position) || wrapper.a(position);
    // The span count is read on each call, so a later change to the grid's span count is picked
    // up.
    return isHeaderOrFooter ? layoutManager.getSpanCount() : 1;
  }
}
