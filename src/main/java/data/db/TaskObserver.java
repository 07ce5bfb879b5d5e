/*
 * Callback that receives a task after it changes; NotifyObserversRunnable calls it for each
 * observer returned by DownloadTaskManager.getObservers.
 */
package data.db;

public interface TaskObserver {
    void onTaskChanged(DownloadTask task);
}
