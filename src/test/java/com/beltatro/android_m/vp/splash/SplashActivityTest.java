/*
 * Covers how the app starts: the privacy consent dialog on a first start, the guide, the advert
 * with its countdown, skip and tap, and how push bodies and deep links are handed to MainActivity,
 * including the notification activity that forwards to the splash. Consent and the guide flag live
 * in stores that outlive a test, so each test sets firstStart or laterStart explicitly. Here
 * waitFor advances the main looper's clock by 100 ms per round, so countdowns run out in test
 * time. next waits for an activity started by the given activity and consumes its intent.
 */
package com.beltatro.android_m.vp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import app.shop.ui.IconSwitcher;

import backend.BackendServer;

import butterknife.internal.DebouncingOnClickListener;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.RealApplication;
import com.beltatro.android_m.entity.AdvertEntity;
import com.beltatro.android_m.umeng.push.UMPushActivity;
import com.beltatro.android_m.vp.dialog.PrivacyPolicyDialog;
import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.commonlibrary.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.message.UmengNotifyClickActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import util.SpUtils;

/** The start: consent, guide, advert, push and deep-link hand-over to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

  private BackendServer server;
  /**
   * Every started intent asserted without a specific activity is read from this application's
   * shadow.
   */
  private Application app;

  @Before
  public void setUp() {
    server = TestBackend.start();
    app = RuntimeEnvironment.getApplication();
    // A bound click is re-enabled by a post that dies with an earlier test's looper.
    ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
  }

  /** A later start: consent stored (so the application set up the SDKs) and the guide seen. */
  private void laterStart() {
    // Consent 1 plus setAgreePrivacy on the application, and firstInstall false so the guide is
    // not shown again.
    SPUtils.getInstance().putInt(PrivacyPolicyDialog.KEY_FIRST_SET_AGREE_PRIVACY, 1);
    RealApplication.setAgreePrivacy(app);
    SpUtils.put(app, "firstInstall", false);
  }

  /** A first start: no consent stored (the stores outlive a test in this JVM, as they do in a process). */
  private void firstStart() {
    // Only the consent key is reset; firstInstall keeps whatever the store holds.
    SPUtils.getInstance().putInt(PrivacyPolicyDialog.KEY_FIRST_SET_AGREE_PRIVACY, 0);
  }

  private Activity launch(Intent extras) {
    // Starting from the package's launch intent gives the splash the same intent the launcher
    // would; extras and data are added on top of it.
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (extras != null) {
      intent.putExtras(extras);
      // putExtras copies only extras, so a deep link's data has to be set separately.
      intent.setData(extras.getData());
    }
    return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Up to 100 rounds, each sleeping 20 ms of real time for backend threads and advancing the
    // looper 100 ms, about 10 s of app time in total.
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  private static Intent next(Activity activity) throws InterruptedException {
    // Peeking while polling leaves the intent in place; the final get then takes it.
    waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    return shadowOf(activity).getNextStartedActivity();
  }

  private static PrivacyPolicyDialog privacyDialog(SplashActivity splash) {
    // Returns null when the consent dialog was not shown.
    for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
      if (f instanceof PrivacyPolicyDialog) {
        return (PrivacyPolicyDialog) f;
      }
    }
    return null;
  }

  private static AdvertFragment advert(Activity splash) throws InterruptedException {
    // The advert replaces the content in R.id.root only after the backend's advert reply, so the
    // test waits for it.
    waitFor(() -> ((SplashActivity) splash).getSupportFragmentManager().findFragmentById(R.id.root) instanceof AdvertFragment);
    return (AdvertFragment) ((SplashActivity) splash).getSupportFragmentManager().findFragmentById(R.id.root);
  }

  @Test
  public void firstStartAgreeLeadsThroughTheGuideToMain() throws Exception {
    firstStart();
    SplashActivity splash = (SplashActivity) launch(null);
    DialogFragment dialog = privacyDialog(splash);
    // The agree button is inside the dialog's own window, hence the lookup through getDialog.
    dialog.getDialog().findViewById(R.id.btn_agree).performClick();

    // Agreeing stores consent as 1 and sets up the SDKs at once, which IconSwitcher holding the
    // application shows.
    assertEquals(1, SPUtils.getInstance().getInt(PrivacyPolicyDialog.KEY_FIRST_SET_AGREE_PRIVACY, 0));
    assertSame(app, IconSwitcher.getInstance().application);
    Intent guideIntent = next(splash);
    assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());

    GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
    // The guide clears firstInstall as soon as it is created.
    assertFalse(SpUtils.getBoolean(app, "firstInstall", true));
    // Moving the banner to index 2 starts MainActivity and finishes the guide.
    guide.mBackgroundBanner.setCurrentItem(2);
    assertEquals(MainActivity.class.getName(), next(guide).getComponent().getClassName());
    assertTrue(guide.isFinishing());
  }

  @Test
  public void firstStartDisagreeClosesTheSplash() throws Exception {
    firstStart();
    SplashActivity splash = (SplashActivity) launch(null);
    privacyDialog(splash).getDialog().findViewById(R.id.btn_disagree).performClick();

    // Declining closes the splash, leaves consent at 0 and starts nothing.
    assertTrue(splash.isFinishing());
    assertEquals(0, SPUtils.getInstance().getInt(PrivacyPolicyDialog.KEY_FIRST_SET_AGREE_PRIVACY, 0));
    assertNull(shadowOf(splash).getNextStartedActivity());
  }

  @Test
  public void laterStartShowsTheAdvertCountdownAndSkipGoesToMain() throws Exception {
    laterStart();
    Activity splash = launch(null);
    AdvertFragment advert = advert(splash);
    waitFor(() -> advert.countdownText.getText().length() > 0);
    // The countdown's first shown value for the seeded advert is 3.
    assertEquals("3", advert.countdownText.getText().toString());

    advert.skipView.performClick();
    Intent main = next(splash);
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    // Skipping forwards no push body.
    assertNull(main.getStringExtra("PUSH_BODY"));
  }

  @Test
  public void advertCountdownRunsOutAtMain() throws Exception {
    // A 1-second advert lets the countdown run out well within waitFor's window.
    server.state.list("adverts").get(0).getAsJsonObject().addProperty("advertisingTime", 1);
    laterStart();
    Activity splash = launch(null);
    advert(splash);
    assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
  }

  @Test
  public void advertLeftBeforeItsCountdownEndsOpensNothing() throws Exception {
    server.state.list("adverts").get(0).getAsJsonObject().addProperty("advertisingTime", 1);
    laterStart();
    ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class,
        app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
    advert(controller.get());
    // Destroying the splash before the countdown ends must stop it from opening anything later.
    controller.pause().stop().destroy();

    // Nothing is expected, so this wait runs its full window to give a late start the chance to
    // appear before the null check.
    waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void advertTapOpensMainWithItsPage() throws Exception {
    // Tapping the advert forwards its jumpForward link to main as a PUSH_BODY with after_open
    // go_url.
    server.state.list("adverts").get(0).getAsJsonObject().addProperty("jumpForward", "http://127.0.0.1/spring.html");
    laterStart();
    Activity splash = launch(null);
    advert(splash).detailButton.performClick();

    JSONObject body = new JSONObject(next(splash).getStringExtra("PUSH_BODY"));
    assertEquals("go_url", body.getString("after_open"));
    assertEquals("http://127.0.0.1/spring.html", body.getString("url"));
  }

  @Test
  public void advertWithoutAnImageGoesToMain() throws Exception {
    firstStart();
    SplashActivity splash = (SplashActivity) launch(null);
    // Feeding showAdvert directly with an empty listImage checks that an advert without an image
    // sends the app straight to main and finishes the splash.
    splash.showAdvert(new Gson().fromJson("{\"code\":\"A00000\",\"data\":{\"body\":{\"entity\":"
        + "{\"advertising\":{\"jumpForward\":\"\",\"advertisingTime\":3},\"listImage\":[]}}}}", AdvertEntity.class));

    assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }

  @Test
  public void laterStartWithoutAdvertGoesStraightToMain() throws Exception {
    // With the backend's first advert removed, the splash starts main directly and finishes.
    server.state.list("adverts").remove(0);
    laterStart();
    Activity splash = launch(null);
    assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }

  @Test
  public void pushBodyAndDeepLinkGoToMain() throws Exception {
    laterStart();
    // The push body's custom value is itself a JSON string; the whole body must reach main
    // unchanged.
    String body = "{\"after_open\":\"go_custom\",\"custom\":\"{\\\"action\\\":\\\"search\\\",\\\"keyword\\\":\\\"羊绒\\\"}\"}";
    Intent main = next(launch(new Intent().putExtra("PUSH_BODY", body)));
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertEquals(body, main.getStringExtra("PUSH_BODY"));

    // A deep link is forwarded as the main intent's data.
    Uri link = Uri.parse("beltatro://main?route=42");
    main = next(launch(new Intent().setData(link)));
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertEquals(link, main.getData());
  }

  @Test
  public void notificationTapIsHandedToTheSplash() throws Exception {
    JsonObject message = new JsonObject();
    JsonObject body = new JsonObject();
    body.addProperty("after_open", "go_url");
    body.addProperty("url", "http://127.0.0.1/sale.html");
    message.add("body", body);
    // The notification click carries the message JSON in EXTRA_MESSAGE; UMPushActivity passes its
    // body to SplashActivity as PUSH_BODY and then finishes.
    Intent tap = new Intent(app, UMPushActivity.class).putExtra(UmengNotifyClickActivity.EXTRA_MESSAGE, message.toString());
    UMPushActivity push = Robolectric.buildActivity(UMPushActivity.class, tap).setup().get();

    Intent splash = shadowOf(push).getNextStartedActivity();
    assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
    JSONObject pushBody = new JSONObject(splash.getStringExtra("PUSH_BODY"));
    assertEquals("go_url", pushBody.getString("after_open"));
    assertEquals("http://127.0.0.1/sale.html", pushBody.getString("url"));
    assertTrue(push.isFinishing());
  }
}
