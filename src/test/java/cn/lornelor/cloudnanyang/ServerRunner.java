package cn.lornelor.cloudnanyang;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, but the backend stand-in (package {@code stubs.server}) is loaded once, outside the
 * sandbox: the test or harness then sees the same server state that {@link ServerListener} started (the SMS
 * codes it issued, the requests it could not answer).
 */
public class ServerRunner extends RobolectricTestRunner {
    public ServerRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.server")
                // a class left out too: a configuration differs from the default one (and so gets a sandbox of its
                // own instead of one a plain Robolectric test made) only by the classes it leaves out, not the packages
                .doNotAcquireClass("stubs.server.BackendServer").build();
    }
}
