/*
 * Runs a general settings screen that shows the image cache size, clears that cache after a
 * confirmation dialog, asks for a version check, and toggles push messages and recommendations.
 * Views are injected into the public fields by the view binding. initViews sets both switches to
 * their stored states, and initData fills in the cache size. The clear-cache dialog is kept in a
 * field so that the static accessor and onDestroy can reach it. The recommendation switch removes
 * its own listener while its confirmation dialog is open and puts it back when the dialog answers.
 */
package com.beltatro.android_m.vp.setting;

import com.beltatro.android_m.aysnctask.CleanCacheTask;

import tracking.ClickTracker;

import recommend.RecommendSetting;

import app.di2.AppComponent;

import util.DialogUtils;
import util.ImageCacheUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.widget.PersonalItemView;
import com.beltatro.android_m.widget.dialog.NormalDialog;
import com.umeng.message.PushAgent;

import com.beltatro.android_m.track.TrackUtils;

import me.yokeyword.fragmentation.SupportFragment;

import app.shop.ui.ResourceUtils;
import app.shop.ui.UserSession;

import app.setting.GeneralDismissListener;
import app.setting.GeneralPushCallback;

import app.push.UmengPush;

import events.CheckUpdateEvent;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class GeneralFragment extends AppBaseFragment
        implements CompoundButton.OnCheckedChangeListener {

    /**
     * These fields are filled in by GeneralFragment_ViewBinding and set back to null by its
     * unbind, so they hold views only between binding and unbind.
     */
    @BindView(R.id.mClearCache)
    public PersonalItemView mClearCache;
    @BindView(R.id.tvGeneralTitle)
    public TextView tvGeneralTitle;
    @BindView(R.id.mGeneralDes)
    public TextView mGeneralDes;
    @BindView(R.id.mVersionMention)
    public TextView mVersionMention;
    @BindView(R.id.rlGeneralVersion)
    public RelativeLayout rlGeneralVersion;
    @BindView(R.id.mGe)
    public LinearLayout mGe;

    @BindView(R.id.switchCompat)
    public SwitchCompat switchCompat;
    @BindView(R.id.swRecommend)
    public SwitchCompat swRecommend;

    /**
     * Holds the most recently built clear-cache dialog; each tap on the cache row replaces it, and
     * it stays null until the first tap.
     */
    public NormalDialog clearCacheDialog;

    /**
     * Returns the fragment's current clear-cache dialog, or null if the cache row has not been
     * tapped yet.
     */
    public static NormalDialog getClearCacheDialog(GeneralFragment fragment) {
        return fragment.clearCacheDialog;
    }

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads any
     * arguments from it.
     */
    public static SupportFragment newInstance() {
        Bundle args = new Bundle();

        GeneralFragment fragment = new GeneralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_general;
    }

    /**
     * Left empty because the fragment reads its settings through static helpers such as
     * RecommendSetting and UmengPush rather than through injected objects.
     */
    @Override
    public void injectComponent(AppComponent appComponent) {
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        setTitleRes(R.string.sys_general_cache);
        // Each switch is set to its stored state before its listener is attached, so this first
        // setChecked neither tracks a click nor changes a setting.
        swRecommend.setChecked(RecommendSetting.isRecommendEnabled());
        swRecommend.setOnCheckedChangeListener(this);
        switchCompat.setChecked(UmengPush.isPushEnabled());
        // For the push toggle, the click is tracked first, and then the push agent is asked to
        // enable or disable push, with a callback that receives this fragment and the requested
        // state.
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ClickTracker.track(buttonView, isChecked);
            GeneralPushCallback callback =
                    new GeneralPushCallback(GeneralFragment.this, isChecked);
            if (isChecked) {
                PushAgent.getInstance(requireActivity()).enable(callback);
            } else {
                PushAgent.getInstance(requireActivity()).disable(callback);
            }
        });
    }

    @Override
    public void initData() {
        // The cache size arrives as a ready-made display string and is shown as the row's
        // description.
        String cache = ImageCacheUtils.getCacheSize(requireActivity());
        mGeneralDes.setText(cache);
    }

    @OnClick({R.id.mClearCache, R.id.rlGeneralVersion})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mClearCache:
                // A new dialog is built on every tap and stored in the field, replacing any
                // earlier reference, so onDestroy can only dismiss the latest one.
                clearCacheDialog = new NormalDialog(getContext());
                clearCacheDialog.isTitleShow(false)
                        .contentGravity(Gravity.CENTER)
                        .contentTextColor(ResourceUtils.getColor(R.color.color_FF333333))
                        .content(ResourceUtils.getString2(R.string.sys_general_clean_mention))
                        .btnTextColor(ResourceUtils.getColor(R.color.color_FF999999),
                                ResourceUtils.getColor(R.color.color_FF999999))
                        .btnText(getString(R.string.sys_calendar_cancel),
                                getString(R.string.sys_calendar_sure))
                        .widthScale(.6f)
                        .show();
                // Touches outside the dialog cannot dismiss it, so the user has to pick a button;
                // the left (cancel) button gets a listener that holds this fragment.
                clearCacheDialog.setCanceledOnTouchOutside(false);
                clearCacheDialog.setOnBtnLeftClick(new GeneralDismissListener(this));
                // The right (confirm) button closes the dialog first and then starts the cache
                // clean.
                clearCacheDialog.setOnBtnRightClick(() -> {
                    clearCacheDialog.dismiss();
                    clearCache();
                });
                break;
            case R.id.rlGeneralVersion:
                checkVersion();
                break;
            default:
                break;
        }
    }

    private void clearCache() {
        // Starts a CleanCacheTask with an empty parameter array.
        new CleanCacheTask().execute(new Void[0]);
    }

    private void checkVersion() {
        // The main screen, still open below the settings, runs the version check and its dialog.
        EventBus.getDefault().post(new CheckUpdateEvent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the clear-cache dialog through DialogUtils when the fragment is destroyed; the
        // field is still null here if the cache row was never tapped.
        DialogUtils.dismissDialog(clearCacheDialog);
    }

    // Switching recommendations off has to be confirmed in a dialog first.
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Tracking runs on every change, before the new setting is stored, so recomm_status
        // reports the value stored before this toggle: switching off while recommendations are
        // enabled logs 1.
        ClickTracker.track(buttonView, isChecked);
        String memberSid;
        // When no user is logged in, the event is tracked with an empty member_sid.
        UserEntity currentUser = UserSession.getCurrentUser();
        if (currentUser == null) {
            memberSid = "";
        }
        else {
            memberSid = currentUser.getMemberSid();
        }
        TrackUtils.track("recomm_option",
                TrackMap.create()
                        .add("member_sid", memberSid)
                        .add("recomm_status", Integer.valueOf(RecommendSetting.isRecommendEnabled() ? 1 : 0)));
        if (!isChecked) {
            // The listener is detached while the dialog is open, so that setting the switch back
            // after a refusal does not call this method again and open a second dialog.
            swRecommend.setOnCheckedChangeListener(null);
            // The dialog receives the switch state, which is false on this branch. Agreeing stores
            // that state, refusing sets the switch back to the stored value, and in both cases the
            // listener is attached again.
            RecommendDialog.newInstance(swRecommend.isChecked(), isAgree -> {
                if (isAgree) {
                    RecommendSetting.setRecommendEnabled(swRecommend.isChecked());
                }
                else {
                    swRecommend.setChecked(RecommendSetting.isRecommendEnabled());
                }
                swRecommend.setOnCheckedChangeListener(this);
            }).show(getChildFragmentManager());
        }
        else {
            // Turning recommendations on is stored at once, with no confirmation.
            RecommendSetting.setRecommendEnabled(true);
        }
    }
}
