/*
 * Tests the general settings page reached from the settings menu, reusing the `openSetting` and
 * `click` helpers of SettingActivityTest. Each test starts the backend and logs member 10001 in,
 * then opens the page through `openGeneral`. The tests check cache clearing, the version row's
 * event, the push switch and the recommendation switch with its confirmation dialog. `openGeneral`
 * keeps the SettingActivity in a field, so a test can leave the page and open it again in the same
 * activity.
 */
package com.beltatro.android_m.vp.setting;

import static com.beltatro.android_m.vp.setting.SettingActivityTest.click;
import static com.beltatro.android_m.vp.setting.SettingActivityTest.openSetting;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.format.Formatter;

import app.push.UmengPush;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.umeng.message.PushAgent;

import di.AppDirs;
import events.CheckUpdateEvent;
import recommend.RecommendSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GeneralFragmentTest {
    /**
     * Created on the first `openGeneral` call and reused afterwards, so going back and reopening
     * stays within one activity.
     */
    private SettingActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        // Logged in before any screen opens, so the settings screens start with member 10001's
        // session.
        TestBackend.logIn("10001");
    }

    /** The general settings, opened from their row of the settings menu. */
    private GeneralFragment openGeneral() {
        if (activity == null) {
            activity = openSetting(0);
        }
        // Each call taps the general row again, which shows a fresh page whose text reflects the
        // current cache size.
        click(activity.findViewById(R.id.mNfiSettingGeneral));
        return activity.findFragment(GeneralFragment.class);
    }

    @Test
    public void clearsTheImageCache() throws IOException, InterruptedException {
        // A 4096-byte file makes the cache size non-zero, so the size text cannot match the
        // zero-size text at first.
        AppDirs.imageDir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(AppDirs.imageDir, "image_1.jpg"))) {
            out.write(new byte[4096]);
        }
        // The expected empty-cache text comes from the same formatter, so it matches the page's
        // formatting whatever the locale.
        String none = Formatter.formatFileSize(RuntimeEnvironment.getApplication(), 0);
        GeneralFragment general = openGeneral();
        assertNotEquals(none, general.mGeneralDes.getText().toString());
        click(general.mClearCache);
        general.clearCacheDialog.tv_btn_right.performClick();
        // Clearing finishes in the background; the toast marks when the files are gone.
        waitFor(() -> "缓存已清除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, AppDirs.imageDir.listFiles().length);

        // Going back and reopening reads the size again, which must now be zero.
        activity.onBackPressedSupport();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(none, openGeneral().mGeneralDes.getText().toString());
    }

    @Test
    public void checkingTheVersionAsksTheMainScreen() {
        SettingActivityTest.Events listener = new SettingActivityTest.Events();
        // The listener is unregistered in `finally`, so a failing click cannot leave it registered
        // on the default bus that later tests also use.
        EventBus.getDefault().register(listener);
        try {
            click(openGeneral().rlGeneralVersion);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertTrue(listener.events.get(0) instanceof CheckUpdateEvent);
    }

    @Test
    public void switchesPushOffAndOn() {
        GeneralFragment general = openGeneral();
        PushAgent push = PushAgent.getInstance(activity);
        // Push starts enabled. Each tap toggles both the push agent and the app's own flag, and
        // the test checks both after every tap.
        assertTrue(general.switchCompat.isChecked());
        general.switchCompat.performClick();
        assertFalse(push.isEnabled());
        assertFalse(UmengPush.isPushEnabled());
        general.switchCompat.performClick();
        assertTrue(push.isEnabled());
        assertTrue(UmengPush.isPushEnabled());
    }

    @Test
    public void switchingRecommendationsOffTakesTheConfirm() {
        GeneralFragment general = openGeneral();
        assertTrue(general.swRecommend.isChecked());
        general.swRecommend.performClick();
        // Idling lets the dialog fragment be added before it is fetched from the child fragment
        // manager.
        shadowOf(Looper.getMainLooper()).idle();
        RecommendDialog dialog = (RecommendDialog) general.getChildFragmentManager().getFragments().get(0);
        assertEquals("保持开启", dialog.tv_commit.getText().toString());
        click(dialog.tv_commit);
        assertTrue(general.swRecommend.isChecked());
        assertTrue(RecommendSetting.isRecommendEnabled());

        general.swRecommend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (RecommendDialog) general.getChildFragmentManager().getFragments().get(0);
        click(dialog.tv_cancel);
        assertFalse(general.swRecommend.isChecked());
        assertFalse(RecommendSetting.isRecommendEnabled());

        // No idle or dialog follows this tap, because switching back on takes effect straight
        // away.
        general.swRecommend.performClick();
        assertTrue(RecommendSetting.isRecommendEnabled());
    }
}
