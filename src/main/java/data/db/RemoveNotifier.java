package data.db;

/**
 * Deletes the stored record and tells the listener. Unlike RemoveTaskRunnable, it leaves the
 * downloaded file on disk.
 */
public class RemoveNotifier implements Runnable {
    private final DownloadManager2 manager;
    private final DownloadTask task;
    private final DownloadListener listener;

    public RemoveNotifier(DownloadManager2 manager, DownloadTask task, DownloadListener listener) {
        this.manager = manager;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        DownloadManager2.getStore(manager).delete(task);
        if (listener != null) {
            listener.onRemove(task);
        }
    }
}
