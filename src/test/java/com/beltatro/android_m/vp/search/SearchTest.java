/*
 * Drives the search screen under Robolectric against the test backend and checks what it shows,
 * stores and reports. Each test opens SearchActivity through `open`. Some tests then type and
 * submit through `search`; others pass a keyword or category extra that starts the search by
 * itself. The tests then read the result and history fragments' adapters. Backend replies arrive
 * off the main thread, so assertions come after `waitFor`, which alternates real sleeps with
 * main-looper time. `EntityStoreImpl` is static and outlives a test's application, so `setUp`
 * closes any store left open before the next test reads records.
 */
package com.beltatro.android_m.vp.search;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.db.local.EntityStoreImpl;
import backend.BackendServer;
import backend.TestBackend;
import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.WebViewActivity;
import com.beltatro.android_m.widget.dialog.NormalDialog;
import com.beltatro.android_m.widget.dialog.SortGoodsDialog;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Kept so tests can read `server.state`, such as the click reports the backend received.
     */
    BackendServer server;
    Application app;

    @Before
    public void setUp() {
        // Started before any screen is built, so the first request of the activity already reaches
        // the test backend.
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // the store of an earlier test's application
        if (EntityStoreImpl.instance != null) {
            EntityStoreImpl.instance.close();
        }
    }

    /**
     * Polls up to 250 times, at most about 5 s of real sleep plus 5 s of looper time. It returns
     * quietly when time runs out, so the assertion after it reports the failure.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            // The real sleep lets background request threads progress. The looper advance then
            // runs the callbacks they posted to the main thread.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static SearchFragment open(Intent intent) {
        // `setup()` runs the lifecycle through resume, which adds the search fragment.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // Idling commits the fragment transactions posted during setup; otherwise `getFragments()`
        // could still be empty. The search fragment is expected to be the first one listed.
        shadowOf(Looper.getMainLooper()).idle();
        return (SearchFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** Types the keyword and presses the keyboard's search key; waits for the first page. */
    static SearchResultFragment search(SearchFragment search, String keyword) throws InterruptedException {
        // Only an IME search action submits the search; setting the text alone only shows
        // suggestions, as the first test relies on.
        search.searchEditText.setText(keyword);
        search.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Each link is null-checked in order, so polling does not throw while the result fragment
        // or its adapter is still being created.
        waitFor(() -> search.resultFragment != null && search.resultFragment.productAdapter != null
                && search.resultFragment.productAdapter.getCount() > 0);
        return search.resultFragment;
    }

    /**
     * Reads the product names in adapter order; the sort test uses it to check which product comes
     * first.
     */
    static List<String> names(SearchResultFragment result) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < result.productAdapter.getCount(); i++) {
            names.add(result.productAdapter.getItem(i).getProductName());
        }
        return names;
    }

    @Test
    public void typedKeywordSuggestsSearchesAndIsKeptInHistoryUntilCleared() throws Exception {
        SearchFragment search = open(new Intent(app, SearchActivity.class));
        SearchHistoryFragment history = search.historyFragment;
        // Text is set without submitting, so only the suggestion list is asked for; the typed
        // keyword is expected as the first suggestion.
        search.searchEditText.setText("青禾");
        waitFor(() -> history.hotAdapter != null && history.hotAdapter.getCount() > 0);
        assertEquals(View.VISIBLE, history.mC.getVisibility());
        assertEquals("青禾", history.hotAdapter.getItem(0).getKeyword());

        SearchResultFragment result = search(search, "青禾");
        // A keyword with matches gets its four products and no header; the header only appears
        // when nothing is found, as a later test shows.
        assertEquals(4, result.productAdapter.getCount());
        assertEquals(0, result.productAdapter.getHeaderCount());
        // The history list refreshes asynchronously after the search, so the test waits for it
        // before reading its first entry.
        waitFor(() -> history.historyAdapter.getCount() > 0);
        assertEquals("青禾", history.historyAdapter.getItem(0).getKeyword());
        // A goods search must not write to the separate talent history.
        assertTrue(EntityStoreImpl.getInstance(app).loadTalentSearchRecords().isEmpty());

        // a tapped result opens the goods detail page and reports the click
        result.mRecyclerView.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap started an activity instead of changing fragments, so the intent is read from
        // the shadow application.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        // `+ ""` turns the numeric sid into text so the detail URL can be searched for it.
        assertTrue(detail.getStringExtra("url").contains(result.productAdapter.getItem(0).getProductSid() + ""));
        // The click report is sent in the background. After it arrives the count must be exactly
        // one, so a single tap is reported once.
        waitFor(() -> !server.state.searchBehaviors.isEmpty());
        assertEquals(1, server.state.searchBehaviors.size());
        // Deleting history asks for confirmation first. The dialog's right button confirms, and
        // both the list and the stored records must then be empty.
        history.mDelete.performClick();
        NormalDialog dialog = (NormalDialog) ShadowDialog.getLatestDialog();
        dialog.tv_btn_right.performClick();
        assertEquals(0, history.historyAdapter.getCount());
        assertTrue(EntityStoreImpl.getInstance(app).loadSearchRecords().isEmpty());
    }

    @Test
    public void blankKeywordSearchesNothing() throws Exception {
        SearchFragment search = open(new Intent(app, SearchActivity.class));
        // Whitespace-only input counts as blank. Submitting it must create no result fragment and
        // store no record.
        search.searchEditText.setText("   ");
        search.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A plain idle is enough here because nothing should be requested; waiting for a result
        // would only time out.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(search.resultFragment);
        assertTrue(EntityStoreImpl.getInstance(app).loadSearchRecords().isEmpty());
    }

    @Test
    public void talentSearchKeepsItsOwnHistory() throws Exception {
        // The "talent" extra switches the screen to searching people, which shows in the changed
        // hint.
        SearchFragment search = open(new Intent(app, SearchActivity.class).putExtra("talent", "1"));
        assertEquals("搜索导购、达人", search.searchEditText.getHint().toString());
        search.searchEditText.setText("小梅");
        search.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        // The talent adapter exists right after submission, before any reply, so idling the looper
        // is enough here.
        assertNotNull(search.resultFragment.talentAdapter);
        // The keyword lands only in the talent records, and the goods history stays empty.
        assertEquals("小梅", EntityStoreImpl.getInstance(app).loadTalentSearchRecords().get(0).getKeyword());
        assertTrue(EntityStoreImpl.getInstance(app).loadSearchRecords().isEmpty());
        waitFor(() -> search.historyFragment.historyAdapter.getCount() > 0);
        assertEquals("小梅", search.historyFragment.historyAdapter.getItem(0).getKeyword());
    }

    @Test
    public void priceSortsHighThenLowAndFilterNarrows() throws Exception {
        // A keyword extra makes the screen search at once, so the result fragment exists without
        // typing.
        SearchFragment search = open(new Intent(app, SearchActivity.class).putExtra("keyword", "简木"));
        SearchResultFragment result = search.resultFragment;
        // Waits for all five products and for the sort bar to have a selected sort before clicking
        // the sort buttons.
        waitFor(() -> result.productAdapter.getCount() == 5 && result.mSortGroupView.mSvSelected != null);

        // A first click on the price sort puts the down jacket first; a second click reverses it
        // and puts the shirt first.
        result.mSortGroupView.mSortView4.performClick();
        waitFor(() -> names(result).get(0).contains("羽绒服"));
        assertEquals("简木 连帽羽绒服", names(result).get(0));
        result.mSortGroupView.mSortView4.performClick();
        waitFor(() -> names(result).get(0).contains("衬衫"));
        assertEquals("简木 纯棉条纹衬衫", names(result).get(0));

        // the filter dialog: pick the mall 城东店 and confirm
        result.mSortGroupView.filterBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filter dialog is a child fragment of the result fragment and the only one there.
        SortGoodsDialog dialog = (SortGoodsDialog) result.getChildFragmentManager().getFragments().get(0);
        RecyclerView rows = dialog.rvSortBody;
        // Under Robolectric the list has no children until it is measured and laid out. A 600 by
        // 4000 area gives it room to bind every row, including the one with the wanted mall.
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 600, 4000);
        View row = findText(rows, "城东店");
        // Climbs from the matching TextView to the list's direct child, the item view that takes
        // the row's click.
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        row.performClick();
        dialog.getView().findViewById(R.id.tv_sure).performClick();
        // Confirming the filter reloads the list; the chosen mall leaves two of the five products.
        waitFor(() -> result.productAdapter.getCount() == 2);
        assertEquals(2, result.productAdapter.getCount());
    }

    @Test
    public void nothingFoundShowsRecommendedGoodsWithHeaderAndLoadsMore() throws Exception {
        SearchFragment search = open(new Intent(app, SearchActivity.class));
        // A keyword with no matches brings recommended goods with one header row instead of an
        // empty list.
        SearchResultFragment result = search(search, "不存在的商品");
        assertEquals(1, result.productAdapter.getHeaderCount());
        assertEquals(10, result.productAdapter.getCount());
        RecyclerView list = result.mRecyclerView.getRecyclerView();
        // `getItemCount()` counts every adapter position, header included, so minus one is the
        // last row. Scrolling there triggers loading the next page, which adds two items for a
        // total of 12.
        list.scrollToPosition(result.productAdapter.getItemCount() - 1);
        waitFor(() -> result.productAdapter.getCount() == 12);
        assertEquals(12, result.productAdapter.getCount());
    }

    @Test
    public void lastPageShowsTheNoMoreRow() throws Exception {
        SearchFragment search = open(new Intent(app, SearchActivity.class));
        SearchResultFragment result = search(search, "不存在的商品");
        RecyclerView list = result.mRecyclerView.getRecyclerView();
        list.scrollToPosition(result.productAdapter.getItemCount() - 1);
        waitFor(() -> result.productAdapter.getCount() == 12);
        // After the second page the list is scrolled to the end again, and the next load has
        // nothing more.
        list.scrollToPosition(result.productAdapter.getItemCount() - 1);
        waitFor(() -> result.productAdapter.footerState == RecyclerArrayAdapter.STATE_NO_MORE);
        // The footer only switches to its no-more view once it is bound again, so the list is
        // scrolled back to the end and idled before the text is searched for.
        list.scrollToPosition(result.productAdapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(list, "没有更多了"));
    }

    @Test
    public void categorySearchShowsTheCategorysGoods() throws Exception {
        // A category extra searches that category. Its name shows in the search box, but no search
        // record is stored for it.
        SearchFragment search = open(new Intent(app, SearchActivity.class).putExtra("categorySid", "女装"));
        SearchResultFragment result = search.resultFragment;
        waitFor(() -> result.productAdapter.getCount() > 0);
        assertEquals(5, result.productAdapter.getCount());
        assertEquals("女装", search.searchEditText.getText().toString());
        assertTrue(EntityStoreImpl.getInstance(app).loadSearchRecords().isEmpty());
    }

    /**
     * Searches the view tree depth first, checking a view before its children, and returns the
     * first TextView whose whole text equals `text`; null when none matches.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
