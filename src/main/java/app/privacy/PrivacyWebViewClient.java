/*
 * Handles every link followed in the privacy dialog's WebView. The tips URL is passed to
 * ClickTracker.handleUrl, and any other URL goes to ActivityNavigator.openWebPageWithTitle with
 * the dialog's activity and a null title.
 */
package app.privacy;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.di.BaseUrls;
import app.shop.ui.ActivityNavigator;
import tracking.ClickTracker;

import com.beltatro.android_m.vp.dialog.PrivacyPolicyDialog;

public class PrivacyWebViewClient extends WebViewClient {

    public final PrivacyPolicyDialog dialog;

    public PrivacyWebViewClient(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.equals(BaseUrls.TIPS_URL)) {
            ClickTracker.handleUrl(view, url);
        } else {
            ActivityNavigator.openWebPageWithTitle(
                    dialog.getActivity(),
                    url,
                    null);
        }
        // Returning true stops the WebView from loading either URL itself.
        return true;
    }
}
