/*
 * Fills each banner slide by loading the slide's URL string into its ImageView with Glide, using
 * the activity reached through the owning header row's fragment.
 */
package app.talent2;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;

public class TalentBannerImageLoader implements BGABanner.Adapter<ImageView, String> {
    public final TalentBannerItemView holder;

    public TalentBannerImageLoader(TalentBannerItemView talentBannerItemView) {
        this.holder = talentBannerItemView;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Both the disk cache and the memory cache are bypassed, so every bind fetches the image
        // again, and the placeholder shows until the centre-cropped bitmap arrives.
        com.bumptech.glide.Glide.with(TalentListFragment.getAppActivity(holder.fragment)).asBitmap().load(model)
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.default_img)
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(itemView));
    }
}
