/*
 * Update checker and download listener. doCheck turns the server's JSON reply into a CheckResult,
 * and the download callbacks drive a single progress notification whose id is the layout resource
 * id. onDownloadStart must come before onDownloadUpdated, because it creates the notification,
 * RemoteViews and manager that progress updates use. On success the downloaded file is handed to
 * UpdateUtils for install; on failure it is deleted.
 */
package com.beltatro.android_m.upgrade;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.beltatro.android_m.R;
import com.beltatro.android_m.downloader.DownloadTask;
import com.beltatro.android_m.utils.FileUtil;
import com.beltatro.android_m.utils.ResourceUtil;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientCheckObserver extends HttpUpdateObserver {

    private Notification notification;
    private NotificationManager notificationManager;
    private RemoteViews contentView;

    public ClientCheckObserver(Context context, String versionName, int versionCode,
            String channel, String checkUrl, boolean showDialog) {
        super(context, versionName, versionCode, channel, checkUrl, showDialog);
        // Clears the inherited mShowLatestTip flag for this observer.
        mShowLatestTip = false;
    }

    /**
     * Sets these result codes: 3 for the "cancel" content, 1 or 0 from the version comparison, and
     * -3 when the content is not a JSON object.
     */
    @Override
    public CheckResult doCheck(String content) {
        CheckResult result = new CheckResult();

        if ("cancel".equals(content)) {
            // skipped by the user
            result.setCheckResult(3);
            return result;
        }

        try {
            JSONObject jsonObj = new JSONObject(content);
            // A missing or non-numeric versionNo becomes 0, which never exceeds a non-negative
            // mVersionCode. With mVersionCode 12, versionNo 13 gives 1 and versionNo 12 gives 0.
            result.setVersionCode(jsonObj.optInt("versionNo", 0));
            if (mVersionCode < result.getVersionCode()) {
                // new version available
                result.setCheckResult(1);
                result.setVersionName(jsonObj.optString("version", "？？？"));
                result.setVersionInfo(
                        jsonObj.optString("versionInfo", ResourceUtil.getString(R.string.no_version_info)));
                // Missing fields fall back to defaults: enforceFlag "0", an empty downUrl, a
                // tarSize of 0, and fixed fallback name and info texts.
                result.setForceVersion(jsonObj.optString("enforceFlag", "0"));
                result.setUrl(jsonObj.optString("downUrl", ""));
                result.setApkSize(jsonObj.optLong("tarSize", 0));
            } else {
                // already up to date
                result.setCheckResult(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // unparsable response
            result.setCheckResult(-3);
        }
        return result;
    }

    @Override
    public void onDownloadStart(DownloadTask downloadTask) {
        createNotification();
    }

    @Override
    public void onDownloadCanceled(DownloadTask downloadTask) {
        // cancel uses the same id as notify, so it removes the progress notification. The null
        // check covers a cancel that arrives before any start.
        if (notificationManager != null) notificationManager.cancel(R.layout.layout_upgrade_notification);
    }

    @Override
    public void onDownloadFailed(DownloadTask downloadTask) {
        if (notificationManager != null) notificationManager.cancel(R.layout.layout_upgrade_notification);
        // Removes whatever was written at the save path. Errors from reading the path or deleting
        // the file are printed and ignored.
        try {
            String path = downloadTask.getDownloadSavePath();
            File file = new File(path);
            if (file.exists()) {
                FileUtil.deleteFileSafely(file);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Pause, resume and retry leave the notification as it is.
     */
    @Override
    public void onDownloadPaused(DownloadTask downloadTask) {
    }

    @Override
    public void onDownloadResumed(DownloadTask downloadTask) {
    }

    @Override
    public void onDownloadRetry(DownloadTask downloadTask) {
    }

    @Override
    public void onDownloadSuccessed(DownloadTask downloadTask) {
        String local_file_path = downloadTask.getDownloadSavePath();
        File installfile = new File(local_file_path);
        // Install is requested before the notification is cancelled.
        UpdateUtils.sendInstallIntent(mContext, installfile);
        if (notificationManager != null) notificationManager.cancel(R.layout.layout_upgrade_notification);
    }

    @Override
    public void onDownloadUpdated(DownloadTask downloadTask, long allRead, long thisTimeRead) {
        // Converts bytes to a percent. For example, 2,500,000 of 10,000,000 gives 250,000,000 /
        // 10,000,000 = 25. A total size of 0 makes this integer division throw
        // ArithmeticException.
        int progress = (int) ((downloadTask.getDownloadFinishedSize() * 100) / downloadTask
                .getDownloadTotalSize());
        contentView.setTextViewText(R.id.progress_txt, progress + "%");
        contentView.setProgressBar(R.id.progress_bar, 100, progress, false);
        notification.contentView = contentView;
        // Posting again with the same id replaces the notification in place instead of adding a
        // new one.
        notificationManager.notify(R.layout.layout_upgrade_notification, notification);
    }

    /**
     * Builds the download notification at 0% and posts it. FLAG_ONGOING_EVENT keeps users from
     * dismissing it while the download runs.
     */
    public void createNotification() {
        // 下载提示
        notification = new Notification(R.mipmap.placehold,
                mContext.getString(R.string.app_name) + mContext.getString(R.string.downloading),
                System.currentTimeMillis());
        // 设置Notification的flag属性
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        contentView = new RemoteViews(mContext.getPackageName(), R.layout.layout_upgrade_notification);
        contentView.setTextViewText(R.id.app_name,
                mContext.getString(R.string.app_name) + mContext.getString(R.string.downloading));
        contentView.setTextViewText(R.id.progress_txt, "0%");
        contentView.setProgressBar(R.id.progress_bar, 100, 0, false);
        notification.contentView = contentView;

        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(R.layout.layout_upgrade_notification, notification);
    }

}
