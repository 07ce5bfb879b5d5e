/*
 * Sends one task change to the observers in iteration order. An exception thrown by one observer
 * ends the loop, so the observers after it are not called.
 */
package data.db;

/**
 * Calls onTaskChanged on each observer that DownloadTaskManager.getObservers returns.
 */
public class NotifyObserversRunnable implements Runnable {
    private final DownloadTaskManager manager;
    private final DownloadTask task;

    public NotifyObserversRunnable(DownloadTaskManager manager, DownloadTask task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public void run() {
        for (TaskObserver observer : DownloadTaskManager.getObservers(manager)) {
            observer.onTaskChanged(task);
        }
    }
}
