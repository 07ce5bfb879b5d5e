/*
 * Relays the subtract button of an AmountView to SingleProductActivity, passing on the amount as a
 * string.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;
import com.beltatro.android_m.widget.AmountView;

public class AmountSubListener implements AmountView.onSubClickListener {
    public final SingleProductActivity activity;
    public final AmountView amountView;

    public AmountSubListener(SingleProductActivity activity, AmountView amountView) {
        this.activity = activity;
        this.amountView = amountView;
    }

    @Override
    public void onSubAmount(int count) {
        amountView.setAmount(count);
        // Reads getAmount back after setAmount instead of passing count, so the activity gets
        // whatever value the view now holds.
        SingleProductActivity.setAmount(activity, amountView.getAmount() + "");
    }
}
