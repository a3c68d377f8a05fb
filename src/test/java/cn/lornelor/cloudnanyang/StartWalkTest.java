/*
 * Drives the app from its launch intent through an activity stack of Robolectric controllers, with
 * the main looper's clock paused and advanced by hand. The test method walks the screens in a
 * fixed order. On each screen, check gathers the shown controls and filled texts and records
 * faults in a shared list, which is asserted empty only at the end, so one run reports every
 * fault. settle is the only pump: it advances the clock, opens the activities the app started, and
 * tears down finished ones, so that top() and front() always read the activity in front. touch and
 * touchText turn a view or a word into window coordinates and hand them to tap.
 */
package cn.lornelor.cloudnanyang;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.lornelor.cloudnanyang.m_mine.ChangePwdByPhoneActivity;
import cn.lornelor.cloudnanyang.m_mine.LoginActivity;
import cn.lornelor.cloudnanyang.m_mine.MianMiLoginActivity;
import cn.lornelor.cloudnanyang.m_mine.RegisterActivity;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The walk from the launcher on a 360x740 dp phone, by touches at views' centres through their windows: the
 * privacy notice (and the tips its 暂不使用 opens), the splash, each bottom tab, and the sign-in pages. On each
 * screen every shown control the code uses (an id and clickable, or a click listener) and every text with an
 * id has a size, lies on the screen (a view a scroll hides is skipped) and is what a touch at its centre reaches.
 */
@RunWith(ServerRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartWalkTest {
    /**
     * Controllers of the open activities, newest at the head. The app's own activity starts reach
     * this stack only through settle, so every wait must go through settle to keep top() current.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * check only appends here and never throws, so a bad screen does not stop the walk.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void eachWayInFitsThePhoneAndTakesTouches() throws Exception {
        SharePreferenceU.write("USER_TO_KNOW_SHOWN", false); // the prefs object outlives one test's app
        ShadowChoreographer.setPaused(true);                  // frames come with the clock, as the harness's
        Constant.splashAdvertLoaded = false;                  // this start's own fetch caches the launch ad (a static outlives a test)
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent is opened directly because the stack is still empty; every later
        // activity arrives through settle.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // A condition that never holds makes settle run the whole time, as a plain wait of one
        // second.
        settle(1, () -> false);

        // front() returns the notice's dialog window rather than the activity's decor view, so the
        // check and the touch below work on the dialog.
        View notice = front();
        check("privacy notice", notice);
        touch("privacy notice", Screens.withText(notice, "暂不使用"));
        View tips = front();
        assertTrue("暂不使用 opens no tips", Screens.withText(tips, "温馨提示") != null);
        check("privacy tips", tips);
        // The word is a link inside the dialog_content text, so the tap goes to the word's middle
        // character rather than to the view's centre.
        touchText("privacy tips", tips.findViewById(R.id.dialog_content), "再次查看用户须知");
        assertTrue("再次查看用户须知 shows no notice", Screens.withText(front(), "用户协议与隐私政策") != null);
        // the notice again; the launch ad is cached meanwhile, so the splash shows it
        assertTrue("splash ad never loaded", settle(10, () -> Constant.splashAdvertLoaded));
        touch("privacy notice", Screens.withText(front(), "同意"));

        // The splash counts as shown with its ad only when tiao_zhuan's text starts with "跳过"; the
        // cached ad from the wait above makes this expected.
        assertTrue("no splash ad", settle(5, () -> top() instanceof WelcomeActivity
                && String.valueOf(((TextView) top().findViewById(R.id.tiao_zhuan)).getText()).startsWith("跳过")));
        settle(0.3, () -> false); // the frame that lays the shown bar out
        check("splash", front());
        touch("splash", top().findViewById(R.id.tiao_zhuan));

        // WelcomeActivity being gone is not enough; the home page must also have filled
        // horscrollview with "要闻".
        assertTrue("home never shown", settle(10, () -> top() instanceof HomeActivity && top().findViewById(R.id.horscrollview) != null
                && Screens.withText(top().findViewById(R.id.horscrollview), "要闻") != null));
        settle(2, () -> false);
        check("home 首页", front());
        int[] tabs = {R.id.tablayout_sy, R.id.tablayout_sp, R.id.tablayout_publish, R.id.tablayout_walkmusic, R.id.tablayout_mine};
        String[] names = {"首页", "视听", "南阳圈", "宛小帮", "我的"};
        // The other tabs are visited first and 首页 last, so the walk ends on tab 0, where
        // ll_publish is touched next. For example, i = 3 touches tablayout_walkmusic and expects
        // pager item 3, "宛小帮".
        for (int i : new int[] {1, 2, 3, 4, 0}) {
            touch("home", top().findViewById(tabs[i]));
            settle(2, () -> false);
            // The cast holds only as long as a tab touch opens no new activity.
            assertTrue(names[i] + " is not shown", ((HomeActivity) top()).pager.getCurrentItem() == i);
            check("home " + names[i], front());
        }

        touch("home 首页", top().findViewById(R.id.ll_publish));
        assertTrue("发布 opens no sign-in", settle(3, () -> top() instanceof MianMiLoginActivity));
        check("sign-in by code", front());
        touch("sign-in by code", top().findViewById(R.id.zhuche));
        assertTrue("注册 opens no register page", settle(3, () -> top() instanceof RegisterActivity));
        check("register", front());
        touch("register", top().findViewById(R.id.backimg));
        // backimg finishes RegisterActivity; settle pops it and restarts and resumes the activity
        // below.
        assertTrue(settle(3, () -> top() instanceof MianMiLoginActivity));
        touch("sign-in by code", top().findViewById(R.id.tv_yhxy));
        assertTrue("《用户协议》 opens no agreement", settle(3, () -> top() instanceof PolicyActivity));
        check("agreement", front());
        touch("agreement", top().findViewById(R.id.toleftImg));
        assertTrue(settle(3, () -> top() instanceof MianMiLoginActivity));
        touch("sign-in by code", Screens.withText(front(), "密码登录"));
        assertTrue("密码登录 opens no password form", settle(3, () -> top() instanceof LoginActivity));
        check("sign-in by password", front());
        touch("sign-in by password", top().findViewById(R.id.textView28));
        assertTrue("忘记密码 opens no page", settle(3, () -> top() instanceof ChangePwdByPhoneActivity));
        check("forgotten password", front());

        assertTrue("faults on the walk:\n" + String.join("\n", faults), faults.isEmpty());
    }

    // ---- the checks

    /** Each control or filled text on the window: a size, on the screen, reached by a touch at its centre. */
    private void check(String screen, View root) {
        // Both sizes are in px for the w360dp-h740dp configuration; view positions are compared in
        // px as well.
        int w = root.getResources().getDisplayMetrics().widthPixels, h = root.getResources().getDisplayMetrics().heightPixels;
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View v : views) {
            String name = screen + ": " + name(v);
            // Every gathered view is printed, including skipped ones, so a fault can be read
            // against its neighbours.
            System.out.println(name + " at " + Screens.left(v) + "," + Screens.top(v) + " size " + v.getWidth() + "x" + v.getHeight());
            if (scrolledAway(v) || heldShut(v)) continue; // on screen when scrolled to (or on a pager's other page), or pulled open
            // Reached only after the skips, so a view inside a part that is held at 0 px is not
            // reported as sizeless.
            if (v.getWidth() <= 0 || v.getHeight() <= 0) {
                faults.add(name + " is " + v.getWidth() + "x" + v.getHeight() + " px");
                continue;
            }
            int x = Screens.left(v), y = Screens.top(v);
            // The view must lie wholly on the screen. With w = 1000, a view at x = 950 and 100 px
            // wide ends at 1050 and is reported.
            if (x < 0 || y < 0 || x + v.getWidth() > w || y + v.getHeight() > h) {
                faults.add(name + " lies off the " + w + "x" + h + " screen at " + x + "," + y + " size " + v.getWidth() + "x" + v.getHeight());
                continue;
            }
            // The message names the view that does take the centre point, or "nothing" if no view
            // takes it.
            if (!reached(root, v)) faults.add(name + " is not reached by a touch at its centre: " + name(hit(root, v, 2, 2)) + " takes it");
        }
    }

    private static void collect(View v, List<View> out) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (v.getVisibility() != View.VISIBLE) return;
        boolean ours = v.getId() != View.NO_ID && ours(v);
        // A click listener counts even without an id; clickability alone counts only on a view
        // with one of the app's own ids.
        boolean control = v.hasOnClickListeners() || ours && v.isClickable();
        // Edit fields and empty texts are left out.
        boolean text = ours && v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().length() > 0;
        if (control || text) out.add(v);
        // Children are visited even under a gathered view, so nested controls are checked one by
        // one.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static boolean ours(View v) {
        try {
            // An id that no resource table holds, such as one set in code, throws
            // NotFoundException and so counts as not the app's.
            return v.getContext().getPackageName().equals(v.getResources().getResourcePackageName(v.getId()));
        } catch (android.content.res.Resources.NotFoundException e) {
            return false;
        }
    }

    /** Whether a list, pager or scroll view that holds the view has it (partly) out of its frame. */
    private static boolean scrolledAway(View v) {
        // The walk climbs every ancestor and stops at the first parent that is not a View.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            // A single enclosing scroller, list or pager that does not wholly contain the view is
            // enough to skip it.
            if ((p instanceof RecyclerView || p instanceof AbsListView || p instanceof ScrollView || p instanceof NestedScrollView
                    || p instanceof HorizontalScrollView || p instanceof ViewPager) && !inside(v, (View) p)) return true;
        }
        return false;
    }

    /** Whether a part that holds the view is set to 0 px high and is so (a list's pull-to-refresh header until pulled). */
    private static boolean heldShut(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            View part = (View) p;
            // Both the laid-out height and the requested height must be 0. A parent that is merely
            // laid out at 0 px is still checked, and its views are then reported.
            if (part.getHeight() == 0 && part.getLayoutParams() != null && part.getLayoutParams().height == 0) return true;
        }
        return false;
    }

    private static boolean inside(View v, View frame) {
        // Edges may touch the frame's edges; all four bounds are in screen coordinates.
        return Screens.left(v) >= Screens.left(frame) && Screens.top(v) >= Screens.top(frame)
                && Screens.left(v) + v.getWidth() <= Screens.left(frame) + frame.getWidth() && Screens.bottom(v) <= Screens.bottom(frame);
    }

    /** Whether a touch reaches the view, or a layer shown over it in its place (a cover until played), at its
     * centre or (a layer with a control over its middle) at a quarter point. */
    private static boolean reached(View root, View target) {
        // Quarter points of the view: the centre first, then the four points at 1/4 and 3/4 across
        // and down. For a 200x80 view at 0,0 these are 100,40, then 50,20, 150,20, 50,60 and
        // 150,60.
        for (int[] q : new int[][] {{2, 2}, {1, 1}, {3, 1}, {1, 3}, {3, 3}}) {
            View taker = hit(root, target, q[0], q[1]);
            // A touch counts if it lands on the target, on a view inside it, or on a view with
            // exactly the target's bounds.
            if (within(taker, target) || sameBounds(taker, target)) return true;
        }
        return false;
    }

    /** The view that takes the target's point at (x/4, y/4) of its size: a touch for a control, the eye for a text. */
    private static View hit(View root, View target, int x, int y) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        // The offsets use integer division, so a 101 px width at x = 2 gives 50. A target that
        // takes clicks is searched for as a touch; any other is searched for as a sighting.
        return deepest(root, at[0] + target.getWidth() * x / 4, at[1] + target.getHeight() * y / 4, clicks(target));
    }

    /** The deepest shown view under the point; for a touch, as a touch is handed on: the last drawn first, past views that take no clicks. */
    private static View deepest(View v, int x, int y, boolean touch) {
        Rect r = new Rect();
        // Returning null here prunes the whole subtree whose visible rectangle misses the point.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are tried from last to first because later children draw on top and get
            // touches first.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View d = deepest(g.getChildAt(i), x, y, touch);
                if (d != null) return d;
            }
        }
        // When searching for a touch, a view that takes no clicks yields null, so the search moves
        // on to the sibling below it or to the parent. A view with no parent is returned either
        // way.
        return !touch || clicks(v) || v.getParent() == null ? v : null;
    }

    private static boolean sameBounds(View a, View b) {
        return a != null && Screens.left(a) == Screens.left(b) && Screens.top(a) == Screens.top(b)
                && a.getWidth() == b.getWidth() && a.getHeight() == b.getHeight();
    }

    private static boolean clicks(View v) {
        return v.isClickable() || v.isLongClickable() || v.hasOnClickListeners();
    }

    private static boolean within(View v, View ancestor) {
        // The walk starts at v itself, so v counts as within itself.
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) return true;
        }
        return false;
    }

    private static String name(View v) {
        if (v == null) return "nothing";
        String id = v.getId() == View.NO_ID ? "" : "#" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + id + text;
    }

    // ---- the finger and the system

    /** A finger down and up at the view's centre, dispatched through its window. */
    private void touch(String screen, View v) throws InterruptedException {
        if (v == null) throw new AssertionError(screen + ": nothing to touch");
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The event goes to the view's own root, so a view in a dialog is touched through the
        // dialog's window.
        tap(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
    }

    /** A finger on a word of a text (a link in it). */
    private void touchText(String screen, View view, String word) throws InterruptedException {
        TextView t = (TextView) view;
        Layout l = t.getLayout();
        // off is the middle character of the word's first occurrence. A word of 8 characters at
        // index 10 gives offset 14.
        int off = t.getText().toString().indexOf(word) + word.length() / 2, line = l.getLineForOffset(off);
        int[] at = new int[2];
        t.getLocationInWindow(at);
        // x adds the text's total left padding to the character's position in the layout. y is the
        // middle of that character's line.
        tap(t.getRootView(), at[0] + t.getTotalPaddingLeft() + l.getPrimaryHorizontal(off),
                at[1] + t.getTotalPaddingTop() + (l.getLineTop(line) + l.getLineBottom(line)) / 2f);
    }

    private void tap(View root, float x, float y) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        // The down and up events share a down time and are 50 ms apart on the paused clock, so the
        // gesture is a tap and not a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The half second lets the app start any activity the tap triggers before the caller looks
        // at top().
        settle(0.5, () -> false);
    }

    private void open(Intent intent) {
        ActivityController<? extends Activity> below = stack.peek();
        // The lifecycle runs in device order: the activity below is paused, the new one is set up
        // (created, started, resumed), and only then is the one below stopped.
        if (below != null) below.pause();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) classOf(intent);
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        if (below != null) below.stop();
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private Activity top() {
        // Callers cast or dereference the result without a null check, so the stack must not be
        // empty when they call.
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The window in front: the newest dialog of the top activity that shows, else the activity's. */
    private View front() {
        View front = top().getWindow().getDecorView();
        ShadowWindowManagerImpl wm = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        // The window manager's views are scanned in order, and the last one that matches wins, so
        // front is the newest shown window of the top activity.
        for (View v : wm.getViews()) {
            Context c = v.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            // A window that has not been laid out yet (width 0) is ignored.
            if (v.isShown() && v.getWidth() > 0 && c == top()) front = v;
        }
        return front;
    }

    /** Runs the clock in 100 ms steps (the stand-in answers meanwhile), starting the activities the app asks
     * for and closing the finished ones, until the condition holds or the seconds run out. */
    private boolean settle(double seconds, BooleanSupplier until) throws InterruptedException {
        return Screens.settle(seconds, () -> {
            // Every intent started since the last step is drained. Only intents that name an
            // Activity class are opened; the rest are dropped.
            for (Intent next; (next = Screens.nextStarted()) != null; ) {
                if (next.getComponent() != null && Activity.class.isAssignableFrom(classOf(next))) open(next);
            }
            // Finished activities on top are popped one by one, and each one they uncover is
            // restarted and resumed, as after going back.
            while (!stack.isEmpty() && top().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().start().resume();
            }
            // The loop runs over a copy so the stack can be changed inside it. An activity
            // finished below the top is stopped and destroyed without resuming anything.
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c.get().isFinishing()) {
                    stack.remove(c);
                    c.stop().destroy();
                }
            }
            // The condition is checked after the stack has been brought up to date, so it sees the
            // current top.
            return until.getAsBoolean();
        });
    }
}
