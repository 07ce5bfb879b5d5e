/*
 * Submits the invitation code typed into a dialog. The click is tracked, the text is sent through
 * the SettingFragment's user presenter, and InvitationSubscriber handles the outcome using this
 * listener's fragment, input and dialog.
 */
package app.setting;

import tracking.ClickTracker;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.beltatro.android_m.vp.setting.SettingFragment;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 提交邀请码监听
 */
public class InvitationSubmitListener implements View.OnClickListener {
    public final SettingFragment fragment;
    public final EditText input;
    public final Dialog dialog;

    public InvitationSubmitListener(SettingFragment fragment, EditText input, Dialog dialog) {
        this.fragment = fragment;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
       ClickTracker.onClick(view);
        // The request runs on the IO scheduler and results come back on the main thread, where the
        // subscriber touches views.
        SettingFragment.getUserPresenter(fragment).getGuideInvitation(input.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InvitationSubscriber(this, SettingFragment.getLifecycleProvider(fragment)));

    }
}
