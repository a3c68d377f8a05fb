// Stand-in for the AMap location SDK (com.amap.api.location): there is no location service; the client reports the
// location it was given with setLocation(), and nothing when none was given (the default). A client that was started
// and not stopped also gets each location given later, as a running client gets each new fix.
package com.amap.api.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static AMapLocation givenLocation;
    private static final List<AMapLocationClient> started = new ArrayList<>();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    /** The location every client reports from now on; null for none. Started clients get it at once. */
    public static void setLocation(AMapLocation location) {
        givenLocation = location;
        for (AMapLocationClient c : new ArrayList<>(started)) {
            c.report();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!started.contains(this)) started.add(this);
        report();
    }

    private void report() {
        if (givenLocation != null && listener != null) {
            listener.onLocationChanged(givenLocation);
        }
    }

    public void stopLocation() {
        started.remove(this);
    }

    public void onDestroy() {
        started.remove(this);
        listener = null;
    }
}
