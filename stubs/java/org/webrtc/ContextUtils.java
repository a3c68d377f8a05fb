// Stand-in for WebRTC's org.webrtc.ContextUtils: the application context, which here is the running
// Application.
package org.webrtc;

import android.app.ActivityThread;
import android.content.Context;

public class ContextUtils {
    public static Context getApplicationContext() {
        // WebRTC gives back the context stored by initialize(); this reads the running Application
        // instead.
        return ActivityThread.currentApplication();
    }
}
