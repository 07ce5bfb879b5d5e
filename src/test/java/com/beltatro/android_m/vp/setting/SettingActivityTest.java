/*
 * Tests the settings menu screen and holds helpers that GeneralFragmentTest and
 * PersonalFragmentTest share: `openSetting` builds SettingActivity from the intent
 * ActivityNavigator starts, `click` clicks and then idles the main looper, and `Events` records
 * bus events. The tests cover which screen each menu row opens, logout with the screen still open
 * and after it is destroyed, and binding a guide by invitation code. Each test starts the backend
 * and logs member 10001 in first.
 */
package com.beltatro.android_m.vp.setting;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;
import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.owner.LogoutEvent;
import events.CheckUpdateEvent;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressActivity;
import com.beltatro.android_m.vp.setting.feedback.FeedBackActivity;
import com.beltatro.android_m.vp.main.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Kept so tests can check the backend's session and member records.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.logIn("10001");
    }

    /** The settings screen as ActivityNavigator opens it, with the open_type given. */
    static SettingActivity openSetting(int openType) {
        // The activity is built from the intent the navigator started, so it gets exactly the
        // extras the app passes for this open_type.
        ActivityNavigator.openSettingActivity(RuntimeEnvironment.getApplication(), openType);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /** Clicks a view and lets the main looper run (ButterKnife's click debouncing re-arms there). */
    static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when the row only switched fragments and started no activity.
     */
    private static Intent tap(SettingActivity activity, int row) {
        click(activity.findViewById(row));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachMenuRowOpensItsScreen() {
        SettingActivity activity = openSetting(0);
        // The personal and general rows show fragments in this activity instead of starting one;
        // going back returns to the menu before the next row is tapped.
        assertNull(tap(activity, R.id.mNfiSettingPersonal));
        assertNotNull(activity.findFragment(PersonalFragment.class));
        activity.onBackPressedSupport();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(tap(activity, R.id.mNfiSettingGeneral));
        assertNotNull(activity.findFragment(GeneralFragment.class));
        activity.onBackPressedSupport();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(DeliveryAddressActivity.class.getName(), tap(activity, R.id.mNfiSettingAddress).getComponent().getClassName());
        assertEquals(FeedBackActivity.class.getName(), tap(activity, R.id.mNfiSettingFeedback).getComponent().getClassName());
        // The privacy and service rows both open the web page screen and differ by the title
        // extra.
        Intent privacy = tap(activity, R.id.mNfiSettingPrivacy);
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        assertEquals("用户服务协议", tap(activity, R.id.mNfiSettingService).getStringExtra("title"));
    }

    /** Collects the events of the settings screens posted while registered. */
    public static class Events {
        /**
         * Events are kept in arrival order, so tests check the first one received.
         */
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onEvent(LogoutEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onEvent(CheckUpdateEvent event) {
            events.add(event);
        }
    }

    @Test
    public void logsOutAfterTheConfirm() throws InterruptedException {
        SettingActivity activity = openSetting(0);
        Events listener = new Events();
        EventBus.getDefault().register(listener);
        try {
            // Quitting asks first; the dialog's right button reads "退出" and confirms.
            click(activity.findViewById(R.id.tv_quit));
            SettingFragment menu = activity.findFragment(SettingFragment.class);
            assertEquals("退出", menu.quitDialog.tv_btn_right.getText().toString());
            menu.quitDialog.tv_btn_right.performClick();
            // Logout completes asynchronously; the event marks when it is done.
            waitFor(() -> !listener.events.isEmpty());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertTrue(listener.events.get(0) instanceof LogoutEvent);
        // After logout the backend holds no session, the app reports no login and the screen is
        // finishing.
        assertNull(server.state.session);
        assertFalse(UserSession.isLoggedIn());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logsOutWhenTheScreenIsLeftBeforeTheReply() throws InterruptedException {
        ActivityNavigator.openSettingActivity(RuntimeEnvironment.getApplication(), 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        Events listener = new Events();
        EventBus.getDefault().register(listener);
        try {
            click(controller.get().findViewById(R.id.tv_quit));
            controller.get().findFragment(SettingFragment.class).quitDialog.tv_btn_right.performClick();
            // The activity is destroyed before the reply arrives; logout must still post its event
            // and end the local login.
            controller.pause().stop().destroy();
            waitFor(() -> !listener.events.isEmpty());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertTrue(listener.events.get(0) instanceof LogoutEvent);
        assertFalse(UserSession.isLoggedIn());
    }

    /**
     * Returns the dialog so callers can watch whether it closes.
     */
    private static Dialog submitInviteCode(SettingActivity activity, String code) {
        click(activity.findViewById(R.id.mInviteCode));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_inviter_code)).setText(code);
        dialog.findViewById(R.id.btn_submit).performClick();
        return dialog;
    }

    @Test
    public void bindsAGuideByInvitationCodeAndRefusesAnUnknownOne() throws InterruptedException {
        SettingActivity activity = openSetting(0);
        // An unknown code "X" is refused with a toast, and nothing is bound to the member.
        submitInviteCode(activity, "X");
        waitFor(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(server.state.member("10001").has("guideChestNo"));

        Dialog dialog = submitInviteCode(activity, "G001");
        // A known code closes the dialog and binds guide "G001" to the member.
        waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        assertEquals("G001", server.state.member("10001").get("guideChestNo").getAsString());
    }
}
