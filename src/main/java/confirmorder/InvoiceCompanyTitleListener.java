/*
 * Reacts to the company-title radio button (typeB) in the invoice dialog. When it becomes checked,
 * it records the company title on the activity, unchecks the personal-title button and shows one
 * info layout chosen by which invoice kind is checked. Exclusivity between the title buttons comes
 * from this explicit unchecking. Only the checked case is handled, so unchecking the button has no
 * effect here.
 */
package confirmorder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.beltatro.android_m.vp.order.ConfirmOrderActivity;

import tracking.ClickTracker;

public class InvoiceCompanyTitleListener implements CompoundButton.OnCheckedChangeListener {
    public final InvoiceDialogClickListener owner;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;

    public InvoiceCompanyTitleListener(InvoiceDialogClickListener owner, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout) {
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
            ConfirmOrderActivity.setInvoiceTitle(owner.activity, ConfirmOrderActivity.getCompanyTitle(owner.activity));
            // Clearing the personal button fires that button's listener with false, which it
            // ignores.
            firstRadio.setChecked(false);
            // With paper (secondRadio) checked and electronic not checked, only firstLayout is
            // shown. The dialog passes personElectricInfoLayout in that slot.
            if (secondRadio.isChecked() && !thirdRadio.isChecked()) {
                firstLayout.setVisibility(View.VISIBLE);
                secondLayout.setVisibility(View.GONE);
                thirdLayout.setVisibility(View.GONE);
                fourthLayout.setVisibility(View.GONE);

            } else if (thirdRadio.isChecked() && !secondRadio.isChecked()) {
                firstLayout.setVisibility(View.GONE);
                secondLayout.setVisibility(View.VISIBLE);
                thirdLayout.setVisibility(View.GONE);
                fourthLayout.setVisibility(View.GONE);
            }

        }
    }
}
