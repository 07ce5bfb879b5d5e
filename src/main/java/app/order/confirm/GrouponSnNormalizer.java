/*
 * Singleton Stringifier that passes each groupon serial through
 * OrderConfirmPresenter.normalizeGrouponSn, which returns it unchanged, when serials are joined.
 */
package app.order.confirm;

import app.shop.ui.CollectionUtils;

public final class GrouponSnNormalizer implements CollectionUtils.Stringifier<String> {

    public static final GrouponSnNormalizer INSTANCE = new GrouponSnNormalizer();

    private GrouponSnNormalizer() {
    }

    @Override
    public final String toText(String sid) {
        return OrderConfirmPresenter.normalizeGrouponSn(sid);
    }
}
