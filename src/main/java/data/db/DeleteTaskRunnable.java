/*
 * Runnable that removes a task: it deletes the task's record from the manager's store, tells the
 * listener through onRemove, and then deletes the downloaded file.
 */
package data.db;

import java.io.File;

public class DeleteTaskRunnable implements Runnable {
    private final DownloadTaskManager manager;
    private final DownloadTask task;
    private final DownloadListener listener;

    public DeleteTaskRunnable(DownloadTaskManager manager, DownloadTask task, DownloadListener listener) {
        this.manager = manager;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The record is deleted and the listener is told before the file is touched, so a failure
        // while deleting the file cannot stop either step.
        DownloadTaskManager.getStore(manager).delete(task);
        if (listener != null) {
            listener.onRemove(task);
        }
        // new File(null) throws NullPointerException, which this catch absorbs, so a task with no
        // save path loses only its record. A directory at the path is left in place because of the
        // isFile check.
        try {
            File file = new File(task.getSavePath());
            if (file.isFile()) {
                file.delete();
            }
        } catch (Exception e) {

        }
    }
}
