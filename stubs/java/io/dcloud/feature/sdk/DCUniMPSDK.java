// Stand-in for the DCloud uni-MP SDK (io.dcloud.feature.sdk.DCUniMPSDK). There is no mini-program runtime:
// the stand-in is always ready, records each open request and every event the host sends to it, and
// passes events from the mini-program side (receiveUniMPEvent) to the callback the app set. Opened from an
// Activity, a mini-program shows the app's splash class there (the SDK shows it in the mini-program's screen),
// once for each Activity while it stays open.
package io.dcloud.feature.sdk;

import android.app.Activity;
import android.content.Context;

import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private final List<OpenedUniMP> opened = new ArrayList<>();
    private IOnUniMPEventCallBack eventCallBack;
    private Context splashHost;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public boolean isInitialize() {
        // Always true here. In the uni-MP SDK it stays false until initialization has finished.
        return true;
    }

    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        boolean shown = false;
        for (OpenedUniMP o : opened) shown |= o.appid.equals(appid) && o.host.get() == context && !o.closed;
        OpenedUniMP uniMP = new OpenedUniMP(appid, configuration);
        uniMP.host = new WeakReference<>(context);
        opened.add(uniMP);
        if (!shown && context instanceof Activity && configuration.splashClass != null) {
            splashHost = context;
            try {
                // The name is given as the appid and the icon as null. The uni-MP SDK passes the
                // mini-program's own name and icon, and later calls onCloseSplash, which this stub
                // never does.
                configuration.splashClass.newInstance().getSplashView(context, appid, appid, null);
            } finally {
                splashHost = null;
            }
        }
        return uniMP;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    /** The Activity a splash is being shown in, while the app's splash class makes its view; else null. */
    public Context getSplashHost() {
        return splashHost;
    }

    /** Every mini-program opened so far, oldest first. */
    public List<OpenedUniMP> getOpened() {
        return opened;
    }

    /** The mini-program side: delivers an event to the host's IOnUniMPEventCallBack, if one is set. */
    public void receiveUniMPEvent(String appid, String event, Object data, DCUniMPJSCallback callback) {
        if (eventCallBack != null) eventCallBack.onUniMPEventReceive(appid, event, data, callback);
    }

    /** A recorded open request; events sent to it are kept in order. */
    public static class OpenedUniMP implements IUniMP {
        public final String appid;
        public final UniMPOpenConfiguration configuration;
        public final List<Object[]> sentEvents = new ArrayList<>();
        public boolean closed;
        WeakReference<Context> host;

        OpenedUniMP(String appid, UniMPOpenConfiguration configuration) {
            this.appid = appid;
            this.configuration = configuration;
        }

        @Override
        public boolean sendUniMPEvent(String event, Object data) {
            if (closed) return false;
            sentEvents.add(new Object[]{event, data});
            return true;
        }

        @Override
        public boolean closeUniMP() {
            boolean wasOpen = !closed;
            closed = true;
            return wasOpen;
        }
    }
}
