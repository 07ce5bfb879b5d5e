/*
 * Broadcast receiver for notification taps. It reads url, title, key, task id and message id
 * extras from the intent and logs them. When a url is present, it starts WebViewActivity in a new
 * task, forwarding those ids and a title, and then clears AppLike.newsList.
 */
package com.beltatro.android_m.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.vp.main.WebViewActivity;

/**
 * 用于接收 Notification 的 Broadcast
 */

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    /**
     * Extra names for notification broadcasts; onReceive reads only the url, title, key, taskid
     * and messageid keys.
     */
    public static final String extraType = "type";
    public static final String extraUrl = "url";
    public static final String extraTitle = "title";
    public static final String extraKey = "key";
    public static final String extraAction = "action";
    public static final String extraActionType = "actiontype";
    public static final String extraTaskId = "taskid";
    public static final String extraMessageId = "messageid";

    @Override
    public void onReceive(Context context, Intent intent) {
        String url = intent.getStringExtra(extraUrl);
        String title = intent.getStringExtra(extraTitle);

        // The value logged as the action type comes from the "key" extra, not from the
        // "actiontype" one.
        String actionType = intent.getStringExtra(extraKey);
        String taskId = intent.getStringExtra(extraTaskId);
        String messageId = intent.getStringExtra(extraMessageId);
        Log.e("NotifiBroadcastReceiver", actionType + "----" + taskId + "---" + messageId);

        // With no url, nothing is launched and newsList is left untouched.
        if (!TextUtils.isEmpty(url)) {
            Intent webIntent = new Intent(AppLike.getContext(), WebViewActivity.class);
            webIntent.putExtra("url", url);
            webIntent.putExtra("fromWhere", "gt_push");
            webIntent.putExtra("taskid", taskId);
            webIntent.putExtra("messageid", messageId);
            // A missing title falls back to a fixed default heading.
            webIntent.putExtra("title", TextUtils.isEmpty(title) ? "最新活动" : title);
            // NEW_TASK is required because the activity is started from the application context,
            // not from an Activity.
            webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppLike.getContext().startActivity(webIntent);
            // Cleared only after the launch call, so the list is emptied only on the url branch.
            AppLike.newsList.clear();
        }
    }
}
