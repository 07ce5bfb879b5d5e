/*
 * View click handler for an update dialog's install button. It records the click with ClickTracker
 * and dismisses the dialog. It then starts the download through HttpUpdateObserver.startDownload,
 * passing the observer, context, save path and VersionInfo's download URL.
 */
package app.update;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import tracking.ClickTracker;

public class InstallClickListener implements View.OnClickListener {

    public final HttpUpdateObserver task;
    public final AlertDialog dialog;
    public final Context context;
    public final String filePath;
    public final VersionInfo versionInfo;

    public InstallClickListener(HttpUpdateObserver task, AlertDialog dialog, Context context,
            String filePath, VersionInfo versionInfo) {
        this.task = task;
        this.dialog = dialog;
        this.context = context;
        this.filePath = filePath;
        this.versionInfo = versionInfo;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        dialog.dismiss();
        HttpUpdateObserver.startDownload(task, context, filePath, versionInfo.getDownUrl());
    }
}
