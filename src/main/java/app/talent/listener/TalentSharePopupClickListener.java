/*
 * Click listener for the share button in a row's popup: it records the click, closes the popup,
 * then asks the activity to show its share dialog for the row's invitation id and guide number.
 */
package app.talent.listener;

import android.view.View;
import android.widget.PopupWindow;

import tracking.ClickTracker;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;

public class TalentSharePopupClickListener implements View.OnClickListener {
    public final TalentShareItemClickListener listener;
    public final PopupWindow popupWindow;
    public final TalentListEntity.Message message;

    public TalentSharePopupClickListener(TalentShareItemClickListener listener, PopupWindow popupWindow, TalentListEntity.Message message) {
        this.listener = listener;
        this.popupWindow = popupWindow;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        popupWindow.dismiss();
        // Appending "" turns the invitation id into a String whatever its declared type.
        TalentShareActivity.showShareDialog(this.listener.activity, this.message.getInvitationId() + "", this.message.getGuideNo());
    }
}
