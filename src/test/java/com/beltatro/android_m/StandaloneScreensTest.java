/*
 * Robolectric tests that build each of these screens straight from an intent and check what it
 * shows and what it starts: the advert screen's countdown, its tap and an early close, the
 * launcher icon switch, and two sample user screens. setUp calls TestBackend.start before every
 * test, so each screen meets a seeded backend and cleared leftover statics. The advert tests poll
 * the main looper between short real sleeps, because the countdown runs in real time. They stop as
 * soon as a started activity shows up.
 */
package com.beltatro.android_m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import app.shop.ui.IconSwitcher;

import backend.TestBackend;

import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.android_m.vp.main.SMWebViewFragment;
import com.beltatro.android_m.vp.splash.AdvertActivity;
import com.beltatro.android_m.vp.splash.SplashActivity;
import com.beltatro.android_m.vp.splash.SplashIconActivity;
import com.beltatro.android_m.vp.user.SampleFragment;
import com.beltatro.android_m.vp.user.UserActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens that nothing opens now, each from its intent. */
@RunWith(RobolectricTestRunner.class)
public class StandaloneScreensTest {

  private Application app;

  @Before
  public void setUp() {
    // This must come before any screen builds its first request, since it sets the host the app
    // talks to.
    TestBackend.start();
    app = RuntimeEnvironment.getApplication();
  }

  /**
   * The countdown is advertisingTime 2, the jump page is on the loopback host and the image path
   * is relative; the tap test expects exactly this jump URL to load.
   */
  private static Intent advertIntent(Application app) {
    return new Intent(app, AdvertActivity.class)
        .putExtra("jumpForward", "http://127.0.0.1/spring.html")
        .putExtra("imageUrl", "/advert_spring.jpg")
        .putExtra("advertisingTime", 2);
  }

  @Test
  public void advertCountsDownToMain() throws Exception {
    AdvertActivity advert = Robolectric.buildActivity(AdvertActivity.class, advertIntent(app)).setup().get();
    // Up to 60 rounds of 50 ms is about three seconds, room enough for a two-step countdown to
    // reach zero and start the main screen; peek leaves the intent queued for the asserts below.
    for (int i = 0; i < 60 && shadowOf(advert).peekNextStartedActivity() == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals("0", advert.textview_advert.getText().toString());
    // getNextStartedActivity takes the intent that peek only looked at.
    assertEquals(MainActivity.class.getName(), shadowOf(advert).getNextStartedActivity().getComponent().getClassName());
    assertTrue(advert.isFinishing());
  }

  @Test
  public void advertClosedBeforeItsCountdownEndsOpensNothing() throws Exception {
    // The activity is torn down right after setup, before its countdown can end; the loop then
    // waits the same three seconds for any start that still slips through.
    Robolectric.buildActivity(AdvertActivity.class, advertIntent(app)).setup().pause().stop().destroy();
    for (int i = 0; i < 60 && shadowOf(app).peekNextStartedActivity() == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // The application's shadow is where the test looks, since the activity itself is already
    // destroyed.
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void advertTapShowsItsPage() {
    AdvertActivity advert = Robolectric.buildActivity(AdvertActivity.class, advertIntent(app)).setup().get();
    advert.adImgview.performClick();
    // Moving the looper clock 100 ms runs the work the click posted before the fragment is looked
    // up.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

    assertEquals(View.VISIBLE, advert.adFrag.getVisibility());
    SMWebViewFragment page = (SMWebViewFragment) advert.getSupportFragmentManager().findFragmentById(R.id.ad_fram);
    assertEquals("http://127.0.0.1/spring.html", shadowOf(page.mWebView).getLastLoadedUrl());
    // Cancelling the countdown keeps it from starting the main screen after this test has ended.
    advert.timer.cancel();
  }

  @Test
  public void splashIconAppliesAPendingIconElseOpensTheSplash() {
    // With IconSwitcher set up on this application and no change pending, the first
    // SplashIconActivity only forwards to SplashActivity.
    IconSwitcher.init(app);
    SplashIconActivity icons = Robolectric.buildActivity(SplashIconActivity.class).setup().get();
    assertEquals(SplashActivity.class.getName(), shadowOf(icons).getNextStartedActivity().getComponent().getClassName());

    // After waitChange1(null), a second SplashIconActivity starts no screen, and the package
    // manager reports icon_tag enabled and icon_tag_activity disabled.
    icons.waitChange1(null);
    SplashIconActivity again = Robolectric.buildActivity(SplashIconActivity.class).setup().get();
    assertNull(shadowOf(again).getNextStartedActivity());
    PackageManager pm = app.getPackageManager();
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        pm.getComponentEnabledSetting(new ComponentName(app, "com.beltatro.android_m.icon_tag")));
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        pm.getComponentEnabledSetting(new ComponentName(app, "com.beltatro.android_m.icon_tag_activity")));
    // The new icon replaces the app's own: one launcher entry, icon_tag.
    List<ResolveInfo> entries = pm.queryIntentActivities(
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
    assertEquals(1, entries.size());
    assertEquals("com.beltatro.android_m.icon_tag", entries.get(0).activityInfo.name);
  }

  @Test
  public void sampleUserScreensOpenWithTheirLists() {
    UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
    // The adapter is counted straight after setup, with no wait for the network, so a count of 0
    // is what the list holds as it opens.
    assertEquals("通用", user.getTitleHeaderBar().titleTextView.getText().toString());
    assertEquals(0, user.adapter.getCount());

    SampleFragmentActivity sample = Robolectric.buildActivity(SampleFragmentActivity.class).setup().get();
    assertEquals("测试Fragment", sample.getTitleHeaderBar().titleTextView.getText().toString());
    // setup must already have added the fragment, or isAdded below fails.
    SampleFragment list = sample.findFragment(SampleFragment.class);
    assertTrue(list.isAdded());
    assertEquals(0, list.adapter.getCount());
  }
}
