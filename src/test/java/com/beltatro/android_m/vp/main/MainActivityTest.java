/*
 * Tests MainActivity under Robolectric against TestBackend: setUp resets the static
 * current-activity and push-router state, start builds the activity from an intent and waits until
 * its fragments exist, and each test then checks one behaviour of the main screen. Results that
 * arrive later, such as icons, badges, dialogs and started activities, are awaited with waitFor,
 * which alternates real sleeps with advancing the main looper's clock. Tests edit the backend's
 * seed data before starting the activity so its first requests see the change.
 */
package com.beltatro.android_m.vp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import app.push.action.ActionRouter;
import app.shop.ui.ActivityTracker;
import app.wechat.WeChatShare;
import app.wechat.WxRegisterReceiver;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.search.SearchActivity;
import com.beltatro.android_m.widget.bottombar.BottomBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** The main screen: tabs, their icons, the message badge, the update prompt, push bodies, WeChat registration. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /**
   * Returned by TestBackend.start() in setUp; tests edit its state.seed to shape what the app
   * receives.
   */
  private BackendServer server;
  private Application app;

  @Before
  public void setUp() {
    server = TestBackend.start();
    app = RuntimeEnvironment.getApplication();
    // A fresh process holds no current activity and routes pushes from its own application.
    ActivityTracker.currentActivityRef = null;
    ActionRouter.instance = null;
    ActionRouter.init(app);
  }

  /**
   * Up to 100 rounds, each a 20 ms real sleep plus 100 ms of main-looper time, so it gives up
   * after about 2 s real and 10 s looper time; giving up is silent and the caller's asserts then
   * fail.
   */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  private MainActivity start(Intent intent) throws InterruptedException {
    MainActivity main = Robolectric.buildActivity(MainActivity.class, intent.setClass(app, MainActivity.class)).setup().get();
    // Returns once the fragment manager lists at least one fragment, or when waitFor gives up.
    waitFor(() -> false == main.getSupportFragmentManager().getFragments().isEmpty());
    return main;
  }

  /**
   * Finds the first showing dialog that contains the given view id, or null; the update prompt is
   * recognised by its dialog_close view.
   */
  private static Dialog shownWith(int viewId) {
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
        return dialog;
      }
    }
    return null;
  }

  @Test
  public void tabsSwitchFragmentsAndTakeTheServiceIcons() throws Exception {
    // Five entries, one selected and one unselected image path per tab, are added to the seed
    // before the activity starts so the first icon request returns them.
    JsonArray tabs = server.state.seed.getAsJsonObject("tabIcons").getAsJsonArray("list");
    for (int i = 0; i < 5; i++) {
      JsonObject tab = new JsonObject();
      tab.addProperty("selected", "images/tab" + i + "_on.png");
      tab.addProperty("unselected", "images/tab" + i + ".png");
      tabs.add(tab);
    }
    MainActivity main = start(new Intent());
    MainFragment home = main.findFragment(MainFragment.class);
    BottomBar bar = home.bottomBar;
    // The service icon is set later than setup(); once it is, the home tab shows its server icon
    // view.
    waitFor(() -> bar.getItem(MainFragment.TAB_HOME).serverIcon != null);
    assertEquals(View.VISIBLE, bar.getItem(MainFragment.TAB_HOME).serverIconView.getVisibility());

    bar.getItem(MainFragment.TAB_CATEGORY).performClick();
    // Idling lets the work queued by the tab click run before the hidden flags are read.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(home.fragments[MainFragment.TAB_CATEGORY].isHidden());
    assertTrue(home.fragments[MainFragment.TAB_HOME].isHidden());

    bar.getItem(MainFragment.TAB_MINE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(home.fragments[MainFragment.TAB_MINE].isHidden());
    assertTrue(home.fragments[MainFragment.TAB_CATEGORY].isHidden());
  }

  @Test
  public void messageBadgeShowsTheBackendsUnreadCount() throws Exception {
    // Logging in first makes the badge show the unread count the backend holds for member 10001.
    TestBackend.logIn("10001");
    MainActivity main = start(new Intent());
    TextView badge = main.findFragment(MainFragment.class).fragments[MainFragment.TAB_HOME].getView().findViewById(R.id.view_msg_count);
    waitFor(() -> badge.getVisibility() == View.VISIBLE);
    assertEquals("2", badge.getText().toString());
  }

  @Test
  public void newerVersionPromptsAndUpdateNowDownloadsToTheInstall() throws Exception {
    // A versionCode of 2 in the backend's appVersion makes the app show the update prompt on
    // start.
    server.state.seed.getAsJsonObject("appVersion").addProperty("versionCode", 2);
    // The file provider keeps its roots per authority, made under an earlier test's data folder.
    ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    MainActivity main = start(new Intent());
    waitFor(() -> shownWith(R.id.dialog_close) != null);
    Dialog prompt = shownWith(R.id.dialog_close);

    // Clicking dialog_close here starts the download: the prompt closes and a progress dialog
    // appears.
    prompt.findViewById(R.id.dialog_close).performClick();
    assertFalse(prompt.isShowing());
    assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    // The install intent is started once the download completes; peek leaves it queued for the
    // next line.
    waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
    Intent install = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    // The APK is handed out through the file provider as a content URI rather than a file path.
    assertEquals("content://com.beltatro.android_m.fileprovider/files/my_download.apk", install.getData().toString());
    File apk = new File(app.getFilesDir(), "my_download.apk");
    // The saved file holds exactly the bytes the backend served.
    assertEquals("package of version 1.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
  }

  @Test
  public void pushBodyOpensItsSearch() throws Exception {
    // The custom field is itself JSON encoded as a string, hence the doubled escaping; its action
    // and keyword select the search screen.
    String body = "{\"after_open\":\"go_custom\",\"custom\":\"{\\\"action\\\":\\\"search\\\",\\\"keyword\\\":\\\"羊绒\\\"}\"}";
    start(new Intent().putExtra(MainActivity.EXTRA_PUSH_BODY, body));
    Intent search = null;
    // Other activities may be started from the application first, so started intents are drained
    // until the SearchActivity one turns up or none remain.
    for (Intent started = shadowOf(app).getNextStartedActivity(); started != null && search == null;
        started = shadowOf(app).getNextStartedActivity()) {
      search = SearchActivity.class.getName().equals(started.getComponent().getClassName()) ? started : null;
    }
    assertNotNull(search);
    assertEquals("羊绒", search.getStringExtra("keyword"));
  }

  @Test
  public void weChatRefreshReRegistersTheApp() throws Exception {
    start(new Intent());
    assertNotNull(WeChatShare.api);
    boolean registered = false;
    // The WeChat receiver must be registered for the refresh action; any matching wrapper sets the
    // flag.
    for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
      registered |= wrapper.broadcastReceiver instanceof WxRegisterReceiver
          && wrapper.intentFilter.hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
    }
    assertTrue(registered);
    // The real SDK registers with the WeChat app, which this host lacks: it says so in its log.
    ShadowLog.clear();
    app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    // Idling delivers the broadcast to the receiver on the main looper.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.startsWith("register app")));
  }
}
