/*
 * HttpUpdateObserver subclass that turns a server response into a VersionInfo and reports download
 * progress in a status-bar notification rather than dialogs. parseResponse compares the server's
 * versionNo with the type field to pick update, no update, cancel or parse error. The download
 * callbacks share one notification keyed by the app_notificationbar layout id. onStart builds it,
 * onProgress updates it, and onRemove, onError and onComplete cancel it. onProgress uses fields
 * that onStart fills, so it relies on onStart running first.
 */
package app.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import com.beltatro.android_m.R;

import app.shop.ui.FileUtils;
import app.shop.ui.ResourceUtils;
import data.db.DownloadTask;

/**
 * 显示通知栏升级.<BR>
 */
public class NotificationUpdateTask extends HttpUpdateObserver
{

    public Notification notification;
    public RemoteViews remoteViews;
    public NotificationManager notificationManager;

    /**
     * Notification升级调用.<BR>
     * @param context
     *            上下文对象
     * @param versionName
     *            installed version name
     * @param channel
     *            升级渠道
     * @param serviceUrl
     *            升级服务URL地址
     */
    public NotificationUpdateTask(Context context, String versionName, int versionCode, String channel,
            String serviceUrl, boolean isSilent) {
        super(context, versionName, versionCode, channel, serviceUrl, isSilent);
        // Clearing needShowTip stops CheckDownloadTask from showing its newest-version dialog for
        // this observer.
        this.needShowTip = false;
    }

    /**
     * 实现父类方法，实现解析服务端下发的升级信息.<BR>
     * @param strRsp
     *            服务端命令串
     * @return 升级信息对象
     */
    @Override
    public VersionInfo parseResponse(String strRsp)
    {
        VersionInfo versionInfo = new VersionInfo();
        // The literal response "cancel" returns CODE_CANCELLED at once, without any JSON parsing.
        if ("cancel".equals(strRsp))
        {
            versionInfo.setStatus(UpdateListener.CODE_CANCELLED);
            return versionInfo;
        }
        try
        {
            JSONObject obj = new JSONObject(strRsp);
            // 1.解析JSON信息,获取服务端的Apk版本
            int versionNo = obj.optInt("versionNo", 0);
            versionInfo.setVersionNo(versionNo);
            // 2.比较服务端版本和本地Apk版本
            if (type < versionNo)
            {
                versionInfo.setStatus(UpdateListener.CODE_UPDATE);
                versionInfo.setVersion(obj.optString("version", "？？？"));
                versionInfo.setVersionInfo(obj.optString("versionInfo", 
                        ResourceUtils.getString2(R.string.check_version_info)));
                // Missing fields fall back to defaults: enforceFlag "0" (not forced), an empty
                // downUrl and tarSize 0.
                versionInfo.setEnforceFlag(obj.optString("enforceFlag", "0"));
                versionInfo.setDownUrl(obj.optString("downUrl", ""));
                versionInfo.setTarSize(obj.optLong("tarSize", 0));
            }
            else
            {
                versionInfo.setStatus(UpdateListener.CODE_NO_UPDATE);
            }
        }
        catch (JSONException e)
        {
            // Malformed JSON yields CODE_PARSE_ERROR, with versionNo and the update fields left at
            // their defaults.
            e.printStackTrace();
            versionInfo.setStatus(UpdateListener.CODE_PARSE_ERROR);
        }
        return versionInfo;
    }

    /**
     * 下载已经在队列中.
     * @param downTask
     *            下载任务对象
     */
    @Override
    public void onQueued(DownloadTask downTask)
    {
        // A file already at the task's save path is deleted on queueing, so the download starts
        // from nothing. Any exception here is only printed.
        try
        {
            String filePath = downTask.getSavePath();
            File fileDown = new File(filePath);
            if (fileDown.exists())
            {
                FileUtils.deleteFile(fileDown);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 下载开始.
     * 
     * @param downTask
     *            下载相关信息
     */
    @Override
    public void onStart(DownloadTask downTask)
    {
        showDownloadNotification();
    }

    /**
     * 下载暂停.
     * 
     * @param downTask
     *            下载任务对象
     */
    @Override
    public void onPause(DownloadTask downTask)
    {
    }

    /**
     * 下载后台继续.
     * 
     * @param downTask
     *            下载任务对象
     */
    @Override
    public void onResume(DownloadTask downTask)
    {
    }

    /**
     * 下载删除.
     * 
     * @param downTask
     *            下载任务对象
     */
    @Override
    public void onRemove(DownloadTask downTask)
    {
        // notificationManager stays null until onStart has shown the notification, so removal
        // before that does nothing.
        if (notificationManager != null)
        {
            notificationManager.cancel(R.layout.app_notificationbar);
        }
    }

    /**
     * Builds the ongoing notification at 0% and keeps notification, remoteViews and
     * notificationManager in fields for onProgress. FLAG_ONGOING_EVENT marks it as an ongoing
     * event.
     */
    @SuppressWarnings("deprecation")
    /**
     * 创建下载进度通知.
     */
    public void showDownloadNotification(){
    	 // 在notification bar里显示apk下载进度
        notification = new Notification(2131624196, context
                .getString(R.string.app_name)
                + context.getString(R.string.update_apk_down), java.lang.System.currentTimeMillis());
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.app_notificationbar);
        
        remoteViews.setTextViewText(R.id.down_title, context.getString(R.string.app_name)
                + context.getString(R.string.update_apk_down));
        remoteViews.setTextViewText(R.id.down_vol, "0%");
        remoteViews.setProgressBar(R.id.down_loading, 100, 0, false);
        notification.contentView = remoteViews;
        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The layout id doubles as the notification id, the same one that onProgress, onRemove,
        // onError and onComplete use.
        notificationManager.notify(R.layout.app_notificationbar, notification);
    }
    
    /**
     * 下载出现错误.
     * @param downTask
     *            下载任务对象
     */
    @Override
    public void onError(DownloadTask downTask)
    {
        if (notificationManager != null)
        {
            notificationManager.cancel(R.layout.app_notificationbar);
        }
    }

    /**
     * 显示状态.
     * @param downTask
     *            下载任务对象
     * @param received
     *            已经下载文件的大小
     * @param total
     *            文件大小
     */
    @Override
    public void onProgress(DownloadTask downTask, long received, long total)
    {
        // Percent is getBegin()*100/getTotalSize() taken from the task itself. For example, 30000
        // of 120000 gives 25, shown as "25%" and on the 0–100 bar.
        int progress =(int)(downTask.getBegin() * 100 / downTask.getTotalSize());
        
        remoteViews.setTextViewText(R.id.down_vol, progress + "%");
        remoteViews.setProgressBar(R.id.down_loading, 100, progress, false);
        notification.contentView = remoteViews;
        notificationManager.notify(R.layout.app_notificationbar, notification);
    }

    /**
     * 下载完成.
     * 
     * @param downTask
     *            下载任务对象
     */
    @Override
    public void onComplete(DownloadTask downTask)
    {
        // Starts installation from the task's save path, then removes the progress notification.
        String filePath = downTask.getSavePath();
        File apkfile = new File(filePath);
        UpdateUtils.installApk(context, apkfile);
        if (notificationManager != null)
        {
            notificationManager.cancel(R.layout.app_notificationbar);
        }
    }

   
}
