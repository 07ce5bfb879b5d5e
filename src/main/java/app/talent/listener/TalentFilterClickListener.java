/*
 * Confirm handler for a filter popup with three check boxes: it turns their checked states into a
 * map of "1" and "0" flags, asks the presenter to reload the invitation list with that map for the
 * current page and sort type, and then closes the popup.
 */
package app.talent.listener;

import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import tracking.ClickTracker;
import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;

import java.util.HashMap;
import java.util.Map;

public class TalentFilterClickListener implements View.OnClickListener {
    public final SearchTalentActivity activity;
    public final CheckBox onlineCheckBox;
    public final CheckBox tianmaoCheckBox;
    public final CheckBox storesCheckBox;
    public final PopupWindow popupWindow;

    public TalentFilterClickListener(SearchTalentActivity activity, CheckBox onlineCheckBox, CheckBox tianmaoCheckBox, CheckBox storesCheckBox, PopupWindow popupWindow) {
        this.activity = activity;
        this.onlineCheckBox = onlineCheckBox;
        this.tianmaoCheckBox = tianmaoCheckBox;
        this.storesCheckBox = storesCheckBox;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        boolean isChecked = this.onlineCheckBox.isChecked();
        boolean isTianmao = this.tianmaoCheckBox.isChecked();
        boolean isStores = this.storesCheckBox.isChecked();
        // With no box checked no request is made. Example: only the online box checked gives
        // isSelectOnline "1", isSelectTianmao "0" and isSelectStores "0", and the load runs with
        // true as its last argument.
        if (isChecked || isTianmao || isStores) {
            String isSelectOnline = isChecked ? "1" : "0";
            String isSelectTianmao = isTianmao ? "1" : "0";
            String isSelectStores = isStores ? "1" : "0";
            Map<String, String> map = new HashMap<>();
            map.put("isSelectOnline", isSelectOnline);
            map.put("isSelectTianmao", isSelectTianmao);
            map.put("isSelectStores", isSelectStores);
            SearchTalentActivity.getPresenterForBrands(this.activity).loadInvitationList(SearchTalentActivity.getPage(this.activity), SearchTalentActivity.getSortType(this.activity), map, true);
        }
        // Dismissal runs on every click, whether or not a reload was requested.
        popupWindow.dismiss();
    }
}
