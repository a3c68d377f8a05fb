// Stand-in for the AMap location SDK (com.amap.api.location): there is no location service; the client reports the
// location it was given with setLocation(), and nothing when none was given (the default).
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {
    private static AMapLocation givenLocation;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    /** The location every client reports from now on; null for none. */
    public static void setLocation(AMapLocation location) {
        givenLocation = location;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (givenLocation != null && listener != null) {
            listener.onLocationChanged(givenLocation);
        }
    }

    public void stopLocation() {
    }

    public void onDestroy() {
        listener = null;
    }
}
