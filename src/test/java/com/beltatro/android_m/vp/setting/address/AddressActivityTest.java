/*
 * Edits the home address from the personal-data page: it opens SettingActivity at index 1 through
 * the application, waits until PersonalFragment has loaded the member's address, and opens
 * AddressActivity from the intent the detail item starts. It then clears and retypes the address,
 * saves through the header's right button and expects the trimmed text back on the personal page.
 */
package com.beltatro.android_m.vp.setting.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.shop.ui.ActivityNavigator;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.setting.PersonalFragment;
import com.beltatro.android_m.vp.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

    @Test
    public void editsTheHomeAddressOfThePersonalData() throws InterruptedException {
        TestBackend.start();
        TestBackend.logIn("10001");
        ActivityNavigator.openSettingActivity(RuntimeEnvironment.getApplication(), 1);
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        PersonalFragment personal = host.personalFragment;
        // The address arrives from the backend asynchronously; waiting up to 100 rounds of 20 ms
        // for non-empty text ensures the editor opens with it filled in.
        for (int i = 0; i < 100 && personal.mAddress.getText().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        host.findViewById(R.id.peiv_detail_address).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        AddressActivity editor = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        assertEquals("城西区和平路1号", editor.address_edit.getText().toString());

        editor.address_img.performClick();
        // The clear image empties the field entirely.
        assertEquals("", editor.address_edit.getText().toString());
        editor.address_edit.setText(" 城东区解放路16号 ");
        editor.findViewById(R.id.title_header_right).performClick();
        assertTrue(editor.isFinishing());
        // The surrounding spaces typed above are trimmed before the text reaches the personal
        // page.
        assertEquals("城东区解放路16号", personal.mAddress.getText());
    }
}
