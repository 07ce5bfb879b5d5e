/*
 * Left-button handler for the clear-cache dialog: a click fetches that dialog from the
 * GeneralFragment and dismisses it, with no other action.
 */
package app.setting;

import com.beltatro.android_m.vp.setting.GeneralFragment;
import com.beltatro.android_m.widget.dialog.OnBtnLeftClick;

public class GeneralDismissListener implements OnBtnLeftClick {

    public final GeneralFragment fragment;

    public GeneralDismissListener(GeneralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnLeftClick() {
        GeneralFragment.getClearCacheDialog(fragment).dismiss();
    }
}
