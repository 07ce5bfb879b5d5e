/*
 * Puts the current user's memberSid and the given guideId into an Intent.
 * UserSession.getCurrentUser() is dereferenced directly, so a stored user must exist when
 * configure runs.
 */
package app.shop.ui;

import android.content.Intent;

public final class GuideIntentExtras implements ActivityNavigator.IntentConfigurator {
    public final String guideId;

    public GuideIntentExtras(String guideId) {
        this.guideId = guideId;
    }

    @Override
    public void configure(Intent intent) {
        intent.putExtra("memberSid", UserSession.getCurrentUser().getMemberSid());
        intent.putExtra("guideId", guideId);
    }
}
