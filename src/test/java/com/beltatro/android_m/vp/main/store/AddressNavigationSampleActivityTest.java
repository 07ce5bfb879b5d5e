/*
 * Tests the store map screen with Robolectric. openMap starts the screen through the app's
 * navigator for a store position and builds the activity from the Intent that call started. It
 * then hands the location client's listener a device position of 23.10, 113.20. Tests check the
 * store marker and map state, a toast for bad coordinates, the install prompt when the map app is
 * absent, route links when it is installed, and a route tap made before any position arrives.
 */
package com.beltatro.android_m.vp.main.store;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import app.shop.ui.ActivityNavigator;
import com.baidu.location.BDLocation;
import helper.LocationHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressNavigationSampleActivityTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Fine location is granted before each test; the first test checks that the location
        // client has started.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Opens the map as ActivityNavigator.openAddressNavigation does, and hands the location client a fix. */
    AddressNavigationSampleActivity openMap() {
        return openMap(23.12, 113.26);
    }

    AddressNavigationSampleActivity openMap(double latitude, double longitude) {
        ActivityNavigator.openAddressNavigation(app, latitude, longitude, "城西店");
        Intent intent = shadowOf(app).getNextStartedActivity();
        AddressNavigationSampleActivity map = Robolectric.buildActivity(AddressNavigationSampleActivity.class, intent).setup().get();
        BDLocation fix = new BDLocation();
        fix.setLatitude(23.10);
        fix.setLongitude(113.20);
        // The fix reaches the screen by calling the listener on LocationHelper's client directly,
        // and it becomes the route origin.
        LocationHelper.locationClient.listener.onReceiveLocation(fix);
        return map;
    }

    @Test
    public void showsTheStoreMarkerAndItsInfoWindow() {
        AddressNavigationSampleActivity map = openMap();
        assertEquals(23.12, map.storeMarker.getPosition().latitude, 0);
        assertEquals(113.26, map.storeMarker.getPosition().longitude, 0);
        assertSame(map.infoWindow, map.baiduMap.getInfoWindow());
        assertEquals(18.0f, map.baiduMap.getMapStatus().zoom, 0);
        assertTrue(LocationHelper.locationClient.isStarted());
    }

    @Test
    public void missingCoordinatesAreTold() {
        // A latitude of 0 counts as missing and produces the error toast, even though the
        // longitude is valid.
        openMap(0, 113.26);
        assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void carRouteWithoutTheMapAppOffersToInstallIt() {
        AddressNavigationSampleActivity map = openMap();
        // No package named com.baidu.BaiduMap is installed in this test, so a car route prompts to
        // install the app instead of starting a route.
        map.mCar.performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您尚未安装百度地图app或app版本过低，点击确认安装？", shadowOf(prompt).getMessage().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled so the dialog's click handler runs before the started activity
        // is read; that activity points at the market page for the package.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.baidu.BaiduMap", shadowOf(map).getNextStartedActivity().getDataString());
    }

    @Test
    public void walkingAndBusRoutesGoToTheMapApp() {
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        // Registering a PackageInfo with that package name is enough for the screen to treat the
        // map app as installed.
        shadowOf(app.getPackageManager()).installPackage(baiduMap);
        AddressNavigationSampleActivity map = openMap();
        map.mWalk.performClick();
        Intent route = shadowOf(map).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", route.getPackage());
        // The origin comes from the fix and prints as 23.1,113.2 because Java's double formatting
        // drops the trailing zero; the destination is the store's coordinates. Walking uses
        // mode=walking, while the bus button sends mode=transit with a strategy.
        assertEquals("baidumap://map/direction?origin=23.1,113.2&destination=23.12,113.26&mode=walking", route.getDataString());
        map.mBus.performClick();
        assertEquals("baidumap://map/direction?origin=23.1,113.2&destination=23.12,113.26&mode=transit&strategy=bus_recommend_way",
                shadowOf(map).getNextStartedActivity().getDataString());
    }

    @Test
    public void aRouteTappedBeforeTheLocationRunsWhenTappedAgain() {
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(app.getPackageManager()).installPackage(baiduMap);
        ActivityNavigator.openAddressNavigation(app, 23.12, 113.26, "城西店");
        AddressNavigationSampleActivity map = Robolectric.buildActivity(AddressNavigationSampleActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        map.mWalk.performClick();
        // With no fix delivered there is no origin yet, so the first walk tap starts no activity.
        assertNull(shadowOf(map).getNextStartedActivity());
        BDLocation fix = new BDLocation();
        fix.setLatitude(23.10);
        fix.setLongitude(113.20);
        LocationHelper.locationClient.listener.onReceiveLocation(fix);
        map.mWalk.performClick();
        assertEquals("baidumap://map/direction?origin=23.1,113.2&destination=23.12,113.26&mode=walking",
                shadowOf(map).getNextStartedActivity().getDataString());
    }
}
