/*
 * Handles the minus button of the AmountView: the reduced amount is written into the view, read
 * back, and stored on the activity as a string, so 2 becomes "2".
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;
import com.beltatro.android_m.widget.AmountView;

public class SingleProductSubAmountListener implements AmountView.onSubClickListener {

    public final SingleProductActivity activity;

    public SingleProductSubAmountListener(SingleProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubAmount(int amount) {
        SingleProductActivity.getAmountView(activity).setAmount(amount);
        SingleProductActivity.setAmount(activity,"" + SingleProductActivity.getAmountView(activity).getAmount());
    }
}
