package com.beltatro.android_m.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.TextView;

import app.push.NotificationClickHandler;
import app.push.action.ActionRouter;
import app.shop.ui.ActivityTracker;
import app.shop.ui.IconSwitcher;
import app.shop.ui.UserSession;
import app.update.UpdateUtils;

import backend.BackendServer;
import backend.MainHandler;
import backend.Replies;
import backend.TestBackend;

import com.baidu.mapapi.SDKInitializer;
import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.ReLoginEvent;
import com.beltatro.android_m.vp.main.GlobalDialogActivity;
import com.beltatro.android_m.vp.main.WebViewActivity;
import com.beltatro.android_m.vp.main.owner.LogoutEvent;
import com.beltatro.android_m.vp.splash.GuideActivity;
import com.beltatro.commonlibrary.exception.UserLogoutException;
import com.beltatro.commonlibrary.utils.SPUtils;
import com.umeng.message.entity.UMessage;

import event.CancelLogoutEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The application's jobs: consent-gated SDK setup, the re-login dialog, push routing, the file provider, error replies. */
@RunWith(RobolectricTestRunner.class)
public class RealApplicationTest {

  private BackendServer server;
  private Application app;
  /**
   * JUnit makes a new test object for each test, so this list starts empty every time; tearDown
   * unregisters it so it does not collect later tests' posts.
   */
  private final Recorder events = new Recorder();

  /** Records the events the dialogs post. */
  public static class Recorder {
    /**
     * Events in the order they were posted; tests read index 0 for the first and size() - 1 for
     * the last.
     */
    public final List<Object> posted = new ArrayList<>();
    @Subscribe public void on(LogoutEvent e) { posted.add(e); }
    @Subscribe public void on(CancelLogoutEvent e) { posted.add(e); }
  }

  @Before
  public void setUp() {
    server = TestBackend.start();
    app = RuntimeEnvironment.getApplication();
    // A fresh process holds no current activity and routes pushes from its own application.
    ActivityTracker.currentActivityRef = null;
    // The old instance is dropped first, so the init below runs against this test's application.
    ActionRouter.instance = null;
    ActionRouter.init(app);
    EventBus.getDefault().register(events);
  }

  @After
  public void tearDown() {
    EventBus.getDefault().unregister(events);
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static TextView view(Dialog dialog, int id) {
    return dialog.findViewById(id);
  }

  /** Starts the application once more on the same storage, as the next launch of the process would. */
  private RealApplication restart() {
    RealApplication next = new RealApplication();
    // attach is called through reflection with the current base context, so the new object reads
    // the same preferences and files; onCreate then runs its full setup.
    ReflectionHelpers.callInstanceMethod(Application.class, next, "attach",
        ReflectionHelpers.ClassParameter.from(Context.class, app.getBaseContext()));
    next.onCreate();
    // This keeps the extra application from answering the events the test posts, next to the
    // running one.
    EventBus.getDefault().unregister(next);
    return next;
  }

  @Test
  public void consentFlagDecidesWhetherOutsideSdksAreSetUp() {
    SPUtils.getInstance().putInt("IS_FIRST_SET_AGREE_PRIVACY", 0);
    RealApplication withoutConsent = restart();
    // IconSwitcher is a singleton, so with no consent the check accepts either no instance or one
    // left by an earlier application.
    assertTrue(IconSwitcher.getInstance() == null || IconSwitcher.getInstance().application != withoutConsent);

    SPUtils.getInstance().putInt("IS_FIRST_SET_AGREE_PRIVACY", 1);
    RealApplication withConsent = restart();
    assertSame(withConsent, IconSwitcher.getInstance().application);
    // With consent, the map SDK's initializer also reports that it has run.
    assertTrue(SDKInitializer.isInitialized());
  }

  @Test
  public void userLogoutExceptionClearsSessionAndAsksForLogin() {
    TestBackend.logIn("10001");
    // A started screen gives the application somewhere to show the re-login dialog.
    ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();

    EventBus.getDefault().post(new UserLogoutException());
    // idle runs what the handler posted to the main looper before the session and the dialog are
    // checked.
    idle();
    assertFalse(UserSession.isLoggedIn());
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals("用户登录失效，请重新登录", view(dialog, R.id.relogin_dialog_message).getText().toString());
    view(dialog, R.id.relogin_dialog_sure).performClick();
    // The sure button posts LogoutEvent, the recorder's first entry.
    assertTrue(events.posted.get(0) instanceof LogoutEvent);

    // A second logout raises a new dialog; its cancel button posts CancelLogoutEvent, read as the
    // last entry because earlier posts stay in the list.
    EventBus.getDefault().post(new UserLogoutException());
    idle();
    view(ShadowDialog.getLatestDialog(), R.id.relogin_dialog_cancel).performClick();
    assertTrue(events.posted.get(events.posted.size() - 1) instanceof CancelLogoutEvent);

    // With no activity left the session is still cleared.
    guide.pause().stop();
    // The earlier events already cleared the session, so logging in again is what gives the final
    // assert something to clear.
    TestBackend.logIn("10001");
    EventBus.getDefault().post(new UserLogoutException());
    idle();
    assertFalse(UserSession.isLoggedIn());
  }

  @Test
  public void reLoginEventWithSessionEndCodeClearsSessionAndAsksForLogin() {
    TestBackend.logIn("10001");
    Robolectric.buildActivity(GuideActivity.class).setup();

    // Another code is ignored.
    EventBus.getDefault().post(new ReLoginEvent("{\"code\":\"A00000\",\"errorMessage\":\"\"}"));
    idle();
    // Code A00000 leaves the session in place; only A00010 below ends it.
    assertTrue(UserSession.isLoggedIn());

    EventBus.getDefault().post(new ReLoginEvent("{\"code\":\"A00010\",\"errorMessage\":\"您的账号已在其他设备登录\"}"));
    idle();
    assertFalse(UserSession.isLoggedIn());
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The dialog shows the event's errorMessage as it stands in the JSON.
    assertEquals("您的账号已在其他设备登录", view(dialog, R.id.relogin_dialog_message).getText().toString());
    view(dialog, R.id.relogin_dialog_sure).performClick();
    assertTrue(events.posted.get(0) instanceof LogoutEvent);
  }

  @Test
  public void reLoginEventWithNoActivityLogsOutAtOnce() {
    TestBackend.logIn("10001");
    EventBus.getDefault().post(new ReLoginEvent("{\"code\":\"A00010\",\"errorMessage\":\"登录失效\"}"));
    idle();
    assertFalse(UserSession.isLoggedIn());
    assertEquals(1, events.posted.size());
    assertTrue(events.posted.get(0) instanceof LogoutEvent);
  }

  @Test
  public void notificationClickOpensTheH5PageItNames() throws Exception {
    JSONObject custom = new JSONObject().put("action", "h5").put("url", "http://127.0.0.1/activity.html");
    // The custom payload is nested as a JSON string under body.custom with after_open go_custom;
    // the h5 action and its url lead to WebViewActivity with the url as an extra.
    JSONObject message = new JSONObject().put("body", new JSONObject().put("after_open", "go_custom").put("custom", custom.toString()));
    new NotificationClickHandler().handleMessage(app, new UMessage(message));

    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("http://127.0.0.1/activity.html", started.getStringExtra("url"));

    // An action without a handler, or an H5 action without its url, opens nothing.
    assertFalse(ActionRouter.openAction("go_custom", "{\"action\":\"coupon\"}"));
    assertFalse(ActionRouter.openAction("go_custom", "{\"action\":\"h5\"}"));
    // Neither call started anything, so the queue is empty once the H5 start above has been taken.
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void fileProviderGivesTheInstallIntentAContentUri() {
    // The provider keeps its roots per authority, made under an earlier test's data folder.
    ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    // The expected URI below shows this file under the files root of the provider's authority.
    File apk = new File(app.getFilesDir(), UpdateUtils.getApkFileName());
    UpdateUtils.installApk(app, apk);

    Intent install = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals("content://com.beltatro.android_m.fileprovider/files/my_download.apk", install.getData().toString());
    assertEquals("application/vnd.android.package-archive", install.getType());
    // The read-permission flag is tested as one bit, since other flags may be set on the intent
    // too.
    assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
  }

  @Test
  public void sessionEndedReplyOpensTheGlobalDialog() throws Exception {
    // For this test the version check answers with error code 002; the finally block puts the
    // usual routes back.
    server.route("/center/appVersion/selectMaxVersion", call -> Replies.entityError("002", "账号已在其他设备登录"));
    try {
      new UpdateUtils(app).checkUpdate();
      Intent dialog = null;
      // Up to 50 rounds of 20 ms, about one second, for the reply to arrive and its handling on
      // the main thread to start the dialog screen.
      for (int i = 0; i < 50 && dialog == null; i++) {
        Thread.sleep(20);
        idle();
        dialog = shadowOf(app).getNextStartedActivity();
      }
      assertEquals(GlobalDialogActivity.class.getName(), dialog.getComponent().getClassName());
      assertEquals(GlobalDialogActivity.TYPE_ERROR, dialog.getIntExtra("intent", 0));
      assertEquals("账号已在其他设备登录", dialog.getStringExtra("errorMessage"));

      // A missing-parameter reply is only logged.
      server.route("/center/appVersion/selectMaxVersion", call -> Replies.entityError("001", "缺少参数"));
      new UpdateUtils(app).checkUpdate();
      // Nothing is expected to appear, so the test waits a fixed half second before checking that
      // no screen started.
      for (int i = 0; i < 25; i++) {
        Thread.sleep(20);
        idle();
      }
      assertNull(shadowOf(app).getNextStartedActivity());
    } finally {
      new MainHandler(server.state).register(server);
    }
  }
}
