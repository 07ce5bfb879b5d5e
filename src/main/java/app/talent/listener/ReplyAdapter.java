package app.talent.listener;

import android.content.Context;
import android.view.ViewGroup;

import com.beltatro.android_m.adapter.CommentViewHolder;
import com.beltatro.android_m.entity.NoteReplyList;
import com.beltatro.android_m.vp.main.talent.activity.CommentActivity;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * A list adapter for note replies that creates CommentViewHolder instances and stores each one in
 * the CommentActivity.
 */
public class ReplyAdapter  extends RecyclerArrayAdapter<NoteReplyList> {

    public final CommentActivity activity;

    public ReplyAdapter(CommentActivity activity, Context context) {
        super(context);
        this.activity=activity;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Each call replaces the activity's stored holder, so the activity keeps only the holder
        // created most recently.
        CommentActivity.setViewHolder(activity, new  CommentViewHolder(parent,CommentActivity.getContext(activity)));
        // Every new holder gets a ReplyItemClickListener backed by this adapter, so a tap on a
        // reply opens the reply box.
        CommentActivity.getViewHolder(activity)
                .setListener(new ReplyItemClickListener(this));
        return CommentActivity.getViewHolder(activity);
    }
}
