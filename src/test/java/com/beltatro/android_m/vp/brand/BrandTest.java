package com.beltatro.android_m.vp.brand;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.shop.ui.ActivityNavigator;
import backend.BackendServer;
import backend.TestBackend;
import com.beltatro.android_m.vp.lrd.LRDActivity;
import com.google.gson.JsonElement;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrandTest {
    BackendServer server;
    Application app;

    @Before
    public void setUp() {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Up to 250 rounds of 20 ms real sleep, moving the looper clock 20 ms each round so delayed
     * posts run too; when time runs out it returns quietly and leaves the assert after it to fail.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Opens the brand page as the web pages' brand link does (ActivityNavigator.openBrandActivity). */
    BrandFragment openBrand(String brandSid) throws InterruptedException {
        ActivityNavigator.openBrandActivity(app, 1, brandSid);
        // openBrandActivity only records the start; the test builds the activity from that intent
        // itself.
        Intent intent = shadowOf(app).getNextStartedActivity();
        BrandActivity activity = Robolectric.buildActivity(BrandActivity.class, intent).setup().get();
        // The brand fragment is taken to be the activity's first fragment.
        BrandFragment brand = (BrandFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Callers get the page only once the brand header is visible and the search results hold
        // goods.
        waitFor(() -> brand.brandContainer.getVisibility() == View.VISIBLE
                && brand.searchResultFragment.productAdapter.getCount() > 0);
        return brand;
    }

    boolean follows(String memberSid, String brandSid) {
        // True when any followedBrands entry matches both ids, compared as strings.
        for (JsonElement e : server.state.list("followedBrands")) {
            if (e.getAsJsonObject().get("memberSid").getAsString().equals(memberSid)
                    && e.getAsJsonObject().get("brandSid").getAsString().equals(brandSid)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsTheBrandAndItsGoodsAndFollowsThenUnfollows() throws Exception {
        TestBackend.logIn("10001");
        BrandFragment brand = openBrand("13");
        // Seeded brand 13 has this name, four goods and is not yet followed by member 10001.
        assertEquals("青禾", brand.brandName.getText().toString());
        assertEquals(4, brand.searchResultFragment.productAdapter.getCount());
        assertEquals("+ 关注", brand.mFocus.getText().toString());

        brand.mFocus.performClick();
        // Two waits: first for the server to record the follow, then for the button text to follow
        // the reply.
        waitFor(() -> follows("10001", "13"));
        waitFor(() -> "已关注".equals(brand.mFocus.getText().toString()));
        assertEquals("已关注", brand.mFocus.getText().toString());

        brand.mFocus.performClick();
        waitFor(() -> !follows("10001", "13"));
        waitFor(() -> "+ 关注".equals(brand.mFocus.getText().toString()));
        assertFalse(follows("10001", "13"));
        assertEquals("+ 关注", brand.mFocus.getText().toString());
    }

    @Test
    public void loggedOutFollowOpensLoginAndNoBrandOpensNothing() throws Exception {
        BrandFragment brand = openBrand("12");
        assertEquals("疾风", brand.brandName.getText().toString());
        brand.mFocus.performClick();
        assertEquals(LRDActivity.class.getName(), shadowOf(brand.getActivity()).getNextStartedActivity().getComponent().getClassName());

        // An empty brand id is turned away before any start, with a toast in its place.
        ActivityNavigator.openBrandActivity(app, 1, "");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("暂无该品牌信息", ShadowToast.getTextOfLatestToast());
    }
}
