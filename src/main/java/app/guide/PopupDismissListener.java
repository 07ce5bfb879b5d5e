/*
 * Undoes the popup's window dimming whenever the category popup is dismissed, whichever way it
 * closes. Window alpha returns from 0.3 to 1 and FLAG_DIM_BEHIND is cleared before the attributes
 * are reapplied.
 */
package app.guide;

import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final AllProductListCategoryPopup owner;

    public PopupDismissListener(AllProductListCategoryPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = owner.activity.getWindow().getAttributes();
        lp.alpha = 1f;
        owner.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        owner.activity.getWindow().setAttributes(lp);
    }
}
