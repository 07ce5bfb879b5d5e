/*
 * Drives GlobalDialogActivity's tip dialog under Robolectric against TestBackend: each test starts
 * the activity through start, clicks the dialog button and checks the screens, dialogs and session
 * state that follow. One test covers the re-login tip, one the update prompt raised by a sticky
 * TaskPromptEvent whose download is expected to end in the error alert, and one cancels a
 * DownloadApkTask directly. The download tests alternate real sleeps with main-looper idling
 * because the download does not finish within one looper pass.
 */
package com.beltatro.android_m.vp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import com.beltatro.android_m.R;
import android.content.Intent;
import android.view.View;
import app.shop.ui.UserSession;
import app.update.DownloadApkTask;
import backend.TestBackend;
import com.beltatro.android_m.vp.lrd.LRDActivity;
import com.beltatro.android_m.widget.dialog.TipDialog;
import com.beltatro.commonlibrary.entity.BaseEntity;
import event.TaskPromptEvent;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app-wide tip dialog and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class GlobalDialogActivityTest {

  /**
   * Every test opens the activity this way, with the given type and a fixed error message; setup()
   * has already shown the tip dialog when it returns.
   */
  private static GlobalDialogActivity start(int type) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), GlobalDialogActivity.class);
    intent.putExtra(GlobalDialogActivity.EXTRA_TYPE, type);
    intent.putExtra(BaseEntity.ERROR_MESSAGE, "登录已过期");
    return Robolectric.buildActivity(GlobalDialogActivity.class, intent).setup().get();
  }

  @Test
  public void reLoginTipStartsLoginAndClearsTheSession() {
    TestBackend.start();
    // A logged-in member lets the last assertion show that the button's click clears the session.
    TestBackend.logIn("10001");
    GlobalDialogActivity activity = start(GlobalDialogActivity.TYPE_ERROR);
    TipDialog tip = activity.tipDialog;
    assertTrue(tip.isShowing());
    assertEquals("温馨提示", tip.titleView.getText().toString());
    assertEquals("登录已过期", tip.tipView.getText().toString());
    // The re-login tip hides its close control.
    assertEquals(View.GONE, tip.closeView.getVisibility());
    assertEquals("重新登录", tip.btnView.getText().toString());

    tip.btnView.performClick();
    assertFalse(tip.isShowing());
    // One click dismisses the tip, starts the login screen, logs the member out and finishes the
    // activity.
    assertEquals(LRDActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertFalse(UserSession.isLoggedIn());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void updateTipNamesTheVersionAndStartsTheDownload() throws Exception {
    TestBackend.start();
    TaskPromptEvent update = new TaskPromptEvent();
    update.task = new TaskPromptEvent.Task();
    update.task.name = "2.0.0";
    update.data = new TaskPromptEvent.Data();
    // the backend stand-in serves no package: the download fails
    update.data.value = System.getProperty("api.host") + "/app.apk";
    update.uri = RuntimeEnvironment.getApplication().getCacheDir() + "/app.apk";
    // Posted sticky before the activity starts so it can still be read afterwards; with it present
    // the tip shows the update prompt even though the type extra is TYPE_RELOGIN.
    EventBus.getDefault().postSticky(update);
    try {
      GlobalDialogActivity activity = start(GlobalDialogActivity.TYPE_RELOGIN);
      TipDialog tip = activity.tipDialog;
      assertEquals("发现新版本2.0.0，请更新后继续使用", tip.tipView.getText().toString());
      assertEquals("立即更新", tip.btnView.getText().toString());

      tip.btnView.performClick();
      assertFalse(tip.isShowing());
      ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
      assertTrue(progress.isShowing());
      // At most 200 rounds of 20 ms, about 4 s, sleeping in real time and running what was posted
      // to the main looper, until the progress dialog closes.
      for (int i = 0; i < 200 && progress.isShowing(); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      // Once the progress dialog is gone, the newest dialog is the error alert.
      AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
      assertEquals(activity.getString(R.string.confirm_load_apk_error), shadowOf(failed).getMessage().toString());
    } finally {
      // Removing the sticky event keeps it from reaching activities in later tests.
      EventBus.getDefault().removeStickyEvent(update);
    }
  }

  @Test
  public void cancelledDownloadClosesItsProgress() throws Exception {
    TestBackend.start();
    GlobalDialogActivity activity = start(GlobalDialogActivity.TYPE_ERROR);
    DownloadApkTask task = new DownloadApkTask(activity);
    task.execute(System.getProperty("api.host") + "/app.apk", activity.getCacheDir() + "/app.apk");
    // Cancelled right after execute; the loop then waits up to about 4 s for the task's progress
    // dialog to close.
    task.cancel(true);
    for (int i = 0; i < 200 && task.progressDialog.isShowing(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertFalse(task.progressDialog.isShowing());
  }
}
