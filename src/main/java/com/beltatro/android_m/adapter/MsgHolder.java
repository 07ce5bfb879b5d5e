/*
 * Binds one message row of the item_notice layout: it formats the creation time, sets a bold title
 * and the content, picks a read-status icon from getIsread, and shows a rounded picture only when
 * the entity names one. Each text view is cleared when its field is empty, so recycled rows keep
 * no stale text.
 */
package com.beltatro.android_m.adapter;

import util.PriceFormatter;

import app.image.GlideUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.PrivateMsgEntity;
import com.beltatro.android_m.widget.RoudedImageView;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;

public class MsgHolder extends BaseViewHolder<PrivateMsgEntity> {
    public TextView titleView;
    public TextView contentView;
    public TextView timeView;
    public RoudedImageView pictureView;
    public final ImageView readStatusIcon;
    public Context context;

    public MsgHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_notice);
        titleView = $(R.id.title_view);
        contentView = $(R.id.content_view) ;
        timeView = $(R.id.time_view);
        pictureView = $(R.id.picture_image);
        readStatusIcon = $(R.id.status_image);
        this.context = context;
    }

    /**
     * Both patterns go to PriceFormatter.formatDate together with the creation time; the second
     * pattern has no seconds field.
     */
    public String dateFormat = "yyyy-MM-dd HH:mm:ss";
    public String chineseDateFormat = "yyyy年MM月dd日 HH:mm";

    @Override
    public void setData(PrivateMsgEntity data) {
        // When a field is empty, its view is cleared.
        if (!TextUtils.isEmpty(data.getCreateTime())) {
            timeView.setText(PriceFormatter.formatDate(dateFormat, data.getCreateTime(), chineseDateFormat));
        } else {
            timeView.setText("");
        }
        if (!TextUtils.isEmpty(data.getTitle())) {
            String title = data.getTitle();
            SpannableString styledTitle = new SpannableString(title);
            // A StyleSpan running from 0 to the title's length makes the whole title bold;
            // INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but not at its
            // end.
            styledTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            titleView.setText(styledTitle);
        } else {
            titleView.setText("");
        }
        if (!TextUtils.isEmpty(data.getContent())) {
            contentView.setText(data.getContent());
        } else {
            contentView.setText("");
        }
        // A value of 0 shows ic_read_gray and 1 shows ic_unread_gray; any other value leaves
        // whatever icon the view already has.
        if (data.getIsread() == 0) {
            readStatusIcon.setImageResource(R.mipmap.ic_read_gray);
        } else if (data.getIsread() == 1) {
            readStatusIcon.setImageResource(R.drawable.ic_unread_gray);
        }
        // Backslashes in the stored path become forward slashes before the path is appended to the
        // fixed image host prefix, e.g. a\b.jpg becomes a/b.jpg; zanwu3 is passed as the default
        // image.
        if (data.getPicture() != null && !data.getPicture().isEmpty()) {
            pictureView.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundedImage(getContext(), 33,
                    "http://images.store.example/images/" + data.getPicture().replace("\\", "/"),
                    R.mipmap.zanwu3, pictureView);
        } else {
            // GONE rather than INVISIBLE, so the row gives up the picture's space.
            pictureView.setVisibility(View.GONE);
        }

    }
}
