/*
 * Binds category tabs for the get-coupons screen: each CategoryInfo supplies the tab label and its
 * selected state. The fragment reference is kept for callers but not read in this class.
 */
package app.coupons.get;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.coupons.CategoryInfo;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsFragment;
import com.beltatro.commonlibrary.adapter.BaseViewHolder;
import com.beltatro.commonlibrary.adapter.SimpleBaseAdapter;

public class CategoryAdapter extends SimpleBaseAdapter<CategoryInfo> {
  public final GetCouponsFragment fragment;

  public CategoryAdapter(GetCouponsFragment fragment, int layoutResId) {
    super(layoutResId);
    this.fragment = fragment;
  }

  /**
   * Drives the selected look from item.isSelected, so changing the selection means updating that
   * flag on the items and rebinding.
   */
  @Override public void bindData(BaseViewHolder helper, CategoryInfo item) {
    helper.setText(R.id.tvTab,item.text).setItemSelected(item.isSelected);
  }
}
