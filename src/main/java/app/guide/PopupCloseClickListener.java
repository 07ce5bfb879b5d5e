/*
 * Closes the category popup from its close row: the click is reported to ClickTracker and the
 * popup is dismissed, which fires PopupDismissListener to undo the window dimming.
 */
package app.guide;

import android.view.View;
import android.widget.PopupWindow;

import tracking.ClickTracker;

public class PopupCloseClickListener implements View.OnClickListener {
    public final AllProductListCategoryPopup owner;
    public final PopupWindow popup;

    public PopupCloseClickListener(AllProductListCategoryPopup owner, PopupWindow popup) {
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        popup.dismiss();
    }
}
