/*
 * Reads location through the system LocationManager that ContextBootstrap's Context resolves.
 * Provider checks and requestLocation degrade to false or silence when there is no Context or
 * permission. requestLocation first delivers the cached fix and then forwards live updates to a
 * LocationCallback on the main thread. getAddress turns coordinates into one Address through
 * Geocoder, and getCityCode always returns 0 whatever city it is given.
 */
package app.device.info.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import app.device.info.ContextBootstrap;

import java.util.List;
import java.util.Locale;

/**
 * 定位与地址解析（需要应用已获得定位权限，否则不回调）
 */
public class GeoUtils {

    /**
     * Returns null until ContextBootstrap is initialised, and each caller turns that null into
     * false, no callback or no result.
     */
    private static LocationManager manager() {
        Context context = ContextBootstrap.get();
        return context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static boolean isGpsEnabled() {
        LocationManager lm = manager();
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isNetworkEnabled() {
        LocationManager lm = manager();
        return lm != null && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 先回调最近一次位置，再按 minTime/minDistance 持续回调位置变化
     */
    public static void requestLocation(long minTime, float minDistance, LocationCallback callback) {
        Context context = ContextBootstrap.get();
        LocationManager lm = manager();
        // Because manager() is null whenever there is no Context, this check also keeps the
        // permission calls below from running on a null Context. A missing callback or coarse
        // permission returns silently, and the callback never fires.
        if (lm == null || callback == null
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The network provider wins whenever it is enabled. Otherwise GPS is chosen, even if GPS
        // is also disabled.
        String provider = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        // GPS needs fine permission on top of the coarse check above.
        if (LocationManager.GPS_PROVIDER.equals(provider)
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The cached fix may be arbitrarily old. It reaches onLocation synchronously, before any
        // live update.
        Location last = lm.getLastKnownLocation(provider);
        if (last != null) {
            callback.onLocation(last);
        }
        // The main looper is passed, so onLocationChanged and onStatusChanged run on the main
        // thread whatever thread called requestLocation.
        lm.requestLocationUpdates(provider, minTime, minDistance, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String p, int status, Bundle extras) {
                callback.onStatusChanged(p, status, extras);
            }
        }, Looper.getMainLooper());
    }

    /**
     * 经纬度反查地址，无结果或出错时为 null
     */
    public static Address getAddress(double latitude, double longitude) {
        Context context = ContextBootstrap.get();
        if (context == null || !Geocoder.isPresent()) return null;
        try {
            // Asks for at most one match. The lookup does its I/O on the calling thread.
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 城市名对应的行政区划码；本地没有对照表，服务端查询失败时为 0
     */
    public static int getCityCode(String city) {
        return 0;
    }

    /**
     * onLocation receives only the cached fix; onLocationChanged and onStatusChanged receive the
     * live updates.
     */
    public interface LocationCallback {
        void onLocation(Location location);

        void onLocationChanged(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);
    }
}
