/*
 * Intercepts every ContextImpl registerReceiver overload. While DCUniMPSDK reports a splash host,
 * it registers a wrapper in place of the receiver; the wrapper hands the pending result to the
 * original and calls its onReceive with the host. The map from original to wrapper lets
 * unregisterReceiver find what was really registered, so callers can unregister with the receiver
 * they hold.
 */
package cn.lornelor.cloudnanyang;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import io.dcloud.feature.sdk.DCUniMPSDK;
import java.util.Map;
import java.util.WeakHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Robolectric's ContextImpl, but a receiver that a mini-program's splash registers with its Activity gets that
 * Activity in onReceive, as on a device, where LoadedApk hands a receiver the context it was registered through.
 * Robolectric hands it the sender's ContextImpl, which it shares between the application and its activities, so
 * the Activity is known only where the uni-MP stand-in says whose splash is being made: such a receiver is
 * registered inside one that passes it that Activity. Every other registration goes on as in Robolectric.
 * Registered in robolectric.properties.
 */
@Implements(className = "android.app.ContextImpl")
public class ActivityReceiverShadow extends ShadowContextImpl {
    /**
     * Maps each receiver a caller registered to the wrapper Robolectric was actually given.
     */
    private final Map<BroadcastReceiver, BroadcastReceiver> delivering = new WeakHashMap<>();

    @Implementation
    @Override
    protected Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // All four overloads go through toHost, so every registration path behaves the same.
        return super.registerReceiver(toHost(receiver), filter);
    }

    @Implementation
    @Override
    protected Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return super.registerReceiver(toHost(receiver), filter, flags);
    }

    @Implementation
    @Override
    protected Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String permission, Handler scheduler) {
        return super.registerReceiver(toHost(receiver), filter, permission, scheduler);
    }

    @Implementation
    @Override
    protected Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String permission, Handler scheduler, int flags) {
        return super.registerReceiver(toHost(receiver), filter, permission, scheduler, flags);
    }

    @Implementation
    @Override
    protected void unregisterReceiver(BroadcastReceiver receiver) {
        // A receiver registered while there was no host has no entry, so the receiver itself is
        // unregistered as before.
        BroadcastReceiver registered = delivering.remove(receiver);
        super.unregisterReceiver(registered != null ? registered : receiver);
    }

    private BroadcastReceiver toHost(BroadcastReceiver receiver) {
        Context host = DCUniMPSDK.getInstance().getSplashHost();
        // A null receiver or no host keeps Robolectric's behaviour: the receiver is registered as
        // given.
        if (receiver == null || host == null) return receiver;
        BroadcastReceiver registered = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The pending result is handed across, so calls such as goAsync or setResultCode
                // on the original act on this broadcast.
                receiver.setPendingResult(getPendingResult());
                // host is captured at registration, so broadcasts keep going to that Activity even
                // after the splash host changes.
                receiver.onReceive(host, intent);
            }
        };
        // Registering the same receiver again replaces its earlier wrapper in the map.
        delivering.put(receiver, registered);
        return registered;
    }
}
