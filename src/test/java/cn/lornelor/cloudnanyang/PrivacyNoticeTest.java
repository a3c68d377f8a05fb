/*
 * Two Robolectric tests of FirstActivity's first-run flow. Both reset the stored notice flag and
 * drive the dialogs by clicking buttons found by their text. They then check which Activity was
 * started next, whether FirstActivity finishes, and what flag ends up stored.
 */
package cn.lornelor.cloudnanyang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.UserToKnowDialog;
import cn.lornelor.cloudnanyang.widgets.UserToKnowTipsDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** On first run FirstActivity shows the user notice; accepting it is remembered and opens the splash. */
@RunWith(ServerRunner.class)
public class PrivacyNoticeTest {

    @Test
    public void acceptingTheNoticeOpensTheSplashAndIsRemembered() throws Exception {
        SharePreferenceU.write("USER_TO_KNOW_SHOWN", false); // the prefs object outlives one test's app
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // ShadowDialog records the most recently shown dialog, which right after setup is the
        // notice.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof UserToKnowDialog && notice.isShowing());
        // Nothing may be started while the notice is still open.
        assertNull(Screens.nextStarted());

        Screens.withText(notice.getWindow().getDecorView(), "同意").performClick();
        // Accepting stores true under the same key the test reset to false.
        assertTrue(SharePreferenceU.read("USER_TO_KNOW_SHOWN", false));
        Intent next = Screens.nextStarted();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // FirstActivity closes itself once it has handed over to the splash.
        assertTrue(first.isFinishing());

        // the next start skips the notice
        Robolectric.buildActivity(FirstActivity.class).setup();
        assertEquals(WelcomeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void decliningShowsTheTipsWhoseExitClosesTheApp() throws Exception {
        SharePreferenceU.write("USER_TO_KNOW_SHOWN", false);
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Declining replaces the notice, as the latest dialog, with the tips dialog.
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂不使用").performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof UserToKnowTipsDialog && tips.isShowing());

        Screens.withText(tips.getWindow().getDecorView(), "退出应用").performClick();
        assertTrue(first.isFinishing());
        // Exiting must start nothing and leave the flag false, so the notice appears again on the
        // next launch.
        assertNull(Screens.nextStarted());
        assertFalse(SharePreferenceU.read("USER_TO_KNOW_SHOWN", false));
    }
}
