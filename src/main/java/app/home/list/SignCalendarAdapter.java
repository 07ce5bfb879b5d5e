/*
 * Shows a sign-in calendar grid with one cell per SignDateEntity, displaying its day text and a
 * mark when the day is signed. markTodaySigned, isTodaySigned and getSignedCount all read the same
 * list. Entries are matched to today by a two-digit day-of-month string.
 */
package app.home.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.SignDateEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class SignCalendarAdapter extends BaseAdapter {
    public Context context;
    public List<SignDateEntity> signDates;
    public int signedCount;

    public SignCalendarAdapter(Context context, List<SignDateEntity> signDates) {
        this.context = context;
        this.signDates = signDates;
    }

    public void markTodaySigned() {
        // Reads the day of month from the calendar of a newly made format, which starts at the
        // current time in the default zone.
        int day = new SimpleDateFormat("yyyy-MM-dd").getCalendar().get(Calendar.DATE);
        String daynow;
        // Pads the day to two digits so it matches the stored day strings: the 5th becomes "05"
        // and the 15th stays "15".
        if (day < 10) {
            daynow = "0" + day;
        } else {
            daynow = "" + day;
        }

        for (SignDateEntity date : signDates) {
            // Every entry with today's day string is marked, not only the first one; entries that
            // are already signed are left as they are.
            if (daynow.equals(date.day) && !date.signed) {
                date.signed = true;
            }
        }
        notifyDataSetChanged();
    }

    public boolean isTodaySigned() {
        int day = new SimpleDateFormat("yyyy-MM-dd").getCalendar().get(Calendar.DATE);
        String daynow;
        if (day < 10) {
            daynow = "0" + day;
        } else {
            daynow = "" + day;
        }

        for (SignDateEntity date : signDates) {
            // Returns the signed flag of the first entry with today's day; when no entry matches,
            // today counts as unsigned.
            if (daynow.equals(date.day)) {
                return date.signed;
            }
        }
        return false;
    }

    public int getSignedCount() {
        // Counts afresh on each call from the list, so the result includes marks made by
        // markTodaySigned.
        int signedCount = 0;
        for (SignDateEntity date : signDates) {
            if (date.signed) {
                signedCount++;
            }
        }
        return signedCount;
    }

    @Override
    public int getCount() {
        return signDates.size();
    }

    @Override
    public Object getItem(int position) {
        return signDates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on each call rather than reusing convertView.
        View view = LinearLayout.inflate(context, R.layout.signcalendar_item_layout, null);
        TextView textView = (TextView) view.findViewById(R.id.text);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);

        // Day strings must be numeric, or parseInt throws NumberFormatException.
        int day = Integer.parseInt(signDates.get(position).day);

        textView.setText(signDates.get(position).day);
        if (signDates.get(position).signed) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space, so signed and unsigned cells line up.
            imageView.setVisibility(View.INVISIBLE);
        }
        return view;
    }
}
