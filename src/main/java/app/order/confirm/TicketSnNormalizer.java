package app.order.confirm;

import app.shop.ui.CollectionUtils;

/**
 * Stateless singleton that lets CollectionUtils.join apply normalizeTicketSn. The private
 * constructor keeps INSTANCE the only one.
 */
public final class TicketSnNormalizer implements CollectionUtils.Stringifier<String> {
    public static final TicketSnNormalizer INSTANCE = new TicketSnNormalizer();

    private TicketSnNormalizer() {
    }

    @Override
    public final String toText(String sid) {
        return OrderConfirmPresenter.normalizeTicketSn(sid);
    }
}
