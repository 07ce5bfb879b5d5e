/*
 * Applies a pending launcher-icon change through IconSwitcher, or else opens SplashActivity. The
 * public View-taking methods serve as layout click handlers: waitChangeN only selects an icon
 * index, changeN selects and applies it at once, and exit ends the process.
 */
package com.beltatro.android_m.vp.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.shop.ui.IconSwitcher;

public class SplashIconActivity extends AppCompatActivity {
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When a change is pending, SplashActivity is not started from here.
    if (IconSwitcher.getInstance().hasPendingChange()) {
      IconSwitcher.getInstance().apply();
    } else {
      startActivity(new Intent(this, SplashActivity.class));
    }
  }

  public void start(View view) {
    startActivity(new Intent(this, SplashActivity.class));
  }

  public void sync(View view) {
    IconSwitcher.getInstance().apply();
  }

  public void waitChange0(View view) {
    IconSwitcher.select(0);
  }

  public void waitChange1(View view) {
    IconSwitcher.select(1);
  }

  public void waitChange2(View view) {
    IconSwitcher.select(2);
  }

  public void change0(View view) {
    IconSwitcher.select(0);
    IconSwitcher.getInstance().apply();
  }

  public void change1(View view) {
    IconSwitcher.select(1);
    IconSwitcher.getInstance().apply();
  }

  public void change2(View view) {
    IconSwitcher.select(2);
    IconSwitcher.getInstance().apply();
  }

  public void exit(View view) {
    System.exit(0);
  }
}
