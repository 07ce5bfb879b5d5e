/*
 * Push-setting callback that saves the requested enabled flag through UmengPush once the push
 * service reports success, so the stored flag changes only after the service accepts the switch.
 */
package app.setting;

import app.push.UmengPush;

import com.beltatro.android_m.vp.setting.GeneralFragment;
import com.umeng.message.api.UPushSettingCallback;

public class GeneralPushCallback implements UPushSettingCallback {
  public final GeneralFragment fragment;
  public final boolean enabled;

    public GeneralPushCallback(GeneralFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public void onSuccess() {
        UmengPush.setPushEnabled(enabled);
    }

    @Override
    public void onFailure(String code, String desc) {
    }
}
