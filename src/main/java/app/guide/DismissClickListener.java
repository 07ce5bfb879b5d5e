/*
 * Click handler that records the tap and then dismisses the CategoryPopupWindow it was created
 * for.
 */
package app.guide;

import android.view.View;

import tracking.ClickTracker;

public class DismissClickListener implements View.OnClickListener {
    public final CategoryPopupWindow popup;

    public DismissClickListener(CategoryPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        popup.dismiss();
    }
}
