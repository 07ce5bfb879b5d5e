/*
 * Intent configurator for ActivityNavigator that adds the string extra "type" with the value
 * "isAll" to the intent it receives, changing nothing else.
 */
package integral;

import android.content.Intent;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.vp.main.owner.integral.SignActivity;

public class SignIntentExtrasSetter implements ActivityNavigator.IntentConfigurator {

    public final SignActivity activity;

    public SignIntentExtrasSetter(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void configure(Intent intent) {
        intent.putExtra("type", "isAll");
    }
}
