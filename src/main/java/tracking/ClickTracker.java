package tracking;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import com.bytedance.applog.tracker.Tracker;

/**
 * The app's click-tracking hook: listeners report here first, and each call goes on to the
 * AppLog Tracker where it has a matching hook. The WebView calls still load what they are given.
 */
public class ClickTracker {

    public static void onClick(View view) {
        Tracker.onClick(view);
    }

    public static void onClick(DialogInterface dialog, int which) {
        Tracker.onClick(dialog, which);
    }

    public static void onDialogClick(DialogInterface dialog, int which) {
        Tracker.onClick(dialog, which);
    }

    public static void trackDialogClick(DialogInterface dialog, int which) {
        Tracker.onClick(dialog, which);
    }

    public static void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Tracker.onItemClick(parent, view, position, id);
    }

    public static void trackItemClick(AdapterView<?> parent, View view, int position, long id) {
        Tracker.onItemClick(parent, view, position, id);
    }

    /**
     * The Tracker has no hook for group clicks, so nothing is reported.
     */
    public static void trackGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
    }

    public static void onFocusChange(View view, boolean hasFocus) {
        Tracker.onFocusChange(view, hasFocus);
    }

    /**
     * The Tracker has no hook for check changes, so nothing is reported.
     */
    public static void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }

    public static void track(CompoundButton button, boolean isChecked) {
    }

    public static void track(MotionEvent event) {
        Tracker.dispatchTouchEvent(event);
    }

    public static void trackTouchEvent(MotionEvent event) {
        Tracker.dispatchTouchEvent(event);
    }

    /**
     * The Tracker has no hook for page progress, so nothing is reported.
     */
    public static void onProgressChanged(WebChromeClient client, WebView view, int newProgress) {
    }

    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void loadData(WebView webView, String data, String mimeType, String encoding) {
        webView.loadData(data, mimeType, encoding);
    }

    public static void handleUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
