/*
 * Runs the wrapped task on the first successful run() and does nothing on later calls. Errors are
 * printed, not thrown.
 */
package app.ui;

public class OnceRunnable implements Runnable {

    public Runnable task = null;
    public long delay;

    public OnceRunnable(Runnable task, long delay) {
        this.task = task;
        this.delay = delay;
    }

    public OnceRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            if (task != null) {
                task.run();
                // If the task throws, it is not cleared, and the next run() tries it again.
                task = null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


}
