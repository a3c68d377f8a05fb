package cn.lornelor.cloudnanyang.jobs;

import static cn.lornelor.cloudnanyang.Screens.bottom;
import static cn.lornelor.cloudnanyang.Screens.left;
import static cn.lornelor.cloudnanyang.Screens.top;
import static cn.lornelor.cloudnanyang.Screens.channel;
import static cn.lornelor.cloudnanyang.Screens.nextStarted;
import static cn.lornelor.cloudnanyang.Screens.settle;
import static cn.lornelor.cloudnanyang.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.Screens;
import cn.lornelor.cloudnanyang.ServerRunner;
import cn.lornelor.cloudnanyang.activity.CommentSubmitActivity;
import cn.lornelor.cloudnanyang.adapter.MediaAdapter;
import cn.lornelor.cloudnanyang.activity.CurrentPoliticsActivity;
import cn.lornelor.cloudnanyang.activity.HeNanNewsActivity;
import cn.lornelor.cloudnanyang.activity.JubaoActivity;
import cn.lornelor.cloudnanyang.activity.NavigationActivity;
import cn.lornelor.cloudnanyang.m_mine.SettingActivity;
import cn.lornelor.cloudnanyang.m_mine.UserfeedbackActivity;
import cn.lornelor.cloudnanyang.m_disclosure.BigPhotoActivity;
import cn.lornelor.cloudnanyang.m_news.NewsDetailActivity;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.m_news.QuestionFocusActivity2;
import cn.lornelor.cloudnanyang.m_news.QuestionFocusNewsActivity;
import cn.lornelor.cloudnanyang.m_news.VideoPlayActivity;
import cn.lornelor.cloudnanyang.m_news.WebNewsActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivityB;
import cn.lornelor.cloudnanyang.m_news.search.SearchActivity;
import cn.lornelor.cloudnanyang.model.local.DbManager;
import cn.lornelor.cloudnanyang.model.mybeans.Login;
import cn.lornelor.cloudnanyang.pay.ui.PayStartActivity;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseBannerAdapter;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendServer;

/**
 * News tab: feed and channel tabs, headline / recommend / tj channels, the channel-bar
 * editor, search, articles, video, likes and shares, comments, reports and feedback, politics. Each test starts
 * at Home (or the screen the user is on) and goes through the app's own taps against the backend stand-in.
 */
@RunWith(ServerRunner.class)
public class NewsJobsTest {

    @Before
    public void firstRunDone() {
        SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
        BackendServer.takeMisses();
    }

    @After
    public void noMissingArticlePaths() {
        for (String miss : BackendServer.takeMisses()) {
            assertFalse(miss, miss.matches(".*(relatedspecial|adfix|check-like-collect|ny-bridge|dx-bridge|appreport|addFeedback|fullText|order/).*"));
        }
    }

    // ---- jobs

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the channel's picture decoded as on a phone
    public void feedSwitchesChannelAndPagesToTheEnd() throws Exception {
        HomeActivity home = home();
        // 宛城发布's tab shows its picture in place of its name: the picture reads the word (its fill, the word and their edges)
        com.google.android.material.tabs.TabLayout strip = home.findViewById(R.id.horscrollview);
        View news = strip;
        while (news.findViewById(R.id.pager) == null) news = (View) news.getParent();
        androidx.viewpager.widget.PagerAdapter channels = ((androidx.viewpager.widget.ViewPager) news.findViewById(R.id.pager)).getAdapter();
        int wcfb = 0;
        while (!String.valueOf(channels.getPageTitle(wcfb)).startsWith("宛城发布,")) wcfb++;
        android.widget.ImageView tab = (android.widget.ImageView) strip.getTabAt(wcfb).getCustomView();
        assertTrue("宛城发布's tab shows no word", settle(5, () -> tab.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && Screens.colours(((android.graphics.drawable.BitmapDrawable) tab.getDrawable()).getBitmap()) > 2));
        // the title bar's parts (logo, headline, search, 活动, 发布, icons) side by side, none over another
        ViewGroup bar = home.findViewById(R.id.ll_search_title);
        int right = 0;
        for (int i = 0; i < bar.getChildCount(); i++) {
            View part = bar.getChildAt(i);
            if (part.getVisibility() == View.GONE) continue;
            assertTrue("part " + i + " of the bar starts before the one to its left ends", part.getLeft() >= right);
            assertTrue("part " + i + " of the bar is empty", part.getWidth() > 0);
            right = part.getRight();
        }
        assertTrue("the bar runs past the screen", right <= bar.getWidth());
        View politics = home.findViewById(R.id.iv_current_politics), headline = home.findViewById(R.id.lin_tt);
        assertTrue("the headline lies over the politics icon", headline.getLeft() >= politics.getRight());
        channel(home, "南阳");
        RecyclerView list = waitForRow(home, "社区养老服务中心启用");
        assertTrue(indexOf(rows(list), "南阳高铁站改造完工") >= 0);
        readsInOrder(rowView(home, "南阳高铁站改造完工"));
        readsInOrder(rowView(home, "社区养老服务中心启用"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("three articles fit on one page: no next page", texts(home.getWindow().getDecorView()).contains("加载更多"));
        // 教育: a row reads its title with its picture beside it at the end, its source and time under the title
        channel(home, "教育");
        waitForRow(home, "双减之后的课后服务");
        rowView(home, "双减之后的课后服务");
        View eduTitle = withText(home, "双减之后的课后服务"), eduRow = eduTitle;
        while (!(eduRow.getParent() instanceof RecyclerView)) eduRow = (View) eduRow.getParent();
        View eduPicture = eduRow.findViewById(R.id.img);
        assertTrue("the row does not read title with picture beside, source and time under", left(eduTitle) > left(eduRow)
                && left(eduPicture) >= left(eduTitle) + eduTitle.getWidth() && top(eduPicture) < bottom(eduTitle)
                && bottom(eduTitle) <= top(eduRow.findViewById(R.id.tv_time)));
    }

    @Test
    public void headlineChannelListsItsArticlesAndAccounts() throws Exception {
        HomeActivity home = home();
        channel(home, "要闻");
        waitForRow(home, "南水北调中线工程通水十周年");
        waitForRow(home, "南阳发布");
        waitForRow(home, "热点：市区停车新规实施");   // a topic block, from its own channel
        waitForRow(home, "南阳发布一季度经济数据");
        readsInOrder(rowView(home, "南阳发布一季度经济数据"));   // a row of a headline block
        // the 直播 and 热点 blocks: their heading first, then the first piece's cover filling the box the code sizes
        // (16:9), its title under the cover and its source under the title; 政务号 above its accounts
        for (String first : new String[] {"直播：南阳月季文化节开幕式", "热点：南阳高考考点公布"}) {
            View block = shownHeader(home, first), title = withText(block, first);
            View cover = block.findViewById(R.id.cover_root), img = block.findViewById(R.id.img_top1), name = block.findViewById(R.id.tv_name);
            View heading = block.findViewById(block.findViewById(R.id.tv_lanmu_name) != null ? R.id.tv_lanmu_name : R.id.tv_column_name);
            assertTrue(first + ": the heading is not above the block", ((TextView) heading).length() > 0 && bottom(heading) <= top(cover));
            assertTrue(first + ": the picture does not fill its box", img.getWidth() == cover.getWidth() && img.getHeight() == cover.getHeight()
                    && Math.abs(cover.getHeight() - cover.getWidth() * 9 / 16) <= 1);
            assertTrue(first + ": title and source not under the picture", top(title) >= bottom(cover) && top(name) >= bottom(title));
        }
        // the 媒体号 and 万象 blocks alike: the heading, its accounts, then the chosen account's articles
        for (String[] b : new String[][] {{"媒体号", "南阳发布", "recyclerView_content"}, {"万象", "宛城小记者", "recyclerView"}}) {
            View block = shownHeader(home, b[0]);
            View listed = block.findViewById(home.getResources().getIdentifier(b[2], "id", home.getPackageName()));
            assertTrue(b[0] + " does not read heading, accounts, articles", bottom(withText(block, b[0])) <= top(withText(block, b[1]))
                    && bottom(withText(block, b[1])) <= top(listed) && ((ViewGroup) listed).getChildCount() > 0);
        }
        // the side tabs above the chosen tab's articles; the picture list (图文列表) with no band above its first row
        View tabs = shownHeader(home, "要闻速览"), tabRows = tabs.findViewById(R.id.recyclerView);
        assertTrue("the tabs are not above their articles", bottom(tabs.findViewById(R.id.recyclerViewtab)) <= top(tabRows)
                && ((ViewGroup) tabRows).getChildCount() > 0);
        View pictures = shownHeader(home, "南阳发布一季度经济数据");
        assertEquals("a blank band above the picture list", top(pictures), top(pictures.findViewById(R.id.recyclerView)));
        // 萌娃秀: its heading with 更多, then each video's cover with its title under it
        View kids = shownHeader(home, "萌娃秀：小小朗读者"), cover = kids.findViewById(R.id.img);
        assertTrue("萌娃秀 does not read heading, cover, title", bottom(withText(kids, "萌娃秀")) <= top(cover)
                && bottom(kids.findViewById(R.id.img_more)) <= top(cover) && top(withText(kids, "萌娃秀：小小朗读者")) >= bottom(cover));
        View accounts = shownHeader(home, "政务号");
        assertTrue("政务号 is not above its accounts", bottom(withText(accounts, "政务号")) <= top(withText(accounts, "南阳交警")));
        // a tap on the account not chosen chooses it and lists its own articles under the block; a tap on the chosen one opens its page
        List<?> govs = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) accounts.findViewById(R.id.recyclerView)).getAdapter()).getData();
        String other = ((cn.lornelor.cloudnanyang.model.mybeans.Origins.ResultBean) govs.get(0)).isSelect() ? "南阳气象" : "南阳交警";
        ((View) withText(accounts, other).getParent()).performClick();
        List<?> listed = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) accounts.findViewById(R.id.recyclerView_content)).getAdapter()).getData();
        assertTrue("the tapped account lists none of its articles", !listed.isEmpty()
                && listed.stream().allMatch(n -> ((cn.lornelor.cloudnanyang.model.mybeans.NewsItem) n).getTitle().startsWith(other + "：")));
        ((View) withText(accounts, other).getParent()).performClick();
        assertNotNull(start(cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivityB.class));
    }

    @Test
    public void recommendAndTjChannels() throws Exception {
        HomeActivity home = home();
        channel(home, "推荐");
        // its banner heads it: the picture across the page, the banner's title right under it, then the navigation row
        assertTrue("the banner never shown", settle(10, () -> home.findViewById(R.id.rcy_head_navigation) != null
                && ((TextView) ((View) home.findViewById(R.id.rcy_head_navigation).getParent()).findViewById(R.id.text_slider)).length() > 0));
        ViewGroup nav = home.findViewById(R.id.rcy_head_navigation);
        View header = (View) nav.getParent(), banner = header.findViewById(R.id.pager), caption = header.findViewById(R.id.text_slider);
        assertTrue("the banner's title is not between its picture and the navigation row", banner.getWidth() == header.getWidth()
                && top(caption) == top(banner) + banner.getHeight() && top(nav) >= top(caption) + caption.getHeight());
        assertTrue("the navigation row shows one entry a page", settle(5, () -> nav.getChildCount() > 2)); // 南阳, 视频, 早报夜读 side by side
        ((ViewGroup) banner).getChildAt(0).performClick();
        start(NewsDetailActivity.class); // a tap on its picture opens that article
        // a tile that links a page (读书会) opens that page in the channel screen, not an empty channel of its id
        clickRow(home, "读书会", 0);
        NewsFragmentActivity club = start(NewsFragmentActivity.class);
        assertTrue("读书会 opened no page", settle(5, () -> club.findViewById(R.id.webview) != null
                && String.valueOf(shadowOf((WebView) club.findViewById(R.id.webview)).getLastLoadedUrl()).endsWith("share/news/1800000000000000031")));
        RecyclerView recommend = waitForRow(home, "张衡博物馆推出夜游活动");
        // the fixed channels' headers: the pinned piece, the 专题 card with its pieces, the short videos
        waitForRow(home, "置顶：南阳两会今日开幕");
        waitForRow(home, "月季博览园开园迎客");
        waitForRow(home, "小视频：白河夜景");
        View pinned = headerView(recommend, "置顶：南阳两会今日开幕");
        assertEquals("the pinned cover sits in the pinned piece", R.id.lin_top_1, ((View) pinned.findViewById(R.id.cover_root).getParent()).getId());
        View title = headerView(recommend, "月季花开满宛城");
        for (int id : new int[] {R.id.tv_special_title, R.id.tv_special_more, R.id.img_special_more, R.id.rcy_special_list}) {
            View v = title.findViewById(id);
            while (v != null && v.getId() != R.id.card_special) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            assertNotNull("outside the 专题 card: " + home.getResources().getResourceEntryName(id), v);
        }
        // the card's 更多 opens the topic; its page adds 专题： to the topic's title once
        title.findViewById(R.id.tv_special_more).performClick();
        assertEquals("专题：月季花开满宛城", text(start(QuestionFocusActivity2.class), R.id.titletext));
        channel(home, "精选");
        waitForRow(home, "西峡猕猴桃迎来丰收");
        // a 精选 video reads its title, then its picture in the box the code sizes with the cover over the player, then its source
        rowView(home, "西峡猕猴桃迎来丰收");
        View video = withText(home, "西峡猕猴桃迎来丰收"), card = video;
        while (card.getId() != R.id.root) card = (View) card.getParent();
        View cover = card.findViewById(R.id.cover_image), player = card.findViewById(R.id.home_video_livevideoview);
        assertTrue("the cover is not over the player", top(cover) == top(player) && cover.getHeight() == player.getHeight() && cover.getHeight() > 100);
        assertTrue("the video does not read title, picture, source", bottom(video) <= top(cover)
                && top(card.findViewById(R.id.home_video_originname)) >= bottom(cover));
    }

    // 读书会's page has the signed-in user's token; a link in it to a page outside the app's servers does not
    @Test
    public void clubPageLinkOutsideGetsNoToken() throws Exception {
        login("13919200001");
        HomeActivity home = home();
        channel(home, "推荐");
        clickRow(home, "读书会", 0);
        NewsFragmentActivity club = start(NewsFragmentActivity.class);
        assertTrue("读书会 opened no page", settle(5, () -> club.findViewById(R.id.webview) != null));
        WebView web = club.findViewById(R.id.webview);
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        assertEquals(SharePreferenceU.getAccess_token(), bridge.getClass().getMethod("getToken").invoke(bridge));
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://www.example.org/club/join.html", null);
        assertEquals("", bridge.getClass().getMethod("getToken").invoke(bridge));
    }

    @Test
    public void channelBarAddsReordersAndRemovesChannels() throws Exception {
        org.robolectric.android.controller.ActivityController<HomeActivity> homeRun = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeRun.get();
        assertTrue("channels shown", settle(10, () -> withText(home.findViewById(R.id.horscrollview), "要闻") != null));
        home.findViewById(R.id.rl_add).performClick();
        NavigationActivity nav = start(NavigationActivity.class);
        clickRow(nav, "方城", 0);
        clickRow(nav, "唐河", 0);
        ((RecyclerView) nav.findViewById(R.id.rlv)).scrollBy(0, 200);
        drag(nav, "唐河", "圈子");
        drag(nav, "唐河", "方城");
        // the moved channel, tapped, closes the page (as back does) and opens that channel
        clickRow(nav, "唐河", 0);
        homeRun.pause().resume();
        assertTrue("Home strip follows the new order, the fixed channel kept in place", settle(5, () -> {
            List<String> bar = texts(home.findViewById(R.id.horscrollview));
            return bar.indexOf("圈子") >= 0 && bar.indexOf("圈子") < bar.indexOf("唐河") && bar.indexOf("唐河") < bar.indexOf("方城");
        }));
        com.google.android.material.tabs.TabLayout bar = home.findViewById(R.id.horscrollview);
        assertTrue("the tapped channel is not opened", settle(2, () -> texts(bar.getTabAt(bar.getSelectedTabPosition()).view).contains("唐河")));
        // the headline channel then shows a block of each added channel's newest articles (方城 has none of its own)
        channel(home, "要闻");
        waitForRow(home, "唐河红薯粉条走俏市场");

        home.findViewById(R.id.rl_add).performClick();
        NavigationActivity nav2 = start(NavigationActivity.class);
        View edit = withText(nav2.getWindow().getDecorView(), "编辑");
        edit.performClick();
        // the section's action (now 选择) stands at the end of its heading's line; a removable channel shows its delete
        // badge on its own cell, which keeps the height of the others
        View navRoot = nav2.getWindow().getDecorView();
        TextView heading = withText(navRoot, "频道"), operate = withText(navRoot, "选择");
        assertTrue("the section's action is not on its heading's line", operate != null && left(heading) + heading.getWidth() <= left(operate)
                && top(operate) < bottom(heading) && top(heading) < bottom(operate));
        assertTrue("no delete badge on the removable channel", settle(2, () -> ((View) withText(navRoot, "方城").getParent()).findViewById(R.id.iv_delete).isShown()));
        View removable = (View) withText(navRoot, "方城").getParent(), kept = (View) withText(navRoot, "圈子").getParent();
        View badge = removable.findViewById(R.id.iv_delete);
        assertTrue("the badge is not on its cell or grows it", top(badge) >= top(removable) && bottom(badge) <= bottom(removable)
                && removable.getHeight() == kept.getHeight());
        clickRow(nav2, "方城", 0);
        nav2.onBackPressed();
        assertTrue("Home strip drops the removed channel", settle(5, () -> withText(home.findViewById(R.id.horscrollview), "方城") == null));
    }

    @Test
    public void searchKeepsHistoryAndClearsIt() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.switcher).performClick();
        SearchActivity search = start(SearchActivity.class);
        DbManager.getInstance(search).getSearchHisDao().deleteSearchHisByType(0);
        // 热搜榜: each hot word reads its rank before it, on its line
        assertTrue("hot words never listed", settle(5, () -> withText(search, "丹江口") != null));
        TextView hotWord = withText(search, "丹江口"), rank = ((View) hotWord.getParent()).findViewById(R.id.tv_item_search_list_index);
        assertTrue("a hot word's rank is not before it", rank != null && "1".contentEquals(rank.getText()) && left(rank) + rank.getWidth() <= left(hotWord)
                && top(hotWord) < bottom(rank) && top(rank) < bottom(hotWord));
        ((TextView) search.findViewById(R.id.searchtext)).setText("猕猴桃");
        search.findViewById(R.id.titlerightText).performClick();
        waitForRow(search, "西峡猕猴桃迎来丰收");
        // the results take the height left (the page holds no list or 查看全部 of its own beside them)
        View results = withText(search, "西峡猕猴桃迎来丰收");
        while (results.getId() != R.id.pullrefreshList) results = (View) results.getParent();
        View found = results;
        assertTrue("the results do not take the height left", settle(2, () -> top(found) + found.getHeight() == top((View) found.getParent()) + ((View) found.getParent()).getHeight()));
        assertEquals(null, withText(search, "查看全部"));
        search.finish();

        home.findViewById(R.id.switcher).performClick();
        SearchActivity again = start(SearchActivity.class);
        ((TextView) again.findViewById(R.id.searchtext)).setText("没有这个词");
        again.findViewById(R.id.titlerightText).performClick();
        assertTrue("no result shows the empty view", settle(5, () -> again.findViewById(R.id.view_no_data) != null
                && again.findViewById(R.id.view_no_data).getVisibility() == View.VISIBLE && again.findViewById(R.id.view_no_data).isShown()));
        List<String> words = new ArrayList<>();
        DbManager.getInstance(again).getSearchHisDao().getSearchHistory(0).forEach(h -> words.add(h.getSearchItem()));
        assertTrue(words.toString(), words.contains("猕猴桃") && words.contains("没有这个词"));
        again.finish();

        // a video result reads its title, its video (the cover over the player), then its source, with no live badge
        home.findViewById(R.id.switcher).performClick();
        SearchActivity videos = start(SearchActivity.class);
        ((TextView) videos.findViewById(R.id.searchtext)).setText("访谈");
        videos.findViewById(R.id.titlerightText).performClick();
        waitForRow(videos, "访谈：白河治理十年");
        TextView videoTitle = withText(videos, "访谈：白河治理十年");
        View videoRow = videoTitle;
        while (videoRow.getId() != R.id.root) videoRow = (View) videoRow.getParent();
        View cover = videoRow.findViewById(R.id.cover_root), videoSource = videoRow.findViewById(R.id.origintext);
        assertTrue("a video row does not read its title, its video, then its source", bottom(videoTitle) <= top(cover)
                && bottom(cover) <= top(videoSource) && !videoRow.findViewById(R.id.img_item_live).isShown());
        videos.finish();

        home.findViewById(R.id.switcher).performClick();
        SearchActivity third = start(SearchActivity.class);
        // one word's delete question cancelled, 确定 on another's deletes that other word only
        ViewGroup tags = third.findViewById(R.id.flowlayout);
        Screens.deleteOnlyTheConfirmedWord(tags);
        third.findViewById(R.id.clear_historyText).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(DbManager.getInstance(third).getSearchHisDao().getSearchHistory(0).isEmpty());
    }

    @Test
    public void searchTurnedThenSearchedShowsOnlyResults() throws Exception {
        home().findViewById(R.id.switcher).performClick();
        Intent open = nextStarted();
        while (!SearchActivity.class.getName().equals(open.getComponent().getClassName())) open = nextStarted();
        // the phone turned on the search page: the page is made again from its saved state
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().recreate().get();
        assertTrue("hot words never listed", settle(5, () -> withText(search, "丹江口") != null));
        ((TextView) search.findViewById(R.id.searchtext)).setText("猕猴桃");
        search.findViewById(R.id.titlerightText).performClick();
        waitForRow(search, "西峡猕猴桃迎来丰收");
        assertFalse("the hot words stay over the results", withText(search, "丹江口").isShown());
    }

    @Test
    public void articleShowsCountsAndRelatedTopicThenTopicAndLink() throws Exception {
        NewsDetailActivity detail = openFromRecommend(NewsDetailActivity.class, "医圣祠中医药文化节开幕");
        assertTrue(settle(5, () -> "2024-05-01 15:00".equals(text(detail, R.id.stamptext))));
        // the header reads its title, then the source and time, all inside the page's margin
        View page = detail.findViewById(R.id.web_listview);
        TextView title = detail.findViewById(R.id.titletext_header), source = detail.findViewById(R.id.nametext_header), time = detail.findViewById(R.id.descriptext_header);
        assertTrue("the header never shown", settle(5, () -> title.isShown() && title.length() > 0 && source.length() > 0 && time.length() > 0));
        for (TextView t : new TextView[] {title, source, time}) {
            assertTrue(t.getText() + " at the page's edge", left(t) + t.getTotalPaddingLeft() > left(page));
        }
        assertTrue("the header not in reading order", bottom(title) <= top(source) && top(source) <= top(time) && left(source) <= left(time));
        // a related row reads its title, the source and time under it, its picture beside them
        ViewGroup related = detail.findViewById(R.id.relatednewsList);
        assertTrue("no related rows", settle(5, () -> related.getChildCount() > 0));
        View relatedRow = null;
        for (int i = 0; i < related.getChildCount() && relatedRow == null; i++) {
            if (related.getChildAt(i).findViewById(R.id.videomark) != null) relatedRow = related.getChildAt(i);
        }
        assertNotNull("no related row with its picture at the side", relatedRow);
        TextView relatedTitle = relatedRow.findViewById(R.id.titletext);
        View relatedSource = relatedRow.findViewById(R.id.origintext), relatedPicture = relatedRow.findViewById(R.id.img);
        assertTrue("a related row's title is not before its source, beside its picture", bottom(relatedTitle) <= top(relatedSource)
                && left(relatedTitle) + relatedTitle.getWidth() <= left(relatedPicture) && top(relatedPicture) < bottom(relatedSource));

        NewsDetailActivity headline = openFromHeadline("南阳全力推进高质量发展");
        assertTrue("comment count", settle(5, () -> "2".equals(text(headline, R.id.commentnumtext))));
        // above the comments, the share targets side by side (not one wide blank square), then 评论 inside the margin
        android.widget.ListView body = headline.findViewById(R.id.web_listview);
        androidx.recyclerview.widget.RecyclerView share = headline.findViewById(R.id.rcy);
        TextView heading = headline.findViewById(R.id.tv_pl);
        assertTrue("the share targets are not side by side above 评论", settle(5, () -> {
            body.setSelection(2);
            return share.isShown() && share.getChildCount() > 1 && left(share.getChildAt(1)) >= left(share.getChildAt(0)) + share.getChildAt(0).getWidth();
        }) && bottom(share) <= top(heading) && left(heading) + heading.getTotalPaddingLeft() > left(body));
        waitForRow(headline, "南水北调专题");
        HomeActivity home = home();
        channel(home, "要闻");
        clickRow(home, "南水北调专题", 0);
        QuestionFocusActivity2 topic = start(QuestionFocusActivity2.class);
        waitForRow(topic, "南水北调中线工程通水十周年");
        waitForRow(topic, "淅川县渠首生态再提升");   // from the topic's second tab

        WebNewsActivity web = openFromRecommend(WebNewsActivity.class, "网上看南阳");
        assertNotNull(web);

        String files = System.getProperty("app.server") + "files/";
        headline.showImg(1, new String[] {files + "a.png", files + "b.png", files + "c.png"});
        BigPhotoActivity photos = start(BigPhotoActivity.class);
        assertEquals("2/3", text(photos, R.id.tv_current) + "/" + text(photos, R.id.tv_all));
    }

    // a tap on a topic's second tab brings that section under the strip stuck at the top, and the strip keeps that tab
    @Test
    public void topicTabTapKeepsItsTab() throws Exception {
        QuestionFocusActivity2 topic = topic(QuestionFocusActivity2.class, "9696000000000000001", "四时合集");
        com.google.android.material.tabs.TabLayout tabs = topic.findViewById(R.id.tablayout);
        assertTrue("the topic's four tabs never shown", settle(10, () -> tabs.getTabCount() == 4));
        tabs.getTabAt(1).select();
        settle(1, () -> false);
        assertTrue("the strip is not stuck at the top", topic.findViewById(R.id.tabcontainer_top).isShown());
        assertEquals("夏", String.valueOf(tabs.getTabAt(tabs.getSelectedTabPosition()).getText()));
    }

    @Test
    public void videoPlaysAndPaidVideoStaysUnpaid() throws Exception {
        VideoPlayActivity video = openFromRecommend(VideoPlayActivity.class, "南阳黄牛养殖助农增收");
        View header = video.findViewById(R.id.listview);
        assertTrue("header never shown", settle(10, () -> withText(header, "南阳黄牛养殖助农增收") != null));
        // the block under the player reads its title, then source and time, the counts (the like count
        // labelled), then the summary; its arrow folds the summary away
        TextView title = withText(header, "南阳黄牛养殖助农增收");
        TextView source = withText(header, "南阳日报");
        TextView plays = header.findViewById(R.id.frequencytext);
        TextView likes = header.findViewById(R.id.praisetext);
        TextView summary = withText(header, "特色产业富乡亲。");
        assertTrue("no play count: " + plays.getText(), String.valueOf(plays.getText()).matches("\\d+次播放"));
        assertTrue("title not first", top(title) < top(source) && top(source) == top(header.findViewById(R.id.timetext)));
        assertTrue("counts not under source", top(source) < top(plays) && top(plays) == top(likes));
        assertEquals("点赞", String.valueOf(((TextView) ((ViewGroup) likes.getParent()).getChildAt(((ViewGroup) likes.getParent()).indexOfChild(likes) - 1)).getText()));
        assertTrue("summary not last", top(likes) < top(summary));
        // no comments yet: 评论 right under the summary, then 暂无评论 in its picture, as tall as the picture
        TextView commentTitle = video.findViewById(R.id.tv_comment_title);
        android.widget.ImageView none = video.findViewById(R.id.emptybackgroundImg);
        assertTrue("no 暂无评论 under a video with no comments", settle(5, none::isShown) && none.getDrawable() != null && Screens.colours(none) == 3);
        assertTrue("a blank band around 暂无评论", top(commentTitle) - bottom(summary) < cn.lornelor.cloudnanyang.personview.ScreenUtils.dp2px(24)
                && bottom(commentTitle) <= top(none) && none.getHeight() == none.getDrawable().getIntrinsicHeight());
        // the list follows the player: no empty ad slot between them
        assertEquals("a band between the player and the title", bottom(video.findViewById(R.id.customvideoview)), top(header));
        header.findViewById(R.id.showDescripImg).performClick();
        assertFalse("summary not folded", summary.isShown());
        MyYSNYVideo player = video.findViewById(R.id.customvideoview);
        assertTrue("the article's video plays", settle(5, () -> player.getOriginUrl().endsWith("files/n1-05.mp4") && player.isInPlayingState()));
        // the page has no title bar of its own: the player's back stands at its top start, with its picture
        android.widget.ImageView back = player.findViewById(R.id.back);
        assertTrue("the player's back shows nothing at its top", back.isShown() && back.getDrawable() != null
                && top(back) - top(player) < back.getHeight() && left(back) - left(player) < back.getWidth());

        // a video with comments lists them, without 暂无评论
        HomeActivity home = Screens.home();
        channel(home, "视频");
        clickRow(home, "卧龙岗秋色", 0);
        VideoPlayActivity commented = start(VideoPlayActivity.class);
        assertTrue("comments never counted", settle(10, () -> withText(commented, "评论（2）") != null));
        settle(2, () -> false);
        assertEquals("暂无评论 over the comments", View.GONE, commented.findViewById(R.id.emptybackgroundImg).getVisibility());
        // a comment row reads as on a phone: the avatar at its start inside the margin, the name and the comment
        // beside it; the list's 没有更多了 centred under the rows
        cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView rows = commented.findViewById(R.id.listview);
        assertTrue("no 没有更多了 under the comments", settle(5, () -> {
            rows.getRefreshableView().scrollToPosition(rows.getRefreshableView().getAdapter().getItemCount() - 1);
            return withText(rows, "没有更多了") != null;
        }));
        TextView said = withText(rows, "银杏黄了，拍得很好看。"), end = withText(rows, "没有更多了");
        View row = said;
        while (row.getId() != R.id.usercommentlayout) row = (View) row.getParent();
        View avatar = row.findViewById(R.id.user_logo), name = row.findViewById(R.id.nametext);
        assertTrue("a comment row is not the avatar with its name and comment beside it", left(avatar) > left(rows)
                && left(name) >= left(avatar) + avatar.getWidth() && left(said) == left(name) && bottom(name) <= top(said)
                && top(name) < bottom(avatar) && Math.abs(left(end) + end.getLayout().getLineLeft(0) + end.getLayout().getLineWidth(0) / 2
                - left(rows) - rows.getWidth() / 2f) < cn.lornelor.cloudnanyang.personview.ScreenUtils.dp2px(4));

        login("13919200001");
        VideoPlayActivity paid = openFromRecommend(VideoPlayActivity.class, "纪录片：宛城往事");
        waitForRow(paid, "2.0元点购");
        Dialog[] ask = new Dialog[1];
        assertTrue("the unpaid order asks to buy", settle(5, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof cn.lornelor.cloudnanyang.widgets.MyDialog && d.isShowing()) ask[0] = d;
            return ask[0] != null;
        }));
        ask[0].findViewById(R.id.btn_ok).performClick();
        PayStartActivity pay = start(PayStartActivity.class);
        assertEquals("2.00", text(pay, R.id.tv_total));
        pay.findViewById(R.id.tv_pay).performClick();
        assertTrue("pay cancelled", settle(3, () -> "支付取消".equals(toast())));
        String order = call(System.getProperty("app.server") + "mobile/order/detail", "productId=1920000000000000223", SharePreferenceU.getAccess_token());
        assertTrue(order, order.contains("\"status\":\"UNPAID\""));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the like's animation drawn, its word read
    public void likeAndCollectAreStoredPerUserAndShareIsCancelled() throws Exception {
        login("13919200001");
        NewsDetailActivity detail = openFromHeadline("南水北调中线工程通水十周年");
        assertTrue(settle(5, () -> "2024-05-03 08:00".equals(text(detail, R.id.stamptext))));
        settle(1, () -> false);
        View like = detail.findViewById(R.id.praiseimg);
        int unliked = Screens.wordOn(like);
        like.performClick();
        assertTrue("like counted", settle(5, () -> "1".equals(text(detail, R.id.praisenum))));
        settle(1, () -> false);
        assertTrue("赞 / 已赞 show no word or look alike", unliked != 0 && Screens.wordOn(like) != 0 && Screens.wordOn(like) != unliked);
        android.widget.ImageView collect = detail.findViewById(R.id.collectimg);
        assertNotNull("the collect button draws nothing", collect.getDrawable());
        android.graphics.drawable.Drawable uncollected = collect.getDrawable().getCurrent();
        collect.performClick();
        assertTrue(settle(5, () -> detail.findViewById(R.id.collectimg).isSelected()));
        assertTrue("collected looks as uncollected", collect.getDrawable().getCurrent() != uncollected);

        // the video page's bottom bar: 收藏 shows its picture, another once collected
        VideoPlayActivity video = openFromRecommend(VideoPlayActivity.class, "南阳黄牛养殖助农增收");
        android.widget.ImageView keep = video.findViewById(R.id.collectimg);
        assertTrue("the video's collect draws nothing", settle(5, () -> keep.getDrawable() != null));
        android.graphics.drawable.Drawable unkept = keep.getDrawable().getCurrent();
        keep.performClick();
        assertTrue(settle(5, keep::isSelected));
        assertTrue("the video's collected looks as uncollected", keep.getDrawable().getCurrent() != unkept);

        NewsDetailActivity again = openFromHeadline("南水北调中线工程通水十周年");
        assertTrue("flags read back", settle(5, () -> again.findViewById(R.id.collectimg).isSelected()));
        again.findViewById(R.id.shareimg).performClick();
        Dialog share = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof cn.lornelor.cloudnanyang.m_common.ShareSDKUtils) share = d;
        }
        assertNotNull("share panel", share);
        settle(1, () -> false);
        // the heading, the targets, then 取消
        assertTrue("分享到 is not above the targets", top(share.findViewById(R.id.share_title)) < top(share.findViewById(R.id.rlv_share1)));
        assertTrue("取消 is not below the targets", top(share.findViewById(R.id.rlv_share2)) < top(share.findViewById(R.id.share_dismiss)));
        rowIn(share.getWindow().getDecorView(), "微信好友").performClick();
        settle(1, () -> false);
    }

    @Test
    public void commentIsPostedAndCounted() throws Exception {
        login("13919200001");
        NewsDetailActivity detail = openFromHeadline("宛城区老旧小区改造提速");
        assertTrue(settle(5, () -> text(detail, R.id.commentnumtext) != null));
        String before = text(detail, R.id.commentnumtext);
        ((TextView) detail.findViewById(R.id.edittext)).setText("改造后住得更舒心了");
        detail.findViewById(R.id.sendtext).performClick();
        settle(3, () -> false);
        NewsDetailActivity again = openFromHeadline("宛城区老旧小区改造提速");
        assertTrue("count follows", settle(5, () -> !before.equals(text(again, R.id.commentnumtext))));

        // a page's "more replies" command: the reply editor takes a picture, uploaded before the reply is sent
        WebNewsActivity page = openFromRecommend(WebNewsActivity.class, "网上看南阳");
        page.tongYong("moreReply", "{\"id\":\"1920000000000000201\",\"title\":\"南阳全力推进高质量发展\",\"typeId\":\"1\","
                + "\"comment\":{\"commentId\":\"1920000000000000302\",\"content\":\"为家乡点赞！\",\"objectId\":\"1920000000000000201\"}}");
        settle(1, () -> false);
        PopCommentActivity replies = start(PopCommentActivity.class);
        // the opened comment reads as one: its author's avatar, beside it the name with the time under it, then the text
        assertTrue("the comment never shown", settle(5, () -> withText(replies, "为家乡点赞！") != null));
        View who = replies.findViewById(R.id.user_logo), name = replies.findViewById(R.id.nametext), when = replies.findViewById(R.id.statustext);
        TextView said = withText(replies, "为家乡点赞！");
        assertTrue("the comment does not read avatar, name, time, text", top(who) <= top(name) && left(who) + who.getWidth() <= left(name)
                && bottom(name) <= top(when) && bottom(when) <= top(said) && left(said) == left(name));
        replies.findViewById(R.id.edittext).performClick();
        CommentSubmitActivity editor = start(CommentSubmitActivity.class);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.CAMERA);
        editor.findViewById(R.id.tv_img_add).performClick();
        settle(1, () -> false);
        Intent gallery = nextStarted();
        while (gallery != null && !gallery.getComponent().getClassName().endsWith("MatisseActivity")) gallery = nextStarted();
        assertNotNull("picker", gallery);
        java.io.File picture = java.io.File.createTempFile("lantern", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                cn.zhihu.matisse.ui.MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of(picture.getPath()))));
        ((TextView) editor.findViewById(R.id.edit_context)).setText("灯会的灯笼真红火");
        editor.findViewById(R.id.btn_submit).performClick();
        assertEquals("not sent before the upload ends", "资源未上传完成，请上传完成后发布", toast());
        RecyclerView pics = editor.findViewById(R.id.recyclerview);
        assertTrue("uploaded", settle(20, () -> ((MediaAdapter) pics.getAdapter()).getData().get(0).isUploaded()));
        editor.findViewById(R.id.btn_submit).performClick();
        waitForRow(replies, "灯会的灯笼真红火");
        // the reply row reads as the comment does: the replier's avatar first, beside it the name, the time, then the text
        TextView reply = attached(replies.findViewById(R.id.listview), "灯会的灯笼真红火");
        View row = reply;
        while (row.getId() != R.id.root) row = (View) row.getParent();
        View face = row.findViewById(R.id.user_logo), replier = row.findViewById(R.id.nametext), at = row.findViewById(R.id.statustext);
        assertTrue("the reply does not read avatar, name, time, text", left(face) + face.getWidth() <= left(replier) && top(face) <= top(replier)
                && bottom(replier) <= top(at) && bottom(at) <= top(reply) && left(reply) == left(replier));
        String mine = call(System.getProperty("app.server") + "dx-bridge/self-unaudited-comments?objectId=1920000000000000201", null, SharePreferenceU.getAccess_token());
        assertTrue(mine, mine.matches(".*\"picUrl\":\"" + System.getProperty("app.server") + "uploads/.*"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the pop-up's background drawn, its colour read
    public void reportACommentAndSendFeedback() throws Exception {
        login("13919200001");
        NewsDetailActivity detail = openFromHeadline("南阳全力推进高质量发展");
        waitForRow(detail, "为家乡点赞！");
        TextView comment = attached(detail.findViewById(R.id.web_listview), "为家乡点赞！");
        comment.performLongClick();
        View menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // 复制 and 举报 read on the pop-up's background
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        menu.getBackground().setBounds(0, 0, 8, 8);
        menu.getBackground().draw(new android.graphics.Canvas(drawn));
        for (String word : new String[]{"复制", "举报"}) {
            assertTrue(word + " does not read on the pop-up", androidx.core.graphics.ColorUtils.calculateContrast(
                    withText(menu, word).getCurrentTextColor(), drawn.getPixel(4, 4)) >= 4.5);
        }
        withText(menu, "举报").performClick();
        JubaoActivity report = start(JubaoActivity.class);
        // a title bar first, as the other screens have it (a back that shows, 举报), then the form
        View reportBar = report.findViewById(R.id.titlebar);
        assertNotNull("the report screen has no title bar", reportBar);
        assertNotNull(withText(reportBar, "举报"));
        assertNotNull("the back draws nothing", ((android.widget.ImageView) reportBar.findViewById(R.id.toleftImg)).getDrawable());
        assertTrue("the form is above the title bar", report.findViewById(R.id.tv_title1_t).getTop() >= reportBar.getBottom());
        report.findViewById(R.id.check).performClick();
        report.findViewById(R.id.btn).performClick();
        assertEquals("no reason chosen", "请填写必填项后再进行提交", toast());
        report.findViewById(R.id.rdb_2).performClick();
        ((TextView) report.findViewById(R.id.edit)).setText("评论含广告");
        report.findViewById(R.id.btn).performClick();
        assertTrue("report accepted", settle(5, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().getClass().getSimpleName().equals("JubaoTipsDialog")));
        report.findViewById(R.id.toleftImg).performClick();
        assertTrue("the title bar's back does not close the report", report.isFinishing());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settle(0.5, () -> false);
        // its title bar: the back, and 设置 beside it on the same bar, above the rows
        View back = settings.findViewById(R.id.rl_back), name = settings.findViewById(R.id.tv_title);
        assertTrue("设置 is not in the bar beside the back", "设置".contentEquals(((TextView) name).getText()) && top(name) < bottom(back)
                && left(name) >= left(back) + back.getWidth() && bottom(back) <= top(settings.findViewById(R.id.personalinfolayout)));
        settings.findViewById(R.id.opinionlayout).performClick();
        UserfeedbackActivity feedback = start(UserfeedbackActivity.class);
        // title bar first (返回, 意见反馈, 提交 in it), then the field with its hint
        View titlebar = feedback.findViewById(R.id.titlebar), field = feedback.findViewById(R.id.edittext);
        assertEquals(titlebar, feedback.findViewById(R.id.commitbtn).getParent());
        assertNotNull(withText(titlebar, "意见反馈"));
        assertTrue("the field is above the title bar", field.getTop() >= titlebar.getBottom());
        assertFalse("the field has no hint", ((TextView) field).getHint().toString().isEmpty());
        feedback.findViewById(R.id.commitbtn).performClick();
        assertEquals("请填写内容后再提交", toast());
        ((TextView) feedback.findViewById(R.id.edittext)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.commitbtn).performClick();
        assertTrue(settle(5, () -> "留言成功".equals(toast())));
    }

    @Test
    public void politicsPageAndHenanNewsTimeline() throws Exception {
        HomeActivity home = home();
        // the strip's 时政 channel: a 河南新闻联播 piece reads its title, then its picture across the card
        channel(home, "时政");
        View piece = withText(shownHeader(home, "河南新闻联播 5月3日"), "河南新闻联播 5月3日"), pieceCard = piece;
        while (pieceCard.getId() != R.id.rl_content) pieceCard = (View) pieceCard.getParent();
        View pieceCover = pieceCard.findViewById(R.id.img);
        assertTrue("the piece does not read title, then picture", bottom(piece) <= top(pieceCover) && pieceCover.getWidth() > pieceCard.getWidth() / 2);
        // 午间报道 | 晚间报道 side by side on their band (no blank above it), the chosen one's articles under them:
        // each its title with its picture beside, its source and time under the title; 晚间报道 lists its own
        View tabs = shownHeader(home, "午间报道：全市重点项目集中开工");
        View noon = tabs.findViewById(R.id.tv_zao), evening = tabs.findViewById(R.id.tv_ye), band = tabs.findViewById(R.id.img_bg);
        assertTrue("the tabs are not side by side on their band", top(noon) == top(evening) && left(noon) + noon.getWidth() <= left(evening)
                && top(band) <= top(noon) && bottom(noon) <= bottom(band));
        View noonTitle = withText(tabs, "午间报道：全市重点项目集中开工"), noonRow = noonTitle;
        while (!(noonRow.getParent() instanceof RecyclerView)) noonRow = (View) noonRow.getParent();
        View noonPicture = noonRow.findViewById(R.id.img);
        assertTrue("the row does not read title with picture beside, source under", left(noonPicture) >= left(noonTitle) + noonTitle.getWidth()
                && top(noonPicture) < bottom(noonTitle) && bottom(noonTitle) <= top(noonRow.findViewById(R.id.origintext)));
        evening.performClick();
        assertTrue("晚间报道 lists none of its own", settle(2, () -> withText(tabs, "晚间报道：南阳夜市经济持续升温") != null
                && withText(tabs, "午间报道：全市重点项目集中开工") == null));
        // the title bar's 时政 entry shows the module picture szyw_logo as its only label: the picture reads the word (its fill, the word and their edges)
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (cn.lornelor.cloudnanyang.model.mybeans.ModulePics.ResultBean pic : cn.lornelor.cloudnanyang.ThemeConfigUtils.modulePicList) {
            java.awt.image.BufferedImage logo = "szyw_logo".equals(pic.getCode()) ? javax.imageio.ImageIO.read(new java.net.URL(pic.getUrl())) : null;
            for (int x = 0; logo != null && x < logo.getWidth(); x++) for (int y = 0; y < logo.getHeight(); y++) seen.add(logo.getRGB(x, y));
        }
        assertTrue("the 时政 entry shows no word", seen.size() > 2);
        home.findViewById(R.id.iv_current_politics).performClick();
        CurrentPoliticsActivity politics = start(CurrentPoliticsActivity.class);
        waitForRow(politics, "市领导调研乡村振兴工作");
        // a title bar (the back, 时政) above the page, and a 河南新闻联播 row reads its title, its picture, then its source
        View bar = politics.findViewById(R.id.rl_title);
        assertTrue("the page has no title bar", withText(bar, "时政") != null && bar.findViewById(R.id.backimg) != null
                && bottom(bar) <= top(politics.findViewById(R.id.rlv)));
        rowView(politics, "河南新闻联播 5月3日");
        View broadcast = withText(politics, "河南新闻联播 5月3日"), row = broadcast;
        while (row.getId() != R.id.rl_content) row = (View) row.getParent();
        View picture = row.findViewById(R.id.img);
        assertTrue("the row does not read title, picture, source", bottom(broadcast) <= top(picture) && picture.getHeight() > 100
                && bottom(picture) <= top(row.findViewById(R.id.tv_origin)));
        // a 时政 row reads its title with its source under it, its picture at the end beside the title
        View village = withText(politics, "市领导调研乡村振兴工作"), villageRow = village;
        while (villageRow.getId() != R.id.rl_content) villageRow = (View) villageRow.getParent();
        View villagePicture = villageRow.findViewById(R.id.img);
        assertTrue("the row does not read title, source, picture beside", bottom(village) <= top(villageRow.findViewById(R.id.tv_origin))
                && top(village) < bottom(villagePicture) && left(villagePicture) >= left(village) + village.getWidth());
        // the third block: two cards side by side, each its picture across it, its title under the picture, then the
        // source's logo with its name beside; 换一换 brings the next four
        View block = shownHeader(politics, "学习贯彻专题");
        View study = withText(block, "学习贯彻专题"), studyCard = study;
        while (studyCard.getId() != R.id.rl_content) studyCard = (View) studyCard.getParent();
        View other = withText(block, "优化营商环境专题"), studyPicture = studyCard.findViewById(R.id.img);
        View logo = studyCard.findViewById(R.id.iv_sign), source = studyCard.findViewById(R.id.tv_origin);
        assertTrue("a card does not read picture, title, source", studyPicture.getWidth() == studyCard.getWidth() && bottom(studyPicture) <= top(study)
                && bottom(study) <= top(logo) && top(source) < bottom(logo) && left(source) >= left(logo) + logo.getWidth());
        assertTrue("the cards are not side by side", top(other) == top(study) && left(other) >= left(studyCard) + studyCard.getWidth() && left(studyCard) > 0);
        block.findViewById(R.id.tv_change).performClick();
        assertTrue("换一换 brings no other cards", settle(2, () -> withText(block, "文明城市创建专题") != null && withText(block, "学习贯彻专题") == null));
        assertTrue(settle(5, () -> withText(politics.getWindow().getDecorView(), "聚焦项目建设 奋力攻坚突破") != null));
        clickRow(politics, "河南新闻联播 5月3日", 0);
        assertNotNull(start(QuestionFocusNewsActivity.class));
        politics.findViewById(R.id.tv_more).performClick();
        HeNanNewsActivity timeline = start(HeNanNewsActivity.class);
        waitForRow(timeline, "河南新闻联播 5月2日");
        assertNotNull("the timeline's title bar has no title", withText(timeline.findViewById(R.id.rl_title), "河南新闻联播"));
        // its date choice draws a worded picture of its own (日期), not the intro's 展开
        android.widget.ImageView dates = timeline.findViewById(R.id.img_rigth);
        assertTrue("the date choice reads 展开", shadowOf(dates.getDrawable()).getCreatedFromResId() != R.drawable.ic_baseline_arrow_drop_down_24
                && Screens.colours(dates) == 3);
        // a broadcast reads its title, its picture, then its source
        View broadcastDay = withText(timeline, "河南新闻联播 5月3日"), dayRow = broadcastDay;
        while (dayRow.getId() != R.id.rl_content) dayRow = (View) dayRow.getParent();
        View dayPicture = dayRow.findViewById(R.id.img);
        assertTrue("a broadcast does not read title, picture, source", bottom(broadcastDay) <= top(dayPicture) && bottom(dayPicture) <= top(dayRow.findViewById(R.id.tv_origin)));
        // the date choice as it opens (today to today): no broadcast that day, the page says so
        timeline.findViewById(R.id.img_rigth).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        settle(0.5, () -> false);
        // it reads as a range picker: the bar with 确定, 开始 before 结束, then the wheels year, month, day on one row
        View start = picker.findViewById(R.id.btn_start_time), end = picker.findViewById(R.id.btn_end_time), year = picker.findViewById(R.id.year);
        assertTrue("确定 is not above the dates", top(picker.findViewById(R.id.btn_sure)) < top(start));
        assertTrue("the end date comes before the start", top(start) == top(end) && left(start) < left(end));
        assertTrue("the dates are not above the wheels", top(start) < top(year));
        View month = picker.findViewById(R.id.month), day = picker.findViewById(R.id.day);
        assertTrue("the wheels do not run year, month, day", top(year) == top(month) && top(month) == top(day) && left(year) < left(month) && left(month) < left(day));
        picker.findViewById(R.id.btn_sure).performClick();
        assertTrue("a day without broadcasts shows no empty view", settle(5, () -> timeline.findViewById(R.id.view_no_data).getVisibility() == View.VISIBLE));
        // a wider range: a finger rests on the start's year wheel, then turns it down a few years to before 2024 and
        // lifts; the wheel settles on a year, and both broadcasts of 2024 show
        timeline.findViewById(R.id.img_rigth).performClick();
        picker = ShadowDialog.getLatestDialog();
        settle(1, () -> false);
        year = picker.findViewById(R.id.year);
        fingerDown(year, (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 2022) * year.getHeight() / 5);
        String startDate = ((TextView) picker.findViewById(R.id.btn_start_time)).getText().toString();
        assertTrue("the year wheel did not turn: " + startDate, startDate.compareTo("2024") < 0);
        picker.findViewById(R.id.btn_sure).performClick();
        waitForRow(timeline, "河南新闻联播 5月3日");
        waitForRow(timeline, "河南新闻联播 5月2日");
        // signed in, a 时政 row's source 南阳日报 opens its page: its description and counts, its tabs, its articles
        // (signed out again after: the app's preferences outlive the test, and the next test starts signed out)
        login("13919200001");
        Screens.drainStarted();
        rowView(politics, "市领导调研乡村振兴工作");
        View leader = withText(politics, "市领导调研乡村振兴工作");
        while (leader.getId() != R.id.rl_content) leader = (View) leader.getParent();
        OriginPageActivityB paper;
        try {
            paper = openSource(leader);
        } finally {
            AppHelper.cleanLoginState();
        }
        assertTrue("the source page shows no counts", settle(5, () -> text(paper, R.id.origin_jihe).startsWith("内容 18")));
        assertEquals("南阳市委机关报，每日权威时政报道", text(paper, R.id.origin_context));
        assertEquals(5, ((com.google.android.material.tabs.TabLayout) paper.findViewById(R.id.origin_tab)).getTabCount());
        waitForRow(paper, "市领导调研乡村振兴工作");
        waitForRow(paper, "视频：南阳这一年");
        // signed in again: 关注 (stored under the source's name), then the page opened again counts the fan; 取消 after
        login("13919200001");
        try {
            paper.findViewById(R.id.gzlayout).performClick();
            assertTrue(settle(5, () -> "已关注".equals(text(paper, R.id.gztext))));
            paper.finish();
            OriginPageActivityB again = openSource(leader);
            assertTrue("粉丝 does not count the follow", settle(5, () -> text(again, R.id.origin_jihe).endsWith("粉丝 1")));
            again.findViewById(R.id.gzlayout).performClick();
            assertTrue(settle(5, () -> "关注".equals(text(again, R.id.gztext))));
            // its search lists its own 专题 articles only, not another source's 专题活动：月季文化节
            again.findViewById(R.id.img_search).performClick();
            cn.lornelor.cloudnanyang.m_video_tv.CommonSearchActivity search = start(cn.lornelor.cloudnanyang.m_video_tv.CommonSearchActivity.class);
            TextView word = search.findViewById(R.id.edit_podcast_search_search);
            word.setText("专题");
            word.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            assertEquals("the source's search lists another source's article", -1, indexOf(rows(waitForRow(search, "学习贯彻专题")), "专题活动：月季文化节"));
        } finally {
            AppHelper.cleanLoginState();
        }
    }

    // ---- rules the jobs rest on

    @Test
    public void likeWithoutLoginAsksToLogIn() throws Exception {
        NewsDetailActivity detail = openFromHeadline("南阳全力推进高质量发展");
        detail.findViewById(R.id.praiseimg).performClick();
        Intent next = nextStarted();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().contains("Login"));
    }

    @Test
    public void bannedUserCannotComment() throws Exception {
        login("13919200002");
        NewsDetailActivity detail = openFromHeadline("南阳全力推进高质量发展");
        ((TextView) detail.findViewById(R.id.edittext)).setText("被禁言时的评论");
        detail.findViewById(R.id.sendtext).performClick();
        settle(3, () -> false);
        NewsDetailActivity again = openFromHeadline("南阳全力推进高质量发展");
        assertTrue(settle(5, () -> text(again, R.id.commentnumtext) != null && !text(again, R.id.commentnumtext).isEmpty()));
        assertEquals("2", text(again, R.id.commentnumtext));
    }

    @Test
    public void broadcastTopicPagesOnPastItsFirstPage() throws Exception {
        // a 联播 topic whose tab runs past the ten articles its detail lists: pulled up, the next ones come, none twice
        QuestionFocusNewsActivity topic = topic(QuestionFocusNewsActivity.class, "9605500000000000001", "周末联播合辑");
        RecyclerView list = waitForRow(topic, "理财师：定投的三个误区");
        // pulled up at its foot (the pull's end, as the list's own scroll or drag reaches it)
        java.lang.reflect.Method pull = cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase.class.getDeclaredMethod("startLoadMore");
        pull.setAccessible(true);
        pull.invoke(topic.findViewById(R.id.pullrefreshList));
        waitForRow(topic, "宛城发布：宛城区夜市开市");
        assertEquals("an article listed twice", 1, rows(list).stream().filter(r -> r.contains("理财师：定投的三个误区")).count());
    }

    // ---- helpers

    /** A finger put on the view's middle, held a second, drawn dy pixels down in a fifth of a second and lifted. */
    private static void fingerDown(View v, int dy) {
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private static HomeActivity home() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue("channels shown", settle(10, () -> withText(home.findViewById(R.id.horscrollview), "要闻") != null));
        return home;
    }

    private static NewsDetailActivity openFromHeadline(String title) throws Exception {
        HomeActivity home = home();
        channel(home, "要闻");
        clickRow(home, title, 0);
        return start(NewsDetailActivity.class);
    }

    private static <T extends Activity> T openFromRecommend(Class<T> type, String title) throws Exception {
        HomeActivity home = home();
        channel(home, "推荐");
        clickRow(home, title, 0);
        return start(type);
    }

    /** Logs in with one of the seed's accounts (password grant), as the password login does. */
    private static void login(String mobile) throws Exception {
        String body = call(System.getProperty("app.server") + "uaa-app/oauth/token", "grant_type=password&username=" + mobile + "&password=news1pass", null);
        Login login = new Gson().fromJson(body, Login.class);
        login.setLoginTime(System.currentTimeMillis());
        AppHelper.setLoginIn(login, null);
    }

    private static String call(String url, String form, String token) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** A row's source name tapped: its page, started once the app has looked the source up. */
    private static OriginPageActivityB openSource(View row) throws Exception {
        row.findViewById(R.id.tv_origin).performClick();
        assertTrue(settle(5, () -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return start(OriginPageActivityB.class);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Class<T> type) throws Exception {
        Intent next = nextStarted();
        while (next != null && !type.getName().equals(next.getComponent().getClassName())) {
            next = nextStarted();
        }
        assertNotNull("started " + type.getSimpleName(), next);
        T a = (T) Robolectric.buildActivity(type, next).setup().get();
        settle(1, () -> false);
        return a;
    }

    /** The text of the last toast, also when the app shows it in a view of its own. */
    private static String toast() {
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? null : String.join("", texts(t.getView()));
    }

    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    private static List<String> texts(View root) {
        List<String> res = new ArrayList<>();
        if (root instanceof TextView) res.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) res.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return res;
    }

    /** What each row of a list shows, read by binding every row the way the list does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> rows(View list) {
        List<String> res = new ArrayList<>();
        if (list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null) {
            RecyclerView rv = (RecyclerView) list;
            RecyclerView.Adapter ad = rv.getAdapter();
            // a looping banner's pager repeats its items ten thousand times: one round is its rows
            int count = ad instanceof BaseBannerAdapter ? ((BaseBannerAdapter<?, ?>) ad).getListSize() : ad.getItemCount();
            for (int i = 0; i < count; i++) {
                try {
                    RecyclerView.ViewHolder vh = ad.createViewHolder(rv, ad.getItemViewType(i));
                    ad.bindViewHolder(vh, i);
                    res.add(String.join("|", texts(vh.itemView)) + nested(vh.itemView));
                } catch (RuntimeException e) {
                    res.add("");
                }
            }
        } else if (list instanceof AbsListView && ((AbsListView) list).getAdapter() != null) {
            Adapter ad = ((AbsListView) list).getAdapter();
            for (int i = 0; i < ad.getCount(); i++) {
                try {
                    View row = ad.getView(i, null, (ViewGroup) list);
                    res.add(String.join("|", texts(row)) + nested(row));
                } catch (RuntimeException e) {
                    res.add("");
                }
            }
        }
        return res;
    }

    /** The rows of the lists inside a row (a header's strip of accounts, a related-topics block). */
    private static String nested(View row) {
        StringBuilder b = new StringBuilder();
        for (View l : lists(row)) {
            if (l != row) b.append("|").append(String.join("|", rows(l)));
        }
        return b.toString();
    }

    private static List<View> lists(View root) {
        List<View> res = new ArrayList<>();
        if (root instanceof RecyclerView || root instanceof AbsListView) res.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) res.addAll(lists(((ViewGroup) root).getChildAt(i)));
        }
        return res;
    }

    private static int indexOf(List<String> rows, String text) {
        for (int i = 0; i < rows.size(); i++) {
            for (String t : rows.get(i).split("\\|")) {
                if (t.equals(text)) return i;
            }
        }
        return -1;
    }

    /** The list (under the activity's window) that has a row showing the text, waiting for it. */
    private static RecyclerView waitForRow(Activity a, String text) throws Exception {
        View[] found = new View[1];
        boolean ok = settle(10, () -> {
            for (View l : lists(a.getWindow().getDecorView())) {
                if (l.isShown() && indexOf(rows(l), text) >= 0) {
                    found[0] = l;
                    return true;
                }
            }
            return false;
        });
        if (!ok) {
            StringBuilder seen = new StringBuilder();
            for (View l : lists(a.getWindow().getDecorView())) {
                seen.append("\n  ").append(l.isShown() ? "shown " : "hidden ").append(rows(l));
            }
            throw new AssertionError("no row shows " + text + seen);
        }
        return found[0] instanceof RecyclerView ? (RecyclerView) found[0] : null;
    }

    /** Brings the row that shows the text into view (the n-th list that has it, 0 for the first) and returns it. */
    private static View rowIn(View root, String text) {
        for (View l : lists(root)) {
            int i = indexOf(rows(l), text);
            if (i < 0 || !l.isShown()) continue;
            if (l instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) l;
                if (rv.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                } else {
                    rv.scrollToPosition(i);
                }
                rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(Math.max(rv.getHeight(), 2000), View.MeasureSpec.EXACTLY));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getTop() + Math.max(rv.getHeight(), 2000));
                for (int c = 0; c < rv.getChildCount(); c++) {
                    if (withText(rv.getChildAt(c), text) != null) return clickable(withText(rv.getChildAt(c), text), rv.getChildAt(c));
                }
            } else {
                AbsListView lv = (AbsListView) l;
                lv.setSelection(i);
                lv.measure(View.MeasureSpec.makeMeasureSpec(lv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(Math.max(lv.getHeight(), 2000), View.MeasureSpec.EXACTLY));
                lv.layout(lv.getLeft(), lv.getTop(), lv.getRight(), lv.getTop() + Math.max(lv.getHeight(), 2000));
                for (int c = 0; c < lv.getChildCount(); c++) {
                    if (lists(lv.getChildAt(c)).size() > 0) {
                        View inner = rowIn(lv.getChildAt(c), text);
                        if (inner != null) return inner;
                    }
                    if (withText(lv.getChildAt(c), text) != null) {
                        View row = lv.getChildAt(c);
                        return new View(lv.getContext()) {
                            @Override
                            public boolean performClick() {
                                int pos = lv.getPositionForView(row);
                                return lv.performItemClick(row, pos, lv.getItemIdAtPosition(pos));
                            }
                        };
                    }
                }
            }
        }
        return null;
    }

    /** The header or row of a list that shows the text, as the list binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View headerView(RecyclerView rv, String text) {
        RecyclerView.Adapter ad = rv.getAdapter();
        for (int i = 0; i < ad.getItemCount(); i++) {
            RecyclerView.ViewHolder vh = ad.createViewHolder(rv, ad.getItemViewType(i));
            ad.bindViewHolder(vh, i);
            if (withText(vh.itemView, text) != null) return vh.itemView;
        }
        throw new AssertionError("no header or row shows " + text);
    }

    /** The header of the list that shows the text, bound again in its place and scrolled to the list's top. */
    private static View shownHeader(Activity a, String text) throws Exception {
        RecyclerView list = waitForRow(a, text);
        int i = indexOf(rows(list), text);
        list.getAdapter().notifyDataSetChanged(); // rows() lent the header views to holders of its own: they go back to the list
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
        settle(1, () -> false);
        return list.getLayoutManager().findViewByPosition(i);
    }

    /** The view showing the text in a list row brought onto the screen. */
    private static TextView attached(View list, String text) {
        rowIn(list, text);
        return withText(list, text);
    }

    /** A finger held on one channel until the long press, moved a little past another and lifted. */
    private static void drag(Activity a, String from, String onto) throws Exception {
        View root = a.getWindow().getDecorView(), f = withText(root, from), t = withText(root, onto);
        int[] p = new int[2], q = new int[2];
        f.getLocationInWindow(p);
        t.getLocationInWindow(q);
        float x0 = p[0] + f.getWidth() / 2f, y0 = p[1] + f.getHeight() / 2f, dx = q[0] - p[0], dy = q[1] - p[1];
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x0, y0, 0));
        settle(1, () -> false);
        for (int i = 1; i <= 10; i++) {
            float x = x0 + dx * i / 10 + (i == 10 ? Math.signum(dx) * t.getWidth() / 4f : 0), y = y0 + dy * i / 10 + (i == 10 ? Math.signum(dy) * t.getHeight() / 4f : 0);
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x0 + dx, y0 + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View clickable(View v, View row) {
        while (v != row && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    /** A feed row as a phone shows it: the title first, inside the row's margin; source and time apart; the picture clear of the edge. */
    private static void readsInOrder(View row) {
        View title = row.findViewById(R.id.titletext), origin = row.findViewById(R.id.origintext), time = row.findViewById(R.id.timetext), img = row.findViewById(R.id.img);
        assertTrue("the title starts at the row's edge", x(title) > x(row));
        assertTrue("the source and time stand above the title", y(title) + title.getHeight() <= y(origin));
        assertTrue("the source and the time run together", x(origin) + origin.getWidth() < x(time));
        if (img != null) assertTrue("the picture touches the row's edge", x(img) + img.getWidth() < x(row) + row.getWidth());
    }

    private static int x(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[0];
    }

    private static int y(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    private static View rowView(Activity a, String text) {
        return rowIn(a.getWindow().getDecorView(), text);
    }

    private static void clickRow(Activity a, String text, int skip) throws Exception {
        waitForRow(a, text);
        View v = null;
        if (skip > 0) {
            // the n-th list showing the text (e.g. a channel group below the user's own channels)
            int seen = 0;
            for (View l : lists(a.getWindow().getDecorView())) {
                if (indexOf(rows(l), text) >= 0 && l.isShown() && seen++ == skip) {
                    v = rowIn(l, text);
                }
            }
        } else {
            v = rowView(a, text);
        }
        assertNotNull("row " + text, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A topic's page opened from its item (id and title), as a list row opens it. */
    private static <T extends Activity> T topic(Class<T> page, String id, String title) {
        cn.lornelor.cloudnanyang.model.mybeans.NewsItem item = new cn.lornelor.cloudnanyang.model.mybeans.NewsItem();
        item.setId(id);
        item.setTitle(title);
        return Robolectric.buildActivity(page, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), page).putExtra("EXTRA", item)).setup().get();
    }
}
