package app.webbridge;

import com.beltatro.android_m.core.AppBaseActivity;

import event.CartCheckEvent;

public class NotifyEventHandler extends BaseBridgeHandler {
    public NotifyEventHandler(AppBaseActivity activity) {
        super(activity);
    }

    @Override
    public Object handle(String params) {
        Ah.e_2.c().c(new CartCheckEvent());
        return null;
    }
}
