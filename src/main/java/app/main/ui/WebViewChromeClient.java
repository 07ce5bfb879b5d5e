/*
 * Chrome client for SMWebViewFragment. It drives the progress bar, finishes loading at 100, sends
 * the first title to tracking and to a hosting WebViewActivity, and writes console messages to the
 * debug log.
 */
package app.main.ui;

import tracking.ClickTracker;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.beltatro.android_m.vp.main.SMWebViewFragment;
import com.beltatro.android_m.vp.main.WebViewActivity;

import app.shop.ui.EventTracker;

/**
 * WebChromeClient to handle progress and title.
 */
public class WebViewChromeClient extends WebChromeClient {
  public final SMWebViewFragment fragment;

  public WebViewChromeClient(SMWebViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onProgressChanged(WebView view, int newProgress) {
    ClickTracker.onProgressChanged(this, view, newProgress);
    // Records the bar's progress before this update is applied.
    SMWebViewFragment.setProgressValue(fragment, fragment.progressBar.getProgress());
    // The first report of 100 while the fragment is not marked loaded marks it loaded, sets the
    // bar to 100 and starts the fade-out; later reports of 100 while it is already loaded animate
    // instead.
    if (newProgress >= 100 && !SMWebViewFragment.isLoaded(fragment)) {
      SMWebViewFragment.setLoaded(fragment, true);
      fragment.progressBar.setProgress(newProgress);
      SMWebViewFragment.startFadeOut(fragment, fragment.progressBar.getProgress());
    } else if (newProgress >= 100) {
      SMWebViewFragment.startProgressAnimation(fragment, newProgress);
    }

    // Progress below 100 is animated towards the new value.
    if (newProgress < 100) {
      SMWebViewFragment.startProgressAnimation(fragment, newProgress);
    }

    // The bar is updated even for an inactive fragment, but the completion work and the super call
    // are skipped.
    if (!fragment.isActive()) return;

    // Only an exact value of 100 runs the share setup, hides the loading view, and hides any error
    // view.
    if (newProgress == 100) {
      SMWebViewFragment.initShareAction(fragment);
      fragment.hideLoading();
      if (SMWebViewFragment.getErrorView(fragment) != null) {
        // The error view stays visible when an error has been recorded.
        if (!SMWebViewFragment.hasError(fragment)) {
          SMWebViewFragment.getErrorView(fragment).setVisibility(View.GONE);
        }
      }
    }
    super.onProgressChanged(view, newProgress);
  }

  @Override public void onReceivedTitle(WebView view, String title) {
    super.onReceivedTitle(view, title);
    // A title arrives here only while no page title is stored; once one is stored, later titles
    // are ignored.
    if (TextUtils.isEmpty(SMWebViewFragment.getPageTitle(fragment))) {
      // A title equal to this literal is not tracked but can still update the activity.
      if (!"首页".equals(title)) {
        EventTracker.trackPage("SMWebViewFragment", title);
      }
      // Only a WebViewActivity host stores the title and updates its title bar.
      if (SMWebViewFragment.getBaseActivityOf(fragment) instanceof WebViewActivity) {
        SMWebViewFragment.setReceivedTitle(fragment, title);
        ((WebViewActivity) SMWebViewFragment.getActivityOf(fragment)).updateTitle(title);
      }
    }
  }

  @Override public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
    Log.d("BridgeWebViewClient", "WebViewConsole: " + consoleMessage.message());
    // Returning true marks the message as handled after it is logged under the BridgeWebViewClient
    // tag.
    return true;
  }

  @Override public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
      FileChooserParams fileChooserParams) {
    // Delegates to the default WebChromeClient behaviour.
    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
  }
}
