package app.talent2;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;

/**
 * Adapter that loads each banner slide's image from its URL string into the slide's ImageView.
 */
public class TalentBannerImageLoader implements BGABanner.a_2<ImageView, String> {
    public final TalentBannerItemView holder;

    public TalentBannerImageLoader(TalentBannerItemView talentBannerItemView) {
        this.holder = talentBannerItemView;
    }

    @Override
    public void a(BGABanner banner, ImageView itemView, String model, int position) {
        // The image request is bound to the fragment's activity, and R.mipmap.default_img is
        // passed to it.
        Y.c_2.a(TalentListFragment.getAppActivity(holder.fragment)).a().load(model)
                .h()
                .a(ea.q_2.b)
                .b(true)
                .e(R.mipmap.default_img)
                .b(new wa.c_2(itemView));
    }
}
