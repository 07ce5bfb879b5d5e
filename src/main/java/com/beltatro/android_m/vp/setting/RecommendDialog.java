/*
 * Shows a confirmation dialog about a boolean setting and reports the user's answer through a
 * Consumer<Boolean>. newInstance stores the current state and the callback. initView picks the
 * title, body and button texts from that state and installs a dismiss listener that reports false.
 * onClick reports a value depending on which button was pressed, clears the callback, records a
 * tracking event and dismisses. Because the callback is cleared first, the dismiss that follows
 * reports nothing more.
 */
package com.beltatro.android_m.vp.setting;

import tracking.ClickTracker;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.annotation.StringRes;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.BaseDialogFragment;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.track.TrackMap;

import com.beltatro.android_m.track.TrackUtils;
import app.shop.ui.UserSession;

import java.util.function.Consumer;

@SuppressLint({"NonConstantResourceId"})
public class RecommendDialog extends BaseDialogFragment implements View.OnClickListener {

    // Receives the answer. After a button has reported it is set to null, which the dismiss
    // listener checks so that a button press delivers one value only.
    public Consumer<Boolean> callback;

    // Current state given to newInstance; it chooses every text in initView and the value each
    // button reports.
    public boolean recommendEnabled;

    @BindView(R.id.tvContent)
    public TextView tvContent;

    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;

    @BindView(R.id.tv_commit)
    public TextView tv_commit;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    // Stores both values in plain fields rather than in a Bundle of arguments.
    public static RecommendDialog newInstance(boolean recommendEnabled, Consumer<Boolean> consumer) {
        RecommendDialog dialog = new RecommendDialog();
        dialog.callback = consumer;
        dialog.recommendEnabled = recommendEnabled;
        return dialog;
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayout() {
        return 2131493014;
    }

    @Override
    public int getWidth() {
        return getResources().getDimensionPixelOffset(2131166994);
    }

    // On API 24 (N) and later the overload with FROM_HTML_MODE_COMPACT is used; older versions
    // take the one-argument form.
    private Spanned fromHtml(@StringRes int id) {
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.N) {
            return Html.fromHtml(getString(id), Html.FROM_HTML_MODE_COMPACT);
        }
        return Html.fromHtml(getString(id));
    }

    @Override
    @RequiresApi(api = 24)
    public void initView() {
        // Each text is one of a pair chosen by recommendEnabled, so true shows one full set of
        // four strings and false the other.
        this.tv_title.setText(this.recommendEnabled ? 2131755498 : 2131755497);
        this.tvContent.setText(fromHtml(this.recommendEnabled ? 2131755494 : 2131755493));
        this.tv_commit.setText(this.recommendEnabled ? 2131755496 : 2131755492);
        this.tv_cancel.setText(this.recommendEnabled ? 2131755491 : 2131755495);
        // Dismissing without a button, for example with back, reports false. After a button press
        // callback is already null, and the check returns without a second report.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Consumer<Boolean> callback = RecommendDialog.this.callback;
                if (callback == null) {
                    return;
                }
                callback.accept(false);
            }
        });
    }

    @Override
    @OnClick({R.id.tv_cancel, R.id.tv_commit})
    @RequiresApi(api = 24)
    public void onClick(View view) {
        ClickTracker.onClick(view);
        UserEntity currentUser = UserSession.getCurrentUser();
        // With no current user, member_sid is an empty string and the event is still tracked.
        String memberSid = currentUser == null ? "" : currentUser.getMemberSid();
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            this.callback.accept(Boolean.valueOf(!this.recommendEnabled));
            // Cleared before dismissAllowingStateLoss so the dismiss listener does not report
            // false after this answer.
            this.callback = null;
            TrackMap trackMap = TrackMap.create().add("member_sid", memberSid).add("recomm_close_confirm", Integer.valueOf(0));
            TrackUtils.track("recomm_close", trackMap);
            dismissAllowingStateLoss();
        } else if (id != R.id.tv_commit) {
        } else {
            this.callback.accept(Boolean.valueOf(this.recommendEnabled));
            this.callback = null;
            TrackMap trackMap = TrackMap.create().add("member_sid", memberSid).add("recomm_close_confirm", Integer.valueOf(1));
            TrackUtils.track("recomm_close", trackMap);
            dismissAllowingStateLoss();
        }
    }
}
