/*
 * A JUnit run listener that starts BackendServer before the first test and publishes its address
 * in the app.server system property, then stops the server when the run ends. Start.main calls the
 * same two methods itself.
 */
package cn.lornelor.cloudnanyang;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;
import stubs.server.BackendServer;

/**
 * Starts the backend stand-in before any test (and so before Robolectric makes the application, whose
 * start-up reads {@code app.server}), and stops it after the run. Registered in surefire's configuration.
 */
public class ServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        // as on a device: Retrofit delivers callbacks on the main thread only where java.vm.name is Dalvik
        System.setProperty("java.vm.name", "Dalvik");
        // Port 0 asks for any free port; the port actually bound comes back and goes into the URL.
        int port = BackendServer.start(0);
        System.setProperty("app.server", "http://127.0.0.1:" + port + "/");
    }

    @Override
    public void testRunFinished(Result result) {
        BackendServer.stop();
    }
}
