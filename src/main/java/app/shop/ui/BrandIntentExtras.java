/*
 * Writes brand-page extras into an Intent through the ActivityNavigator.IntentConfigurator hook,
 * using two values fixed at construction.
 */
package app.shop.ui;

import android.content.Intent;
import android.text.TextUtils;

public final class BrandIntentExtras implements ActivityNavigator.IntentConfigurator {
    public final int openType;
    public final String brandInfo;

    public BrandIntentExtras(int openType, String brandInfo) {
        this.openType = openType;
        this.brandInfo = brandInfo;
    }

    @Override
    public void configure(Intent intent) {
        intent.putExtra("open_type", openType);
        // open_type is always written. brand_info is left out when it is null or empty, so the
        // receiver then finds no such extra.
        if (!TextUtils.isEmpty(brandInfo)) {
            intent.putExtra("brand_info", brandInfo);
        }
    }
}
