/*
 * BroadcastReceiver that, for every intent it receives, passes its stored observer to
 * HttpUpdateObserver.checkDownload without inspecting the intent.
 */
package app.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TaskCompletionReceiver extends BroadcastReceiver {

    public final HttpUpdateObserver task;

    public TaskCompletionReceiver(HttpUpdateObserver task) {
        this.task = task;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        HttpUpdateObserver.checkDownload(task);
    }
}
