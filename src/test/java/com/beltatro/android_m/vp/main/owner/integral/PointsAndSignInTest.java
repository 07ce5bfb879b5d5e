/*
 * Runs the member's points screens against the backend: the daily sign-in with streak, reward and
 * rules, the sign-in records, the points history with paging and pull gestures, and exchanging
 * points for coupons. setUp turns ButterKnife's click flag back on, starts the backend, logs in
 * member 10001 and keeps that member's JSON record for point checks. sign writes sign-in records
 * into the backend's list directly, so a test sets up a streak before any screen opens. startSign,
 * startHistory and next open screens from the intents the previous screen really started, settle
 * waits for the UI to reach a condition, and exchange taps a coupon and confirms its dialog.
 */
package com.beltatro.android_m.vp.main.owner.integral;

import static backend.TestBackend.settle;
import static backend.TestBackend.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.BackendServer;
import backend.TestBackend;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.owner.integral2coupon.CouponDialog;
import com.beltatro.android_m.vp.main.owner.integral2coupon.IntegralToCoupon;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The daily sign-in with its streak, reward and rules; the sign-in records; the points
 * history; points exchanged for coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsAndSignInTest {
    /**
     * Set again in setUp before each test.
     */
    private BackendServer server;
    private Application app;
    /**
     * The member's stored record; assertions read points from it after screen actions, expecting
     * the server to update it in place.
     */
    private JsonObject member;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Butterknife takes clicks again only on the frame after one; a test that ended on a
        // click left that frame unrun.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        server = TestBackend.start();
        TestBackend.logIn("10001");
        app = RuntimeEnvironment.getApplication();
        member = server.state.member("10001");
    }

    @Test
    public void signingInAddsAPointAndARecordAndASecondTapIsRefused() {
        SignActivity activity = startSign();
        // The member starts with 1280 points.
        assertEquals("1280", activity.integralTV.getText().toString());
        assertEquals("立即签到", activity.sign.getText().toString());

        activity.sign.performClick();
        // Day 1 of a streak gives one point, so 1280 becomes 1281.
        settle(() -> "1281".equals(activity.integralTV.getText().toString()));
        assertEquals(1281, member.get("nowPoint").getAsInt());
        assertEquals("1281", activity.integralTV.getText().toString());
        assertEquals("已签到", activity.sign.getText().toString());
        JsonArray signs = server.state.list("signs");
        assertEquals(1, signs.size());
        // A sign-in's day is stored as today's ISO date.
        assertEquals(LocalDate.now().toString(), signs.get(0).getAsJsonObject().get("day").getAsString());

        activity.sign.performClick();
        settle(() -> true);
        // Today already has a sign-in, so the second tap is refused and no record is added.
        assertEquals("今日已经签过到了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, signs.size());
    }

    @Test
    public void theThirdDayOfAStreakGivesThePointsAndTheCouponInAPopup() {
        // A sign-in two days ago (streak day 1) and yesterday (day 2) makes today's tap day 3.
        sign(2, 1);
        sign(1, 2);
        SignActivity activity = startSign();
        // Counted first, so the reward is the entry at this index afterwards.
        int coupons = server.state.list("memberCoupons").size();

        activity.sign.performClick();
        settle(() -> shadowOf(app).getLatestPopupWindow() != null);
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("已连续签到3天", text(popup, R.id.id_title));
        assertEquals("+3积分", text(popup, R.id.id_point));
        assertEquals("¥50  满300减50元", text(popup, R.id.id_coupon_price));
        // Day 3 gives 3 points: 1280 + 3 = 1283, together with coupon Q01.
        assertEquals(1283, member.get("nowPoint").getAsInt());
        JsonObject reward = server.state.list("memberCoupons").get(coupons).getAsJsonObject();
        assertEquals("Q01", reward.get("couponSid").getAsString());
        assertEquals("10001", reward.get("memberSid").getAsString());
    }

    @Test
    public void theRulesPopupShowsTheServersRules() {
        SignActivity activity = startSign();
        activity.findViewById(R.id.sign_rule).performClick();
        // popupWindow is assigned once the rules have arrived and the popup is built.
        settle(() -> activity.popupWindow != null);
        PopupWindow rules = activity.popupWindow;
        assertTrue(rules.isShowing());
        assertTrue(text(rules.getContentView(), R.id.tv_content).startsWith("每日签到可获得积分"));
        assertTrue(text(rules.getContentView(), R.id.tv_content).contains("每天只能签到一次"));
        rules.getContentView().findViewById(R.id.id_sign_rule_close).performClick();
        assertTrue(!rules.isShowing());
    }

    @Test
    public void theSignInRecordsListTheStreakPointsAndCoupon() {
        sign(2, 1);
        sign(1, 2);
        // Only today's record carries a coupon value, which the records list shows as one coupon.
        sign(0, 3).addProperty("couponValue", 50);
        SignActivity sign = startSign();
        sign.findViewById(R.id.li_check).performClick();
        SignRecordActivity records = next(sign, SignRecordActivity.class);
        // Records run newest first: row 0 is today's day-3 streak, row 2 the day-1 sign-in two
        // days ago.
        settle(() -> records.recordRecycleView.getChildCount() == 3);
        List<String> texts = texts(records.recordRecycleView.getChildAt(0));
        assertTrue(texts.contains("连续签到3天"));
        assertTrue(texts.contains("积分+3"));
        assertTrue(texts.contains("优惠券X1"));
        assertTrue(texts(records.recordRecycleView.getChildAt(2)).contains("连续签到1天"));
    }

    @Test
    public void theSignInRecordsShowTheNextPageAtTheEnd() {
        // daysAgo 0 gets streak 1 and daysAgo 100 gets streak 101, so the oldest record carries
        // the largest streak.
        for (int daysAgo = 0; daysAgo <= 100; daysAgo++) {
            sign(daysAgo, daysAgo + 1);
        }
        SignActivity sign = startSign();
        sign.findViewById(R.id.li_check).performClick();
        SignRecordActivity records = next(sign, SignRecordActivity.class);
        RecyclerView list = records.recordRecycleView;
        settle(() -> records.adapter != null);
        // The first page holds 100 of the 101 sign-ins; the end of it asks for the oldest one.
        list.scrollBy(0, 100000);
        settle(() -> records.adapter.items.size() == 101);
        // Scrolls again so the row just loaded is laid out at the bottom.
        list.scrollBy(0, 100000);
        settle(() -> true);
        assertTrue(texts(list.getChildAt(list.getChildCount() - 1)).contains("连续签到101天"));
    }

    @Test
    public void thePointsHistoryShowsThePointsAndLoadsTheNextPage() {
        IntegralRecoedActivity history = startHistory();
        RecyclerView list = history.integralRecoedRV;
        // Child 0 is the header showing the current points.
        assertEquals("1280", text(list.getChildAt(0), R.id.integral_record_tv));
        assertTrue(texts(list).contains("购物订单O20240201001获得积分"));
        // The header and the first ten of the member's eleven records.
        assertEquals(11, history.adapter.getItemCount());

        list.scrollBy(0, 5000);
        // The next page adds the eleventh record: header plus 11 rows is 12 items.
        settle(() -> history.adapter.getItemCount() == 12);
        assertEquals(12, history.adapter.getItemCount());
        list.scrollBy(0, 5000);
        settle(() -> true);
        assertTrue(texts(list).contains("注册赠送积分"));
        // Two pages have been loaded.
        assertEquals(2, history.pageIndex);
    }

    @Test
    public void aPullTakenBackInTheSameGestureScrollsThePointsHistory() {
        IntegralRecoedActivity history = startHistory();
        // Down, a short pull, back up past the top, then on up to scroll the list.
        float[] ys = {300, 330, 260, 220, 120, 20};
        // Events 16 ms apart at x = 100: a 30-pixel pull down, then back up past the starting
        // point and on up by 280 pixels in all.
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(0, i * 16, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, ys[i], 0);
            history.mPtrLayout.dispatchTouchEvent(e);
            e.recycle();
        }
        // currentPosY back at 0 means the pull header ended closed, and canScrollVertically(-1)
        // means the list itself moved away from its top.
        assertEquals(0, history.mPtrLayout.indicator.currentPosY);
        assertTrue(history.integralRecoedRV.canScrollVertically(-1));
    }

    @Test
    public void pointsBuyACouponAndTooFewPointsShowTheMessage() {
        IntegralToCoupon activity = Robolectric.buildActivity(IntegralToCoupon.class, new Intent(app, IntegralToCoupon.class)).setup().get();
        // The exchange tab lists two coupons once loaded.
        settle(() -> activity.tab2Fragment != null && activity.tab2Fragment.coupons.size() == 2);
        RecyclerView list = activity.findViewById(R.id.recycler_content);
        // Counted first, so the new coupon is the entry at this index.
        int coupons = server.state.list("memberCoupons").size();

        exchange(activity, list.getChildAt(0));
        // String.valueOf turns a missing toast into the text "null", so the check runs before any
        // toast exists.
        settle(() -> "领取成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("领取成功！", ShadowToast.getTextOfLatestToast());
        // The first coupon costs 200 points: 1280 - 200 = 1080.
        assertEquals(1080, member.get("nowPoint").getAsInt());
        assertEquals("Q01", server.state.list("memberCoupons").get(coupons).getAsJsonObject().get("couponSid").getAsString());

        // The 2000-point coupon.
        exchange(activity, list.getChildAt(1));
        settle(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("积分不足"));
        // 1080 points are less than the 2000 needed, so the exchange is refused and points and
        // coupons stay unchanged.
        assertEquals("积分不足，兑换需要2000积分", ShadowToast.getTextOfLatestToast());
        assertEquals(1080, member.get("nowPoint").getAsInt());
        assertEquals(coupons + 1, server.state.list("memberCoupons").size());
    }

    @Test
    public void theExchangeDialogClosesWhenTheScreenIsRecreated() {
        ActivityController<IntegralToCoupon> controller = Robolectric.buildActivity(IntegralToCoupon.class, new Intent(app, IntegralToCoupon.class)).setup();
        IntegralToCoupon activity = controller.get();
        settle(() -> activity.tab2Fragment != null && activity.tab2Fragment.coupons.size() == 2);
        ((RecyclerView) activity.findViewById(R.id.recycler_content)).getChildAt(0).performClick();
        settle(() -> true);

        // A rotation: the fragment manager brings the dialog back without its coupon.
        controller.recreate();
        settle(() -> true);
        // Searches each page's child fragments, where the exchange dialog lives, for a restored
        // CouponDialog.
        for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            for (Fragment shown : page.getChildFragmentManager().getFragments()) {
                assertFalse(shown instanceof CouponDialog);
            }
        }
    }

    /** Taps the coupon and confirms it in the exchange dialog. */
    private static void exchange(IntegralToCoupon activity, View coupon) {
        coupon.performClick();
        settle(() -> true);
        // The dialog is expected as the first child fragment of the exchange tab.
        CouponDialog dialog = (CouponDialog) activity.tab2Fragment.getChildFragmentManager().getFragments().get(0);
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
    }

    /** A sign-in of the member days ago, the day of the streak it made. */
    private JsonObject sign(int daysAgo, int lastTimes) {
        JsonObject sign = new JsonObject();
        sign.addProperty("memberSid", "10001");
        sign.addProperty("day", LocalDate.now().minusDays(daysAgo).toString());
        sign.addProperty("createTime", LocalDate.now().minusDays(daysAgo) + " 09:00:00");
        sign.addProperty("lastTimes", lastTimes);
        // Points are capped at 3: streak day 1 gives 1, day 2 gives 2, day 3 and later give 3.
        sign.addProperty("point", Math.min(lastTimes, 3));
        // No coupon by default; callers can change the returned record.
        sign.addProperty("couponValue", 0);
        server.state.list("signs").add(sign);
        return sign;
    }

    /** Starts the sign-in screen as the owner tab does. */
    private SignActivity startSign() {
        SignActivity activity = Robolectric.buildActivity(SignActivity.class, new Intent(app, SignActivity.class)).setup().get();
        // Waits for the records list and for the points text, which stays empty until the member's
        // points load.
        settle(() -> activity.signRecycleView.getAdapter() != null && !"".equals(activity.integralTV.getText().toString()));
        return activity;
    }

    private IntegralRecoedActivity startHistory() {
        SignActivity sign = startSign();
        // Tapping the points opens the points history.
        sign.integralTV.performClick();
        IntegralRecoedActivity history = next(sign, IntegralRecoedActivity.class);
        settle(() -> history.adapter != null);
        return history;
    }

    /**
     * Takes the intent the screen started, checks it targets the expected class and builds that
     * screen from it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(View root, int id) {
        // Assumes the view with that id is a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
