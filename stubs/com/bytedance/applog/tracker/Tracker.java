// Stand-in for the ByteDance AppLog auto-tracker: records each UI event it is handed; sends nothing.
package com.bytedance.applog.tracker;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tracker {
    private static final List<String> events = new ArrayList<>();

    public static void onClick(View view) {
        events.add("click " + idOf(view));
    }

    public static void onClick(DialogInterface dialog, int which) {
        events.add("dialog click " + which);
    }

    public static void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        events.add("item click " + idOf(parent) + " " + position);
    }

    public static void onFocusChange(View view, boolean hasFocus) {
        events.add("focus " + idOf(view) + " " + hasFocus);
    }

    public static void onCheckedChanged(CompoundButton button, boolean isChecked) {
        events.add("checked " + idOf(button) + " " + isChecked);
    }

    public static void onProgressChanged(WebChromeClient client, WebView view, int progress) {
        events.add("progress " + progress);
    }

    public static void dispatchTouchEvent(MotionEvent event) {
        events.add("touch " + event.getActionMasked());
    }

    /**
     * Oldest first, each as "kind view-id details".
     */
    public static List<String> getEvents() {
        return Collections.unmodifiableList(events);
    }

    private static int idOf(View view) {
        return view == null ? View.NO_ID : view.getId();
    }
}
