package cn.lornelor.cloudnanyang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewParent;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.Screens;
import cn.lornelor.cloudnanyang.ServerRunner;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_news.AreaSearchActivity;
import cn.lornelor.cloudnanyang.m_news.AreaTempleteVotingActivity;
import cn.lornelor.cloudnanyang.m_news.homepager.FilmAceColumnActivity;
import cn.lornelor.cloudnanyang.m_news.live.LiveDetailActivity;
import cn.lornelor.cloudnanyang.model.mybeans.Login;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Issue 21, News tab part 2: activities and votes, publishing, live, short video, films, micro-dramas, accounts, cities. */
@RunWith(ServerRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class NewsMoreJobsTest {

    @Before
    public void newUser() {
        SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
        SharePreferenceU.writeLoginInfo(null, null);
    }

    /** Job 29: the 微视频 channel shows the short-video feed; a swipe brings the next unseen video. */
    @Test
    public void shortVideoFeedShowsVideosAndSwipesToTheNext() throws Exception {
        HomeActivity home = home();
        channel(home, "微视频");
        assertTrue("feed never shown", Screens.settle(10, () -> Screens.withText(home, "白河夜景延时") != null));
        RecyclerView feed = home.findViewById(R.id.rlv);
        assertEquals(3, ((BaseQuickAdapter<?, ?>) feed.getAdapter()).getData().size());
        ((LinearLayoutManager) feed.getLayoutManager()).scrollToPositionWithOffset(1, 0);
        assertTrue("next video never shown", Screens.settle(3, () -> Screens.withText(home, "独山日出") != null));
    }

    /** Job 30: the 影视 channel's tabs come from its child channels; a film opens its detail; Home's films icon lists the column. */
    @Test
    public void filmsChannelTabsFilmDetailAndAceColumn() throws Exception {
        HomeActivity home = home();
        channel(home, "影视");
        assertTrue("film tabs never shown", Screens.settle(10, () -> Screens.withText(home, "电视剧") != null));
        assertTrue(Constant.elephantFilmChannelCodes.contains("dxysdy"));
        tab(Screens.withText(home, "电影"));
        boolean shown = Screens.settle(10, () -> Screens.withText(home, "电影：独山玉") != null);
        assertTrue("films never shown", shown);
        drainStarted();
        clickRow(Screens.withText(home, "电影：独山玉"));
        Intent detail = Screens.nextStarted();
        assertEquals("cn.lornelor.cloudnanyang.activity.ElephantFilmDetailActivity", detail.getComponent().getClassName());

        drainStarted();
        home.findViewById(R.id.iv_current_wplm).performClick();
        Intent ace = Screens.nextStarted();
        assertEquals(FilmAceColumnActivity.class.getName(), ace.getComponent().getClassName());
        Activity column = Robolectric.buildActivity(FilmAceColumnActivity.class, ace).setup().get();
        assertTrue("column never listed", Screens.settle(10, () -> Screens.withText(column, "王牌栏目：南阳故事") != null
                && Screens.withText(column, "王牌栏目：豫西风情") != null));
    }


    /** Job 26: Home's 活动 opens activities and votes: ongoing and ended votes, a vote opens, and the search finds by title word. */
    @org.junit.Ignore("in progress")
    @Test
    public void activitiesVotesListsOpenAndSearch() throws Exception {
        HomeActivity home = home();
        drainStarted();
        home.findViewById(R.id.ll_action).performClick();
        Activity act = Robolectric.buildActivity(AreaTempleteVotingActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("ongoing votes never shown", Screens.settle(10, () -> Screens.withText(act, "最美月季评选投票") != null
                && Screens.withText(act, "宛城好人投票") != null));
        tab(Screens.withText(act, "已结束"));
        assertTrue("ended votes never shown", Screens.settle(10, () -> Screens.withText(act, "十佳美食评选投票") != null));
        drainStarted();
        clickRow(Screens.withText(act, "宛城好人投票"));
        assertNotNull("a vote does not open", Screens.nextStarted());

        act.findViewById(R.id.rl_search).performClick();
        Activity search = Robolectric.buildActivity(AreaSearchActivity.class, Screens.nextStarted()).setup().get();
        TextView box = search.findViewById(R.id.edit_podcast_search_search);
        box.setText("");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        box.setText("月季");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("search found nothing", Screens.settle(10, () -> Screens.withText(search, "最美月季评选投票") != null));
        assertEquals(null, Screens.withText(search, "宛城好人投票"));
        box.setText("赛马");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("no-result view never shown", Screens.settle(10, () -> search.findViewById(R.id.view_no_data).getVisibility() == View.VISIBLE));
    }

    /** Job 28: the 直播 channel counts the upcoming lives; a logged-in user reserves one and cancels it again. */
    @org.junit.Ignore("in progress")
    @Test
    public void liveUpcomingReserveAndCancel() throws Exception {
        login("13926210002", "news2pass");
        HomeActivity home = home();
        channel(home, "直播");
        assertTrue("upcoming lives never counted", Screens.settle(10, () -> Screens.withText(home, "2场即将开始") != null));
        drainStarted();
        clickRow(Screens.withText(home, "白河音乐节直播"));
        Intent live = Screens.nextStarted();
        assertEquals(LiveDetailActivity.class.getName(), live.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(LiveDetailActivity.class, live).setup().get();
        TextView stamp = detail.findViewById(R.id.stamptext);
        assertTrue(stamp.getText().toString().startsWith("预约"));
        stamp.performClick();
        assertTrue("reserve failed", Screens.settle(5, () -> stamp.getText().toString().startsWith("已预约")));
        stamp.performClick();
        assertTrue("cancel failed", Screens.settle(5, () -> stamp.getText().toString().startsWith("预约")));
    }

    // ---- helpers


    private static HomeActivity home() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue("channels never shown", Screens.settle(10, () -> Screens.withText(home, "热点") != null));
        return home;
    }

    private static void drainStarted() {
        while (Screens.nextStarted() != null) {
            // the activities started before the tap under test
        }
    }

    /** Taps the channel bar's tab with this name. */
    private static void channel(HomeActivity home, String name) {
        TextView t = Screens.withText(home.findViewById(R.id.horscrollview), name);
        assertNotNull(name, t);
        tab(t);
    }

    private static void tab(TextView label) {
        ViewParent p = label.getParent();
        while (!(p instanceof TabLayout.TabView)) {
            p = p.getParent();
        }
        ((View) p).performClick();
    }

    /** A click on the list row that holds this view. */
    private static void clickRow(View v) {
        View row = v;
        while (!row.hasOnClickListeners() && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** Logs a seed user in with the app's password login. */
    static void login(String mobile, String password) throws InterruptedException {
        NetUtils.getTokenByPwd(AppHelper.getLoginMapPassword(mobile), password, new Login.LoginCallback() {
            @Override
            public void onResponse(Login login, int id) {
                AppHelper.setLoginIn(login, null);
            }
        });
        assertTrue("login failed", Screens.settle(5, AppHelper::isLogined));
    }
}
