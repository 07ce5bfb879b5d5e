/*
 * Robolectric tests of the local entity store. Check-ins are saved, replaced by key and read per
 * member, year and month, and crash records are listed while unuploaded and removed by md5. Before
 * each test, any instance an earlier one left is closed.
 */
package app.db.local;

import static org.junit.Assert.*;

import com.beltatro.android_m.entity.CheckInEntity;
import com.beltatro.android_m.entity.CrashExceptionEntity;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntityStoreImplTest {

    @Before
    public void closeTheStoreOfAnEarlierTest() {
        // For the first test the field is null, so nothing is closed.
        if (EntityStoreImpl.instance != null) {
            EntityStoreImpl.instance.close();
        }
    }

    @Test
    public void checkInsAreReadByMemberYearAndMonth() {
        EntityStoreImpl store = EntityStoreImpl.getInstance(RuntimeEnvironment.getApplication());
        store.saveCheckIn(new CheckInEntity("10001-2024-03-01", "10001", "2024-03-01", "2024", "03", "01", null, null));
        store.saveCheckIn(new CheckInEntity("10001-2024-03-02", "10001", "2024-03-02", "2024", "03", "02", null, null));
        store.saveCheckIn(new CheckInEntity("10001-2024-04-01", "10001", "2024-04-01", "2024", "04", "01", null, null));
        store.saveCheckIn(new CheckInEntity("10002-2024-03-01", "10002", "2024-03-01", "2024", "03", "01", null, null));
        // the same key again replaces the row
        store.saveCheckIn(new CheckInEntity("10001-2024-03-01", "10001", "2024-03-01", "2024", "03", "01", "again", null));

        List<CheckInEntity> march = store.loadCheckIns("10001", "2024", "03");
        // Only member 10001's two March rows match, while the April row and member 10002 are left
        // out, and the repeated key counts once.
        assertEquals(2, march.size());
        // The year is part of the filter, so the same member and month in an earlier year match
        // nothing.
        assertTrue(store.loadCheckIns("10001", "2023", "03").isEmpty());
    }

    @Test
    public void crashLogKeepsTheUnuploadedUntilDeleted() {
        EntityStoreImpl store = EntityStoreImpl.getInstance(RuntimeEnvironment.getApplication());
        store.saveCrashes(Arrays.asList(
                new CrashExceptionEntity("md5-a", "Pixel", "sdk", "NullPointerException", "2024-03-01", false, null, null, null),
                new CrashExceptionEntity("md5-b", "Pixel", "sdk", "IllegalStateException", "2024-03-02", true, null, null, null)));
        store.saveCrash(new CrashExceptionEntity("md5-c", "Pixel", "sdk", "OutOfMemoryError", "2024-03-03", false, null, null, null));

        // md5-b was saved with true and is left out, so the batch row md5-a and the single save
        // md5-c make two.
        assertEquals(2, store.loadUnuploadedCrashes().size());
        assertTrue(store.deleteCrash("md5-a"));
        List<CrashExceptionEntity> left = store.loadUnuploadedCrashes();
        assertEquals(1, left.size());
        // What remains is md5-c, whose error message is the OutOfMemoryError text.
        assertEquals("OutOfMemoryError", left.get(0).getErrorMsg());
    }
}
