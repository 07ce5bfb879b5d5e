/*
 * Shows a full-width bottom sheet offering two map apps, identified by the packages
 * com.autonavi.minimap and com.baidu.BaiduMap, and opens the chosen one with a route to a stored
 * destination. The first constructor stores the destination coordinates and the user's current
 * BDLocation. onCreateView inflates the layout and finds the rows. setUiBeforShow then wires the
 * clicks and fills each row's icon and label from the package manager, using a bundled image and a
 * fixed label when the package is absent. A click builds an app-specific URI, starts that app and
 * dismisses the sheet whether or not the launch worked.
 */
package com.beltatro.android_m.widget.dialog;

import tracking.ClickTracker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.beltatro.android_m.R;

public class OtherMapBottomSheetDialog extends BottomBaseDialog implements View.OnClickListener {


    public LinearLayout mGaode;
    public LinearLayout mBaidu;
    public ImageView mGaoPic, mBaiduPic;
    public TextView mGaoName, mBaidusName;

    public Context mContext;

    public double mLatitude;
    public double mLongitude;
    /**
     * Current position used as the route origin in the com.baidu.BaiduMap link; only the first
     * constructor sets it.
     */
    public BDLocation mBdLocation;


    public OtherMapBottomSheetDialog(Context context, double latitude, double longitude, BDLocation bdLocation) {
        super(context);
        mContext = context;
        mLatitude = latitude;
        mLongitude = longitude;
        mBdLocation = bdLocation;

    }

    /**
     * Leaves the coordinates at 0.0 and the location null. With this constructor, a click on the
     * com.baidu.BaiduMap row throws inside the try block; the exception is printed and the sheet
     * still dismisses.
     */
    public OtherMapBottomSheetDialog(Context context, View animateView) {
        super(context, animateView);
        mContext = context;
    }

    @Override
    public View onCreateView() {
        // Full width, fixed in place and not closed by a touch outside.
        widthScale(1f);
        setIsMove(false);
        setCanceledOnTouchOutside(false);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        View view = View.inflate(context.get(), R.layout.dialog_otherapp, null);
        mGaode = (LinearLayout) view.findViewById(R.id.btn_dlog_otherapp_gaode);
        mBaidu = (LinearLayout) view.findViewById(R.id.btn_dlog_otherapp_baidu);
        mGaoPic = (ImageView) view.findViewById(R.id.img_dlog_otherapp_gaode);
        mBaiduPic = (ImageView) view.findViewById(R.id.img_dlog_otherapp_baidu);
        mGaoName = (TextView) view.findViewById(R.id.tv_dlog_otherapp_gaode);
        mBaidusName = (TextView) view.findViewById(R.id.tv_dlog_otherapp_baidu);

        return view;
    }

    @Override
    public boolean setUiBeforShow() {
        // The two rows are null-checked, but the image and text views below are used unchecked, so
        // this relies on onCreateView having run first.
        if (mGaode != null) {
            mGaode.setOnClickListener(this);
        }

        if (mBaidu != null) {
            mBaidu.setOnClickListener(this);
        }
        // Each row queries the package manager twice, once for the test and once for the value. An
        // uninstalled package makes getAppIcon return null and getAppName return an empty string,
        // and those select the fallbacks.
        if (getAppIcon("com.autonavi.minimap") != null) {
            mGaoPic.setImageDrawable(getAppIcon("com.autonavi.minimap"));
        } else {
            mGaoPic.setImageResource(R.drawable.no_goods_pic);
        }
        if (!TextUtils.isEmpty(getAppName("com.autonavi.minimap"))) {
            mGaoName.setText(getAppName("com.autonavi.minimap"));
        } else {
            mGaoName.setText("高德地图");
        }
        if (getAppIcon("com.baidu.BaiduMap") != null) {
            mBaiduPic.setImageDrawable(getAppIcon("com.baidu.BaiduMap"));
        } else {
            mBaiduPic.setImageResource(R.drawable.no_goods_pic);
        }
        if (!TextUtils.isEmpty(getAppName("com.baidu.BaiduMap"))) {
            mBaidusName.setText(getAppName("com.baidu.BaiduMap"));
        } else {
            mBaidusName.setText("百度地图");
        }
        return false;
    }


    public PackageManager pm;

    /**
     * Returns the icon of an installed package, or null when the package manager throws
     * NameNotFoundException. Each call overwrites the shared pm field.
     */
    public Drawable getAppIcon(String packageName) {
        Drawable appIcon = null;

        pm = mContext.getPackageManager();

        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            appIcon = applicationInfo.loadIcon(pm);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appIcon = null;
        }

        return appIcon;

    }

    /**
     * 根据包名获取应用名字
     */
    public String getAppName(String packageName) {

        // Stays empty when the package is not installed, which setUiBeforShow treats as absent.
        String appName = "";
        pm = mContext.getPackageManager();

        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            appName = applicationInfo.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        return appName;

    }


    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // Both branches catch every Exception around the launch. A missing app
        // (ActivityNotFoundException) or a null location is printed, and the sheet is dismissed
        // anyway.
        switch (v.getId()) {
            case R.id.btn_dlog_otherapp_baidu:
                try {
                    Intent intent = new Intent();
                    // Explicit intent to the com.baidu.BaiduMap package with no action. The origin
                    // is built from the location's longitude then latitude, and the destination
                    // from the stored coordinates; latitude 31.2 and longitude 121.4 give
                    // destination=31.2,121.4.
                    intent.setData(Uri.parse("baidumap://map/direction?origin=name:我的位置|latlng:" +
                            mBdLocation.getLongitude() + "," + mBdLocation.getLatitude() + "&destination=" + mLatitude
                            + "," + mLongitude + "&mode=transit&sy=0&index=0&target=0"));

                    intent.setPackage("com.baidu.BaiduMap");

                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                dismiss();

                break;
            case R.id.btn_dlog_otherapp_gaode:

                try {

                    // Implicit ACTION_VIEW intent with no package, so any activity that handles
                    // the androidamap scheme in the default category can open it. Latitude 31.2
                    // and longitude 121.4 become dlat=31.2&dlon=121.4.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("androidamap://route?sourceApplication=" +
                                    "DemoStore" +
                                    "&dlat=" + mLatitude + "&dlon=" + mLongitude
                                    + "&dev=0&t=0"));
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                dismiss();

                break;
        }
    }
}
