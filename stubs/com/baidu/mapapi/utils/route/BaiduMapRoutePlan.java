// Stand-in for the Baidu route planner: records each request and hands it to the Baidu map app, failing when that app is not installed.
package com.baidu.mapapi.utils.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMapRoutePlan {
    private static final String MAP_APP_PACKAGE = "com.baidu.BaiduMap";
    /**
     * Every URL built by open is kept here, even when the app check then throws; the Baidu SDK
     * keeps no such list.
     */
    private static final List<String> requests = new ArrayList<>();

    public static void openBaiduMapWalkingRoute(RouteParaOption option, Context context) {
        open("walking", option, context);
    }

    public static void openBaiduMapTransitRoute(RouteParaOption option, Context context) {
        open("transit", option, context);
    }

    public static void openBaiduMapDrivingRoute(RouteParaOption option, Context context) {
        open("driving", option, context);
    }

    /**
     * The route links returned here are the requests made so far, oldest first.
     */
    public static List<String> getRequests() {
        return Collections.unmodifiableList(requests);
    }

    private static void open(String mode, RouteParaOption option, Context context) {
        String url = "baidumap://map/direction?origin=" + option.startPoint.latitude + "," + option.startPoint.longitude
                + "&destination=" + option.endPoint.latitude + "," + option.endPoint.longitude + "&mode=" + mode;
        if (option.busStrategyType != null) {
            url += "&strategy=" + option.busStrategyType.name();
        }
        requests.add(url);
        try {
            context.getPackageManager().getPackageInfo(MAP_APP_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("The Baidu map app is not installed", e);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(MAP_APP_PACKAGE);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
