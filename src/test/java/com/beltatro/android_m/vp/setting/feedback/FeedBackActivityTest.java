/*
 * Opens FeedBackActivity through ActivityNavigator and submits feedback for member 10001. An empty
 * commit must only show a prompt. A store-category entry must show its length counter, close the
 * screen, show a thank-you toast and land on the backend trimmed and typed.
 */
package com.beltatro.android_m.vp.setting.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.shop.ui.ActivityNavigator;
import backend.BackendServer;
import backend.TestBackend;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.logIn("10001");
    }

    @Test
    public void sendsFeedbackButNotAnEmptyOne() throws InterruptedException {
        ActivityNavigator.openFeedBackActivity(RuntimeEnvironment.getApplication());
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Counting the stored feedbacks first keeps the check independent of how many the backend
        // is seeded with.
        int before = server.state.list("feedbacks").size();
        activity.mCommit.performClick();
        assertEquals("请填写问题说明", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        // The store option is sent as problemType 2.
        activity.storeRB.performClick();
        activity.mEditFeedback.setText(" 门店停车位太少 ");
        // The counter counts the raw text, spaces included: 7 characters plus 2 spaces gives 9.
        assertEquals("9/200", activity.mFeedback.getText().toString());
        activity.mCommit.performClick();
        // The screen finishes only after the backend reply, so the test polls up to 100 rounds of
        // 20 ms.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, server.state.list("feedbacks").size());
        // The new feedback is appended, so it sits at the old count's index.
        JsonObject feedback = server.state.list("feedbacks").get(before).getAsJsonObject();
        assertEquals(2, feedback.get("problemType").getAsInt());
        assertEquals("门店停车位太少", feedback.get("problemContent").getAsString());
    }
}
