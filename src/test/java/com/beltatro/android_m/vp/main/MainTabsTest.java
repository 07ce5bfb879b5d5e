/*
 * Checks the main screen's tab fragments under Robolectric against TestBackend: openMain builds
 * MainActivity and idles once, showTab switches tabs through the bottom bar, and loadedUrl reads
 * the URL a fragment's web view last loaded. Home, category and store tabs are checked for the
 * page they load, the badge they show and the activities their search bar starts, and
 * CategoryActivity is checked on its own. Store tests depend on the malls list in the backend
 * seed; one removes it to force the error view and restores it before retrying.
 */
package com.beltatro.android_m.vp.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import backend.BackendServer;
import backend.TestBackend;
import com.beltatro.android_m.vp.main.home.CategoryFragment;
import com.beltatro.android_m.vp.main.home.HomeFragment;
import com.beltatro.android_m.vp.main.store.StoreFragment;
import com.beltatro.android_m.vp.msg.PrivateMsgActivity;
import com.beltatro.android_m.vp.search.CategoryActivity;
import com.beltatro.android_m.vp.search.SearchActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Returned by TestBackend.start() before each test; tests change its seed and cart state.
     */
    BackendServer server;
    Application app;

    @Before
    public void setUp() {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Up to 250 rounds of a 20 ms sleep and 20 ms of looper time, about 5 s in all; timing out is
     * silent, so callers assert afterwards.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    MainFragment openMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // A single idle runs what setup queued on the main looper; results that come later still
        // need waitFor.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findFragment(MainFragment.class);
    }

    static void showTab(MainFragment main, int tab) {
        // The tab is switched by index through the bar itself rather than by a click, then idled
        // so the fragment change runs.
        main.bottomBar.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String loadedUrl(SMWebViewFragment web) {
        return shadowOf(web.mWebView).getLastLoadedUrl();
    }

    @Test
    public void homeTabShowsTheMembersPageAndOpensSearchAndMessages() throws Exception {
        TestBackend.logIn("10001");
        MainFragment main = openMain();
        HomeFragment home = (HomeFragment) main.fragments[MainFragment.TAB_HOME];
        String url = loadedUrl(home.webViewFragment);
        // The home page URL carries the screen height and ends with the logged-in member's sid;
        // the message shows the URL on failure.
        assertTrue(url, url.startsWith("https://app.retail.example/cms/h5/home.html?height="));
        assertTrue(url, url.endsWith("&memberSid=10001"));

        home.mSearchBar.mSearchContainer.performClick();
        // Each click starts one activity, which getNextStartedActivity takes off the queue, so the
        // three checks see the three starts in order.
        assertEquals(SearchActivity.class.getName(), shadowOf(main.getActivity()).getNextStartedActivity().getComponent().getClassName());
        home.mSearchBar.mMsg.performClick();
        assertEquals(PrivateMsgActivity.class.getName(), shadowOf(main.getActivity()).getNextStartedActivity().getComponent().getClassName());
        home.mSearchBar.mLeftIcon.performClick();
        Intent menu = shadowOf(main.getActivity()).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), menu.getComponent().getClassName());
        // The left icon opens the menu page in CategoryActivity, passing its address as the url
        // extra.
        assertEquals("https://app.retail.example/cms/h5/menu.html", menu.getStringExtra("url"));
    }

    @Test
    public void categoryTabShowsItsPageAndTheCartBadge() throws Exception {
        TestBackend.logIn("10001");
        // Two cart lines for member 10001 give the cart badge something to count.
        for (String sku : new String[]{"1001101", "2001101"}) {
            JsonObject line = new JsonObject();
            line.addProperty("sid", sku);
            line.addProperty("proDetailSid", sku);
            line.addProperty("qty", 1);
            line.addProperty("addedAt", System.currentTimeMillis());
            server.state.cart("10001").add(line);
        }
        MainFragment main = openMain();
        showTab(main, MainFragment.TAB_CATEGORY);
        CategoryFragment category = (CategoryFragment) main.fragments[MainFragment.TAB_CATEGORY];
        // The badge is polled until visible; if it never is, the next assertion fails.
        waitFor(() -> category.mSearchBar.mCount.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, category.mSearchBar.mCount.getVisibility());
        assertEquals("https://app.retail.example/cms/h5/category.html", loadedUrl(category.webViewFragment));
        category.mSearchBar.mSearchContainer.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoryActivityLoadsTheUrlItIsGiven() {
        Intent intent = new Intent(app, CategoryActivity.class).putExtra("url", "https://app.retail.example/cms/h5/menu.html");
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CategoryFragment category = (CategoryFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("https://app.retail.example/cms/h5/menu.html", loadedUrl(category.webViewFragment));
        // Opened without a login or cart lines, the badge here is invisible rather than gone.
        assertEquals(View.INVISIBLE, category.mSearchBar.mCount.getVisibility());
    }

    @Test
    public void storeTabPicksAMallAndShowsItsPage() throws Exception {
        MainFragment main = openMain();
        showTab(main, MainFragment.TAB_STORE);
        StoreFragment store = (StoreFragment) main.fragments[MainFragment.TAB_STORE];
        // The mall list loads from the backend, so the test waits until the store fragment has a
        // web fragment with a web view.
        waitFor(() -> store.webFragment != null && store.webFragment.mWebView != null);
        assertEquals("城西店", store.mSearchBar.mHomeType.getText().toString());
        // Mall pages are served by TestBackend on its local port, so the expected URLs are built
        // from it.
        String base = "http://127.0.0.1:" + server.getPort() + "/";
        assertEquals(base + "pages/mall_s01.html?sid=101", loadedUrl(store.webFragment));

        store.mSearchBar.mMenuToggle.performClick();
        GridView malls = store.mallDialog.mGridView;
        // Clicks the second mall in the picker's grid, position 1; the name, the page and the
        // dialog all follow the choice.
        malls.performItemClick(malls.getChildAt(1), 1, 1);
        assertEquals("城东店", store.mSearchBar.mHomeType.getText().toString());
        assertEquals(base + "pages/mall_s02.html?sid=102", loadedUrl(store.webFragment));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the search box shows beside the mall name and searches within the picked mall
        assertTrue(store.mSearchBar.mSearchContainer.isShown());
        // A positive width means the search box was laid out beside the mall name, not just marked
        // visible.
        assertTrue(store.mSearchBar.mSearchContainer.getWidth() > 0);
        store.mSearchBar.mSearchContainer.performClick();
        Intent search = shadowOf(main.getActivity()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The picked mall travels in the mall extra.
        assertNotNull(search.getParcelableExtra("mall"));
    }

    @Test
    public void storeTabShowsAnErrorViewAndRetries() throws Exception {
        // Removing malls from the seed makes the store fall back to its error view; the array is
        // kept to put back later.
        JsonArray malls = server.state.seed.remove("malls").getAsJsonArray();
        MainFragment main = openMain();
        showTab(main, MainFragment.TAB_STORE);
        StoreFragment store = (StoreFragment) main.fragments[MainFragment.TAB_STORE];
        waitFor(() -> store.errorView != null);
        assertEquals(View.VISIBLE, store.errorView.getVisibility());
        // No web fragment is made while the error view is shown.
        assertNull(store.webFragment);

        server.state.seed.add("malls", malls);
        // Tapping error_layout retries after the malls are restored, and the first mall loads
        // again.
        store.errorView.findViewById(com.beltatro.android_m.R.id.error_layout).performClick();
        waitFor(() -> store.webFragment != null);
        assertEquals(View.GONE, store.errorView.getVisibility());
        assertEquals("城西店", store.mSearchBar.mHomeType.getText().toString());
    }
}
