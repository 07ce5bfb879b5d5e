/*
 * Decides whether content can be pulled to refresh or to load more. A delegate given to
 * setDelegate answers both questions. Otherwise TouchScrollHelper judges the content against the
 * MotionEvent last passed to setEvent, so setEvent must run before each check for the current
 * touch.
 */
package app.refresh2;

import android.view.MotionEvent;
import android.view.View;

import app.refresh.api.ScrollDelegate;
import app.ui.TouchScrollHelper;

public class ViewScrollChecker implements ScrollDelegate {

    public ScrollDelegate delegate;
    public MotionEvent event;
    public boolean inverted;

    public void setDelegate(ScrollDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean canRefresh(View content) {
        if (delegate != null) {
            return delegate.canRefresh(content);
        }
        return TouchScrollHelper.dispatchTouchFromBottom(content, event);
    }

    @Override
    public boolean canLoadMore(View content) {
        if (delegate != null) {
            return delegate.canLoadMore(content);
        }
        // With inverted set, load-more is allowed exactly when dispatchTouchScrollable reports
        // false, in place of the top check.
        if (inverted) {
            return !TouchScrollHelper.dispatchTouchScrollable(content, event);
        }
        return TouchScrollHelper.dispatchTouchFromTop(content, event);
    }

    public void setEvent(MotionEvent event) {
        this.event = event;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }
}
