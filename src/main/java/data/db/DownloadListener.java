package data.db;

/**
 * Lifecycle callbacks for a task. Every notifier below checks for a null listener before calling
 * one of these.
 */
public interface DownloadListener {
    /**
     * start downloading
     *
     * @param task task
     */
    void onStart(DownloadTask task);

    /**
     * about to be added to the downloading queue
     * @param task task
     */
    void onQueued(DownloadTask task);

    /**
     * downloading
     */
    void onProgress(DownloadTask task, long deltaSize, long travelSpeed);

    /**
     * downloading is paused
     *
     * @param task task
     */
    void onPause(DownloadTask task);

    /**
     * downloading resumes
     *
     * @param task task
     */
    void onResume(DownloadTask task);

    /**
     * download complete
     *
     * @param task task
     */
    void onComplete(DownloadTask task);

    /**
     * task removed
     *
     * @param task task
     */
    void onRemove(DownloadTask task);
    /**
     * error
     *
     * @param task task
     */
    void onError(DownloadTask task);
}
