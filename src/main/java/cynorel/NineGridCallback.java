/*
 * Image callbacks for the picture grid. A tap opens the delete dialog for that picture's position,
 * and a long press does nothing.
 */
package cynorel;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;
import com.beltatro.android_m.vp.main.owner.cynorel.views.ShareNineGridLayou;

public class NineGridCallback implements ShareNineGridLayou.ImageActionListener {
  public final CynoRelGoods goods;

  public NineGridCallback(CynoRelGoods goods) {
    this.goods = goods;
  }

  public void onImageClick(View view, int position) {
    CynoRelGoods.callShowDeleteDialog(goods, position);
  }

  public void onImageLongClick(View view, int position) {
  }
}
