/*
 * Deletes the task's record from the manager's store, then calls onRemove when a listener exists.
 * The downloaded file on disk is left in place.
 */
package data.db;

public class RemoveNotifier implements Runnable {
    private final DownloadTaskManager manager;
    private final DownloadTask task;
    private final DownloadListener listener;

    public RemoveNotifier(DownloadTaskManager manager, DownloadTask task, DownloadListener listener) {
        this.manager = manager;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        DownloadTaskManager.getStore(manager).delete(task);
        if (listener != null) {
            listener.onRemove(task);
        }
    }
}
