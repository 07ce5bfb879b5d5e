package app.talent.listener;

import android.view.View;

import app.talent.InvitationPresenter;

import com.beltatro.android_m.vp.main.talent.activity.CommentActivity;
import com.beltatro.android_m.widget.pulltorefresh.PtrDefaultHandler;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

/**
 * A pull-to-refresh handler for the comment screen that hides the reply box and then asks the
 * presenter to load the list again for the current note.
 */
public class CommentRefreshHandler extends PtrDefaultHandler {
    public final CommentActivity activity;

    public CommentRefreshHandler(CommentActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame){
        // The reply box is hidden with no config, so a reply in progress is dismissed when a
        // refresh starts.
        activity.showReplyBox(View.GONE, null);
        //请求回复列表
        InvitationPresenter presenter = CommentActivity.getPresenter(activity);
        // The note id is turned into a string by concatenating "", and is passed together with the
        // fixed value 10.
        presenter.loadTalentsByTag(
                CommentActivity.getNoteId(activity) + "",
                10);
    }
}
