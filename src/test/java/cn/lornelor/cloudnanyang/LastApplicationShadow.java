/*
 * Replaces the static ActivityThread.currentApplication lookup. While Robolectric has a thread,
 * its application is returned and kept in a static field; when there is none, the application kept
 * from the last such call is returned.
 */
package cn.lornelor.cloudnanyang;

import android.app.ActivityThread;
import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityThread;

/**
 * Robolectric's ActivityThread, but between two tests ActivityThread.currentApplication() answers the last
 * test's application instead of throwing. Robolectric drops the last test's ActivityThread before it makes the
 * next one, and in between it runs the main looper, where the last test's pages still get what their timers and
 * network callbacks post; their text layout asks for the application, which on a device is always there. The
 * NullPointerException failed the next test in its set-up. Within a test the answer is Robolectric's own.
 * Registered in robolectric.properties.
 */
@Implements(value = ActivityThread.class, isInAndroidSdk = false)
public class LastApplicationShadow extends ShadowActivityThread {
    /**
     * Static, so it carries over from one test to the next in the same class loader; it is null
     * until the first call made while a thread exists.
     */
    private static Application last;

    @Implementation
    protected static Application currentApplication() {
        Object thread = RuntimeEnvironment.getActivityThread();
        // Refreshed on every call while a thread exists, so within a test the answer always
        // matches Robolectric's current application.
        if (thread != null) last = ((ActivityThread) thread).getApplication();
        return last;
    }
}
