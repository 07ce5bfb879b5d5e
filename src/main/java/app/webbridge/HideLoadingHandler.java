/*
 * Hides the host activity's loading indicator when the web page asks; nothing happens if the
 * activity is not active, and params are ignored.
 */
package app.webbridge;

import com.beltatro.android_m.core.AppBaseActivity;

public class HideLoadingHandler extends BaseBridgeHandler {

    public HideLoadingHandler(AppBaseActivity activity) {
        super(activity);
    }

    @Override
    public Object handle(String params) {
        if (activity.isActive()) {
            activity.hideLoading();
        }
        return null;
    }
}
