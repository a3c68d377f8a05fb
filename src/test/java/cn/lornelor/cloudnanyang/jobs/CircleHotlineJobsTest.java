/*
 * Robolectric tests that drive the app's home screen through its circle tab, its hotline (宛小帮) and
 * 拍客 pages and the user's own hotline screens, against the server whose base URL the app.server
 * property gives. Each test opens HomeActivity on a tab with home(), finds views by their text
 * through Screens, asserts where they sit on screen, then clicks through to the next screen and
 * builds it from the Intent that Screens.nextStarted hands back. Screens.settle is asserted
 * whenever a server answer has to land first. signIn stores a real token before any step that
 * needs a user, and the @After method signOut clears it again, so every test starts as a guest.
 */
package cn.lornelor.cloudnanyang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.Screens;
import cn.lornelor.cloudnanyang.ServerRunner;
import cn.lornelor.cloudnanyang.activity.HotLineCollectionActivity;
import cn.lornelor.cloudnanyang.activity.HotlineFiveStarActivity;
import cn.lornelor.cloudnanyang.activity.MyPublishHotLineActivity;
import cn.lornelor.cloudnanyang.m_disclosure.DxhelpMyActivity;
import cn.lornelor.cloudnanyang.m_disclosure.PaikePublishActivity;
import cn.lornelor.cloudnanyang.m_disclosure.UserCameraDetailsActivity;
import cn.lornelor.cloudnanyang.m_mine.HotlineFollowListActivity;
import cn.lornelor.cloudnanyang.m_mine.HotlineUserReplyCmediaActivity;
import cn.lornelor.cloudnanyang.m_mine.LoginActivity;
import cn.lornelor.cloudnanyang.m_mine.MianMiLoginActivity;
import cn.lornelor.cloudnanyang.m_mine.MyMessageActivity;
import cn.lornelor.cloudnanyang.m_video_tv.CommonSearchActivity;
import cn.lornelor.cloudnanyang.m_dxq.DxqDetailActivity;
import cn.lornelor.cloudnanyang.m_dxq.DxqInfoListActivity;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.model.mybeans.Login;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.slidedeleteview.SlideItem;
import com.google.gson.Gson;
import io.dcloud.feature.sdk.DCUniMPSDK;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 南阳圈 and 宛小帮 against the backend stand-in, on a tall screen so whole lists are laid out. */
@RunWith(ServerRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CircleHotlineJobsTest {

    /**
     * Writes USER_TO_KNOW_SHOWN first because setup() runs onCreate through onResume, and the flag
     * has to be set before the activity reads it. It then builds HomeActivity all the way to a
     * visible state and clicks the bottom-tab view whose id is passed in. Callers pass ids such as
     * R.id.tablayout_publish or R.id.tablayout_walkmusic.
     */
    private static HomeActivity home(int tab) {
        SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tab).performClick();
        return home;
    }

    /** Whether the text first is shown above the text second. */
    private static boolean above(Activity a, String first, String second) {
        // Compares only the screen y of each view's top-left corner: tops at 300 and 520 give
        // true, and equal tops give false. Both texts must be on the screen, because withText
        // yields null for an absent text and the call would then throw.
        int[] p = new int[2], q = new int[2];
        Screens.withText(a, first).getLocationOnScreen(p);
        Screens.withText(a, second).getLocationOnScreen(q);
        return p[1] < q[1];
    }

    /** A tap on the text: the click goes to the nearest clickable view holding it. */
    private static void tap(Activity a, String text) {
        // Searches from the window's decor view, so text in any part of the activity's window can
        // be tapped.
        tap(a.getWindow().getDecorView(), text);
    }

    /**
     * Climbs from the view that holds the text to its first clickable ancestor and clicks that. A
     * row's text is often a plain TextView inside the row's clickable container. The text must be
     * present and must have a clickable view somewhere above it.
     */
    private static void tap(View root, String text) {
        View v = Screens.withText(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /** Signs a seed user in as the login screen does: the stand-in's token, saved where the app reads it. */
    private static void signIn(String mobile, String password, String userId) throws Exception {
        // Posts an OAuth password grant as form fields to uaa-app/oauth/token under the app.server
        // base, which must end in a slash because the path is joined by plain concatenation. The
        // JSON reply is read into Login and stored through refreshLoginInfo, where the app looks
        // for its token.
        Request request = new Request.Builder().url(System.getProperty("app.server") + "uaa-app/oauth/token")
                .post(new FormBody.Builder().add("grant_type", "password").add("username", mobile).add("password", password).build()).build();
        // try-with-resources closes the OkHttp response and so frees its connection, even when
        // parsing fails.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            SharePreferenceU.refreshLoginInfo(new Gson().fromJson(response.body().string(), Login.class));
        }
        // The user id is written on its own, after the login info, because the token reply is not
        // what supplies it. Later assertions check that mini-program arguments carry this id.
        SharePreferenceU.write("USER_ID", userId);
    }

    @Test
    public void circleTabShowsServicesAndTheCircleFeed() throws Exception {
        // tablayout_publish is the bottom tab that hosts the circle page with its service grid,
        // its feed switch and its feed.
        HomeActivity home = home(R.id.tablayout_publish);
        // Waits for the oldest of the three seeded articles, because the two orders asserted next
        // need all three laid out.
        assertTrue("circle feed never shown", Screens.settle(15, () -> Screens.withText(home, "南阳美食圈周末聚会") != null));
        // the feed holds the articles of both child channels of the circle channel, newest first
        assertTrue(above(home, "白河边的晨跑团", "公积金提取可在线办理") && above(home, "公积金提取可在线办理", "南阳美食圈周末聚会"));
        // a feed card reads its picture with the title beside it, then the account (avatar, name) and the time under them
        TextView cardTitle = Screens.withText(home, "白河边的晨跑团");
        // Climbs from the title to the first ancestor that contains gz_rela, which is the card, so
        // that all the card's parts are looked up inside that one card.
        View card = cardTitle;
        while (card.findViewById(R.id.gz_rela) == null) card = (View) card.getParent();
        View picture = card.findViewById(R.id.img), avatar = card.findViewById(R.id.iconimg), name = card.findViewById(R.id.nametext), date = card.findViewById(R.id.tv_date);
        // Checks that the picture's right edge is at or left of the title's left edge, and that
        // the two overlap vertically. A picture at x 0 that is 100 wide and ends at y 200, next to
        // a title at x 110 whose top is 150, passes.
        assertTrue("the card's title is not beside its picture", Screens.left(picture) + picture.getWidth() <= Screens.left(cardTitle)
                && Screens.top(cardTitle) < Screens.bottom(picture));
        // Checks that the avatar is under the picture, the name is under the title and right of
        // the avatar, and that the name overlaps the avatar's band and the date overlaps the
        // name's band.
        assertTrue("the account and time are not under the title", Screens.bottom(picture) <= Screens.top(avatar) && Screens.bottom(cardTitle) <= Screens.top(name)
                && Screens.left(avatar) + avatar.getWidth() <= Screens.left(name) && Screens.top(name) < Screens.bottom(avatar) && Screens.top(date) < Screens.bottom(name));
        // Each service in the grid must be found by its label, and the label is the assertion's
        // message when it fails.
        for (String item : new String[] {"公积金", "医保", "社保", "公交", "生活缴费", "VR视频"}) {
            assertNotNull(item, Screens.withText(home, item));
        }
        // the feed's switch: 进行中 and 已结束 side by side on one line, under the service grid and above the feed
        View going = Screens.withText(home, "进行中"), ended = Screens.withText(home, "已结束");
        // Equal tops put both pills on one line. The right edge of 进行中 at or before the left edge
        // of 已结束 means they do not overlap.
        assertTrue("进行中 and 已结束 apart", Screens.top(going) == Screens.top(ended) && Screens.left(going) + going.getWidth() <= Screens.left(ended));
        assertTrue("switch not between the grid and the feed", Screens.top(going) >= Screens.bottom(Screens.withText(home, "VR视频"))
                && Screens.bottom(going) <= Screens.top(Screens.withText(home, "白河边的晨跑团")));
        // each pill's word reads on it, before and after a tap on 进行中 (the code recolours both)
        for (int k = 0; k < 2; k++) {
            // The background is cast to GradientDrawable, so a pill drawn any other way fails with
            // ClassCastException rather than with an assertion.
            for (TextView pill : new TextView[] {(TextView) going, (TextView) ended}) {
                int ground = ((android.graphics.drawable.GradientDrawable) pill.getBackground()).getColor().getDefaultColor();
                // A contrast of 4.5 to 1 is the WCAG AA floor for normal text. The text colour is
                // checked against the fill's default colour, not against any pressed state.
                assertTrue(pill.getText() + " does not read on its pill", androidx.core.graphics.ColorUtils.calculateContrast(pill.getCurrentTextColor(), ground) >= 4.5);
            }
            // The two fills must differ. On the second pass this runs after 进行中 has been tapped
            // once, so the look of the choice is checked in both states.
            assertTrue("the chosen pill looks as the other", ((android.graphics.drawable.GradientDrawable) going.getBackground()).getColor().getDefaultColor()
                    != ((android.graphics.drawable.GradientDrawable) ended.getBackground()).getColor().getDefaultColor());
            // Runs at the end of each pass, so the first pass checks the starting state and the
            // second checks the state after one tap. The click at the end of the second pass is
            // not checked.
            going.performClick();
        }
        tap(home, "VR视频");
        // The VR视频 tile must open NewsFragmentActivity, and the class name of the started
        // component is compared in full.
        Intent vr = Screens.nextStarted();
        assertEquals(NewsFragmentActivity.class.getName(), vr.getComponent().getClassName());

        // the rolling hot word sits in the title bar's search box, above the feed; a tap searches the word it shows
        View tab = Screens.withText(home, "南阳美食圈周末聚会");
        while (tab.getId() != R.id.context_lin) tab = (View) tab.getParent();
        android.widget.TextSwitcher hot = tab.findViewById(R.id.switcher);
        // The TextSwitcher's current child receives text only when the hot words arrive, so the
        // wait lasts until that child's text is not empty.
        assertTrue("no hot word", Screens.settle(10, () -> ((TextView) hot.getCurrentView()).length() > 0));
        // inside() begins its search at the switcher's parent, so the switcher has to sit
        // somewhere under the view with id toolbar.
        assertTrue("hot word not in the title bar", inside(hot, R.id.toolbar));
        int[] word = new int[2], feed = new int[2];
        hot.getLocationOnScreen(word);
        tab.findViewById(R.id.pullrefreshList).getLocationOnScreen(feed);
        // Only the top edges are compared: the hot word's top has to be above the feed list's top.
        assertTrue("hot word below the feed", word[1] < feed[1]);
        // Captures the word on display just before the click, because the switcher rolls on to
        // other words.
        String shown = ((TextView) hot.getCurrentView()).getText().toString();
        hot.performClick();
        Intent search = Screens.nextStarted();
        assertTrue(search.getComponent().getClassName().endsWith("SearchActivity"));
        // The search's extras are turned into a string and searched for the captured word, so any
        // extra key may carry it.
        assertTrue(String.valueOf(search.getExtras()), String.valueOf(search.getExtras()).contains(shown));

        // the drawer lists a signed-in user's circles, and none once the user signs out
        signIn("13800000001", "pass1234", "1001");
        // Posts the login event on the greenrobot EventBus so that the open home screen reloads
        // for the signed-in user. Without it the drawer would still show the guest state.
        de.greenrobot.event.EventBus.getDefault().post(new cn.lornelor.cloudnanyang.model.EventLogin("yes"));
        // The drawer's view exists whether or not it is open, so its text can be searched without
        // opening it.
        View drawer = home.findViewById(R.id.navigation_view);
        assertTrue("the user's circles never listed", Screens.settle(10, () -> Screens.withText(drawer, "南阳美食圈") != null));
        // After cleanLoginState the wait is for the circle name to disappear from the drawer, so a
        // drawer that was never refreshed fails here.
        cn.lornelor.cloudnanyang.AppHelper.cleanLoginState();
        assertTrue("the circles stay listed after signing out", Screens.settle(10, () -> Screens.withText(drawer, "南阳美食圈") == null));
    }

    /** Whether a view that holds v has that id. */
    private static boolean inside(View v, int id) {
        // Starts at the parent, so v's own id is never matched. The walk ends at the first parent
        // that is not a View, which is the window root above the decor view, and returns false
        // when no view on the way has the id.
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (((View) p).getId() == id) return true;
        }
        return false;
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's screen: the circle's header must leave its posts room
    public void joinAndLeaveACircleAndReadItsPosts() throws Exception {
        // tablayout_sy opens the news tab, whose channel strip holds the 圈子 channel.
        HomeActivity home = home(R.id.tablayout_sy);
        assertTrue("circle channel never shown", Screens.settle(15, () -> Screens.withText(home, "圈子") != null));
        Screens.withText(home, "圈子").performClick();
        assertTrue("circle post never shown", Screens.settle(10, () -> Screens.withText(home, "周六白河晨跑十公里") != null));
        // Tapping the circle's name on a post climbs to the name's clickable view and starts the
        // circle's detail screen.
        tap(home, "宛城跑步圈");
        Intent open = Screens.nextStarted();
        assertEquals(DxqDetailActivity.class.getName(), open.getComponent().getClassName());
        // Builds the detail screen from the very Intent the tap started, so the circle's id
        // travels in the same way as in the app.
        DxqDetailActivity circle = Robolectric.buildActivity(DxqDetailActivity.class, open).setup().get();
        // The member line is the sign that the circle's own data has loaded. It reads 1 before the
        // user joins and 2 after.
        assertTrue("circle never shown", Screens.settle(10, () -> Screens.withText(circle, "1圈友加入") != null));
        assertTrue(Screens.settle(10, () -> Screens.withText(circle, "跑步膝盖疼怎么办") != null));
        // Both posts are present at this point, since the line above waited for the older one.
        assertTrue("newest post first", above(circle, "周六白河晨跑十公里", "跑步膝盖疼怎么办"));
        // getGlobalVisibleRect returns true when any part of the view is inside the visible
        // window, which fails when the header pushes the posts off a 780dp screen.
        assertTrue("posts not on screen", Screens.withText(circle, "周六白河晨跑十公里").getGlobalVisibleRect(new android.graphics.Rect()));
        assertNotNull("post not tagged with its circle", Screens.withText(circle, "#宛城跑步圈#"));
        // the title buttons lie over the page's top, 分享 whole on screen
        int[] page = new int[2];
        // A y of 0 for origin_frag means the page starts at the window's top and the title buttons
        // are drawn over it, not above it.
        circle.findViewById(R.id.origin_frag).getLocationOnScreen(page);
        assertEquals("title buttons push the page down", 0, page[1]);
        View share = circle.findViewById(R.id.rl_share);
        // Neither button may contain the word as text, so each word is carried only by the
        // button's picture.
        assertTrue("搜索 / 分享 read twice: on the picture and beside it", Screens.withText(circle.findViewById(R.id.rl_search), "搜索") == null
                && Screens.withText(share, "分享") == null);
        int[] at = new int[2];
        share.getLocationOnScreen(at);
        // Adds the button's width to its screen x and compares the sum with the decor width. A
        // share 48 px wide at x 300 fits a 360 px window.
        assertTrue("分享 cut at the right edge", at[0] + share.getWidth() <= circle.getWindow().getDecorView().getWidth());
        // 分享 opens the share sheet; its 复制链接 copies the circle's page, which shows the circle's name
        share.performClick();
        // Robolectric's ShadowDialog keeps the dialog shown most recently, and the share sheet
        // must be a showing ShareSDKUtils.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("no share sheet", sheet instanceof cn.lornelor.cloudnanyang.m_common.ShareSDKUtils && sheet.isShowing());
        assertTrue("no 复制链接", Screens.settle(2, () -> Screens.withText(sheet.getWindow().getDecorView(), "复制链接") != null));
        tap(sheet.getWindow().getDecorView(), "复制链接");
        // The copied link is read back from the clipboard's first item, which the copy put there.
        String link = String.valueOf(((android.content.ClipboardManager) circle.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText());
        // Fetches the copied link directly over OkHttp, so the link has to resolve to a page on
        // the reachable server.
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(link).build()).execute()) {
            assertTrue(link, response.body().string().contains("<h1>宛城跑步圈</h1>"));
        }
        // collapsed, the circle's name shows in the bar's lower 40dp, beside the buttons, under the status bar
        ((com.google.android.material.appbar.AppBarLayout) circle.findViewById(R.id.app_bar_layout)).setExpanded(false, false);
        // The condition is always false and the return value is ignored, so this call only lets
        // the queued layout run before the collapsed title is measured.
        Screens.settle(2, () -> false);
        TextView name = circle.findViewById(R.id.tv_origin_toolbar_close_title);
        assertEquals("宛城跑步圈", name.getText().toString());
        assertTrue("collapsed name not shown", name.isShown());
        int[] title = new int[2];
        name.getLocationOnScreen(title);
        share.getLocationOnScreen(at);
        // Compares the vertical centres, using integer halves. A title at y 60 that is 20 tall has
        // its centre at 70, and a share at y 56 that is 32 tall has its centre at 72, so the gap
        // of 2 passes the 4-pixel bound.
        assertTrue("collapsed name not beside the buttons", Math.abs((title[1] + name.getHeight() / 2) - (at[1] + share.getHeight() / 2)) < 4);

        // search in the circle: an empty word is refused, a word finds only the posts holding it
        circle.findViewById(R.id.rl_search).performClick();
        // The search screen's Intent comes from the tap on rl_search, and setup() brings it to a
        // resumed state so that its field listens for editor actions.
        Activity search = Robolectric.buildActivity(CommonSearchActivity.class, Screens.nextStarted()).setup().get();
        TextView word = search.findViewById(R.id.edit_podcast_search_search);
        // Fires the keyboard's search action on an empty field, which must be refused with a toast
        // instead of a request.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Reads the text from inside the toast's view, so the toast has to be built with a view
        // that holds the message.
        assertNotNull("no 请输入搜索内容 toast", Screens.withText(ShadowToast.getLatestToast().getView(), "请输入搜索内容"));
        word.setText("膝盖");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("search never answered", Screens.settle(10, () -> Screens.withText(search, "跑步膝盖疼怎么办") != null));
        // The search must leave out the post that lacks the word, not only list the post that has
        // it.
        assertEquals(null, Screens.withText(search, "周六白河晨跑十公里"));

        // not signed in: joining asks for the login screen, where the user logs in with a password; the login
        // keeps the user's 大象号, which the join names
        circle.findViewById(R.id.tv_join).performClick();
        // The guest's tap on join starts the login chooser, MianMiLoginActivity, and does not send
        // any join request.
        Intent login = Screens.nextStarted();
        assertEquals(MianMiLoginActivity.class.getName(), login.getComponent().getClassName());
        // mianmi_rela is the choice that leads on to the password login, and the next started
        // Intent is that screen.
        Robolectric.buildActivity(MianMiLoginActivity.class, login).setup().get().findViewById(R.id.mianmi_rela).performClick();
        LoginActivity pwd = Robolectric.buildActivity(LoginActivity.class, Screens.nextStarted()).setup().get();
        ((TextView) pwd.findViewById(R.id.edittext_admin)).setText("13869000001");
        ((TextView) pwd.findViewById(R.id.edittext_password)).setText("quan2024");
        ((android.widget.CheckBox) pwd.findViewById(R.id.cbx_register)).setChecked(true);
        pwd.findViewById(R.id.commitbtn).performClick();
        // The login screen finishing is the sign that the server accepted the credentials and the
        // app saved the login.
        assertTrue("login never finished", Screens.settle(10, pwd::isFinishing));
        // The same circle screen is tapped again after the login, so it has to read the new login
        // state when clicked instead of keeping a state it cached while the user was a guest.
        circle.findViewById(R.id.tv_join).performClick();
        assertTrue("join never answered", Screens.settle(10, () -> "已加入".contentEquals(((TextView) circle.findViewById(R.id.tv_join)).getText())));
        // following a post's author: 已关注 shows whole in its button
        View author = Screens.withText(circle, "宛城跑友");
        while (author.findViewById(R.id.gzlayout) == null) author = (View) author.getParent();
        View follow = author.findViewById(R.id.gzlayout);
        follow.performClick();
        // The follow button's selected state flips only when the server answers, so the wait is on
        // isSelected.
        assertTrue("follow never answered", Screens.settle(10, follow::isSelected));
        TextView followed = follow.findViewById(R.id.gztext);
        assertEquals("已关注", followed.getText().toString());
        // Casts gzcontainer's background to GradientDrawable and requires 4.5 to 1 contrast
        // between the label and that fill.
        assertTrue("已关注 does not read on its button", androidx.core.graphics.ColorUtils.calculateContrast(followed.getCurrentTextColor(),
                ((android.graphics.drawable.GradientDrawable) follow.findViewById(R.id.gzcontainer).getBackground()).getColor().getDefaultColor()) >= 4.5);
        // Lets a layout pass run after the label changed, because the width checked next belongs
        // to the new text.
        Screens.settle(1, () -> false);
        // The text's measured width must fit the room inside the padding. The 0.5 px slack absorbs
        // float rounding, so text 60.3 px wide fits a room of 60.
        assertTrue("已关注 clipped", followed.getPaint().measureText("已关注") <= followed.getWidth() - followed.getTotalPaddingLeft() - followed.getTotalPaddingRight() + 0.5f);
        // A fresh copy of the screen, built from the same Intent, has to show the count the server
        // now holds after the join, not a count kept on the device.
        DxqDetailActivity again = Robolectric.buildActivity(DxqDetailActivity.class, open).setup().get();
        assertTrue("member count not stored", Screens.settle(10, () -> Screens.withText(again, "2圈友加入") != null));
        // the member row shows, labelled 圈友, both members side by side; a tap opens 圈友, which lists the owner, then the user
        // who joined, each name beside its picture
        androidx.recyclerview.widget.RecyclerView row = again.findViewById(R.id.rcy_user);
        // Waits for exactly two member avatars, the owner and the user who joined, and for the row
        // to be shown.
        assertTrue("member row not shown", Screens.settle(2, () -> row.isShown() && row.getChildCount() == 2));
        TextView label = Screens.withText(again.findViewById(R.id.lin_user), "圈友");
        assertTrue("row without its label", label != null && label.isShown());
        // Throws away Intents started earlier so that the next one read belongs to the click on
        // lin_user.
        Screens.drainStarted();
        again.findViewById(R.id.lin_user).performClick();
        Activity members = Robolectric.buildActivity(DxqInfoListActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("圈友 never listed", Screens.settle(10, () -> Screens.withText(members, "白河跑友") != null));
        assertTrue(above(members, "跑团团长", "白河跑友"));
        // Goes up two parents from the member's name to reach the row that holds img_icon.
        View member = Screens.withText(members, "白河跑友"), icon = ((View) member.getParent().getParent()).findViewById(R.id.img_icon);
        assertTrue("name not beside its picture", Screens.top(member) < Screens.bottom(icon) && Screens.left(member) > Screens.left(icon));

        // the leave dialog asks its question; 取消 keeps the user in the circle
        again.findViewById(R.id.tv_join).performClick();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        TextView question = Screens.withText(ask.getWindow().getDecorView(), "确定退出“宛城跑步圈”吗？");
        assertTrue("leave dialog without its question", question != null && question.isShown());
        // btn_dis is the cancel button, and the label must still read 已加入 straight after it, with
        // no wait.
        ask.findViewById(R.id.btn_dis).performClick();
        assertEquals("已加入", ((TextView) again.findViewById(R.id.tv_join)).getText().toString());
        again.findViewById(R.id.tv_join).performClick();
        // A second tap opens a new dialog, and btn_sure on it confirms the leave. The label
        // returns to 加入 when the server answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertTrue("leave never answered", Screens.settle(10, () -> "加入".contentEquals(((TextView) again.findViewById(R.id.tv_join)).getText())));
    }

    @Test
    public void anAdvertRowInTheCircleChannelOpensItsOwnAd() throws Exception {
        // Opens the same news tab and 圈子 channel as the join test, where the advert row sits among
        // the circle posts.
        HomeActivity home = home(R.id.tablayout_sy);
        assertTrue("circle channel never shown", Screens.settle(15, () -> Screens.withText(home, "圈子") != null));
        Screens.withText(home, "圈子").performClick();
        assertTrue("advert row never shown", Screens.settle(10, () -> Screens.withText(home, "本地好物五折起") != null));
        // Clears Intents left over from loading, so that the Intent asserted next is the one from
        // the advert tap.
        Screens.drainStarted();
        tap(home, "本地好物五折起");
        Intent open = Screens.nextStarted();
        assertNotNull("the row's ad (slot 196) never opened", open);
        // The Intent carries a serialized NewsItem under the key EXTRA, and its link has to be the
        // advert's own page.
        assertTrue(((cn.lornelor.cloudnanyang.model.mybeans.NewsItem) open.getSerializableExtra("EXTRA")).getLinkTo().endsWith("shop/index.html"));
    }

    @Test
    public void hotlinesNewestFirstAndByDistrict() throws Exception {
        // tablayout_walkmusic is the tab that hosts the 宛小帮 and 拍客 pages.
        HomeActivity home = home(R.id.tablayout_walkmusic);
        // the page asks its list as it is made, and again in the refresh that the tab's tap posts
        // (BaseDisclosureFragment.onSelect → DXHelpFragment.refresh): every district, both times. Nothing has run
        // since the tap, so the answers shown from here are counted; the district is sent once the refresh's is in
        androidx.fragment.app.Fragment page = null;
        // Searches each DisclosureFragment's child fragments for the DXHelpFragment. If several
        // matched, the last one would be kept, and page stays null if none does.
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof cn.lornelor.cloudnanyang.m_disclosure.DisclosureFragment)) continue;
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof cn.lornelor.cloudnanyang.m_disclosure.DXHelpFragment) page = c;
            }
        }
        // The adapter is private to the fragment, so Robolectric's ReflectionHelpers reads the
        // field mAdapter directly.
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows = org.robolectric.util.ReflectionHelpers.getField(page, "mAdapter");
        // Counts an answer already shown as one. If the list is empty now, the count starts at 0,
        // the answer to the creation request makes it 1 and the refresh's answer makes it 2. If
        // rows are already there, it starts at 1 and the refresh makes it 2.
        int[] answers = {rows.getData().isEmpty() ? 0 : 1};
        // Only onChanged is overridden, so only full-data notifications are counted and item-range
        // notifications are not.
        rows.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers[0]++;
            }
        });
        // Waits for the newest seeded hotline, which is on display only after a list answer.
        assertTrue("hotlines never shown", Screens.settle(15, () -> Screens.withText(home, "下雨后菜市场门口积水没过脚面。") != null));
        assertTrue("newest first", above(home, "下雨后菜市场门口积水没过脚面。", "关于这个问题你怎么看?"));
        // a row reads its text, its status, then the date line right under them: no blank band between
        View rowText = Screens.withText(home, "下雨后菜市场门口积水没过脚面。"), hotlineRow = rowText;
        while (hotlineRow.findViewById(R.id.lin_praise) == null) hotlineRow = (View) hotlineRow.getParent();
        // The row is found by climbing to the ancestor that contains lin_praise, and its status
        // and date views are looked up inside it.
        View status = hotlineRow.findViewById(R.id.tv_status), posted = hotlineRow.findViewById(R.id.time);
        // Besides the order, the gap between the status and the date must stay under 12dp. With a
        // density of 2 that is 24 px, so a gap of 20 px passes and 30 px fails.
        assertTrue("a blank band between the row's text and its date line", Screens.bottom(rowText) <= Screens.top(status)
                && Screens.bottom(status) <= Screens.top(posted) && Screens.top(posted) - Screens.bottom(status) < 12 * home.getResources().getDisplayMetrics().density);
        // no blank band at the page's top: 搜索 right under the status bar's room, the 宛小帮 | 拍客 tabs, then the page
        View host = page.getParentFragment().getView();
        // The hosting DisclosureFragment's view holds the top 搜索, the tab strip and the pager
        // shared by both pages.
        View topSearch = host.findViewById(R.id.rl_search), tabs = host.findViewById(R.id.tab_disclosure), pages = host.findViewById(R.id.vp_disclosure);
        // The search's top may sit at most a status-bar height down. The tab strip's bottom must
        // equal the pager's top exactly, so no gap is allowed there at all.
        assertTrue("a blank band at the page's top", Screens.top(topSearch) <= cn.lornelor.cloudnanyang.personview.ScreenUtils.getStatusBarHeight(home)
                && Screens.bottom(topSearch) <= Screens.top(tabs) && Screens.bottom(tabs) == Screens.top(pages));
        assertNull("搜索 reads twice: on the picture and beside it", Screens.withText(topSearch, "搜索"));
        // the header's hotline search names what it searches, apart from the page's 搜索; the last 7 days' count
        // reads after its words, on 我的报料's line
        TextView week = home.findViewById(R.id.tv_num_yxxs), myTips = Screens.withText(home, "我的报料");
        View header = week;
        while (header.findViewById(R.id.edit_search) == null) header = (View) header.getParent();
        assertNull("hotline search reads as the general 搜索", Screens.withText(header.findViewById(R.id.edit_search), "搜索"));
        TextView prompt = Screens.withText(header.findViewById(R.id.edit_search), "搜索求助、报料");
        // The hint's colour must reach 4.5 to 1 contrast on the search box's fill.
        assertTrue("搜索求助、报料 does not read on its box", androidx.core.graphics.ColorUtils.calculateContrast(prompt.getCurrentTextColor(),
                ((android.graphics.drawable.GradientDrawable) header.findViewById(R.id.edit_search).getBackground()).getColor().getDefaultColor()) >= 4.5);
        TextView weekWords = Screens.withText(header, "最近7天提问");
        // The words must be shown, must end before the count starts and must share a vertical band
        // with it.
        assertTrue("7-day count without its words", weekWords != null && weekWords.isShown() && Screens.left(weekWords) + weekWords.getWidth() <= Screens.left(week)
                && Screens.top(weekWords) < Screens.bottom(week) && Screens.top(week) < Screens.bottom(weekWords));
        // Two views are on one line when each one's top lies above the other's bottom.
        assertTrue("7-day count not on 我的报料's line", Screens.top(week) < Screens.bottom(myTips) && Screens.top(myTips) < Screens.bottom(week));
        // the banner fills the card the code sizes; 查进度 and 我要爆料 are the floating bar's (lin_up, which the code fades in)
        View dxPage = Screens.withText(home, "查进度");
        // The label's direct parent must be lin_up. The climb that follows starts from the label
        // and stops at the page that holds pullrefreshList.
        assertEquals("查进度 is not the floating bar's", R.id.lin_up, ((View) dxPage.getParent()).getId());
        while (dxPage.findViewById(R.id.pullrefreshList) == null) dxPage = (View) dxPage.getParent();
        View bannerCard = dxPage.findViewById(R.id.card_view), banner = bannerCard.findViewById(R.id.pager);
        // The pager must fill its card's height exactly and not be zero, so an unsized card fails.
        assertTrue("the banner is not in its card", banner != null && banner.getHeight() == bannerCard.getHeight() && banner.getHeight() > 0);
        // each section under its heading and 更多; a 热点追问 row reads its title, then its content
        int[] callRow = new int[2], hotMore = new int[2], hotRow = new int[2], title = new int[2], content = new int[2];
        // Only the screen y of each section is compared: the call row, then 更多, then the 热点追问
        // list.
        home.findViewById(R.id.rcy_call).getLocationOnScreen(callRow);
        home.findViewById(R.id.hot_more).getLocationOnScreen(hotMore);
        androidx.recyclerview.widget.RecyclerView hot = home.findViewById(R.id.rcy_hot);
        hot.getLocationOnScreen(hotRow);
        assertTrue("热点追问's 更多 above the hotline openings", callRow[1] < hotMore[1] && hotMore[1] < hotRow[1]);
        // The list's rows arrive with a later answer, so the wait is for at least one child view.
        assertTrue("no 热点追问 rows", Screens.settle(10, () -> hot.getChildCount() > 0));
        // The first laid-out row is taken, and its title's top must be above its content's top.
        hot.getChildAt(0).findViewById(R.id.tv_title).getLocationOnScreen(title);
        hot.getChildAt(0).findViewById(R.id.tv_content).getLocationOnScreen(content);
        assertTrue("row's content above its title", title[1] < content[1]);

        // 热点追问's 更多: a title bar (the back, then 热点追问) over the finished hotlines
        Screens.drainStarted();
        home.findViewById(R.id.hot_more).performClick();
        Activity more = Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_disclosure.DxhelpHotListActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("finished hotlines never listed", Screens.settle(10, () -> Screens.withText(more, "宛城区公交站牌字迹模糊") != null));
        TextView heading = Screens.withText(more, "热点追问");
        assertNotNull("no title 热点追问", heading);
        View back = more.findViewById(R.id.back);
        // The back button must be shown and must have a drawable, so an empty image view fails.
        assertTrue("back shows nothing", back.isShown() && ((android.widget.ImageView) back).getDrawable() != null);
        // Back has to end before the heading begins, with the two sharing a vertical band.
        assertTrue("back not before the title on its line", Screens.left(back) + back.getWidth() <= Screens.left(heading)
                && Screens.top(heading) < Screens.bottom(back) && Screens.top(back) < Screens.bottom(heading));
        assertTrue("title bar not above the list", Screens.bottom(heading) <= Screens.top(more.findViewById(R.id.rcy))
                && Screens.bottom(back) <= Screens.top(Screens.withText(more, "宛城区公交站牌字迹模糊")));
        // Clicking back must finish the activity, which Robolectric reports through isFinishing.
        back.performClick();
        assertTrue(more.isFinishing());

        // the district the mini-program's city picker sends back filters the list; sent before the refresh's answer,
        // that answer can land after the district's and put every district back (a slow machine's failure)
        assertTrue("the tab's refresh never answered", Screens.settle(10, () -> answers[0] >= 2));
        // Delivers the mini-program's checkCity event as if it came from the mini-program, with a
        // code and a district in the JSON and no callback.
        DCUniMPSDK.getInstance().receiveUniMPEvent("__UNI__FAE12B7", "checkCity", "{\"code\":\"411302\",\"district\":\"宛城区\"}", null);
        assertTrue("district never applied", Screens.settle(10, () -> Screens.withText(home, "梅溪路某小区电梯停运三天。") != null));
        // The old unfiltered row must be gone, so the district really filters the list and does
        // not just add to it.
        assertEquals(null, Screens.withText(home, "下雨后菜市场门口积水没过脚面。"));
        assertNotNull(Screens.withText(home, "宛城区"));

        // The list of opened mini-programs only grows, so the entry at the old size is the one
        // this tap opens.
        int before = DCUniMPSDK.getInstance().getOpened().size();
        tap(home, "梅溪路某小区电梯停运三天。");
        DCUniMPSDK.OpenedUniMP post = DCUniMPSDK.getInstance().getOpened().get(before);
        assertEquals("__UNI__FAE12B7", post.appid);
        // The arguments are checked as a string, so the hotline's id may sit under any key.
        assertTrue(String.valueOf(post.configuration.arguments), String.valueOf(post.configuration.arguments).contains("1869000000000000303"));

        // the second 搜索 row: the hotline search. The field, its clear and 取消 on one line at the top; the posts
        // holding the word under it, newest first; for a word none holds, 暂无数据 under the field
        Screens.drainStarted();
        // The search box used here is the one in the 宛小帮 page's own header, not the top 搜索.
        page.getView().findViewById(R.id.edit_search).performClick();
        Intent searching = Screens.nextStarted();
        assertEquals(cn.lornelor.cloudnanyang.m_disclosure.HotLineSearchActivity.class.getName(), searching.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_disclosure.HotLineSearchActivity.class, searching).setup().get();
        TextView field = search.findViewById(R.id.edit_podcast_search_search);
        View clear = search.findViewById(R.id.clearImg), cancel = search.findViewById(R.id.tv_podcast_search_dis);
        View list = search.findViewById(R.id.rcy_pod_search_list), none = search.findViewById(R.id.view_no_data);
        // Each of clear and 取消 must be shown and share a vertical band with the field.
        for (View v : new View[]{clear, cancel}) {
            assertTrue("the field, its clear and 取消 not on one line", v.isShown() && Screens.top(v) < Screens.bottom(field) && Screens.top(field) < Screens.bottom(v));
        }
        // Left to right, the field's end comes before clear's start, and clear's end comes before
        // 取消's start.
        assertTrue("the field, then its clear, then 取消", Screens.left(field) + field.getWidth() <= Screens.left(clear) && Screens.left(clear) + clear.getWidth() <= Screens.left(cancel));
        // The results list must start under the field and reach the window's bottom, within 1 px.
        assertTrue("the results not under the field, with the height left", Screens.bottom(field) <= Screens.top(list) && Screens.bottom(list) >= Screens.bottom(search.getWindow().getDecorView()) - 1);
        field.setText("方城");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("方城 never found", Screens.settle(10, () -> Screens.withText(search, "方城县城东关路面塌陷") != null));
        // Both matches are on display, since the line above waited for the newer one.
        assertTrue("newest first", above(search, "方城县城东关路面塌陷", "方城县汽车站候车室漏雨"));
        assertEquals(null, Screens.withText(search, "宛城区小区电梯停运"));
        // The empty view stays hidden while there are results.
        assertFalse(none.isShown());
        // Clear must empty the field at once, with no wait.
        clear.performClick();
        assertEquals("", field.getText().toString());
        field.setText("火星");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A word that matches nothing must show the empty view instead of keeping the old rows.
        assertTrue("no 暂无数据 for a word none holds", Screens.settle(10, () -> none.isShown()));
        assertEquals(null, Screens.withText(search, "方城县城东关路面塌陷"));
        // The empty view must begin under the field and within 100 px of its bottom.
        assertTrue("暂无数据 not under the field", Screens.bottom(field) <= Screens.top(none) && Screens.top(none) < Screens.bottom(field) + 100);
        // 取消 must close the search screen.
        cancel.performClick();
        assertTrue(search.isFinishing());

        // a row's 点赞 reads 赞; a guest's tap asks for a login, a signed-in user's likes the hotline and it reads 已赞
        View liked = Screens.withText(home, "梅溪路某小区电梯停运三天。");
        while (liked.findViewById(R.id.lin_praise) == null) liked = (View) liked.getParent();
        // The like mark is an ImageView, and getCurrent reads the drawable that its state is
        // drawing now.
        android.widget.ImageView praise = liked.findViewById(R.id.img_praise);
        // Robolectric's shadow records which resource a drawable was created from, so the
        // unselected state must draw praise_unselected_45.
        assertEquals("点赞 without its word", R.drawable.praise_unselected_45, org.robolectric.Shadows.shadowOf(praise.getDrawable().getCurrent()).getCreatedFromResId());
        Screens.drainStarted();
        // As a guest, the click must start the login chooser and send no like.
        liked.findViewById(R.id.lin_praise).performClick();
        assertEquals(MianMiLoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // Signs the user in without any screen, so the same row can be tapped again as that user.
        signIn("13869000001", "quan2024", "1869000000000000921");
        liked.findViewById(R.id.lin_praise).performClick();
        // The mark turns selected only after the server accepts the like.
        assertTrue("the like never answered", Screens.settle(10, praise::isSelected));
        assertEquals("已赞 not shown", R.drawable.praise_selected_45, org.robolectric.Shadows.shadowOf(praise.getDrawable().getCurrent()).getCreatedFromResId());
        // the user's like stays: the list asked again reads 已赞; the hotline search reads it too, and a tap there takes it back
        int asked = answers[0];
        ((cn.lornelor.cloudnanyang.m_disclosure.DXHelpFragment) page).refresh();
        assertTrue("the list never asked again", Screens.settle(10, () -> answers[0] > asked));
        View again = Screens.withText(home, "梅溪路某小区电梯停运三天。");
        while (again.findViewById(R.id.lin_praise) == null) again = (View) again.getParent();
        // A like kept only in the row's old view would be lost in the rebuilt row, so this checks
        // that the server returns the user's like.
        assertTrue("the liked row reads 赞 once the list is asked again", again.findViewById(R.id.img_praise).isSelected());
        Screens.drainStarted();
        page.getView().findViewById(R.id.edit_search).performClick();
        // A second search screen, where the same hotline must come back marked as liked by this
        // user.
        Activity liking = Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_disclosure.HotLineSearchActivity.class, Screens.nextStarted()).setup().get();
        TextView word = liking.findViewById(R.id.edit_podcast_search_search);
        word.setText("电梯");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("电梯 never found", Screens.settle(10, () -> Screens.withText(liking, "梅溪路某小区电梯停运三天。") != null));
        View found = Screens.withText(liking, "梅溪路某小区电梯停运三天。");
        while (found.findViewById(R.id.lin_praise) == null) found = (View) found.getParent();
        View foundPraise = found.findViewById(R.id.img_praise);
        assertTrue("the liked row reads 赞 in the search", foundPraise.isSelected());
        found.findViewById(R.id.lin_praise).performClick();
        // Tapping a liked row's mark unlikes it, and the mark clears once the server answers.
        assertTrue("the like never taken back", Screens.settle(10, () -> !foundPraise.isSelected()));
    }

    @Test
    public void tipNeedsLoginThenOpensTheHotlineMiniProgram() throws Exception {
        HomeActivity home = home(R.id.tablayout_walkmusic);
        // 我的报料 shows once the page has loaded, and img_up becomes usable after that.
        assertTrue(Screens.settle(10, () -> Screens.withText(home, "我的报料") != null));
        // nobody signed in: the tip needs a login first
        home.findViewById(R.id.img_up).performClick();
        assertTrue(Screens.nextStarted().getComponent().getClassName().endsWith("LoginActivity"));

        signIn("13869000001", "quan2024", "1869000000000000921");
        // Grants the camera, phone, audio and media permissions in advance through the shadow
        // application, so no permission request stops the tip.
        org.robolectric.Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int before = DCUniMPSDK.getInstance().getOpened().size();
        home.findViewById(R.id.img_up).performClick();
        // The return value is ignored. If nothing was opened, the get() on the next line throws.
        Screens.settle(2, () -> DCUniMPSDK.getInstance().getOpened().size() > before);
        DCUniMPSDK.OpenedUniMP tip = DCUniMPSDK.getInstance().getOpened().get(before);
        assertEquals("__UNI__FAE12B7", tip.appid);
        // The mini-program's arguments must carry the signed-in user's id.
        assertTrue(String.valueOf(tip.configuration.arguments), String.valueOf(tip.configuration.arguments).contains("1869000000000000921"));

        // the tip's photo: the mini-program hands its file to the app (a path from the root, as on a device, where
        // that is the working directory), which uploads it to the stand-in and answers the link
        java.nio.file.Files.write(java.nio.file.Paths.get("target", "tip-photo.jpg"), new byte[2048]);
        // A callback made here receives the app's answer, and getResult stays null until then.
        io.dcloud.feature.unimp.DCUniMPJSCallback answer = new io.dcloud.feature.unimp.DCUniMPJSCallback();
        DCUniMPSDK.getInstance().receiveUniMPEvent("__UNI__FAE12B7", "dxrxUpload",
                "{\"appid\":\"__UNI__FAE12B7\",\"list\":[{\"path\":\"file:///target/tip-photo.jpg\",\"type\":\"image\"}]}", answer);
        assertTrue("photo never uploaded", Screens.settle(10, () -> answer.getResult() != null));
        // The answer must contain a path that starts with http and ends in /uploads/, a run of
        // digits and .png, anywhere in the result's text.
        assertTrue(String.valueOf(answer.getResult()), String.valueOf(answer.getResult()).matches(".*\"path\":\"http[^\"]*/uploads/\\d+\\.png\".*"));
        // two photos, one of which can no longer be read: the tip still gets an answer, the other's link alone
        io.dcloud.feature.unimp.DCUniMPJSCallback two = new io.dcloud.feature.unimp.DCUniMPJSCallback();
        // The second entry names a file that was never written, so its upload cannot read it.
        DCUniMPSDK.getInstance().receiveUniMPEvent("__UNI__FAE12B7", "dxrxUpload", "{\"appid\":\"__UNI__FAE12B7\",\"list\":["
                + "{\"path\":\"file:///target/tip-photo.jpg\",\"type\":\"image\"},{\"path\":\"file:///target/tip-gone.jpg\",\"type\":\"image\"}]}", two);
        assertTrue("no answer after a failed upload", Screens.settle(10, () -> two.getResult() != null));
        assertTrue(String.valueOf(two.getResult()), String.valueOf(two.getResult()).matches("\\[\\{\"path\":\"http[^\"]*/uploads/\\d+\\.png\"[^{}]*\\}\\]"));

        // its share: the sheet its types ask for, over the screen that opened it; copying the link puts it on
        // the clipboard and answers the item's callback; a report on a hotline post is one of status 104, on a
        // forum post (no hotline id) one of 105
        String url = "https://static.media.example/total/tsb/dxrx/index.html#/detail?id=1869000000000000303";
        io.dcloud.feature.unimp.DCUniMPJSCallback shared = new io.dcloud.feature.unimp.DCUniMPJSCallback();
        // Sends a share event with a hotline id, a shareUrl and two rows of item types, where the
        // copy item names its callback onCopied.
        DCUniMPSDK.getInstance().receiveUniMPEvent("__UNI__FAE12B7", "share", "{\"hlid\":\"1869000000000000303\",\"title\":\"梅溪路电梯停运\","
                + "\"shareUrl\":\"" + url + "\",\"userName\":\"宛城读者\",\"types\":[[{\"type\":\"weixin\"}],"
                + "[{\"type\":\"fuzhilianjie\",\"callback\":\"onCopied\"},{\"type\":\"jubao\"}]]}", shared);
        // The sheet is built after the event arrives, so the wait is for a showing dialog with the
        // copy item.
        assertTrue("share sheet never shown", Screens.settle(2, () -> ShadowDialog.getLatestDialog() != null
                && Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制链接") != null));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // The weixin type has to show as 微信好友.
        assertNotNull(Screens.withText(sheet.getWindow().getDecorView(), "微信好友"));
        tap(sheet.getWindow().getDecorView(), "复制链接");
        // Copying must answer the JS callback with the name the item gave as its callback.
        assertEquals("onCopied", shared.getResult());
        assertEquals(url, ((android.content.ClipboardManager) home.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        // After the copy, the sheet must have been dismissed.
        assertTrue(!sheet.isShowing());
        // This share carries a lycId but no hlid and no shareUrl, so the report that follows takes
        // the forum-post path.
        DCUniMPSDK.getInstance().receiveUniMPEvent("__UNI__FAE12B7", "share", "{\"lycId\":\"1869000000000000410\",\"title\":\"白河夜景\","
                + "\"userName\":\"宛城读者\",\"types\":[[{\"type\":\"weixin\"}],[{\"type\":\"jubao\"}]]}", shared);
        // Compares with the first sheet so that the wait ends only when a new dialog is the latest
        // one.
        assertTrue(Screens.settle(2, () -> ShadowDialog.getLatestDialog() != sheet
                && Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报") != null));
        android.app.Dialog second = ShadowDialog.getLatestDialog();
        tap(second.getWindow().getDecorView(), "举报");
        // Picking 举报 starts an activity whose name ends in JubaoActivity, and its extras are read
        // straight from the Intent.
        Intent report = Screens.nextStarted();
        assertTrue(report.getComponent().getClassName().endsWith("JubaoActivity"));
        // jb_dxid carries the lycId and jb_title2 carries the userName sent in the event.
        assertEquals("105", report.getStringExtra("jb_status"));
        assertEquals("1869000000000000410", report.getStringExtra("jb_dxid"));
        assertEquals("宛城读者", report.getStringExtra("jb_title2"));

        // a recording for the tip: the app's file picker takes a sound file, uploads it and hands its link to the tip
        DCUniMPSDK.getInstance().receiveUniMPEvent("__UNI__FAE12B7", "checkAudioFile", "{}", new io.dcloud.feature.unimp.DCUniMPJSCallback());
        // An array holds the Intent because a lambda can only capture effectively final locals,
        // and this one is assigned inside the condition.
        Intent[] started = new Intent[1];
        assertTrue(Screens.settle(2, () -> (started[0] = Screens.nextStarted()) != null));
        Intent check = started[0];
        assertEquals(cn.lornelor.cloudnanyang.m_disclosure.CheckAudioFileActivity.class.getName(), check.getComponent().getClassName());
        // Building CheckAudioFileActivity makes it start the file picker, and that Intent is read
        // next.
        Activity audio = Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_disclosure.CheckAudioFileActivity.class, check).setup().get();
        Intent picker = Screens.nextStarted();
        // The picker is built from its own Intent, and the Intent it starts in turn is the one its
        // result is delivered for.
        Activity files = Robolectric.buildActivity(com.leon.lfilepickerlibrary.ui.LFilePickerActivity.class, picker).setup().get();
        java.io.File sound = new java.io.File(audio.getCacheDir(), "dianti.mp3");
        java.nio.file.Files.write(sound.toPath(), new byte[3072]);
        // Delivers a result to the picker as if the user chose the 3072-byte sound file in the
        // app's cache folder.
        org.robolectric.Shadows.shadowOf(files).receiveResult(Screens.nextStarted(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(sound)));
        // Records how many events the mini-program had received before the upload, so that the
        // event at that index is the upload's reply.
        int sent = tip.sentEvents.size();
        // Forwards the picker's own result code and Intent to the audio screen under the Intent
        // that started the picker, so the result reaches the right request.
        org.robolectric.Shadows.shadowOf(audio).receiveResult(picker, org.robolectric.Shadows.shadowOf(files).getResultCode(),
                org.robolectric.Shadows.shadowOf(files).getResultIntent());
        assertTrue("recording never uploaded", Screens.settle(10, () -> tip.sentEvents.size() > sent));
        assertEquals("uploadAudioSuccess", tip.sentEvents.get(sent)[0]);
        // The event's data must be exactly one JSON object whose fileUrl starts with http and ends
        // in /uploads/, digits and .mp3.
        assertTrue(String.valueOf(tip.sentEvents.get(sent)[1]), String.valueOf(tip.sentEvents.get(sent)[1]).matches("\\{\"fileUrl\":\"http[^\"]*/uploads/\\d+\\.mp3\"}"));
        // The audio screen must close itself after handing on the link.
        assertTrue(audio.isFinishing());
    }

    @Test
    public void paikeTabShowsPicksAndOpensPublishing() throws Exception {
        HomeActivity home = home(R.id.tablayout_walkmusic);
        // The 拍客 tab sits on the same page as 宛小帮 and is chosen by its text.
        Screens.withText(home, "拍客").performClick();
        assertTrue("picks never shown", Screens.settle(15, () -> Screens.withText(home, "精选：麦收时节") != null));
        assertNotNull(Screens.withText(home, "精选：白河龙舟"));
        // a pick's card reads its cover (the play mark on it), then its title, then who posted it, then when
        TextView cardTitle = Screens.withText(home, "精选：麦收时节");
        View card = cardTitle;
        while (card.findViewById(R.id.img_item_conver) == null) card = (View) card.getParent();
        View cover = card.findViewById(R.id.img_item_conver), mark = card.findViewById(R.id.img_paike_selection_video);
        View poster = card.findViewById(R.id.tv_paike_selection_name), when = card.findViewById(R.id.tv_paike_selection_time);
        // The play mark's top and bottom must both lie inside the cover's vertical span.
        assertTrue("play mark not on the cover", Screens.top(mark) >= Screens.top(cover) && Screens.bottom(mark) <= Screens.bottom(cover));
        // Each piece must end at or above the top of the next one: the cover, then the title, then
        // the poster, then the time.
        assertTrue("card not cover, title, poster, time", Screens.bottom(cover) <= Screens.top(cardTitle) && Screens.bottom(cardTitle) <= Screens.top(poster)
                && Screens.bottom(poster) <= Screens.top(when));
        // a pick opens on its video, then its title, source and time, then the field 说点什么...; the
        // comment panel's field and the typing bar stay hidden until asked for
        tap(home, "精选：麦收时节");
        // The pick opens HorizontalVideoActivity, built from the Intent the tap started.
        Activity pick = Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_common.HorizontalVideoActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("pick never shown", Screens.settle(10, () -> Screens.withText(pick, "精选：麦收时节") != null));
        // Lists the views in reading order. The loop checks each view against the one before it.
        View[] order = {pick.findViewById(R.id.video_view), Screens.withText(pick, "精选：麦收时节"), pick.findViewById(R.id.tv_origin),
                pick.findViewById(R.id.tv_time), pick.findViewById(R.id.et_show_input)};
        // Each pair must be shown, and the earlier one's bottom may not pass the later one's top.
        // A video 0 to 200 followed by a title at 200 passes, and a title at 190 fails.
        for (int i = 1; i < order.length; i++) {
            int[] p = new int[2], q = new int[2];
            order[i - 1].getLocationOnScreen(p);
            order[i].getLocationOnScreen(q);
            assertTrue("the pick's views out of reading order at " + i, order[i - 1].isShown() && order[i].isShown() && p[1] + order[i - 1].getHeight() <= q[1]);
        }
        // order[4] is et_show_input, and its hint has to read 说点什么....
        assertEquals("说点什么...", String.valueOf(((TextView) order[4]).getHint()));
        assertTrue("the pick's time is empty", ((TextView) order[3]).length() > 0);
        // et_input and et_input_text belong to the comment panel and the typing bar, and neither
        // may show yet.
        assertTrue("a comment field shows as the pick opens", !pick.findViewById(R.id.et_input).isShown() && !pick.findViewById(R.id.et_input_text).isShown());
        assertFalse("点赞 shows, but no code answers it", pick.findViewById(R.id.iv_dz).isShown());
        // 搜索拍客 reads as a search box (a field drawn apart from the page, its word readable on it), in from the
        // screen's edges; 历史 and 发布 after it, apart, 发布 in from the right edge
        TextView searchBox = home.findViewById(R.id.edit_paike_search_search);
        View historyMark = home.findViewById(R.id.img_paike_search_history), publishMark = home.findViewById(R.id.img_paike_search_myding);
        // Goes up two parents from the search box to the 拍客 page, whose edges the margins below
        // are measured from.
        View paikePage = (View) searchBox.getParent().getParent();
        float dp = home.getResources().getDisplayMetrics().density;
        assertTrue("搜索拍客 is no search box", searchBox.getBackground() instanceof android.graphics.drawable.GradientDrawable);
        // The search box's background must be a GradientDrawable, whose default fill colour is
        // read here.
        int box = ((android.graphics.drawable.GradientDrawable) searchBox.getBackground()).getColor().getDefaultColor();
        assertTrue("搜索拍客's box not apart from the page", box != android.graphics.Color.WHITE
                && androidx.core.graphics.ColorUtils.calculateContrast(searchBox.getCurrentTextColor(), box) >= 4.5);
        // Requires an 8dp inset from the page's left edge. At a density of 3 that is 24 px.
        assertTrue("搜索拍客 at the page's edge", Screens.left(searchBox) - Screens.left(paikePage) >= 8 * dp);
        // Requires at least 4dp between the box and 历史, and again between 历史 and 发布.
        assertTrue("历史 and 发布 not apart after the box", Screens.left(searchBox) + searchBox.getWidth() + 4 * dp <= Screens.left(historyMark)
                && Screens.left(historyMark) + historyMark.getWidth() + 4 * dp <= Screens.left(publishMark));
        // 发布's right edge must stay at least 8dp inside the page's right edge.
        assertTrue("发布 touches the right edge", Screens.left(publishMark) + publishMark.getWidth() <= Screens.left(paikePage) + paikePage.getWidth() - 8 * dp);
        // 搜索拍客 finds the picks by a word of theirs
        home.findViewById(R.id.edit_paike_search_search).performClick();
        Activity find = Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_disclosure.PaikeSearchActivity.class, Screens.nextStarted()).setup().get();
        TextView word = find.findViewById(R.id.edit_podcast_search_search);
        word.setText("精选");
        // Fires the keyboard's search action, which is how the search screen sends its request.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("picks never found", Screens.settle(10, () -> Screens.withText(find, "精选：麦收时节") != null));
        assertNotNull(Screens.withText(find, "精选：白河龙舟"));
        // a banner video opened by a signed-in user lands in the watch history
        signIn("13869000001", "quan2024", "1869000000000000921");
        cn.bingoogolapple.bgabanner.BGABanner banner = home.findViewById(R.id.banner_guide_content);
        // The banner's first child is the page container, and its children are the banner pages.
        android.view.ViewGroup pages = (android.view.ViewGroup) banner.getChildAt(0);
        assertTrue("banner never filled", Screens.settle(10, () -> pages.getChildCount() > 0));
        View first = pages.getChildAt(0);
        // Clicks the first banner page, which must open HorizontalVideoActivity.
        first.performClick();
        assertTrue(Screens.nextStarted().getComponent().getClassName().endsWith("HorizontalVideoActivity"));
        // beside 搜索拍客: 历史 (the watch history) and 发布 (新增拍客), each its word on its picture
        android.widget.ImageView historyButton = home.findViewById(R.id.img_paike_search_history), publishButton = home.findViewById(R.id.img_paike_search_myding);
        // Each button's image must be created from its own drawable resource.
        assertEquals(R.drawable.ic_ph_history, org.robolectric.Shadows.shadowOf(historyButton.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_ph_publish, org.robolectric.Shadows.shadowOf(publishButton.getDrawable()).getCreatedFromResId());
        assertEquals(3, Screens.colours(historyButton));
        home.findViewById(R.id.img_paike_search_history).performClick();
        // The history screen is built from the Intent the history button started.
        Activity history = Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_disclosure.PaikeHistoryActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("watch history never shown", Screens.settle(10, () -> Screens.withText(history, "拍客：独山日出") != null));
        // 拍客：夜市烟火 must not appear, so the history lists only this user's seeded views.
        assertEquals(null, Screens.withText(history, "拍客：夜市烟火"));

        // 话题讨论: the published posts, newest first; a post opens its detail screen
        tap(home, "话题讨论");
        assertTrue("topics never shown", Screens.settle(10, () -> Screens.withText(home, "建设路口新添斑马线") != null));
        assertTrue(above(home, "白河湿地白鹭成群", "建设路口新添斑马线"));
        // A post still waiting for review must not be listed among the published posts.
        assertEquals(null, Screens.withText(home, "待审核的爆料"));
        tap(home, "白河湿地白鹭成群");
        Intent detail = Screens.nextStarted();
        assertEquals(UserCameraDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // the post's head: the poster's avatar, the name and date beside it, 关注 at that row's end; the title under them
        Activity post = Robolectric.buildActivity(UserCameraDetailsActivity.class, detail).setup().get();
        assertTrue("post never shown", Screens.settle(10, () -> Screens.withText(post, "白河湿地白鹭成群") != null));
        // The head's views are looked up by id in the detail screen; the title is found by its
        // text.
        View postAvatar = post.findViewById(R.id.logo), posterName = post.findViewById(R.id.name), posted = post.findViewById(R.id.time), follow = post.findViewById(R.id.lin_gz);
        View postTitle = Screens.withText(post, "白河湿地白鹭成群");
        assertTrue("the name not beside the avatar", Screens.left(postAvatar) + postAvatar.getWidth() <= Screens.left(posterName) && Screens.top(posterName) < Screens.bottom(postAvatar));
        // The date must sit under the name and start at the same x.
        assertTrue("the date not under the name", Screens.bottom(posterName) <= Screens.top(posted) && Screens.left(posted) == Screens.left(posterName));
        assertTrue("关注 not at the row's end", Screens.left(posterName) + posterName.getWidth() <= Screens.left(follow)
                && Screens.top(follow) < Screens.bottom(postAvatar) && Screens.top(postAvatar) < Screens.bottom(follow));
        // The title's top must be below whichever is lower, the avatar or the date.
        assertTrue("the title not under the head", Math.max(Screens.bottom(postAvatar), Screens.bottom(posted)) <= Screens.top(postTitle));
        // 关注 on the post (signed in): 已关注, and a second tap takes it back
        TextView followWord = post.findViewById(R.id.gztext);
        // The user is signed in, so 关注 calls the server and must turn to 已关注 after the answer, and
        // then back to 关注 on a second tap.
        follow.performClick();
        assertTrue("关注 never answered 已关注", Screens.settle(10, () -> "已关注".contentEquals(followWord.getText())));
        follow.performClick();
        assertTrue("关注 never taken back", Screens.settle(10, () -> "关注".contentEquals(followWord.getText())));
        // Clears older Intents so the next one read is from the click on the publish button.
        Screens.drainStarted();
        home.findViewById(R.id.img_paike_search_myding).performClick();
        Intent publishing = Screens.nextStarted();
        assertEquals(PaikePublishActivity.class.getName(), publishing.getComponent().getClassName());

        // publishing a video: picked, uploaded to the stand-in, then sent (an empty text is refused)
        org.robolectric.Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        PaikePublishActivity publish = Robolectric.buildActivity(PaikePublishActivity.class, publishing).setup().get();
        ((android.view.ViewGroup) publish.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.ivPicture).performClick();
        // Robolectric's shadow application returns the popup shown latest, and videotext picks
        // video.
        org.robolectric.Shadows.shadowOf(home.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.videotext).performClick();
        Intent picker = Screens.nextStarted();
        // Builds Matisse from the picker Intent and delivers to it a result for the Intent it
        // started, as if the user chose the 4096-byte video.
        Activity matisse = Robolectric.buildActivity(cn.zhihu.matisse.ui.MatisseActivity.class, picker).setup().get();
        java.io.File video = new java.io.File(publish.getCacheDir(), "dushan.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[4096]);
        org.robolectric.Shadows.shadowOf(matisse).receiveResult(Screens.nextStarted(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(video)));
        // Forwards Matisse's result code and Intent to the publish screen under the picker Intent.
        org.robolectric.Shadows.shadowOf(publish).receiveResult(picker, org.robolectric.Shadows.shadowOf(matisse).getResultCode(),
                org.robolectric.Shadows.shadowOf(matisse).getResultIntent());
        // The media list is private, so the field mMediaAdapter is read through reflection.
        cn.lornelor.cloudnanyang.adapter.MediaAdapter media = org.robolectric.util.ReflectionHelpers.getField(publish, "mMediaAdapter");
        // The first item is marked uploaded only after the server answers the upload.
        assertTrue("video never uploaded", Screens.settle(10, () -> media.getData().get(0).isUploaded()));
        assertTrue(media.getData().get(0).getOnlinePath(), media.getData().get(0).getOnlinePath().endsWith(".mp4"));
        // titlerightText is the submit button, and with no text it must be refused with a toast.
        publish.findViewById(R.id.titlerightText).performClick();
        assertNotNull(Screens.withText(ShadowToast.getLatestToast().getView(), "请填写内容后再提交"));
        ((TextView) publish.findViewById(R.id.questionedit)).setText("独山日出延时");
        publish.findViewById(R.id.titlerightText).performClick();
        // A post that is accepted finishes the publish screen.
        assertTrue("post never accepted", Screens.settle(10, publish::isFinishing));
    }

    /** 新增拍客: a second batch of pictures picked while the first is still being compressed; every picture is uploaded. */
    @Test
    public void paikePublishUploadsBothPictureBatches() throws Exception {
        // Signs in before the home screen is built, so the page starts as this user.
        signIn("13869000001", "quan2024", "1869000000000000921");
        HomeActivity home = home(R.id.tablayout_walkmusic);
        Screens.withText(home, "拍客").performClick();
        // Waits only for the publish button to exist; no list content is needed.
        assertTrue("拍客 never shown", Screens.settle(15, () -> home.findViewById(R.id.img_paike_search_myding) != null));
        Screens.drainStarted();
        home.findViewById(R.id.img_paike_search_myding).performClick();
        org.robolectric.Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        // The publish screen is built from the Intent the publish button started.
        PaikePublishActivity publish = Robolectric.buildActivity(PaikePublishActivity.class, Screens.nextStarted()).setup().get();
        ((android.view.ViewGroup) publish.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.ivPicture).performClick();
        org.robolectric.Shadows.shadowOf(home.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.imagetext).performClick();
        // Runs twice. The second picture is picked after onAddMedia is called directly and before
        // the first batch's result has been handled.
        for (String name : new String[]{"baihe.jpg", "dushan.jpg"}) {
            if (name.startsWith("dushan")) publish.onAddMedia(); // the add cell, before the first batch comes back
            java.io.File picture = new java.io.File(publish.getCacheDir(), name);
            // Writes the file's own name as its bytes, so each picture exists with a small,
            // distinct content.
            java.nio.file.Files.write(picture.toPath(), name.getBytes());
            // the picker's answer: the picked file's path
            org.robolectric.Shadows.shadowOf(publish).receiveResult(Screens.nextStarted(), Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                    cn.zhihu.matisse.ui.MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new java.util.ArrayList<>(java.util.List.of(picture.getPath()))));
        }
        cn.lornelor.cloudnanyang.adapter.MediaAdapter media = org.robolectric.util.ReflectionHelpers.getField(publish, "mMediaAdapter");
        // Both batches must end up as items, so neither batch replaces the other.
        assertEquals(2, media.getData().size());
        // Each item must finish its upload, the second one included, even though it arrived while
        // the first was still in progress.
        assertTrue("a picked picture never uploaded", Screens.settle(10, () -> media.getData().get(0).isUploaded() && media.getData().get(1).isUploaded()));
    }

    /** 新增拍客: an upload that never answers stops being refreshed once the page is closed; one that fails is taken off with a word, and the text alone is sent. */
    @Test
    public void paikePublishUploadStallsOrFails() throws Exception {
        // Signs in before the home screen, as the publish flow needs a user.
        signIn("13869000001", "quan2024", "1869000000000000921");
        HomeActivity home = home(R.id.tablayout_walkmusic);
        Screens.withText(home, "拍客").performClick();
        assertTrue("拍客 never shown", Screens.settle(15, () -> home.findViewById(R.id.img_paike_search_myding) != null));
        org.robolectric.Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        // The finally block restores the upload domain even when an assertion fails, so later
        // tests upload to the normal address.
        try {
            // Port 0 lets the system choose a free port. The socket accepts connections into its
            // backlog but never answers them.
            java.net.ServerSocket stalled = new java.net.ServerSocket(0); // takes the upload's connection, never answers
            // Points the app's upload base at the silent socket through the same preference key
            // that the finally block resets.
            SharePreferenceU.write("file_upload_domain_release", "http://127.0.0.1:" + stalled.getLocalPort() + "/files");
            PaikePublishActivity closed = publishPicture(home);
            // Reads the private handler of the publish screen's media adapter, which is where the
            // upload's progress messages are queued.
            android.os.Handler ticks = org.robolectric.util.ReflectionHelpers.getField(org.robolectric.util.ReflectionHelpers.getField(closed, "mMediaAdapter"), "handler");
            // Lets the upload start and its progress messages run for a while before the page is
            // closed.
            Screens.settle(1, () -> false);
            closed.finish();
            Screens.settle(1, () -> false);
            // After the page has finished, no message with code 100 may still be queued on that
            // handler.
            assertFalse("a closed page still refreshed", ticks.hasMessages(100));
            // With the socket closed, a connection to that port is refused, so the next upload
            // fails quickly.
            stalled.close(); // from now on the upload server is out of reach
            PaikePublishActivity publish = publishPicture(home);
            cn.lornelor.cloudnanyang.adapter.MediaAdapter media = org.robolectric.util.ReflectionHelpers.getField(publish, "mMediaAdapter");
            // A failed picture must be removed from the list, so the list ends up empty.
            assertTrue("a failed picture kept", Screens.settle(15, () -> media.getData().isEmpty()));
            assertNotNull(Screens.withText(ShadowToast.getLatestToast().getView(), "上传文件失败"));
            ((TextView) publish.findViewById(R.id.questionedit)).setText("白河边的傍晚");
            publish.findViewById(R.id.titlerightText).performClick();
            // With the picture gone, the post is sent with its text alone and must be accepted.
            assertTrue("post never accepted", Screens.settle(10, publish::isFinishing));
        } finally {
            SharePreferenceU.write("file_upload_domain_release", cn.lornelor.cloudnanyang.network.BaseUrlList.UploadUrl);
        }
    }

    /** Opens 新增拍客 from 拍客 and picks one picture there. */
    private static PaikePublishActivity publishPicture(HomeActivity home) throws Exception {
        // Clears older Intents so that nextStarted afterwards returns the Intent from the publish
        // button.
        Screens.drainStarted();
        home.findViewById(R.id.img_paike_search_myding).performClick();
        PaikePublishActivity publish = Robolectric.buildActivity(PaikePublishActivity.class, Screens.nextStarted()).setup().get();
        ((android.view.ViewGroup) publish.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.ivPicture).performClick();
        // imagetext chooses pictures in the kind popup, and the Intent read next is the picker's.
        org.robolectric.Shadows.shadowOf(home.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.imagetext).performClick();
        java.io.File picture = new java.io.File(publish.getCacheDir(), "baihe.jpg");
        java.nio.file.Files.write(picture.toPath(), "baihe".getBytes());
        // Hands back a single picked path in Matisse's selection extra, so the screen starts
        // compressing and uploading that picture.
        org.robolectric.Shadows.shadowOf(publish).receiveResult(Screens.nextStarted(), Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                cn.zhihu.matisse.ui.MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new java.util.ArrayList<>(java.util.List.of(picture.getPath()))));
        return publish;
    }

    @org.junit.After
    public void signOut() {
        // Passing null clears the stored login info, and the user id is reset to an empty string.
        SharePreferenceU.refreshLoginInfo(null);
        SharePreferenceU.write("USER_ID", "");
    }

    @Test
    public void myHotlinePostsRateReplyAndCollected() throws Exception {
        // Signs in before the page is built, because these screens list the signed-in user's own
        // posts.
        signIn("13869000001", "quan2024", "1869000000000000921");
        HomeActivity home = home(R.id.tablayout_walkmusic);
        assertTrue(Screens.settle(10, () -> Screens.withText(home, "我的报料") != null));
        Screens.withText(home, "我的报料").performClick();
        // Built from the Intent the tap on 我的报料 started.
        Activity my = Robolectric.buildActivity(DxhelpMyActivity.class, Screens.nextStarted()).setup().get();
        // Waits for the unread count to read exactly 2.
        assertTrue("unread hotline messages never counted", Screens.settle(10, () -> "2".contentEquals(((TextView) my.findViewById(R.id.tv_xx_num)).getText())));
        // 我的报料: a title bar (a back that shows, then the title), the entries under it, each count at its row's end
        TextView myTitle = Screens.withText(my, "我的报料");
        View myBack = my.findViewById(R.id.back);
        assertTrue("我的报料 without its title", myTitle != null && myTitle.isShown());
        // The back button must have a drawable and must end before the title starts.
        assertTrue("back draws nothing", ((android.widget.ImageView) myBack).getDrawable() != null && Screens.left(myBack) + myBack.getWidth() <= Screens.left(myTitle));
        View msgRow = my.findViewById(R.id.lin_xx), msgNum = my.findViewById(R.id.tv_xx_num), msgLabel = Screens.withText(msgRow, "我的消息");
        assertTrue("entries not under the title bar", Screens.top(my.findViewById(R.id.lin_fb)) >= Screens.bottom(myTitle));
        // The count's right edge must lie in the last tenth of the row, and its left edge more
        // than half a row to the right of the label. For a row at x 0 that is 1000 wide, the count
        // must end at 900 or later and start past the label's left plus 500.
        assertTrue("count not at its row's end", Screens.settle(2, () -> Screens.left(msgNum) + msgNum.getWidth() >= Screens.left(msgRow) + msgRow.getWidth() * 9 / 10
                && Screens.left(msgNum) > Screens.left(msgLabel) + msgRow.getWidth() / 2));
        // its 消息: the title bar, then the user's notices, one row a type with its newest text
        my.findViewById(R.id.lin_xx).performClick();
        // Built from the Intent the 消息 row started.
        Activity notices = Robolectric.buildActivity(MyMessageActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("notices never listed", Screens.settle(10, () -> Screens.withText(notices, "南阳新闻回复了您的爆料") != null
                && Screens.withText(notices, "您的爆料“滨河路井盖松动”已受理") != null));
        // Compares the title bar's bottom with the list's top.
        assertTrue("title bar not above the notices", Screens.bottom(notices.findViewById(R.id.title_layout)) <= Screens.top(notices.findViewById(R.id.pullrefreshList)));
        // the title bar names the screen: 我的消息; a row opens its notices under 消息列表
        assertEquals("我的消息", ((TextView) notices.findViewById(R.id.title_layout).findViewById(R.id.titletext)).getText().toString());
        tap(notices, "南阳新闻回复了您的爆料");
        // Tapping a notice row opens MessageDetailActivity, whose title bar must read 消息列表.
        Activity detail = Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_mine.MessageDetailActivity.class, Screens.nextStarted()).setup().get();
        assertEquals("消息列表", ((TextView) detail.findViewById(R.id.title_layout).findViewById(R.id.titletext)).getText().toString());
        // the notice names who did what (南阳新闻's reply), its avatar at its start and the name beside it
        assertTrue("reply notice never listed", Screens.settle(10, () -> Screens.withText(detail, "南阳新闻对您有新的回复") != null));
        View notice = Screens.withText(detail, "南阳新闻对您有新的回复");
        while (notice.findViewById(R.id.logo) == null) notice = (View) notice.getParent();
        assertTrue("avatar not left of the name", Screens.left(notice.findViewById(R.id.name)) >= Screens.left(notice.findViewById(R.id.logo)) + notice.findViewById(R.id.logo).getWidth());
        // 我的消息's 全部已读 and 清空 on one line, 全部已读 first
        assertTrue("全部已读/清空 not one row", Screens.top(notices.findViewById(R.id.clear)) == Screens.top(notices.findViewById(R.id.all_read))
                && Screens.left(notices.findViewById(R.id.all_read)) < Screens.left(notices.findViewById(R.id.clear)));
        // Taps on the 我的报料 screen, which is still alive behind the screens opened from it.
        tap(my, "我的发布");
        Activity posts = Robolectric.buildActivity(MyPublishHotLineActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("drafts never shown", Screens.settle(10, () -> Screens.withText(posts, "楼道灯坏了（草稿）") != null));
        TextView title = Screens.withText(posts, "我的发布");
        assertTrue("我的发布 without its title", title != null && title.isShown());
        // getLeft and getRight are measured within each view's parent, not on the screen.
        assertTrue("back not beside the title", posts.findViewById(R.id.backimg).getRight() <= title.getLeft());
        // a draft row reads its title, then its time, and no 删除/编辑 of its own (its slide menu answers those)
        View draft = Screens.withText(posts, "楼道灯坏了（草稿）"), draftRow = draft;
        while (draftRow.findViewById(R.id.tv_delete) == null) draftRow = (View) draftRow.getParent();
        int[] t = new int[2], d = new int[2];
        draft.getLocationOnScreen(t);
        draftRow.findViewById(R.id.tv_time).getLocationOnScreen(d);
        assertTrue("draft row not title, then time", t[1] < d[1]);
        assertFalse("删除 that nothing answers", draftRow.findViewById(R.id.tv_delete).isShown());
        assertFalse("编辑 that nothing answers", draftRow.findViewById(R.id.tv_edit).isShown());
        // a finger drawn left across the other draft uncovers its menu; its 删除 deletes that draft alone
        assertTrue(Screens.settle(10, () -> Screens.withText(posts, "小区门口路灯不亮（草稿）") != null));
        View slide = Screens.withText(posts, "小区门口路灯不亮（草稿）");
        while (!(slide instanceof SlideItem)) slide = (View) slide.getParent();
        int[] s = new int[2];
        slide.getLocationInWindow(s);
        View root = posts.getWindow().getDecorView();
        // Starts the drag at 80% of the item's width and half its height. With a density of 2,
        // each step moves 30 px left, and the ten steps cover 300 px.
        float x0 = s[0] + slide.getWidth() * 0.8f, y0 = s[1] + slide.getHeight() / 2f, dp = slide.getResources().getDisplayMetrics().density;
        // Every event shares one down time, which marks them as a single gesture.
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            // Lets 20 ms pass between moves on the main looper, so the gesture has a time span and
            // a speed.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x0 - 15 * dp * i, y0, 0));
        }
        // Lifts at 150dp left of the start, which is where the tenth move ended, 10 times 15dp.
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x0 - 150 * dp, y0, 0));
        // SlideItem's isOpen must turn true within the wait once the drag has been released.
        assertTrue("slide menu never uncovered", Screens.settle(2, ((SlideItem) slide)::isOpen));
        slide.findViewById(R.id.tv_slide_delete).performClick();
        assertTrue("slide 删除 never answered", Screens.settle(10, () -> Screens.withText(posts, "小区门口路灯不亮（草稿）") == null));
        assertNotNull(Screens.withText(ShadowToast.getLatestToast().getView(), "删除成功"));
        // The other draft must still be there, so the delete removes only the draft it was opened
        // on.
        assertNotNull(Screens.withText(posts, "楼道灯坏了（草稿）"));
        // 审核中 is a tab of the list and is tapped through its clickable ancestor.
        tap(posts, "审核中");
        assertTrue("under review never shown", Screens.settle(10, () -> Screens.withText(posts, "公园长椅损坏") != null));
        // an under-review row reads its title, then 南阳热线 and the time on one line, its picture beside the title;
        // a rejected one (未通过) adds 编辑 under them
        View review = Screens.withText(posts, "公园长椅损坏"), reviewRow = review;
        while (reviewRow.findViewById(R.id.iv_label) == null) reviewRow = (View) reviewRow.getParent();
        // The source (tv_type) and the time must share the same top, so they sit on one line.
        assertTrue("审核中 row not title, then source and time", Screens.bottom(review) <= Screens.top(reviewRow.findViewById(R.id.tv_time))
                && Screens.top(reviewRow.findViewById(R.id.tv_type)) == Screens.top(reviewRow.findViewById(R.id.tv_time)));
        // The picture must start right of the title's end and overlap it vertically.
        assertTrue("picture not beside the title", Screens.left(reviewRow.findViewById(R.id.img)) >= Screens.left(review) + review.getWidth()
                && Screens.top(reviewRow.findViewById(R.id.img)) < Screens.bottom(review));
        assertTrue("rejected post never listed", Screens.settle(10, () -> Screens.withText(posts, "共享单车堵住盲道") != null));
        View rejected = Screens.withText(posts, "共享单车堵住盲道"), rejectedRow = rejected;
        while (rejectedRow.findViewById(R.id.tv_edit) == null) rejectedRow = (View) rejectedRow.getParent();
        // The rejected row must show 编辑, with its top at or below the time's bottom.
        assertTrue("rejected post's 编辑 not under it", rejectedRow.findViewById(R.id.tv_edit).isShown()
                && Screens.top(rejectedRow.findViewById(R.id.tv_edit)) >= Screens.bottom(rejectedRow.findViewById(R.id.tv_time)));
        tap(posts, "已发布");
        assertTrue("passed never shown", Screens.settle(10, () -> Screens.withText(posts, "滨河路井盖松动") != null));
        assertNotNull(Screens.withText(posts, "跑道夜间无照明"));

        // reply to the media's answer: an empty reply is refused, a written one is kept
        assertTrue("回复 unreadable", (Screens.withText(posts, "回复").getCurrentTextColor() & 0xFF) < 0x80);
        Screens.withText(posts, "回复").performClick();
        Intent replyIntent = Screens.nextStarted();
        Activity reply = Robolectric.buildActivity(HotlineUserReplyCmediaActivity.class, replyIntent).setup().get();
        // Commits an empty reply. The screen may not close, which the next three lines check after
        // letting pending work run.
        reply.findViewById(R.id.commitbtn).performClick();
        // Always false with the result ignored, so this only gives a wrong finish a chance to
        // happen.
        Screens.settle(3, () -> false);
        assertTrue(!reply.isFinishing());
        ((TextView) reply.findViewById(R.id.edittext)).setText("谢谢，已经修好了");
        reply.findViewById(R.id.commitbtn).performClick();
        assertTrue("reply never accepted", Screens.settle(10, reply::isFinishing));

        TextView rateButton = Screens.withText(posts, "评价");
        assertTrue("评价 not shown", rateButton.isShown());
        assertTrue("评价 unreadable", (rateButton.getCurrentTextColor() & 0xFF) < 0x80);
        rateButton.performClick();
        Activity rate = Robolectric.buildActivity(HotlineFiveStarActivity.class, Screens.nextStarted()).setup().get();
        // five stars in a row; three of them chosen
        int[] first = new int[2], fifth = new int[2];
        rate.findViewById(R.id.img_1star).getLocationOnScreen(first);
        rate.findViewById(R.id.img_5star).getLocationOnScreen(fifth);
        assertTrue("stars not in a row", first[1] == fifth[1] && first[0] < fifth[0]);
        // Clicking the third star chooses three, and btn_com sends the rating.
        rate.findViewById(R.id.img_3star).performClick();
        rate.findViewById(R.id.btn_com).performClick();
        assertTrue("rating never accepted", Screens.settle(10, rate::isFinishing));
        // The 已发布 list must show both the rating and the earlier reply once the screens have
        // closed.
        assertTrue("rated post not shown as rated", Screens.settle(10, () -> Screens.withText(posts, "已评价") != null
                && Screens.withText(posts, "已回复") != null));
        View rated = Screens.withText(posts, "已评价");
        while (rated.findViewById(R.id.five_star) == null) rated = (View) rated.getParent();
        // Climbs to the row that contains five_star and reads the stars it shows, which must be 3.
        assertEquals(3, ((cn.lornelor.cloudnanyang.widgets.FiveStarView) rated.findViewById(R.id.five_star)).getStar());
        assertTrue("rating not shown", rated.findViewById(R.id.five_star).isShown());
        // recreated (a turn of the screen), the page holds its three lists once, not the restored ones besides
        MyPublishHotLineActivity turned = Robolectric.buildActivity(MyPublishHotLineActivity.class, new Intent(posts, MyPublishHotLineActivity.class)).setup().recreate().get();
        // Counts the fragments placed in the container fl, which must be exactly 3 with none
        // restored on top of new ones.
        assertTrue("lists doubled", Screens.settle(2, () -> turned.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl).count() == 3));

        tap(my, "我的收藏");
        // Built from the Intent the tap on 我的收藏 started.
        Activity collected = Robolectric.buildActivity(HotLineCollectionActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("collected never shown", Screens.settle(10, () -> Screens.withText(collected, "卧龙区菜市场门口积水") != null
                && Screens.withText(collected, "独山大道路灯白天常亮") != null));
        // a collected row reads its title first, then its time, its picture beside the title
        View kept = Screens.withText(collected, "独山大道路灯白天常亮"), keptRow = kept;
        while (keptRow.findViewById(R.id.tv_time) == null) keptRow = (View) keptRow.getParent();
        // The title's bottom must be at or above the time's top.
        assertTrue("collected row not title, then time", Screens.bottom(kept) <= Screens.top(keptRow.findViewById(R.id.tv_time)));
        assertTrue("picture not beside the title", Screens.left(keptRow.findViewById(R.id.img)) >= Screens.left(kept) + kept.getWidth()
                && Screens.top(keptRow.findViewById(R.id.img)) < Screens.bottom(kept));

        // followed hotline authors, newest first; one unfollowed from its row is gone when the list is opened again
        tap(my, "我的关注");
        // The Intent is kept so that the list can be opened again with it at the end.
        Intent followsIntent = Screens.nextStarted();
        Activity follows = Robolectric.buildActivity(HotlineFollowListActivity.class, followsIntent).setup().get();
        assertTrue("follows never shown", Screens.settle(10, () -> Screens.withText(follows, "卧龙热心人") != null));
        // 我的关注: a title bar (back, then the title) above the list; each row: the avatar, the name beside it, the button at its end
        TextView followsTitle = follows.findViewById(R.id.titletext);
        // The title must read 我的关注, and the back image must end above the list.
        assertTrue("我的关注 without its title bar", followsTitle != null && "我的关注".contentEquals(followsTitle.getText())
                && Screens.bottom(follows.findViewById(R.id.toleftImg)) <= Screens.top(follows.findViewById(R.id.listview)));
        View followed = Screens.withText(follows, "卧龙热心人"), followedRow = followed;
        while (followedRow.findViewById(R.id.iconimg) == null) followedRow = (View) followedRow.getParent();
        // The row is the first ancestor that contains iconimg, and the avatar and follow button
        // are taken from it.
        View face = followedRow.findViewById(R.id.iconimg), followButton = followedRow.findViewById(R.id.gzlayout);
        assertTrue("avatar not before the name on its line", Screens.left(face) + face.getWidth() <= Screens.left(followed)
                && Screens.top(followed) < Screens.bottom(face) && Screens.top(face) < Screens.bottom(followed));
        assertTrue("follow button not at the row's end", Screens.left(followButton) >= Screens.left(followed) + followed.getWidth()
                && Screens.top(followButton) < Screens.bottom(face) && Screens.top(face) < Screens.bottom(followButton));
        // The author followed most recently must be listed first.
        assertTrue(above(follows, "宛城读者", "卧龙热心人"));
        View row = Screens.withText(follows, "宛城读者");
        while (row.findViewById(R.id.gzlayout) == null) row = (View) row.getParent();
        View button = row.findViewById(R.id.gzlayout);
        // 已关注 and, once unfollowed, 关注 read on their buttons (4.5:1), which look apart
        TextView state = button.findViewById(R.id.gztext);
        View pill = button.findViewById(R.id.gzcontainer);
        int[] grounds = new int[2];
        // On the first pass the author is followed. The second pass unfollows with one click and
        // waits for the answer, then checks the label and its contrast again.
        for (int k = 0; k < 2; k++) {
            if (k == 1) {
                button.performClick();
                assertTrue("unfollow never answered", Screens.settle(10, () -> !button.isSelected()));
            }
            assertEquals(k == 0 ? "已关注" : "关注", state.getText().toString());
            // Keeps each state's fill, so that after the loop the two can be compared.
            grounds[k] = ((android.graphics.drawable.GradientDrawable) pill.getBackground()).getColor().getDefaultColor();
            assertTrue(state.getText() + " does not read on its button", androidx.core.graphics.ColorUtils.calculateContrast(state.getCurrentTextColor(), grounds[k]) >= 4.5);
        }
        // 关注's mark beside it shows a + (not a plain square)
        android.widget.ImageView plus = button.findViewById(R.id.gzaddimg);
        // The + mark must be shown and must use more than one colour according to Screens.colours.
        assertTrue("关注's + is a plain square", plus.isShown() && Screens.colours(plus) > 1);
        assertTrue("已关注 looks as 关注", grounds[0] != grounds[1]);
        // Only create() runs, so the list exists but has not started or loaded its first page.
        org.robolectric.android.controller.ActivityController<HotlineFollowListActivity> reopen = Robolectric.buildActivity(HotlineFollowListActivity.class, followsIntent).create();
        Activity again = reopen.get();
        // the list comes to rest at its bottom while its first page is on the way: that page is not listed twice
        android.widget.ListView rows = again.findViewById(R.id.listview);
        ((android.widget.AbsListView.OnScrollListener) org.robolectric.util.ReflectionHelpers.getField(rows, "mOnScrollListener"))
                .onScrollStateChanged(rows, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Starts and shows the screen only after the idle event, so that event happens before the
        // first page has arrived.
        reopen.start().resume().visible();
        assertTrue(Screens.settle(10, () -> Screens.withText(again, "卧龙热心人") != null));
        // A count above 1 would mean the single followed author was listed twice, so the settle
        // must come back false.
        assertFalse("a page listed twice", Screens.settle(2, () -> rows.getCount() > 1));
        // The author unfollowed above must be gone from the list opened again.
        assertEquals(null, Screens.withText(again, "宛城读者"));
    }
}
