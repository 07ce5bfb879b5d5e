/*
 * When the photo list reports reaching its bottom, the fragment's swipe layout is closed. The
 * swipe open task is the counterpart that opens the same layout from the top edge.
 */
package app.talent2;

import com.beltatro.android_m.vp.main.talent.fragment.TalentPicSelectedFragment;
import com.beltatro.android_m.widget.pulltorefresh.loadmore.OnScrollBottomListener;

public class TalentPicScrollBottomListener implements OnScrollBottomListener {

    public final TalentPicSelectedFragment fragment;

    public TalentPicScrollBottomListener(TalentPicSelectedFragment talentAlbumSelectedFragment) {
        this.fragment = talentAlbumSelectedFragment;
    }

    @Override
    public void onScorllBootom() {
        fragment.mSwipLayout.close(true);
    }
}
