/*
 * Wraps an AMap location client behind a process-wide singleton and offers static helpers that
 * hand a destination to an installed map app. getInstance keeps only the application context, so
 * the singleton never holds an Activity. startLocation lazily creates one client and reuses it
 * until destroyLocation tears it down and clears it; the next start then builds a new client. The
 * navigation helpers first ask the package manager whether the map app is installed and show a
 * toast instead of launching when it is missing.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.util.MapUtil;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位，以及用已安装的地图应用导航到某地
 */
public class LocationAndRouteUtils {
    private static LocationAndRouteUtils instance;
    private AMapLocationClient client;
    private final Context context;

    private LocationAndRouteUtils(Context context) {
        // The application context is stored because the instance lives in a static field for the
        // rest of the process.
        this.context = context.getApplicationContext();
    }

    public static synchronized LocationAndRouteUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationAndRouteUtils(context);
        }
        return instance;
    }

    /**
     * 每次定位都换成新的 listener
     */
    public void startLocation(AMapLocationListener listener) {
        if (client == null) {
            client = new AMapLocationClient(context);
        }
        // This replaces any earlier listener, so only the latest caller receives fixes from the
        // shared client.
        client.setLocationListener(listener);
        client.startLocation();
    }

    public void destroyLocation() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            // The field is nulled so a later startLocation creates a fresh client instead of
            // reusing a destroyed one.
            client = null;
        }
    }

    public static boolean isInstallApk(Context context, String packageName) {
        try {
            // Only whether this throws matters; flags 0 asks for no extra package details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 高德坐标，用高德地图导航
     */
    public static void checkGaodeMap(Context context, double latitude, double longitude, String name) {
        if (isInstallApk(context, MapUtil.PN_GAODE_MAP)) {
            MapUtil.openGaoDeNavi(context, 0, 0, null, latitude, longitude, name);
        } else {
            AlertUtils.getsingleton().toast("请先安装高德地图");
        }
    }

    /**
     * 百度坐标，用百度地图导航
     */
    public static void checkBaiduMap(Context context, double latitude, double longitude, String name) {
        if (isInstallApk(context, MapUtil.PN_BAIDU_MAP)) {
            // This requests driving directions to the given lat/lng with the name as the label.
            // setPackage makes the intent resolve only to the Baidu Maps package checked above.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?mode=driving&destination=latlng:"
                    + latitude + "," + longitude + "|name:" + name));
            intent.setPackage(MapUtil.PN_BAIDU_MAP);
            context.startActivity(intent);
        } else {
            AlertUtils.getsingleton().toast("请先安装百度地图");
        }
    }
}
