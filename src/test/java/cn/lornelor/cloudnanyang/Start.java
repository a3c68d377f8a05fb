/*
 * Plays the device, the system and the user for the app under Robolectric, driven by text commands
 * on standard input. `main` starts the server listener before JUnit runs so the application sees
 * its server from the start, then runs `start`, which launches the launcher activity and loops
 * over input lines. Each line goes through `command`, then `settle` pumps the main looper in 100
 * ms steps and does what the app asked of the system meanwhile: starting activities and services,
 * holding permission requests, and closing finished screens with their results. Then `report`
 * prints what changed and the screen in front. All of them share the activity stack, whose head is
 * the screen in front; `root`, `report` and most commands need it non-empty, which is why the loop
 * stops once it empties.
 */
package cn.lornelor.cloudnanyang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cn.jpush.android.api.NotificationMessage;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import stubs.server.BackendServer;

/**
 * Start harness (not in the test run: its name does not match surefire's patterns). It plays the device and
 * the system: starts the backend stand-in, points the app at it through {@code app.server}, launches the
 * launcher intent, starts each activity and service the app asks for (with their lifecycle, launch modes and
 * results), and prints the screen in front (view tree with texts, PNG under target/screens). Then it reads
 * one command a line from standard input (README "Start the app" lists them). After each it prints the
 * screen, the toasts shown, the dialog or permission request showing, what the app evaluated into a page,
 * mini-program answers, and each request the backend stand-in answered 404. End of input ends it.
 */
@RunWith(ServerRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
public class Start {
    /**
     * Activity controllers in back-stack order, the newest pushed at the head, so peek is the
     * screen in front and iteration runs from the front screen down to the bottom one.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The intent each activity was launched with, keyed by identity; `deliverResult` looks it up
     * to find the request code, and `close` removes the entry.
     */
    private final Map<Activity, Intent> startedBy = new IdentityHashMap<>();
    /**
     * One controller per service class: a second start of the same service reuses the created
     * instance and only gets another `startCommand`; an entry is destroyed and dropped once the
     * service stops itself.
     */
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Callbacks handed out by `uni` with their "appId event" label; insertion order keeps answers
     * printed in the order they were asked, and `report` drops each entry once its result has
     * printed.
     */
    private final Map<DCUniMPJSCallback, String> uniCalls = new LinkedHashMap<>();
    /**
     * The pending permission or overlay-settings intent, non-null while that request shows;
     * `answerPermissions` clears it before answering so it is answered once.
     */
    private Intent permissionAsk;
    private Activity permissionAsker;
    private Intent pickAsk;              // the gallery, open for a picture
    private Activity pickAsker;
    /**
     * How many of the application's shown toasts have been printed; `report` prints from this
     * index on and moves it to the end.
     */
    private int toastsShown;
    /**
     * For each opened mini-program, how many of its sent events have been printed; a mini-program
     * not yet in the map has not had its opening printed.
     */
    private final Map<DCUniMPSDK.OpenedUniMP, Integer> uniSent = new java.util.IdentityHashMap<>();
    /**
     * The last evaluated script and the last loaded URL that were reported, so `report` prints a
     * page change only when the value differs.
     */
    private String lastJs;
    private String lastLoaded;
    /**
     * Number of the next PNG file; it only grows, so each report writes a new file.
     */
    private int shot;
    /**
     * Start id for `startCommand`, incremented before use, so the first service start gets 1 and
     * every later start a higher id.
     */
    private int serviceStarts;
    /**
     * Per WebView, the {data, url} pair last reported as loaded; the keys are weak, so WebViews of
     * destroyed screens drop out on their own.
     */
    private final Map<WebView, Object[]> pagesLoaded = new java.util.WeakHashMap<>();
    /**
     * The URL each WebView was given in onCreate, used to name its page when the last load is a
     * script and no load has been recorded yet.
     */
    private final Map<WebView, String> pagesOpened = new java.util.WeakHashMap<>();
    private String browser;              // the web page the system's browser shows over the app
    private Activity keyboardOf;         // the activity whose window the soft keyboard covers

    /** No arguments: the harness. Test class names as arguments: runs those tests against the stand-in instead. */
    public static void main(String[] args) throws Exception {
        // the application is made before the test body runs, so the server and app.server come first
        ServerListener server = new ServerListener();
        // Started here, outside the JUnit run, because the application object is built before the
        // test body runs and must already find the server.
        server.testRunStarted(null);
        // With no arguments only `start` runs; each argument must be a fully qualified test class
        // name, and a wrong one throws ClassNotFoundException before anything runs.
        Class<?>[] classes = {Start.class};
        if (args.length > 0) {
            classes = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) classes[i] = Class.forName(args[i]);
        }
        Result result = JUnitCore.runClasses(classes);
        System.out.println(result.getRunCount() + " run, " + result.getFailureCount() + " failed");
        result.getFailures().forEach(f -> System.out.println("failed: " + f.getTrace()));
        server.testRunFinished(result);
        // The exit status is 0 only when every test ran without failure, so scripts can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // frames come with the clock, as a display's vsync does: unpaused, Robolectric's Choreographer moves the
        // clock on by a frame for each frame asked for, so a running animation (a marquee) ran it away in a settle
        ShadowChoreographer.setPaused(true);
        // The launcher intent carries its component, so `launch` skips resolution and goes
        // straight to the activity's launch mode handling.
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Three seconds is 30 looper steps, enough for the first screen's network answers before
        // the first report.
        settle(3);
        report();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // readLine returns null at end of input, which ends the loop and the test.
        for (String line; (line = in.readLine()) != null; ) {
            // Splits off the first word only: "tap Sign in 2" gives verb "tap" and rest "Sign in
            // 2", which `tap` splits again.
            String[] w = line.trim().split("\\s+", 2);
            // Blank lines are skipped without an echo or a report.
            if (w[0].isEmpty()) continue;
            String rest = w.length > 1 ? w[1] : "";
            System.out.println("> " + line.trim());
            try {
                // While the browser page is in front only back and wait run; any other verb throws
                // here, is printed as failed, and the report still follows.
                if (browser != null && !w[0].equals("back") && !w[0].equals("wait")) throw new IllegalStateException("the browser is in front: back returns to the app");
                command(w[0], rest);
                // Every command is followed by half a second (five steps), so posted work and
                // network answers it caused show in the report.
                settle(0.5);
            } catch (Exception e) {
                System.out.println("failed: " + e);
            }
            // The stack empties when the last activity finishes; `report` would fail on an empty
            // stack, so the run ends here first.
            if (stack.isEmpty()) {
                System.out.println("== the app has closed");
                return;
            }
            report();
        }
    }

    /** The keyboard's action key: the action the field declares (imeOptions), search when it declares none. */
    private static void enter(TextView field) {
        // Keeps only the action bits: imeOptions of done plus a flag gives done, while 0
        // (unspecified) or none gives search, since only values above none count as a declared
        // action.
        int action = field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        field.onEditorAction(action > android.view.inputmethod.EditorInfo.IME_ACTION_NONE ? action : android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * `a` is the rest split on whitespace; an empty rest gives a single empty word, so commands
     * that read a[1] or later throw and the loop prints that as failed.
     */
    private void command(String verb, String rest) throws Exception {
        String[] a = rest.split("\\s+");
        switch (verb) {
            case "tap": tap(rest); break;
            case "press": press(rest); break;
            case "drag": dragOnto(find(a[0], false, 1), find(a[1], false, 1)); break;
            case "swipe": swipe(find(a[0], false, 1), Float.parseFloat(a[1]), Float.parseFloat(a[2])); break;
            // The text is everything after the first word, so it may hold spaces: "type name Ann
            // Lee" types "Ann Lee" into the field with id name.
            case "type": type((TextView) find(a[0], true, 1), rest.substring(a[0].length()).trim()); break;
            case "enter": enter((TextView) find(a[0], true, 1)); break;
            case "back": back(); break;
            case "wait": settle(Double.parseDouble(a[0])); break;
            case "scroll":
                // Two words ending in a number pick an item: "scroll list 5" brings item 5 of list
                // into view, while "scroll Sign out" scrolls until that text shows.
                if (a.length == 2 && a[1].matches("\\d+")) scroll(onScreen(a[0]), Integer.parseInt(a[1]));
                else scrollTo(rest);
                break;
            case "refresh": refresh(find(a[0], true, 1)); break;
            case "more": more(find(a[0], true, 1)); break;
            case "check": check(find(a[0], true, 1)); break;
            case "link": link(rest); break;
            case "push": push(rest); break;
            case "grant": answerPermissions(a, true); break;
            case "deny": answerPermissions(a, false); break;
            case "location": location(a); break;
            case "js": js(a[0], rest.substring(a[0].length()).trim()); break;
            case "answer": answer(rest); break;
            // The JSON is the third part of a split limited to three, so it may contain spaces;
            // without one the event is sent "{}".
            case "uni": uni(a[0], a[1], rest.split("\\s+", 3).length > 2 ? rest.split("\\s+", 3)[2] : "{}"); break;
            case "pick": pick(rest); break;
            case "notify": tapNotification(rest); break;
            // Takes three words and an optional remainder that may contain spaces; a[1] must be an
            // integer or the line fails.
            case "release": BackendServer.releaseApp(a[0], Integer.parseInt(a[1]), a[2], a.length > 3 ? rest.split("\\s+", 4)[3] : ""); break;
            default: System.out.println("unknown command: " + verb);
        }
    }

    // ---- the system: activities, services, results, permission requests

    private static ShadowInstrumentation instrumentation() {
        // The instrumentation's shadow, used by `deliverResult` to read how an intent was started.
        return Shadow.extract(ShadowInstrumentation.getInstrumentation());
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName cn = intent.getComponent();
        // An implicit intent is resolved against the app's manifest; the cases below handle
        // intents nothing in the app resolves, playing the system screen that would answer them.
        if (cn == null) {
            ResolveInfo ri = pm.resolveActivity(intent, 0);
            if (ri == null && (Intent.ACTION_PICK.equals(intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(intent.getAction()))) {
                pickAsk = intent;
                // The picker's answer goes later to the activity in front now, since another may
                // be in front by the time `pick` is typed.
                pickAsker = stack.peek().get();
                System.out.println("== the picker is open: answer with pick <file>");
                return;
            }
            if (ri == null && "com.android.camera.action.CROP".equals(intent.getAction())) {
                crop(intent);
                return;
            }
            if (ri == null && Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null
                    && ("http".equals(intent.getData().getScheme()) || "https".equals(intent.getData().getScheme()))) {
                // the system's browser opens the page over the app, which is paused and stopped until back
                closeKeyboard();
                browser = intent.getData().toString();
                // The front activity goes behind the browser through pause, saved state and stop,
                // as when another app's window covers it.
                stack.peek().pause().saveInstanceState(new android.os.Bundle()).stop();
                return;
            }
            if (ri == null) {
                System.out.println("== no app here handles " + intent + (intent.getData() != null ? " " + intent.getData() : ""));
                return;
            }
            // The resolved component is set on a copy, so the activity receives an explicit intent
            // and the caller's intent object is left as it was.
            cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
            intent = new Intent(intent).setComponent(cn);
        }
        ActivityInfo info;
        try {
            // A component the package manager does not know is outside the app, so it is reported
            // and not started.
            info = pm.getActivityInfo(cn, 0);
        } catch (PackageManager.NameNotFoundException e) {
            System.out.println("== outside the app: " + intent);
            return;
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(cn.getClassName());
        int flags = intent.getFlags();
        // Clear-task closes every activity before the new one is created, so it becomes the only
        // screen.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) close(stack.pop(), false);
        }
        ActivityController<? extends Activity> existing = null;
        // Iteration runs from the front down, so `existing` is the instance of that class nearest
        // the front.
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getClass() == cls) {
                existing = c;
                break;
            }
        }
        // An existing instance is reused when single-top applies and it is in front, or whenever
        // clear-top, single-task or single-instance applies; with A, B, C on the stack (C in
        // front), a clear-top launch of B closes C, restarts B and gives it the new intent.
        boolean singleTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clear = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        if (existing != null && (clear || (singleTop && existing == stack.peek()))) {
            boolean wasTop = existing == stack.peek();
            // A reused front activity is paused so onNewIntent arrives while paused, as on a
            // device.
            if (wasTop) existing.pause();
            while (stack.peek() != existing) close(stack.pop(), false);
            // An activity below the front was stopped, so it must restart and start before it
            // takes the new intent and resumes.
            if (!wasTop) existing.restart().start();
            existing.newIntent(intent).resume();
            return;
        }
        // The soft keyboard belongs to the screen being covered, so it closes before the new
        // window comes up.
        closeKeyboard();
        ActivityController<? extends Activity> top = stack.peek();
        if (top != null) top.pause();
        ActivityController<? extends Activity> c;
        // a device creates, starts and resumes an activity and adds its window in one message: an answer from another
        // thread (the network) is queued after that, behind the window's first layout; here the stand-in answers at once
        synchronized (Looper.getMainLooper().getQueue()) {
            c = Robolectric.buildActivity(cls, intent).create();
            // Read between create and resume, because onResume may already send the page scripts
            // that would hide the URL it loaded.
            notePages(c.get().getWindow().getDecorView());   // the page onCreate loads, whatever scripts onResume sends it
            c.start().postCreate(null).resume().visible().topActivityResumed(true);
        }
        // Recorded so the result of this activity can reach the one that started it when it
        // finishes.
        startedBy.put(c.get(), intent);
        stack.push(c);
        // The previous front activity saves state and stops only after the new one is visible, the
        // order a device uses.
        if (top != null) top.saveInstanceState(new android.os.Bundle()).stop();
    }

    /** Ends an activity; the one below gets its result and comes back to the front. */
    private void finishTop() {
        // The finished activity is paused first; the one below restarts and starts, then gets the
        // result before it resumes, so onActivityResult runs before onResume.
        ActivityController<? extends Activity> gone = stack.pop();
        gone.pause();
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.restart().start();
            deliverResult(gone.get(), below.get());
            below.resume();
        }
        close(gone, true);
    }

    private void close(ActivityController<? extends Activity> c, boolean paused) {
        // Stops and destroys the activity and drops its launching intent; every caller has already
        // popped or removed it from the stack.
        if (!paused && c.get() == (stack.isEmpty() ? null : stack.peek().get())) c.pause();
        c.stop().destroy();
        startedBy.remove(c.get());
    }

    private void deliverResult(Activity child, Activity parent) {
        Intent request = startedBy.get(child);
        try {
            // Asks Robolectric's instrumentation, by reflection, which target and request code the
            // intent was started with; a negative code means a plain start with no result wanted.
            Method find = ShadowInstrumentation.class.getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            find.setAccessible(true);
            Object target = find.invoke(instrumentation(), request);
            Field code = target.getClass().getDeclaredField("requestCode");
            code.setAccessible(true);
            if (code.getInt(target) >= 0) {
                // Hands the parent the child's result code and intent, so the parent's
                // onActivityResult runs with what the child set before finishing.
                shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // not started for a result
        }
    }

    private void startService(Intent intent) throws Exception {
        // Only explicit service intents are started; an implicit one is printed and dropped.
        if (intent.getComponent() == null) {
            System.out.println("== service outside the app: " + intent);
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        ServiceController<? extends Service> c = services.get(cls);
        if (c == null) {
            c = Robolectric.buildService(cls, intent).create();
            services.put(cls, c);
        }
        // A reused controller gets the new intent, so onStartCommand sees the intent of this
        // start, not of the first.
        c.withIntent(intent).startCommand(0, ++serviceStarts);
    }

    /** Runs the main looper for the given time in steps, letting network threads answer, and does what the
     * app asked of the system meanwhile: activities and services to start, finished activities to close. */
    private void settle(double seconds) throws Exception {
        // Ten steps a second, at least one: 3 seconds gives 30 steps, 0.5 gives 5, 0.04 rounds to
        // 0 and still runs once.
        long steps = Math.max(1, Math.round(seconds * 10));
        for (long i = 0; i < steps; i++) {
            // a screen that finished hands its result back before the app's posted work runs (as the system does)
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) finishTop();
            // Real sleep lets network threads finish and post their answers, while idleFor moves
            // the clock and runs what is due, so both time scales advance together.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            // Every activity started during the step is launched in order, except permission and
            // overlay requests, which wait for a grant or deny command.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()) || android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(next.getAction())) {
                    permissionAsk = next;
                    // the asker is the activity in front once those finishing close (a screen may ask as another one closes)
                    permissionAsker = stack.stream().<Activity>map(ActivityController::get).filter(x -> !x.isFinishing()).findFirst().orElse(stack.peek().get());
                } else {
                    launch(next);
                }
            }
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) startService(next);
            services.values().removeIf(c -> {
                if (!shadowOf(c.get()).isStoppedBySelf()) return false;
                c.destroy();
                return true;
            });
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) finishTop();
            // Only the front screen's WebViews are told their pages finished loading; covered
            // screens get it when they come back to the front.
            if (!stack.isEmpty()) finishPageLoads(stack.peek().get().getWindow().getDecorView());
            // Works on a copy because it removes from the stack; a finishing activity below the
            // front closes without handing back a result.
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c.get().isFinishing()) {
                    stack.remove(c);
                    close(c, true);
                }
            }
        }
    }

    /** {@code notify <label>}: a tap on a button of a notification the app posted (newest first): an action by
     * its title, or a view of its custom layout by id, text or description; the PendingIntent behind it is sent. */
    public static void tapNotification(String label) throws Exception {
        // Notifications are searched in reverse of the manager's list; action buttons match on
        // their title text.
        Application app = RuntimeEnvironment.getApplication();
        List<android.app.Notification> posted = new ArrayList<>(shadowOf((android.app.NotificationManager)
                app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications());
        java.util.Collections.reverse(posted);
        for (android.app.Notification n : posted) {
            for (android.app.Notification.Action a : n.actions == null ? new android.app.Notification.Action[0] : n.actions) {
                if (label.contentEquals(a.title)) {
                    a.actionIntent.send();
                    return;
                }
            }
            if (n.contentView == null) continue;
            // Inflates the notification's custom layout with a handler that sends the
            // PendingIntent of whichever view is clicked, so `performClick` on a match fires it.
            View v = n.contentView.apply(app, null, (view, intent, response) -> {
                try {
                    intent.send();
                } catch (android.app.PendingIntent.CanceledException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            });
            // The layout gets a 1080-pixel width and its own height, so its views have sizes
            // before `find` looks for a match.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            List<View> found = new ArrayList<>();
            find(v, label, false, found);
            if (!found.isEmpty()) {
                found.get(0).performClick();
                return;
            }
        }
        throw new IllegalStateException("no notification button " + label + " (" + posted.size() + " notifications)");
    }

    /** The picker's answer: the picture or file chosen (a file on this machine). */
    private void pick(String file) {
        // Only one picker answer per request: the request is cleared before the result goes out,
        // so a second pick fails.
        if (pickAsk == null) throw new IllegalStateException("no picker is open");
        java.io.File f = new java.io.File(file);
        if (!f.isFile()) throw new IllegalArgumentException("no such file: " + file);
        Intent request = pickAsk;
        pickAsk = null;
        // The answer is a file: URI of the absolute path, so a relative path given on the command
        // line still resolves.
        shadowOf(pickAsker).receiveResult(request, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f.getAbsoluteFile())));
    }

    /** The system crop screen, accepted as it opens: the picture as it is, written where the app asked. */
    private void crop(Intent intent) throws Exception {
        crop(stack.peek().get(), intent);
    }

    /** The system crop screen's answer to the activity that asked (tests use it too). */
    public static void crop(Activity asker, Intent intent) throws Exception {
        // Both the input data URI and the EXTRA_OUTPUT URI are used as file paths; the picture is
        // copied unchanged, replacing any file already at the output.
        android.net.Uri out = intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.io.File file = new java.io.File(out.getPath());
        java.nio.file.Files.copy(new java.io.File(intent.getData().getPath()).toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // the app reads it back through the content resolver, as from the device's storage
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(out, () -> {
            try {
                return new java.io.FileInputStream(file);
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        System.out.println("== cropped " + intent.getData() + " into " + out);
        shadowOf(asker).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(out));
    }

    /** The pages the WebViews of a new screen were given in onCreate (onResume may send them scripts before they load). */
    private void notePages(View v) {
        // A javascript: URL is a script, not a page, so only a real URL is recorded for the
        // WebView.
        if (v instanceof WebView) {
            String url = ((ShadowWebView) Shadow.extract(v)).getLastLoadedUrl();
            if (url != null && !url.startsWith("javascript:")) pagesOpened.put((WebView) v, url);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) notePages(((ViewGroup) v).getChildAt(i));
        }
    }

    /** The page renderer's part: a page the app loaded into a WebView of the screen in front reports that it
     * has loaded (progress 100, page finished); scripts it is given (javascript: URLs) are no new page. */
    private void finishPageLoads(View v) {
        if (v instanceof WebView) {
            WebView web = (WebView) v;
            ShadowWebView sw = Shadow.extract(web);
            String url = sw.getLastLoadedUrl();
            Object[] last = pagesLoaded.get(web);
            // For a script load the page is the last one reported, or the one from onCreate if
            // none was: a page P followed by a script still reads as P, matches the record and
            // fires nothing new.
            if (url != null && url.startsWith("javascript:")) url = last == null ? pagesOpened.get(web) : (String) last[1];
            Object data = sw.getLastLoadDataWithBaseURL() != null ? sw.getLastLoadDataWithBaseURL() : sw.getLastLoadData();
            // A load is new when its data differs by identity or its URL differs; only then do the
            // progress and page-finished callbacks run, once per load.
            if ((data != null || url != null) && (last == null || last[0] != data || !java.util.Objects.equals(last[1], url))) {
                pagesLoaded.put(web, new Object[] {data, url});
                if (sw.getWebChromeClient() != null) sw.getWebChromeClient().onProgressChanged(web, 100);
                if (sw.getWebViewClient() != null) sw.getWebViewClient().onPageFinished(web, url);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) finishPageLoads(((ViewGroup) v).getChildAt(i));
        }
    }

    private void answerPermissions(String[] given, boolean grant) {
        if (permissionAsk == null) throw new IllegalStateException("no permission request is showing");
        // The overlay settings screen has no per-permission answer: the switch is set and the
        // screen returns RESULT_CANCELED, as leaving that settings screen does.
        if (android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(permissionAsk.getAction())) {
            // the system's overlay settings screen: its switch set as answered, then back to the app
            org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(grant);
            Intent request = permissionAsk;
            permissionAsk = null;
            shadowOf(permissionAsker).receiveResult(request, Activity.RESULT_CANCELED, null);
            return;
        }
        String[] asked = permissionAsk.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        List<String> named = new ArrayList<>();
        for (String g : given) {
            // Short names get the platform prefix: "CAMERA" becomes "android.permission.CAMERA"; a
            // name with a dot is taken whole, and the empty word of a bare command is skipped.
            if (!g.isEmpty()) named.add(g.contains(".") ? g : "android.permission." + g);
        }
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            // Named permissions get the command's answer and the rest the opposite: with CAMERA
            // and RECORD_AUDIO asked, "grant CAMERA" grants CAMERA and denies RECORD_AUDIO; "deny"
            // with no names denies both.
            boolean yes = grant == (named.isEmpty() || named.contains(asked[i]));
            results[i] = yes ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            // The application's permission state is set too, so later permission checks agree with
            // the answer.
            if (yes) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked[i]);
            else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked[i]);
        }
        Intent request = permissionAsk;
        permissionAsk = null;
        // The result is shaped as the system's permission screen returns it, names and results in
        // the same order.
        Intent data = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(permissionAsker).receiveResult(request, Activity.RESULT_OK, data);
    }

    // ---- the user's fingers

    private void tap(String rest) {
        String key = rest;
        int n = 1;
        int sp = rest.lastIndexOf(' ');
        // A last word made of digits is the match number: "tap OK 2" taps the second OK, and text
        // ending in a number, such as "Floor 3", is read as the third "Floor".
        if (sp > 0 && rest.substring(sp + 1).matches("\\d+")) {
            key = rest.substring(0, sp);
            n = Integer.parseInt(rest.substring(sp + 1));
        }
        View v = find(key, false, n);
        // A view with its own touch listener gets a down and up at its centre, because a click
        // would skip that listener.
        if (touchListener(v)) {
            // a view that handles touches itself (a video surface): a finger down and up on it
            long t = android.os.SystemClock.uptimeMillis();
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
            return;
        }
        // Climbs to the nearest clickable ancestor; a row of an AdapterView (other than a Spinner)
        // is clicked through the list with its position and id instead.
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView && !(v.getParent() instanceof android.widget.Spinner)) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                return;
            }
            v = (View) v.getParent();
        }
        // `performClick` returns false when no click listener took the click, which is reported as
        // nothing to tap.
        if (!v.performClick()) throw new IllegalStateException("nothing to tap: " + key);
    }

    private static boolean touchListener(View v) {
        try {
            // Reads View's listener holder by reflection; no holder means no listener of any kind,
            // and any reflective failure counts as no touch listener.
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object li = info.get(v);
            if (li == null) return false;
            Field touch = li.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return touch.get(li) != null;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** A long press on the n-th match (or the nearest parent that takes one). */
    private void press(String rest) {
        // Same numbering as `tap`: a trailing number picks the n-th match.
        int sp = rest.lastIndexOf(' ');
        boolean nth = sp > 0 && rest.substring(sp + 1).matches("\\d+");
        View v = find(nth ? rest.substring(0, sp) : rest, false, nth ? Integer.parseInt(rest.substring(sp + 1)) : 1);
        // Climbs to the nearest long-clickable ancestor; the press fails when no listener takes
        // it.
        while (!v.isLongClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (!v.performLongClick()) throw new IllegalStateException("nothing to press: " + rest);
    }

    /** A finger held on one view until the long press, then moved onto another and lifted (drag and drop). */
    private void dragOnto(View from, View to) throws Exception {
        View root = root();
        int[] a = new int[2], b = new int[2];
        from.getLocationInWindow(a);
        to.getLocationInWindow(b);
        // Both centres are in window coordinates, matching the events sent to the root window.
        float x0 = a[0] + from.getWidth() / 2f, y0 = a[1] + from.getHeight() / 2f;
        float x1 = b[0] + to.getWidth() / 2f, y1 = b[1] + to.getHeight() / 2f;
        // a finger ends a little past the target's middle: a list's drag helper swaps only with a view it has passed
        x1 += Math.signum(x1 - x0) * to.getWidth() / 4f;
        y1 += Math.signum(y1 - y0) * to.getHeight() / 4f;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // The finger is held a full second, longer than the long-press delay, so the drag starts
        // before it moves.
        settle(1);
        // Ten equal moves with a tenth of a second between them, all with the same down time, so
        // they read as one gesture.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
            settle(0.1);
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** A finger put on the view's middle, drawn dx, dy (dp) across it in a fifth of a second and lifted, without a hold. */
    private void swipe(View v, float dx, float dy) {
        View root = root();
        // Distances are given in dp and scaled by density: at density 2, "swipe list 0 -100" ends
        // 200 pixels above the start.
        float d = v.getResources().getDisplayMetrics().density;
        int[] a = new int[2];
        v.getLocationInWindow(a);
        float x0 = a[0] + v.getWidth() / 2f, y0 = a[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            // The clock moves 20 ms before each move, so the gesture has a velocity a fling
            // detector can read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            root.dispatchTouchEvent(MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x0 + dx * d * i / 10, y0 + dy * d * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x0 + dx * d, y0 + dy * d, 0));
    }

    private static void check(View v) {
        // Only a check box, radio button or switch is clicked; anything else fails without being
        // touched.
        if (!(v instanceof CompoundButton)) throw new IllegalStateException("not a radio button or check box");
        v.performClick();
    }

    private void back() {
        // Leaving the browser brings the app's front activity back through restart, start and
        // resume.
        if (browser != null) {
            browser = null;
            stack.peek().restart().start().resume();
            return;
        }
        // With the keyboard open over the front screen, back only closes it, as on a device.
        if (keyboardOf == stack.peek().get()) {
            closeKeyboard();
            return;
        }
        View top = root();
        // A dialog or pop-up in front gets the back key as a down and up pair; with none, the
        // activity's own back handling runs.
        if (top != stack.peek().get().getWindow().getDecorView()) {
            top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        } else {
            stack.peek().get().onBackPressed();
        }
    }

    /** Types into a text field; an editable one takes the focus and the soft keyboard opens over the window's
     * lower part (its visible height shrinks, as on a device). */
    private void type(TextView field, String text) {
        // Only an enabled text editor takes focus and opens the keyboard; the text is set either
        // way, so a read-only field still changes.
        if (field.onCheckIsTextEditor() && field.isEnabled()) {
            field.requestFocus();
            keyboard(stack.peek().get(), true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the keyboard is up (and the screen laid out) before a key is typed
        }
        field.setText(text);
    }

    private void closeKeyboard() {
        // Does nothing when no keyboard is open.
        if (keyboardOf != null) keyboard(keyboardOf, false);
    }

    /** The soft keyboard opens (or closes) over the activity: the visible frame its windows report loses the
     * keyboard's height at the bottom (Robolectric gives every window the display's frame), and they are laid out again. */
    private void keyboard(Activity activity, boolean open) {
        keyboardOf = open ? activity : null;
        // The keyboard covers two fifths of the screen: with heightPixels 2000 the display reports
        // 1200 while it is open.
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        org.robolectric.shadows.ShadowDisplay display = Shadow.extract(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay());
        display.setHeight(open ? height - height * 2 / 5 : height);
        ShadowWindowManagerImpl wm = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        for (View v : wm.getViews()) {
            // Only windows owned by that activity, its own and its dialogs', are laid out again.
            if (owner(v.getContext()) == activity) v.requestLayout();
        }
        // and once more, as a device lays the window out again while the keyboard slides: a layout listener
        // reads the new visible frame only from the pass after the window's own
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.findViewById(android.R.id.content).requestLayout();
    }

    /** Brings a view (by id or text) into view: each ScrollView, NestedScrollView or list around it scrolls, as a
     * finger would; a row a list has not made yet is reached by swiping the lists on screen down, a screen at a time. */
    private void scrollTo(String key) {
        // At most 30 rounds, each checking for the view, then bringing it up through its parents,
        // then scrolling every list down.
        for (int swipe = 0; swipe < 30; swipe++) {
            List<View> found = new ArrayList<>();
            attached(root(), key, found);
            for (View v : found) {
                // A match already partly on screen ends it with no scrolling.
                if (v.getGlobalVisibleRect(new android.graphics.Rect())) return;
            }
            for (View v : found) {
                // Asks each scrolling parent to scroll the whole view into sight at once; the
                // layout then applies the new scroll positions.
                v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
                layout(root());
                if (v.getGlobalVisibleRect(new android.graphics.Rect())) return;
            }
            List<View> lists = new ArrayList<>();
            scrollables(root(), lists);
            // Nothing on screen can scroll further down, so more rounds would change nothing.
            if (lists.isEmpty()) break;
            for (View list : lists) {
                // Each step is two thirds of the list's height, 600 pixels for a list 900 high; a
                // ListView scrolls through scrollListBy so it builds the rows that come in.
                if (list instanceof AbsListView) ((AbsListView) list).scrollListBy(list.getHeight() * 2 / 3);
                else list.scrollBy(0, list.getHeight() * 2 / 3);
                layout(list);
            }
        }
        throw new IllegalStateException("no scrolling view brings " + key + " into view");
    }

    /** The views on screen that can still scroll down (lists and scroll views). */
    private static void scrollables(View v, List<View> found) {
        // Skips hidden or off-screen subtrees; nested scrollables are all collected and all
        // scrolled in the same round.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (v.canScrollVertically(1)) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollables(((ViewGroup) v).getChildAt(i), found);
        }
    }

    /** Views of that id or text laid out in the window, on screen or not (every parent shows). */
    private static void attached(View v, String key, List<View> found) {
        // Unlike `find`, matches need not be on screen, so rows laid out below the fold are found
        // and brought up.
        if (v.getVisibility() != View.VISIBLE) return;
        if (key.equals(idName(v)) || v instanceof TextView && key.contentEquals(((TextView) v).getText())
                || v.getContentDescription() != null && key.contentEquals(v.getContentDescription())) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) attached(((ViewGroup) v).getChildAt(i), key, found);
        }
    }

    /** Brings item n of a list into view, as a swipe does (a RecyclerView reports dragging, settling and idle). */
    private static void scroll(View v, int n) throws Exception {
        // The list may be the view itself or the first one inside it; scroll state changes are set
        // by reflection so scroll listeners see a drag, a settle and idle.
        View list = listIn(v);
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            scrollState(rv, RecyclerView.SCROLL_STATE_DRAGGING);
            if (rv.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(n, 0);
            } else {
                rv.scrollToPosition(n);
            }
            layout(rv);
            scrollState(rv, RecyclerView.SCROLL_STATE_SETTLING);
            scrollState(rv, RecyclerView.SCROLL_STATE_IDLE);
            // a list that does not scroll itself (a grid in another list's header): the list around it brings the item up
            View item = rv.getLayoutManager().findViewByPosition(n);
            android.view.ViewParent outer = rv.getParent();
            while (outer != null && !(outer instanceof RecyclerView)) outer = outer.getParent();
            android.graphics.Rect shown = new android.graphics.Rect();
            // When the item is off screen or cut off inside an outer RecyclerView, the outer list
            // scrolls by the item's distance from its top: item at window y 1500, outer at 200, a
            // scroll of 1300.
            if (item != null && outer instanceof RecyclerView && (!item.getGlobalVisibleRect(shown) || shown.height() < item.getHeight())) {
                int[] at = new int[2], top = new int[2];
                item.getLocationInWindow(at);
                ((View) outer).getLocationInWindow(top);
                ((RecyclerView) outer).scrollBy(0, at[1] - top[1]);
                layout((View) outer);
            }
        } else if (list instanceof AbsListView) {
            ((AbsListView) list).setSelection(n);
            layout(list);
        } else if (v instanceof android.widget.HorizontalScrollView) {
            // A horizontal scroll view scrolls to the left edge of the n-th child of its single
            // child.
            v.scrollTo(((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(n).getLeft(), 0);
            layout(v);
        } else {
            throw new IllegalStateException("no list in " + idName(v));
        }
    }

    /** Pulls a list down to refresh it. */
    private static void refresh(View v) throws Exception {
        // Each kind of refresh layout is started its own way; any other view is pulled down from a
        // fifth to nine tenths of its height.
        if (v instanceof RefreshLayout) {
            ((RefreshLayout) v).autoRefresh();
        } else if (v instanceof RefreshBase) {
            ((RefreshBase<?>) v).setRefreshing(true);
        } else if (v instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) v).setRefreshing(true);
            // setRefreshing only shows the spinner and does not call the listener, so the listener
            // is read by reflection and called.
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            SwipeRefreshLayout.OnRefreshListener l = (SwipeRefreshLayout.OnRefreshListener) f.get(v);
            if (l != null) l.onRefresh();
        } else {
            drag(v, 0.2f, 0.9f);
        }
    }

    /** Pulls a list up past its end for the next page. */
    private static void more(View v) throws Exception {
        if (v instanceof RefreshLayout) {
            ((RefreshLayout) v).autoLoadMore();
            return;
        }
        View list = listIn(v);
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            // Index of the last item; an empty or missing adapter gives 0, and an empty adapter's
            // -1 is raised to 0.
            int last = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount() - 1;
            scrollState(rv, RecyclerView.SCROLL_STATE_DRAGGING);
            rv.scrollToPosition(Math.max(0, last));
            layout(rv);
            // One more pixel sends a scroll callback with the list at its end, where load-more
            // listeners look.
            rv.scrollBy(0, 1);
            scrollState(rv, RecyclerView.SCROLL_STATE_IDLE);
        } else if (list instanceof AbsListView) {
            AbsListView lv = (AbsListView) list;
            lv.setSelection(Math.max(0, lv.getCount() - 1));
            layout(lv);
            // The list reports a touch scroll and then idle by reflection, the pair a scroll
            // listener waits for before loading more.
            Method report = AbsListView.class.getDeclaredMethod("reportScrollStateChange", int.class);
            report.setAccessible(true);
            report.invoke(lv, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
            report.invoke(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        }
        // The upward pull runs for every list kind, after the scroll to the end, and also when no
        // list was found.
        drag(v, 0.9f, 0.2f);
    }

    private static void scrollState(RecyclerView rv, int state) throws Exception {
        // RecyclerView keeps its state setter private, so it is called by reflection; listeners
        // get onScrollStateChanged.
        Method m = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        m.setAccessible(true);
        m.invoke(rv, state);
    }

    /** A finger moving down (or up) over the view, from one share of its height to another. */
    private static void drag(View v, float from, float to) {
        long t = android.os.SystemClock.uptimeMillis();
        // Coordinates are in the view's own space: height 1000 from 0.2 to 0.9 moves from y 200 to
        // 900 in ten steps of 70.
        float x = v.getWidth() / 2f, y0 = v.getHeight() * from, y1 = v.getHeight() * to;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= 10; i++) {
            // Event times are made up, 16 ms apart, with the lift at 200 ms; the clock itself is
            // not moved.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y1, 0));
    }

    private static View listIn(View v) {
        // Depth-first: the view itself, the refreshable view of a RefreshBase, or the first list
        // inside; null when there is none.
        if (v instanceof RecyclerView || v instanceof AbsListView) return v;
        if (v instanceof RefreshBase) return ((RefreshBase<?>) v).getRefreshableView();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = listIn(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void layout(View v) {
        // Measures and lays out again at the current size and place, so pending scrolls and new
        // rows take effect without resizing anything.
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    }

    // ---- the outside world: links, pushes, location, page scripts, mini-programs

    private void link(String uri) throws Exception {
        // Sent as from another app: a browsable view intent in a new task, so an http or https
        // link nothing in the app handles opens in the browser.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch(intent);
    }

    /** {@code push [service] title|text|extras}: the push SDK hands the notification to the app's receiver (or
     * its service), and the user taps it. */
    private void push(String rest) throws Exception {
        // "service " is eight characters; the split keeps at most three parts, so extras may
        // contain '|': "push Hi|Body|{}" gives title, text and extras.
        boolean toService = rest.startsWith("service ");
        String[] p = (toService ? rest.substring(8) : rest).split("\\|", 3);
        NotificationMessage m = new NotificationMessage();
        // The message id is the current time in milliseconds, so each push gets a new one.
        m.msgId = String.valueOf(System.currentTimeMillis());
        m.notificationTitle = p[0];
        m.notificationContent = p.length > 1 ? p[1] : "";
        m.notificationExtras = p.length > 2 ? p[2] : "{}";
        Application app = RuntimeEnvironment.getApplication();
        if (toService) {
            // A fresh service is built and created for each push; the arrival and the user's tap
            // are delivered back to back.
            cn.lornelor.cloudnanyang.pysh.JpushService s = Robolectric.buildService(cn.lornelor.cloudnanyang.pysh.JpushService.class).create().get();
            s.onNotifyMessageArrived(app, m);
            s.onNotifyMessageOpened(app, m);
        } else {
            // The receiver is the app's first manifest receiver for that action, made with its
            // public no-argument constructor; with none declared, get(0) throws and the push
            // fails.
            List<ResolveInfo> r = app.getPackageManager().queryBroadcastReceivers(
                    new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName()), 0);
            cn.jpush.android.service.JPushMessageReceiver receiver =
                    (cn.jpush.android.service.JPushMessageReceiver) Class.forName(r.get(0).activityInfo.name).getConstructor().newInstance();
            receiver.onNotifyMessageArrived(app, m);
            receiver.onNotifyMessageOpened(app, m);
        }
    }

    private static void location(String[] a) {
        // Takes five words: province, city, district, latitude and longitude; the fix is marked
        // with provider gps.
        AMapLocation fix = new AMapLocation("gps");
        fix.setProvince(a[0]);
        fix.setCity(a[1]);
        fix.setDistrict(a[2]);
        fix.setLatitude(Double.parseDouble(a[3]));
        fix.setLongitude(Double.parseDouble(a[4]));
        AMapLocationClient.setLocation(fix);
    }

    /** Calls a method of the page's JavaScript interface, as the page's script would. More than one argument
     * is given as a JSON array. */
    private void js(String method, String args) throws Exception {
        // The page is the first WebView depth-first in the front window, and the interface must be
        // registered under the name Android.
        WebView web = firstOf(root(), WebView.class);
        if (web == null) throw new IllegalStateException("no web page in front");
        Object bridge = ((ShadowWebView) Shadow.extract(web)).getJavascriptInterface("Android");
        if (bridge == null) throw new IllegalStateException("the page has no JavaScript interface");
        // Takes the first public method of that name marked as a JavaScript interface; zero
        // parameters call it with no arguments.
        for (Method m : bridge.getClass().getMethods()) {
            if (!m.getName().equals(method) || !m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) continue;
            Class<?>[] types = m.getParameterTypes();
            Object[] values = new Object[types.length];
            if (types.length == 1) {
                values[0] = value(types[0], args);
            } else if (types.length > 1) {
                // Several parameters need a JSON array: primitives pass as their string form,
                // objects and arrays as JSON text, so ["a", 2] feeds a (String, int) method "a"
                // and 2.
                JsonArray arr = JsonParser.parseString(args).getAsJsonArray();
                for (int i = 0; i < types.length; i++) {
                    values[i] = arr.get(i).isJsonPrimitive() ? value(types[i], arr.get(i).getAsString()) : value(types[i], arr.get(i).toString());
                }
            }
            Object res = m.invoke(bridge, values);
            if (m.getReturnType() != void.class) System.out.println("== js returned: " + res);
            return;
        }
        throw new IllegalStateException("no JavaScript method " + method);
    }

    /** The page script's answer (a JSON value) to the last script the app evaluated in the page in front. */
    private void answer(String json) {
        WebView web = firstOf(root(), WebView.class);
        if (web == null) throw new IllegalStateException("no web page in front");
        // Answers only the last script the app evaluated with a callback; earlier callbacks are
        // not reachable.
        android.webkit.ValueCallback<String> callback = ((ShadowWebView) Shadow.extract(web)).getLastEvaluatedJavascriptCallback();
        if (callback == null) throw new IllegalStateException("the app asked the page nothing");
        callback.onReceiveValue(json);
    }

    private static Object value(Class<?> type, String s) {
        // Converts for int and String[] parameters (the latter from a JSON array of strings);
        // every other type gets the text unchanged.
        if (type == int.class) return Integer.parseInt(s.trim());
        if (type == String[].class) {
            JsonArray arr = JsonParser.parseString(s).getAsJsonArray();
            String[] res = new String[arr.size()];
            for (int i = 0; i < res.length; i++) res[i] = arr.get(i).getAsString();
            return res;
        }
        return s;
    }

    private void uni(String appId, String event, String json) {
        // Each call gets its own callback; the result prints in a later report when the
        // mini-program answers.
        DCUniMPJSCallback callback = new DCUniMPJSCallback();
        uniCalls.put(callback, appId + " " + event);
        DCUniMPSDK.getInstance().receiveUniMPEvent(appId, event, json, callback);
    }

    // ---- what the screen shows

    /** The window in front: the newest dialog or pop-up of the activity in front that shows, else that activity's. */
    private View root() {
        // Later matches in the window manager's list replace earlier ones, so the last shown,
        // sized window owned by the front activity wins.
        Activity top = stack.peek().get();
        View front = top.getWindow().getDecorView();
        ShadowWindowManagerImpl wm = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        for (View v : wm.getViews()) {
            if (v != top.getWindow().getDecorView() && v.isShown() && v.getWidth() > 0 && owner(v.getContext()) == top) front = v;
        }
        return front;
    }

    private static Activity owner(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** The first view of that id the screen shows (a pager keeps its neighbour pages' lists attached off screen). */
    private View onScreen(String id) {
        // Prefers a match inside the visible area, as a pager keeps other pages attached;
        // otherwise the fallback throws when nothing matches.
        List<View> found = new ArrayList<>();
        find(root(), id, true, found);
        for (View v : found) {
            if (v.getGlobalVisibleRect(new android.graphics.Rect())) return v;
        }
        return find(id, true, 1);
    }

    private View find(String key, boolean idOnly, int n) {
        List<View> found = new ArrayList<>();
        find(root(), key, idOnly, found);
        // n counts from 1 in depth-first order: with two "OK" views, n 3 fails with "no view OK
        // number 3 (2 found)".
        if (found.size() < n) throw new IllegalStateException("no view " + key + (n > 1 ? " number " + n : "") + " (" + found.size() + " found)");
        return found.get(n - 1);
    }

    private static void find(View v, String key, boolean idOnly, List<View> found) {
        // A hidden view hides its whole subtree; a view that fails the on-screen test is not a
        // match, but its children are still searched.
        if (v.getVisibility() != View.VISIBLE) return;
        // An id always matches by resource entry name; text and content description match only
        // when idOnly is false.
        boolean match = key.equals(idName(v)) || !idOnly && (v instanceof TextView && key.contentEquals(((TextView) v).getText())
                || v.getContentDescription() != null && key.contentEquals(v.getContentDescription()));
        if (match && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), key, idOnly, found);
        }
    }

    private static <T> T firstOf(View v, Class<T> type) {
        // Depth-first, hidden views included; null when the tree holds none of that type.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T f = firstOf(g.getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static String idName(View v) {
        // Views without an id, or with an id that has no resource name, have no name and match no
        // key.
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** Prints what happened since the last command, then the screen in front. */
    private void report() throws Exception {
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Prints only toasts shown since the last report, in the order shown.
        for (; toastsShown < toasts.size(); toastsShown++) System.out.println("== toast: " + toastText(toasts.get(toastsShown)));
        for (String miss : BackendServer.takeMisses()) System.out.println("== backend 404: " + miss);
        WebView web = firstOf(root(), WebView.class);
        if (web != null) {
            ShadowWebView sw = Shadow.extract(web);
            String evaluated = sw.getLastEvaluatedJavascript(), loaded = sw.getLastLoadedUrl();
            // A script evaluated or sent as a javascript: URL prints once, when it differs from
            // the last one reported.
            if (evaluated != null && !evaluated.equals(lastJs)) System.out.println("== page got: " + evaluated);
            if (loaded != null && loaded.startsWith("javascript:") && !loaded.equals(lastLoaded)) System.out.println("== page got: " + loaded);
            else if (loaded != null && !loaded.equals(lastLoaded)) System.out.println("== page loaded: " + loaded);
            lastJs = evaluated;
            lastLoaded = loaded;
        }
        for (DCUniMPSDK.OpenedUniMP mp : DCUniMPSDK.getInstance().getOpened()) {
            // A mini-program prints its opening once, then only the events sent to it since the
            // last report.
            if (!uniSent.containsKey(mp)) System.out.println("== mini-program " + mp.appid + " opened at " + mp.configuration.path + " with " + mp.configuration.extraData);
            for (int i = uniSent.getOrDefault(mp, 0); i < mp.sentEvents.size(); i++) {
                System.out.println("== mini-program " + mp.appid + " was sent " + mp.sentEvents.get(i)[0] + ": " + mp.sentEvents.get(i)[1]);
            }
            uniSent.put(mp, mp.sentEvents.size());
        }
        // Prints and drops each call that has a result; calls still waiting stay for a later
        // report.
        uniCalls.entrySet().removeIf(e -> {
            if (e.getKey().getResult() == null) return false;
            System.out.println("== mini-program " + e.getValue() + " got: " + e.getKey().getResult());
            return true;
        });
        if (permissionAsk != null) {
            String[] names = permissionAsk.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            System.out.println("== permission request: " + (names != null ? Arrays.toString(names) : "display over other apps (the system's settings screen)"));
        }
        // With the browser in front nothing of the app shows, so neither a view tree nor a PNG is
        // written.
        if (browser != null) {
            System.out.println("== screen: the system's browser, showing " + browser + " (back returns to the app)");
            return;
        }
        Activity a = stack.peek().get();
        System.out.println("== screen: " + a.getClass().getName());
        View root = root();
        if (root != a.getWindow().getDecorView()) System.out.println("== dialog or pop-up over it:");
        dump(root, 0);
        ShadowWindowManagerImpl wm = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        for (View v : wm.getViews()) {
            // a view the app added to the window manager itself, of no activity (an overlay window)
            if (owner(v.getContext()) == null && !v.getClass().getSimpleName().equals("DecorView") && v.isShown()) {
                System.out.println("== floating window (over every screen):");
                dump(v, 0);
            }
        }
        // A window not yet laid out has no size, and a bitmap needs a positive width and height,
        // so no PNG is written then.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File out = new File("target/screens/screen" + (shot++) + ".png");
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("== png: " + out.getPath());
        }
    }

    private static String toastText(Toast t) {
        try {
            // Reads the text from the toast's shadow by reflection; a toast without text there
            // falls back to the texts in its custom view.
            Field f = Shadow.extract(t).getClass().getDeclaredField("text");
            f.setAccessible(true);
            Object text = f.get(Shadow.extract(t));
            if (text != null) return text.toString();
        } catch (ReflectiveOperationException e) {
            // a custom toast: its view's texts
        }
        StringBuilder sb = new StringBuilder();
        if (t.getView() != null) texts(t.getView(), sb);
        return sb.toString().trim();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append(' ');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** Prints the views on screen (not those hidden, or off screen as a pager's other pages), with their texts. */
    private void dump(View v, int depth) {
        // Robolectric gives a WebView no frame (its provider keeps the layout), so one measured and shown is listed with its page
        boolean web = v instanceof WebView && v.isShown() && v.getMeasuredHeight() > 0;
        // A hidden or off-screen view is left out with its subtree, so a pager's other pages never
        // print.
        if (!web && (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new android.graphics.Rect()))) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        String id = idName(v);
        if (id != null) sb.append(" #").append(id);
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v instanceof CompoundButton && ((CompoundButton) v).isChecked()) sb.append(" [checked]");
        // Lists the page a shown WebView holds; after a script load, the page last reported as
        // loaded is listed instead of the script.
        String page = web ? ((ShadowWebView) Shadow.extract(v)).getLastLoadedUrl() : null;
        // a script sent to the page (javascript:) runs in the page it holds
        if (page != null && page.startsWith("javascript:") && pagesLoaded.containsKey(v)) page = (String) pagesLoaded.get(v)[1];
        if (page != null && !page.startsWith("javascript:")) sb.append(" page ").append(page);
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
