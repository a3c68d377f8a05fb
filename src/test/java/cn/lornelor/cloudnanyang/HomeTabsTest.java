/*
 * Robolectric test under ServerRunner that opens HomeActivity and checks the pager's tab count and
 * titles, waits for the news channels, confirms the tab icon swaps on selection, and presses back
 * twice.
 */
package cn.lornelor.cloudnanyang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Home has five tabs, the news tab shows the server's channels, and back must be pressed twice to leave. */
@RunWith(ServerRunner.class)
public class HomeTabsTest {

    @Test
    public void fiveTabsNewsChannelsAndBackTwiceToExit() throws Exception {
        // Written explicitly because the preference store outlives each test's app, so an earlier
        // test could have left it false.
        SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(5, home.pager.getAdapter().getCount());
        for (String tab : new String[] {"首页", "视听", "南阳圈", "宛小帮", "我的"}) {
            assertNotNull(tab, Screens.withText(home, tab));
        }
        // The channels come from the server asynchronously, so the check is repeated through
        // Screens.settle, with 10 as its limit, until it passes.
        assertTrue("channels never shown", Screens.settle(10, () -> Screens.withText(home, "热点") != null));

        ImageView spIcon = home.findViewById(R.id.tabimg_sp);
        assertNotNull("视听's tab shows no icon", spIcon.getDrawable());
        // getCurrent() returns the drawable actually shown for the present state, which is what
        // must change once the tab is selected.
        Drawable unselected = spIcon.getDrawable().getCurrent();
        home.findViewById(R.id.tablayout_sp).performClick();
        // Index 1 is the second tab, 视听; clicking tablayout_sy then brings the pager back to 0.
        assertEquals(1, home.pager.getCurrentItem());
        assertNotSame("the icon does not follow selection", unselected, spIcon.getDrawable().getCurrent());
        home.findViewById(R.id.tablayout_sy).performClick();
        assertEquals(0, home.pager.getCurrentItem());

        // The two presses come back to back with no wait between them; the first alone must leave
        // the activity running.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
