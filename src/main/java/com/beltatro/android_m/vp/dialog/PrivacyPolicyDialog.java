/*
 * Shows a dialog that cannot be closed, sized to 80% of screen width and 60% of screen height,
 * with a WebView and agree and disagree buttons. Disagreeing reports false to the optional
 * AgreeListener and finishes the hosting activity. Agreeing stores 1 under
 * KEY_FIRST_SET_AGREE_PRIVACY in SPUtils, reports true, and calls RealApplication.setAgreePrivacy
 * with the application. LoginFragment reads the same stored flag to decide whether this dialog
 * must appear before a login is sent.
 */
package com.beltatro.android_m.vp.dialog;

import tracking.ClickTracker;
import app.di.BaseUrls;
import app.privacy.PrivacyWebViewClient;
import com.beltatro.commonlibrary.utils.SPUtils;

import android.annotation.SuppressLint;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.BaseDialogFragment;
import com.beltatro.android_m.core.RealApplication;

@SuppressLint("NonConstantResourceId")
public class PrivacyPolicyDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Preference key that holds 1 once the user has agreed; readers use a default of 0 when the
     * key was never stored, meaning not yet agreed.
     */
    public static final String KEY_FIRST_SET_AGREE_PRIVACY = "IS_FIRST_SET_AGREE_PRIVACY";
    @BindView(R.id.webView)
    public WebView webView;
    /**
     * Optional callback; null is allowed, and both click branches check it before calling.
     */
    public AgreeListener listener;

    public static PrivacyPolicyDialog newInstance() {
        return new PrivacyPolicyDialog();
    }

    /**
     * Returns this so the call can be chained after newInstance().
     */
    public PrivacyPolicyDialog setAgreeListener(AgreeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_privacy;
    }

    @Override
    public int getHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Example: on a display 2000 pixels tall this gives 1200; the cast drops any fraction, so
        // 1999 pixels gives 1199.
        return (int) (dm.heightPixels * 0.6);
    }

    @Override
    public int getWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return (int) (dm.widthPixels * 0.8);
    }

    @Override
    public boolean isAvailableClose() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The client is installed before the load call so that the WebView reports navigation for
        // the very first request to PrivacyWebViewClient.
        webView.setWebViewClient(new PrivacyWebViewClient(this));
        ClickTracker.loadUrl(webView, BaseUrls.TIPS_URL);
    }

    @OnClick({R.id.btn_agree, R.id.btn_disagree})
    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_disagree) {
            if (listener != null) {
                listener.onAgreeChanged(false);
            }
            // Finishes the whole hosting activity, not just the dialog, after the listener has
            // been told false.
            requireActivity().finish();
        } else if (id == R.id.btn_agree) {
            // The flag is written before the listener runs, so a listener that reads
            // KEY_FIRST_SET_AGREE_PRIVACY already sees 1.
            SPUtils.getInstance().putInt(KEY_FIRST_SET_AGREE_PRIVACY, 1);
            if (listener != null) {
                listener.onAgreeChanged(true);
            }
            RealApplication.setAgreePrivacy(requireActivity().getApplication());
        }
    }

    /**
     * Receives true after the agreement flag is stored, and false just before the activity is
     * finished.
     */
    public interface AgreeListener {
        void onAgreeChanged(boolean agree);
    }

}
