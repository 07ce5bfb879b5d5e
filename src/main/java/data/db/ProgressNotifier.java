/*
 * Passes the task to update on the manager's store, then forwards begin and end unchanged as the
 * listener's deltaSize and travelSpeed arguments. With no listener it logs under the
 * DownloadManager tag instead, naming the task by its hashCode, which DownloadTask derives from
 * the url.
 */
package data.db;

import util.Logger;

public class ProgressNotifier implements Runnable {
    private final DownloadTaskManager manager;
    private final DownloadTask task;
    private final DownloadListener listener;
    private final long begin;
    private final long end;

    public ProgressNotifier(DownloadTaskManager manager, DownloadTask task, DownloadListener listener, long begin, long end) {
        this.manager = manager;
        this.task = task;
        this.listener = listener;
        this.begin = begin;
        this.end = end;
    }

    @Override
    public void run() {
        DownloadTaskManager.getStore(manager).update(task);
        if (listener != null) {
            listener.onProgress(task, begin, end);
        } else {
            Logger.log("DownloadManager", "listener is null, task:" + task.hashCode());
        }
    }
}
