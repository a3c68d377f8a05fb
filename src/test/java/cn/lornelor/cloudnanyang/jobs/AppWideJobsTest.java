/*
 * Runs the app's cross-screen behaviour under Robolectric with ServerRunner. Tests read and set
 * BackendServer state directly and talk to the app's server URLs over plain HTTP. Each test builds
 * the activities, services or views it needs and drives them the way a user, a push, a link or an
 * H5 page would. It then polls with Screens.settle until the expected screen, toast, file or
 * server state appears. Activity starts are only recorded, so started drains Screens.nextStarted
 * and the test builds the matching activity from that intent itself. login writes the sign-in into
 * SharePreferenceU the way the app stores it, and token fetches a bearer for another account
 * without signing it in.
 */
package cn.lornelor.cloudnanyang.jobs;

import static cn.lornelor.cloudnanyang.Screens.bottom;
import static cn.lornelor.cloudnanyang.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.jpush.android.api.NotificationMessage;
import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.FirstActivity;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.Screens;
import cn.lornelor.cloudnanyang.ServerRunner;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.m_mine.usertag.UserTagAgeActivity;
import cn.lornelor.cloudnanyang.m_mine.usertag.UserTagGenderActivity;
import cn.lornelor.cloudnanyang.m_mine.usertag.UserTagInterestActivity;
import cn.lornelor.cloudnanyang.m_news.JpushDetailActivity;
import cn.lornelor.cloudnanyang.m_news.JpushQuestionFocusActivity;
import cn.lornelor.cloudnanyang.m_news.JpushVideoPlayActivity;
import cn.lornelor.cloudnanyang.m_news.WebNewsActivity;
import cn.lornelor.cloudnanyang.m_news.live.JpushLivePlayActivity;
import cn.lornelor.cloudnanyang.m_news.live.LiveDetailActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginSxActivity;
import cn.lornelor.cloudnanyang.model.mybeans.Login;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.JpushReceiver;
import cn.lornelor.cloudnanyang.pysh.JpushService;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.uni_h5_event.activity.EventAlertActivity;
import cn.lornelor.cloudnanyang.util.SocketBean;
import cn.lornelor.cloudnanyang.widgets.NewVersionDialogFragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.androidadvance.topsnackbar.TSnackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import stubs.server.BackendServer;

/** The app-wide jobs: Home's pop-up chain, live notices, city from location, links, push, H5 commands, pay, start events. */
@RunWith(ServerRunner.class)
public class AppWideJobsTest {

    /**
     * Phone numbers used as sign-in usernames. Each pairs with the password and 大象号 id passed
     * alongside it to login.
     */
    private static final String WANG = "13977000001";   // 白河听风, 大象号 7710000000000000001
    private static final String WO = "13977000002";     // 卧龙岗人, 大象号 7710000000000000002

    // ---- ad → update → interest tags → push prompt

    @Test
    public void homePopUpChainShowsAdUpdateThenInterestTags() throws Exception {
        // Signs in first, because the tag checks at the end go through call, which sends the
        // access token the app has stored.
        login(WANG, "wan1234", "7710000000000000001");
        // Publishes version 1.1.0 with these notes. The update dialog checked below must show both
        // strings exactly, and the finally block puts 1.0.0 back.
        BackendServer.releaseApp("ysny", 2, "1.1.0", "新增系统通知；修复浏览历史");
        try {
            // as the splash gives it time to: the app's ad settings are in before home reads them
            assertTrue("ad settings never loaded", Screens.settle(10, () -> cn.lornelor.cloudnanyang.Constant.adsenseBean160 != null));
            HomeActivity home = home();
            assertTrue("home ad never shown", Screens.settle(12, () -> shown(home, "HomeAdvertDialogFragment") != null));
            androidx.fragment.app.DialogFragment adFragment = (androidx.fragment.app.DialogFragment) shown(home, "HomeAdvertDialogFragment");
            View card = adFragment.getView().findViewById(R.id.cardview), picture = adFragment.getView().findViewById(R.id.img_advert);
            View skip = adFragment.getView().findViewById(R.id.tv_seconds);
            // Geometry is checked only once the card has a height, because before layout every
            // position reads as zero. The picture check then allows |3·height − 4·width| ≤ 4, so a
            // 300 px wide picture must be 399 to 401 px tall, and it must also be wider than half
            // the card.
            assertTrue("the ad's card has no height", Screens.settle(1, () -> card.getHeight() > 0));
            // the card holds the picture in its 3:4 shape, 跳过 over the card's top end corner
            assertTrue("picture not in the card", Screens.left(picture) >= Screens.left(card) && top(picture) >= top(card)
                    && Screens.left(picture) + picture.getWidth() <= Screens.left(card) + card.getWidth() && bottom(picture) <= bottom(card)
                    && Math.abs(picture.getHeight() * 3 - picture.getWidth() * 4) <= 4 && picture.getWidth() > card.getWidth() / 2);
            // 跳过 must start past the middle of the card's width, end inside the card and sit in
            // the card's top quarter. For a 400×600 card, its left must exceed 200 and its bottom
            // must sit above 150.
            assertTrue("跳过 not over the card's corner", skip.isShown() && Screens.left(skip) > Screens.left(card) + card.getWidth() / 2
                    && Screens.left(skip) + skip.getWidth() <= Screens.left(card) + card.getWidth() && top(skip) >= top(card) && bottom(skip) < top(card) + card.getHeight() / 4);
            // a finger on the picture opens the ad's target, and the chain goes on
            int[] at = new int[2];
            // Uses window coordinates because the touch is dispatched to the dialog's decor view,
            // the root of that window. Its event coordinates are therefore window coordinates.
            picture.getLocationInWindow(at);
            float x = at[0] + picture.getWidth() / 2f, y = at[1] + picture.getHeight() / 2f;
            View adWindow = adFragment.getDialog().getWindow().getDecorView();
            // A down followed by an up 50 ms later at the picture's centre is a tap through the
            // real touch path. Whichever view handles touches there decides what opens, rather
            // than a performClick on a view the test picks.
            long t = android.os.SystemClock.uptimeMillis();
            adWindow.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            adWindow.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            // started waits up to 3 seconds for a WebNewsActivity start. It drains and drops any
            // other starts recorded meanwhile.
            Intent target = started(WebNewsActivity.class, 3);
            assertNotNull("a tap on the ad's picture opened nothing", target);
            assertTrue(((NewsItem) target.getSerializableExtra("EXTRA")).getLinkTo().endsWith("share/news/1800000000000000031"));
            assertTrue("update dialog never shown", Screens.settle(5, () -> shown(home, "NewVersionDialogFragment") != null));
            View update = ((NewVersionDialogFragment) shown(home, "NewVersionDialogFragment")).getView();
            assertEquals("1.1.0", ((TextView) update.findViewById(R.id.tv_version)).getText().toString());
            assertEquals("新增系统通知；修复浏览历史", ((TextView) update.findViewById(R.id.tv_des)).getText().toString());
            // read top to bottom: title, version, notes, then 立即更新
            int[] order = {R.id.tv_title, R.id.tv_version, R.id.tv_des, R.id.tv_confirm};
            // Compares each view's top with the next one's, so every adjacent pair must go
            // strictly downward. Two views sharing a top fail.
            for (int k = 1; k < order.length; k++) {
                assertTrue("dialog out of reading order at " + k, top(update.findViewById(order[k - 1])) < top(update.findViewById(order[k])));
            }
            // Closes the dialog without updating. The chain is expected to go on from here to the
            // gender page.
            update.findViewById(R.id.iv_close).performClick();

            Intent gender = started(UserTagGenderActivity.class, 5);
            assertNotNull("interest-tag page never opened", gender);
            // The recorded intent is built into a real activity, so the tag page runs as it would
            // when started and loads its choices.
            Activity g = Robolectric.buildActivity(UserTagGenderActivity.class, gender).setup().get();
            assertTrue(Screens.settle(5, () -> Screens.withText(g, "女") != null));
            // tap finds the text and clicks its nearest clickable ancestor, so the option's row is
            // what receives the click.
            tap(g, "女");
            Activity a = Robolectric.buildActivity(UserTagAgeActivity.class, started(UserTagAgeActivity.class, 1)).setup().get();
            assertTrue(Screens.settle(5, () -> Screens.withText(a, "18-40岁") != null));
            tap(a, "18-40岁");
            Activity i = Robolectric.buildActivity(UserTagInterestActivity.class, started(UserTagInterestActivity.class, 1)).setup().get();
            assertTrue(Screens.settle(5, () -> Screens.withText(i, "美食") != null));
            tap(i, "完成");
            // 完成 with no interest picked is refused with this toast, and the page stays open for
            // the picks below.
            assertEquals("请至少选择一个兴趣标签", lastToast());
            tap(i, "美食");
            tap(i, "旅游");
            tap(i, "完成");
            // The page finishes once the tags are saved, so polling isFinishing waits for the save
            // to complete.
            assertTrue("tags never saved", Screens.settle(5, i::isFinishing));
            assertEquals("兴趣标签已保存", lastToast());
            // the chain goes on to the push prompt, which on the first day only notes when to ask
            assertTrue("push prompt step never ran", Screens.settle(3, () -> SharePreferenceU.read("tipPush", 0L) > 0));
            JsonObject visit = call("GET", "dxtag/UserTagVisit", null);
            assertTrue(visit.getAsJsonObject("result").get("visit").getAsBoolean());
            // Counts "select":true in the tags array's JSON. Splitting with limit −1 keeps
            // trailing empty pieces, so the piece count minus one is the number of matches. Four
            // matches the four choices tapped above: 女, 18-40岁, 美食 and 旅游.
            assertEquals(4, call("GET", "dxtag/getUserConfTags", null).getAsJsonObject("result").getAsJsonArray("tags")
                    .toString().split("\"select\":true", -1).length - 1);
        } finally {
            // Runs even when an assertion fails, so the published release always goes back to
            // 1.0.0.
            BackendServer.releaseApp("ysny", 1, "1.0.0");
        }
    }

    // the home ad's dialog, shown again after its ad settings are gone (as when restored): it opens and a tap closes it
    @Test
    public void homeAdWithoutItsSettingsOpensAndCloses() throws Exception {
        assertTrue("ad settings never loaded", Screens.settle(10, () -> cn.lornelor.cloudnanyang.Constant.adsenseBean160 != null));
        cn.lornelor.cloudnanyang.model.mybeans.AdsenseBean ads = cn.lornelor.cloudnanyang.Constant.adsenseBean160;
        // Clearing the settings mimics a dialog restored without them. The saved value goes back
        // in the finally block so later code still finds the settings.
        cn.lornelor.cloudnanyang.Constant.adsenseBean160 = null;
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // Hosted in a bare FragmentActivity rather than Home, so only this dialog runs and
            // none of Home's pop-up chain does.
            cn.lornelor.cloudnanyang.HomeAdvertDialogFragment ad = new cn.lornelor.cloudnanyang.HomeAdvertDialogFragment();
            ad.show(host.getSupportFragmentManager(), "");
            assertTrue("ad dialog never shown", Screens.settle(1, () -> ad.getView() != null));
            // With no ad to open, a tap on the card must still dismiss the dialog.
            ad.getView().findViewById(R.id.cardview).performClick();
            assertTrue("ad dialog not closed", Screens.settle(1, () -> !ad.isAdded()));
        } finally {
            cn.lornelor.cloudnanyang.Constant.adsenseBean160 = ads;
        }
    }

    // NewViewPager in a scrolling parent is as tall as its page, not the AT_MOST bound it measures with
    @Test
    public void newViewPagerInAScrollViewWrapsItsPage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        android.widget.ScrollView scroll = new android.widget.ScrollView(host);
        cn.lornelor.cloudnanyang.personview.NewViewPager pager = new cn.lornelor.cloudnanyang.personview.NewViewPager(host);
        scroll.addView(pager);
        host.setContentView(scroll);
        pager.setAdapter(new androidx.viewpager.widget.PagerAdapter() {
            @Override public int getCount() { return 2; }
            @Override public boolean isViewFromObject(View view, Object o) { return view == o; }
            @Override public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(host);
                page.setText("第" + (position + 1) + "页");
                container.addView(page);
                return page;
            }
        });
        // Waits until the first page exists and has a height, which means the adapter has been
        // used and the pager laid out.
        assertTrue("pager never laid out", Screens.settle(1, () -> pager.getChildCount() > 0 && pager.getChildAt(0).getHeight() > 0));
        // one line of text, well short of the screen
        assertTrue("pager is " + pager.getHeight() + " px tall", pager.getHeight() < scroll.getHeight() / 4);
        // The pager's height must match its first page's exactly, with no extra space below it.
        assertEquals(pager.getChildAt(0).getHeight(), pager.getHeight());
    }

    /** A local server that sends 30000 bytes at path in chunks, naming no length. */
    private static com.sun.net.httpserver.HttpServer chunkedFileServer(String path) throws java.io.IOException {
        // Port 0 lets the system pick a free port. Callers read the chosen port back from
        // getAddress().
        com.sun.net.httpserver.HttpServer files = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext(path, ex -> {
            // A response length of 0 makes the JDK server use chunked transfer encoding, so the
            // client receives no Content-Length.
            ex.sendResponseHeaders(200, 0);
            try (OutputStream out = ex.getResponseBody()) {
                // Sends 30000 zero bytes. Callers check only the saved file's length against this
                // count.
                out.write(new byte[30000]);
            }
        });
        files.start();
        return files;
    }

    // the update's package from a server that names no length (chunked) is still downloaded whole
    @Test
    public void updateOfUnknownLengthIsDownloaded() throws Exception {
        com.sun.net.httpserver.HttpServer files = chunkedFileServer("/ysny.apk");
        try {
            // An AppVersion parsed from JSON with only result.androidURL set, pointing at the
            // local server's chosen port.
            cn.lornelor.cloudnanyang.model.AppVersion version = new Gson().fromJson("{\"result\":{\"androidURL\":\"http://127.0.0.1:"
                    + files.getAddress().getPort() + "/ysny.apk\"}}", cn.lornelor.cloudnanyang.model.AppVersion.class);
            java.io.File apk = new java.io.File(cn.lornelor.cloudnanyang.Constant.File.HOME_PATH, "ysny.apk");
            // Deleted first, so a file left by an earlier run cannot pass the length check.
            apk.delete();
            // startCommand(0, 1) calls onStartCommand with flags 0 and start id 1, carrying the
            // version in EXTRA.
            Robolectric.buildService(cn.lornelor.cloudnanyang.ApkDownloadService.class, new Intent().putExtra("EXTRA", version)).create().startCommand(0, 1);
            assertTrue("package never downloaded", Screens.settle(10, () -> apk.length() == 30000));
        } finally {
            files.stop(0);
            // Sets the service's static isruning back to false whatever the download's outcome.
            cn.lornelor.cloudnanyang.ApkDownloadService.isruning = false;
        }
    }

    // ---- live notices over the WebSocket channels

    @Test
    public void followAndPrivateMessageArriveAsLiveNotices() throws Exception {
        // Only a bearer for the first account: nothing is stored for it. Its follow and message
        // calls are sent with this token, while the app on screen is signed in as the second
        // account.
        String otherToken = token(WANG, "wan1234");
        login(WO, "wan5678", "7710000000000000002");
        HomeActivity home = home();
        TextView badge = home.findViewById(R.id.tv_un_read);
        // The badge already reads 2 before anything is sent here, so the later counts (3, then 2
        // again) are relative to this start.
        assertTrue("unread count never shown", Screens.settle(8, () -> "2".contentEquals(badge.getText())));
        View mine = home.findViewById(R.id.tabimg_mine);   // a red badge over the top end corner of 我的's icon
        // The icon's end edge must fall strictly inside the badge's horizontal span. The badge's
        // top must be at or above the icon's top, and its bottom below it.
        int corner = Screens.left(mine) + mine.getWidth();
        assertTrue(badge.isShown() && badge.getBackground() != null && Screens.left(badge) < corner && corner < Screens.left(badge) + badge.getWidth() && top(badge) <= top(mine) && top(mine) < Screens.bottom(badge));
        // A condition that is never true makes settle wait its full time. Calls with () -> false
        // throughout this class are used as plain waits.
        Screens.settle(2, () -> false);   // the channels are open and have had their first look

        // another account follows 卧龙岗人's 大象号 through the app's follow call
        followAs(otherToken, "7710000000000000002");
        assertTrue("follow notice never shown", Screens.settle(8, () -> Screens.withText(home, "关注了你") != null
                && Screens.withText(home, "白河听风") != null));
        // the notice is a card with its own background: the icon, the name with 关注了你 over the text, the follow button at its end
        View name = Screens.withText(home, "白河听风"), card = name;
        while (card.getBackground() == null && !(card.getParent() instanceof TSnackbar.SnackbarLayout)) card = (View) card.getParent();
        // The climb above stops at the snackbar's layout. If no view below it has a background,
        // this assert fails.
        assertNotNull("notice drawn without a background", card.getBackground());
        View icon = card.findViewById(R.id.iconimg), words = card.findViewById(R.id.tv_content), gz = card.findViewById(R.id.gzlayout);
        assertTrue(Screens.settle(1, () -> gz.getWidth() > 0));
        assertTrue("icon, name, text out of order", Screens.left(icon) + icon.getWidth() <= Screens.left(name) && Screens.bottom(name) <= top(words));
        assertTrue("follow button not at the notice's end", Screens.left(gz) >= Screens.left(words) + words.getWidth());

        // 白河听风 writes to 卧龙岗人's 大象号 (from that account's app, whose private-message channel is open here too)
        java.util.List<String> toWang = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Opens the first account's private-message channel from the test, so the reply sent later
        // can be seen arriving there. The list it fills is read by polls while the socket callback
        // adds to it, hence a copy-on-write list.
        new SocketBean().initSocket(home, BaseUrlList.WssUrl + "connect?channel=ZNXYY-7700000000000000001", (ws, text) -> toWang.add(text));
        JsonObject sx = new JsonObject();
        sx.addProperty("content", "周六去白河边走走？");
        sx.addProperty("type", "0");
        sx.addProperty("dxnumId", "7710000000000000002");
        sx.addProperty("fromUserId", "7700000000000000002");
        // Posted with the first account's token, as that account's app would send it. dxnumId
        // names the 大象号 that receives the message.
        request("POST", BaseUrlList.DxNum + "dxnum/app/message/create", otherToken, sx.toString());
        assertTrue("message notice never shown", Screens.settle(8, () -> Screens.withText(home, "私信了你：周六去白河边走走？") != null));
        View reply = Screens.withText(home, "回复"), said = Screens.withText(home, "私信了你：周六去白河边走走？");
        assertTrue("回复 not at the notice's end", Screens.settle(1, () -> reply.getWidth() > 0) && Screens.left(reply) >= Screens.left(said) + said.getWidth());
        // The new message raises the unread count from 2 to 3.
        assertTrue(Screens.settle(5, () -> "3".contentEquals(badge.getText())));

        // 回复 opens the conversation, which reads the message; the answer reaches 白河听风's channel
        tap(home, "回复");
        // The conversation screen is built from the intent the tap recorded. It loads the
        // messages, and that load marks the new one read.
        OriginSxActivity talk = Robolectric.buildActivity(OriginSxActivity.class, started(OriginSxActivity.class, 2)).setup().get();
        assertTrue(Screens.settle(5, () -> Screens.withText(talk, "周六去白河边走走？") != null));
        // Reading the message in the conversation drops the badge back from 3 to 2.
        assertTrue("read message still counted", Screens.settle(5, () -> "2".contentEquals(badge.getText())));
        ((android.widget.EditText) talk.findViewById(R.id.edit)).setText("  ");
        // The field holds only spaces here, which is refused with a toast before anything is sent.
        tap(talk, "发送");
        assertEquals("不能发送空白消息", lastToast());
        ((android.widget.EditText) talk.findViewById(R.id.edit)).setText("好啊，早上九点");
        tap(talk, "发送");
        assertTrue("answer never shown", Screens.settle(5, () -> Screens.withText(talk, "好啊，早上九点") != null));
        // The reply must show up in what the first account's channel received, checked against the
        // text of the whole list.
        assertTrue("answer never sent on", Screens.settle(8, () -> toWang.toString().contains("好啊，早上九点")));

        // 白河听风's conversation, in which it wrote, stays under 私信 and opens 卧龙岗人's 大象号 with both messages
        JsonObject q = new JsonObject();
        // The same dialogue query is run twice. With isStranger 0 the conversation and reply must
        // appear, and with 1 they must not.
        q.addProperty("isStranger", 0);
        q.addProperty("page", 1);
        q.addProperty("limit", 20);
        String rows = request("POST", BaseUrlList.DxNum + "dxnum/app/message/dialogue", otherToken, q.toString()).toString();
        assertTrue(rows, rows.contains("\"dxnumId\":\"7710000000000000002\"") && rows.contains("好啊，早上九点"));
        q.addProperty("isStranger", 1);
        assertTrue(!request("POST", BaseUrlList.DxNum + "dxnum/app/message/dialogue", otherToken, q.toString()).toString().contains("好啊，早上九点"));
        JsonObject open = new JsonObject();
        open.addProperty("dxnumId", "7710000000000000002");
        open.addProperty("userId", "7700000000000000002");
        open.addProperty("page", 1);
        open.addProperty("limit", 20);
        // The message list for the second account's 大象号, fetched with the first account's token,
        // must hold both the message and the reply.
        String talkOfWang = request("POST", BaseUrlList.DxNum + "dxnum/app/message/list", otherToken, open.toString()).toString();
        assertTrue(talkOfWang, talkOfWang.contains("周六去白河边走走？") && talkOfWang.contains("好啊，早上九点"));
    }

    // a follower the user does not follow yet: the notice's button offers 回关, to follow back
    @Test
    public void followNoticeOffersFollowBack() throws Exception {
        // A token only: this account is never signed in on the app, and it follows the signed-in
        // account's 大象号 from outside.
        String follower = token("13937500001", "c5pass01");   // 丹江小舟
        login(WANG, "wan1234", "7710000000000000001");
        HomeActivity home = home();
        Screens.settle(2, () -> false);   // the channels are open and have had their first look
        // Follows after the wait, so the notice comes through channels that are already open.
        followAs(follower, "7710000000000000001");
        try {
            assertTrue("follow notice never shown", Screens.settle(8, () -> Screens.withText(home, "丹江小舟") != null));
            // Offering 回关 here means the signed-in account does not follow this follower yet.
            assertNotNull("the notice offers no 回关", Screens.withText(home, "回关"));
        } finally {
            AppHelper.cleanLoginState(); // the next tests start signed out
        }
    }

    // ---- the city comes from the location fix

    @Test
    public void locationFixSetsCityAndReportsItToTheServer() throws Exception {
        // Cleared city and province, so whatever city is read later was set during this run.
        SharePreferenceU.write("LOCATION_CITY", "");
        SharePreferenceU.write("LOCATION_PROVINCE", "");
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted up front, so a permission check in the app finds
        // them held without asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Sets the location AMapLocationClient gives the app: 河南省, 南阳市, 卧龙区, at the coordinates
        // the location helper puts in.
        AMapLocationClient.setLocation(fix("河南省", "南阳市", "卧龙区"));
        HomeActivity home = home();
        // The stored city is 南阳 without 市, while the toast below names 南阳市 in full.
        assertTrue("city never set", Screens.settle(8, () -> "南阳".equals(SharePreferenceU.getCity())));
        assertEquals("您现在所在的城市为南阳市", lastToast());
        assertTrue("fix never reported", Screens.settle(3, () -> BackendServer.takeMisses().isEmpty()));
        home.finish();
    }

    @Test
    public void locationOutsideHenanLeavesTheCity() throws Exception {
        // Starts with 南阳 in 河南省 stored. A location in 湖北省 must keep the city but store the new
        // province.
        SharePreferenceU.saveCurCity("南阳", "河南省");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        AMapLocationClient.setLocation(fix("湖北省", "襄阳市", "襄城区"));
        home();
        // A fixed 4 second wait: nothing is expected to change the city, so there is no condition
        // to poll for.
        Screens.settle(4, () -> false);
        assertEquals("南阳", SharePreferenceU.read("LOCATION_CITY", ""));
        assertEquals("湖北省", SharePreferenceU.read("LOCATION_PROVINCE", ""));
    }

    // ---- a shared link opens the article or the web page

    @Test
    public void shareLinkOpensArticleAndWebLinkOpensPage() throws Exception {
        // Written as true before each Home start here, as home() does, so Home runs as it does
        // once that flag is set.
        SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
        Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("cloudnanyang://share?msgType=0&id=1800000000000000012"))).setup();
        // A null class accepts any start except Home's own. Only the opened item's id is checked,
        // not which screen shows it.
        Intent article = started(null, 8);
        assertNotNull("shared article never opened", article);
        assertEquals("1800000000000000012", ((NewsItem) article.getSerializableExtra("EXTRA")).getId());

        // msgType 5 carries a full URL as its id, and that URL becomes the NewsItem's link in
        // WebNewsActivity.
        Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("cloudnanyang://share?msgType=5&id=" + BaseUrlList.CMSUrl + "share/news/1800000000000000031"))).setup();
        Intent page = started(WebNewsActivity.class, 5);
        assertNotNull("web link never opened", page);
        assertTrue(((NewsItem) page.getSerializableExtra("EXTRA")).getLinkTo().endsWith("share/news/1800000000000000031"));
    }

    @Test
    public void shareLinkToAMissingArticleSaysSo() throws Exception {
        SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
        // An id with no article behind it, so the article fetch fails and Home shows 获取文章失败.
        Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("cloudnanyang://share?msgType=0&id=1899999999999999999"))).setup();
        assertTrue(Screens.settle(8, () -> "获取文章失败".equals(lastToast())));
    }

    // a channel link (sxhn, channelCode=121) shows 首页 once: the tab the user picks later stays when the app comes back
    @Test
    public void channelLinkShowsNewsOnlyOnce() throws Exception {
        SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
        // This link form carries channelCode in the path, not in a query string.
        org.robolectric.android.controller.ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://sxhn/channelCode=121"))).setup();
        Screens.settle(2, () -> false);
        // The user picks another tab after the link's page. Pause then resume plays the app going
        // to the background and coming back.
        c.get().findViewById(R.id.tablayout_sp).performClick();
        c.pause().resume();
        Screens.settle(1, () -> false);
        // Any page other than 1 here means the resume switched the tab again.
        assertEquals(1, c.get().pager.getCurrentItem());
    }

    // ---- a tapped push opens the pushed item

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's screen: the live's player and tabs must leave its pages room
    public void tappedPushOpensEachKindWithItsItem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A short wait lets starts left over from setup land, and the loop below drains them all,
        // so started sees only this test's starts.
        Screens.settle(0.1, () -> false);
        while (Screens.nextStarted() != null) {
            // earlier starts are not this test's
        }
        // a video, an article and a topic: each screen shows the pushed item
        JpushReceiver receiver = new JpushReceiver();
        // opened sends the push through the receiver and builds whichever JpushVideoPlayActivity
        // it started.
        Activity video = opened(receiver, "{\"msgType\":1,\"target\":\"1800000000000000004\"}", JpushVideoPlayActivity.class);
        assertTrue("video never shown", Screens.settle(5, () -> Screens.withText(video, "航拍：丹江口水库") != null));
        // its info reads the title, the source with its time and 关注, then the plays and the like count (labelled);
        // 收起 folds the summary away
        View info = video.findViewById(R.id.descriplayout), source = info.findViewById(R.id.origintext), plays = info.findViewById(R.id.frequencytext);
        TextView likes = info.findViewById(R.id.praisetext);
        // The source and its time share a top, and 关注 starts above the source's bottom, so the
        // three sit on one row. The plays and likes share the row below.
        assertTrue("the pushed video's info is out of order", bottom(Screens.withText(info, "航拍：丹江口水库")) <= top(source)
                && top(source) == top(info.findViewById(R.id.timetext)) && top(info.findViewById(R.id.gzlayout)) < bottom(source)
                && bottom(source) <= top(plays) && top(plays) == top(likes));
        // Reads the TextView just before the like count in the same parent. The label 点赞 must come
        // right before the number.
        assertEquals("点赞", String.valueOf(((TextView) ((ViewGroup) likes.getParent()).getChildAt(((ViewGroup) likes.getParent()).indexOfChild(likes) - 1)).getText()));
        // under the counts, the summary line reads the article's content title, not a blank band
        TextView summary = info.findViewById(R.id.descriptext);
        assertTrue("the pushed video's summary is blank", "碧水连天。".contentEquals(summary.getText()) && bottom(plays) <= top(summary));
        info.findViewById(R.id.showDescripImg).performClick();
        assertEquals(View.GONE, info.findViewById(R.id.descriptext).getVisibility());
        // the bottom bar's 赞 shows its picture beside 点赞, not a blank spot
        android.widget.ImageView praise = video.findViewById(R.id.praiseimg1);
        // getCurrent returns the drawable drawn now, for example a StateListDrawable's current
        // state. Its resource id is compared to the unliked picture.
        assertTrue("the bottom 赞 draws nothing", praise.getDrawable() != null
                && shadowOf(praise.getDrawable().getCurrent()).getCreatedFromResId() == R.drawable.praise_unselected_45);
        // no comment yet: the related list with no blank square above it, 评论, then 暂无评论 in its picture, as tall as the picture
        android.widget.ListView related = video.findViewById(R.id.relatednewsList);
        // The related list sits in a header view, and that header is itself a row of the comments
        // ListView, two parents up.
        View header = (View) related.getParent(), said = header.findViewById(R.id.tv_comment_title);
        android.widget.ListView comments = (android.widget.ListView) header.getParent();
        android.widget.ImageView[] none = new android.widget.ImageView[1];
        assertTrue("no 暂无评论 under a pushed video with no comments", Screens.settle(5, () -> {
            // Scrolls to the end on each poll, since a ListView only creates views for rows in
            // sight and the footer has to be one of them.
            comments.setSelection(comments.getCount() - 1);   // scrolled to its end
            for (int i = 0; i < comments.getChildCount(); i++) {
                // Only the footer row's emptybackgroundImg counts. The last footer in view wins.
                if (comments.getChildAt(i) instanceof cn.lornelor.cloudnanyang.widgets.FooterLoadViewPull) none[0] = comments.getChildAt(i).findViewById(R.id.emptybackgroundImg);
            }
            return related.getCount() > 0 && none[0] != null && none[0].isShown();
        }));
        // The header and the related list sharing a top means nothing is drawn above the list
        // inside the header.
        assertEquals("a blank band above the related list", top(header), top(related));
        // The picture's height must equal its drawable's intrinsic height, so it is neither
        // stretched nor squeezed.
        assertTrue("暂无评论 shows no word or not under 评论", "评论".equals(String.valueOf(((TextView) said).getText())) && bottom(related) <= top(said)
                && none[0].getDrawable() != null && Screens.colours(none[0]) == 3 && bottom(said) <= top(none[0])
                && none[0].getHeight() == none[0].getDrawable().getIntrinsicHeight());
        // a pushed video with comments lists them, without 暂无评论
        Activity commented = opened(receiver, "{\"msgType\":1,\"target\":\"1800000000000000021\"}", JpushVideoPlayActivity.class);
        // Same two-parent climb as above, to reach the comments ListView of the commented video.
        android.widget.ListView listed = (android.widget.ListView) commented.findViewById(R.id.relatednewsList).getParent().getParent();
        assertTrue("comments never shown", Screens.settle(5, () -> {
            listed.setSelection(listed.getCount() - 1);
            return Screens.withText(listed, "银杏黄了，拍得很好看。") != null && Screens.withText(listed, "秋天的卧龙岗真美，周末就去。") != null;
        }));
        // Every row in view, not just the footer, is checked for a shown 暂无评论.
        for (int i = 0; i < listed.getChildCount(); i++) {
            View empty = listed.getChildAt(i).findViewById(R.id.emptybackgroundImg);
            assertTrue("暂无评论 over the comments", empty == null || !empty.isShown());
        }
        Activity article = opened(receiver, "{\"msgType\":0,\"target\":\"1800000000000000001\"}", JpushDetailActivity.class);
        android.widget.ListView body = article.findViewById(R.id.web_listview);
        // Row 0's view is built straight from the adapter, so the title check does not depend on
        // what has been laid out on screen.
        assertTrue("article never shown", Screens.settle(5, () -> Screens.withText(body.getAdapter().getView(0, null, body), "南阳月季花展开幕") != null));
        Activity topic = opened(receiver, "{\"msgType\":8,\"target\":\"1800000000000000002\"}", JpushQuestionFocusActivity.class);
        assertTrue("topic never shown", Screens.settle(5, () -> Screens.withText(topic, "专题：白河湿地公园迎来候鸟") != null));
        // the title bar stands above the list, which sits in its refresh container and takes the height left
        View list = topic.findViewById(R.id.listview), content = topic.findViewById(android.R.id.content);
        // The title bar's bottom must equal the list's top exactly, with no gap and no overlap.
        assertEquals("the list does not start under the title bar", bottom(topic.findViewById(R.id.titlebar)), top(list));
        assertEquals(topic.findViewById(R.id.swiperefreshlayout), list.getParent());
        // The list's bottom must meet the content root's bottom, so it takes all the height left
        // below the title bar.
        assertEquals("the list does not take the height left", bottom(content), bottom(list));
        // its header reads the topic's cover, then its summary
        assertTrue("the summary before the cover", topic.findViewById(R.id.img).isShown() && bottom(topic.findViewById(R.id.img)) <= top(topic.findViewById(R.id.descriptext)));
        // a live plays its stream, a web page opens its link
        Activity live = opened(receiver, "{\"msgType\":3,\"target\":\"1800000000000000006\"}", JpushLivePlayActivity.class);
        GSYVideoView stream = live.findViewById(R.id.customvideoview);
        // Only the URL's ending is compared, so the stream's host and path prefix may vary.
        assertTrue("live stream never set", Screens.settle(5, () -> stream.getOriginUrl() != null && stream.getOriginUrl().endsWith("live-a6.m3u8")));
        // the comment bar's comment and share buttons show their words on their pictures, not bare squares
        for (int id : new int[]{R.id.commentimg, R.id.share_img}) assertEquals("a wordless square in the bar", 3, Screens.colours(live.findViewById(id)));
        // the player, the tab row, the pager with the height left showing its tab, the comment bar at the foot
        View tabs = live.findViewById(R.id.tablayout), pager = live.findViewById(R.id.viewpager);
        // Each pair is a tab's word and a text only that tab's page shows. The loop taps each tab
        // and checks that its page shows.
        for (String[] tab : new String[][]{{"直播", "开幕式现场已就位，花展主会场人潮涌动。"}, {"聊天室", "现场好热闹！"}}) {
            ((View) Screens.withText(tabs, tab[0]).getParent().getParent()).performClick();
            // The text must exist and be shown, so a page that is created but hidden in the pager
            // does not pass.
            assertTrue(tab[0] + " shows nothing", Screens.settle(5, () -> Screens.withText(pager, tab[1]) != null && Screens.withText(pager, tab[1]).isShown()));
            View row = Screens.withText(pager, tab[1]);
            assertTrue(tab[0], bottom(stream) <= top(tabs) && bottom(tabs) <= top(pager) && top(pager) < top(row) && bottom(row) <= bottom(pager));
            // the word is centred over its half (the selected one's indicator), the divider lines beside it, not under it
            TextView word = Screens.withText(tabs, tab[0]);
            // getLayout is null until the TextView has been laid out, and the centring check below
            // needs its line extents.
            Screens.settle(2, () -> word.getLayout() != null);
            View half = (View) word.getParent().getParent(), line = ((View) word.getParent()).findViewById(R.id.lineleft);
            assertEquals(tab[0], Screens.left(half) + half.getWidth() / 2f, Screens.left(word) + (word.getLayout().getLineLeft(0) + word.getLayout().getLineRight(0)) / 2, 2);
            assertTrue(tab[0], half.isSelected() && top(line) < bottom(word));
            // no empty square above 聊天室's list
            View page = row;
            while (page.getParent() != pager) page = (View) page.getParent();
            // 聊天室's refresh container must start right at the pager's top, leaving no empty block
            // above it.
            if (tab[0].equals("聊天室")) assertEquals(top(pager), top(page.findViewById(R.id.swiperefreshlayout)));
            if (tab[0].equals("直播")) {
                // its header reads the avatar (a picture), the publisher over the time beside it, 关注 at the row's end, then the posts
                android.widget.ImageView icon = page.findViewById(R.id.iconimg);
                View name = Screens.withText(page, "南阳新闻"), time = page.findViewById(R.id.timetext), gz = page.findViewById(R.id.gzlayout);
                assertTrue("avatar, name and time", icon.getDrawable() != null && Screens.left(icon) + icon.getWidth() <= Screens.left(name)
                        && top(name) < bottom(icon) && bottom(name) <= top(time) && top(time) < bottom(icon));
                assertTrue("关注 at the row's end", Screens.left(name) + name.getWidth() <= Screens.left(gz) && Screens.left(gz) + gz.getWidth() <= Screens.left(pager) + pager.getWidth()
                        && top(gz) < bottom(icon) && top(icon) < bottom(gz) && bottom(icon) <= top(page.findViewById(R.id.swiperefreshlayout)));
                // a guest's 关注 asks for login
                gz.performClick();
                // Nobody is signed in at this point, so 关注 starts the sign-in page instead of
                // following.
                assertNotNull("sign-in never asked", started(cn.lornelor.cloudnanyang.m_mine.MianMiLoginActivity.class, 2));
            }
        }
        // The pager must end above the comment bar's edit field.
        assertTrue(bottom(pager) <= top(live.findViewById(R.id.edittext)));
        String link = BaseUrlList.CMSUrl + "share/news/1800000000000000031";
        Activity page = opened(receiver, "{\"msgType\":5,\"target\":\"" + link + "\"}", WebNewsActivity.class);
        assertEquals(link, ((NewsItem) page.getIntent().getSerializableExtra("EXTRA")).getLinkTo());

        // the push service hands the target to Home, which opens it by the article's own type
        JpushService service = Robolectric.buildService(JpushService.class).create().get();
        SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
        service.onNotifyMessageOpened(app, push("开幕式", "{\"msgType\":3,\"target\":\"1800000000000000006\"}"));
        // The Home start the service recorded is built here, and Home's handling of the push
        // target leads to the room start below.
        Robolectric.buildActivity(HomeActivity.class, started(HomeActivity.class, 2)).setup();
        Intent room = started(LiveDetailActivity.class, 8);
        assertNotNull("pushed live never opened", room);
        // Drains the misses recorded so far, so the check after the player loads sees only what
        // this room did.
        BackendServer.takeMisses();
        Activity l = Robolectric.buildActivity(LiveDetailActivity.class, room).setup().get();
        GSYVideoView player = l.findViewById(R.id.customvideoview);
        assertTrue("live stream never set", Screens.settle(5, () -> player.getOriginUrl() != null && player.getOriginUrl().endsWith("live-a6.m3u8")));
        assertEquals("[]", BackendServer.takeMisses().toString());
        assertEquals("文字颜色 shows no word", 3, Screens.colours(l.findViewById(R.id.iv_text_color_chooser)));

        // signed in, 关注 follows the live's publisher; the room opened again shows it followed, and 已关注 unfollows
        login(WO, "wan5678", "7710000000000000002");
        // Two rounds, follow and then unfollow, each in a freshly opened room, so the second round
        // also checks that the followed state came back from the server.
        for (String[] step : new String[][]{{"关注", "已关注"}, {"已关注", "关注"}}) {
            Activity room2 = opened(receiver, "{\"msgType\":3,\"target\":\"1800000000000000006\"}", JpushLivePlayActivity.class);
            View pager2 = room2.findViewById(R.id.viewpager);
            assertTrue(step[0] + " never shown", Screens.settle(5, () -> Screens.withText(pager2, step[0]) != null));
            room2.findViewById(R.id.gzlayout).performClick();
            assertTrue(step[1] + " never shown", Screens.settle(5, () -> Screens.withText(pager2, step[1]) != null));
            room2.finish();
        }
        // and the pushed video's bottom 赞 likes it, reading 已赞, and a second tap takes the like back, reading 赞
        Activity video2 = opened(receiver, "{\"msgType\":1,\"target\":\"1800000000000000004\"}", JpushVideoPlayActivity.class);
        android.widget.ImageView praise2 = video2.findViewById(R.id.praiseimg1);
        assertTrue("video never shown", Screens.settle(5, () -> Screens.withText(video2, "航拍：丹江口水库") != null));
        Screens.settle(1, () -> false); // its like state comes after the article
        // Index 0 is unliked and 1 is liked. before takes whichever state the server left, so the
        // test works from either start.
        int[] pictures = {R.drawable.praise_unselected_45, R.drawable.praise_selected_45};
        int before = praise2.isSelected() ? 1 : 0;
        assertEquals(pictures[before], shadowOf(praise2.getDrawable().getCurrent()).getCreatedFromResId());
        // The first tap goes to the opposite state (1 − before) and the second comes back.
        // Starting unliked (0), the steps are 1 then 0.
        for (int step : new int[]{1 - before, before}) {
            praise2.performClick();
            assertTrue((step == 1 ? "已赞" : "赞") + " never shown", Screens.settle(5, () -> praise2.isSelected() == (step == 1)
                    && shadowOf(praise2.getDrawable().getCurrent()).getCreatedFromResId() == pictures[step]));
        }
        video2.finish();
    }

    @Test
    public void pushWithBrokenExtrasOpensNothing() throws Exception {
        Screens.settle(0.1, () -> false);
        while (Screens.nextStarted() != null) {
            // earlier starts are not this test's
        }
        // Extras that are not JSON. The receiver must start nothing, and an exception thrown here
        // would fail the test.
        new JpushReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), push("坏推送", "not json"));
        // nextStarted returns null only when no start at all was recorded after the drain above.
        assertNull(Screens.nextStarted());
    }

    /** A pushed live marked 3D plays in the VR player, not in the flat one. */
    @Test
    public void pushedVrLivePlaysInTheVrPlayer() throws Exception {
        // A live id marked 3D, sent through the same receiver path as the flat lives.
        Activity live = opened(new JpushReceiver(), "{\"msgType\":3,\"target\":\"9426000000000000001\"}", JpushLivePlayActivity.class);
        assertTrue("the VR player never shown", Screens.settle(5, () -> live.findViewById(R.id.vr_player).isShown()));
        // The flat player is hidden rather than merely covered.
        assertEquals(View.GONE, live.findViewById(R.id.customvideoview).getVisibility());
    }

    /** A pushed video's 分享, once its detail has come, opens the share sheet. */
    @Test
    public void pushedVideoSharesOnceItsDetailCame() throws Exception {
        Activity video = opened(new JpushReceiver(), "{\"msgType\":1,\"target\":\"1800000000000000004\"}", JpushVideoPlayActivity.class);
        assertTrue("video never shown", Screens.settle(5, () -> Screens.withText(video, "航拍：丹江口水库") != null));
        // Tapped only after the title shows, that is after the video's detail has arrived.
        video.findViewById(R.id.shareimg).performClick();
        // Any shown dialog that is a ShareSDKUtils counts, since ShadowDialog keeps every dialog
        // that was shown.
        assertTrue("no share sheet", org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof cn.lornelor.cloudnanyang.m_common.ShareSDKUtils && d.isShowing()));
    }

    /** Signed in, a live room's 赞 likes the live and a second tap takes the like back: pushed, and opened from a live list. */
    @Test
    public void liveRoomLikeIsSentAndTakenBack() throws Exception {
        login(WO, "wan5678", "7710000000000000002");
        Activity pushed = opened(new JpushReceiver(), "{\"msgType\":3,\"target\":\"1800000000000000006\"}", JpushLivePlayActivity.class);
        Screens.settle(1, () -> false); // its like state comes after the article
        // The list-opened room gets the same EXTRA item as the pushed room, so both rooms show the
        // same live.
        Intent listed = new Intent(pushed, cn.lornelor.cloudnanyang.m_news.live.LivePlayActivity.class).putExtra("EXTRA", pushed.getIntent().getSerializableExtra("EXTRA"));
        for (Activity room : new Activity[]{pushed, Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_news.live.LivePlayActivity.class, listed).setup().get()}) {
            View praise = room.findViewById(R.id.bottom_actionlayout).findViewById(R.id.praiseimg);
            // Both expected states are read once, before the first tap. The first tap must flip
            // the like, and the second must flip it back.
            for (boolean liked : new boolean[]{!praise.isSelected(), praise.isSelected()}) {
                praise.performClick();
                assertTrue((liked ? "like" : "unlike") + " never sent", Screens.settle(5, () -> praise.isSelected() == liked));
            }
        }
    }

    // ---- commands an H5 page sends

    @Test
    public void pageCommandsAlertShareMapAndLoginState() throws Exception {
        WebNewsActivity page = newsPage();
        // getMethod throws NoSuchMethodException if WebNewsActivity has no public tongYong(String,
        // String), failing the test right here.
        WebNewsActivity.class.getMethod("tongYong", String.class, String.class);
        // The object the page's JavaScript reaches under the name Android, taken from the web
        // view's shadow. Its methods are then called by reflection as the page would call them.
        Object bridge = ((ShadowWebView) Shadow.extract(firstWebView(page.getWindow().getDecorView()))).getJavascriptInterface("Android");

        // the title bar stands above the page: back, the title the page names, share
        bridge.getClass().getMethod("appNavTitle", String.class).invoke(bridge, "{\"title\":\"夏季读书会报名\"}");
        Screens.settle(0.5, () -> false);
        assertEquals("夏季读书会报名", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(top(page.findViewById(R.id.backimg)) < top(page.findViewById(R.id.webview)));
        assertTrue(top(page.findViewById(R.id.topshareimg)) < top(page.findViewById(R.id.webview)));

        bridge.getClass().getMethod("tongYong", String.class, String.class).invoke(bridge, "alert",
                "{\"title\":\"报名提示\",\"msg\":\"确认报名读书会？\",\"confirm\":\"好的\"}");
        Screens.settle(0.5, () -> false);
        Intent alert = started(EventAlertActivity.class, 2);
        Activity a = Robolectric.buildActivity(EventAlertActivity.class, alert).setup().get();
        // an alert floats over the page that sent it (a dialog window), not a page of its own
        assertTrue("the alert is a full page", a.getWindow().isFloating());
        View title = Screens.withText(a, "报名提示"), msg = Screens.withText(a, "确认报名读书会？"), line = a.findViewById(R.id.line);
        assertTrue("title, message, line, button", bottom(title) <= top(msg) && bottom(msg) <= top(line) && bottom(line) <= top(Screens.withText(a, "好的")));
        tap(a, "好的");
        assertTrue(a.isFinishing());

        // A coordinate without a comma is refused with 格式不正确. The second call, with longitude and
        // latitude separated by a comma, opens the map choice.
        bridge.getClass().getMethod("tongYong", String.class, String.class).invoke(bridge, "openAndroidMap",
                "{\"coordinate\":\"112.53\",\"placeName\":\"市图书馆\"}");
        Screens.settle(0.5, () -> false);
        assertEquals("格式不正确", lastToast());
        bridge.getClass().getMethod("tongYong", String.class, String.class).invoke(bridge, "openAndroidMap",
                "{\"coordinate\":\"112.53,32.99\",\"placeName\":\"市图书馆\"}");
        Screens.settle(0.5, () -> false);
        // The map choice is the latest dialog shown and must contain gaodetext.
        assertNotNull("map choice never shown", org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.gaodetext));

        bridge.getClass().getMethod("tongYong", String.class, String.class).invoke(bridge, "share",
                "{\"title\":\"夏季读书会\",\"content\":\"报名开启\"}");
        Screens.settle(0.5, () -> false);
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("取消", ((TextView) share.findViewById(R.id.share_dismiss)).getText().toString());

        // login state: the signed-in user's token and id; the page's logout signs out, then picking an image asks to sign in
        login(WO, "wan5678", "7710000000000000002");
        // Once signed in, getToken returns the same access token the app has stored.
        assertEquals(SharePreferenceU.getAccess_token(), bridge.getClass().getMethod("getToken").invoke(bridge));
        // getUserInfo answers by loading javascript:<callback>('<json>') into the web view, so the
        // last loaded URL holds the reply.
        bridge.getClass().getMethod("tongYong", String.class, String.class).invoke(bridge, "getUserInfo", "{\"callback\":\"onUser\"}");
        Screens.settle(0.5, () -> false);
        String info = ((ShadowWebView) Shadow.extract(firstWebView(page.getWindow().getDecorView()))).getLastLoadedUrl();
        assertTrue(info, info.startsWith("javascript:onUser('") && info.contains("\"userId\":\"7700000000000000002\""));
        bridge.getClass().getMethod("tongYong", String.class, String.class).invoke(bridge, "logout", "{}");
        // Used as a 0.5 second wait that also drains any starts the logout caused.
        started(null, 0.5);
        assertEquals("", bridge.getClass().getMethod("getToken").invoke(bridge));
        bridge.getClass().getMethod("tongYong", String.class, String.class).invoke(bridge, "requestImageUpdate",
                "{\"type\":\"1\",\"num\":\"1\",\"callback\":\"onImage\"}");
        Intent picker = started(cn.lornelor.cloudnanyang.uni_h5_event.activity.EventRequestImageUpdateActivity.class, 2);
        Robolectric.buildActivity(cn.lornelor.cloudnanyang.uni_h5_event.activity.EventRequestImageUpdateActivity.class, picker).setup();
        // With the page's logout done, picking an image sends the user to sign in.
        assertNotNull("sign-in never asked", started(cn.lornelor.cloudnanyang.m_mine.MianMiLoginActivity.class, 2));
    }

    // a page's voice request opens the recorder: its ruler is the hour's ticks with half the scroll view's width at each side
    @Test
    public void pageVoiceRequestOpensRecorderWithWholeRuler() throws Exception {
        login(WO, "wan5678", "7710000000000000002");
        Object bridge = ((ShadowWebView) Shadow.extract(firstWebView(newsPage().getWindow().getDecorView()))).getJavascriptInterface("Android");
        // Type 3 with a time and a callback is the voice request. It goes through
        // EventRequestImageUpdateActivity, which starts AudioActivity.
        bridge.getClass().getMethod("tongYong", String.class, String.class).invoke(bridge, "requestImageUpdate", "{\"type\":\"3\",\"time\":\"5\",\"callback\":\"onVoice\"}");
        Robolectric.buildActivity(cn.lornelor.cloudnanyang.uni_h5_event.activity.EventRequestImageUpdateActivity.class,
                started(cn.lornelor.cloudnanyang.uni_h5_event.activity.EventRequestImageUpdateActivity.class, 2)).setup();
        Activity recorder = Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_news.AudioActivity.class,
                started(cn.lornelor.cloudnanyang.m_news.AudioActivity.class, 2)).setup().get();
        Screens.settle(1, () -> false);
        View ruler = recorder.findViewById(R.id.rule_view), scroll = recorder.findViewById(R.id.hor_scrollview);
        assertTrue("the scroll view has no width", scroll.getWidth() > 0);
        // RulerView measures 3600 ticks of 10 dp each, plus half the scroll view's width at each
        // side. Integer division comes first, so at density 2 a 721 px scroll view gives 72000 +
        // 360·2 = 72720.
        assertEquals((int) (3600 * 10 * recorder.getResources().getDisplayMetrics().density) + scroll.getWidth() / 2 * 2, ruler.getWidth());
    }

    // a page outside the app's servers, opened from a link, gets neither the signed-in user's token nor id; the app's own page does
    @Test
    public void outsidePageFromLinkGetsNoToken() throws Exception {
        login(WO, "wan5678", "7710000000000000002");
        SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
        Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("cloudnanyang://share?msgType=5&id=https://www.example.org/news/1.html"))).setup();
        // Home turns the link into a WebNewsActivity start, and that recorded intent is built
        // here.
        WebNewsActivity outside = Robolectric.buildActivity(WebNewsActivity.class, started(WebNewsActivity.class, 3)).setup().get();
        Object bridge = ((ShadowWebView) Shadow.extract(firstWebView(outside.getWindow().getDecorView()))).getJavascriptInterface("Android");
        // Signed in, yet the outside page's bridge gives an empty token, and getUserId_2 below is
        // empty too.
        assertEquals("", bridge.getClass().getMethod("getToken").invoke(bridge));
        assertEquals("", bridge.getClass().getMethod("getUserId_2").invoke(bridge));
        // A page from the app's own CMS link in the same session still gets the stored token.
        Object own = ((ShadowWebView) Shadow.extract(firstWebView(newsPage().getWindow().getDecorView()))).getJavascriptInterface("Android");
        assertEquals(SharePreferenceU.getAccess_token(), own.getClass().getMethod("getToken").invoke(own));
    }

    // a mini-program's request carries the signed-in user's bearer to the app's own server, not to another host
    @Test
    public void miniProgramRequestCarriesBearerToAppServerOnly() throws Exception {
        login(WO, "wan5678", "7710000000000000002");
        home();
        // The tail of a request body: the rest of the url string, then method get and an empty
        // query. Each call prefixes the opening and its own base URL.
        String path = "plugins_userc/user/getUserInfoByToken\",\"method\":\"get\",\"query\":\"\"}";
        io.dcloud.feature.unimp.DCUniMPJSCallback own = new io.dcloud.feature.unimp.DCUniMPJSCallback(), other = new io.dcloud.feature.unimp.DCUniMPJSCallback();
        // Raised on the uni SDK as a mini-program's request event. Each call has its own callback,
        // whose result holds the answer.
        io.dcloud.feature.sdk.DCUniMPSDK.getInstance().receiveUniMPEvent("__UNI__FAE12B7", "request", "{\"url\":\"" + BaseUrlList.UserUrl + path, own);
        // The same path on localhost reaches the same machine under another host name, so only the
        // host differs between the two requests.
        io.dcloud.feature.sdk.DCUniMPSDK.getInstance().receiveUniMPEvent("__UNI__FAE12B7", "request",
                "{\"url\":\"" + BaseUrlList.UserUrl.replace("127.0.0.1", "localhost") + path, other);
        assertTrue("requests never answered", Screens.settle(10, () -> own.getResult() != null && other.getResult() != null));
        // The first answer includes a userId and the second does not, so the bearer went only with
        // the request to the app's own host.
        assertTrue(String.valueOf(own.getResult()), own.getResult().toString().contains("\"userId\""));
        assertFalse(String.valueOf(other.getResult()), other.getResult().toString().contains("\"userId\""));
    }

    // a page's file input, when camera and storage are refused, is answered empty, so the page can open it again
    @Test
    public void pageFileInputAnsweredWhenCameraRefused() throws Exception {
        WebNewsActivity page = newsPage();
        WebView web = firstWebView(page.getWindow().getDecorView());
        java.util.List<Uri[]> answers = new java.util.ArrayList<>();
        ((ShadowWebView) Shadow.extract(web)).getWebChromeClient().onShowFileChooser(web, answers::add, null);
        // The file chooser first asks for permissions, and Robolectric records that request as an
        // activity start with ACTION_REQUEST_PERMISSIONS.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        String[] asked = ask.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Every permission asked is answered denied, in the same order as asked.
        int[] refused = new int[asked.length];
        java.util.Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);
        // receiveResult hands the denial back to the page as the permission result.
        shadowOf(page).receiveResult(ask, Activity.RESULT_OK, new Intent(android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS)
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, refused));
        Screens.settle(0.5, () -> false);
        // Exactly one answer, and it is null: the callback was called once, with nothing chosen.
        assertEquals("the page's file input never answered", 1, answers.size());
        assertNull(answers.get(0));
    }

    // a file the page asks to download, from a server that names no length (chunked), is saved whole
    @Test
    public void pageDownloadOfUnknownLengthIsSaved() throws Exception {
        com.sun.net.httpserver.HttpServer files = chunkedFileServer("/signup-form.pdf");
        try {
            WebNewsActivity page = newsPage();
            // The page's own permission list is granted, so the download is not held up by a
            // permission request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(page.mPermissions);
            java.io.File form = new java.io.File(cn.lornelor.cloudnanyang.Constant.File.HOME_PATH, "signup-form.pdf");
            form.delete();
            Object bridge = ((ShadowWebView) Shadow.extract(firstWebView(page.getWindow().getDecorView()))).getJavascriptInterface("Android");
            // Calls downloadFile as the page's script would, with the local server's URL and an
            // empty second argument.
            bridge.getClass().getMethod("downloadFile", String.class, String.class).invoke(bridge,
                    "http://127.0.0.1:" + files.getAddress().getPort() + "/signup-form.pdf", "");
            Intent service;
            // Skips services started before the download until FileDownloadService's start turns
            // up. A null ends the loop and fails the next assert.
            while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                    && !cn.lornelor.cloudnanyang.FileDownloadService.class.getName().equals(service.getComponent().getClassName())) {
                // started before the download
            }
            assertNotNull("download never started", service);
            Robolectric.buildService(cn.lornelor.cloudnanyang.FileDownloadService.class, service).create().startCommand(0, 1);
            // The toast names the save folder, and the file's length confirms that all 30000 bytes
            // arrived.
            assertTrue("file never saved", Screens.settle(10, () -> "文件已保存至：/ysny/".equals(lastToast())));
            assertEquals(30000, form.length());
        } finally {
            files.stop(0);
        }
    }

    // a second file started while the first still downloads is saved too, and the first one whole
    @Test
    public void twoDownloadsAtOnceAreBothSaved() throws Exception {
        // A context on "/" matches every path, so the one server answers both form-a.pdf and
        // form-b.pdf.
        com.sun.net.httpserver.HttpServer files = chunkedFileServer("/");
        try {
            String at = "http://127.0.0.1:" + files.getAddress().getPort() + "/";
            java.io.File first = new java.io.File(cn.lornelor.cloudnanyang.Constant.File.HOME_PATH, "form-a.pdf");
            java.io.File second = new java.io.File(cn.lornelor.cloudnanyang.Constant.File.HOME_PATH, "form-b.pdf");
            first.delete();
            second.delete();
            // One service instance gets both starts, with ids 1 and 2, the second while the first
            // may still be downloading.
            android.app.Service service = Robolectric.buildService(cn.lornelor.cloudnanyang.FileDownloadService.class).create().get();
            service.onStartCommand(new Intent().putExtra("EXTRA", at + "form-a.pdf"), 0, 1);
            service.onStartCommand(new Intent().putExtra("EXTRA", at + "form-b.pdf"), 0, 2);
            assertTrue("not both saved whole", Screens.settle(10, () -> first.length() == 30000 && second.length() == 30000));
        } finally {
            files.stop(0);
        }
    }

    // a download cut off half way tells the user, takes down its notification and keeps no part file
    @Test
    public void cutOffDownloadIsReportedAndNotKept() throws Exception {
        com.sun.net.httpserver.HttpServer files = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", ex -> {
            // Sends headers for a chunked body, writes 10000 bytes, then throws. The chunked
            // stream never ends properly, so the client's read fails partway through.
            ex.sendResponseHeaders(200, 0);
            ex.getResponseBody().write(new byte[10000]);
            ex.getResponseBody().flush();
            throw new java.io.IOException("connection lost");
        });
        files.start();
        try {
            java.io.File form = new java.io.File(cn.lornelor.cloudnanyang.Constant.File.HOME_PATH, "form-c.pdf");
            android.app.Service service = Robolectric.buildService(cn.lornelor.cloudnanyang.FileDownloadService.class).create().get();
            service.onStartCommand(new Intent().putExtra("EXTRA", "http://127.0.0.1:" + files.getAddress().getPort() + "/form-c.pdf"), 0, 1);
            assertTrue("failure never told", Screens.settle(10, () -> "文件下载失败".equals(lastToast())));
            // No partial form-c.pdf is left on disk.
            assertFalse(form.exists());
            // The download's notification is gone: the service's NotificationManager holds none.
            assertTrue(shadowOf((android.app.NotificationManager) service.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
        } finally {
            files.stop(0);
        }
    }

    // a picture's bytes come through the app's signed (token) client as the server sent them
    @Test
    public void pictureComesThroughTheTokenClientUnchanged() throws Exception {
        // The exact bytes served. Only their equality after the round trip matters.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13, 'I', 'H', 'D', 'R', (byte) 0xff, (byte) 0xd8};
        com.sun.net.httpserver.HttpServer files = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/logo.png", ex -> {
            ex.getResponseHeaders().add("Content-Type", "image/png");
            // A known length, so the body is sent with Content-Length rather than chunked.
            ex.sendResponseHeaders(200, png.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(png);
            }
        });
        files.start();
        // try-with-resources closes the response, and the client is the same token-signing one the
        // app builds.
        try (okhttp3.Response got = cn.lornelor.cloudnanyang.network.SAASRetrofitFactory.buildOkHttpClientWithToken().newCall(new okhttp3.Request.Builder()
                .url("http://127.0.0.1:" + files.getAddress().getPort() + "/logo.png").build()).execute()) {
            org.junit.Assert.assertArrayEquals(png, got.body().bytes());
        } finally {
            files.stop(0);
        }
    }

    // ---- pay from a page ends "cancelled"

    @Test
    public void pagePaymentsEndCancelledAndUnknownChannelIsRefused() throws Exception {
        WebNewsActivity page = newsPage();
        WebView web = firstWebView(page.getWindow().getDecorView());
        Object bridge = ((ShadowWebView) Shadow.extract(web)).getJavascriptInterface("Android");
        // appPayment is itself a JSON string inside the JSON, hence the doubled escapes.
        bridge.getClass().getMethod("h5Pay", String.class).invoke(bridge,
                "{\"appPayment\":\"{\\\"channelCode\\\":\\\"ALIPAY_NATIVE\\\",\\\"tradeNo\\\":\\\"T771\\\",\\\"body\\\":\\\"order=T771\\\"}\"}");
        Screens.settle(1, () -> false);
        // The page's payCallback receives "3". The WeChat call below must receive the same value.
        assertEquals("javascript:window.payCallback(\"3\")", ((ShadowWebView) Shadow.extract(web)).getLastLoadedUrl());
        // Loading about:blank replaces the last loaded URL, so the second check cannot pass on the
        // first call's callback.
        web.loadUrl("about:blank");
        bridge.getClass().getMethod("h5Pay", String.class).invoke(bridge,
                "{\"appPayment\":\"{\\\"channelCode\\\":\\\"WECHAT_PAY_NATIVE\\\",\\\"tradeNo\\\":\\\"T772\\\",\\\"body\\\":\\\"{}\\\"}\"}");
        Screens.settle(1, () -> false);
        assertEquals("javascript:window.payCallback(\"3\")", ((ShadowWebView) Shadow.extract(web)).getLastLoadedUrl());
        // An unknown channelCode is refused with a toast.
        bridge.getClass().getMethod("h5Pay", String.class).invoke(bridge,
                "{\"appPayment\":\"{\\\"channelCode\\\":\\\"BITCOIN\\\",\\\"tradeNo\\\":\\\"T772\\\",\\\"body\\\":\\\"x\\\"}\"}");
        Screens.settle(1, () -> false);
        assertEquals("未知的支付方式", lastToast());
    }

    // ---- start events reach the events host

    @Test
    public void startEventsReachTheEventsHost() throws Exception {
        // Counted before the start, so eventsSince looks only at events sent from here on.
        int before = BackendServer.eventCount();
        SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
        Robolectric.buildActivity(FirstActivity.class).setup();
        assertTrue("start event never sent", Screens.settle(5, () -> BackendServer.eventCount() > before));
        // The start event's name must be among those received since the count.
        assertTrue(eventsSince(before).contains("01"));
        // Home sends "09" when it opens, "04" when a link opened it
        int home = BackendServer.eventCount();
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue("Home start event never sent", Screens.settle(5, () -> eventsSince(home).contains("09")));
        int link = BackendServer.eventCount();
        Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("cloudnanyang://share?msgType=0&id=1800000000000000011"))).setup();
        assertTrue("link start event never sent", Screens.settle(5, () -> eventsSince(link).contains("04")));
    }

    // ---- a list's footer

    @Test
    public void footerEndedWithoutWordsStaysWordless() throws Exception {
        // a list ended with no footer word: once the footer's fade has run, its 没有更多了 is still not shown
        Activity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        cn.lornelor.cloudnanyang.widgets.FooterLoadViewPull footer = new cn.lornelor.cloudnanyang.widgets.FooterLoadViewPull(host);
        host.setContentView(footer);
        // Ends the list with no footer word. The 1 second wait lets the footer's fade run before
        // visibility is read.
        footer.setLoadAllCompleteNoFooter();
        Screens.settle(1, () -> false);
        assertFalse("the footer's word shows", footer.findViewById(R.id.text).isShown());
    }

    // ---- helpers

    /** The start events the stand-in received from that count on. */
    private static java.util.List<String> eventsSince(int from) {
        java.util.List<String> names = BackendServer.eventNames();
        // Math.min guards a count larger than the list, giving an empty tail instead of an
        // exception.
        return names.subList(Math.min(from, names.size()), names.size());
    }

    /** The text of the newest toast (a custom toast: its view's texts). */
    private static String lastToast() {
        java.util.List<android.widget.Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        if (toasts.isEmpty()) return null;
        android.widget.Toast t = toasts.get(toasts.size() - 1);
        // When ShadowToast's latest toast is this same toast and has text, that text is returned.
        // Otherwise the custom view's texts are joined with spaces and trimmed, so a view with 标题
        // and 内容 reads "标题 内容".
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text != null && org.robolectric.shadows.ShadowToast.getLatestToast() == t) return text;
        StringBuilder sb = new StringBuilder();
        texts(t.getView(), sb);
        return sb.toString().trim();
    }

    private static void texts(View v, StringBuilder sb) {
        // TextView subclasses such as buttons count too. A ViewGroup's children are read
        // depth-first, in child order.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append(' ');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), sb);
        }
    }

    private static HomeActivity home() {
        SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static Object shown(FragmentActivity a, String simpleName) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Matches by simple name, so dialogs can be found without importing their class. A
            // fragment that is not added or has no view yet is skipped.
            if (f.getClass().getSimpleName().equals(simpleName) && f.isAdded() && f.getView() != null) return f;
        }
        return null;
    }

    /** The next activity start of that class (any class when null) within the seconds. */
    private static Intent started(Class<?> cls, double seconds) throws InterruptedException {
        Intent[] found = new Intent[1];
        Screens.settle(seconds, () -> {
            // Drains every recorded start on each poll. The last matching one wins, and starts of
            // other classes are dropped and cannot be found by a later call.
            for (Intent i; (i = Screens.nextStarted()) != null; ) {
                // With cls null, any start except HomeActivity's matches, so a Home relaunch does
                // not count as the opened screen.
                if (i.getComponent() != null && (cls == null ? !i.getComponent().getClassName().endsWith("HomeActivity")
                        : cls.getName().equals(i.getComponent().getClassName()))) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void tap(Activity a, String text) {
        View v = Screens.withText(a, text);
        assertNotNull("no " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    // the article page of news 1800000000000000031, opened as a list opens it
    private static WebNewsActivity newsPage() {
        NewsItem item = new NewsItem();
        item.setId("1800000000000000031");
        item.setLinkTo(BaseUrlList.CMSUrl + "share/news/1800000000000000031");
        return Robolectric.buildActivity(WebNewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebNewsActivity.class).putExtra("EXTRA", item)).setup().get();
    }

    private static WebView firstWebView(View v) {
        // Depth-first, in child order: the first WebView found is returned, or null when there is
        // none.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = firstWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    private static AMapLocation fix(String province, String city, String district) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setProvince(province);
        fix.setCity(city);
        fix.setDistrict(district);
        // The same longitude and latitude as the map command's coordinate string.
        fix.setLatitude(32.99);
        fix.setLongitude(112.53);
        return fix;
    }

    /** The screen a tapped push (through the push receiver) starts, started. */
    private static Activity opened(JpushReceiver receiver, String extras, Class<? extends Activity> screen) throws InterruptedException {
        receiver.onNotifyMessageOpened(RuntimeEnvironment.getApplication(), push("推送", extras));
        Intent i = started(screen, 2);
        assertNotNull(screen.getSimpleName() + " never started", i);
        // The receiver starts the screen from the application context, so the start must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    private static NotificationMessage push(String title, String extras) {
        NotificationMessage m = new NotificationMessage();
        // nanoTime gives each push built here a distinct msgId.
        m.msgId = String.valueOf(System.nanoTime());
        m.notificationTitle = title;
        m.notificationContent = title;
        m.notificationExtras = extras;
        return m;
    }

    // the account's sign-in as the app stores it (login itself is the 我的 part's job)

    private static String token(String mobile, String password) throws Exception {
        // OAuth password grant sent as form data. request picks the form content type because the
        // body does not start with '{'.
        return request("POST", BaseUrlList.LoginUrl + "uaa-app/oauth/token", null,
                "grant_type=password&username=" + mobile + "&password=" + password).get("access_token").getAsString();
    }

    private static void login(String mobile, String password, String dxnumId) throws Exception {
        String token = token(mobile, password);
        // Builds the Login as the token endpoint's reply would look, with the fresh token.
        Login login = new Gson().fromJson("{\"access_token\":\"" + token + "\",\"token_type\":\"bearer\"}", Login.class);
        AppHelper.setLoginIn(login, null);
        User user = new Gson().fromJson(request("GET", BaseUrlList.UserUrl + "plugins_userc/user/getUserInfoByToken", token, null), User.class);
        SharePreferenceU.write(user);
        // Pairs the fetched user's id with the given dxnumId. The 大象号 id comes from the caller
        // rather than from the server.
        DxhUserInfoBean dxh = new Gson().fromJson("{\"id\":\"" + user.getResult().getId() + "\",\"dxnumId\":\"" + dxnumId + "\"}", DxhUserInfoBean.class);
        SharePreferenceU.writeDxhInfo(dxh);
    }

    private static JsonObject call(String method, String path, JsonObject body) throws Exception {
        // Goes to the user-tag service with whatever access token is stored now, so it acts as the
        // signed-in account.
        return request(method, BaseUrlList.UserTagUrl + path, SharePreferenceU.getAccess_token(), body == null ? null : body.toString());
    }

    // the account of that token follows the 大象号 through the app's follow call
    private static void followAs(String token, String dxhId) throws Exception {
        JsonObject follow = new JsonObject();
        follow.addProperty("objectId", dxhId);
        follow.addProperty("objectType", "DXH");
        follow.addProperty("operationType", "GZ");
        // Posted to the behaviour service with the given token, so the follow comes from that
        // token's account.
        postAs(token, "ny-bridge/operation", follow);
    }

    private static void postAs(String token, String path, JsonObject body) throws Exception {
        request("POST", BaseUrlList.BehaviorUrl + path, token, body.toString());
    }

    private static JsonObject request(String method, String url, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            // The content type follows the body's first character: '{' means JSON, anything else
            // is sent as form data.
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws for error statuses (400 and above), so a failing call fails the
        // test here. The body must parse as a JSON object.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
