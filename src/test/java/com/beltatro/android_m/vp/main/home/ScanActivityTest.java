/*
 * Robolectric tests of the scanner activity. Each test opens it the way the app does, feeds a
 * decoded string straight to its zbarView, and then checks the torch button text, whether reading
 * is still on (spotting), which WebViewActivity URL is started, and whether the activity finishes.
 * setUp starts the test backend and registers a back-facing camera with ShadowCamera before any
 * scanner is built. Bar codes are looked up through the backend, so those tests poll with waitFor,
 * which lets the main looper run queued replies.
 */
package com.beltatro.android_m.vp.main.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import app.shop.ui.ActivityNavigator;
import backend.TestBackend;
import com.beltatro.android_m.vp.main.WebViewActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    Application app;

    @Before
    public void setUp() {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 is registered as back-facing here, before openScanner builds an activity, so
        // the scanner's setup sees a back camera under Robolectric.
        ShadowCamera.addCameraInfo(0, back);
    }

    /**
     * Polls the condition up to 250 times, sleeping 20 ms of real time and advancing the paused
     * main looper 20 ms on each pass, so it waits about 5 seconds at most. It returns quietly when
     * time runs out, so callers assert the outcome afterwards.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Opens the scanner as the home and category scan buttons do (ActivityNavigator.openScanActivity). */
    ScanActivity openScanner() {
        ActivityNavigator.openScanActivity(app);
        // Under Robolectric the navigator's start is only recorded. The activity is built from
        // that recorded intent, so it gets the same extras and flags the app would pass.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
    }

    static String openedUrl(ScanActivity scan) {
        // Consumes the next activity the scanner started and checks that it is the web view before
        // returning its "url" extra.
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    @Test
    public void torchTurnsOnAndOff() {
        ScanActivity scan = openScanner();
        // Reading is on as soon as setup completes, before any code is decoded.
        assertTrue(scan.zbarView.spotting);
        assertEquals("开启手电筒", scan.button.getText().toString());
        scan.button.performClick();
        assertEquals("关闭手电筒", scan.button.getText().toString());
        assertTrue(scan.zbarView.flashlightOn);
        scan.button.performClick();
        assertEquals("开启手电筒", scan.button.getText().toString());
        assertFalse(scan.zbarView.flashlightOn);
    }

    @Test
    public void scannedGoodsLinkOpensTheDetailPage() {
        ScanActivity scan = openScanner();
        // A goods link is handled without a backend lookup: its sid (1001) and supplySid (201)
        // must both reach the opened URL, and the scanner finishes at once, with no wait.
        scan.zbarView.decode("https://app.retail.example/goods?sid=1001&supplySid=201");
        String url = openedUrl(scan);
        assertTrue(url, url.contains("1001") && url.contains("201"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void aCodeBeingLookedUpIsNotReadAgain() throws Exception {
        ScanActivity scan = openScanner();
        scan.zbarView.decode("2002101");
        // Reading stops the moment a bar code is handed over, before the lookup reply arrives, so
        // the same code is not decoded twice.
        assertFalse(scan.zbarView.spotting);
        waitFor(scan::isFinishing);
    }

    @Test
    public void scannedBarCodeOpensItsGoodsAndAnUnknownCodeIsTold() throws Exception {
        ScanActivity scan = openScanner();
        scan.zbarView.decode("2002101");
        waitFor(scan::isFinishing);
        String url = openedUrl(scan);
        assertTrue(url, url.contains("2002") && url.contains("202"));

        ScanActivity again = openScanner();
        // An unknown bar code ends in a toast instead of a page: the scanner stays open and
        // reading resumes, so the user can scan again.
        again.zbarView.decode("6900000000000");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未找到该商品", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        assertTrue(again.zbarView.spotting);
    }
}
