/*
 * Helpers for push handling: a main-process check that gates push setup, ROM detection through
 * system properties, posting a local notification whose click and dismissal come back as
 * broadcasts, opening a target activity with a back stack, and forwarding raw messages to the
 * application handler. Apart from the Huawei flag the methods share no state, and each is static
 * and needs no particular call order.
 */
package com.beltatro.android_m.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;
import android.util.Log;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.push.receiver.NotificationBroadcastReceiver;
import com.beltatro.android_m.vp.splash.SplashActivity;
import com.beltatro.commonlibrary.utils.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class PushUtil {

    /**
     * Returns true only when this process's pid appears in the running list under the bare package
     * name, so a secondary process named package:suffix gets false and skips push setup.
     */
    public static boolean shouldInit(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * isHuawei returns false while this is true, without reading the ROM property; it starts true
     * and setHuaweiUseOtherPush keeps it true.
     */
    static boolean huaweiPushError = true;

    /**
     * 是否为华为ROM
     */
    public static boolean isHuawei() {
        if (huaweiPushError) {
            return false;
        }
        // A non-empty EMUI version property marks a Huawei ROM, and an empty or null result means
        // it is not one.
        String rom = getSystemProperty("ro.build.version.emui");
        if (!TextUtils.isEmpty(rom)) {
            LogUtil.i("ROM", rom);
            return true;
        }
        return false;
    }

    public static void setHuaweiUseOtherPush() {
        huaweiPushError = true;
    }

    public static boolean isXiaomi(){
        return false;
    }

    /**
     * Runs the getprop shell command and returns the first line of its output, or null when an
     * IOException occurs. The finally block closes the reader and destroys the process on both
     * paths.
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        java.lang.Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e("dingyi", "Unable to read sysprop " + propName, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Log.e("dingyi", "Exception while closing InputStream", e);
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
        return line;
    }

    /**
     * Posts a notification with id p_type, so a later call with the same type replaces the earlier
     * one. The click PendingIntent uses p_type as its request code with FLAG_UPDATE_CURRENT, so
     * each type carries its latest extras, while the dismissal intent always uses request code 0.
     * Both intents go to NotificationBroadcastReceiver, with the actions notification_clicked and
     * notification_cancelled. Any exception yields false instead of propagating.
     */
    public static boolean onlyShowNotifation(Context context, int p_type, String p_title, String p_body, String p_url, String p_activityName, String p_activityParam) {
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The first entry is the delay: wait 500 ms, vibrate 500 ms, then pause 500 ms.
            long[] pattern = {500, 500, 500};

            Intent notificationIntent = new Intent(context, NotificationBroadcastReceiver.class);
            notificationIntent.setAction("notification_clicked");
            notificationIntent.putExtra("type", p_type);
            notificationIntent.putExtra("url", p_url);
            notificationIntent.putExtra("title", p_title);
            notificationIntent.putExtra("action", p_activityName);
            notificationIntent.putExtra("actiontype", p_activityParam);
            PendingIntent contentIntent = PendingIntent.getBroadcast(context, p_type, notificationIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            Intent deleteIntent = new Intent(context, NotificationBroadcastReceiver.class);
            deleteIntent.setAction("notification_cancelled");
            deleteIntent.putExtra("type", p_type);
            PendingIntent DeleteIntent = PendingIntent.getBroadcast(context, 0, deleteIntent,
                    PendingIntent.FLAG_ONE_SHOT);
            Uri soundUri = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                    context).setSmallIcon(R.drawable.push_small).setContentTitle(p_title)
                    .setContentText(p_body).setVibrate(pattern)
                    .setSound(soundUri)
                    .setContentIntent(contentIntent)
                    .setDeleteIntent(DeleteIntent).setAutoCancel(true);
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(p_type, mBuilder.build());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Starts myClass with an optional param extra. From an Activity, or when the target is the
     * splash screen, it starts the activity directly and adds NEW_TASK when the context is not an
     * Activity, since starting from a non-activity context requires that flag. Otherwise it builds
     * the target's declared parent stack, so Back leads to its parents. Any exception, such as an
     * unregistered activity class, returns false.
     */
    public static boolean judgeToWhere(Context context, String activityParams, Class myClass) {
        try {
            Intent i = new Intent(context, myClass);
            if (!TextUtils.isEmpty(activityParams)) {
                i.putExtra("param", activityParams);
            }
            if (context instanceof Activity || myClass == SplashActivity.class) {
                if (!(context instanceof Activity)) {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(i);
            } else {
                TaskStackBuilder builder = TaskStackBuilder.create(context);
                builder.addParentStack(myClass);
                builder.addNextIntent(i);
                builder.startActivities();
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The message travels as obj under the given what code; Message.obtain takes a pooled
     * instance, and the handler owns it once it is sent.
     */
    public static void sendMessage(String message, int what) {
        Log.e("noti_data", message);
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = message;
        AppLike.getAppComponent().getHandler().sendMessage(msg);
    }
}
