/*
 * Helpers the Robolectric tests share. They advance the main looper in real-time steps until a
 * condition holds, and read the activity starts the app queued. They fake the soft keyboard by
 * shrinking the default display, read view positions on screen, and count colours in a picture.
 * They also find TextViews by exact text. The higher-level helpers are built on these: home()
 * builds HomeActivity and waits for a channel name to appear, and channel() waits for a tab label
 * and clicks the TabView around it.
 */
package cn.lornelor.cloudnanyang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: let the main looper and the backend stand-in answer, and find views by text. */
public final class Screens {
    /**
     * Only static helpers, so the class is never instantiated.
     */
    private Screens() {
    }

    /** Runs the main looper in 100 ms steps until the condition holds (or the seconds run out). */
    public static boolean settle(double seconds, BooleanSupplier until) throws InterruptedException {
        // The step count is seconds × 10, rounded. settle(1.2) runs 12 steps, while settle(0.04)
        // runs none and leaves only the final check.
        for (long i = 0; i < Math.round(seconds * 10); i++) {
            if (until.getAsBoolean()) return true;
            // The real sleep gives network threads and the server time to answer. idleFor then
            // runs what they posted and moves the looper clock on by the same 100 ms.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // One last check after the final step, so a condition met during the last idle still
        // returns true.
        return until.getAsBoolean();
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        // Each call takes one intent off the shadow application's queue of requested starts, so
        // repeated calls walk through the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Drops the activities the app asked to start before the step under test. */
    public static void drainStarted() {
        // The body is empty on purpose: each nextStarted() call removes one intent, so the loop
        // ends once the queue is empty.
        while (nextStarted() != null) {
            // started before the step under test
        }
    }

    /** The soft keyboard opens (or closes) over the activity: the visible frame its windows report loses two fifths of the screen. */
    public static void keyboard(Activity a, boolean open) throws InterruptedException {
        // Changes the shared default display, not one window. With heightPixels 1000, opening sets
        // 1000 - 1000 * 2 / 5 = 600, and closing sets it back to 1000.
        org.robolectric.shadows.ShadowDisplay display = org.robolectric.shadow.api.Shadow.extract(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay());
        int height = a.getResources().getDisplayMetrics().heightPixels;
        display.setHeight(open ? height - height * 2 / 5 : height);
        org.robolectric.shadows.ShadowWindowManagerImpl wm = org.robolectric.shadow.api.Shadow.extract(a.getSystemService(android.content.Context.WINDOW_SERVICE));
        // Every window the window manager holds is laid out again, whichever activity owns it.
        for (View v : wm.getViews()) {
            v.requestLayout();
        }
        // A condition that never holds makes settle run all 10 steps, giving the layouts one
        // second of looper time.
        settle(1, () -> false);
    }

    /** Where the view's top edge stands on the screen. */
    public static int top(View v) {
        // getLocationOnScreen fills [x, y], so index 1 is the vertical position.
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    /**
     * Screen position of the bottom edge: the top plus the laid-out height, so a view of height 0
     * gives its top.
     */
    public static int bottom(View v) {
        return top(v) + v.getHeight();
    }

    /** Where the view's left edge stands on the screen. */
    public static int left(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[0];
    }

    /** The colours (up to three) of the picture an ImageView shows from a PNG: a plain placeholder has one or two, one with its word more. */
    public static int colours(android.widget.ImageView v) throws Exception {
        // Robolectric records which resource the drawable was made from. That raw PNG is read
        // again and decoded with AWT, not as the Android bitmap.
        int id = org.robolectric.Shadows.shadowOf(v.getDrawable()).getCreatedFromResId();
        java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(v.getResources().openRawResource(id));
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        // The scan goes column by column and stops after the column in which a third colour
        // appeared. One column can add several, which is why the result is capped at 3.
        for (int x = 0; x < img.getWidth() && seen.size() < 3; x++) {
            for (int y = 0; y < img.getHeight(); y++) seen.add(img.getRGB(x, y));
        }
        return Math.min(seen.size(), 3);
    }

    /** The colours (up to three) of a decoded picture: a plain placeholder has one or two, one with its word more. */
    public static int colours(android.graphics.Bitmap b) {
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        // Pixels are compared as whole ARGB ints, so the same colour at two alpha values counts
        // twice.
        for (int x = 0; x < b.getWidth() && seen.size() < 3; x++) {
            for (int y = 0; y < b.getHeight(); y++) seen.add(b.getPixel(x, y));
        }
        return Math.min(seen.size(), 3);
    }

    /** The fill colour of a worded picture the view draws (a Lottie icon's frame), or 0 when it draws no white word on a fill (native graphics). */
    public static int wordOn(View v) {
        // The view is drawn into an offscreen bitmap, so it must already be laid out with a width
        // and height above zero.
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        v.draw(new android.graphics.Canvas(drawn));
        java.util.Map<Integer, Integer> fill = new java.util.HashMap<>();
        int white = 0, opaque = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                int p = drawn.getPixel(x, y);
                // Only fully opaque pixels (alpha 255) count; anti-aliased edges are skipped.
                if (p >>> 24 != 255) continue;
                opaque++;
                // A pixel counts as near-white when every channel has its top four bits set, i.e.
                // is at least 0xF0. 0xFFF5F2F8 counts as white; 0xFFEFFFFF does not, because red
                // is 0xEF.
                if ((p & 0xf0f0f0) == 0xf0f0f0) white++;
                else fill.merge(p, 1, Integer::sum);
            }
        }
        // Returns 0 when nothing is opaque or there is no other colour. It also returns 0 when
        // white covers under a fiftieth of the opaque pixels: 10 white among 1000 opaque gives 500
        // < 1000.
        if (opaque == 0 || white * 50 < opaque || fill.isEmpty()) return 0;
        // The most frequent non-white opaque pixel wins, alpha included. A tie goes to whichever
        // entry the HashMap yields first.
        return java.util.Collections.max(fill.entrySet(), java.util.Map.Entry.comparingByValue()).getKey();
    }

    /** The delete question on a search history's first word cancelled, 确定 on the second's: the first word stays first. */
    public static void deleteOnlyTheConfirmedWord(ViewGroup tags) {
        // The first tag's text is read before anything is deleted. A long press opens a dialog,
        // whose btn1 is taken as cancel and btn2 as confirm, and each click relies on
        // getLatestDialog being the one that press just opened.
        String kept = String.valueOf(((TextView) tags.getChildAt(0).findViewById(R.id.tagtext)).getText());
        tags.getChildAt(0).performLongClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
        tags.getChildAt(1).performLongClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick();
        org.junit.Assert.assertEquals(kept, String.valueOf(((TextView) tags.getChildAt(0).findViewById(R.id.tagtext)).getText()));
    }

    /**
     * Depth-first, parent before children; returns the first match. contentEquals compares
     * characters only, so styled text matches its plain string.
     */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = withText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Only the activity's decor view is searched, not dialogs or pop-ups in other windows.
     */
    public static TextView withText(Activity a, String text) {
        return withText(a.getWindow().getDecorView(), text);
    }

    /** Home started, once its news tab shows the channels (热点 among them). */
    public static HomeActivity home() throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible.
        HomeActivity home = org.robolectric.Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Throws instead of returning false, so the calling test fails with a message.
        if (!settle(10, () -> withText(home, "热点") != null)) throw new AssertionError("channels never shown");
        return home;
    }

    /** Taps the tab of that name in Home's channel bar, once the bar shows it. */
    public static void channel(Activity home, String name) throws InterruptedException {
        // Only the channel bar (horscrollview) is searched, so the same text elsewhere on the
        // screen does not count.
        if (!settle(10, () -> withText(home.findViewById(R.id.horscrollview), name) != null)) {
            throw new AssertionError("no channel " + name);
        }
        // Looked up again because the settle condition does not keep the view it found.
        View t = withText(home.findViewById(R.id.horscrollview), name);
        // The click handler sits on the TabLayout.TabView around the label, so the search walks up
        // from the text to it.
        while (!(t instanceof TabLayout.TabView)) {
            t = (View) t.getParent();
        }
        t.performClick();
        // idle() runs the work the click posted without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
