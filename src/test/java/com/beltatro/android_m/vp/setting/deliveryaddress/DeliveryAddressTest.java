/*
 * Drives the delivery-address list and its edit form against TestBackend for member 10001, whose
 * two seeded addresses are the default in row 0 and sid 302 in row 1. open builds the activity
 * from an intent and waits for rows, and edit opens a row's form and waits for its data. pick
 * walks the region picker level by level, and address reads the server's stored JSON so the tests
 * can check what was really saved. The static waitFor imported from TestBackend does the polling.
 */
package com.beltatro.android_m.vp.setting.deliveryaddress;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.shop.ui.ActivityNavigator;
import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.widget.AddressDialog;
import com.beltatro.android_m.widget.dialog.NormalDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeliveryAddressTest {
    /**
     * Gives direct access to the backend's stored address list, which some tests also change
     * before opening the screen.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.logIn("10001");
    }

    /** The list as ActivityNavigator opens it from the settings menu. */
    private DeliveryAddressActivity openList() throws InterruptedException {
        ActivityNavigator.openDeliveryAddressActivity(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return open(intent);
    }

    private DeliveryAddressActivity open(Intent intent) throws InterruptedException {
        DeliveryAddressActivity activity = Robolectric.buildActivity(DeliveryAddressActivity.class, intent).setup().get();
        ListView list = list(activity);
        // The adapter and rows appear only after the backend reply, so the test waits for both
        // before any row is touched.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return activity;
    }

    private static ListView list(DeliveryAddressActivity activity) {
        return activity.findFragment(DeliveryAddressFragment.class).mDeliverAddress;
    }

    @Test
    public void listsTheMembersAddressesWithTheDefaultMarked() throws InterruptedException {
        ListView list = list(openList());
        // Both seeded addresses are listed.
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.isDefault).getVisibility());
        // Non-default rows hide the marker as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.isDefault).getVisibility());
        // The row text joins province, city and county with dashes, followed by the detail
        // address.
        assertTrue(((TextView) first.findViewById(R.id.recipientAddress)).getText().toString().startsWith("广东省-广州市-天河区-"));
    }

    @Test
    public void pickingAnAddressForCheckoutReturnsIt() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryAddressActivity.class);
        // These extras are what a checkout caller passes: the currently chosen sid 301 and
        // selectAddress true, which makes a row tap return the address instead of editing it.
        intent.putExtra("IntentAddress", "301");
        intent.putExtra("selectAddress", true);
        DeliveryAddressActivity activity = open(intent);
        ListView list = list(activity);
        list.performItemClick(list.getChildAt(1), 1, 1);
        // The pick comes back with result code 100 and the chosen entity as the serializable extra
        // "address", and the list then closes.
        assertEquals(100, shadowOf(activity).getResultCode());
        DeliveryAddressEntity picked = (DeliveryAddressEntity) shadowOf(activity).getResultIntent().getSerializableExtra("address");
        assertEquals("302", picked.getSid());
        assertTrue(activity.isFinishing());
    }

    /** Taps the row of the region picker that shows this name. */
    private static void pick(RecyclerView regions, String name) throws InterruptedException {
        // The picker fills its rows asynchronously; only the currently attached children are
        // scanned, so a name not among them fails with an AssertionError.
        waitFor(() -> regions.getChildCount() > 0);
        for (int i = 0; i < regions.getChildCount(); i++) {
            View row = regions.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_address_name)).getText().toString())) {
                row.performClick();
                // Idling after the tap lets the picker move to the next level before the following
                // pick.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no region " + name);
    }

    /**
     * Setting mDes directly fires the field's own text listeners, such as the emoji check the
     * emoji test relies on.
     */
    private static void type(com.beltatro.android_m.widget.PersonalEditItemView item, String text) {
        item.mDes.setText(text);
    }

    /**
     * Linear scan of the server's addresses by sid; it returns null when none matches, which the
     * delete test uses to prove removal.
     */
    private JsonObject address(String sid) {
        for (JsonElement e : server.state.list("addresses")) {
            if (sid.equals(e.getAsJsonObject().get("sid").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void addsAnAddressWithTheRegionPickerAndRefusesAnEmptyName() throws InterruptedException {
        DeliveryAddressActivity activity = openList();
        activity.findFragment(DeliveryAddressFragment.class).mAddAddress.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DeliveryEditFragment form = activity.findFragment(DeliveryEditFragment.class);
        // wrapAddress is filled asynchronously; waiting for it ensures the form has loaded before
        // it is touched.
        waitFor(() -> form.wrapAddress != null);
        form.mDistrict.performClick();
        waitFor(() -> !form.getChildFragmentManager().getFragments().isEmpty());
        // The region picker is shown as the form's first child fragment.
        AddressDialog picker = (AddressDialog) form.getChildFragmentManager().getFragments().get(0);
        // Province, city and county must be picked in this order, each level loading the next.
        pick(picker.addressView.tvAddress, "广东省");
        pick(picker.addressView.tvAddress, "广州市");
        pick(picker.addressView.tvAddress, "天河区");
        assertEquals("广东省-广州市-天河区", form.mDistrict.getText());
        type(form.mReceiverPhone, "13700137000");
        type(form.mAddress, "体育西路191号中石化大厦");

        // Without a receiver name the form only toasts, and the server still holds the two seeded
        // addresses.
        form.mSaveAddress.performClick();
        assertEquals("请填写完整的收货信息", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.state.list("addresses").size());

        type(form.mReceiverName, "陈晨");
        form.mSaveAddress.performClick();
        // Saving asks for confirmation first; the dialog's right button is what sends the address.
        form.saveDialog.tv_btn_right.performClick();
        ListView list = list(activity);
        // The list reloads from the backend after the save, so the test waits until the third row
        // appears.
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals(3, list.getAdapter().getCount());
        // The backend assigns the new address sid 303.
        JsonObject saved = address("303");
        assertEquals("陈晨", saved.get("recipientName").getAsString());
        // The county is stored by its code, not by the name shown in the picker.
        assertEquals("440106", saved.get("countySid").getAsString());
        assertEquals("体育西路191号中石化大厦", saved.get("address").getAsString());
    }

    @Test
    public void refusesAnEmojiInTheNameWithTheEmojiToast() throws InterruptedException {
        DeliveryAddressActivity activity = openList();
        activity.findFragment(DeliveryAddressFragment.class).mAddAddress.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DeliveryEditFragment form = activity.findFragment(DeliveryEditFragment.class);
        waitFor(() -> form.wrapAddress != null);
        // The name ends in a surrogate-pair emoji; the check rejects the whole text, leaving the
        // field empty rather than just dropping the emoji.
        type(form.mReceiverName, "陈晨\uD83D\uDE00");
        assertEquals("不支持输入表情符号", ShadowToast.getTextOfLatestToast());
        assertEquals("", form.mReceiverName.getText());
    }

    /** Opens the edit form of a row through its edit button. */
    private static DeliveryEditFragment edit(DeliveryAddressActivity activity, int row) throws InterruptedException {
        // Each row has its own edit button, separate from the row tap used for picking.
        list(activity).getChildAt(row).findViewById(R.id.edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DeliveryEditFragment form = activity.findFragment(DeliveryEditFragment.class);
        waitFor(() -> form.wrapAddress != null);
        return form;
    }

    @Test
    public void editsTheDetailAddressOfAnAddress() throws InterruptedException {
        DeliveryAddressActivity activity = openList();
        DeliveryEditFragment form = edit(activity, 1);
        assertEquals("北京市-北京市-朝阳区", form.mDistrict.getText());
        type(form.mAddress, "建国路99号国贸大厦B座8层");
        form.mSaveAddress.performClick();
        form.saveDialog.tv_btn_right.performClick();
        TextView row = list(activity).getChildAt(1).findViewById(R.id.recipientAddress);
        waitFor(() -> row.getText().toString().endsWith("国贸大厦B座8层"));
        assertEquals("北京市-北京市-朝阳区-建国路99号国贸大厦B座8层", row.getText().toString());
        assertEquals("建国路99号国贸大厦B座8层", address("302").get("address").getAsString());
    }

    @Test
    public void editsAnAddressWhosePhoneIsLongerThanTheField() throws InterruptedException {
        // Changing the server copy before opening makes the form receive a 14-character phone; the
        // field keeps only the first 11 characters, giving +8613800138.
        address("302").addProperty("mobile", "+8613800138000");
        DeliveryEditFragment form = edit(openList(), 1);
        assertEquals("+8613800138", form.mReceiverPhone.getText());
    }

    @Test
    public void keepsTheCountyWhenTheSameCityIsPickedAgain() throws InterruptedException {
        DeliveryEditFragment form = edit(openList(), 1);
        form.mDistrict.performClick();
        waitFor(() -> !form.getChildFragmentManager().getFragments().isEmpty());
        AddressDialog picker = (AddressDialog) form.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> picker.addressView.tvAddress.getChildCount() > 0);
        // Tapping the city tab goes back to the city level; picking the same city again must leave
        // the chosen county in place.
        picker.addressView.tvAddressCity.performClick();
        pick(picker.addressView.tvAddress, "北京市");
        assertEquals("朝阳区", picker.addressView.tvAddressCounty.getText().toString());
    }

    @Test
    public void setsAnotherAddressAsTheDefault() throws InterruptedException {
        DeliveryAddressActivity activity = openList();
        DeliveryEditFragment form = edit(activity, 1);
        // Ticking the checkbox marks this address as the new default.
        form.checkBox.performClick();
        form.mSaveAddress.performClick();
        form.saveDialog.tv_btn_right.performClick();
        // Status "1" marks the default on the server, and setting 302 to default flips 301 to "0".
        waitFor(() -> "1".equals(address("302").get("status").getAsString()));
        assertEquals("1", address("302").get("status").getAsString());
        assertEquals("0", address("301").get("status").getAsString());
    }

    @Test
    public void deletesAnAddressAfterTheConfirmButNeverTheDefault() throws InterruptedException {
        DeliveryAddressActivity activity = openList();
        DeliveryEditFragment form = edit(activity, 0);
        // Deleting needs confirmation in a NormalDialog; for the default address the confirm is
        // refused with a toast and nothing is removed.
        form.mDeleteContainer.performClick();
        ((NormalDialog) ShadowDialog.getLatestDialog()).tv_btn_right.performClick();
        assertEquals("默认地址不能删除", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.state.list("addresses").size());
        // Going back returns to the list so another row's form can be opened.
        activity.onBackPressedSupport();
        shadowOf(Looper.getMainLooper()).idle();

        form = edit(activity, 1);
        form.mDeleteContainer.performClick();
        ((NormalDialog) ShadowDialog.getLatestDialog()).tv_btn_right.performClick();
        ListView list = list(activity);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(1, list.getAdapter().getCount());
        // The deleted address is gone from the server's store.
        assertEquals(null, address("302"));
    }
}
