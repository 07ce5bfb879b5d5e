/*
 * Adapts a list of points records for a RecyclerView, with an optional header view at position 0.
 * When a header is present, getItemViewType gives type 0 to position 0 and type 1 elsewhere,
 * getItemCount adds one, and onBindViewHolder shifts record indexes down by one. For example, 3
 * records give 4 items, and position 2 shows records.get(1). Each row shows a memo, a date
 * reformatted from its create time and a coloured, bold points amount.
 */
package com.beltatro.android_m.vp.main.owner.integral;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.OwnerIntegralRecordEntity.OwnerIntegralRecordDetailEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

public class IntegralRecordAdapter extends RecyclerView.Adapter {

    public SupportActivity activity;
    public View headerView;
    public List<OwnerIntegralRecordDetailEntity> records;

    public IntegralRecordAdapter(List<OwnerIntegralRecordDetailEntity> records, SupportActivity activity) {
        this(records,activity,null);
    }
    /**
     * Keeps the caller's list itself rather than a copy, so addRecords grows that same list. A
     * null list is replaced with an empty one, so counting and appending need no null checks.
     */
    public IntegralRecordAdapter(List<OwnerIntegralRecordDetailEntity> records, SupportActivity activity, View headerView) {
        this.records = records;
        if (records == null){
            this.records = new ArrayList<OwnerIntegralRecordDetailEntity>();
        }
        this.activity = activity;
        this.headerView = headerView;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a header, type 0 returns the same header view every time, stretched to the full
        // screen width and given a fixed height from resources.
        if (viewType == 0 && headerView!=null){
            LinearLayout layout = (LinearLayout) headerView.findViewById(R.id.integral_header_layout);
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            params.width = activity.getResources().getDisplayMetrics().widthPixels;
            params.height = (int) activity.getResources().getDimension(R.dimen.px225dp);
            layout.setLayoutParams(params);
            return new IntegralRecordAdapter.HeaderViewHolder(headerView);
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.item_setting_integral_info, null);
        return new IntegralRecordAdapter.IntegralRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The header needs no binding, because its text was set before the adapter received it.
        if(getItemViewType(position) == 0){
            return;
        }
        IntegralRecordAdapter.IntegralRecordViewHolder vh = (IntegralRecordViewHolder) holder;

        OwnerIntegralRecordDetailEntity record = null;
        if (headerView!=null){
            record = records.get(position - 1);
        }else {
            record = records.get(position);
        }


        String orderNo = record.getOrderRefundNo();
        boolean memoContainsOrder = record.getMemo().contains("购物");
        boolean memoContainsATurnBack = record.getMemo().contains("退货");

        String memo = "";
        // For memos containing 购物 or 退货 that also contain their own non-empty order number, only
        // the text up to the first 积分 is kept and 积分 is appended again, so a memo like A积分B shows
        // as A积分.
        if ((memoContainsOrder || memoContainsATurnBack) &&
                !(orderNo == null || orderNo.isEmpty()) && record.getMemo().contains(orderNo)) {
            memo = record.getMemo().split("积分")[0] + "积分";
        } else {
            memo = record.getMemo();
        }

        vh.memoTV.setText(memo);
        String time = record.getCreateTime().trim();


        // A blank create time leaves the time view as it was.
        if (!time.isEmpty() && time.length() > 0) {
            vh.timeTV.setText(formatDate(time));
        }
        // The colour starts at index 2, just after the two-character prefix: 5 gives 积分+5 with +5
        // coloured, -3 gives 积分-3 with -3 coloured, and 0 gives 积分0. The whole text is bold.
        String head = record.getPoints() > 0 ? "积分+" : "积分";
        SpannableString text = new SpannableString(head + record.getPoints());
        text.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.fe4972)),
                2, text.length(), 0);
        text.setSpan(new StyleSpan(Typeface.BOLD),
                0, text.length(), 0);
        vh.pointsTV.setText(text);
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0 && headerView!=null){
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        if (headerView!=null){
            return records.size() +1;
        }
        return records.size();
    }


    public class IntegralRecordViewHolder extends RecyclerView.ViewHolder {
        public final TextView memoTV;
        public final TextView timeTV;
        public final TextView pointsTV;
        public final TextView subtitleTV;
        public boolean checked;

        public IntegralRecordViewHolder(View view) {
            super(view);
            memoTV = (TextView) view.findViewById(R.id.sign_memo_tv);
            timeTV = (TextView) view.findViewById(R.id.sign_time_tv);
            pointsTV = (TextView) view.findViewById(R.id.sign_points_tv);
            subtitleTV = (TextView) view.findViewById(R.id.sign_subtitle_tv);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View view) {
            super(view);
        }

    }

    /**
     * Parses the yyyy-MM-dd HH:mm:ss form and reprints it as yyyy.MM.dd; text that does not parse
     * yields an empty string. A new formatter is made on each call.
     */
    private String formatDate(String date) {
        Date myDate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            myDate = format.parse(date);
            format.applyPattern("yyyy.MM.dd");
            return format.format(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Only changes the data; the caller must then call notifyDataSetChanged, as showRecords does.
     */
    public void addRecords(List<OwnerIntegralRecordDetailEntity> records) {
        this.records.addAll(records);
    }
}
