/*
 * Shows a store on a Baidu map and sends the user to route planning from their current position to
 * that store. The store coordinates and name come from the launching Intent; a marker and an info
 * window are drawn from them right away, while the user's position arrives later. Location
 * listeners, started once permission is handled, receive this activity and save positions through
 * the static getLocation and setLocation. The car, bus and walk tabs open Baidu route planning and
 * only do so once a location is known; the other-map button opens Amap or Baidu Map by URI. The
 * MapView's pause, resume and destroy are forwarded from the activity's own lifecycle.
 */
package com.beltatro.android_m.vp.main.store;

import tracking.ClickTracker;

import app.di2.AppComponent;

import storeui.StoreLocationListener;
import storeui.MapInstallConfirmListener;
import storeui.InfoWindowCloseListener;
import storeui.MapInstallCancelListener;
import storeui.GrantedLocationListener;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.permission.PermissionCallback;
import com.beltatro.android_m.permission.PermissionItem;
import com.beltatro.android_m.widget.ThumbnailContainerView;
import com.beltatro.android_m.widget.dialog.BaseDialog;
import com.beltatro.android_m.widget.dialog.OtherMapBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import helper.LocationHelper;

import permission.PermissionRequest;

public class AddressNavigationSampleActivity extends TitleBaseActivity implements View.OnClickListener {

  @BindView(R.id.title_bar_left)
  public ThumbnailContainerView mTitleBarLeft;

  @BindView(R.id.car)
  public RelativeLayout mCar;

  @BindView(R.id.bus)
  public RelativeLayout mBus;

  @BindView(R.id.walk)
  public RelativeLayout mWalk;

  @BindView(R.id.mapview_poi)
  public MapView mMapView;
  @BindView(R.id.other_map)
  public TextView mOtherMap;

  /**
   * Not assigned or read anywhere in this class; positions reach the location field through the
   * listeners passed to LocationHelper.
   */
  public LocationClient locationClient;

  public int selectedTab = -1;

  /**
   * The tab view highlighted last; selectTab resets it to white before highlighting the next one.
   */
  public View selectedView;
  public BaiduMap baiduMap = null;

  /**
   * Both coordinates default to 0 when the Intent lacks them, and they are the destination of
   * every route request.
   */
  public double latitude;  // 页面传递过来的坐标（经纬度）
  public double longitude;
  public String storeName; // 门店名称
  public Context context;
  public Marker storeMarker;
  public InfoWindow infoWindow;
  /**
   * Created when the activity is built and shared by the store marker; onDestroy recycles it only
   * after the MapView is destroyed.
   */
  public BitmapDescriptor markerIcon = BitmapDescriptorFactory
          .fromResource(R.drawable.home_btn_location_n);
  private static final int ROUTE_MODE_UNKNOWN = -1;
  private static final int ROUTE_MODE_DRIVE = 1;//车
  private static final int ROUTE_MODE_TRANSIT = 2;//公交
  private static final int ROUTE_MODE_WALKING = 3;//步行
  /**
   * Starts as unknown, so the first tap on any route tab always runs. Repeat taps on the same tab
   * do nothing until another tab is chosen, unless no location was known at the earlier tap.
   */
  public int routeMode = ROUTE_MODE_UNKNOWN;
  /**
   * Cleared by the first showStoreMarker call, so only that call animates the camera onto the
   * store.
   */
  public boolean firstLocate = true;
  /**
   * Null until a location listener stores a fix; while it is null the three navigateBy methods
   * return without doing anything.
   */
  public BDLocation location;
  public Handler handler = new Handler();

  // 供定位回调读取和保存当前位置
  public static BDLocation getLocation(AddressNavigationSampleActivity activity) {
    return activity.location;
  }

  /**
   * Returns the location it was given, so a caller can store it and use it in the same expression.
   */
  public static BDLocation setLocation(AddressNavigationSampleActivity activity, BDLocation location) {
    activity.location = location;
    return location;
  }

  @Override
  public int getTitleBarStyle() {
    return 6;
  }

  @Override
  public int getLayoutId() {
    //在使用sdk各组件之前初始化context信息
    SDKInitializer.setAgreePrivacy(AppLike.getContext(), true);
    // Privacy consent is set before initialize, and both run here so the SDK is ready before the
    // layout that contains the MapView is used.
    SDKInitializer.initialize(AppLike.getContext());
    return R.layout.activity_store_navigation;
  }

  @Override
  public void initIntentParams(Intent intent) {
    // A missing extra yields 0. For example, a missing latitude gives 0, shows the error message,
    // and the marker is still placed at (0, longitude), because the method does not stop.
    longitude = intent.getDoubleExtra("longitude", 0);
    latitude = intent.getDoubleExtra("latitude", 0);
    storeName = intent.getStringExtra("storeName");
    if (0 == latitude || 0 == longitude) {
      showMessage("数据错误");
    }
  }

  @Override
  public void initData() {

  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {

  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    // Kept for the layout inflater in showStoreMarker, the bottom-sheet dialog, and the
    // installed-app checks in onClick.
    context = this;
    getTitleHeaderBar().setVisibility(View.GONE);
    baiduMap = mMapView.getMap(); // 获得地图对象
    // Turns on the my-location layer; onDestroy turns it off before the MapView is destroyed.
    baiduMap.setMyLocationEnabled(true);


    // The list holds a single item, fine location, with the label and icon shown in the permission
    // dialog.
    List<PermissionItem> permissionItems = new ArrayList<>();
    permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION,
            "定位权限", R.drawable.permission_ic_location));
    // Asks for location permission. onFinish and onGuarantee each start a module through
    // LocationHelper, and onDestroy stops it.
    PermissionRequest.with(AddressNavigationSampleActivity.this)
            .setTitle(getString(R.string.permission_alert))
            .setPermissionItems(permissionItems)
            .setMessage(getString(R.string.permission_location))
            .setAnimStyle(R.style.PermissionAlertAnimation)
            .request(new PermissionCallback() {
              @Override
              public void onClose() {
              }

              @Override
              public void onFinish() {
                LocationHelper.start(new StoreLocationListener(AddressNavigationSampleActivity.this));
              }

              @Override
              public void onGuarantee(String permisson, int position) {
                LocationHelper.start(new GrantedLocationListener(AddressNavigationSampleActivity.this));
              }

              @Override
              public void onDeny(String permisson, int position) {

              }
            });

    // zoom to street level
    MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(14.0f);
    // This zoom of 14 is applied first; the showStoreMarker call below then animates to zoom 18
    // centered on the store on its first run.
    baiduMap.setMapStatus(msu);
    // The marker needs only the Intent coordinates, so it is drawn without waiting for the user's
    // location.
    showStoreMarker();
    mTitleBarLeft.setOnClickListener(this);
    mCar.setOnClickListener(this);
    mBus.setOnClickListener(this);
    mWalk.setOnClickListener(this);
    mOtherMap.setOnClickListener(this);
  }


  /**
   * Adds a draggable marker at the store coordinates and shows an info window built from the
   * view_tip layout. The store name comes from the Intent, with a fixed fallback when it is null
   * or empty.
   */
  public void showStoreMarker() {
    LatLng storeLatLng = new LatLng(latitude, longitude);
    //构建Marker图标


    MarkerOptions markerOptions = new MarkerOptions()
            .position(storeLatLng)
            .icon(markerIcon)
            .zIndex(9)
            .draggable(true);
    // addOverlay returns the overlay it created from the options; the cast relies on MarkerOptions
    // producing a Marker.
    storeMarker = (Marker) (baiduMap.addOverlay(markerOptions));
    // 创建InfoWindow展示的view
    View view = LayoutInflater.from(context).inflate(R.layout.view_tip, null);
    LinearLayout tagLayout = (LinearLayout) view.findViewById(R.id.tag_group);
    TextView storeNameTextView = (TextView) view.findViewById(R.id.store_name);
    if (!TextUtils.isEmpty(storeName)) {
      storeNameTextView.setText(storeName);
    } else {
      storeNameTextView.setText("示例商城");
    }
    InfoWindowCloseListener infoWindowClickListener = new InfoWindowCloseListener(this);
    // The info window is anchored to the marker's position, which equals the store coordinates at
    // this point.
    LatLng ll = storeMarker.getPosition();
    // The inflated view is turned into a bitmap, so the info window is a static image with a
    // vertical offset of -47 from the anchor point. Clicks on it go to InfoWindowCloseListener.
    infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view), ll, -47,
            infoWindowClickListener);
    baiduMap.showInfoWindow(infoWindow);
    if (this.firstLocate) {
      this.firstLocate = false;
      MapStatus.Builder builder = new MapStatus.Builder();
      builder.target(storeLatLng).zoom(18.0f);
      baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }
  }

  @Override
  public void onClick(View view) {
    // Each click is reported to the tracker before it is handled, including back and other-map
    // clicks.
    ClickTracker.onClick(view);
    switch (view.getId()) {

      case R.id.car:
        // A tap is ignored while its mode is already the current one. The mode is set to that
        // tab's value only when a location exists, which keeps the next tap live while no fix has
        // arrived.
        if (routeMode != ROUTE_MODE_DRIVE) {
          routeMode = location != null ? ROUTE_MODE_DRIVE : ROUTE_MODE_UNKNOWN;
          // The highlight goes to the view with id drive, not to the tapped car view.
          selectTab(R.id.drive, 0);
          navigateByDriving();
        }
        break;
      case R.id.bus:
        if (routeMode != ROUTE_MODE_TRANSIT) {
          // The transit tab highlights the view with id transit and records index 1.
          selectTab(R.id.transit, 1);
          routeMode = location != null ? ROUTE_MODE_TRANSIT : ROUTE_MODE_UNKNOWN;
          navigateByBus();
        }
        break;

      case R.id.other_map:
        //调起其他地图
        boolean amapInstalled = isAppInstalled(context, "com.autonavi.minimap");
        boolean baiduMapInstalled = isAppInstalled(context, "com.baidu.BaiduMap");

        // 高德地图的点对应电子地图上A点的位置 lon(lontitude)longitude（经度）-->东  lat(latitude)-->纬度（北半球正，南半球负）
        String lat = String.valueOf(latitude);
        String lon = String.valueOf(longitude);
        // With both apps present the user picks one from a bottom sheet, which receives the store
        // coordinates and the current location, possibly null.
        if (amapInstalled && baiduMapInstalled) {
          BaseDialog mBottomSheetDialog = new OtherMapBottomSheetDialog(context, latitude, longitude, location);
          mBottomSheetDialog.show(2131820548);
          mBottomSheetDialog.setCanceledOnTouchOutside(true);
        } else if (amapInstalled) {
          try {
            // Only the destination is given, as the store coordinates, with the app name passed as
            // the source.
            String url = "androidamap://route?sourceApplication=示例商城&dlat=" + lat + "&dlon=" + lon + "&dev=0&t=0";
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addCategory("android.intent.category.DEFAULT");
            startActivity(intent);
          } catch (Exception e) {
            e.printStackTrace();
          }
        } else if (baiduMapInstalled) {
          try {
            Intent intent = new Intent();
            // The origin is the saved current location and the destination the store; the mode is
            // fixed to transit. setPackage makes the Intent go to the Baidu Map app only.
            String url = "baidumap://map/direction?origin=name:我的位置|latlng:" + location.getLatitude() + "," + location.getLongitude() + "&destination=" + latitude + "," + longitude + "&mode=transit&sy=0&index=0&target=0";
            intent.setData(Uri.parse(url));
            intent.setPackage("com.baidu.BaiduMap");
            context.startActivity(intent);
          } catch (Exception e) {
            e.printStackTrace();
          }
        } else {
          // Reached when neither app is installed; only a message is shown.
          showMessage("暂无检测到百度地图或高德地图");
        }
        break;
      case R.id.walk:
        if (routeMode != ROUTE_MODE_WALKING) {
          selectTab(2131298311, 2);
          routeMode = location != null ? ROUTE_MODE_WALKING : ROUTE_MODE_UNKNOWN;
          navigateByWalking();
        }
        break;
      case R.id.title_bar_left:
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * Resets the previous tab's background to white, then finds the view with the given id and gives
   * it the pressed background.
   */
  private void selectTab(int id, int type) {
    if (selectedTab != type) {
      if (selectedView != null) {
        selectedView.setBackgroundResource(R.color.white);
      }
    }
    selectedView = null;
    selectedView = findViewById(id);
    selectedView.setBackgroundResource(R.color.pressed_bg);
  }

  /**
   * Reads the location field once into a local and returns silently when it is null. Any exception
   * from opening the walking route is taken to mean the Baidu Map app is missing or too old, and
   * the install dialog is shown.
   */
  public void navigateByWalking() {
    BDLocation location = this.location;
    if (location == null) {
      return;
    }
    // 起点
    LatLng start = new LatLng(location.getLatitude(), location.getLongitude());
    // 终点
    LatLng end = new LatLng(latitude, longitude);
    RouteParaOption option = new RouteParaOption()
            .startPoint(start)
            .endPoint(end);
    try {
      BaiduMapRoutePlan.openBaiduMapWalkingRoute(option, this);
    } catch (Exception e) {
      e.printStackTrace();
      showInstallMapDialog();
    }
  }

  public void navigateByBus() {
    BDLocation location = this.location;
    if (location == null) {
      return;
    }
    // 起点
    LatLng start = new LatLng(location.getLatitude(), location.getLongitude());
    // 终点
    LatLng end = new LatLng(latitude, longitude);
    // Same start and end as the other routes, plus the recommended bus strategy.
    RouteParaOption option = new RouteParaOption()
            .startPoint(start)
            .endPoint(end)
            .busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way);
    try {
      BaiduMapRoutePlan.openBaiduMapTransitRoute(option, this);
    } catch (Exception e) {
      e.printStackTrace();
      showInstallMapDialog();
    }
  }

  /**
   * Does the same as navigateByWalking but for driving, reading the location field directly inside
   * its null check.
   */
  public void navigateByDriving() {
    if (location != null) {
      // 起点
      LatLng start = new LatLng(location.getLatitude(), location.getLongitude());
      // 终点
      LatLng end = new LatLng(latitude, longitude);
      RouteParaOption option = new RouteParaOption()
              .startPoint(start)
              .endPoint(end);
      try {
        BaiduMapRoutePlan.openBaiduMapDrivingRoute(option, this);
      } catch (Exception e) {
        e.printStackTrace();
        showInstallMapDialog();
      }
    }
  }

  /**
   * Asks whether to install Baidu Map; the confirm and cancel listeners both receive this activity
   * to act on it.
   */
  public void showInstallMapDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
    builder.setTitle("提示");
    builder.setPositiveButton("确认", new MapInstallConfirmListener(this));
    builder.setNegativeButton("取消", new MapInstallCancelListener(this));
    builder.create().show();
  }

  /**
   * The location layer is turned off before the MapView is destroyed. The field is then nulled, so
   * nothing may use the map after this point.
   */
  @Override
  public void onDestroy() {
    //关闭定位图层
    baiduMap.setMyLocationEnabled(false);
    mMapView.onDestroy();
    mMapView = null;
    super.onDestroy();
    // 回收 bitmap 资源
    markerIcon.recycle();
    // Stops the location module that one of the permission callbacks started through
    // LocationHelper.
    LocationHelper.stop();
  }

  @Override
  public void onPause() {
    // The Baidu MapView has to be paused and resumed along with the activity.
    mMapView.onPause();
    super.onPause();
  }

  @Override
  public void onResume() {
    mMapView.onResume();
    super.onResume();
  }


  /**
   * getPackageInfo throws NameNotFoundException for a package that is not installed. The exception
   * is caught, packageInfo stays null, and the method returns false.
   */
  public boolean isAppInstalled(Context context, String packageName) {
    PackageInfo packageInfo = null;
    try {
      packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    if (packageInfo == null) {
      return false;
    } else {
      return true;
    }
  }
}
