package data.db;

/**
 * Calls onTaskChanged on each observer that DownloadManager2.getObservers returns.
 */
public class NotifyObserversRunnable implements Runnable {
    private final DownloadManager2 manager;
    private final DownloadTask task;

    public NotifyObserversRunnable(DownloadManager2 manager, DownloadTask task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public void run() {
        for (TaskObserver observer : DownloadManager2.getObservers(manager)) {
            observer.onTaskChanged(task);
        }
    }
}
