/*
 * Runs downloads through a lazily created singleton that holds the thread pool, the worker and
 * listener of each queued task, and a list of observers. enqueue saves the task as waiting and
 * submits its DownloadWorker. Most onTask* callbacks post a notifier to a main-thread Handler, so
 * listeners run on the UI thread. The cancelled, completed and error callbacks set the status and
 * drop both map entries, while paused keeps them. init swaps the config and discards the pool,
 * which the next enqueue recreates with the new thread count.
 */
package data.db;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 下载管理：任务交给 DownloadWorker 在线程池中下载，状态变化在主线程写入存储并通知任务的监听。
 * 同时下载的任务数为配置的线程数。
 */
public class DownloadTaskManager {

    public static DownloadTaskManager instance;

    public DownloadConfig config = new DownloadConfig();
    public ExecutorService executor;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<DownloadTask, DownloadWorker> workers = new HashMap<>();
    public final Map<DownloadTask, DownloadListener> listeners = new HashMap<>();
    public final List<TaskObserver> observers = new ArrayList<>();

    /**
     * synchronized, so two first callers cannot each build an instance.
     */
    public static synchronized DownloadTaskManager getInstance() {
        if (instance == null) {
            instance = new DownloadTaskManager();
        }
        return instance;
    }

    public void init(DownloadConfig config) {
        this.config = config;
        if (executor != null) {
            // shutdown lets running workers finish but accepts no new ones, so a fresh pool is
            // needed.
            executor.shutdown();
        }
        executor = null;
    }

    public DownloadConfig getConfig() {
        return config;
    }

    public static TaskStore getStore(DownloadTaskManager manager) {
        return manager.config.getOrCreateStore(manager);
    }

    public static List<TaskObserver> getObservers(DownloadTaskManager manager) {
        return manager.observers;
    }

    /**
     * 保存任务并加入下载队列
     */
    public synchronized void enqueue(DownloadTask task, DownloadListener listener) {
        if (executor == null) {
            // The pool size caps how many tasks download at once, e.g. 3 threads run three tasks
            // while the rest wait.
            executor = Executors.newFixedThreadPool(config.getThreadCount());
        }
        task.setStatus(DownloadTask.STATE_WAITING);
        getStore(this).save(task);
        DownloadWorker worker = new DownloadWorker(this, task);
        workers.put(task, worker);
        listeners.put(task, listener);
        // This is posted before execute, so the waiting notice is queued ahead of any notice the
        // worker posts later.
        handler.post(new QueueNotifier(this, task, listener));
        executor.execute(worker);
    }

    /**
     * 停止下载，删除任务记录与已下载的文件
     */
    public synchronized void removeTask(DownloadTask task, DownloadListener listener) {
        // The listener is removed here, so if the worker then reports cancellation,
        // listeners.remove returns null there.
        DownloadWorker worker = workers.remove(task);
        listeners.remove(task);
        if (worker != null) {
            worker.cancel();
        }
        handler.post(new RemoveTaskRunnable(this, task, listener));
    }

    /**
     * 删除存储中的任务记录与文件
     */
    public void delete(DownloadTask task, DownloadListener listener) {
        handler.post(new DeleteTaskRunnable(this, task, listener));
    }

    /**
     * 任务记录变化后通知观察者
     */
    public void notifyTaskChanged(DownloadTask task) {
        handler.post(new NotifyObserversRunnable(this, task));
    }

    public synchronized void onTaskStarted(DownloadTask task) {
        handler.post(new StartNotifier(this, task, listeners.get(task)));
    }

    public synchronized void onTaskPaused(DownloadTask task) {
        task.setStatus(DownloadTask.STATE_PAUSED);
        handler.post(new PauseNotifier(this, listeners.get(task), task));
    }

    /**
     * 暂停等待被打断：下载线程仍按暂停标记继续等待，状态不变
     */
    public void onTaskInterrupted(DownloadTask task) {
    }

    public synchronized void onTaskProgress(DownloadTask task, long downloadedBytes, long speed) {
        handler.post(new ProgressNotifier(this, task, listeners.get(task), downloadedBytes, speed));
    }

    public synchronized void onTaskCancelled(DownloadTask task) {
        task.setStatus(DownloadTask.STATE_CANCELLED);
        workers.remove(task);
        // remove hands over the listener and drops it in one step, so this is its last notice.
        handler.post(new RemoveNotifier(this, task, listeners.remove(task)));
    }

    public synchronized void onTaskCompleted(DownloadTask task) {
        task.setStatus(DownloadTask.STATE_COMPLETED);
        workers.remove(task);
        handler.post(new CompleteNotifier(this, task, listeners.remove(task)));
    }

    public synchronized void onTaskError(DownloadTask task) {
        task.setStatus(DownloadTask.STATE_ERROR);
        workers.remove(task);
        handler.post(new ErrorNotifier(this, task, listeners.remove(task)));
    }
}
