/*
 * Action attached to subscription of the update request; its body does nothing.
 */
package app.update;

import rx.functions.Action0;

public class HideDialogAction implements Action0 {
    public final UpdateUtils utils;

    public HideDialogAction(UpdateUtils utils) {
        this.utils = utils;
    }

    @Override
    public void call() {
    }
}
