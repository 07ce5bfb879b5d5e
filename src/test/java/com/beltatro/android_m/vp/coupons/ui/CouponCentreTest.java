/*
 * Runs the coupon screens against the local test backend as member 10001. It covers the held
 * coupons by tab, the QR and bar code dialog, the used and expired history, claiming and
 * exchanging in the coupon centre, screens being recreated, and choosing coupons on the order
 * screen. Screens open the way the app opens them: an ActivityNavigator call records an intent,
 * and start builds the activity from it. Dialog fragments are found by walking fragment managers,
 * and rows by their visible text, so the assertions depend on the exact strings the screens show.
 */
package com.beltatro.android_m.vp.coupons.ui;

import static backend.TestBackend.settle;
import static backend.TestBackend.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.shop.ui.ActivityNavigator;
import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.BaseDialogFragment;
import com.beltatro.android_m.vp.coupon.CouponActivity;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsFragment;
import com.beltatro.android_m.vp.coupons.ui.get.StatementDialog;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainActivity;
import com.beltatro.android_m.vp.coupons.ui.my.ShowCouponsDialog;
import com.beltatro.android_m.vp.coupons.ui.order.SelectCouponsDialog;
import com.beltatro.android_m.vp.n_order.OrderActivity;
import com.beltatro.android_m.vp.n_order.entity.RequestOrderInfo;
import com.beltatro.android_m.vp.n_order.entity.RequestProductsBean;
import com.baoyz.pg.PG;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The coupon centre: the member's coupons by tab, the code shown to staff, the history,
 * claiming and exchanging in the centre, picking coupons at checkout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CouponCentreTest {
    /**
     * A new backend is started for each test in setUp; tests edit and read its state lists
     * directly.
     */
    private BackendServer server;
    /**
     * The application is the context for navigator calls and the source of the recorded started
     * intents.
     */
    private Application app;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Butterknife takes clicks again only on the frame after one; a test that ended on a
        // click left that frame unrun.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is static, so set(null, true) re-enables clicks for every listener; without it
        // the first click of a test could be ignored.
        enabled.setAccessible(true);
        enabled.set(null, true);
        server = TestBackend.start();
        TestBackend.logIn("10001");
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void myCouponsListTheMembersUsableCouponsAndTheMenuMovesThePager() {
        ActivityNavigator.openMyCouponsActivity(app);
        MyCouponsMainActivity activity = start(MyCouponsMainActivity.class);
        // texts gives the strings shown under the view, so a coupon's title appears once for each
        // listed card.
        List<String> texts = texts(activity.getWindow().getDecorView());
        // Q03 held and usable; the used Q01 and the expired Q03 are not listed.
        assertEquals(1, Collections.frequency(texts, "青禾满200减20"));
        assertTrue(texts.contains("全部(1)"));
        assertTrue(texts.contains("商家券(1)"));

        activity.findViewById(R.id.ll_menu).performClick();
        // The menu list needs time to lay out, so the test waits for four rows; the fourth row, at
        // index 3, maps to pager page 3.
        settle(() -> activity.rvMenus.getChildCount() == 4);
        assertEquals(View.VISIBLE, activity.flMenus.getVisibility());
        activity.rvMenus.getChildAt(3).performClick();
        assertEquals(3, activity.vpCoupons.getCurrentItem());
        assertEquals(View.GONE, activity.flMenus.getVisibility());
    }

    @Test
    public void myCouponsKeepTheUsableListWhenTheScreenIsRecreated() {
        ActivityNavigator.openMyCouponsActivity(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // A controller is kept, not just the activity, so that recreate can be called on it later.
        ActivityController<MyCouponsMainActivity> controller = Robolectric.buildActivity(MyCouponsMainActivity.class, intent).setup();
        settle(() -> texts(controller.get().vpCoupons).contains("青禾满200减20"));

        controller.recreate();
        // recreate replaces the activity instance, so it is fetched from the controller again
        // instead of reusing the earlier reference.
        MyCouponsMainActivity activity = controller.get();
        settle(() -> texts(activity.vpCoupons).contains("青禾满200减20"));
        // Still the usable Q03 alone: not the used Q01 nor the expired Q03.
        assertFalse(texts(activity.vpCoupons).contains("满300减50"));
        assertEquals(1, Collections.frequency(texts(activity.vpCoupons), "青禾满200减20"));
    }

    @Test
    public void aQrCouponShowsItsCodeToStaffAndSwitchesToTheBarCode() {
        ActivityNavigator.openMyCouponsActivity(app);
        MyCouponsMainActivity activity = start(MyCouponsMainActivity.class);
        ((View) findByText(activity.getWindow().getDecorView(), "查看二维码").getParent()).performClick();
        // The dialog is looked up after a click on the label's parent, not on the label itself.
        ShowCouponsDialog dialog = dialog(activity, ShowCouponsDialog.class);
        assertNotNull(dialog);
        // The QR image is drawn after the dialog opens, so the test waits until the image view has
        // a drawable.
        settle(() -> dialog.ivShowCouponsUseQr.getDrawable() != null);
        assertEquals("验证码：836512", dialog.tvCouponsSn.getText().toString());
        assertEquals("请向店员出示二维码", dialog.tv_show_coupons_use_hint.getText().toString());
        assertFalse(dialog.ivShowCouponsUseQr.isSelected());
        assertTrue(((BitmapDrawable) dialog.ivShowCouponsUseQr.getDrawable()).getBitmap() != null);

        // Tapping the image makes it selected, and the hint then switches to the bar code text.
        dialog.ivShowCouponsUseQr.performClick();
        settle(() -> "请向店员出示条形码".equals(dialog.tv_show_coupons_use_hint.getText().toString()));
        assertTrue(dialog.ivShowCouponsUseQr.isSelected());
        assertEquals("请向店员出示条形码", dialog.tv_show_coupons_use_hint.getText().toString());
    }

    @Test
    public void historyPagesListUsedAndExpiredCoupons() {
        ActivityNavigator.openMyCouponsActivity(app);
        MyCouponsMainActivity coupons = start(MyCouponsMainActivity.class);
        // The title bar's right button starts the history screen; start then builds it from that
        // recorded intent.
        coupons.titleBar.findViewById(R.id.right_btn).performClick();
        TabTitleBaseActivity<?> history = start(com.beltatro.android_m.vp.coupons.ui.history.HistoryActivity.class);
        assertEquals("已使用", history.tlMenus.getTabAt(0).getText().toString());
        assertEquals("已过期", history.tlMenus.getTabAt(1).getText().toString());
        // The used Q01 on the first page, the Q03 that ran out on the second.
        assertTrue(texts(history.vpCoupons).contains("满300减50"));
        assertFalse(texts(history.vpCoupons).contains("青禾满200减20"));
        // Selecting the second tab moves the pager, and the wait lets that page's list appear
        // before the check.
        history.tlMenus.getTabAt(1).select();
        settle(() -> texts(history.vpCoupons).contains("青禾满200减20"));
        assertTrue(texts(history.vpCoupons).contains("青禾满200减20"));
    }

    @Test
    public void claimingInTheCentreAddsTheCouponAndNoneLeftShowsTheCodesMessage() {
        ActivityNavigator.openCouponsGetPage(app);
        FragmentActivity activity = start(com.beltatro.android_m.vp.coupons.ui.get.GetCouponsActivity.class);
        GetCouponsFragment shopping = (GetCouponsFragment) page(activity, 0);
        settle(() -> shopping.rvCoupons.getChildCount() > 0);
        // This is the count before claiming, so the new coupon is expected at this index, the end
        // of the list.
        int held = server.state.list("memberCoupons").size();

        claim(shopping);
        settle(() -> server.state.list("memberCoupons").size() > held);
        settle(() -> "领取成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        JsonObject claimed = server.state.list("memberCoupons").get(held).getAsJsonObject();
        assertEquals("Q01", claimed.get("couponSid").getAsString());
        assertEquals("10001", claimed.get("memberSid").getAsString());

        // The brand page's coupon ran out after its list was shown.
        GetCouponsFragment brand = (GetCouponsFragment) page(activity, 1);
        settle(() -> brand.rvCoupons.getChildCount() > 0);
        // Stock is set to 0 only after the list is on screen, so the app still offers the coupon
        // and the refusal has to come from the server.
        server.state.find(server.state.list("coupons"), "couponSid", "Q02").addProperty("stock", 0);
        claim(brand);
        settle(() -> "优惠券已领完".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("优惠券已领完", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCentresStatementKeepsItsTextWhenTheScreenIsRecreated() {
        ActivityNavigator.openCouponsGetPage(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<com.beltatro.android_m.vp.coupons.ui.get.GetCouponsActivity> controller =
                Robolectric.buildActivity(com.beltatro.android_m.vp.coupons.ui.get.GetCouponsActivity.class, intent).setup();
        controller.get().titleBar.findViewById(R.id.right_btn).performClick();
        // The statement's title and content are captured before recreation so they can be compared
        // with the restored dialog.
        StatementDialog shown = dialog(controller.get(), StatementDialog.class);
        String title = shown.tvStatementTitle.getText().toString();
        String content = shown.tvStatementContent.getText().toString();

        controller.recreate();
        // The fragment manager restores the dialog into the new activity, so it is looked up again
        // there.
        StatementDialog dialog = dialog(controller.get(), StatementDialog.class);
        assertEquals(title, dialog.tvStatementTitle.getText().toString());
        assertEquals(content, dialog.tvStatementContent.getText().toString());
    }

    @Test
    public void exchangingForPointsTakesThePointsAndTooFewPointsShowsTheMessage() {
        ActivityNavigator.openCouponsGetPage(app);
        FragmentActivity activity = start(com.beltatro.android_m.vp.coupons.ui.get.GetCouponsActivity.class);
        GetCouponsFragment brand = (GetCouponsFragment) page(activity, 1);
        settle(() -> brand.rvCoupons.getChildCount() > 0);
        JsonObject member = server.state.member("10001");
        // Worked points: with 100 points the 500-point exchange is refused and the balance stays
        // 100; with 1280, one exchange leaves 1280 − 500 = 780.
        member.addProperty("nowPoint", 100);

        claim(brand);
        settle(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("积分不足"));
        assertEquals("积分不足，兑换需要500积分", ShadowToast.getTextOfLatestToast());
        assertEquals(100, member.get("nowPoint").getAsInt());

        member.addProperty("nowPoint", 1280);
        claim(brand);
        settle(() -> "兑换成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(780, member.get("nowPoint").getAsInt());
    }

    @Test
    public void checkoutRecommendsTheBestCouponsAndAPickDropsTheOneItDoesNotStackWith() {
        // The member holds three coupons the coat reaches.
        for (String kind : new String[] {"Q01", "Q02", "Q04"}) {
            TestBackend.hold("10001", kind);
        }
        List<RequestProductsBean> products = new ArrayList<>();
        products.add(RequestProductsBean.createProduct("1001101", "1001", "1001101", "201", "101", "11", "3101", 1, 0, null));
        // PG.convertParcelable turns the order request into a Parcelable so it can travel as the
        // requestBody extra.
        Intent intent = new Intent(app, OrderActivity.class)
                .putExtra("requestBody", PG.convertParcelable(RequestOrderInfo.createOrder(1, "10001", "101", 0, products)));
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        // The tall h2000dp screen lets the order list lay out more than ten rows at once, which
        // puts the coupon row among the RecyclerView's children.
        settle(() -> order.rvOrder.getChildCount() > 10);
        // row returns the direct child of the list whose subtree shows the text, so the coupon row
        // is found by its count label.
        row(order.rvOrder, "3 张可用").performClick();
        SelectCouponsDialog dialog = dialog(order, SelectCouponsDialog.class);
        View root = dialog.getDialog().getWindow().getDecorView();
        // The dialog's list appears after the dialog opens, so the wait checks both that the list
        // exists and that it has three rows.
        settle(() -> root.findViewById(R.id.rv_select_coupons_list) != null
                && ((RecyclerView) root.findViewById(R.id.rv_select_coupons_list)).getChildCount() == 3);
        assertEquals("可用优惠券(3)", dialog.tlCoupons.getTabAt(0).getText().toString());
        // The three coupons are of one kind: the most valuable, 100, is recommended alone.
        assertEquals("已选中推荐优惠券1张，共抵扣", ((TextView) root.findViewById(R.id.tv_coupons_apply_count)).getText().toString());
        assertEquals("¥ 100", ((TextView) root.findViewById(R.id.tv_discount_amount)).getText().toString());

        RecyclerView list = root.findViewById(R.id.rv_select_coupons_list);
        // Picking the 50 coupon drops the recommended 100 one, so the discount becomes 50; the
        // recommend button then restores 100.
        row(list, "满300减50").performClick();
        assertEquals("¥ 50", ((TextView) root.findViewById(R.id.tv_discount_amount)).getText().toString());
        root.findViewById(R.id.btn_recommend_use).performClick();
        assertEquals("¥ 100", ((TextView) root.findViewById(R.id.tv_discount_amount)).getText().toString());
    }

    @Test
    public void theCouponPickerClosesWhenTheCheckoutIsRecreated() {
        TestBackend.hold("10001", "Q01");
        List<RequestProductsBean> products = new ArrayList<>();
        products.add(RequestProductsBean.createProduct("1001101", "1001", "1001101", "201", "101", "11", "3101", 1, 0, null));
        Intent intent = new Intent(app, OrderActivity.class)
                .putExtra("requestBody", PG.convertParcelable(RequestOrderInfo.createOrder(1, "10001", "101", 0, products)));
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class, intent).setup();
        OrderActivity order = controller.get();
        settle(() -> order.rvOrder.getChildCount() > 10);
        row(order.rvOrder, "1 张可用").performClick();
        assertNotNull(dialog(order, SelectCouponsDialog.class));

        // A rotation: the fragment manager brings the picker back without its coupons.
        controller.recreate();
        assertNull(dialog(controller.get(), SelectCouponsDialog.class));
    }

    @Test
    public void couponActivityOpensFromItsIntentWithThePromotePage() {
        // Type 1 must lead the screen to add a page fragment tagged "1", which the test then
        // checks is added.
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class,
                new Intent(app, CouponActivity.class).putExtra(CouponActivity.EXTRA_COUPON_TYPE, 1)).setup().get();
        settle(() -> true);
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("1");
        assertNotNull(page);
        assertTrue(page.isAdded());
        // Tapping the title's back view must finish the activity.
        activity.findViewById(R.id.titleBack).performClick();
        settle(() -> true);
        assertTrue(activity.isFinishing());
    }

    /** Opens the coupon of the page's first row and confirms it in GetCouponsDialog. */
    private void claim(GetCouponsFragment page) {
        ((ViewGroup) page.rvCoupons.getChildAt(0)).findViewById(R.id.card_action).performClick();
        // Only the page's first row is ever clicked. The confirm dialog is then looked up under
        // the page's own child fragments as any BaseDialogFragment.
        BaseDialogFragment confirm = dialog(page, BaseDialogFragment.class);
        // btn_event is looked up in the confirm dialog's own view and clicked to confirm.
        confirm.getDialog().findViewById(R.id.btn_event).performClick();
    }

    private Fragment page(FragmentActivity activity, int index) {
        TabTitleBaseActivity<?> tabs = (TabTitleBaseActivity<?>) activity;
        // Moves to the page without animation, then settles so the page can start before it is
        // used.
        tabs.vpCoupons.setCurrentItem(index, false);
        settle(() -> true);
        // Returns whatever the FragmentPagerAdapter's getItem gives for the index; the cast needs
        // the pager's adapter to be of that type.
        return ((android.support.v4.app.FragmentPagerAdapter) tabs.vpCoupons.getAdapter()).getItem(index);
    }

    /** Starts the screen from the intent the program started last. */
    private <T extends Activity> T start(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Falls back to a plain intent for the type when no start was recorded, as for screens
        // that are opened directly.
        T activity = Robolectric.buildActivity(type, intent == null ? new Intent(app, type) : intent).setup().get();
        // The condition passed here is never true, so the wait cannot end early on it.
        settle(() -> false);
        return activity;
    }

    /** The dialog fragment of the type shown by the host or one of its fragments. */
    private static <T> T dialog(Object host, Class<T> type) {
        // Settles first so that dialogs shown by pending work are already in the fragment manager.
        settle(() -> true);
        // An activity is searched through its support fragment manager, and any other host as a
        // Fragment through its child manager; a host of another type fails the cast.
        FragmentManager fm = host instanceof FragmentActivity ? ((FragmentActivity) host).getSupportFragmentManager() : ((Fragment) host).getChildFragmentManager();
        for (Fragment f : fm.getFragments()) {
            // The search is depth first: each fragment is checked itself, then searched through
            // its own children, and the first match wins.
            T found = type.isInstance(f) ? type.cast(f) : dialog(f, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findByText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static View findByText(View view, String text) {
        // Matches the whole string exactly in pre-order, so a view is tested before its children
        // and the first match in layout order is returned; null comes back when none matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
