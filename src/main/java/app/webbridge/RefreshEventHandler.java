package app.webbridge;

import com.beltatro.android_m.core.AppBaseActivity;

import event.CartReloadEvent;

public class RefreshEventHandler extends BaseBridgeHandler {
    public RefreshEventHandler(AppBaseActivity activity) {
        super(activity);
    }

    @Override
    public Object handle(String params) {
        try {
            Ah.e_2.c().c(new CartReloadEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
