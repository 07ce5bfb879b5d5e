/*
 * Forwards a click on a comment reply to the view holder's item listener with the holder's current
 * data position and the captured reply. It does this only while the given ClickSpanMovementMethod
 * reports itself enabled, so clicks it has turned off are dropped after tracking.
 */
package app.home.list;

import tracking.ClickTracker;

import android.view.View;

import app.shop.ui.ClickSpanMovementMethod;

import com.beltatro.android_m.adapter.CommentViewHolder;
import com.beltatro.android_m.entity.NoteReplyList;

/**
 * 评论
 */
public class CommentClickListener implements View.OnClickListener {
    public final NoteReplyList reply;
    public final CommentViewHolder viewHolder;
    public final ClickSpanMovementMethod permissionChecker;

    public CommentClickListener(CommentViewHolder viewHolder, ClickSpanMovementMethod permissionChecker, NoteReplyList reply) {
        this.viewHolder = viewHolder;
        this.permissionChecker = permissionChecker;
        this.reply = reply;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick( view);
        if (permissionChecker.isEnabled()) {
            CommentViewHolder.listenerOf(viewHolder).onItemClick(view, CommentViewHolder.dataPositionOf(viewHolder), reply);

        }

    }
}
