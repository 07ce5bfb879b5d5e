/*
 * Calls onPause when a listener is present and, unlike the other notifiers, makes no store call.
 * Its constructor takes the listener before the task.
 */
package data.db;

public class PauseNotifier implements Runnable {
    private final DownloadTaskManager manager;
    private final DownloadListener listener;
    private final DownloadTask task;

    public PauseNotifier(DownloadTaskManager manager, DownloadListener listener, DownloadTask task) {
        this.manager = manager;
        this.listener = listener;
        this.task = task;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onPause(task);
        }
    }
}
