/*
 * Checks app start under Robolectric with the ServerRunner. The built application must be a
 * SophixStubApplication and MyApp's static instance must be set. The base URLs must point at the
 * test server and a local WebSocket. The splash ad must end up cached as JSON in preferences.
 */
package cn.lornelor.cloudnanyang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import cn.lornelor.cloudnanyang.model.mybeans.SplashAdvertResponse;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The manifest's application hands the start to MyApp, which points the app at its server and caches the splash ad. */
@RunWith(ServerRunner.class)
public class StartTest {

    @Test
    public void startMakesMyAppAndCachesTheSplashAd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SophixStubApplication);
        assertSame(MyApp.myApp, MyApp.getMyApp());
        String server = System.getProperty("app.server");
        // The URL is passed as the assertion message, so a failure shows the value that was found.
        assertTrue(BaseUrlList.CMSUrl, BaseUrlList.CMSUrl.startsWith(server));
        assertTrue(BaseUrlList.WssUrl, BaseUrlList.WssUrl.startsWith("ws://127.0.0.1:"));

        // Waits up to 10 s for Constant.splashAdvertLoaded, because without the wait the cache
        // read below could find nothing written yet.
        assertTrue("splash ad request never finished", Screens.settle(10, () -> Constant.splashAdvertLoaded));
        SplashAdvertResponse cached = new Gson().fromJson(SharePreferenceU.read("welcomescreen", ""), SplashAdvertResponse.class);
        assertEquals(1, cached.getResult().getStatus());
        assertTrue(cached.getResult().getImage2().startsWith(server));
    }
}
