/*
 * Queries product info on every text change, passing the full current text along with the supply
 * and shop sids as strings. There is no delay or minimum length, so each keystroke, and clearing
 * the field, starts a load.
 */
package cynorel;

import android.text.Editable;
import android.text.TextWatcher;

import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;

public class SkuNumberTextWatcher implements TextWatcher {
  public final CynoRelGoods goods;

  public SkuNumberTextWatcher(CynoRelGoods goods) {
    this.goods = goods;
  }

  public void onTextChanged(CharSequence s, int start, int before, int count) {
    CynoRelGoods.getPresenterForDialog(goods).loadProductInfo(
        s.toString(),
        CynoRelGoods.getPublishObj(goods).getSupplySid()+"",
        CynoRelGoods.getPublishObj(goods).getShopSid()+""
    );
  }

  /**
   * Only onTextChanged acts; the other two callbacks are empty.
   */
  public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
  }

  public void afterTextChanged(Editable editable) {
  }
}
