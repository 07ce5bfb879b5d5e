/*
 * Runnable that removes a task: it deletes the task's record from the manager's store, tells the
 * listener through onRemove, and then deletes the file at the task's save path.
 */
package data.db;

import java.io.File;

public class RemoveTaskRunnable implements Runnable {
    private final DownloadTaskManager manager;
    private final DownloadTask task;
    private final DownloadListener listener;

    public RemoveTaskRunnable(DownloadTaskManager manager, DownloadTask task, DownloadListener listener) {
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
        // new File(null) throws NullPointerException, which the catch absorbs, so a task with no
        // save path loses only its record. A directory at the path is kept because of the isFile
        // check.
        try {
            File file = new File(task.getSavePath());
            if (file.isFile()) {
                file.delete();
            }
        } catch (Exception e) {

        }
    }
}
