/*
 * Runs LRDActivity's login screen against the local test backend. The phone number and terms box
 * are filled in, the code button asks the backend for an SMS code, and that code, read from the
 * backend's smsCodes, logs the member in. setUp stores an Android id and the privacy flag, then
 * opens the screen through ActivityNavigator. Each request waits for either a new toast or a
 * logged-in session. The register, reset and close-account screens are checked to open without
 * sending any code.
 */
package com.beltatro.android_m.vp.lrd;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;
import backend.BackendServer;
import backend.TestBackend;
import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.dialog.PrivacyPolicyDialog;
import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.commonlibrary.utils.SPUtils;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import util.PrefUtils;

/** Logging in with phone number and SMS code on LRDActivity's login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  /**
   * A new server is started in setUp; tests read smsCodes, tokens, devices and session from its
   * state.
   */
  BackendServer server;
  LRDActivity activity;

  @Before
  public void setUp() {
    server = TestBackend.start();
    // a device has an Android id (the host has none); the login reports it
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0c2a9d3b7a41");
    // The privacy-agreement key is set to 1 before the screen opens, so every test starts with it
    // stored.
    SPUtils.getInstance().put(PrivacyPolicyDialog.KEY_FIRST_SET_AGREE_PRIVACY, 1);
    activity = open(LRDActivity.TYPE_LOGIN);
  }

  private static LRDActivity open(int type) {
    // A bare activity acts as the caller, so the navigator's intent with its type and FROM_NORMAL
    // extras is recorded and then used to build LRDActivity.
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityNavigator.openLrdActivityWithText(caller, type, LRDActivity.FROM_NORMAL);
    Intent intent = shadowOf(caller).getNextStartedActivity();
    return Robolectric.buildActivity(LRDActivity.class, intent).setup().get();
  }

  private void type(int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  /** Clicks and waits for the app's answer, which each path shows as a toast. */
  private void clickAndWait(int id) throws InterruptedException {
    // The count is taken before the click, so only a toast shown after it ends the wait; a
    // logged-in session ends it too.
    int toasts = ShadowToast.shownToastCount();
    activity.findViewById(id).performClick();
    waitFor(() -> ShadowToast.shownToastCount() > toasts || UserSession.isLoggedIn());
  }

  /** Types the phone, ticks the terms if asked, and taps the code button. */
  private void askCode(String phone, boolean agree) throws InterruptedException {
    type(R.id.et_phoneNumber, phone);
    ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(agree);
    clickAndWait(R.id.id_get_check_code);
  }

  private void logIn(String code) throws InterruptedException {
    type(R.id.et_check_code, code);
    clickAndWait(R.id.tv_login);
  }

  @Test
  public void logsInWithTheSmsCode() throws Exception {
    assertEquals("登录", activity.getTitleHeaderBar().titleTextView.getText().toString());
    askCode("13800138000", true);
    // The code is read from the backend's smsCodes, which is keyed by phone number.
    String code = server.state.smsCodes.get("13800138000");
    assertNotNull(code);
    // Right after the code is sent, the button shows 59 followed by the seconds text.
    assertEquals("59" + activity.getString(R.string.reget_validate_second),
        ((TextView) activity.findViewById(R.id.id_get_check_code)).getText().toString());

    logIn(code);
    assertTrue(UserSession.isLoggedIn());
    assertEquals("10001", UserSession.getCurrentUser().getMemberSid());
    // The saved token must map to member 10001 in the backend's token table.
    assertEquals("10001", server.state.tokens.get(UserSession.getToken()));
    // The device report arrives some time after the login completes, hence the wait.
    waitFor(() -> server.state.devices.size() > 0);
    assertTrue(server.state.devices.toString().contains("UUID"));

    // Moves the main looper's clock 600 ms ahead so that work posted with a delay of up to 600 ms
    // runs; here that work starts MainActivity and finishes the login screen.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void guideLoginKeepsTheGuideId() throws Exception {
    askCode("13900139000", true);
    logIn(server.state.smsCodes.get("13900139000"));
    assertTrue(UserSession.isLoggedIn());
    // guideId is written some time after the session starts, so the test waits until it is not
    // empty.
    waitFor(() -> !PrefUtils.getString(activity, "guideId").isEmpty());
    assertEquals("G001", PrefUtils.getString(activity, "guideId"));
  }

  @Test
  public void mistakesShowTheirMessageAndSendNothing() throws Exception {
    // the screen's own checks answer at once, before any reply could arrive
    type(R.id.et_phoneNumber, "13800138000");
    // With the terms box unticked, the first refusal is for the agreement, before the number is
    // checked.
    activity.findViewById(R.id.id_get_check_code).performClick();
    assertEquals(activity.getString(R.string.cs_please_read_and_accept_the_agreement), ShadowToast.getTextOfLatestToast());
    ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
    // Seven digits fail the phone number check.
    type(R.id.et_phoneNumber, "1380013");
    activity.findViewById(R.id.id_get_check_code).performClick();
    assertEquals(activity.getString(R.string.phone_num_validate), ShadowToast.getTextOfLatestToast());
    type(R.id.et_phoneNumber, "13800138000");
    // The number is valid but the code field is empty, so the login tap refuses with the
    // empty-code message.
    activity.findViewById(R.id.tv_login).performClick();
    assertEquals(activity.getString(R.string.verify_code_empty), ShadowToast.getTextOfLatestToast());
    shadowOf(Looper.getMainLooper()).idle();
    // smsCodes is still empty after idling, which shows that none of the three refusals reached
    // the backend.
    assertTrue(server.state.smsCodes.isEmpty());

    askCode("13800138000", true);
    String code = server.state.smsCodes.get("13800138000");
    // This code always differs from the sent one: 111111 if the sent code is 000000, otherwise
    // 000000.
    logIn(code.equals("000000") ? "111111" : "000000");
    assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    // A wrong code leaves no session on the backend and none in the app.
    assertNull(server.state.session);
    assertFalse(UserSession.isLoggedIn());
  }

  /** The register, reset-password and close-account screens have no code behind their forms. */
  @Test
  public void registerResetAndCloseScreensOpenWithTheirTitles() {
    LRDActivity register = open(LRDActivity.TYPE_REGISTER);
    assertEquals("注册", register.getTitleHeaderBar().titleTextView.getText().toString());
    assertNotNull(register.findFragment(RegisterFragment.class));

    LRDActivity reset = open(LRDActivity.TYPE_FORGET_PWD);
    assertEquals("安全校验", reset.getTitleHeaderBar().titleTextView.getText().toString());
    ForgetPwdFragment forget = reset.findFragment(ForgetPwdFragment.class);
    // The reset form's submit sends nothing either: smsCodes stays empty after idling.
    forget.mPhone.setText("13800138000");
    reset.findViewById(R.id.tv_submit2).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(server.state.smsCodes.isEmpty());

    // nothing opens AccountCloseFragment; its one button only shows a message
    activity.startForResult(AccountCloseFragment.newInstance(), 0);
    shadowOf(Looper.getMainLooper()).idle();
    activity.findFragment(AccountCloseFragment.class).getView().findViewById(R.id.btn_exit).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("退出当前账号", ShadowToast.getTextOfLatestToast());
  }
}
