/*
 * App bar listener that passes each reported state, together with the recycler view it was built
 * with, to XRecyclerView's static method a.
 */
package xrecycler;

import android.support.design.widget.AppBarLayout;

import com.jcodecraeer.xrecyclerview.AppBarStateChangeListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AppBarStateHandler extends AppBarStateChangeListener {

  public final XRecyclerView recyclerView;

  public AppBarStateHandler(XRecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override public void a(AppBarLayout appBarLayout, State state) {
    XRecyclerView.a(recyclerView, state);
  }
}
