/*
 * Handles taps on the talent page's header banner. Whatever slide or position is tapped, it logs
 * one analytics event and opens a fixed web page, reaching the hosting activity through the
 * fragment of the header row that created it.
 */
package app.talent2;

import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.EventTracker;

import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;

public class TalentBannerClickListener implements BGABanner.Delegate {
    public final TalentBannerItemView holder;

    public TalentBannerClickListener(TalentBannerItemView talentBannerItemView) {
        this.holder = talentBannerItemView;
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
        EventTracker.trackEvent("达人页面", "选择页面", "广告图");
        ActivityNavigator.openWebPageWithTitle(TalentListFragment.getActivityForBanner(holder.fragment), "http://app.mall.example/cms/talent.html", "");
    }
}
