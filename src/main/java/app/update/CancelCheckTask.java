/*
 * Runnable that calls the update observer's onCancel with the held context, but only if its
 * cancelled flag is set when the task runs.
 */
package app.update;

import android.content.Context;

public class CancelCheckTask implements Runnable {

    public final HttpUpdateObserver task;

    public final Context context;

    public CancelCheckTask(HttpUpdateObserver task, Context context) {
        this.task = task;
        this.context = context;
    }

    @Override
    public void run() {
        if (task.cancelled) {
            task.onCancel(context);
        }
    }
}
