/*
 * Click listener that records the tapped view with ClickTracker and then dismisses the AlertDialog
 * given to its constructor, so a view inside that dialog can close it.
 */
package app.talent.listener;

import android.support.v7.app.AlertDialog;
import android.view.View;

import tracking.ClickTracker;
import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;

public class DialogDismissClickListener implements View.OnClickListener {
    public final TalentShareActivity activity;
    public final AlertDialog dialog;

    public DialogDismissClickListener(TalentShareActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        this.dialog.dismiss();
    }
}
