package click;

import android.view.View;

import tracking.ClickTracker;

/**
 * Puts the click tracker in front of a view's listener: each click is reported, then handed on.
 */
public class ClickListenerWrapper implements View.OnClickListener {
    public final View.OnClickListener listener;

    public ClickListenerWrapper(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null listener stays null, so the view is left without one.
     */
    public static View.OnClickListener wrap(View.OnClickListener listener) {
        return listener == null ? null : new ClickListenerWrapper(listener);
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        listener.onClick(v);
    }
}
