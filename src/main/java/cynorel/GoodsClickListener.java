/*
 * Routes a click from a ButterKnife view binding to CynoRelGoods.click, after
 * DebouncingOnClickListener has filtered rapid repeat clicks. GoodsClickListenerB and
 * GoodsClickListenerC do the same.
 */
package cynorel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;
import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods_ViewBinding;

public class GoodsClickListener extends DebouncingOnClickListener {
  public final CynoRelGoods_ViewBinding binding;
  public final CynoRelGoods goods;

  public GoodsClickListener(CynoRelGoods_ViewBinding binding,
      CynoRelGoods goods) {
    this.binding = binding;
    this.goods = goods;
  }

  @Override
  public void doClick(View v) {
    goods.click(v);
  }
}
