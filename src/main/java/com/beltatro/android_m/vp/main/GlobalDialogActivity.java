/*
 * Hosts a TipDialog in a full-screen Activity with no title, so that a prompt can be raised by
 * intent. onCreate reads EXTRA_TYPE and fills the dialog for custom, error or relogin prompts;
 * relogin text arrives later through a sticky TaskPromptEvent. The activity pushes itself onto
 * ActivityNavigator when created. On destroy it dismisses the dialog, unregisters from EventBus
 * and finishes itself through the navigator. Every touch is reported to ClickTracker before normal
 * dispatch.
 */
package com.beltatro.android_m.vp.main;

import org.greenrobot.eventbus.EventBus;

import app.main.ui.ClearPendingClickListener;
import app.main.ui.ExecuteTaskClickListener;
import app.main.ui.LrdLaunchClickListener;

import tracking.ClickTracker;

import util.DialogUtils;

import event.TaskPromptEvent;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.dialog.TipDialog;
import com.beltatro.commonlibrary.entity.BaseEntity;

import org.greenrobot.eventbus.Subscribe;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.ResourceUtils;

/**
 * Activity  作为 提示弹框的容器
 */
public class GlobalDialogActivity extends Activity {

    /**
     * Default for a missing EXTRA_TYPE. onCreate returns before building the dialog, so tipDialog
     * stays null.
     */
    public static final int TYPE_NONE = -1;
    public static final int TYPE_ERROR = 1;
    public static final int TYPE_RELOGIN = 2;
    public static final int TYPE_CUSTOM = 3;
    /**
     * TYPE_OTHER and any unlisted value reach the default branch: the dialog is shown with
     * touch-outside disabled and no text or button set.
     */
    public static final int TYPE_OTHER = 4;
    /**
     * EXTRA_TYPE holds one of the TYPE_ ints. EXTRA_CONTENT equals the "content" key that the
     * TYPE_CUSTOM branch reads.
     */
    public static final String EXTRA_TYPE = "intent";
    public static final String EXTRA_CONTENT = "content";
    public TipDialog tipDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ac_tip);

        // Pushed before the TYPE_NONE return, so even an empty host is tracked and is removed
        // again in onDestroy.
        ActivityNavigator.getInstance().pushActivity(this);

        int type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_NONE);
        if (type == TYPE_NONE) {
            return;
        }
        tipDialog = new TipDialog(this);
        if (tipDialog.isShowing()) {
            //强制重新显示
            tipDialog.dismiss();
            tipDialog.show();
        } else {
            tipDialog.show();
        }
        tipDialog.setCanceledOnTouchOutside(false);
        switch (type) {
            case TYPE_CUSTOM:
                // Text is applied only when content is non-empty, and then an empty title falls
                // back to the default title string. For example, content "Sold out" with no title
                // shows the default title over "Sold out".
                String title = getIntent().getStringExtra("title");
                String content = getIntent().getStringExtra("content");
                if (!TextUtils.isEmpty(content)) {
                    if (TextUtils.isEmpty(title)) {
                        title = getString(R.string.tip_title_default);
                    }
                    tipDialog.setTitle(title);
                    tipDialog.setTip(content);
                }
                // No close icon and not cancelable, so the back-to-main button is the way to leave
                // the dialog.
                tipDialog.hideClose();
                tipDialog.setCancelable(false);
                tipDialog.setBtn(getString(R.string.tip_btn_back_to_main), new ClearPendingClickListener(this));
                break;
            // Relogin shows the dialog without text. The sticky TaskPromptEvent handler below fills
            // in the title, tip and button.
            case TYPE_RELOGIN:
                tipDialog.setCancelable(false);
                EventBus.getDefault().register(this);
                break;
            case TYPE_ERROR:
                // The message comes from the BaseEntity.ERROR_MESSAGE extra, with the default
                // content string when it is absent or empty. The button relaunches through
                // LrdLaunchClickListener.
                String errMessage = getIntent().getStringExtra(BaseEntity.ERROR_MESSAGE);
                tipDialog.setTitle(getString(R.string.tip_title_default));
                if (!TextUtils.isEmpty(errMessage)) {
                    tipDialog.setTip(errMessage);
                } else {
                    tipDialog.setTip(getString(R.string.tip_content_default));
                }
                tipDialog.hideClose();
                tipDialog.setCancelable(false);
                tipDialog.setBtn(getString(R.string.tip_btn_reload), new LrdLaunchClickListener(this));
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogUtils.dismissDialog(tipDialog);
        EventBus.getDefault().unregister(this);
        ActivityNavigator.getInstance().finishActivity(this);
    }

    /**
     * Sticky, so a TaskPromptEvent posted before subscribing is still delivered. It needs tipDialog,
     * which exists only when the type was not TYPE_NONE.
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(final TaskPromptEvent taskPrompt) {
        // The tip formats the task's name into the relogin string, and the button hands the whole
        // event to ExecuteTaskClickListener.
        tipDialog.setTitle(ResourceUtils.getString2(R.string.tip_title_default));
        tipDialog.setTip(ResourceUtils.getFormattedString(R.string.tip_relogin, taskPrompt.getTask().getName()));
        tipDialog.hideClose();
        tipDialog.setBtn(ResourceUtils.getString2(R.string.tip_btn_relogin), new ExecuteTaskClickListener(this, taskPrompt));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTracker.track(event);
        return super.dispatchTouchEvent(event);
    }
}
