/*
 * Action attached to unsubscription of the update stream; its body does nothing.
 */
package app.update;

import rx.functions.Action0;

public class ShowDialogAction implements Action0 {
    public final UpdateUtils utils;

    public ShowDialogAction(UpdateUtils utils) {
        this.utils = utils;
    }

    @Override
    public void call() {
    }
}
