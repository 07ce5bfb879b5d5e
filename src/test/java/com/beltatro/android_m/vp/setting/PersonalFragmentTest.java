/*
 * Tests the personal data screen, which SettingActivity shows when opened with open_type 1,
 * against member 10001's record on the test backend. Tests may remove fields from `member` before
 * opening to get an incomplete profile, then read it after a commit to see what was saved.
 * `openPersonal` waits for the loaded data to show before returning. `edit` runs one text editor
 * activity from the intent its row starts, and `choose` confirms a wheel picker value. `Gallery`
 * answers media queries, so picking an album picture resolves to a real file that the cropper can
 * decode.
 */
package com.beltatro.android_m.vp.setting;

import static com.beltatro.android_m.vp.setting.SettingActivityTest.click;
import static com.beltatro.android_m.vp.setting.SettingActivityTest.openSetting;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import backend.BackendServer;
import backend.TestBackend;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.clipimage.crop.CropImageActivity;
import com.beltatro.android_m.widget.dialog.ActionSheetDialog;
import com.beltatro.android_m.widget.datewheel.DateSelectPopupWindow;
import com.beltatro.android_m.widget.popupwindow.WheelSelectorWindow;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {
    /**
     * Kept so tests can reach the member record in its state.
     */
    private BackendServer server;
    /**
     * The backend's record for member 10001, read by assertions after each save and edited before
     * opening by some tests.
     */
    private JsonObject member;
    private SettingActivity host;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.logIn("10001");
        // Fetched after login, so it is the record of the member the screen will load.
        member = server.state.member("10001");
    }

    /** The personal data screen as the owner page opens it (open_type 1), once the member is in. */
    private PersonalFragment openPersonal() throws InterruptedException {
        host = openSetting(1);
        PersonalFragment personal = host.personalFragment;
        // The sex text appearing as "女" shows the member's data has arrived and been shown; it is
        // only checked after that.
        waitFor(() -> "女".equals(personal.mSex.getText()));
        return personal;
    }

    /** Opens an editor from its row, types into its field and saves; answers what the field held. */
    private String edit(int row, int field, String typed) throws Exception {
        click(host.findViewById(row));
        // The row starts a separate editor activity. Its class is taken from the intent, so the
        // one helper serves every editor.
        Intent intent = shadowOf(host).getNextStartedActivity();
        Class<? extends Activity> editor = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(editor, intent).setup().get();
        EditText text = screen.findViewById(field);
        String before = text.getText().toString();
        text.setText(typed);
        // Saving from the header must finish the editor. The typed text then reaches the personal
        // screen, as the following assertions show.
        click(screen.findViewById(R.id.title_header_right));
        assertTrue(screen.isFinishing());
        // The text the editor was pre-filled with, showing it opened with the current value; empty
        // when the field was unset.
        return before;
    }

    private void choose(WheelSelectorWindow<?> picker, int index) {
        // Sets the wheel index directly, then confirms with the window's confirm button.
        picker.mWheelView.setValue(index);
        click(picker.getContentView().findViewById(R.id.confirm_btn));
    }

    @Test
    public void showsTheMembersData() throws InterruptedException {
        PersonalFragment personal = openPersonal();
        assertEquals("小梅", personal.mName.getText());
        assertEquals("林小梅", personal.realname.getText());
        // The expected text uses the same pattern and the default time zone as the formatter, so
        // it matches wherever the test runs.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(641534400000L)), personal.mBirthday.getText());
        // A birthday that is already set cannot be changed, so its row does not take clicks.
        assertFalse(personal.mBirthday.isClickable());
        assertEquals("广东省", personal.mProvince.getText());
        assertEquals("广州市", personal.mCity.getText());
        assertEquals("城西区和平路1号", personal.mAddress.getText());
    }

    @Test
    public void editorsHandBackTheTrimmedText() throws Exception {
        PersonalFragment personal = openPersonal();
        // Surrounding spaces are trimmed before the value is shown: "  梅子 " becomes "梅子".
        assertEquals("小梅", edit(R.id.peiv_name, R.id.nickname_edit, "  梅子 "));
        assertEquals("梅子", personal.mName.getText());
        assertEquals("林小梅", edit(R.id.peiv_realname, R.id.realname_edit, " 林 "));
        assertEquals("林", personal.realname.getText());
        // Job and ID number start empty for this member, so their editors open blank.
        assertEquals("", edit(R.id.peiv_job, R.id.job_edit, " 设计师 "));
        assertEquals("设计师", personal.mJob.getText());
        assertEquals("", edit(R.id.peiv_id_card, R.id.et_idcard, "44010619900501002X"));
        assertEquals("44010619900501002X", personal.mIdCard.getText());
    }

    @Test
    public void refusesAMissingRealNameAndAMalformedIdNumber() throws Exception {
        // Without a real name, commit is refused with the "姓氏必须填" toast before anything is sent.
        member.remove("realName");
        PersonalFragment personal = openPersonal();
        click(host.findViewById(R.id.bt_commit));
        assertEquals("姓氏必须填", ShadowToast.getTextOfLatestToast());

        edit(R.id.peiv_realname, R.id.realname_edit, "林");
        // A 10-digit ID number is rejected as malformed with the "身份证格式有误" toast.
        edit(R.id.peiv_id_card, R.id.et_idcard, "4401061990");
        click(host.findViewById(R.id.bt_commit));
        assertEquals("身份证格式有误", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // Neither value reached the backend, including the real name from the earlier edit,
        // because the commit was refused.
        assertFalse(member.has("realName") || member.has("idCard"));
    }

    @Test
    public void savesBirthdayGenderIncomeAndRegion() throws Exception {
        // Removing the birthday makes its row clickable, unlike in `showsTheMembersData`.
        member.remove("birthdate");
        PersonalFragment personal = openPersonal();
        edit(R.id.peiv_name, R.id.nickname_edit, "梅子");

        click(host.findViewById(R.id.peiv_birthday));
        DateSelectPopupWindow birthday = (DateSelectPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Wheel indexes count from each wheel's first entry: year 1995 - 1700 = 295 steps from
        // 1700, month index 3 is April and day index 14 is the 15th, which gives 1995-04-15.
        birthday.date_select_year.setCurrentItem(1995 - 1700);
        birthday.date_select_month.setCurrentItem(3);
        birthday.date_select_day.setCurrentItem(14);
        click(birthday.smhqmall_pw_confirm);
        assertEquals("1995-04-15", personal.mBirthday.getText());

        click(host.findViewById(R.id.peiv_sex));
        // Worked choices: sex index 0 is sent as gender "1", income index 2 as "10000-20000",
        // province index 2 is "广西壮族自治区", and city index 0 of that province is "桂林市".
        choose(personal.sexPicker, 0);
        click(host.findViewById(R.id.peiv_income));
        choose(personal.incomePicker, 2);
        click(host.findViewById(R.id.peiv_province));
        choose(personal.provincePicker, 2);
        click(host.findViewById(R.id.peiv_city));
        choose(personal.cityPicker, 0);
        assertEquals("广西壮族自治区", personal.mProvince.getText());
        assertEquals("桂林市", personal.mCity.getText());

        click(host.findViewById(R.id.bt_commit));
        // The save is asynchronous; once the nickname has arrived the other fields are checked
        // from the same record.
        waitFor(() -> "梅子".equals(member.get("nickName").getAsString()));
        assertEquals("1", member.get("gender").getAsString());
        assertEquals("10000-20000", member.get("income").getAsString());
        // Province, city and the unchanged street address are stored as one comma-joined string.
        assertEquals("广西壮族自治区,桂林市,城西区和平路1号", member.get("memberAddress").getAsString());
        // The birthday is saved as epoch milliseconds of that date's local midnight, parsed here
        // with the same pattern.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("1995-04-15").getTime(), member.get("birthdate").getAsLong());
        waitFor(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void birthdayPickerOpensAtTodayWhenNoBirthdayIsSet() throws Exception {
        member.remove("birthdate");
        openPersonal();
        click(host.findViewById(R.id.peiv_birthday));
        DateSelectPopupWindow birthday = (DateSelectPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // With no birthday on record, the picker starts at today's date.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), birthday.getBirthdayFormat());
    }

    /** The gallery's content: every picture it is asked about is the file in path. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; tests set it before the
         * album result is delivered.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI and filters and always returns one row whose DATA column is `path`.
         */
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void picksAnAvatarFromTheAlbumCropsAndSavesIt() throws Exception {
        // Storage permission is granted up front, so choosing the album is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM_0001.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 64 by 48 JPEG, so the crop screen has a decodable picture.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Gallery.path = picture.getAbsolutePath();
        openPersonal();
        click(host.findViewById(R.id.iv_user_pic));
        ((ActionSheetDialog) ShadowDialog.getLatestDialog()).listView.performItemClick(null, 1, 1);
        // Item 1 of the action sheet, the album choice, starts a pick intent.
        Intent album = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // The album answers with a media URI, which resolves through `Gallery` to the file written
        // above.
        shadowOf(host).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = shadowOf(host).getNextStartedActivity();
        // The crop activity is run from the intent the screen started, and its result code and
        // intent are fed back as the screen's activity result.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        shadowOf(host).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        waitFor(() -> member.has("headPicMini"));
        // The uploaded avatar's path carries the member id 10001.
        assertTrue(member.get("headPicMini").getAsString().contains("/images/avatar/10001_"));
    }
}
