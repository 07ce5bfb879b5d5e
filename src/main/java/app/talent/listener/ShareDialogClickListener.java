package app.talent.listener;

import android.support.v7.app.AlertDialog;
import android.view.View;

import tracking.ClickTracker;
import app.talent.InvitationPresenter;

import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;

/**
 * A dialog button handler on the share screen that closes the dialog and then asks the presenter
 * to cancel the guide for the stored invitation and reply ids.
 */
public class ShareDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final TalentShareActivity activity;
    public final String invitationSid;
    public final String replySid;

    public ShareDialogClickListener(TalentShareActivity talentShareActivity, AlertDialog dialog, String invitationSid, String replySid) {
        this.activity = talentShareActivity;
        this.dialog = dialog;
        this.invitationSid = invitationSid;
        this.replySid = replySid;

    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        // The dialog is dismissed before the presenter call, so it closes whatever that call does.
        dialog.dismiss();
        InvitationPresenter presenter = TalentShareActivity.getPresenterForCancel(activity);
        presenter.cancelGuide(invitationSid, replySid);
    }
}
