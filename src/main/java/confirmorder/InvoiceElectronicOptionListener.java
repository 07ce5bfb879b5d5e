/*
 * Reacts to the electronic-invoice radio button. When it becomes checked, it stores the electronic
 * kind on the activity, clears the other kind buttons and both title buttons, shows the title row
 * and hides all four info layouts. Last, it checks the personal-title button so that button's
 * listener reveals the matching info layout. Nothing happens when the button becomes unchecked.
 */
package confirmorder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.beltatro.android_m.vp.order.ConfirmOrderActivity;

import tracking.ClickTracker;

public class InvoiceElectronicOptionListener implements CompoundButton.OnCheckedChangeListener {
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

    public InvoiceElectronicOptionListener(InvoiceDialogClickListener owner, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioButton fourthRadio, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout) {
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
            ConfirmOrderActivity.setInvoiceKind(owner.activity, ConfirmOrderActivity.getElectronicInvoiceKind(owner.activity));
            // In the dialog these four are noInvoice, card_invoice, typeA and typeB. Clearing
            // typeA first makes the later setChecked(true) a real change, so its listener fires
            // even if typeA was already checked.
            firstRadio.setChecked(false);
            secondRadio.setChecked(false);
            thirdRadio.setChecked(false);
            fourthRadio.setChecked(false);

            // firstLayout is the title row; the other four are the info layouts. All of them stay
            // hidden until the title listener runs.
            firstLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.GONE);
            thirdLayout.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
            // This call must come after paper is cleared, because the personal-title listener
            // tests which kind button is checked. With only electronic checked, that listener
            // shows its thirdLayout.
            thirdRadio.setChecked(true);
        }
    }
}
