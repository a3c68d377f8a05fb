/*
 * Robolectric tests of WelcomeActivity. The first waits for the start-up ad fetch, checks the ad
 * fills the root and 跳过 counts down from 3, and expects a click on it to start HomeActivity. The
 * second caches a result with status 0 and expects HomeActivity to be started within three
 * seconds.
 */
package cn.lornelor.cloudnanyang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The splash shows the cached launch ad with a skip countdown; skipping opens Home. */
@RunWith(ServerRunner.class)
public class SplashTest {

    @Test
    public void launchAdCountsDownAndSkipOpensHome() throws Exception {
        // The ad the splash shows comes from the fetch the application makes at start-up, so the
        // flag must be set before the activity is built.
        assertTrue(Screens.settle(10, () -> Constant.splashAdvertLoaded));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View title = welcome.findViewById(R.id.rl_advert_title);
        TextView skip = welcome.findViewById(R.id.tiao_zhuan);
        assertTrue("ad never shown", Screens.settle(10, () -> skip.getText().toString().startsWith("跳过")));
        assertEquals(View.VISIBLE, title.getVisibility());
        // the ad takes the screen and 跳过 sits over its top corner
        View ad = welcome.findViewById(R.id.welcomeimg), root = welcome.findViewById(R.id.root);
        assertTrue("the ad does not take the screen", ad.getWidth() == root.getWidth() && ad.getHeight() == root.getHeight());
        // Worked example for a 1080 × 2340 ad: the skip label's left edge must be past 540, and
        // the title's bottom above 585.
        assertTrue("跳过 is not over the ad's top corner", skip.getLeft() > ad.getWidth() / 2 && title.getBottom() < ad.getHeight() / 4);
        assertEquals("跳过(3)", skip.getText().toString());
        // A condition that never holds makes settle run 12 steps, 1.2 s of looper time. The regex
        // then accepts any count from 0 to 2.
        Screens.settle(1.2, () -> false);
        assertTrue(skip.getText().toString(), skip.getText().toString().matches("跳过\\([0-2]\\)"));

        skip.performClick();
        // Reads the first start the app queued after the click.
        Intent home = Screens.nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void withoutAnAdTheSplashGoesHome() throws Exception {
        // this test's own start-up fetch must land first, or it would cache the server's ad over ours
        Constant.splashAdvertLoaded = false;
        assertTrue(Screens.settle(10, () -> Constant.splashAdvertLoaded));
        // Written only after this test's own fetch has landed, so the fetch cannot overwrite it. A
        // result status of 0 is the case in which the test expects no ad, only Home.
        SharePreferenceU.write("welcomescreen", "{\"code\":0,\"result\":{\"status\":0}}");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Each poll takes one intent off the queue, so any start queued before Home's is dropped
        // and polling goes on.
        assertTrue(Screens.settle(3, () -> {
            Intent next = Screens.nextStarted();
            return next != null && HomeActivity.class.getName().equals(next.getComponent().getClassName());
        }));
    }
}
