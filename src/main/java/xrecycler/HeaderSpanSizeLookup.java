/*
 * Grid span lookup that asks the adapter obtained from XRecyclerView.a about each position.
 */
package xrecycler;

import android.support.v7.widget.GridLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  public final XRecyclerView recyclerView;
  public final GridLayoutManager layoutManager;

  public HeaderSpanSizeLookup(XRecyclerView recyclerView, GridLayoutManager layoutManager) {
    this.recyclerView = recyclerView;
    this.layoutManager = layoutManager;
  }

  @Override public int getSpanSize(int position) {
    boolean isHeaderOrFooter = XRecyclerView.a(recyclerView).isHeader(position) ||
        XRecyclerView.a(recyclerView).isFooter(position) || XRecyclerView.a(recyclerView).a(position);
    // Headers, footers and positions matched by a take the full row, others one cell; with span
    // count 3 a header returns 3, a normal item 1.
    return isHeaderOrFooter ? layoutManager.getSpanCount() : 1;
  }
}
