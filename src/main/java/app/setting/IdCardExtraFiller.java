/*
 * Fills an intent for the navigator with the fragment's ID card text under the "idcard" extra. The
 * text is read when configure runs, not when the filler is built.
 */
package app.setting;

import android.content.Intent;

import app.shop.ui.ActivityNavigator;
import com.beltatro.android_m.vp.setting.PersonalFragment;

public class IdCardExtraFiller implements ActivityNavigator.IntentConfigurator {
    public final PersonalFragment fragment;

    public IdCardExtraFiller(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void configure(Intent intent) {
        intent.putExtra("idcard", this.fragment.mIdCard.getText().toString());
    }
}
