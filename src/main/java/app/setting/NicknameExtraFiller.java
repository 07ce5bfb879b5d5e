/*
 * Puts the fragment's nickname into the navigator's intent under the "nickname" extra.
 */
package app.setting;

import android.content.Intent;

import app.shop.ui.ActivityNavigator;
import com.beltatro.android_m.vp.setting.PersonalFragment;

public class NicknameExtraFiller implements ActivityNavigator.IntentConfigurator {
    public final PersonalFragment fragment;

    public NicknameExtraFiller(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void configure(Intent intent) {
        // Unlike the ID card and real name fillers, this does not call toString() on getText(), so
        // the extra carries the returned object's own type.
        intent.putExtra("nickname", this.fragment.mName.getText());
    }
}
