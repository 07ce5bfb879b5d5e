/*
 * Forwards a tap on one brand row to the adapter's item listener, after recording it with
 * ClickTracker. The row position is fixed when this listener is built, not read from the view at
 * click time.
 */
package cynorel;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.cynorel.BrandRecycleViewAdapter;

public class BrandItemClickListener implements View.OnClickListener {
  public final BrandRecycleViewAdapter adapter;
  public final int position;

  public BrandItemClickListener(
      BrandRecycleViewAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public void onClick(View view) {
    tracking.ClickTracker.onClick(view);
    // With no listener registered on the adapter, the click is only tracked.
    if (BrandRecycleViewAdapter.getOnItemClickListener(adapter) != null) {
      BrandRecycleViewAdapter.getOnItemClickListener(adapter).onItemClick(view, position);
    }
  }
}
