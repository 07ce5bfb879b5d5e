package app.talent.listener;

import android.view.View;

import app.adapter.ItemClickListener;

import com.beltatro.android_m.entity.CommentConfig;
import com.beltatro.android_m.entity.NoteReplyList;

/**
 * Turns a tap on a reply row into a REPLY-type CommentConfig and opens the activity's reply box
 * with it.
 */
public class ReplyItemClickListener implements ItemClickListener<NoteReplyList> {
    public final ReplyAdapter adapter;

    public ReplyItemClickListener(ReplyAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public void onItemClick(View view, int position,  NoteReplyList replyUser) {
        CommentConfig config = new CommentConfig();
        // The same row index is used for both circle and comment position.
        config.circlePosition = position;
        config.commentPosition = position;
        config.commentType = CommentConfig.Type.REPLY;
        config.replyUser=replyUser;
        // The input is cleared before the box is shown, so text left from an earlier reply does
        // not carry over.
        adapter.activity.mReplyContent.setText("");
        adapter.activity.showReplyBox(View.VISIBLE, config);
    }
}
