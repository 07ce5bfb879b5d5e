/*
 * Renders a vertical list of logistics steps from LogisticsDetailEntity items. Each row shows the
 * step description, with phone numbers turned into clickable LinkSpan ranges, and the operation
 * time passed through PriceFormatter.format. Styling depends only on position. Row 0 gets its own
 * icon, text colour and top padding. The last row hides its top line and shows the end marker, and
 * middle rows get the plain style. Every bind also sets to zero the top margin of the parent
 * RecyclerView that the holder keeps.
 */
package com.beltatro.android_m.vp.main.owner.order.adapter;

import util.PriceFormatter;

import span.LinkSpan;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.LogisticsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.LogisticsHolder> {

    public List<LogisticsEntity.LogisticsDetailEntity> items;
    public Activity activity;

    public LogisticsAdapter(List<LogisticsEntity.LogisticsDetailEntity> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public LogisticsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(2131493090, parent, false);
        return new LogisticsHolder(view, parent);
    }

    @Override
    public void onBindViewHolder(LogisticsHolder holder, int position) {
        LogisticsEntity.LogisticsDetailEntity entity = items.get(position);
        String desc = entity.getOperationDesc();
        long operationTime = entity.getOperationTime();

        holder.descText.setText(desc);
        // Reset first because holders are recycled, and the position checks below then decide the
        // final state. In a one-item list position 0 is also the last, so the first branch sets
        // GONE and the last-row branch then sets VISIBLE.
        holder.lastMarker.setVisibility(View.INVISIBLE);
        // The plain text set just above is replaced here by a spannable copy that carries the link
        // spans.
        highlightLinks(holder, desc);

        String time = "" + operationTime;
        time = PriceFormatter.format(time);
        holder.timeText.setText(time);



        if (position == 0) {
            holder.iconView.setImageResource(2131624122);
            holder.descText.setTextColor(activity.getResources().getColor(2131099746));
            holder.timeText.setTextColor(activity.getResources().getColor(2131099746));
            holder.lastMarker.setVisibility(View.GONE);

            holder.contentLayout.setPadding(0, (int) activity.getResources().getDimension(2131166639), 0, 0);
        } else {
            holder.iconView.setImageResource(2131231015);
            holder.descText.setTextColor(activity.getResources().getColor(2131099666));
            holder.timeText.setTextColor(activity.getResources().getColor(2131099666));
            holder.contentLayout.setPadding(0, 0, 0, 0);
        }


        if (position == getItemCount() - 1) {
            holder.lineTop.setVisibility(View.GONE);
            holder.lastMarker.setVisibility(View.VISIBLE);
        } else {
            holder.lineTop.setVisibility(View.VISIBLE);
        }

        // parentGroup is the RecyclerView given to onCreateViewHolder, so this cast holds only
        // while that view sits in a LinearLayout; otherwise it throws ClassCastException.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.parentGroup.getLayoutParams();
        param.topMargin = 0;
        holder.parentGroup.setLayoutParams(param);
    }

    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // Adds 0.5 before truncating to round to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * displayMetrics.density + 0.5f);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return items != null ? items.size() : 0;
    }


    private void highlightLinks(LogisticsHolder holder, String desc) {
        // Two passes add spans to one SpannableString. The first pass finds 11-digit numbers that
        // start with 1; it has no boundary checks, so it also matches inside a longer digit run.
        // The second finds numbers such as 010-12345678: a 0, two or three digits, a hyphen, then
        // five to eight digits.
        ArrayList<String> phones = findMatches(desc, "1[0-9]{10}");
        SpannableString spannable = new SpannableString(desc);
        for (int i = 0; i < phones.size(); i++) {
            addLinkSpan(desc, phones.get(i), spannable);
        }

        ArrayList<String> telPhones = findMatches(desc, "(0[0-9]{2,3}-)([0-9]{5,8})");
        for (String p : telPhones) {
            addLinkSpan(desc, p, spannable);
        }


        // Without LinkMovementMethod the TextView would not pass touches to the spans, so the
        // numbers would not respond to clicks.
        holder.descText.setMovementMethod(LinkMovementMethod.getInstance());
        holder.descText.setText(spannable);
    }

    /**
     * The span starts at the first occurrence of phone, so a
     * repeated number is linked only once. For "call 10000000000", start 5 and end 16.
     */
    private void addLinkSpan(String desc, String phone, SpannableString spannable) {
        if (!phone.isEmpty()) {
            int start = desc.indexOf(phone);
            int end = start + phone.length();
            spannable.setSpan(new LinkSpan(this, phone), start, end, 0);
        }
    }

    private ArrayList<String> findMatches(String desc, String regex) {
        // Collects each non-overlapping match in order of appearance, or returns an empty list
        // when there is none. desc must not be null, since creating the matcher throws on null
        // input.
        ArrayList<String> matches = new ArrayList<>();
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(desc);
        while (matcher.find()) {
            matches.add(matcher.group(0));
        }

        return matches;
    }


    /**
     * Looks up the row's child views once per holder and keeps the RecyclerView it was created for
     * as parentGroup.
     */
    public class LogisticsHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public TextView lineTop;
        public ImageView iconView;
        public View lastMarker;
        public TextView descText;
        public TextView timeText;
        public ViewGroup parentGroup;
        public FrameLayout contentLayout;

        public LogisticsHolder(View itemView, ViewGroup parent) {
            super(itemView);
            rootView = itemView;
            this.parentGroup = parent;
            lineTop = (TextView) rootView.findViewById(R.id.logistics_item_top_line);
            lastMarker = rootView.findViewById(R.id.logistics_item_line_last_icon);
            descText = (TextView) rootView.findViewById(R.id.logistics_item_desc);
            timeText = (TextView) rootView.findViewById(R.id.logistics_item_time);
            iconView = (ImageView) rootView.findViewById(R.id.logistics_item_icon);
            contentLayout = (FrameLayout) rootView.findViewById(R.id.logistics_item_content);
        }
    }
}
