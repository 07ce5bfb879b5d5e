/*
 * Routes clicks inside a shared-list row by the clicked view's id. One id deletes the row's
 * message through a presenter, one calls loadStanColors with its brandSid and productSku, and one
 * opens a drop-down popup whose button starts sharing that row. Other ids are ignored.
 */
package app.talent.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.adapter.ItemClickListener;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;

import java.util.HashMap;
import java.util.Map;

public class TalentShareItemClickListener implements ItemClickListener<TalentListEntity.Message> {
    public final TalentShareActivity activity;

    public TalentShareItemClickListener(TalentShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, TalentListEntity.Message message) {
        switch (view.getId()) {
            case 2131297124:
                TalentShareActivity.getPresenterForDelete(this.activity).deleteTalent(this.activity, message);
                break;
            case 2131296869:
                // The map uses the same keys that SearchItemClickListener sends for the same view
                // id.
                HashMap<String, String> map = new HashMap<>();
                map.put("brandSid", message.getBrandSid());
                map.put("productSku", message.getProductSku());
                TalentShareActivity.getPresenterForColors(this.activity).loadStanColors(this.activity, map);
                break;
            case 2131298006:
                // Being focusable, the popup takes touches, and with outside touch enabled it can
                // close on a tap outside.
                PopupWindow popupWindow = new PopupWindow(View.inflate(this.activity, 2131493007, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                // The popup drops down under the clicked view with no offset; its button then gets
                // a TalentSharePopupClickListener holding this listener, the popup and the row's
                // message, so that click can close the popup and share this entry.
                popupWindow.showAsDropDown(view, 0, 0);
                ((LinearLayout) popupWindow.getContentView().findViewById(2131296408)).setOnClickListener(new TalentSharePopupClickListener(this, popupWindow, message));
                break;
        }
    }
}
