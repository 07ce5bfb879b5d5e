/*
 * Static helpers for the push layer. They check whether the code runs in the app's main process
 * and read Android system properties to recognize the ROM. They also post a notification whose tap
 * and dismissal arrive as broadcasts at NotificationBroadcastReceiver, open a target activity with
 * an optional param extra, and forward a message to the app component's handler. PushManager calls
 * isMainProcess during init and openTargetActivity when a custom payload names a screen.
 */
package push;

import util.Logger;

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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class PushNotifier {

    /**
     * While this is true, isEmuiRom returns false without reading any property. It starts true,
     * and disableRomCheck sets it to true again.
     */
    public static boolean skipRomCheck = true;

    //判断包名是不是 主进程
    public static boolean isMainProcess(Context context) {
        // A process counts as main only when its pid is this one and its name equals the package
        // name. A process with this pid but any other name returns false.
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        // Also false when this pid does not appear in the running list.
        return false;
    }

    public static void disableRomCheck() {
        skipRomCheck = true;
    }

    public static boolean isEmuiRom() {
        if (skipRomCheck) {
            return false;
        }
        // A non-empty value means the property exists on this device; null or empty means it does
        // not.
        String emuiVersion = getSystemProperty(PushConstants.emuiVersionProp);
        if (!TextUtils.isEmpty(emuiVersion)) {
            Logger.info("ROM", emuiVersion);
            return true;
        }
        return false;
    }

    public static String getSystemProperty(String propName) {
        BufferedReader input = null;
        java.lang.Process p = null;
        try {
            // Runs the getprop shell command and takes the first output line. readLine gives null
            // if the command prints nothing.
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            String result = input.readLine();
            input.close();
            return result;
        } catch (IOException ex) {
            Log.e("SysProp", "Unable to read sysprop " + propName, ex);
            // A read failure is logged and returned as null, which isEmuiRom treats like an absent
            // property.
            return null;
        } finally {
            // The reader is closed here on the error path too, and the child process is destroyed
            // whenever one was started.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Log.e("SysProp", "Exception while closing InputStream", e);
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
    }

    public static boolean isUnsupportedRom() {
        return false;
    }

    public static boolean showNotification(Context context, int type, String title, String msg, String jumpUrl, String action, String actionType) {

        try {
            //获取系统默认通知声音
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            //震动间隔
            long[] pattern = {500, 500, 500};
            // 点击通知的广播事件
            Intent launchIntent = new Intent(context, NotificationBroadcastReceiver.class);
            // A tap sends a broadcast rather than opening an activity directly. It carries the
            // type, jump URL, title, action and action type for the receiver.
            launchIntent.setAction("notification_clicked");
            launchIntent.putExtra(PushConstants.KEY_TYPE, type);
            launchIntent.putExtra(PushConstants.KEY_URL, jumpUrl);
            launchIntent.putExtra("title", title);
            launchIntent.putExtra("action", action);
            launchIntent.putExtra("actiontype", actionType);
            // The request code is the type, so each type has its own click intent.
            // FLAG_UPDATE_CURRENT replaces the extras of an existing intent of that type, and
            // FLAG_ONE_SHOT lets it fire once.
            PendingIntent intent = PendingIntent.getBroadcast(context, type, launchIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            // 通知被清除时的广播事件
            Intent cancelIntent = new Intent(context, NotificationBroadcastReceiver.class);
            cancelIntent.setAction("notification_cancelled");
            cancelIntent.putExtra(PushConstants.KEY_TYPE, type);
            // Dismissal uses request code 0 for every type and carries only the type extra.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, cancelIntent,
                    PendingIntent.FLAG_ONE_SHOT);
            //默认通知声音
            alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // The vibration pattern is a delay followed by alternating on and off durations in
            // milliseconds: wait 500, vibrate 500, pause 500. Auto-cancel removes the notification
            // once it is tapped.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.push_small)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setVibrate(pattern)
                    .setSound(alarmSound)
                    .setContentIntent(intent)
                    .setDeleteIntent(pendingIntent)
                    .setAutoCancel(true);

            // Gets an instance of the NotificationManager service
            NotificationManager notifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // The type doubles as the notification id, so a new notification of the same type
            // replaces the one on screen.
            notifyMgr.notify(type, builder.build());
            return true;
        } catch (Exception e) {
            // Any failure while building or posting is reported as false instead of being thrown.
            return false;
        }

    }

    public static boolean openTargetActivity(Context context, String param, Class activityCls) {

        try {
            Intent intent = new Intent(context, activityCls);

            // An empty or null param adds no extra, so the target sees no param key.
            if (!TextUtils.isEmpty(param)) {
                intent.putExtra(PushConstants.KEY_PARAM, param);
            }

            // An activity context starts the target directly in its own task. The splash screen
            // launched from a non-activity context gets FLAG_ACTIVITY_NEW_TASK, which Android
            // requires when starting an activity from outside one.
            if (context instanceof Activity || activityCls == SplashActivity.class) {
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } else {
                // Any other target from a non-activity context is launched with the parent
                // activities declared for it in the manifest stacked below it.
                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
                taskStackBuilder.addParentStack(activityCls);
                taskStackBuilder.addNextIntent(intent);
                taskStackBuilder.startActivities();
            }

            return true;
        } catch (Exception e) {
            // Any failure, such as a class that is not a declared activity, returns false.
            return false;
        }
    }

    public static void postNotiMessage(String message, int what) {
        Log.e("noti_data", message);
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = message;
        // sendMessage only queues the message, so this returns before the handler processes it.
        AppLike.getAppComponent().getHandler().sendMessage(msg);
    }
}
