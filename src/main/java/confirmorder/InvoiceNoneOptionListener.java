/*
 * Reacts to the no-invoice radio button. When it becomes checked, it stores the no-invoice kind on
 * the activity, clears the paper, electronic and both title buttons, and hides the title row and
 * all four info layouts. The stored title is left unchanged, and unchecking the button does
 * nothing.
 */
package confirmorder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.beltatro.android_m.vp.order.ConfirmOrderActivity;

import tracking.ClickTracker;

public class InvoiceNoneOptionListener implements CompoundButton.OnCheckedChangeListener {
    public final InvoiceDialogClickListener owner;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final RadioButton fourthRadio;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final LinearLayout fifthLayout;

    public InvoiceNoneOptionListener(InvoiceDialogClickListener owner, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioButton fourthRadio, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout) {
        this.owner = owner;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ClickTracker.onCheckedChanged(buttonView, isChecked);

        if (isChecked) {
            ConfirmOrderActivity.setInvoiceKind(owner.activity, ConfirmOrderActivity.getNoInvoiceKind(owner.activity));
            // Clearing the title buttons fires their listeners with false, which they ignore, so
            // no info layout is shown again after the hiding below. Unlike the paper and
            // electronic listeners, this one does not check a title button again.
            firstRadio.setChecked(false);
            secondRadio.setChecked(false);
            thirdRadio.setChecked(false);
            fourthRadio.setChecked(false);

            // All five layouts are hidden, so the order in which the dialog passes them does not
            // matter.
            firstLayout.setVisibility(View.GONE);
            secondLayout.setVisibility(View.GONE);
            thirdLayout.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);

        }
    }
}
