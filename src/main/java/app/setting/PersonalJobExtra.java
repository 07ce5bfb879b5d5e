/*
 * Intent configurator that copies the PersonalFragment's current job text into the 'job' extra at
 * the moment configure is called.
 */
package app.setting;

import android.content.Intent;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.vp.setting.PersonalFragment;

public class PersonalJobExtra implements ActivityNavigator.IntentConfigurator {
  public final PersonalFragment fragment;

  public PersonalJobExtra(PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void configure(Intent intent) {
    intent.putExtra("job", fragment.mJob.getText().toString());
  }
}
