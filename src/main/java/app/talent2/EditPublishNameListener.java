/*
 * Receives the nickname confirmed in TalentInputNameDialog. A non-empty name is submitted through
 * EditPublishFragment and the dialog closes. A null or empty name, as TextUtils.isEmpty sees it,
 * keeps the dialog open and shows a message asking for the nickname.
 */
package app.talent2;

import android.text.TextUtils;

import com.beltatro.android_m.vp.main.talent.fragment.EditPublishFragment;
import com.beltatro.android_m.widget.dialog.TalentInputNameDialog;

public class EditPublishNameListener implements TalentInputNameDialog.ConfirmClickListener {
    public final EditPublishFragment fragment;

    public EditPublishNameListener(EditPublishFragment editPublishFragment) {
        this.fragment = editPublishFragment;
    }

    @Override
    public void showName(String name) {
        if (!TextUtils.isEmpty(name)) {//如果不为空
            EditPublishFragment.submitNickName(fragment, name);
            fragment.inputNameDialog.dismiss();
        } else {
            fragment.showMessage("请先填写昵称");
        }
    }
}
