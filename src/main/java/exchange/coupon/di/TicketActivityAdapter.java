/*
 * Binds ticket activities to list rows. A ruleType of 1 gets the selected styling and selected
 * rule text, and any other value gets the normal styling. The exchange button is enabled only when
 * joinFlag is 1, and the used marker shows only when joinFlag is 2. The memo is split on three
 * pipes to fill up to three detail lines. Each bind attaches a TicketClickListener for that row's
 * item.
 */
package exchange.coupon.di;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.car.TicketActivityInfo;
import com.beltatro.android_m.vp.car.exchange.ExchangeCouponActivity;
import com.beltatro.commonlibrary.adapter.BaseAdapter;
import com.beltatro.commonlibrary.adapter.BaseViewHolder;

public class TicketActivityAdapter extends BaseAdapter<BaseViewHolder, TicketActivityInfo> {

    /**
     * Package-visible so TicketClickListener can pass the activity to the exchange dialog.
     */
    final ExchangeCouponActivity activity;

    public TicketActivityAdapter(ExchangeCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        TicketActivityInfo info = getBean(position);
        // The view type is the ruleType, but onCreateViewHolders ignores viewType and inflates the
        // same layout for every type.
        return info.ruleType;
    }

    @Override
    public BaseViewHolder onCreateViewHolders(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(inflate(R.layout.jz_item_ticket));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        TicketActivityInfo info = getBean(position);
        // Both branches set all five drawables, so a reused row never keeps the styling of the
        // item it showed before.
        if (info.ruleType == 1) {
            holder.getItemView().setBackgroundResource(R.drawable.shape_coupon_select);
            holder.getTextView(R.id.exchange).setBackgroundResource(R.drawable.button_exchange_select);
            holder.getTextView(R.id.car_info).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_check_circle, 0, 0, 0);
            holder.getTextView(R.id.car_number).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_check_circle, 0, 0, 0);
            holder.getTextView(R.id.car_time).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_check_circle, 0, 0, 0);
        } else {
            holder.getItemView().setBackgroundResource(R.drawable.shape_coupon_normal);
            holder.getTextView(R.id.exchange).setBackgroundResource(R.drawable.button_exchange);
            holder.getTextView(R.id.car_info).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_check_circle_normal, 0, 0, 0);
            holder.getTextView(R.id.car_number).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_check_circle_normal, 0, 0, 0);
            holder.getTextView(R.id.car_time).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_check_circle_normal, 0, 0, 0);
        }

        holder.getTextView(R.id.discount_rule).setSelected(info.ruleType == 1);
        // Any joinFlag other than 1, including 2 for a used ticket, disables the button.
        holder.getTextView(R.id.exchange).setEnabled(info.joinFlag == 1);

        holder.getTextView(R.id.discount_rule).setText(activity.getString(R.string.ticket_amount_rule, info.activityTitle, info.discountRule));

        // The regex matches a literal run of three pipes. For example, "A|||B|||C" gives three
        // parts, while "A|||B" gives two and leaves car_time unchanged. Java's split drops
        // trailing empty strings, and any parts after the third are ignored.
        String[] activityMemo = info.activityMemo.split("\\|\\|\\|");
        for (int i = 0; i < activityMemo.length; i++) {
            switch (i) {
                case 0:
                    holder.getTextView(R.id.car_info).setText(activityMemo[0]);
                    break;
                case 1:
                    holder.getTextView(R.id.car_number).setText(activityMemo[1]);
                    break;
                case 2:
                    holder.getTextView(R.id.car_time).setText(activityMemo[2]);
                    break;
            }
        }

        holder.setViewVisibility(R.id.ticket_used, info.joinFlag == 2 ? View.VISIBLE : View.GONE);

        // A new listener is made on each bind, so it always holds the item that is currently shown
        // at this position.
        holder.getTextView(R.id.exchange).setOnClickListener(new TicketClickListener(this, info));
    }
}
