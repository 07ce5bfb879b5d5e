/*
 * Runnable that opens the fragment's swipe layout from the top edge, so the open can be posted to
 * run later; the scroll-bottom listener closes the same layout.
 */
package app.talent2;

import com.beltatro.android_m.vp.main.talent.fragment.TalentPicSelectedFragment;
import com.beltatro.android_m.widget.swiplayout.SwipeLayout;

public class TalentPicSwipeOpenTask implements Runnable {
    public final TalentPicSelectedFragment fragment;

    public TalentPicSwipeOpenTask(TalentPicSelectedFragment talentAlbumSelectedFragment) {
        this.fragment = talentAlbumSelectedFragment;
    }

    @Override
    public void run() {
        fragment.mSwipLayout.open(true, true, SwipeLayout.DragEdge.Top);
    }
}
