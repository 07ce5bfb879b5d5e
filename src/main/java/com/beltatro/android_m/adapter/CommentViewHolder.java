/*
 * Binds one reply in a note's comment list: nickname, reply text and a relative creation time.
 * When the reply answers another comment, the text is prefixed with a reply marker and the
 * target's name in a colored span. Row clicks go to CommentClickListener, which receives this
 * holder, a span movement method and the item.
 */
package com.beltatro.android_m.adapter;

import app.home.list.CommentClickListener;

import app.adapter.ItemClickListener;

import util.DateUtil;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.shop.ui.ClickCallback;
import app.shop.ui.ClickableColorSpan;
import app.shop.ui.ClickSpanMovementMethod;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.NoteReplyList;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommentViewHolder extends BaseViewHolder<NoteReplyList> {

    public RelativeLayout itemContainer;
    public TextView nickText;
    public TextView contentText;
    public TextView timeText;

    public Context context;
    public ItemClickListener listener;

    public CommentViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_comment_layout);
        this.context = context;
        nickText = $(R.id.tv_nick_name);
        contentText = $(R.id.tv_comment_content);
        itemContainer = $(R.id.rl_item_ly);
        timeText = $(R.id.tv_comment_time);
    }

    // 供点击监听器读取数据位置和列表监听器
    public static int dataPositionOf(CommentViewHolder holder) {
        return holder.getDataPosition();
    }

    public static ItemClickListener listenerOf(CommentViewHolder holder) {
        return holder.listener;
    }

    @Override
    public void setData(final NoteReplyList item) {
        super.setData(item);
        // Created fresh on each bind and handed to the row click listener; it is not installed on
        // contentText here.
        ClickSpanMovementMethod movementMethod = new ClickSpanMovementMethod(context,
                R.color.default_text_color,
                R.color.default_text_color);

        if (!TextUtils.isEmpty(item.nickName)) {
            nickText.setText(item.nickName);
        } else {
            nickText.setText("");
        }

        String commentName = item.commentName;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A commentSid that is null, empty or "0" means no reply prefix. E.g. commentSid "12",
        // commentName "nick" and content "ok" give " 回复 nick: ok" with nick colored. With an empty
        // commentName the result is " 回复 : ok".
        if (!TextUtils.isEmpty(item.commentSid) && !"0".equals(item.commentSid)) {
            builder.append(" 回复 ");
            if (!TextUtils.isEmpty(commentName)) {
                builder.append(highlight(commentName, 1));
            }
            builder.append(": ");
        }
        builder.append(item.content);

        contentText.setText(builder);

        itemContainer.setOnClickListener(new CommentClickListener(this, movementMethod, item));

        // The time is parsed only when content is non-empty. Otherwise, or when createTime fails
        // to parse, the default time text is shown.
        if (!TextUtils.isEmpty(item.content)) {
            Date date;
            try {
                // Parsed in the device's default time zone, then turned into display text by
                // DateUtil from epoch milliseconds.
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.createTime);
                timeText.setText(DateUtil.formatTime(context, date.getTime()));
            } catch (Exception e) {
                e.printStackTrace();
                timeText.setText(DateUtil.defaultTimeText());
            }
        } else {
            timeText.setText(DateUtil.defaultTimeText());
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    private SpannableString highlight( String channelName, int btnId) {
        SpannableString styledText = new SpannableString(channelName);
        styledText.setSpan(new ClickableColorSpan(context, new SpanClickListener(styledText, ""),
                R.color.comment_at_user_color, btnId), 0, styledText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;
    }

    /**
     * Span callback that holds the styled text and a tag; its onClick has an empty body.
     */
    public class SpanClickListener implements ClickCallback {

        public SpannableString text;
        public String tag;

        public SpanClickListener(SpannableString text, String tag) {
            this.text = text;
            this.tag = tag;
        }

        @Override
        public void onClick(int colorId) {

        }
    }
}
