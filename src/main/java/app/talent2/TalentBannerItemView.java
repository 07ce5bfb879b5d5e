/*
 * Supplies the header row of the talent list adapter. It inflates the header layout; on binding it
 * stores the banner view on the fragment, gives the search row a click listener, and sets up the
 * banner with its image loader, one image URL and a click delegate. Each helper it creates
 * receives this object, so they all reach the same fragment.
 */
package app.talent2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.Arrays;

public class TalentBannerItemView implements RecyclerArrayAdapter.ItemView {
    public final TalentListFragment fragment;

    public TalentBannerItemView(TalentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindView(View view) {
        fragment.banner = (BGABanner) view.findViewById(R.id.banner_invitation_fragment_header_item);
        RelativeLayout mRlSearchLayout = (RelativeLayout) view.findViewById(R.id.rl_search_talent);
        mRlSearchLayout.setOnClickListener(new SearchTalentClickListener(this));
        fragment.banner.setAutoPlayAble(false);
        fragment.banner.setAdapter(new TalentBannerImageLoader(this));
        // With a one-element list the banner holds a single slide, and autoplay is already
        // disabled above.
        fragment.banner.setData(Arrays.asList(new String[]{"http://images.mall.example/images/app/advert/app_advert.jpg"}), null);
        fragment.banner.setDelegate(new TalentBannerClickListener(this));
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // Inflated with a null parent, so the layout's root parameters are not resolved against
        // the list here.
        return View.inflate(parent.getContext(), R.layout.talent_list_fragment_header_item, null);
    }
}
