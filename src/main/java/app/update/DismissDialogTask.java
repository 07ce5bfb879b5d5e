/*
 * Runnable posted to the main thread when an update check finishes. It closes the thread's dialog
 * only if it is still showing, then clears the reference so a later run does nothing.
 */
package app.update;

public class DismissDialogTask implements Runnable {
    public final UpdateThread thread;

    public DismissDialogTask(UpdateThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        try {
            if (UpdateThread.getDialog(thread) != null && UpdateThread.getDialog(thread).isShowing()) {
                UpdateThread.getDialog(thread).dismiss();
                UpdateThread.setDialog(thread, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
