package app.update;

import android.content.Context;

public class DelayedRetryTask implements Runnable {

    public final HttpUpdateObserver task;

    public final Context context;

    public DelayedRetryTask(HttpUpdateObserver task, Context context) {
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
