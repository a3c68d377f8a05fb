/*
 * Returns the newest last-known fix across the enabled location providers, or null; it never asks
 * for a new fix.
 */
package cn.lornelor.cloudnanyang.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * 系统定位：取最近一次已知位置，没有定位权限或没有位置时为 null
 */
public class LocationUtils {

    public static Location getLocation(Context context) {
        // Either coarse or fine permission is enough; only when both are denied does it return
        // null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        // Only enabled providers are listed. The fix with the largest getTime wins, so a newer
        // network fix beats an older GPS fix whatever their accuracy.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
