/*
 * Copies a guide record's supply name, shop and supply sids, mobile, shop name and brand list,
 * plus the fragment's pending id as "guideId", into an Intent as named extras for an
 * ActivityNavigator launch. Fragment and bean are captured at construction and read only when
 * configure runs.
 */
package owner;

import android.content.Intent;

import com.beltatro.android_m.entity.GuideEntity;
import com.beltatro.android_m.vp.main.owner.OwnerFragment;

import java.io.Serializable;

import app.shop.ui.ActivityNavigator;

public class GuideIntentFiller implements ActivityNavigator.IntentConfigurator {
  public final OwnerFragment fragment;
  public final GuideEntity.DataBean.ObjBean bean;

  public GuideIntentFiller(OwnerFragment fragment, GuideEntity.DataBean.ObjBean bean) {
    this.fragment = fragment;
    this.bean = bean;
  }

  @Override public void configure(Intent intent) {
    intent.putExtra("guideId", OwnerFragment.getPendingId(fragment));
    intent.putExtra("supplyName", bean.getSupplyName());
    // Concatenation turns each sid into a String extra, so the receiver must read it with
    // getStringExtra.
    intent.putExtra("shopSid", "" + bean.getShopSid());
    intent.putExtra("supplySid", "" + bean.getSupplySid());
    intent.putExtra("mobile", bean.getMobile());
    intent.putExtra("shopName", bean.getShopName());
    // The cast selects putExtra(String, Serializable); a brand list whose runtime type is not
    // Serializable fails here with ClassCastException.
    intent.putExtra("brandList", (Serializable) bean.getBrandList());
  }
}
