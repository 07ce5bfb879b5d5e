/*
 * Click listener for the right-hand title text installed by TitleBarHandler: it records the click
 * with ClickTracker, then opens rightUrl as a web page in the handler's activity.
 */
package app.webbridge;

import android.view.View;

import tracking.ClickTracker;
import app.shop.ui.ActivityNavigator;

public class RightTitleClickListener implements View.OnClickListener {

    /**
     * The URL is fixed when the listener is created and may be empty if the page gave none.
     */
    public final String rightUrl;
    public final TitleBarHandler handler;

    public RightTitleClickListener(TitleBarHandler handler, String rightUrl) {
        this.handler = handler;
        this.rightUrl = rightUrl;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        ActivityNavigator.openWebPage(handler.activity, rightUrl);
    }
}
