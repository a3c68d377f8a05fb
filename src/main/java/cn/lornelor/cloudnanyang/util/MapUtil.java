/*
 * Opens driving routes in an installed map app. The is...Installed methods check a package name,
 * and each open method builds that app's deep-link URI from an optional origin and a required
 * destination, then fires an ACTION_VIEW intent limited to that package. Two formulas shift
 * coordinates between offset systems; openBaiDuNavi runs its inputs through gaoDeToBaidu, while
 * the other open methods pass coordinates unchanged. startActivity throws
 * ActivityNotFoundException when the package can't handle the URI, which the install checks let
 * callers avoid.
 */
package cn.lornelor.cloudnanyang.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.m_news.LocationAndRouteUtils;

public class MapUtil {

    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";
    /**
     * Pi scaled by 3000/180; it sets the frequency of the small sine and cosine corrections in
     * both conversion formulas.
     */
    private static final double x_pi = 3.14159265358979324 * 3000.0 / 180.0;

    //判断是否安装高地
    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    //判断是否安装百度
    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    //判断是否安装腾讯系
    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    //判断是否安装
    private static boolean isInstallPackage(String packageName) {
        return LocationAndRouteUtils.isInstallApk(MyApp.myApp, packageName);
    }

    //百度转高德
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        // Takes latitude first, but index 0 of the result is computed from the longitude term x
        // and index 1 from the latitude term y.
        double[] gd_lat_lon = new double[2];
        // Removes the fixed offsets that gaoDeToBaidu adds, then subtracts the trig corrections it
        // adds, working in polar form.
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        gd_lat_lon[0] = z * Math.cos(theta);
        gd_lat_lon[1] = z * Math.sin(theta);
        return gd_lat_lon;
    }

    //高德转百度
    private static double[] gaoDeToBaidu(double gd_lon, double gd_lat) {
        // Takes longitude first and returns longitude at index 0; input (0, 0) gives z 0 and a
        // result of 0.0065, 0.006, which is the fixed shift.
        double[] bd_lat_lon = new double[2];
        double z = Math.sqrt(gd_lon * gd_lon + gd_lat * gd_lat) + 0.00002 * Math.sin(gd_lat * x_pi);
        double theta = Math.atan2(gd_lat, gd_lon) + 0.000003 * Math.cos(gd_lon * x_pi);
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

    //打开高德地图导航功能
    public static void openGaoDeNavi(Context context,
                                     double sourceLa, double sourceLong, String sourceName,
                                     double desLa, double desLong, String desName) {
        StringBuilder builder = new StringBuilder();
        builder.append("amapuri://route/plan?");
        // A zero source latitude counts as no origin, so sname, slat and slon are left out of the
        // URI.
        if (sourceLa != 0) {
            builder.append("sname=")
                    .append(sourceName)
                    .append("&slat=")
                    .append(sourceLa)
                    .append("&slon=")
                    .append(sourceLong);
        }
        builder.append("&dlat=")
                .append(desLa)
                .append("&dlon=")
                .append(desLong)
                .append("&dname=")
                .append(desName)
                .append("&dev=0&t=0");
        Intent intent = new Intent("android.intent.action.VIEW");
        // setPackage restricts resolution to that one app, so no chooser appears and no other app
        // receives the URI.
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(builder.toString()));
        context.startActivity(intent);
    }

    //打开腾讯地图导航
    public static void openTencentMap(Context context,
                                      double sourceLa, double sourceLong, String sourceName,
                                      double desLa, double desLong, String desName) {
        StringBuilder builder = new StringBuilder();
        builder.append("qqmap://map/routeplan?type=drive&policy=0&referer=wuczh");
        // Same zero-latitude rule as openGaoDeNavi; fromcoord is written latitude, comma,
        // longitude.
        if (sourceLa != 0) {
            builder.append("&from=")
                    .append(sourceName)
                    .append("&fromcoord=")
                    .append(sourceLa)
                    .append(",")
                    .append(sourceLong);
        }
        builder.append("&to=")
                .append(desName)
                .append("&tocoord=")
                .append(desLa)
                .append(",")
                .append(desLong);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage(PN_TENCENT_MAP);
        intent.setData(Uri.parse(builder.toString()));
        context.startActivity(intent);
    }

    //打开百度地图导航功能
    public static void openBaiDuNavi(Context context,
                                     double sourceLa, double sourceLong, String sourceName,
                                     double desLa, double desLong, String desName) {

        // Arguments go in longitude first, and index 1 of the result becomes the new latitude.
        double[] bdEndLatLng = gaoDeToBaidu(desLong, desLa);

        desLa = bdEndLatLng[1];
        desLong = bdEndLatLng[0];

        StringBuilder builder = new StringBuilder();
        builder.append("baidumap://map/direction?mode=driving&");
        // The origin is converted only when present, using the same zero-latitude test.
        if (sourceLa != 0) {
            double[] bdLatLng = gaoDeToBaidu(sourceLong, sourceLa);
            sourceLa = bdLatLng[1];
            sourceLong = bdLatLng[0];
            builder
                    .append("origin=latlng:")
                    .append(sourceLa)
                    .append(",")
                    .append(sourceLong)
                    .append("|name:")
                    .append(sourceName);
        }
        builder
                .append("&destination=latlng:")
                .append(desLa)
                .append(",")
                .append(desLong)
                .append("|name:")
                .append(desName);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse(builder.toString()));
        context.startActivity(intent);
    }
}
