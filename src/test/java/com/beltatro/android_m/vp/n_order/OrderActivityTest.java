/*
 * Runs OrderActivity under Robolectric against the TestBackend server. Each test logs member 10001
 * in, opens the screen from a one-piece order request, and waits for the rows. It then clicks
 * rows, dialogs or the confirm button and checks both the rendered texts and the backend's JSON
 * state. start builds the screen and waits for it, dialog finds a shown fragment by type, and row
 * finds a list child by its text. The class-wide h2000dp qualifier makes the screen tall enough
 * that the RecyclerView lays out every row, so texts and row can see rows that a normal screen
 * would leave unbound.
 */
package com.beltatro.android_m.vp.n_order;

import static backend.TestBackend.settle;
import static backend.TestBackend.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import backend.BackendServer;
import backend.TestBackend;

import butterknife.internal.DebouncingOnClickListener;

import com.baoyz.pg.PG;
import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.vp.coupons.ui.order.SelectCouponsDialog;
import com.beltatro.android_m.vp.n_order.entity.RequestOrderInfo;
import com.beltatro.android_m.vp.n_order.entity.RequestProductsBean;
import com.beltatro.android_m.vp.pay.PayActivity;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The new checkout: OrderActivity started with the request the cart's
 * CreateOrderSubscriber puts under "requestBody".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderActivityTest {
    /**
     * Kept so tests can read what the client's calls wrote, through server.state lists such as
     * orders and memberCoupons.
     */
    private BackendServer server;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Butterknife takes clicks again only on the frame after one; a test that ended on a
        // click left that frame unrun.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private, so reflection must open it before the write.
        enabled.setAccessible(true);
        // The field is static, so the write targets null rather than an instance.
        enabled.set(null, true);
        // The backend is started before the login, and start returns the server whose state the
        // tests inspect.
        server = TestBackend.start();
        TestBackend.logIn("10001");
    }

    @Test
    public void thePreviewShowsAddressGoodsCouponsAndTotalAndAPickedCouponRePrices() {
        // Gives the member three more coupons, so the coupon row counts three usable ones.
        for (String kind : new String[] {"Q01", "Q02", "Q04"}) {
            TestBackend.hold("10001", kind);
        }
        OrderActivity activity = start("1001101");
        // Collects the text of every laid-out row, so the address, goods, promotion and coupon
        // count can all be checked at once.
        List<String> texts = texts(activity.rvOrder);
        assertTrue(texts.contains("林小梅"));
        assertTrue(texts.contains("广东省广州市天河区天河路100号锦华大厦1201"));
        assertTrue(texts.contains("简木 羊毛混纺双排扣大衣"));
        assertTrue(texts.contains("大衣满800减80"));
        assertTrue(texts.contains("3 张可用"));
        // 899 less the promotion's 80.
        assertEquals("819.00", activity.tv_money.getText().toString());

        // The row showing this label opens the coupon picker; row returns null if no laid-out
        // child shows it.
        row(activity.rvOrder, "优惠券").performClick();
        SelectCouponsDialog dialog = dialog(activity, SelectCouponsDialog.class);
        // The dialog's list is looked up only after settle reports that it exists, so the confirm
        // click reaches a filled dialog.
        settle(() -> dialog.getDialog().findViewById(R.id.rv_select_coupons_list) != null);
        // Confirms without touching the list, so the recommended coupon the picker preselects is
        // the one applied.
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        // 819 less the 100 coupon gives 719; the wait lasts until the new total is drawn.
        settle(() -> "719.00".equals(activity.tv_money.getText().toString()));
        // The recommended 100 coupon is taken off too.
        assertEquals("719.00", activity.tv_money.getText().toString());

        // The order uses the coupon: it is offered no more.
        JsonArray orders = server.state.list("orders");
        // The order count is taken before submitting, so the new order is the one appended at
        // index before.
        int before = orders.size();
        activity.tv_confirm.performClick();
        settle(() -> orders.size() > before);
        JsonObject order = orders.get(before).getAsJsonObject();
        assertEquals("719.00", order.get("orderMoney").getAsString());
        // The order records the serial numbers of its coupons, and the first one is looked up
        // among the member's coupons.
        String sn = order.getAsJsonArray("couponSns").get(0).getAsString();
        assertEquals("used", server.state.find(server.state.list("memberCoupons"), "couponSn", sn).get("status").getAsString());
    }

    @Test
    public void onlyTheMembersOwnUnusedCouponsAreOffered() {
        // The seed's Q01 of 10001 is used and its Q03 is of another brand; the Q02 is another
        // member's.
        TestBackend.hold("10001", "Q04");
        // A coupon held by member 10002 must not show for 10001, even though the screen asks for
        // the same shop.
        TestBackend.hold("10002", "Q02");
        OrderActivity activity = start("1001101");
        // Only the one Q04 coupon remains usable out of everything held.
        assertTrue(texts(activity.rvOrder).contains("1 张可用"));
        row(activity.rvOrder, "优惠券").performClick();
        SelectCouponsDialog dialog = dialog(activity, SelectCouponsDialog.class);
        settle(() -> dialog.getDialog().findViewById(R.id.rv_select_coupons_list) != null);
        // The first tab's title carries the count of usable coupons, which must agree with the
        // row's count.
        assertEquals("可用优惠券(1)", dialog.tlCoupons.getTabAt(0).getText().toString());
        List<String> offered = texts(dialog.getDialog().findViewById(R.id.rv_select_coupons_list));
        assertTrue(offered.contains("简木专柜满500减50"));
        assertFalse(offered.contains("满300减50"));
    }

    @Test
    public void theAddressRowOpensTheAddressListAndTheChosenAddressComesBack() {
        OrderActivity activity = start("1001101");
        // The row showing the recipient is the address row, and clicking it opens the address list
        // for a result.
        row(activity.rvOrder, "林小梅").performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DeliveryAddressActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("selectAddress", false));
        // The current address id 301 is passed along, so the list can mark which address is in
        // use.
        assertEquals("301", pick.getStringExtra("IntentAddress"));

        // Only the sid is set, so the full address the test later expects is not in the returned
        // entity; the row's new text is what the screen produces for id 302.
        DeliveryAddressEntity chosen = new DeliveryAddressEntity();
        chosen.sid = "302";
        // receiveResult matches the request through pick and delivers result code 100 with the
        // chosen address.
        shadowOf(activity).receiveResult(pick, 100, new Intent().putExtra("address", chosen));
        settle(() -> texts(activity.rvOrder).contains("北京市北京市朝阳区建国路88号现代城A座502"));
        assertTrue(texts(activity.rvOrder).contains("北京市北京市朝阳区建国路88号现代城A座502"));
    }

    @Test
    public void theInvoiceDialogChecksTheCompanyNameAndAValidInvoiceJoinsTheRows() {
        OrderActivity activity = start("1001101");
        row(activity.rvOrder, "开具发票").performClick();
        InvoiceDialog dialog = dialog(activity, InvoiceDialog.class);
        // An electronic invoice for a company shows the enterprise form, whose fields are filled
        // below.
        dialog.rb_electronic_invoice.setChecked(true);
        dialog.rb_enterprise.setChecked(true);
        View form = dialog.layoutEnterprise;
        ((EditText) form.findViewById(R.id.ed_telephone)).setText("13800138000");
        ((EditText) form.findViewById(R.id.ed_email)).setText("mei@mail.cn");
        ((EditText) form.findViewById(R.id.ed_taxpayer_number)).setText("91440101MA5CXXXX1K");
        View submit = dialog.getDialog().findViewById(R.id.btn_invoice_submit);
        // The company name is still empty, so this submit must be refused.
        submit.performClick();
        settle(() -> true);
        assertEquals("请填写公司名称", ShadowToast.getTextOfLatestToast());
        // A refused submit leaves the dialog attached, so the same form can be corrected and sent
        // again.
        assertTrue(dialog.isAdded());

        ((EditText) form.findViewById(R.id.ed_company_name)).setText("广州简木服饰有限公司");
        submit.performClick();
        // Once the invoice is accepted, its type text joins the list rows.
        settle(() -> texts(activity.rvOrder).contains("电子发票"));
        assertTrue(texts(activity.rvOrder).contains("电子发票"));
        // The dialog is either gone or detached after a valid submit.
        assertTrue(dialog.getDialog() == null || !dialog.isAdded());
    }

    @Test
    public void aBadRecipientPhoneKeepsTheInvoiceDialogOpen() {
        OrderActivity activity = start("1001101");
        row(activity.rvOrder, "开具发票").performClick();
        InvoiceDialog dialog = dialog(activity, InvoiceDialog.class);
        dialog.rb_electronic_invoice.setChecked(true);
        // With the enterprise radio untouched, the individual form is the one filled.
        View form = dialog.layoutIndividual;
        ((EditText) form.findViewById(R.id.ed_individual_telephone)).setText("1380013");
        ((EditText) form.findViewById(R.id.ed_individual_email)).setText("mei@mail.cn");
        dialog.getDialog().findViewById(R.id.btn_invoice_submit).performClick();
        settle(() -> true);
        assertEquals("请填写正确收票人手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        // The refused invoice never reaches the rows.
        assertFalse(texts(activity.rvOrder).contains("电子发票"));
    }

    @Test
    public void submittingMakesAnOrderWaitingForPaymentAndOpensPay() {
        OrderActivity activity = start("1001101");
        JsonArray orders = server.state.list("orders");
        int before = orders.size();
        activity.tv_confirm.performClick();
        settle(() -> orders.size() > before);
        JsonObject order = orders.get(before).getAsJsonObject();
        // A new order starts waiting for payment.
        assertEquals("waitPay", order.get("status").getAsString());
        // With no coupon picked, the total is 899 less the 80 promotion, which is 819.
        assertEquals("819.00", order.get("orderMoney").getAsString());
        // The default address 301 shown on the screen is the one the order carries.
        assertEquals("301", order.get("addressId").getAsString());

        // Pay is opened only after the order is created, so the wait lasts until a started
        // activity appears.
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.get("orderNo").getAsString(), pay.getStringExtra("orderNo"));
        // The checkout closes itself once Pay is opened.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goodsOutOfStockShowTheServersMessageAndCloseTheScreen() {
        // start returns as soon as the activity is finishing, so a screen that closes on load does
        // not wait for rows that never come.
        OrderActivity activity = start("1001103");
        // The toast repeats the backend's message for the goods that lack stock.
        assertEquals("简木 羊毛混纺双排扣大衣 库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** Starts the screen as the cart does for one piece of the SKU. */
    private static OrderActivity start(String sku) {
        List<RequestProductsBean> products = new ArrayList<>();
        // Quantity 1 is the single piece the javadoc speaks of; the SKU is passed twice and the
        // other ids are fixed values.
        products.add(RequestProductsBean.createProduct(sku, "1001", sku, "201", "101", "11", "3101", 1, 0, null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("requestBody", PG.convertParcelable(RequestOrderInfo.createOrder(1, "10001", "101", 0, products)));
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        // More than 10 laid-out rows means the preview has loaded; finishing covers screens that
        // close on an error.
        settle(() -> activity.isFinishing() || activity.rvOrder.getChildCount() > 10);
        return activity;
    }

    private static <T> T dialog(OrderActivity activity, Class<T> type) {
        // Lets the fragment transaction started by the last click run before the fragments are
        // listed.
        settle(() -> true);
        // Returns the first fragment of the requested type, or null when none is attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Only attached children are searched, so rows must be laid out; the tall-screen qualifier
        // ensures that.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
