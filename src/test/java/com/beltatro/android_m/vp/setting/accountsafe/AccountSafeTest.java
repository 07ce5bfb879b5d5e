/*
 * Exercises the settings screen's account-and-security menu under Robolectric against an
 * in-process backend. setUp logs member 10001 in, opens SettingActivity through ActivityNavigator
 * and taps the account-safety item, so every test begins on AccountSafeFragment. Backend replies
 * arrive off the main thread, so the helpers poll with short sleeps while draining the main
 * looper. askCode treats any new toast as the sign that the code request was answered, then checks
 * that the server really stored a code for that phone.
 */
package com.beltatro.android_m.vp.setting.accountsafe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import app.shop.ui.ActivityNavigator;
import app.shop.ui.RuntimeConfig;
import app.shop.ui.UserSession;
import backend.BackendServer;
import backend.TestBackend;
import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.lrd.LRDActivity;
import com.beltatro.android_m.vp.setting.SettingActivity;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account and security menu of the settings, verifying by SMS and changing the bound phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeTest {
  /**
   * Holds the backend whose state (stored SMS codes, member records) the tests read to pick codes
   * and to check the outcome.
   */
  BackendServer server;
  SettingActivity activity;

  @Before
  public void setUp() {
    server = TestBackend.start();
    // SplashActivity leaves the code buttons' countdown store
    RuntimeConfig.flagMap = new HashMap<>();
    // Both keys start at 0 in a freshly created map, so no value left by an earlier test in the
    // same JVM carries over.
    RuntimeConfig.flagMap.put("Login", 0);
    RuntimeConfig.flagMap.put("SafetyCheck", 0);
    TestBackend.logIn("10001");
    // ActivityNavigator needs a caller to start from; a plain set-up Activity records the intent,
    // and that intent is then used to build the real SettingActivity, because Robolectric does not
    // launch started activities itself.
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityNavigator.openSettingActivity(caller, 0);
    activity = Robolectric.buildActivity(SettingActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    click(activity.findViewById(R.id.mNfiSettingAccountSafe));
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    // Gives up after 250 rounds of 20 ms (about 5 s) without failing; the caller's next assertion
    // is what reports a timeout.
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      idle();
    }
  }

  /**
   * Idling after the click runs the work the click posted, such as fragment transactions, before
   * the test inspects the views.
   */
  private static void click(View view) {
    view.performClick();
    idle();
  }

  private String title() {
    return activity.getTitleHeaderBar().titleTextView.getText().toString();
  }

  /** The shown fragment of the class, searched through the nested fragment managers. */
  private <T extends Fragment> T shown(Class<T> type) {
    T found = find(activity.getSupportFragmentManager().getFragments(), type);
    if (found == null) {
      throw new AssertionError(type.getSimpleName() + " is not shown");
    }
    return found;
  }

  /**
   * Depth-first search in manager order: an added fragment of the wanted type wins, otherwise its
   * child manager is searched; children of a fragment that is not added are skipped, and null
   * means no match anywhere.
   */
  private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
    for (Fragment f : fragments) {
      if (type.isInstance(f) && f.isAdded()) {
        return type.cast(f);
      }
      T child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
      if (child != null) {
        return child;
      }
    }
    return null;
  }

  /** Taps the code button and waits until the app has the backend's reply. */
  private void askCode(View codeButton, String phone) throws InterruptedException {
    // Counting toasts before the click lets any reply end the wait, whether it is a success or an
    // error toast.
    int toasts = ShadowToast.shownToastCount();
    click(codeButton);
    waitFor(() -> ShadowToast.shownToastCount() > toasts);
    assertTrue(server.state.smsCodes.containsKey(phone));
  }

  @Test
  public void menuOpensVerificationAccountSecurityAndClosingTheAccount() {
    AccountSafeFragment menu = shown(AccountSafeFragment.class);
    assertEquals("账户与安全", title());
    assertEquals("13800138000", menu.mPhone.getText().toString());

    click(menu.getView().findViewById(R.id.forget_password));
    SafetyCheckOutFragment check = shown(SafetyCheckOutFragment.class);
    assertEquals("安全验证", title());
    assertEquals("验证码将发送至手机13800138000", check.mSetPhone.getText().toString());
    // Going back pops the verification screen, so the menu's view can be tapped again.
    activity.onBackPressed();
    idle();

    click(menu.getView().findViewById(R.id.bind_phone));
    AccountSecurityFragment security = shown(AccountSecurityFragment.class);
    assertEquals("账户安全", title());
    click(security.getView().findViewById(R.id.unsubscribe));
    assertTrue(shown(UnsubscribeFragment.class).isResumed());
  }

  @Test
  public void verifiesBySmsThenChangesThePhone() throws Exception {
    click(shown(AccountSafeFragment.class).getView().findViewById(R.id.forget_password));
    SafetyCheckOutFragment check = shown(SafetyCheckOutFragment.class);
    click(check.mNext);
    // Without a code, Next only toasts and sends nothing to the backend.
    assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

    askCode(check.mValidate.mGetValidate, "13800138000");
    // Picks a code sure to differ from the stored one: 111111 if the server holds 000000,
    // otherwise 000000.
    check.mValidate.getEditText().setText("000000".equals(server.state.smsCodes.get("13800138000")) ? "111111" : "000000");
    click(check.mNext);
    waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

    askCode(check.mValidate.mGetValidate, "13800138000");
    check.mValidate.getEditText().setText(server.state.smsCodes.get("13800138000"));
    click(check.mNext);
    waitFor(() -> "输入新手机号".equals(title()));
    SetNewPhoneFragment change = shown(SetNewPhoneFragment.class);
    assertEquals("输入新手机号", title());

    change.mNewPhone.setText("13700137000");
    askCode(change.mGetValidate.mGetValidate, "13700137000");
    change.mGetValidate.getEditText().setText(server.state.smsCodes.get("13700137000"));
    click(change.mNext);
    // isPhoneChanged is set once the change reply has been handled, so the server and screen
    // checks below run after it.
    waitFor(() -> change.isPhoneChanged);
    assertEquals("13700137000", server.state.member("10001").get("mobile").getAsString());
    assertEquals("修改成功", title());
    assertEquals(View.GONE, change.mSetNewPhoneLayout.getVisibility());
    assertEquals(View.VISIBLE, change.mSuccessLayout.getVisibility());
    // A successful phone change also ends the login session, which is why the confirm button leads
    // to the login screen.
    assertFalse(UserSession.isLoggedIn());

    click(change.mConfirm);
    Intent login = shadowOf(activity).getNextStartedActivity();
    assertEquals(LRDActivity.class.getName(), login.getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }
}
