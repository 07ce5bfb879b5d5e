/*
 * Intent configurator that puts the PersonalFragment's address text into the 'address' extra,
 * reading the text when configure runs rather than when this object is built.
 */
package app.setting;

import android.content.Intent;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.vp.setting.PersonalFragment;

public class PersonalAddressExtra implements ActivityNavigator.IntentConfigurator {
  public final PersonalFragment fragment;

  public PersonalAddressExtra(PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void configure(Intent intent) {
    intent.putExtra("address", fragment.mAddress.getText().toString());
  }
}
