/*
 * Runnable driven by an HttpUpdateObserver. If the observer's cancelled flag is set, it hands off
 * to onCancel. Otherwise it looks up one stored download task by type and status and removes it
 * through DownloadTaskManager. When the observer asks for tips, it then shows a TipDialog saying
 * the app is at its newest version.
 */
package app.update;

import android.content.Context;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.dialog.TipDialog;

import app.shop.ui.ResourceUtils;
import data.db.DownloadTaskManager;
import data.db.DownloadTask;

public class CheckDownloadTask implements Runnable {

    public final HttpUpdateObserver task;

    public final Context context;

    public CheckDownloadTask(HttpUpdateObserver task, Context context) {
        this.task = task;
        this.context = context;
    }

    @Override
    public void run() {
        if (task.cancelled) {
            task.onCancel(context);
        } else {
            DownloadTaskManager downloadManager = DownloadTaskManager.getInstance();
            // 查询已下载完成的文件任务
            DownloadTask finishedTask = downloadManager.getConfig().getOrCreateStore(downloadManager).findOne(null,
                    "_type = ? and _status = ? ",
                    new String[] {
                            String.valueOf(1),
                            String.valueOf(16)
                    }, null, null, null);
            if (finishedTask != null) {
                downloadManager.removeTask(finishedTask, null);
            }

            // NotificationUpdateTask clears needShowTip in its constructor, so this dialog is
            // skipped for that subclass.
            if (this.task.needShowTip) {
                TipDialog tipDlg = new TipDialog(context);
                tipDlg.show();
                tipDlg.setTitle(ResourceUtils.getString2(2131755657));
                tipDlg.setTip(ResourceUtils.getString2(R.string.app_has_newest_version));
            }
        }
    }
}
