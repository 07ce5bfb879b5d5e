/*
 * Fills an Intent for an ActivityNavigator launch with the same extras as GuideIntentFiller: the
 * fragment's pending id as "guideId" and the bean's supply, shop, mobile and brand details. Values
 * are read from the captured fragment and bean only at the moment configure is called.
 */
package owner;

import android.content.Intent;

import com.beltatro.android_m.entity.GuideEntity;
import com.beltatro.android_m.vp.main.owner.OwnerFragment;

import java.io.Serializable;

import app.shop.ui.ActivityNavigator;

public class GuideIntentFillerB implements ActivityNavigator.IntentConfigurator {
  public final OwnerFragment fragment;
  public final  GuideEntity.DataBean.ObjBean bean;

  public GuideIntentFillerB(OwnerFragment ownerFragment, GuideEntity.DataBean.ObjBean bean) {
    this.fragment = ownerFragment;
    this.bean = bean;
  }

  @Override public void configure(Intent intent) {
    intent.putExtra("guideId", OwnerFragment.getPendingId(this.fragment));
    intent.putExtra("supplyName", this.bean.getSupplyName());
    // Both sids are converted to String by concatenation, so readers of the Intent must use
    // getStringExtra for them.
    intent.putExtra("shopSid", "" + this.bean.getShopSid());
    intent.putExtra("supplySid", "" + this.bean.getSupplySid());
    intent.putExtra("mobile", this.bean.getMobile());
    intent.putExtra("shopName", this.bean.getShopName());
    // Casting picks the Serializable overload of putExtra; the list object must itself be
    // Serializable or the cast throws.
    intent.putExtra("brandList", (Serializable) this.bean.getBrandList());
  }
}
