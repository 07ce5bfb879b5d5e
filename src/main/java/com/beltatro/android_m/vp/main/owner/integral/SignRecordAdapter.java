/*
 * Feeds a RecyclerView of sign-in records, with an optional header view at position 0. The
 * constructors store the item list, using an empty ArrayList when it is null, and the header.
 * getItemCount, getItemViewType and onBindViewHolder all shift positions by one when a header is
 * present, so the three must stay in agreement. Each record row shows a bold streak label, a date
 * reformatted to dotted year, month and day, a coupon badge when the coupon value is positive, and
 * a points label with the number tinted in the main color.
 */
package com.beltatro.android_m.vp.main.owner.integral;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.SignRecordEntry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

public class SignRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Stored as the reference the caller passed in, unless that was null, so changes the caller
     * makes to that list reach the adapter.
     */
    public List<SignRecordEntry.SignRecordItem> items;
    public SupportActivity activity;
    /**
     * When non-null, it is shown as the first row and every record moves down one position.
     */
    public View headerView;

    public SignRecordAdapter(List<SignRecordEntry.SignRecordItem> items, SupportActivity activity) {
        this(items, activity, null);
    }

    public SignRecordAdapter(List<SignRecordEntry.SignRecordItem> items, SupportActivity activity, View view) {
        this.items = items;
        if (items == null) {
            this.items = new ArrayList<>();
        }
        this.activity = activity;
        this.headerView = view;
    }

    /**
     * Appends without notifying. The caller must notify the adapter afterwards, or the
     * RecyclerView's count falls out of step with the list.
     */
    public void addItems(List<SignRecordEntry.SignRecordItem> items) {
        this.items.addAll(items);
        Log.e("ldd", "list size = " + this.items.size());
    }

    /**
     * Parses with the full "yyyy-MM-dd HH:mm:ss" pattern, then reuses the same formatter with the
     * short dotted pattern, dropping the time part. Input that fails to parse yields an empty
     * string.
     */
    private String formatDate(String time) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse(time);
            sdf.applyPattern("yyyy.MM.dd");
            return sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The header takes one extra slot, so 5 records plus a header give a count of 6.
     */
    @Override
    public int getItemCount() {
        if (headerView != null) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    /**
     * Type 0 is the header and only occurs at position 0 when a header is set. Every other
     * position is a record row of type 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && headerView != null) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0 && headerView != null) {
            return new HeaderViewHolder(headerView);
        }
        // Inflated with a null parent, so the RecyclerView does not supply layout params for the
        // row's root view.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_sign_record, null);
        return new SignRecordViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) != 0) {
            final SignRecordViewHolder holder = (SignRecordViewHolder) viewHolder;
            SignRecordEntry.SignRecordItem item = null;
            // With a header, adapter position 1 maps to list index 0, position 2 to index 1, and
            // so on.
            if (headerView != null) {
                item = items.get(position - 1);
            } else {
                item = items.get(position);
            }
            // The streak count is placed inside the label, and the bold span covers the whole
            // label.
            String label = "连续签到" + item.getLastTimes() + "天";
            SpannableString spannableStr = new SpannableString(label);
            spannableStr.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), 0);
            holder.streakView.setText(spannableStr);
            // Only a non-empty trimmed time is formatted and set. For an empty one the date view
            // is left unchanged.
            String date = item.getCreateTime().trim();
            if (!date.isEmpty() && date.length() > 0) {
                date = formatDate(date);
                holder.dateView.setText(date);
            }

            // Both branches set visibility, so a recycled row never keeps the badge from an
            // earlier record.
            if (item.getCouponValue() > 0) {
                holder.couponView.setVisibility(View.VISIBLE);
                holder.couponView.setText("优惠券X1");
            } else {
                holder.couponView.setVisibility(View.GONE);
            }

            label = "积分+" + item.getPoint();
            spannableStr = new SpannableString(label);
            ForegroundColorSpan span = new ForegroundColorSpan(activity.getResources().getColor(R.color.main_color));
            // The color covers the whole points value after the plus sign. "积分+12" colors "12",
            // and "积分+5" colors "5".
            spannableStr.setSpan(span, "积分+".length(), label.length(), 0);
            // Bold covers the whole label and overlaps the color span set just above.
            spannableStr.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), 0);
            holder.pointsView.setText(spannableStr);
        }

    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the four text views of a record row once at creation, so binding does not search
     * the view tree again.
     */
    public class SignRecordViewHolder extends RecyclerView.ViewHolder {

        public final TextView streakView;
        public final TextView dateView;
        public final TextView pointsView;
        public final TextView couponView;
        public boolean checked;

        public SignRecordViewHolder(View itemView) {
            super(itemView);
            streakView = (TextView) itemView.findViewById(R.id.tv_sign_record_streak);
            dateView = (TextView) itemView.findViewById(R.id.tv_sign_record_date);
            pointsView = (TextView) itemView.findViewById(R.id.tv_sign_record_points);
            couponView = (TextView) itemView.findViewById(R.id.tv_sign_record_coupon);
        }
    }

}
