/*
 * Reacts to the personal-title radio button (typeA) in the invoice dialog. When it becomes
 * checked, it records the personal title on the activity, unchecks the company-title button and
 * shows one info layout chosen by which invoice kind is checked. The paper and electronic
 * listeners call setChecked(true) on this button last, so this listener decides the visible info
 * layout after every kind change.
 */
package confirmorder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.beltatro.android_m.vp.order.ConfirmOrderActivity;

import tracking.ClickTracker;

public class InvoicePersonalTitleListener implements CompoundButton.OnCheckedChangeListener {
    public final InvoiceDialogClickListener owner;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;

    public InvoicePersonalTitleListener(InvoiceDialogClickListener owner, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout) {
        this.owner = owner;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ClickTracker.onCheckedChanged(buttonView, isChecked);

        if (isChecked) {
            ConfirmOrderActivity.setInvoiceTitle(owner.activity, ConfirmOrderActivity.getPersonalTitle(owner.activity));
            // Clearing the company button fires that button's listener with false, which it
            // ignores.
            firstRadio.setChecked(false);

            // With paper (secondRadio) checked and electronic not checked, only fourthLayout is
            // shown; the dialog passes personPaperInfoLayout in that slot.
            if (secondRadio.isChecked() && !thirdRadio.isChecked()) {
                firstLayout.setVisibility(View.GONE);
                secondLayout.setVisibility(View.GONE);
                thirdLayout.setVisibility(View.GONE);
                fourthLayout.setVisibility(View.VISIBLE);

            } else if (thirdRadio.isChecked() && !secondRadio.isChecked()) {
                firstLayout.setVisibility(View.GONE);
                secondLayout.setVisibility(View.GONE);
                thirdLayout.setVisibility(View.VISIBLE);
                fourthLayout.setVisibility(View.GONE);
            }

        }
    }
}
