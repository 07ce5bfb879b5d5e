/*
 * Runnable that passes the started task to update on the manager's store, then calls onStart when
 * a listener is present. The store call runs before the callback.
 */
package data.db;

public class StartNotifier implements Runnable {
    private final DownloadTaskManager manager;
    private final DownloadTask task;
    private final DownloadListener listener;

    public StartNotifier(DownloadTaskManager manager, DownloadTask task, DownloadListener listener) {
        this.manager = manager;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        DownloadTaskManager.getStore(manager).update(task);
        if (listener != null) {
            listener.onStart(task);
        }
    }
}
