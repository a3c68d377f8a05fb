package cn.lornelor.cloudnanyang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewParent;
import android.widget.ImageView;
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
import android.webkit.WebView;
import cn.lornelor.cloudnanyang.activity.EditTextActivity;
import cn.lornelor.cloudnanyang.activity.PublishTextActivity;
import cn.lornelor.cloudnanyang.floatingview.FloatWindow;
import cn.lornelor.cloudnanyang.publish.SelectBqKeyActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivityB;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivityC;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicOriginsActivity;
import cn.lornelor.cloudnanyang.model.local.DbManager;
import cn.lornelor.cloudnanyang.widgets.DraftDialogFragment;
import cn.lornelor.cloudnanyang.m_news.AreaSearchActivity;
import cn.lornelor.cloudnanyang.m_news.AreaTempleteVotingActivity;
import cn.lornelor.cloudnanyang.m_news.homepager.FilmAceColumnActivity;
import cn.lornelor.cloudnanyang.m_dxh.DxhAllActivity;
import cn.lornelor.cloudnanyang.m_news.live.LiveDetailActivity;
import cn.lornelor.cloudnanyang.m_news.live.LiveListActivity;
import cn.lornelor.cloudnanyang.m_news.live.LiveYgActivity;
import cn.lornelor.cloudnanyang.m_news.live.JpushLivePlayActivity;
import cn.lornelor.cloudnanyang.pysh.JpushReceiver;
import cn.jpush.android.api.NotificationMessage;
import cn.lornelor.cloudnanyang.m_news.shortplay.ShortPlayPayActivity;
import cn.lornelor.cloudnanyang.m_news.shortplay.fragment.GmSuccessDialog;
import cn.lornelor.cloudnanyang.video.TUIShortVideoActivity;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.model.mybeans.Login;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.utils.UserInfoUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import org.junit.Before;
import org.junit.Test;
import stubs.server.BackendServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The news tab's other parts: activities and votes, publishing, live, short video, films, micro-dramas, accounts, cities. */
@RunWith(ServerRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class NewsMoreJobsTest {

    @Before
    public void newUser() {
        SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
        SharePreferenceU.writeLoginInfo(null, null);
        SharePreferenceU.writeDxhInfo(null);
        if (cn.lornelor.cloudnanyang.floatingview.FloatWindow.get() != null) {
            cn.lornelor.cloudnanyang.floatingview.FloatWindow.get().hide(); // no publish of an earlier test in progress
        }
    }

    /** The 微视频 channel shows the short-video feed; the user likes the video on screen and takes it back; a swipe brings the next unseen video. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the like's animation drawn, its word read
    public void shortVideoFeedShowsVideosAndSwipesToTheNext() throws Exception {
        login("13926210001", "news2pass");
        SharePreferenceU.write("isFirstRun", true); // the feed's first run: its swipe hint shows
        HomeActivity home = Screens.home();
        Screens.channel(home, "微视频");
        assertTrue("feed never shown", Screens.settle(10, () -> Screens.withText(home, "白河夜景延时") != null));
        RecyclerView feed = home.findViewById(R.id.rlv);
        assertEquals(3, ((BaseQuickAdapter<?, ?>) feed.getAdapter()).getData().size());
        // the first run's swipe hint (上滑查看更多) lies across the video, not over the row's source, title and actions
        View hint = ((View) feed.getParent().getParent()).findViewById(R.id.rl_shadow);
        assertTrue("no swipe hint on a first run", hint.isShown());
        assertTrue("the swipe hint lies over the row's words", Screens.bottom(hint) <= Screens.top(feed.getChildAt(0).findViewById(R.id.bottom_layout)));
        // 关注 reads once a state: before following on the pill, with the code's plus badge (gzlayout_img) on the
        // avatar's corner, not beside the pill; once followed the pill reads 已关注 and the badge goes; each word
        // reads on its pill
        View row = feed.getChildAt(0), badge = row.findViewById(R.id.gzlayout_img);
        TextView follow = row.findViewById(R.id.gztext);
        String[] states = {"关注", "已关注", "关注"};
        for (int k = 0; k < states.length; k++) {
            String state = states[k];
            assertTrue("the pill does not read " + state, Screens.settle(5, () -> state.contentEquals(follow.getText())));
            int ground = ((android.graphics.drawable.GradientDrawable) row.findViewById(R.id.gzcontainer).getBackground()).getColor().getDefaultColor();
            assertTrue(state + " does not read on its pill", androidx.core.graphics.ColorUtils.calculateContrast(follow.getCurrentTextColor(), ground) >= 4.5);
            android.graphics.Rect avatar = new android.graphics.Rect(), plus = new android.graphics.Rect();
            row.findViewById(R.id.iv_head).getGlobalVisibleRect(avatar);
            assertEquals("关注 read twice", "关注".equals(state), badge.isShown() && badge.getGlobalVisibleRect(plus) && avatar.contains(plus));
            if (k < states.length - 1) row.findViewById(R.id.gzlayout).performClick();
        }
        // a row fits the screen: its like and comment icons are on it
        assertTrue(feed.getChildAt(0).findViewById(R.id.iv_dz).getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(feed.getChildAt(0).findViewById(R.id.iv_comment).getGlobalVisibleRect(new android.graphics.Rect()));
        // the speed list (2.0X … 0.5X) is not drawn over the video until the code opens it
        assertTrue(!feed.getChildAt(0).findViewById(R.id.rcy_video_speed).isShown());
        // the live state tag (回放) is not laid over the video: no code of the feed shows it; the player's progress
        // line runs along its foot, under the channel bar, not at its top over the bar
        assertTrue("state tag over the video", !feed.getChildAt(0).findViewById(R.id.statetext).isShown());
        assertTrue(Screens.top(feed.getChildAt(0).findViewById(R.id.bottom_progressbar)) >= Screens.bottom(home.findViewById(R.id.horscrollview)));
        // the channel bar's right end: 微视频's search with its word, then +; no control of the page lies under them
        View search = home.findViewById(R.id.rl_addss);
        assertTrue("search never shown", Screens.settle(3, search::isShown));
        assertNotNull(Screens.withText(search, "搜索"));
        android.graphics.Rect barEnd = new android.graphics.Rect();
        android.graphics.Rect add = new android.graphics.Rect();
        search.getGlobalVisibleRect(barEnd);
        home.findViewById(R.id.rl_add).getGlobalVisibleRect(add);
        barEnd.union(add);
        android.graphics.Rect share = new android.graphics.Rect();
        assertTrue("a page control under the channel bar's end", !((View) feed.getParent().getParent()).findViewById(R.id.rl_share_button)
                .getGlobalVisibleRect(share) || !android.graphics.Rect.intersects(share, barEnd));
        // the video plays (it has its media, so the feed does not skip it) and its row shows the like and the count
        int unliked = Screens.wordOn(feed.getChildAt(0).findViewById(R.id.iv_dz));
        feed.getChildAt(0).findViewById(R.id.iv_dz).performClick();
        Screens.settle(4, () -> false);
        assertEquals("白河夜景延时", ((TextView) feed.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("1", ((TextView) feed.getChildAt(0).findViewById(R.id.tv_dz)).getText().toString());
        int liked = Screens.wordOn(feed.getChildAt(0).findViewById(R.id.iv_dz));
        assertTrue("赞 / 已赞 show no word or look alike", unliked != 0 && liked != 0 && liked != unliked);
        feed.getChildAt(0).findViewById(R.id.iv_dz).performClick();
        assertTrue("like not taken back", Screens.settle(3, () -> "0".contentEquals(((TextView) feed.getChildAt(0).findViewById(R.id.tv_dz)).getText())));
        ((LinearLayoutManager) feed.getLayoutManager()).scrollToPositionWithOffset(1, 0);
        assertTrue("next video never shown", Screens.settle(3, () -> Screens.withText(home, "独山日出") != null));
        // the bar's 搜索 searches the short-video channels by a word of a title
        Screens.drainStarted();
        search.performClick();
        Activity found = Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_video_tv.CommonSearchXspActivity.class, Screens.nextStarted()).setup().get();
        TextView word = found.findViewById(R.id.edit_podcast_search_search);
        word.setText("白河");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("the video search found nothing", Screens.settle(10, () -> Screens.withText(found, "白河大桥夜色航拍") != null));
    }

    /**
     * The 影视 channel's tabs come from its child channels; a film opens its detail, whose 讨论 tab takes a
     * comment (the keyboard brings up the send bar) and lists it; Home's films icon lists the column.
     */
    @Test
    public void filmsChannelTabsFilmDetailAndAceColumn() throws Exception {
        login("13926210001", "news2pass");
        HomeActivity home = Screens.home();
        Screens.channel(home, "影视");
        assertTrue("film tabs never shown", Screens.settle(10, () -> Screens.withText(home, "电视剧") != null));
        assertTrue(Constant.elephantFilmChannelCodes.contains("dxysdy"));
        tab(Screens.withText(home, "电影"));
        assertTrue("films never shown", Screens.settle(10, () -> Screens.withText(home, "电影：独山玉") != null));
        Screens.drainStarted();
        clickRow(Screens.withText(home, "电影：独山玉"));
        Intent detail = Screens.nextStarted();
        assertEquals("cn.lornelor.cloudnanyang.activity.ElephantFilmDetailActivity", detail.getComponent().getClassName());
        // a device creates, resumes and lays out the page before the network answers (see Start.launch)
        Activity film;
        synchronized (android.os.Looper.getMainLooper().getQueue()) {
            film = Robolectric.buildActivity(cn.lornelor.cloudnanyang.activity.ElephantFilmDetailActivity.class, detail).setup().get();
        }
        assertTrue("film never loaded", Screens.settle(10, () -> Screens.withText(film, "电影：独山玉，全片在线看。") != null));
        assertEquals(View.INVISIBLE, film.findViewById(R.id.networkcover).getVisibility());
        // the page follows the tabs: the film's title is not repeated between them (it heads the 简介 panel, closed)
        assertEquals("a line between the tabs and the page", Screens.bottom(film.findViewById(R.id.tablayout)), Screens.top(film.findViewById(R.id.viewpager)));
        // the 视频 tab reads the film's title, 热度 under it, then its actions with 点赞's count beside its icon; no blank dots
        View info = film.findViewById(R.id.viewpager);
        TextView filmName = info.findViewById(R.id.tv_film_name), heat = info.findViewById(R.id.tv_film_play_nums), likes = info.findViewById(R.id.tv_praise_nums);
        View praise = info.findViewById(R.id.iv_praise);
        assertTrue("the film's title not above its counts and actions", Screens.settle(5, () -> likes.getText().toString().endsWith("人点赞"))
                && Screens.bottom(filmName) <= Screens.top(heat) && Screens.bottom(heat) <= Screens.top(praise)
                && Screens.left(likes) >= Screens.left(praise) + praise.getWidth() && Screens.top(likes) < Screens.bottom(praise));
        assertTrue(!info.findViewById(R.id.dot2).isShown() && !info.findViewById(R.id.iv_hot).isShown());
        tab(Screens.withText(film, "讨论"));
        Screens.settle(2, () -> false);
        View talk = film.findViewById(R.id.viewpager); // the player above has its own show_edittext
        assertEquals("写评论…", ((TextView) talk.findViewById(R.id.show_edittext)).getHint().toString());
        View bar = talk.findViewById(R.id.lin_publish);
        assertEquals(View.GONE, bar.getVisibility());
        Screens.keyboard(film, true); // the soft keyboard comes up over the page: the send bar shows above it, whole
        assertTrue("send bar never shown", Screens.settle(2, () -> bar.getVisibility() == View.VISIBLE));
        assertEquals(Math.round(56 * film.getResources().getDisplayMetrics().density), bar.getHeight());
        ((TextView) bar.findViewById(R.id.edittext)).setText("独山玉拍得真美");
        bar.findViewById(R.id.tv_publish).performClick();
        assertTrue("comment never listed", Screens.settle(10, () -> Screens.withText(film, "独山玉拍得真美") != null));
        Screens.keyboard(film, false);
        assertEquals(View.GONE, bar.getVisibility());

        Screens.drainStarted();
        assertEquals("the 王牌栏目 button does not read 王牌栏目", R.drawable.ic_ph_ace_column, shadowOf(((ImageView) home.findViewById(R.id.iv_current_wplm)).getDrawable()).getCreatedFromResId());
        home.findViewById(R.id.iv_current_wplm).performClick();
        Intent ace = Screens.nextStarted();
        assertEquals(FilmAceColumnActivity.class.getName(), ace.getComponent().getClassName());
        Activity column = Robolectric.buildActivity(FilmAceColumnActivity.class, ace).setup().get();
        assertTrue("column never listed", Screens.settle(10, () -> Screens.withText(column, "王牌栏目：南阳故事") != null
                && Screens.withText(column, "王牌栏目：豫西风情") != null));
        // a tile reads its picture, its title, then its summary
        TextView show = Screens.withText(column, "王牌栏目：南阳故事");
        View tile = (View) show.getParent();
        assertTrue("the summary above the title", Screens.bottom(tile.findViewById(R.id.img_tv_hot)) <= Screens.top(show)
                && Screens.bottom(show) <= Screens.top(tile.findViewById(R.id.tv_summary)));
        // a show opens its page: right under the player the tabs 视频 | 讨论 with their words, 点赞 on the tabs' line
        Screens.drainStarted();
        clickRow(Screens.withText(column, "王牌栏目：豫西风情"));
        Activity aceShow = Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_news.FilmAndTelevisionActivity.class, Screens.nextStarted()).setup().get();
        Screens.settle(2, () -> false);
        View showTabs = aceShow.findViewById(R.id.tablayout), showPraise = aceShow.findViewById(R.id.praiseimg);
        assertTrue("the tabs show no words", Screens.withText(showTabs, "视频") != null && Screens.withText(showTabs, "讨论") != null);
        assertEquals("a band between the player and the tabs", Screens.bottom(aceShow.findViewById(R.id.myVideoView)), Screens.top(showTabs));
        assertTrue("点赞 not on the tabs' line", Screens.top(showPraise) < Screens.bottom(showTabs) && Screens.top(showTabs) < Screens.bottom(showPraise));
        // the 视频 page's header: the show's title, its season's synopsis, then the episodes; the first plays, a tap plays another
        View page = aceShow.findViewById(R.id.viewpager);
        cn.lornelor.cloudnanyang.video.MyYSNYVideo player = aceShow.findViewById(R.id.myVideoView);
        assertTrue("the show's episodes never shown", Screens.settle(10, () -> Screens.withText(page, "第1期 西峡山村") != null));
        TextView showTitle = Screens.withText(page, "王牌栏目：豫西风情");
        assertTrue("the header has no title above its episodes", showTitle != null && showTitle.getId() == R.id.tv_title
                && Screens.bottom(showTitle) <= Screens.top(Screens.withText(page, "第1期 西峡山村")));
        assertTrue(((TextView) page.findViewById(R.id.tv_context)).getText().toString().contains("走进豫西的山村与古镇"));
        assertTrue("the first episode does not play", player.getOriginUrl().endsWith("files/p65c-105.mp4"));
        // under the episodes, 相关推荐 heads the related shows: a row's title beside its picture, its date under the title
        TextView related = Screens.withText(page, "王牌栏目：南阳故事"), relatedHeading = Screens.withText(page, "相关推荐");
        View relatedRow = (View) related.getParent(), cover = relatedRow.findViewById(R.id.img), date = relatedRow.findViewById(R.id.tv_date);
        assertTrue("a related show reads its picture, its date, then its title", relatedHeading != null && Screens.bottom(relatedHeading) <= Screens.top(cover)
                && Screens.top(related) < Screens.bottom(cover) && Screens.left(related) >= Screens.left(cover) + cover.getWidth() && Screens.bottom(related) <= Screens.top(date));
        clickRow(Screens.withText(page, "第2期 内乡县衙"));
        assertTrue("a tapped episode does not play", Screens.settle(5, () -> player.getOriginUrl().endsWith("files/p65c-106.mp4")));
        // 全屏: the fullscreen player's 返回 reads 返回, and a tap on it brings the show's page back
        player.findViewById(R.id.fullscreen).performClick();
        View full = aceShow.findViewById(com.shuyu.gsyvideoplayer.GSYVideoManager.FULLSCREEN_ID);
        ImageView back = full.findViewById(R.id.back);
        Screens.settle(1, () -> false);
        assertTrue("返回 shows nothing", back.isShown() && back.getDrawable() != null && Screens.colours(back) == 3);
        back.performClick();
        Screens.settle(1, () -> false);
        assertTrue("返回 did not bring the page back", aceShow.findViewById(com.shuyu.gsyvideoplayer.GSYVideoManager.FULLSCREEN_ID) == null && player.isShown());
    }

    /** The 影视 channel on a device with no mobile radio (a Wi-Fi tablet): a network change while a film plays leaves the page up. */
    @Test
    public void filmPlaysOnThroughANetworkChangeWithoutMobileRadio() throws Exception {
        HomeActivity home = Screens.home();
        Screens.channel(home, "影视");
        assertTrue("film tabs never shown", Screens.settle(10, () -> Screens.withText(home, "电影") != null));
        tab(Screens.withText(home, "电影"));
        assertTrue("films never shown", Screens.settle(10, () -> Screens.withText(home, "电影：独山玉") != null));
        Screens.drainStarted();
        clickRow(Screens.withText(home, "电影：独山玉"));
        Activity film = Robolectric.buildActivity(cn.lornelor.cloudnanyang.activity.ElephantFilmDetailActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("film never loaded", Screens.settle(10, () -> Screens.withText(film, "电影：独山玉，全片在线看。") != null));
        android.net.ConnectivityManager cm = film.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE, null);
        for (int i = 0; i < 2; i++) { // the player lets the first change after it starts listening pass
            film.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
            Screens.settle(1, () -> false);
        }
        assertTrue("the page closed", !film.isFinishing() && Screens.withText(film, "电影：独山玉，全片在线看。") != null);
    }


    /** Home's 活动 opens activities and votes: ongoing and ended votes, a vote opens, and the search finds by title word. */
    @Test
    public void activitiesVotesListsOpenAndSearch() throws Exception {
        HomeActivity home = Screens.home();
        Screens.drainStarted();
        home.findViewById(R.id.ll_action).performClick();
        Activity act = Robolectric.buildActivity(AreaTempleteVotingActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("ongoing votes never shown", Screens.settle(10, () -> Screens.withText(act, "宛城好人投票") != null));
        // the list takes the height left under the tabs, and the chosen 进行中 reads on its block
        View pager = (View) Screens.withText(act, "宛城好人投票").getParent();
        while (pager.getId() != R.id.vp_area_hdzq_list) pager = (View) pager.getParent();
        View content = act.findViewById(R.id.content_fl);
        int[] p = new int[2], c = new int[2];
        pager.getLocationInWindow(p);
        content.getLocationInWindow(c);
        assertEquals("the list stops short of the screen's bottom", c[1] + content.getHeight(), p[1] + pager.getHeight());
        TextView ongoing = (TextView) ((com.google.android.material.tabs.TabLayout) ((View) pager.getParent()).findViewById(R.id.tab_layout)).getTabAt(0).getCustomView();
        assertEquals("进行中", ongoing.getText().toString());
        int block = ((android.graphics.drawable.GradientDrawable) ongoing.getBackground()).getColor().getDefaultColor();
        assertTrue("进行中 does not read on its block", androidx.core.graphics.ColorUtils.calculateContrast(ongoing.getCurrentTextColor(), block | 0xFF000000) >= 3);
        // a row reads its title, its picture under it, then its state and its view count; no comment icon apart from a count
        View voteRow = (View) Screens.withText(act, "宛城好人投票").getParent();
        TextView voteState = voteRow.findViewById(R.id.tv_state);
        assertTrue("a vote row is a flat stack", Screens.bottom(voteRow.findViewById(R.id.titletext)) <= Screens.top(voteRow.findViewById(R.id.img))
                && Screens.bottom(voteRow.findViewById(R.id.img)) <= Screens.top(voteRow.findViewById(R.id.tv_viewNum))
                && voteState.isShown() && voteState.getText().length() > 0 && !voteRow.findViewById(R.id.commentimg).isShown());
        tab((TextView) ((com.google.android.material.tabs.TabLayout) ((View) pager.getParent()).findViewById(R.id.tab_layout)).getTabAt(1).getCustomView()); // 已结束 of the same tabs
        int faded = ((android.graphics.drawable.GradientDrawable) ongoing.getBackground()).getColor().getDefaultColor();
        assertTrue("the unselected 进行中 does not read on its block", androidx.core.graphics.ColorUtils.calculateContrast(ongoing.getCurrentTextColor(), faded | 0xFF000000) >= 3);
        assertTrue("ended votes never shown", Screens.settle(10, () -> Screens.withText(act, "最美乡村投票") != null));
        Screens.drainStarted();
        clickRow(Screens.withText(act, "宛城好人投票"));
        assertNotNull("a vote does not open", Screens.nextStarted());
        ((View) Screens.withText(act, "直播").getParent()).performClick(); // the switch's 直播 tab lists the lives
        assertTrue("lives never shown", Screens.settle(10, () -> Screens.withText(act, "月季花展直播活动") != null));

        act.findViewById(R.id.rl_search).performClick();
        Activity search = Robolectric.buildActivity(AreaSearchActivity.class, Screens.nextStarted()).setup().get();
        TextView box = search.findViewById(R.id.edit_podcast_search_search);
        box.setText("");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull("no empty-search toast", Screens.withText(ShadowToast.getLatestToast().getView(), "请输入搜索内容"));
        box.setText("月季");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("search found nothing", Screens.settle(10, () -> Screens.withText(search, "最美月季评选投票") != null));
        assertEquals(null, Screens.withText(search, "宛城好人投票"));
        box.setText("赛马");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("no-result view never shown", Screens.settle(10, () -> search.findViewById(R.id.view_no_data).getVisibility() == View.VISIBLE));
    }

    /** 活动's tabs are tracked under their own titles: 投票, the tab it opens on, then 报名 and 直播 as the user taps them. */
    @Test
    public void activitiesTabsAreTrackedUnderTheirTitles() throws Exception {
        HomeActivity home = Screens.home();
        Screens.drainStarted();
        int seen = org.robolectric.shadows.ShadowLog.getLogsForTag("SensorsData").size();
        home.findViewById(R.id.ll_action).performClick();
        Activity act = Robolectric.buildActivity(AreaTempleteVotingActivity.class, Screens.nextStarted()).setup().get();
        for (String title : new String[] {"投票", "报名", "直播"}) {
            if (!"投票".equals(title)) ((View) Screens.withText(act, title).getParent()).performClick();
            int from = seen;
            assertTrue(title + " tracked under another title", org.robolectric.shadows.ShadowLog.getLogsForTag("SensorsData").stream().skip(from)
                    .anyMatch(l -> l.msg.contains("\"module_name\":\"" + title + "\"")));
            seen = org.robolectric.shadows.ShadowLog.getLogsForTag("SensorsData").size();
        }
    }

    /**
     * Home's 发布 → 图文 opens the editor on the editor page; a title is required, then the text goes on to
     * publishing; leaving keeps it as a draft in SQLite, which opens again with its title and text.
     */
    @Test
    public void publishPictureTextFromHome() throws Exception {
        // as the app's login does, the user's 大象号 is kept: the own page opens with it
        HomeActivity home = pictureTextFromHome();
        Intent edit = Screens.nextStarted();
        assertEquals(EditTextActivity.class.getName(), edit.getComponent().getClassName());
        ActivityController<EditTextActivity> c = Robolectric.buildActivity(EditTextActivity.class, edit).create();
        WebView page = c.get().findViewById(R.id.webview);
        ShadowWebView web = shadowOf(page);
        web.performSuccessfulPageLoadClientCallbacks(); // the renderer reports each page it loads
        c.start().resume().visible();
        assertTrue("editor page never loaded", Screens.settle(10, () -> web.getLastLoadDataWithBaseURL() != null));
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("function editorGetHTML"));
        assertTrue("loading never ended", Screens.settle(5, () -> !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing())));
        // the page's script answers what the app asks it (the editor's HTML)
        c.get().findViewById(R.id.rl_next).performClick();
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"<p>今晚沿白河跑了十公里</p>\"");
        assertTrue("no title asked", Screens.settle(1, () -> ShadowToast.getLatestToast() != null
                && Screens.withText(ShadowToast.getLatestToast().getView(), "需对标题进行填写") != null));
        ((TextView) c.get().findViewById(R.id.et_title)).setText("白河夜跑记");
        Screens.drainStarted();
        c.get().findViewById(R.id.rl_next).performClick();
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"<p>今晚沿白河跑了十公里</p>\"");
        Intent publish = Screens.nextStarted();
        assertEquals(PublishTextActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals("<p>今晚沿白河跑了十公里</p>", EditTextActivity.mNewsItem.getContent());

        // leaving the editor offers to keep a draft: it is stored in SQLite and the user's own page opens with it
        Screens.drainStarted();
        c.get().findViewById(R.id.rl_back).performClick();
        Screens.settle(1, () -> false);
        Screens.withText(c.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DraftDialogFragment)
                .findFirst().get().getView(), "保存草稿").performClick();
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"<p>今晚沿白河跑了十公里</p>\"");
        assertTrue("draft not saved", Screens.settle(1, () -> Screens.withText(ShadowToast.getLatestToast().getView(), "保存草稿成功!") != null));
        Intent own = Screens.nextStarted();
        assertEquals(OriginPageActivityC.class.getName(), own.getComponent().getClassName());
        String draftId = EditTextActivity.mNewsItem.getId();
        assertEquals("白河夜跑记", DbManager.getInstance(home).getDraftDao().getDraftById(draftId, SharePreferenceU.getDxhId()).getArticleTitle());
        // the own page's 草稿 tab lists it, on screen under the header and the tabs
        Activity ownPage = Robolectric.buildActivity(OriginPageActivityC.class, own).setup().get();
        TabLayout status = ownPage.findViewById(R.id.own_origin_tab);
        assertTrue(Screens.settle(10, () -> status.getTabCount() == 5));
        status.getTabAt(4).select();
        assertTrue("draft not on the own page", Screens.settle(10, () -> Screens.withText(ownPage, "白河夜跑记") != null
                && Screens.withText(ownPage, "白河夜跑记").getGlobalVisibleRect(new android.graphics.Rect())));
        Screens.drainStarted();
        // the draft opens again in the editor (as the user's drafts list opens it) with its title and text
        EditTextActivity.jumpDraftEdit(home, SharePreferenceU.getDxhId(), draftId);
        EditTextActivity again = editorOn(System.getProperty("app.server"), Screens.nextStarted()).get();
        assertTrue("draft not reopened", Screens.settle(3, () -> shadowOf((WebView) again.findViewById(R.id.webview)).getLastEvaluatedJavascript() != null));
        assertEquals("白河夜跑记", ((TextView) again.findViewById(R.id.et_title)).getText().toString());
        String restored = shadowOf((WebView) again.findViewById(R.id.webview)).getLastEvaluatedJavascript();
        assertTrue(restored, restored.startsWith("editorSetHTML(") && restored.contains("今晚沿白河跑了十公里"));
    }

    /** The editor's box was tapped in an earlier editor (the page's report, kept by the bus): the editor opened again takes it. */
    @Test
    public void pictureTextEditorOpensAgainAfterItsBoxWasTapped() throws Exception {
        loginWithDxh();
        HomeActivity home = Screens.home();
        for (int open = 0; open < 2; open++) {
            Screens.drainStarted();
            home.findViewById(R.id.ll_publish).performClick();
            DxhUtils.mPopupWindow.getContentView().findViewById(R.id.ll_img).performClick();
            ActivityController<EditTextActivity> c = Robolectric.buildActivity(EditTextActivity.class, Screens.nextStarted()).setup();
            assertTrue("the editor's bus failed a delivery", org.robolectric.shadows.ShadowLog.getLogsForTag("EventBus").stream()
                    .noneMatch(l -> l.msg.contains(EditTextActivity.class.getName())));
            c.get().tongYong("inputBoxClickCallback", "{}");
            Screens.settle(1, () -> c.get().findViewById(R.id.ll_edit).isShown());
            c.get().findViewById(R.id.rl_back).performClick(); // 返回 → 不保存
            Screens.settle(1, () -> false);
            Screens.withText(c.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DraftDialogFragment)
                    .findFirst().get().getView(), "不保存").performClick();
            assertTrue(c.get().isFinishing());
            c.pause().stop().destroy();
        }
    }

    /** The page reports an undo and a redo possible: 撤销 undoes in the editor page, 恢复 redoes. */
    @Test
    public void pictureTextEditorUndoesAndRedoes() throws Exception {
        HomeActivity home = pictureTextFromHome();
        EditTextActivity editor = Robolectric.buildActivity(EditTextActivity.class, Screens.nextStarted()).setup().get();
        editor.tongYong("selectionCallback", "{\"hasContent\":true,\"fontSize\":\"16px\",\"undo\":true,\"redo\":true}");
        ShadowWebView page = shadowOf((WebView) editor.findViewById(R.id.webview));
        editor.findViewById(R.id.rl_goback).performClick(); // 撤销
        assertEquals("撤销 does not undo", "javascript:editorUndo()", page.getLastLoadedUrl());
        editor.findViewById(R.id.rl_goforward).performClick(); // 恢复
        assertEquals("恢复 does not redo", "javascript:editorRedo()", page.getLastLoadedUrl());
    }

    /** The editor page can't be fetched (the editor host does not answer): the editor says so and closes, no spinner on a blank page. */
    @Test
    public void pictureTextEditorClosesWhenItsPageFails() throws Exception {
        HomeActivity home = pictureTextFromHome();
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        EditTextActivity editor = editorOn("http://127.0.0.1:" + closed.getLocalPort() + "/", Screens.nextStarted()).get();
        assertTrue("the editor stays on a blank page", Screens.settle(10, editor::isFinishing));
        assertTrue("the loading dialog still spins", !ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(Screens.withText(ShadowToast.getLatestToast().getView(), "加载失败,请稍后再试"));
    }

    /** A draft opened while the editor page is still on its way (a slow network): its text goes into the page once the page is there. */
    @Test
    public void pictureTextDraftWaitsForTheEditorPage() throws Exception {
        HomeActivity home = pictureTextFromHome();
        ActivityController<EditTextActivity> c = Robolectric.buildActivity(EditTextActivity.class, Screens.nextStarted()).setup();
        ((TextView) c.get().findViewById(R.id.et_title)).setText("独山晨雾");
        c.get().findViewById(R.id.rl_back).performClick();
        Screens.settle(1, () -> false);
        Screens.withText(c.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DraftDialogFragment)
                .findFirst().get().getView(), "保存草稿").performClick();
        shadowOf((WebView) c.get().findViewById(R.id.webview)).getLastEvaluatedJavascriptCallback().onReceiveValue("\"<p>独山的雾散得很慢</p>\"");
        assertTrue("draft not saved", Screens.settle(1, () -> Screens.withText(ShadowToast.getLatestToast().getView(), "保存草稿成功!") != null));
        Screens.drainStarted();
        // the editor host answers only when let
        java.util.concurrent.CountDownLatch let = new java.util.concurrent.CountDownLatch(1);
        com.sun.net.httpserver.HttpServer slow = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/", x -> {
            try {
                let.await();
            } catch (InterruptedException e) {
                return;
            }
            byte[] page = "<html><head></head><body><div id=\"editor\"></div></body></html>".getBytes("UTF-8");
            x.sendResponseHeaders(200, page.length);
            x.getResponseBody().write(page);
            x.close();
        });
        slow.start();
        try {
            EditTextActivity.jumpDraftEdit(home, SharePreferenceU.getDxhId(), EditTextActivity.mNewsItem.getId());
            ShadowWebView web = shadowOf((WebView) editorOn("http://127.0.0.1:" + slow.getAddress().getPort() + "/", Screens.nextStarted()).get().findViewById(R.id.webview));
            Screens.settle(2, () -> false);
            assertTrue("the draft went to a page not yet there", web.getLastEvaluatedJavascript() == null);
            let.countDown();
            assertTrue("draft not shown", Screens.settle(5, () -> web.getLastEvaluatedJavascript() != null));
            assertTrue(web.getLastLoadDataWithBaseURL() != null && web.getLastEvaluatedJavascript().startsWith("editorSetHTML(")
                    && web.getLastEvaluatedJavascript().contains("独山的雾散得很慢"));
        } finally {
            let.countDown();
            slow.stop(0);
        }
    }

    /** Signed in with a 大象号, the user taps 发布 → 图文 on the home screen; the editor's start waits in Screens. */
    private static HomeActivity pictureTextFromHome() throws Exception {
        loginWithDxh();
        HomeActivity home = Screens.home();
        Screens.drainStarted();
        home.findViewById(R.id.ll_publish).performClick();
        DxhUtils.mPopupWindow.getContentView().findViewById(R.id.ll_img).performClick();
        return home;
    }

    /** The editor opened with its page fetched from the given host; the renderer reports each page it loads. */
    private static ActivityController<EditTextActivity> editorOn(String host, Intent edit) {
        String server = System.getProperty("app.server");
        System.setProperty("app.server", host);
        ActivityController<EditTextActivity> c;
        try {
            c = Robolectric.buildActivity(EditTextActivity.class, edit).create();
        } finally {
            System.setProperty("app.server", server);
        }
        shadowOf((WebView) c.get().findViewById(R.id.webview)).performSuccessfulPageLoadClientCallbacks();
        return c.start().resume().visible();
    }

    /**
     * A picture-text piece is published: the stand-in recommends a label from the text, a cover is required and
     * comes from the picker, the cover is uploaded and the piece waits for review on the user's own page.
     */
    @Test
    public void publishPictureTextWithCoverAndLabel() throws Exception {
        HomeActivity home = pictureTextFromHome();
        ActivityController<EditTextActivity> c = Robolectric.buildActivity(EditTextActivity.class, Screens.nextStarted()).setup();
        assertNotNull("the editor's bar has no title", Screens.withText(c.get().findViewById(R.id.rl_top), "编辑图文"));
        // nothing blank: the picture before 下一步 shows its word; no empty spot (views no code uses) between 视频 and 首行缩进
        ImageView upload = c.get().findViewById(R.id.iv_next);
        assertTrue("a blank picture before 下一步", upload.getDrawable() != null && Screens.colours(upload) == 3);
        for (int id : new int[]{R.id.align, R.id.center, R.id.either, R.id.indent, R.id.left, R.id.right}) {
            assertTrue("a blank spot in the tool row", !c.get().findViewById(id).isShown());
        }
        // the tool row is one row high on this wide screen; the formatting panel (ll_edit_bottom) stands under it, shown by 样式 only
        View img = c.get().findViewById(R.id.rl_show_img), row = (View) img.getParent(), panel = c.get().findViewById(R.id.ll_edit_bottom);
        assertEquals("the tool row is more than one row high", img.getHeight(), row.getHeight());
        assertTrue("the formatting panel shows before 样式", !panel.isShown());
        c.get().findViewById(R.id.rl_show_edit).performClick();
        assertTrue("样式 does not open the formatting panel", Screens.settle(1, panel::isShown));
        assertTrue("the panel is not under the tool row", Screens.top(panel) >= Screens.bottom(row));
        for (int id : new int[]{R.id.rl_text_default, R.id.rl_b, R.id.view_black}) {
            View piece = c.get().findViewById(id);
            assertTrue("a panel piece outside the panel", piece.isShown() && Screens.top(piece) >= Screens.top(panel) && Screens.bottom(piece) <= Screens.bottom(panel));
        }
        c.get().findViewById(R.id.rl_show_keyboard).performClick();
        assertTrue("键盘 does not close the formatting panel", !panel.isShown());
        // 首行缩进, then the page reports the text indented (outdent 1): 首行缩进 is marked and 取消缩进 answers; and back
        ShadowWebView editor = shadowOf((WebView) c.get().findViewById(R.id.webview));
        View indent = c.get().findViewById(R.id.rl_exec_indent), noIndent = c.get().findViewById(R.id.rl_exec_no_indent);
        indent.performClick();
        assertEquals("javascript:editorIndent(0)", editor.getLastLoadedUrl());
        c.get().tongYong("selectionCallback", "{\"hasContent\":false,\"fontSize\":\"16px\",\"outdent\":1}");
        assertTrue("after 首行缩进 取消缩进 is marked", indent.isSelected() && !noIndent.isSelected());
        noIndent.performClick();
        assertEquals("取消缩进 does not answer after 首行缩进", "javascript:editorIndent(1)", editor.getLastLoadedUrl());
        c.get().tongYong("selectionCallback", "{\"hasContent\":false,\"fontSize\":\"16px\",\"outdent\":0}");
        indent.performClick();
        assertEquals("首行缩进 does not answer after 取消缩进", "javascript:editorIndent(0)", editor.getLastLoadedUrl());
        ((TextView) c.get().findViewById(R.id.et_title)).setText("白河夜跑记");
        assertEquals("the picture before 下一步 has no word once a title is typed", 3, Screens.colours(upload));
        c.get().findViewById(R.id.rl_next).performClick();
        shadowOf((WebView) c.get().findViewById(R.id.webview)).getLastEvaluatedJavascriptCallback().onReceiveValue("\"<p>今晚沿白河跑了十公里</p>\"");
        Intent next = Screens.nextStarted();
        PublishTextActivity pub = Robolectric.buildActivity(PublishTextActivity.class, next).setup().get();
        TextView label = pub.findViewById(R.id.tv_keywords);
        assertTrue("no label recommended", Screens.settle(5, () -> label.getText().toString().startsWith("体育-跑步")));
        // the label-tree entry opens the picker with the server's label tree; the label chosen there replaces it
        Screens.drainStarted();
        pub.findViewById(R.id.rl_classify).performClick();
        Intent pick = Screens.nextStarted();
        assertEquals(SelectBqKeyActivity.class.getName(), pick.getComponent().getClassName());
        Activity labels = Robolectric.buildActivity(SelectBqKeyActivity.class, pick).setup().get();
        assertTrue("no label tree", Screens.settle(5, () -> Screens.withText(labels, "美食") != null));
        Screens.withText(labels, "美食").performClick();
        assertTrue(Screens.settle(2, () -> Screens.withText(labels, "小吃") != null));
        Screens.withText(labels, "小吃").performClick();
        labels.findViewById(R.id.tv_ok).performClick();
        shadowOf(pub).receiveResult(pick, shadowOf(labels).getResultCode(), shadowOf(labels).getResultIntent());
        assertEquals("美食-小吃  | ", label.getText().toString());
        // the title bar: 发布 on 返回's line (the code puts 返回 under the status bar); the label beside 选择分类; no blank views at the foot
        View back = pub.findViewById(R.id.rl_back), send = pub.findViewById(R.id.tv_publish);
        assertEquals("发布 not on 返回's line", Screens.top(back) + back.getHeight() / 2.0, Screens.top(send) + send.getHeight() / 2.0, 1.0);
        TextView classify = Screens.withText(pub, "选择分类");
        assertTrue("the label not beside 选择分类", Screens.left(label) >= Screens.left(classify) + classify.getWidth()
                && Screens.top(label) < Screens.bottom(classify) && Screens.top(classify) < Screens.bottom(label));
        assertTrue("blank views under 保存草稿", !pub.findViewById(R.id.arrow).isShown() && !pub.findViewById(R.id.iv_close).isShown());
        ((android.widget.CompoundButton) pub.findViewById(R.id.sb_sync)).setChecked(false);
        pub.findViewById(R.id.tv_publish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertNotNull("no cover asked", Screens.withText(ShadowToast.getLatestToast().getView(), "需要上传封面图"));

        // the cover comes from the picker (the gallery's answer: a picture file)
        grantMedia();
        Screens.drainStarted();
        pub.findViewById(R.id.rl_add_img).performClick();
        Intent picker = Screens.nextStarted();
        java.io.File cover = picture(pub);
        shadowOf(pub).receiveResult(picker, Activity.RESULT_OK, picked(cover));
        Intent crop = Screens.nextStarted(); // the crop screen takes the picture as it is
        Activity cut = Robolectric.buildActivity(cn.zhihu.matisse.ui.CutImgActivity.class, crop).create().get();
        shadowOf(pub).receiveResult(crop, shadowOf(cut).getResultCode(), shadowOf(cut).getResultIntent());
        assertTrue("cover not taken", Screens.settle(5, () -> !android.text.TextUtils.isEmpty(EditTextActivity.mPhotoFile)));
        View box = pub.findViewById(R.id.rl_add_img), coverShown = pub.findViewById(R.id.iv_add_img);
        assertTrue("the cover does not fill the box the code sizes", Screens.settle(2, () -> box.getHeight() > 0
                && coverShown.getWidth() == box.getWidth() && coverShown.getHeight() == box.getHeight()));
        ((TextView) pub.findViewById(R.id.tv_title)).setText("白河夜跑十公里"); // the title edited here is the one published
        pub.findViewById(R.id.tv_publish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(pub.isFinishing());
        shadowOf(c.get()).receiveResult(next, Activity.RESULT_OK, shadowOf(pub).getResultIntent());
        assertTrue("not published", Screens.settle(15, () -> ShadowToast.showedCustomToast("文章发布成功请耐心等待审核", R.id.title)));
        // the float the editor built shows over the screen in front: 发布成功, and a tap on it opens the own page
        FloatWindow shown = FloatWindow.get();
        assertTrue(shown.isShowing() && shown.getCurState() == FloatWindow.STATE_SUCCESS);
        TextView look = Screens.withText(cn.lornelor.cloudnanyang.MyApp.myApp.getTopActivity(), "点击查看");
        assertNotNull("float not on screen", look);
        assertNotNull(Screens.withText(cn.lornelor.cloudnanyang.MyApp.myApp.getTopActivity(), "发布成功"));
        Screens.drainStarted();
        View tapped = look;
        while (!tapped.isClickable()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        assertTrue("own page never opened", Screens.settle(5, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(OriginPageActivityC.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(!shown.isShowing());

        // the user's own page lists it under review
        Intent own = new Intent(home, OriginPageActivityC.class).putExtra("EXTRA", SharePreferenceU.getDxhId()).putExtra("EXTRA_1", true);
        Activity page = Robolectric.buildActivity(OriginPageActivityC.class, own).setup().get();
        assertTrue(Screens.settle(10, () -> page.findViewById(R.id.own_origin_tab) != null
                && ((TabLayout) page.findViewById(R.id.own_origin_tab)).getTabCount() > 1));
        ((TabLayout) page.findViewById(R.id.own_origin_tab)).getTabAt(1).select();
        assertTrue("piece not in review", Screens.settle(10, () -> Screens.withText(page, "白河夜跑十公里") != null
                && Screens.withText(page, "白河夜跑十公里").getGlobalVisibleRect(new android.graphics.Rect())));
    }

    /** A video is published: the picked video and cover, a label from the label tree, uploaded and in review. */
    @Test
    public void publishVideoWithCoverAndLabel() throws Exception {
        loginWithDxh();
        grantMedia();
        HomeActivity home = Screens.home();
        Screens.drainStarted();
        home.findViewById(R.id.ll_publish).performClick();
        DxhUtils.mPopupWindow.getContentView().findViewById(R.id.ll_video).performClick();
        Activity pub = Robolectric.buildActivity(cn.lornelor.cloudnanyang.activity.PublishVideoActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("no video picker", Screens.settle(2, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        java.io.File video = new java.io.File(pub.getCacheDir(), "ride.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[4096]);
        shadowOf(pub).receiveResult(Screens.nextStarted(), Activity.RESULT_OK, picked(video));
        pub.findViewById(R.id.rl_add_img).performClick();
        // the sheet stands at the foot of the screen the pop-up covers (-1, -1): its two choices, then 取消
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int screenW = pub.getWindow().getDecorView().getWidth(), screenH = pub.getWindow().getDecorView().getHeight();
        sheet.measure(View.MeasureSpec.makeMeasureSpec(screenW, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screenH, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, screenW, screenH);
        View choices = sheet.findViewById(R.id.ll_root); // the sheet holding the three rows
        assertTrue("取消 before the choices", sheet.findViewById(R.id.tv_change_video).getBottom() <= sheet.findViewById(R.id.tv_cancel).getTop()
                && choices.getTop() + sheet.findViewById(R.id.tv_change_cover).getTop() > screenH / 2);
        sheet.findViewById(R.id.tv_change_cover).performClick();
        assertTrue(Screens.settle(2, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        shadowOf(pub).receiveResult(Screens.nextStarted(), Activity.RESULT_OK, picked(picture(pub)));
        // the title bar: 发布 stands on the line of 返回 (which the code puts under the status bar)
        View back = pub.findViewById(R.id.rl_back), send = pub.findViewById(R.id.tv_publish);
        assertEquals("发布 not on 返回's line", Screens.top(back) + back.getHeight() / 2.0, Screens.top(send) + send.getHeight() / 2.0, 1.0);
        TextView title = pub.findViewById(R.id.et_title);
        title.setText("白河骑行记");
        // the keyboard's action key (the one the title declares) asks for the title's label: it reads beside 选择标签
        title.onEditorAction(title.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        assertTrue("no label recommended", Screens.settle(5, () -> ((TextView) pub.findViewById(R.id.tv_keywords)).getText().toString().startsWith("体育-骑行")));
        pub.findViewById(R.id.rl_classify).performClick();
        assertTrue("no label tree", Screens.settle(5, () -> Screens.withText(shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView(), "体育") != null));
        View labels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.withText(labels, "体育").performClick();
        assertTrue(Screens.settle(2, () -> Screens.withText(labels, "骑行") != null));
        Screens.withText(labels, "骑行").performClick();
        labels.findViewById(R.id.tv_ok).performClick();
        // the chosen label reads beside 选择标签; the picked cover stands in its box under 视频/封面, on screen
        TextView chosen = pub.findViewById(R.id.tv_keywords), choose = Screens.withText(pub, "选择标签");
        assertTrue("the label not beside 选择标签", Screens.settle(2, () -> chosen.getText().toString().contains("骑行") && chosen.isShown()
                && Screens.left(chosen) >= Screens.left(choose) + choose.getWidth() && Screens.top(chosen) < Screens.bottom(choose) && Screens.top(choose) < Screens.bottom(chosen)));
        View cover = pub.findViewById(R.id.iv_add_img), coverLabel = Screens.withText(pub, "视频/封面");
        assertTrue("the cover not in its place", cover.isShown() && cover.getParent() == pub.findViewById(R.id.rl_add_img)
                && cover.getGlobalVisibleRect(new android.graphics.Rect()) && Screens.top(cover) >= Screens.bottom(coverLabel));
        // 更换封面 stands on screen beside the cover it changes; nothing blank under 保存草稿
        View change = pub.findViewById(R.id.rl_change_cover);
        assertTrue("更换封面 not beside the cover", change.getGlobalVisibleRect(new android.graphics.Rect())
                && Screens.left(change) >= Screens.left(cover) + cover.getWidth() && Screens.top(change) < Screens.bottom(cover));
        assertTrue("blank views under 保存草稿", !pub.findViewById(R.id.arrow).isShown() && !pub.findViewById(R.id.img_bq).isShown());
        ((android.widget.CompoundButton) pub.findViewById(R.id.sb_sync)).setChecked(false);
        pub.findViewById(R.id.tv_publish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue("not published", Screens.settle(15, () -> ShadowToast.showedCustomToast("视频上传完成，文章发布成功请耐心等待审核", R.id.title)));
    }

    /** The 直播 channel counts the upcoming lives; a logged-in user reserves one and cancels it again. */
    @Test
    public void liveUpcomingReserveAndCancel() throws Exception {
        login("13926210002", "news2pass");
        HomeActivity home = Screens.home();
        Screens.channel(home, "直播");
        assertTrue("upcoming lives never counted", Screens.settle(10, () -> Screens.withText(home, "2场即将开始") != null));
        // 即将开始 heads its block, 2场即将开始 at the heading's end; a row reads its title beside its cover, the time under the title
        TextView soonLink = Screens.withText(home, "2场即将开始"), soonHead = Screens.withText(home, "即将开始"), soonFirst = Screens.withText(home, "白河音乐节直播");
        View soonPic = ((View) soonFirst.getParent().getParent()).findViewById(R.id.img);
        assertTrue("即将开始 has no heading above its rows", soonHead != null && Screens.top(soonLink) < Screens.bottom(soonHead) && Screens.top(soonHead) < Screens.bottom(soonLink)
                && Screens.bottom(soonHead) <= Screens.top(soonPic) && Screens.left(soonPic) + soonPic.getWidth() <= Screens.left(soonFirst)
                && Screens.bottom(soonFirst) <= Screens.top(((View) soonFirst.getParent()).findViewById(R.id.tv_time)));
        // 现场直播: the heading with 更多, the first live's cover, its title under it; the second live's title beside its cover
        assertTrue("现场直播 never shown", Screens.settle(10, () -> Screens.withText(home, "宛城马拉松直播") != null));
        TextView firstLive = Screens.withText(home, "宛城马拉松直播"), secondLive = Screens.withText(home, "月季花展开幕式直播");
        View firstCover = ((View) firstLive.getParent()).findViewById(R.id.cover_root), secondCover = ((View) secondLive.getParent()).findViewById(R.id.img_top2);
        assertTrue("现场直播 is a flat stack", Screens.bottom(Screens.withText(home, "更多")) <= Screens.top(firstCover) && Screens.bottom(firstCover) <= Screens.top(firstLive)
                && Screens.left(secondCover) + secondCover.getWidth() <= Screens.left(secondLive) && Screens.top(secondLive) < Screens.bottom(secondCover));
        // 2场即将开始 lists them under a title bar (back, 即将开始); a row reads its picture beside the title, the time under the title
        Screens.drainStarted();
        Screens.withText(home, "2场即将开始").performClick();
        Activity upcoming = Robolectric.buildActivity(LiveYgActivity.class, Screens.nextStarted()).setup().get();
        RecyclerView soon = upcoming.findViewById(R.id.rcy);
        assertTrue("upcoming lives never listed", Screens.settle(10, () -> soon.getChildCount() >= 2));
        View heading = Screens.withText(upcoming, "即将开始"), back = upcoming.findViewById(R.id.back);
        assertTrue("no title bar above the upcoming list", heading != null && Screens.left(back) + back.getWidth() <= Screens.left(heading)
                && Screens.top(heading) < Screens.bottom(back) && Screens.bottom(back) <= Screens.top(soon));
        View soonRow = soon.getChildAt(0), soonCover = soonRow.findViewById(R.id.img), soonTitle = soonRow.findViewById(R.id.tv_title);
        assertTrue("an upcoming row is a flat stack", Screens.left(soonCover) + soonCover.getWidth() <= Screens.left(soonTitle)
                && Screens.top(soonTitle) < Screens.bottom(soonCover) && Screens.bottom(soonTitle) <= Screens.top(soonRow.findViewById(R.id.tv_time)));
        // 更多 lists the lives on now under its title bar, two rows in view
        Screens.drainStarted();
        Screens.withText(home, "更多").performClick();
        Activity more = Robolectric.buildActivity(LiveListActivity.class, Screens.nextStarted()).setup().get();
        RecyclerView rows = more.findViewById(R.id.rcy);
        assertTrue("lives on now never listed", Screens.settle(10, () -> rows.getChildCount() >= 2));
        TextView title = more.findViewById(R.id.tv_title);
        assertEquals("现场直播", title.getText().toString());
        assertTrue(Screens.bottom(title) <= Screens.top(rows) && Screens.bottom(rows.getChildAt(1)) <= Screens.bottom(rows));
        // a row reads its cover with the title beside it and the source under the title, a few lines high
        View row = rows.getChildAt(0), cover = row.findViewById(R.id.img_top1), name = row.findViewById(R.id.tv_top1_title);
        assertTrue("a live row is a flat stack", Screens.left(cover) + cover.getWidth() <= Screens.left(name) && Screens.top(name) < Screens.bottom(cover)
                && Screens.bottom(name) <= Screens.top(row.findViewById(R.id.tv_top1_ori)) && row.getHeight() <= 2 * cover.getHeight());
        Screens.drainStarted();
        clickRow(Screens.withText(home, "白河音乐节直播"));
        Intent live = Screens.nextStarted();
        assertEquals(LiveDetailActivity.class.getName(), live.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(LiveDetailActivity.class, live).setup().get();
        TextView stamp = detail.findViewById(R.id.stamptext);
        assertTrue("live cover never shown", Screens.settle(10, () -> stamp.getText().toString().startsWith("预约")));
        // the room's title bar (back, then the live's title) stands above the player, 预约 on the player's cover, the tabs under it
        View roomBack = detail.findViewById(R.id.backimg), player = detail.findViewById(R.id.customvideoview), tabs = detail.findViewById(R.id.tablayout);
        TextView liveTitle = detail.findViewById(R.id.tv_title);
        assertTrue("the live's title never shown", Screens.settle(5, () -> "白河音乐节直播".contentEquals(liveTitle.getText())));
        assertTrue("no title bar above the player", Screens.bottom(roomBack) <= Screens.top(player) && Screens.bottom(liveTitle) <= Screens.top(player)
                && Screens.left(roomBack) + roomBack.getWidth() <= Screens.left(liveTitle) && Screens.top(liveTitle) < Screens.bottom(roomBack));
        assertTrue("预约 not on the player, over the tabs", Screens.top(stamp) >= Screens.top(player) && Screens.bottom(stamp) <= Screens.bottom(player)
                && Screens.bottom(player) <= Screens.top(tabs));
        // the waiting cover hides the idle player whole: its controls (播放, 全屏, …) do not show through under the announcement
        View waitCover = detail.findViewById(R.id.announcecover);
        assertTrue("the player's controls show through the cover", waitCover.isShown() && waitCover.getBackground() instanceof ColorDrawable
                && Color.alpha(((ColorDrawable) waitCover.getBackground()).getColor()) == 255 && Screens.top(waitCover) <= Screens.top(player)
                && Screens.bottom(player) <= Screens.bottom(waitCover) && waitCover.getWidth() >= player.getWidth());
        // 关注 is a button beside the account's name, not a block as wide as the screen
        View follow = detail.findViewById(R.id.gzlayout);
        assertEquals(View.VISIBLE, follow.getVisibility());
        assertTrue(follow.getWidth() < detail.getWindow().getDecorView().getWidth() / 3
                && ((TextView) follow.findViewById(R.id.gztext)).getText().toString().equals("关注"));
        stamp.performClick();
        assertTrue("reserve failed", Screens.settle(5, () -> stamp.getText().toString().startsWith("已预约")));
        stamp.performClick();
        assertTrue("cancel failed", Screens.settle(5, () -> stamp.getText().toString().startsWith("预约")));
    }

    /** In a live room a logged-in user's chat message is stored as a published comment of the live and arrives in the room's chat. */
    @Test
    public void liveRoomChatMessageStoredAndShown() throws Exception {
        login("13926210002", "news2pass");
        HomeActivity home = Screens.home();
        Screens.channel(home, "直播");
        assertTrue(Screens.settle(10, () -> Screens.withText(home, "白河音乐节直播") != null));
        Screens.drainStarted();
        clickRow(Screens.withText(home, "白河音乐节直播"));
        Intent room = Screens.nextStarted();
        Activity detail = Robolectric.buildActivity(LiveDetailActivity.class, room).setup().get();
        Screens.settle(5, () -> false); // the detail loads and the room opens its channel
        ((TextView) detail.findViewById(R.id.edittext)).setText("音乐节几点开始");
        detail.findViewById(R.id.sendtext).performClick();
        assertTrue("message never stored", Screens.settle(10, () -> BackendServer.newsComments("2622000000000000024").contains("音乐节几点开始")));
        assertTrue("message never shown in the room", Screens.settle(10, () -> Screens.withText(detail, "卧龙影迷：音乐节几点开始") != null));
        // the older room, as a pushed live opens it: a row of its 聊天室 reads the avatar at the row's start, the name over
        // the time beside it, the content under them and 点赞 at the row's end
        NotificationMessage push = new NotificationMessage();
        push.msgId = "p60a";
        push.notificationTitle = push.notificationContent = "开幕式";
        push.notificationExtras = "{\"msgType\":3,\"target\":\"1800000000000000006\"}";
        Screens.drainStarted();
        new JpushReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), push);
        Activity older = Robolectric.buildActivity(JpushLivePlayActivity.class, Screens.nextStarted()).setup().get();
        View pager = older.findViewById(R.id.viewpager);
        ((View) Screens.withText(older.findViewById(R.id.tablayout), "聊天室").getParent().getParent()).performClick();
        assertTrue("聊天室 shows nothing", Screens.settle(5, () -> Screens.withText(pager, "现场好热闹！") != null && Screens.withText(pager, "现场好热闹！").isShown()));
        View row = Screens.withText(pager, "现场好热闹！");
        while (row.getId() != R.id.root) row = (View) row.getParent();
        View avatar = row.findViewById(R.id.user_logo), time = row.findViewById(R.id.statustext), like = row.findViewById(R.id.praisecontainer);
        TextView name = row.findViewById(R.id.nametext), text = row.findViewById(R.id.contenttext);
        assertEquals("白河听风", name.getText().toString());
        assertTrue("the avatar is not at the row's start, beside the name", Screens.left(avatar) + avatar.getWidth() <= Screens.left(name)
                && Screens.top(name) < Screens.bottom(avatar) && Screens.bottom(avatar) <= Screens.bottom(row));
        assertTrue("the time is not under the name", Screens.bottom(name) <= Screens.top(time) && Screens.left(time) == Screens.left(name));
        assertTrue("the content is not under the name and time", Screens.bottom(time) <= Screens.top(text) && "现场好热闹！".equals(text.getText().toString()));
        assertTrue("点赞 is not at the row's end", Screens.left(name) + name.getWidth() <= Screens.left(like) && Screens.top(like) < Screens.bottom(name));
    }

    /** A county channel (type 4) shows its headline, broadcast and ask-the-city tabs; the county codes show their pages. */
    @Test
    public void countyChannelsLocalNewsAndAskTheCity() throws Exception {
        HomeActivity home = Screens.home();
        Screens.channel(home, "南召");
        assertTrue("county tabs never shown", Screens.settle(10, () -> Screens.withText(home, "联播") != null));
        assertTrue("county news never shown", Screens.settle(10, () -> Screens.withText(home, "南召：春耕备耕忙") != null));
        // the headlines fill the page under the tabs, inside their refresh layout (no empty band below them)
        View list = Screens.withText(home, "南召：春耕备耕忙"), pager = list;
        while (list.getId() != R.id.pullrefreshList) list = (View) list.getParent();
        while (pager.getId() != R.id.vp) pager = (View) pager.getParent();
        assertEquals("the county list is not in its refresh layout", R.id.swp, ((View) list.getParent()).getId());
        assertEquals("the county list stops above the page's foot", Screens.bottom(pager), Screens.bottom(list));
        // the county's tabs stand right under its banner, in the top two fifths of the screen (the list below has the height left)
        View tabs = Screens.withText(home, "联播"), banner;
        while (tabs.getId() != R.id.tab_layout) tabs = (View) tabs.getParent();
        banner = ((View) tabs.getParent()).findViewById(R.id.banner);
        assertEquals("the county tabs are not right under the banner", Screens.bottom(banner), Screens.top(tabs));
        assertTrue("the county tabs stand mid-page", Screens.top(tabs) < home.getWindow().getDecorView().getHeight() * 2 / 5);
        // the banner's picture fills its page across and most of the band, its title under it
        assertTrue("banner never shown", Screens.settle(10, () -> Screens.withText(banner, "南召轮播：丰收节") != null));
        View picture = ((View) Screens.withText(banner, "南召轮播：丰收节").getParent()).findViewById(R.id.banner_image);
        assertTrue("the banner's picture is a small square", picture.getWidth() == ((View) picture.getParent().getParent()).getWidth()
                && picture.getHeight() > banner.getHeight() * 2 / 3 && Screens.bottom(picture) <= Screens.top(Screens.withText(banner, "南召轮播：丰收节")));
        tab(Screens.withText(home, "问政"));
        assertTrue("asks never shown", Screens.settle(10, () -> Screens.withText(home, "南召县城路口红绿灯故障") != null));
        assertEquals(null, Screens.withText(home, "方城县城东关路面塌陷"));
        // another county: the user adds 方城 from the channel list (Home's +), and its 问政 lists its own asks
        Screens.drainStarted();
        home.findViewById(R.id.rl_add).performClick();
        Activity nav = Robolectric.buildActivity(cn.lornelor.cloudnanyang.activity.NavigationActivity.class, Screens.nextStarted()).setup().get();
        assertTrue(Screens.settle(10, () -> Screens.withText(nav, "方城") != null));
        clickRow(Screens.withText(nav, "方城"));
        Screens.settle(2, () -> false);
        nav.onBackPressed();
        Screens.channel(home, "方城");
        assertTrue("方城's tabs never shown", Screens.settle(10, () -> shownWithText(home.getWindow().getDecorView(), "问政") != null));
        tab(shownWithText(home.getWindow().getDecorView(), "问政"));
        assertTrue("方城's asks never shown", Screens.settle(10, () -> Screens.withText(home, "方城县城东关路面塌陷") != null
                && Screens.withText(home, "方城县汽车站候车室漏雨") != null));
        Screens.channel(home, "县区");
        assertTrue("county page never shown", Screens.settle(10, () -> Screens.withText(home, "县区：方城石猴节") != null
                && Screens.withText(home, "县区推荐：淅川鱼宴") != null));
        // its banner heads the page: the picture as wide as the page, the banner's title right under it; a tap on it plays that article
        View caption = Screens.withText(home, "县区：方城石猴节"), slide = ((android.view.ViewGroup) ((View) caption.getParent()).findViewById(R.id.pager)).getChildAt(0);
        assertTrue("the banner's title is not under its picture", slide.getWidth() == ((View) caption.getParent()).getWidth() && Screens.top(caption) == Screens.bottom(slide));
        Screens.drainStarted();
        slide.performClick();
        assertEquals(cn.lornelor.cloudnanyang.m_news.zbhn.ZbhnVideoPlayActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // the user scrolls down to 县区新闻; its more on its first tab, 宛城: 宛城's articles, not another county's
        View county = Screens.withText(home, "县区：方城石猴节");
        while (county.getId() != R.id.pullrefreshList) county = (View) county.getParent();
        // its hot grid (the second header): a cell reads its picture across the cell, the title under it, then the count and time
        RecyclerView inner = ((RefreshRecylerView) county).getRefreshableView();
        inner.scrollToPosition(1);
        assertTrue("the hot grid never shown", Screens.settle(5, () -> inner.findViewById(R.id.rcy_hot) != null && ((RecyclerView) inner.findViewById(R.id.rcy_hot)).getChildCount() > 1));
        RecyclerView hot = inner.findViewById(R.id.rcy_hot);
        View hotCell = hot.getChildAt(0), hotCover = hotCell.findViewById(R.id.img), hotTitle = hotCell.findViewById(R.id.titletext);
        assertTrue("a hot cell's title is not under its picture", hotCover.getWidth() > hotCell.getWidth() * 3 / 4 && Screens.bottom(hotCover) <= Screens.top(hotTitle)
                && Screens.bottom(hotTitle) <= Screens.top(hotCell.findViewById(R.id.playnumtext)));
        // the live row under it: cells side by side, each its picture across the cell with the title under it
        RecyclerView live = inner.findViewById(R.id.rcy_live);
        assertTrue("the live row shows one cell a page", Screens.settle(5, () -> live.getChildCount() > 1));
        View liveCover = live.getChildAt(0).findViewById(R.id.home_tv_image);
        assertTrue("a live cell's title is not under its picture", liveCover.getWidth() > live.getChildAt(0).getWidth() * 3 / 4
                && Screens.bottom(liveCover) <= Screens.top(live.getChildAt(0).findViewById(R.id.home_tv_name)));
        inner.scrollToPosition(2);
        assertTrue("县区新闻 never shown", Screens.settle(5, () -> Screens.withText(home, "县区新闻") != null));
        // its block reads the title with 更多 at its end, then the county tabs, then the grid
        View block = Screens.withText(home, "县区新闻"), moreIcon;
        while (block.findViewById(R.id.tab_list) == null) block = (View) block.getParent();
        moreIcon = block.findViewById(R.id.img_more);
        assertTrue("县区新闻 is not above its tabs and grid", Screens.bottom(Screens.withText(block, "县区新闻")) <= Screens.top(block.findViewById(R.id.tab_list))
                && Screens.bottom(block.findViewById(R.id.tab_list)) <= Screens.top(block.findViewById(R.id.rcy))
                && Screens.top(moreIcon) < Screens.bottom(Screens.withText(block, "县区新闻")) && Screens.left(moreIcon) > Screens.left(Screens.withText(block, "县区新闻")));
        // a cell of its grid reads its picture across the cell, the title under it, then the click count
        View cell = ((RecyclerView) block.findViewById(R.id.rcy)).getChildAt(0), cover = cell.findViewById(R.id.img);
        assertTrue("a cell's title is not under its picture", cover.getWidth() > cell.getWidth() * 3 / 4 && Screens.bottom(cover) <= Screens.top(cell.findViewById(R.id.titletext))
                && Screens.bottom(cell.findViewById(R.id.titletext)) <= Screens.top(cell.findViewById(R.id.playnumtext)));
        Screens.drainStarted();
        ((View) Screens.withText(home, "县区新闻").getParent()).findViewById(R.id.img_more).performClick();
        Activity more = Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_news.zbhn.ZbhnMoreActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("宛城's articles never shown", Screens.settle(10, () -> Screens.withText(more, "县区：宛城区老街改造") != null));
        assertEquals("another county's article is listed", null, Screens.withText(more, "县区：卧龙区新建公园"));
        Screens.channel(home, "城事");
        assertTrue("city banner never shown", Screens.settle(10, () -> Screens.withText(home, "城事：白河大桥夜景") != null));
        // the people's block sits below the banner and the advert: the user scrolls down to it
        View page = Screens.withText(home, "城事：白河大桥夜景");
        while (page.getId() != R.id.refresh_layout) {
            page = (View) page.getParent();
        }
        ((RefreshRecylerView) page).getRefreshableView().scrollToPosition(2);
        assertTrue("city page never shown", Screens.settle(10, () -> Screens.withText(home, "城事：社区食堂开张") != null));
    }

    /** The 大象号 channel lists the government and media accounts from the server. */
    @Test
    public void mediaAccountsListed() throws Exception {
        login("13869000001", "quan2024");
        HomeActivity home = Screens.home();
        Screens.channel(home, "大象号");
        assertTrue("accounts never shown", Screens.settle(10, () -> Screens.withText(home, "卧龙区发布") != null
                && Screens.withText(home, "南阳晚报") != null));
        // the page's tabs stand right under home's channel bar: no second top bar between them
        View tabs = Screens.withText(home, "政务");
        while (tabs.getId() != R.id.tab_disclosure) tabs = (View) tabs.getParent();
        assertTrue("a band over 大象号's tabs", Screens.top(tabs) < Screens.bottom(home.findViewById(R.id.horscrollview))
                + Math.round(8 * home.getResources().getDisplayMetrics().density));
        // 万象's rows: the avatar, the name and 关注 at its end on one line, then the title, its picture and the
        // time under it, clear of the screen's edges
        assertTrue("万象's articles never shown", Screens.settle(10, () -> shownWithText(home.getWindow().getDecorView(), "卧龙区发布：社区食堂开餐") != null));
        TextView headline = shownWithText(home.getWindow().getDecorView(), "卧龙区发布：社区食堂开餐");
        View row = (View) headline.getParent();
        while (row.findViewById(R.id.img_icon) == null) row = (View) row.getParent();
        View avatar = row.findViewById(R.id.img_icon), author = row.findViewById(R.id.tv_name), gz = row.findViewById(R.id.gz),
                picture = row.findViewById(R.id.img), time = row.findViewById(R.id.tv_time);
        int screen = home.getWindow().getDecorView().getWidth();
        assertTrue("name and 关注 not on the avatar's line", gz.isShown() && Screens.top(author) < Screens.bottom(avatar) && Screens.top(gz) < Screens.bottom(avatar)
                && Screens.left(author) >= Screens.left(avatar) + avatar.getWidth() && Screens.left(gz) >= Screens.left(author) + author.getWidth()
                && Screens.left(gz) + gz.getWidth() < screen && gz.getWidth() < screen / 4);
        assertTrue("title, picture and time not under the header line", Screens.top(headline) >= Screens.bottom(avatar)
                && Screens.top(picture) >= Screens.bottom(headline) && Screens.top(time) >= Screens.bottom(picture) && picture.getWidth() > screen / 2);
        assertTrue("the row flush at the screen's left edge", Screens.left(avatar) > 0 && Screens.left(headline) > 0 && Screens.left(picture) > 0);
        // 政务's 更多 lists its accounts: each row's 关注 is a button at its end, beside the account's name
        tab(Screens.withText(home, "政务"));
        // its 新媒体矩阵 button reads 媒体矩阵 (not 节目单)
        assertEquals(R.drawable.ic_ph_matrix, shadowOf(((ImageView) home.findViewById(R.id.img_jz)).getDrawable()).getCreatedFromResId());
        assertTrue("政务's accounts never shown", Screens.settle(10, () -> Screens.withText(home, "宛城区融媒") != null));
        View gov = Screens.withText(home, "宛城区融媒");
        while (gov.getId() != R.id.pullrefreshList) gov = (View) gov.getParent();
        Screens.drainStarted();
        gov.findViewById(R.id.more).performClick();
        Activity all = Robolectric.buildActivity(DxhAllActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("accounts never listed", Screens.settle(10, () -> Screens.withText(all, "宛城区融媒") != null));
        TextView name = Screens.withText(all, "宛城区融媒");
        View follow = ((View) name.getParent()).findViewById(R.id.gz);
        assertTrue("关注 a block under the name", Screens.left(name) + name.getWidth() <= Screens.left(follow) && Screens.top(follow) < Screens.bottom(name)
                && Screens.top(name) < Screens.bottom(follow) && follow.getWidth() < all.getWindow().getDecorView().getWidth() / 4);
        // followed (signed in), 已关注 reads on the row (4.5:1) and looks apart from 关注
        // (the list may be bound again as its answers come in, so the row is looked up again)
        int unfollowed = ((TextView) follow.findViewById(R.id.gztext)).getCurrentTextColor();
        Screens.settle(1, () -> false);
        ((View) Screens.withText(all, "宛城区融媒").getParent()).findViewById(R.id.gz).performClick();
        java.util.function.Supplier<TextView> followWord = () -> ((View) Screens.withText(all, "宛城区融媒").getParent()).findViewById(R.id.gztext);
        assertTrue("关注 never answered 已关注", Screens.settle(10, () -> "已关注".contentEquals(followWord.get().getText())));
        assertTrue("已关注 does not read on the row", androidx.core.graphics.ColorUtils.calculateContrast(followWord.get().getCurrentTextColor(), android.graphics.Color.WHITE) >= 4.5
                && followWord.get().getCurrentTextColor() != unfollowed);
        // 推荐's 南阳 opens 公共服务: its title bar (back) above the tabs, 推荐's page listing the accounts of its category
        Screens.channel(home, "推荐");
        assertTrue(Screens.settle(10, () -> home.findViewById(R.id.rcy_head_navigation) != null && Screens.withText(home.findViewById(R.id.rcy_head_navigation), "南阳") != null));
        Screens.drainStarted();
        clickRow(Screens.withText(home.findViewById(R.id.rcy_head_navigation), "南阳"));
        Activity services = Robolectric.buildActivity(PublicOriginsActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("title bar not above the tabs", Screens.bottom(services.findViewById(R.id.titlebar)) <= Screens.top(services.findViewById(R.id.tablayout)));
        assertNotNull("公共服务's bar has no title", Screens.withText(services.findViewById(R.id.titlebar), "公共服务"));
        assertNotNull("the search control shows nothing", ((ImageView) services.findViewById(R.id.titlerightImg)).getDrawable()); // the code opens search from it
        assertTrue("推荐's accounts never listed", Screens.settle(10, () -> shownWithText(services.getWindow().getDecorView(), "南阳晚报") != null));
        assertEquals(null, shownWithText(services.getWindow().getDecorView(), "白河之声")); // 全部's alone
        TextView account = shownWithText(services.getWindow().getDecorView(), "宛城区融媒");
        View icon = ((View) account.getParent().getParent()).findViewById(R.id.iconimg);
        assertTrue("an account's name is not beside its picture", Screens.left(account) >= Screens.left(icon) + icon.getWidth() && Screens.top(account) < Screens.bottom(icon));
        // its search finds accounts by name; a found one (南阳发布, an account of the lists) opens its page with its works and 关注
        Screens.drainStarted();
        services.findViewById(R.id.titlerightImg).performClick();
        cn.lornelor.cloudnanyang.m_news.search.SearchActivity find = Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_news.search.SearchActivity.class, Screens.nextStarted()).setup().get();
        android.widget.EditText word = find.findViewById(R.id.searchtext);
        word.setText("南阳");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("南阳发布 never found", Screens.settle(10, () -> Screens.withText(find, "南阳发布") != null));
        Screens.drainStarted();
        clickRow(Screens.withText(find, "南阳发布"));
        Activity page = Robolectric.buildActivity(OriginPageActivityB.class, Screens.nextStarted()).setup().get();
        assertTrue("its page shows no 关注", Screens.settle(10, () -> page.findViewById(R.id.gzlayout).getVisibility() == View.VISIBLE));
        assertTrue("its works never listed", Screens.settle(10, () -> Screens.withText(page, "南阳发布：城区新增十条公交线路") != null));
    }

    /**
     * An account's name on an article row opens its page with its own articles, follow and subscribe (its
     * articles come from a fusion account, fixOn 1); the user subscribes to its pushes and unsubscribes again.
     */
    @Test
    public void mediaAccountPageSubscribeAndUnsubscribe() throws Exception {
        login("13926210002", "news2pass");
        HomeActivity home = Screens.home();
        Screens.channel(home, "大象号");
        assertTrue("account articles never shown", Screens.settle(10, () -> Screens.withText(home, "卧龙区发布") != null));
        Screens.drainStarted();
        Screens.withText(home, "卧龙区发布").performClick();
        assertTrue(Screens.settle(5, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity page = Robolectric.buildActivity(OriginPageActivityB.class, Screens.nextStarted()).setup().get();
        assertTrue("follow never shown", Screens.settle(10, () -> page.findViewById(R.id.gzlayout).getVisibility() == View.VISIBLE));
        // its own articles (not another account's) are listed on screen, each title with its picture
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue("articles never shown", Screens.settle(10, () -> Screens.withText(page, "卧龙区发布：社区食堂开餐") != null));
        TextView title = Screens.withText(page, "卧龙区发布：社区食堂开餐");
        assertTrue(title.getGlobalVisibleRect(shown) && ((View) title.getParent()).findViewById(R.id.img).getGlobalVisibleRect(shown));
        assertEquals(null, Screens.withText(page, "宛城区融媒：政务服务进社区"));
        // the user follows it: 已关注 is shown whole on its button. The page asks its follow state as 关注 shows
        // (getGzState); a tap before that answer races it, so the test waits for it as a person does
        Screens.settle(1, () -> false);
        page.findViewById(R.id.gzlayout).performClick();
        TextView followed = page.findViewById(R.id.gzlayout).findViewById(R.id.gztext);
        assertTrue("not followed", Screens.settle(5, () -> "已关注".contentEquals(followed.getText())));
        assertTrue(followed.getPaint().measureText("已关注") <= followed.getWidth() - followed.getTotalPaddingLeft() - followed.getTotalPaddingRight());
        // 订阅 reads on the top bar, over the account's picture drawn under it
        TextView subscribe = page.findViewById(R.id.tv_dingyue);
        assertTrue("the account's picture never drawn", Screens.settle(10, () -> ((ImageView) page.findViewById(R.id.img_bg)).getDrawable() != null));
        View decor = page.getWindow().getDecorView();
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(shot));
        int[] at = new int[2];
        subscribe.getLocationInWindow(at);
        assertTrue("订阅 unreadable on the bar", subscribe.isShown() && androidx.core.graphics.ColorUtils.calculateContrast(subscribe.getCurrentTextColor(),
                shot.getPixel(at[0] + subscribe.getPaddingLeft() / 2, at[1] + subscribe.getHeight() / 2) | 0xFF000000) >= 4.5);
        subscribe.performClick();
        assertTrue("not subscribed", Screens.settle(10, () -> page.findViewById(R.id.img_dis_dingyue).getVisibility() == View.VISIBLE
                && page.findViewById(R.id.tv_dingyue).getVisibility() == View.GONE));
        // the stand-in keeps it: the page opened again shows the subscription, and there the user unsubscribes
        Activity again = Robolectric.buildActivity(OriginPageActivityB.class, page.getIntent()).setup().get();
        assertTrue("subscription not kept", Screens.settle(10, () -> again.findViewById(R.id.img_dis_dingyue).getVisibility() == View.VISIBLE));
        again.findViewById(R.id.img_dis_dingyue).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertTrue("not unsubscribed", Screens.settle(10, () -> again.findViewById(R.id.tv_dingyue).getVisibility() == View.VISIBLE));
    }

    /** The 微剧 channel lists micro-dramas; a locked episode is unlocked with the user's points. */
    @Test
    public void microDramaUnlockEpisodeWithPoints() throws Exception {
        login("13926210001", "news2pass");
        HomeActivity home = Screens.home();
        Screens.channel(home, "微剧");
        assertTrue("dramas never shown", Screens.settle(10, () -> Screens.withText(home, "宛城小掌柜") != null
                && Screens.withText(home, "白河边的约定") != null));
        // the covers start under home's channel bar, as the other channels' pages do
        View firstRow = Screens.withText(home, "宛城小掌柜");
        while (!(firstRow.getParent() instanceof RecyclerView)) firstRow = (View) firstRow.getParent();
        int under = Screens.bottom(home.findViewById(R.id.titlelayout)); // the logo's row, then the channel bar
        assertTrue("the covers start at " + Screens.top(firstRow) + ", over home's bars (to " + under + ")", Screens.top(firstRow) >= under);
        Screens.drainStarted();
        clickRow(Screens.withText(home, "宛城小掌柜"));
        Activity player = Robolectric.buildActivity(TUIShortVideoActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("episodes never shown", Screens.settle(10, () -> Screens.withText(player, "宛城小掌柜 · 第1集") != null));
        // 返回 stands whole, its word fitted in its button, clear of the screen's left and top edges
        android.widget.ImageView back = player.findViewById(R.id.ib_back_play);
        android.graphics.RectF drawn = new android.graphics.RectF(back.getDrawable().getBounds());
        back.getImageMatrix().mapRect(drawn); // inside the padding
        assertTrue("返回 cut at the screen's edge", drawn.left >= 0 && drawn.top >= 0 && drawn.right <= back.getWidth() - back.getPaddingLeft() - back.getPaddingRight()
                && drawn.bottom <= back.getHeight() - back.getPaddingTop() - back.getPaddingBottom()
                && Screens.left(back) > 0 && Screens.top(back) > 0);
        // the episode row's white words stand on the page's dark ground
        TextView episode = Screens.withText(player, "宛城小掌柜 · 第1集");
        View ground = episode;
        while (!(ground.getBackground() instanceof ColorDrawable) && ground.getParent() instanceof View) ground = (View) ground.getParent();
        int dark = ground.getBackground() instanceof ColorDrawable ? ((ColorDrawable) ground.getBackground()).getColor() : Color.WHITE;
        assertTrue("white words on a light page", episode.getCurrentTextColor() == Color.WHITE
                && Color.red(dark) + Color.green(dark) + Color.blue(dark) < 3 * 64);
        // 选集: the title block above the episodes; each number centred on its tile; the locked third's tile shows its lock over a corner
        Screens.withText(player, "选集 · 全4集").performClick();
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue("episodes never listed", Screens.settle(5, () -> Screens.withText(sheet, "3") != null && Screens.withText(sheet, "3").getWidth() > 0));
        TextView third = Screens.withText(sheet, "3");
        android.widget.ImageView padlock = ((View) third.getParent()).findViewById(R.id.img_lock);
        assertTrue("title block below the episodes", Screens.bottom(Screens.withText(sheet, "宛城小掌柜")) <= Screens.top(third));
        assertEquals(android.view.Gravity.CENTER, third.getGravity());
        assertTrue("no lock on the locked tile", padlock.isShown() && padlock.getDrawable() != null && Screens.top(padlock) >= Screens.top(third)
                && Screens.bottom(padlock) <= Screens.bottom(third) && Screens.left(padlock) >= Screens.left(third));
        sheet.findViewById(R.id.img_close).performClick();
        // the user collects and likes the playlet
        Screens.withText(player, "收藏").performClick();
        Screens.withText(player, "点赞 0").performClick();
        assertTrue("collect or like not shown", Screens.settle(10, () -> Screens.withText(player, "已收藏") != null
                && Screens.withText(player, "已赞 1") != null));
        // swipe to the third episode, which is locked
        RecyclerView episodes = (RecyclerView) ((android.view.ViewGroup) player.findViewById(R.id.super_short_video_view_play_fragment)).getChildAt(0);
        episodes.scrollToPosition(2);
        assertTrue("third episode never shown", Screens.settle(5, () -> Screens.withText(player, "宛城小掌柜 · 第3集") != null));
        View lock = (View) Screens.withText(player, "宛城小掌柜 · 第3集").getParent();
        assertEquals(View.VISIBLE, Screens.withText(lock, "付费解锁").getVisibility());
        Screens.withText(lock, "付费解锁").performClick();
        Intent payIntent = Screens.nextStarted();
        assertEquals(ShortPlayPayActivity.class.getName(), payIntent.getComponent().getClassName());
        ActivityController<ShortPlayPayActivity> pay = Robolectric.buildActivity(ShortPlayPayActivity.class, payIntent).setup();
        assertTrue("points never shown", Screens.settle(10, () -> Screens.withText(pay.get(), "50") != null));
        // the pay screen has its title bar, and the points are labelled
        assertNotNull(Screens.withText(pay.get(), "解锁剧集"));
        View points = pay.get().findViewById(R.id.tv_dx_jf);
        assertEquals("我的积分", ((TextView) ((android.view.ViewGroup) points.getParent()).getChildAt(0)).getText().toString());
        pay.get().findViewById(R.id.tv_gm_zf).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qd).performClick();
        assertTrue("unlock failed", Screens.settle(10, () -> ShadowDialog.getLatestDialog() instanceof GmSuccessDialog));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gm_zf).performClick();
        assertTrue(pay.get().isFinishing());
        assertEquals(0, shadowOf(pay.get()).getResultCode());
        // the player loads the playlet again: the third episode is open now, and 20 of the 50 points are spent
        shadowOf(player).receiveResult(payIntent, 0, shadowOf(pay.get()).getResultIntent());
        assertTrue("episode still locked", Screens.settle(10, () -> ((TUIShortVideoActivity) player).getDetailBean()
                .getPlayletVideoDTOList().get(2).getLockFlag() == 0));
        // the reloaded player still reads the collect and the like the user set in this visit
        assertTrue("third episode not shown open", Screens.settle(5, () -> Screens.withText(player, "宛城小掌柜 · 第3集") != null
                && Screens.withText((View) Screens.withText(player, "宛城小掌柜 · 第3集").getParent(), "付费解锁").getVisibility() == View.GONE));
        View third3 = (View) Screens.withText(player, "宛城小掌柜 · 第3集").getParent();
        assertNotNull("collect lost in the reload", Screens.withText(third3, "已收藏"));
        assertNotNull("like lost in the reload", Screens.withText(third3, "已赞 1"));
        ActivityController<ShortPlayPayActivity> again = Robolectric.buildActivity(ShortPlayPayActivity.class, payIntent).setup();
        assertTrue("points not spent", Screens.settle(10, () -> Screens.withText(again.get(), "30") != null));
    }

    /** Rules the jobs rest on: reserving a live needs a login; an unlock the user's points do not cover is refused and costs nothing. */
    @Test
    public void reserveNeedsLoginAndUnlockNeedsEnoughPoints() throws Exception {
        HomeActivity home = Screens.home();
        Screens.channel(home, "直播");
        assertTrue(Screens.settle(10, () -> Screens.withText(home, "卧龙岗庙会直播") != null));
        Screens.drainStarted();
        clickRow(Screens.withText(home, "卧龙岗庙会直播"));
        Activity detail = Robolectric.buildActivity(LiveDetailActivity.class, Screens.nextStarted()).setup().get();
        TextView stamp = detail.findViewById(R.id.stamptext);
        assertTrue(Screens.settle(10, () -> stamp.getText().toString().startsWith("预约")));
        Screens.drainStarted();
        stamp.performClick();
        Intent login = Screens.nextStarted();
        assertNotNull("no login asked", login);
        assertTrue(login.getComponent().getClassName().contains("Login"));
        assertTrue(stamp.getText().toString().startsWith("预约"));

        login("13926210002", "news2pass"); // 10 points; the third episode of 白河边的约定 costs 30
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TUIShortVideoActivity.class).putExtra("EXTRA", "2626000000000000002");
        TUIShortVideoActivity player = Robolectric.buildActivity(TUIShortVideoActivity.class, open).setup().get();
        assertTrue(Screens.settle(10, () -> player.getDetailBean() != null));
        assertEquals(0, player.getDetailBean().getPlayletVideoDTOList().get(1).getLockFlag()); // unlocked before
        assertEquals(1, player.getDetailBean().getPlayletVideoDTOList().get(2).getLockFlag());
        player.unlock(2);
        ShortPlayPayActivity pay = Robolectric.buildActivity(ShortPlayPayActivity.class, Screens.nextStarted()).setup().get();
        assertTrue(Screens.settle(10, () -> Screens.withText(pay, "10") != null));
        pay.findViewById(R.id.tv_gm_zf).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qd).performClick();
        Screens.settle(3, () -> false); // the refusal comes back; no success dialog follows
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof GmSuccessDialog));
        assertEquals("10", ((TextView) pay.findViewById(R.id.tv_dx_jf)).getText().toString());
    }

    @Test
    public void hdwChannelListsItsWholeFirstPage() throws Exception {
        // 弘德网 (hdw) opened as a channel page: every article of its first page is in the list, the newest first
        Intent open = new Intent(RuntimeEnvironment.getApplication(), cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity.class)
                .putExtra(cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity.SELECTIONCHANNEL_DATA, "{\"id\":\"5900000000000000100\",\"name\":\"弘德网\",\"channelCode\":\"hdw\",\"type\":0}");
        Activity page = Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity.class, open).setup().get();
        RecyclerView list = ((RefreshRecylerView) page.findViewById(R.id.pullrefreshList)).getRefreshableView();
        assertTrue("the channel's newest articles are not listed", Screens.settle(10, () -> {
            list.scrollToPosition(3);   // the first article, under the banner, video and tab headers
            return Screens.withText(page, "理财师：定投的三个误区") != null;
        }));
    }

    @Test
    public void accountPageOutsideItsOwnActivityLoads() throws Exception {
        // the account page's fragment on a plain screen (no activity flag): the account loads, shows its name and counts
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageFragC account = new cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageFragC();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("EXTRA", "7710000000000000002");
        account.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, account).commitNow();
        assertTrue("the account never shown", Screens.settle(10, () -> Screens.withText(account.getView(), "卧龙岗人") != null));
        View fans = account.getView().findViewById(R.id.tv_fans_nums);
        Screens.drainStarted();
        fans.performClick();
        assertEquals(cn.lornelor.cloudnanyang.activity.FansGzListActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    // ---- helpers
    /** A view with that text that is on screen (a pager's other pages hold the same tab names). */
    private static TextView shownWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())
                && root.getGlobalVisibleRect(new android.graphics.Rect())) return (TextView) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView t = shownWithText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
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

    /** Logs the news2 user in and keeps his one 大象号, as the login screen does. */
    private static void loginWithDxh() throws InterruptedException {
        login("13926210002", "news2pass");
        UserInfoUtils.getUserInfo(SharePreferenceU.getBearToken(), new UserInfoUtils.OnGetUserInfoCallBack() {
            @Override
            public void onError(String errMsg) {
            }

            @Override
            public void onResponse(String json, java.util.ArrayList<DxhUserInfoBean> dxh) {
                SharePreferenceU.writeDxhInfo(dxh.get(0));
            }
        });
        assertTrue(Screens.settle(5, () -> "2629100000000000002".equals(SharePreferenceU.getDxhId())));
    }

    private static void grantMedia() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** A small picture file, as the gallery holds one. */
    private static java.io.File picture(Activity a) throws java.io.IOException {
        java.io.File f = new java.io.File(a.getCacheDir(), "cover.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The picker's answer: the file chosen. */
    private static Intent picked(java.io.File f) {
        return new Intent().putStringArrayListExtra(cn.zhihu.matisse.ui.MatisseActivity.EXTRA_RESULT_SELECTION_PATH,
                new java.util.ArrayList<>(java.util.Arrays.asList(f.getPath())));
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
