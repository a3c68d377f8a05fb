/*
 * A Robolectric runner that leaves the stubs.server package to the class loader outside the
 * sandbox. As a result, the tests, the harness and ServerListener all see one BackendServer class
 * with one static state.
 */
package cn.lornelor.cloudnanyang;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, but the backend stand-in (package {@code stubs.server}) is loaded once, outside the
 * sandbox: the test or harness then sees the same server state that {@link ServerListener} started (the SMS
 * codes it issued, the requests it could not answer). Every test runs under it: Robolectric reuses a sandbox
 * across runners, and one made by the plain runner would hold a second, unstarted copy of the stand-in.
 */
public class ServerRunner extends RobolectricTestRunner {
    public ServerRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Starts from the configuration the plain runner would build for this method, so every
        // other instrumentation setting stays the same and only the two exclusions are added.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.server")
                // a class named here makes the configuration differ from the plain runner's (its package is not
                // compared), so a sandbox that acquired the stand-in for another test class is not reused
                .doNotAcquireClass("stubs.server.BackendServer").build();
    }
}
