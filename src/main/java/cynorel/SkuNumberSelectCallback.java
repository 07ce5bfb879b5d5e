/*
 * Row tap handler set by BrandLoadTask. It writes the tapped row's trimmed text into the
 * activity's shareSkuNumberET, which it reaches through the task's goods field. The row view must
 * be a TextView.
 */
package cynorel;

import android.view.View;
import android.widget.TextView;

import com.beltatro.android_m.vp.main.owner.cynorel.BrandRecycleViewAdapter;

public class SkuNumberSelectCallback implements BrandRecycleViewAdapter.OnItemClickListener {
  public final BrandLoadTask loadTask;

  public SkuNumberSelectCallback(BrandLoadTask loadTask) {
    this.loadTask = loadTask;
  }

  public void onItemClick(View view, int position) {
    TextView tv = (TextView) view;
    loadTask.goods.shareSkuNumberET.setText(tv.getText().toString().trim());
  }
}
