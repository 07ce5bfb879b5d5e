/*
 * Asks for confirmation before leaving the publish editor: each click builds a new NormalDialog,
 * stores it on the EditPublishFragment, then styles and shows it. The left button only closes the
 * dialog, through ExitDialogLeftListener. The right button closes it and finishes the activity,
 * through ExitDialogRightListener. Both handlers fetch the dialog from the fragment again, so it
 * has to be stored there before they run.
 */
package app.talent2;

import android.view.Gravity;
import android.view.View;

import app.shop.ui.ResourceUtils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.talent.fragment.EditPublishFragment;
import com.beltatro.android_m.widget.dialog.NormalDialog;

public class EditPublishExitListener implements View.OnClickListener {
    public final EditPublishFragment fragment;

    public EditPublishExitListener(EditPublishFragment editPublishFragment) {
        this.fragment = editPublishFragment;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        //提示是否确定退出
        EditPublishFragment.setNormalDialog(fragment, new NormalDialog(fragment.getActivity()));
        EditPublishFragment.getNormalDialog(fragment).isTitleShow(false).contentGravity(Gravity.CENTER).contentTextColor(ResourceUtils.getColor(R.color.talent_content)).content(ResourceUtils.getString2(R.string.talent_hint_never_published_and_quit)).btnTextColor(ResourceUtils.getColor(R.color.talent_label_detele),
                ResourceUtils.getColor(R.color.talent_label_detele)).btnText(fragment.getString(R.string.cancel), fragment.getString(R.string.talent_to_publish)).widthScale(0.6f).show();
        // Touches outside the dialog do not cancel it, so the user has to answer with one of the
        // two buttons.
        EditPublishFragment.getNormalDialog(fragment).setCanceledOnTouchOutside(false);

        EditPublishFragment.getNormalDialog(fragment).setOnBtnLeftClick(new ExitDialogLeftListener(EditPublishExitListener.this));

        EditPublishFragment.getNormalDialog(fragment).setOnBtnRightClick(new ExitDialogRightListener(EditPublishExitListener.this));
    }
}
