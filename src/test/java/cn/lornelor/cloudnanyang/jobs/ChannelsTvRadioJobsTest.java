package cn.lornelor.cloudnanyang.jobs;

import static cn.lornelor.cloudnanyang.Screens.bottom;
import static cn.lornelor.cloudnanyang.Screens.colours;
import static cn.lornelor.cloudnanyang.Screens.left;
import static cn.lornelor.cloudnanyang.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Login;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.Screens;
import cn.lornelor.cloudnanyang.ServerRunner;
import cn.lornelor.cloudnanyang.Start;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.activity.ComForumActivity;
import cn.lornelor.cloudnanyang.activity.CommentSubmitActivity;
import cn.lornelor.cloudnanyang.activity.LycActActivity;
import cn.lornelor.cloudnanyang.activity.VRDemoActivity;
import cn.lornelor.cloudnanyang.gaozhao.GaozhaoSearchActivity;
import cn.lornelor.cloudnanyang.gaozhao.play.BeautifulSchoolPlayActivity;
import cn.lornelor.cloudnanyang.gaozhao.play.GaozhaoPlayActivity;
import cn.lornelor.cloudnanyang.m_disclosure.PaikePublishActivity;
import cn.lornelor.cloudnanyang.m_news.WebNewsActivity;
import cn.lornelor.cloudnanyang.bean.EncryKeyBean;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_news.HuaYuDetailActivity;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.m_news.ZaoYeActivity;
import cn.lornelor.cloudnanyang.m_news.health.HealthMYActivity;
import cn.lornelor.cloudnanyang.m_news.health.HealthYYActivity;
import cn.lornelor.cloudnanyang.m_news.search.SearchActivity1;
import cn.lornelor.cloudnanyang.m_video.LiveClassRoomActivity;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import org.robolectric.shadows.ShadowToast;
import cn.lornelor.cloudnanyang.m_walkmusic.podcast.PodCastPlayActivity;
import cn.lornelor.cloudnanyang.m_walkmusic.podcast.PodCastLikesActivity;
import cn.lornelor.cloudnanyang.m_walkmusic.podcast.ch_fragment.PodCastListActivity;
import cn.lornelor.cloudnanyang.m_mine.MianMiLoginActivity;
import cn.lornelor.cloudnanyang.model.FMVodProgramBean;
import cn.lornelor.cloudnanyang.model.HenanBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.RSAUtil;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import java.util.Calendar;
import java.util.GregorianCalendar;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** Themed channels, VR and 花语; TV and radio. */
@RunWith(ServerRunner.class)
public class ChannelsTvRadioJobsTest {

    @Before
    public void noticeAccepted() {
        SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
    }

    /** The list item (a direct child of its RecyclerView) that holds the view. */
    private static View itemOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Lays a window out as the screen would before its list rows are read. */
    private static boolean laidOut(View decor) {
        decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        return true;
    }

    /** The programme titles the list holds. */
    private static String titles(android.widget.ListView list) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            b.append(((FMVodProgramBean.Programs) list.getAdapter().getItem(i)).getTitle()).append(' ');
        }
        return b.toString();
    }

    /** The view's top and bottom on screen. */
    /** The contrast ratio of two colours (1 to 21), from their relative luminance. */
    private static double contrast(int a, int b) {
        double la = luminance(a), lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int color) {
        double[] c = {android.graphics.Color.red(color) / 255.0, android.graphics.Color.green(color) / 255.0, android.graphics.Color.blue(color) / 255.0};
        for (int i = 0; i < 3; i++) c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }

    /** The colour painted behind the view: the first opaque solid background up its parents, else the window's white. */
    private static int backOf(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getBackground() instanceof android.graphics.drawable.ColorDrawable
                    && android.graphics.Color.alpha(((android.graphics.drawable.ColorDrawable) p.getBackground()).getColor()) == 255) {
                return ((android.graphics.drawable.ColorDrawable) p.getBackground()).getColor();
            }
        }
        return android.graphics.Color.WHITE;
    }

    /** The first view with that id under root that is not inside the list (whose rows reuse ids). */
    private static View outsideOf(View list, View root, int id) {
        if (root == list) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = outsideOf(list, ((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The nearest view holding the one with that text whose id is the given one. */
    private static View withId(View v, int id) {
        while (v.getId() != id) v = (View) v.getParent();
        return v;
    }

    private static View tabWithText(View root, String text) {
        return (View) Screens.withText(root, text).getParent();
    }

    /** Where the view's top edge stands in the (detached) row that holds it. */
    private static int topIn(View row, View v) {
        int y = 0;
        for (View p = v; p != row; p = (View) p.getParent()) y += p.getTop();
        return y;
    }

    /** Home with the channel of that name chosen in the news tab's channel bar. */
    private static HomeActivity channel(String name) throws Exception {
        HomeActivity home = Screens.home();
        Screens.channel(home, name);
        return home;
    }

    private static void shows(HomeActivity home, String... texts) throws Exception {
        for (String t : texts) {
            assertTrue(t + " never shown", Screens.settle(10, () -> Screens.withText(home, t) != null));
        }
    }

    /** Scrolls each list on screen a little further down, as a user looking for a row does; never true. */
    private static boolean scrolled(View v) {
        if (v instanceof RecyclerView && v.isShown()) {
            v.scrollBy(0, 60);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scrolled(((ViewGroup) v).getChildAt(i));
            }
        }
        return false;
    }

    // The themed-channel tests run on a tall screen, so that each page's rows below its banner are laid out

    // the health channel (code jiankang): its banner articles and its own list
    @Test
    @Config(qualifiers = "h1600dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the chosen tabs drawn as on a phone
    public void healthChannelShowsItsBannerAndArticles() throws Exception {
        HomeActivity home = channel("健康");
        shows(home, "健康讲座开讲", "春季过敏怎么防", "名医", "南阳市中医院");
        // the 名医 tiles right under the banner's title, no blank band between
        View tiles = (View) itemOf(Screens.withText(home, "名医")).getParent(), healthList = (View) itemOf(tiles).getParent();
        View bannerTitle = healthList.findViewById(R.id.text_slider);
        assertTrue("a blank band between the banner's title and the tiles", top(tiles) - bottom(bannerTitle) >= 0
                && top(tiles) - bottom(bannerTitle) < 16 * home.getResources().getDisplayMetrics().density);
        // 名院: each hospital's round picture whole (drawn to its top and bottom), its name right under it
        for (String name : new String[] {"南阳市中心医院", "南阳市中医院"}) {
            TextView hospitalName = Screens.withText(home, name);
            View picture = withId(hospitalName, R.id.rl_content).findViewById(R.id.img);
            android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            picture.draw(new android.graphics.Canvas(drawn));
            assertTrue(name + "'s picture cut", drawn.getPixel(drawn.getWidth() / 2, 1) >>> 24 == 255 && drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() - 2) >>> 24 == 255);
            assertTrue(name + " not right under its picture", bottom(picture) <= top(hospitalName)
                    && top(hospitalName) - bottom(picture) < 8 * home.getResources().getDisplayMetrics().density);
        }
        // 名医 lists the channel's doctors with their titles and what they treat
        itemOf(Screens.withText(home, "名医")).performClick();
        Intent doctors = Screens.nextStarted();
        assertEquals(HealthMYActivity.class.getName(), doctors.getComponent().getClassName());
        HealthMYActivity my = Robolectric.buildActivity(HealthMYActivity.class, doctors).setup().get();
        assertTrue("doctors never shown", Screens.settle(10, () -> Screens.withText(my, "赵仲景 主任医师 心血管内科") != null
                && Screens.withText(my, "孙伯仁 主任中医师 针灸科") != null && Screens.withText(my, "擅长:颈肩腰腿痛的针灸推拿") != null));
        // a doctor's page: the title bar on top, the name beside the avatar with the labels under it, 擅长, then the body
        Screens.drainStarted();
        View doctorRow = Screens.withText(my, "赵仲景 主任医师 心血管内科");
        while (!doctorRow.isClickable()) doctorRow = (View) doctorRow.getParent();
        doctorRow.performClick();
        Activity doctor = Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_news.health.HealthYSXQActivity.class, Screens.nextStarted()).setup().get();
        TextView name = doctor.findViewById(R.id.ys_name);
        assertTrue("the doctor never shown", Screens.settle(10, () -> "赵仲景 主任医师 心血管内科".contentEquals(name.getText())));
        View avatar = doctor.findViewById(R.id.ys_logo), rank = doctor.findViewById(R.id.ys_zc), skills = doctor.findViewById(R.id.ys_sc);
        assertEquals("the title bar not at the top", top(doctor.findViewById(android.R.id.content)), top(doctor.findViewById(R.id.title_layout)));
        assertTrue("the name not beside the avatar", left(avatar) + avatar.getWidth() <= left(name) && top(name) < bottom(avatar));
        assertTrue("the labels not under the name", bottom(name) <= top(rank) && "主任医师".contentEquals(((TextView) rank).getText()));
        assertTrue("擅长 and the body not under the head", Math.max(bottom(avatar), bottom(rank)) <= top(skills)
                && bottom(skills) <= top(doctor.findViewById(R.id.webview)));
        // 名科: the chosen hospital's word reads on its tab; a department's name comes before what it does
        Screens.drainStarted();
        itemOf(Screens.withText(home, "名科")).performClick();
        Activity departments = Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_news.health.HealthMKActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("departments never shown", Screens.settle(10, () -> Screens.withText(departments, "心血管内科") != null));
        TextView chosen = Screens.withText(departments.findViewById(R.id.tablayout), "南阳市中心医院");
        assertTrue("the chosen tab's word does not read on its tab", contrast(chosen.getCurrentTextColor(), underTab(departments, chosen)) >= 3);
        assertTrue("a department's name after what it does", bottom(Screens.withText(departments, "心血管内科")) <= top(Screens.withText(departments, "胸痛中心，24小时急诊介入。")));
        // 名院's 更多: each hospital's name beside its picture, over its tags
        Screens.drainStarted();
        withId(Screens.withText(home, "名院"), R.id.title).findViewById(R.id.rl_more).performClick();
        Activity hospitals = Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_news.health.HealthYYChannleActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("hospitals never listed", Screens.settle(10, () -> Screens.withText(hospitals, "南阳市中心医院") != null));
        TextView hospitalName = Screens.withText(hospitals, "南阳市中心医院");
        View card = itemOf(hospitalName), picture = card.findViewById(R.id.img), tag = card.findViewById(R.id.remark_01);
        assertTrue("a hospital's name not over its tags, beside its picture", "三级甲等".contentEquals(((TextView) tag).getText())
                && bottom(hospitalName) <= top(tag) && left(picture) + picture.getWidth() <= left(hospitalName));
        // the 中医院 page shows its banner's articles
        withId(Screens.withText(home, "南阳市中医院"), R.id.rl_content).performClick();
        Intent hospital = Screens.nextStarted();
        assertEquals(HealthYYActivity.class.getName(), hospital.getComponent().getClassName());
        HealthYYActivity yy = Robolectric.buildActivity(HealthYYActivity.class, hospital).setup().get();
        assertTrue("banner never shown", Screens.settle(10, () -> {
            TextView caption = yy.findViewById(R.id.text_slider);
            return caption != null && String.valueOf(caption.getText()).matches("中医院(仲景国医馆开馆|冬病夏治门诊开诊)");
        }));
        // 专家推荐: an expert's card reads the photo, the name beside it, the hospital under the name
        assertTrue("experts never shown", Screens.settle(10, () -> Screens.withText(yy, "刘文静 主任中医师 脾胃病科") != null));
        TextView expert = Screens.withText(yy, "刘文静 主任中医师 脾胃病科");
        View expertCard = withId(expert, R.id.rl_content), photo = expertCard.findViewById(R.id.img);
        TextView expertAt = expertCard.findViewById(R.id.ys_yy);
        assertTrue("the name not beside the photo", left(photo) + photo.getWidth() <= left(expert) && top(expert) < bottom(photo));
        assertTrue("the hospital not under the name", "南阳市中医院".contentEquals(expertAt.getText()) && bottom(expert) <= top(expertAt));
        // 科室介绍: a department's name, then what it does
        ((View) Screens.withText(yy.findViewById(R.id.origin_tab), "科室介绍").getParent()).performClick();
        assertTrue("departments never shown", Screens.settle(10, () -> Screens.withText(yy, "传统针灸与推拿。") != null));
        assertTrue("a department's name after what it does", bottom(Screens.withText(yy, "针灸科")) <= top(Screens.withText(yy, "传统针灸与推拿。")));
        // its 专家团队 tab, chosen, reads on its tab
        TextView experts = Screens.withText(yy.findViewById(R.id.origin_tab), "专家团队");
        ((View) experts.getParent()).performClick();
        Screens.settle(1, () -> false);
        assertTrue("专家团队 does not read on its tab", contrast(experts.getCurrentTextColor(), underTab(yy, experts)) >= 3);
    }

    /** The colour the window draws under the tab holding the word, near the tab's foot (under the word's line). */
    private static int underTab(Activity a, View word) {
        View tab = word;
        while (!(tab instanceof com.google.android.material.tabs.TabLayout.TabView)) tab = (View) tab.getParent();
        View decor = a.getWindow().getDecorView();
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(drawn));
        return drawn.getPixel(left(tab) + tab.getWidth() / 2, bottom(tab) - Math.round(6 * a.getResources().getDisplayMetrics().density));
    }

    // quality lessons' timetable (grade by name, subjects) and the lessons of the first, then the education channel's list
    @Test
    @Config(qualifiers = "h1600dp")
    public void courseChannelsShowTimetableAndList() throws Exception {
        HomeActivity home = channel("精品课堂");
        shows(home, "初一", "数学", "语文", "初一数学：有理数");
        // the lesson search: the field on top, an empty search asks for a word, the results below the field
        home.findViewById(R.id.tv_class_search).performClick();
        Intent search = Screens.nextStarted();
        assertEquals(SearchActivity1.class.getName(), search.getComponent().getClassName());
        SearchActivity1 page = Robolectric.buildActivity(SearchActivity1.class, search).setup().get();
        EditText field = page.findViewById(R.id.searchtext);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull("no word asked for", Screens.withText(ShadowToast.getLatestToast().getView(), "请输入内容"));
        field.setText("数学");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("results never shown", Screens.settle(10, () -> Screens.withText(page, "初一数学：有理数") != null));
        assertTrue("results above the field", bottom(field) <= top(Screens.withText(page, "初一数学：有理数")));
        // 机构精品课 and straight back to 全部: the list holds 全部's two 语文 lessons, not the first tab's answer too
        field.setText("语文");
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the word typed, then the search key
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Screens.settle(10, () -> Screens.withText(page, "初一语文：春") != null));
        View list = Screens.withText(page, "初一语文：春");
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        RecyclerView.Adapter<?> found = ((cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderViewAdapter) ((RecyclerView) list).getAdapter()).getWrappedAdapter();
        tabWithText(page.getWindow().getDecorView(), "机构精品课").performClick();
        tabWithText(page.getWindow().getDecorView(), "全部").performClick();
        assertFalse("both tabs' answers in the list", Screens.settle(3, () -> found.getItemCount() > 2));
        assertEquals(2, found.getItemCount());
        // a grade with no subjects yet (初三): chosen, it shows no subject tabs and the screen stays
        home.findViewById(R.id.spinner).performClick();
        ((android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 2, 2);
        assertEquals(0, ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.tab_class_subject)).getTabCount());
        // 课堂: its 小学 | 初中 row stands below home's title and channel bars, not over them
        Screens.channel(home, "课堂");
        shows(home, "小学", "初中");
        View stages = withId(Screens.withText(home, "初中"), R.id.tablayout);
        assertTrue("课堂's tab row under home's bars", bottom(home.findViewById(R.id.horscrollview)) <= top(stages));
        Screens.channel(home, "教育");
        shows(home, "南阳一中开放日", "名师直播", "升学政策");
        // its banner: the picture fills the box the code sizes (16:9 of the width), the banner's title under it
        View edu = Screens.withText(home, "南阳一中开放日");
        while (edu.findViewById(R.id.rel_banner) == null) edu = (View) edu.getParent();
        View box = edu.findViewById(R.id.rel_banner), banner = edu.findViewById(R.id.pager), caption = edu.findViewById(R.id.text_slider);
        assertTrue("the banner's picture is not in its box", top(banner) == top(box) && banner.getHeight() == box.getHeight()
                && Math.abs(box.getHeight() - box.getWidth() * 9 / 16) <= 1 && top(caption) >= bottom(box));
        // its entries (sliderType 2) link pages: 升学政策 opens its page in the channel screen
        Screens.drainStarted();
        itemOf(Screens.withText(home, "升学政策")).performClick();
        NewsFragmentActivity policy = Robolectric.buildActivity(NewsFragmentActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("升学政策 opened no page", Screens.settle(5, () -> policy.findViewById(R.id.webview) != null
                && String.valueOf(shadowOf((android.webkit.WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl()).endsWith("share/news/1831220000000000315")));
        // 课堂: a stage's grades as tabs, a grade's lesson columns with their notes; a column asks a guest to log in,
        // and shows a signed-in user its lessons
        Screens.channel(home, "课堂");
        shows(home, "一年级", "二年级", "拼音识字", "一年级语文：拼音和生字");
        // a grade with no columns yet (三年级) shows none of 一年级's
        tabWithText(home.getWindow().getDecorView(), "三年级").performClick();
        assertTrue("一年级's columns left under 三年级", Screens.settle(10, () -> Screens.withText(home, "拼音识字") == null));
        tabWithText(home.getWindow().getDecorView(), "一年级").performClick();
        shows(home, "拼音识字");
        assertTrue("a column's note above its name", top(Screens.withText(home, "拼音识字")) < top(Screens.withText(home, "一年级语文：拼音和生字")));
        // 直播课堂 (the stage's picture): its title bar names it, a programme reads its time, title and 回看 on one line
        // its entry reads 直播课堂 over the picture, white on a dark solid shape that keeps it readable on any picture
        View entry = home.findViewById(R.id.livelessionimg);
        TextView word = Screens.withText((View) entry.getParent(), "直播课堂");
        assertTrue("the 直播课堂 entry has no word over its picture", word != null && word.isShown()
                && Screens.left(entry) <= Screens.left(word) && Screens.left(word) + word.getWidth() <= Screens.left(entry) + entry.getWidth()
                && top(entry) <= top(word) && bottom(word) <= bottom(entry));
        int shape = ((android.graphics.drawable.GradientDrawable) word.getBackground()).getColor().getDefaultColor();
        assertTrue("直播课堂 does not read on its shape", contrast(word.getCurrentTextColor(),
                androidx.core.graphics.ColorUtils.compositeColors(shape, android.graphics.Color.WHITE)) >= 4.5);
        Screens.drainStarted();
        entry.performClick();
        org.robolectric.android.controller.ActivityController<LiveClassRoomActivity> classroom = Robolectric.buildActivity(LiveClassRoomActivity.class, Screens.nextStarted()).setup();
        assertEquals("直播课堂", ((TextView) classroom.get().findViewById(R.id.titletext)).getText().toString());
        assertTrue("programmes never shown", Screens.settle(10, () -> Screens.withText(classroom.get(), "小学数学：认识钟表") != null));
        TextView programme = Screens.withText(classroom.get(), "小学数学：认识钟表");
        View time = withId(programme, R.id.linearLayout).findViewById(R.id.text_01), replay = withId(programme, R.id.linearLayout).findViewById(R.id.text_04);
        assertTrue("a programme row is a stack", top(programme) < bottom(time) && top(time) < bottom(programme)
                && top(replay) < bottom(programme) && top(programme) < bottom(replay) && "回看".contentEquals(((TextView) replay).getText()));
        // the classes, the days right under them, then the day's programmes: no blank band between
        View classes = classroom.get().findViewById(R.id.listview_01), days = classroom.get().findViewById(R.id.weeks);
        assertTrue("the days not right under the classes", Screens.withText(classes, "空中课堂·初中") != null && bottom(classes) == top(days)
                && bottom(days) <= top(withId(programme, R.id.linearLayout)));
        classroom.pause().stop().destroy();
        tabWithText(home.getWindow().getDecorView(), "初中").performClick();
        shows(home, "初一", "英语音标", "初一英语：48个音标");
        tabWithText(home.getWindow().getDecorView(), "小学").performClick();
        SharePreferenceU.refreshLoginInfo(null); // a guest (an earlier test may have left a user signed in)
        itemOf(Screens.withText(home, "拼音识字")).performClick();
        assertEquals(MianMiLoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        login("13926210001", "news2pass");
        itemOf(Screens.withText(home, "拼音识字")).performClick();
        org.robolectric.android.controller.ActivityController<cn.lornelor.cloudnanyang.m_video.LessionReplayActivity> room =
                Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_video.LessionReplayActivity.class, Screens.nextStarted()).setup();
        Activity lessons = room.get();
        assertTrue("lessons never shown", Screens.settle(10, () -> Screens.withText(lessons, "第1课 a o e") != null));
        assertNotNull(Screens.withText(lessons, "第2课 认识生字"));
        assertTrue("lessons above the title bar and the player", bottom(lessons.findViewById(R.id.titlebar)) <= top(lessons.findViewById(R.id.videoview))
                && bottom(lessons.findViewById(R.id.videoview)) <= top(Screens.withText(lessons, "第1课 a o e")));
        room.pause().stop().destroy(); // the user leaves the lessons
    }

    // admissions after home is restored (a turn of the screen) on 往年回放: its search opens with that tab's year
    @Test
    public void admissionsSearchAfterARestoreOnReplays() throws Exception {
        org.robolectric.android.controller.ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(Screens.settle(10, () -> Screens.withText(c.get(), "热点") != null));
        Screens.channel(c.get(), "高招");
        shows(c.get(), "往年回放");
        tabWithText(c.get().getWindow().getDecorView(), "往年回放").performClick();
        c.recreate();
        assertTrue("往年回放 not shown again", Screens.settle(10, () -> Screens.withText(c.get(), "往年回放") != null && Screens.withText(c.get(), "往年回放").isShown()));
        Screens.drainStarted();
        withId(Screens.withText(c.get(), "往年回放"), R.id.rel_root).findViewById(R.id.edit_search).performClick();
        assertEquals("gaozhao_school_code_2021", Screens.nextStarted().getStringExtra("GaozhaoSearchActivity_ChannelCode"));
    }

    // home left before a themed channel's sub-channels (or 高招's banner) answer: the answer comes to a fragment without a host
    @Test
    public void leavingBeforeThemedChannelsAnswer() throws Exception {
        for (String name : new String[] {"食安", "生态", "药安", "高招"}) {
            org.robolectric.android.controller.ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
            assertTrue(Screens.settle(10, () -> Screens.withText(c.get().findViewById(R.id.horscrollview), name) != null));
            View tab = Screens.withText(c.get().findViewById(R.id.horscrollview), name);
            while (!(tab instanceof com.google.android.material.tabs.TabLayout.TabView)) tab = (View) tab.getParent();
            tab.performClick(); // its page asks for its sub-channels, and home is left before the answer
            c.pause().stop().destroy();
            Screens.settle(2, () -> false);
        }
    }

    // 高招's banner answers after its page was swiped away (its view destroyed): no five-second turn runs for it then
    @Test
    public void admissionsBannerAnswerAfterThePageWasLeft() throws Exception {
        HomeActivity home = Screens.home();
        assertTrue(Screens.settle(10, () -> Screens.withText(home.findViewById(R.id.horscrollview), "高招") != null));
        View tab = Screens.withText(home.findViewById(R.id.horscrollview), "高招");
        while (!(tab instanceof com.google.android.material.tabs.TabLayout.TabView)) tab = (View) tab.getParent();
        tab.performClick(); // its page asks for the banner
        androidx.viewpager.widget.ViewPager banner = withId(Screens.withText(home, "往年回放"), R.id.rel_root).findViewById(R.id.pager);
        ((ViewGroup) tab.getParent()).getChildAt(0).performClick(); // and is swiped away before the answer
        assertTrue("no banner", Screens.settle(10, () -> banner.getAdapter().getCount() > 0));
        Screens.settle(6, () -> false);
        assertEquals("the banner turned with its page away", 0, banner.getCurrentItem());
    }

    // admissions: each school column's live/replay rooms; the school showcase
    @Test
    @Config(qualifiers = "h1600dp")
    public void admissionsChannelShowsSchoolRooms() throws Exception {
        HomeActivity home = channel("高招");
        shows(home, "南阳师范学院招生宣讲");
        // the banner stands above the search field and the tabs; the list takes the height left
        View page = withId(Screens.withText(home, "南阳师范学院招生宣讲"), R.id.rel_root);
        View banner = page.findViewById(R.id.pager);
        View field = page.findViewById(R.id.edit_search);
        assertTrue("search field under the banner", banner.isShown() && field.isShown() && bottom(banner) <= top(field));
        assertTrue("tabs under the banner", bottom(banner) <= top(tabWithText(page, "往年回放")));
        View list = page.findViewById(R.id.vp_podcast_play_list);
        View scroll = (View) list.getParent().getParent();
        assertEquals("the list does not take the height left", bottom(scroll), bottom(list));
        // the school search: the field, its clear icon and 取消 in one row at the top, the results below it
        field.performClick();
        GaozhaoSearchActivity find = Robolectric.buildActivity(GaozhaoSearchActivity.class, Screens.nextStarted()).setup().get();
        EditText box = find.findViewById(R.id.edit_podcast_search_search);
        for (int id : new int[] {R.id.clearImg, R.id.tv_podcast_search_dis}) {
            View v = find.findViewById(id);
            assertTrue("not beside the field", top(v) < bottom(box) && bottom(v) > top(box));
        }
        box.setText("师范");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("no result", Screens.settle(10, () -> Screens.withText(find, "南阳师范学院招生宣讲") != null));
        assertTrue("results above the field", bottom(box) <= top(Screens.withText(find, "南阳师范学院招生宣讲")));
        // one word's delete question cancelled, 确定 on another's deletes that other word only
        box.setText("农学");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        box.setText("");
        ViewGroup tags = find.findViewById(R.id.flowlayout);
        Screens.deleteOnlyTheConfirmedWord(tags);
        // clearing the history asks first, its question above 取消/确定; 确定 clears it
        box.setText("");
        find.findViewById(R.id.clear_historyText).performClick();
        Dialog clear = ShadowDialog.getLatestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("buttons above the question", bottom(clear.findViewById(R.id.textView)) <= top(clear.findViewById(R.id.btn2)));
        clear.findViewById(R.id.btn2).performClick();
        assertEquals(View.GONE, find.findViewById(R.id.lin_history).getVisibility());
        // a live room's 咨询讨论: its list inside the refresh layout, the field at the foot with its hint and the
        // keyboard's send action; a guest opening the keyboard is asked to log in, a signed-in user's question is
        // sent with the send key and listed
        itemOf(Screens.withText(home, "南阳师范学院招生宣讲")).performClick();
        GaozhaoPlayActivity room = Robolectric.buildActivity(GaozhaoPlayActivity.class, Screens.nextStarted()).setup().get();
        // the room's idle player: no square in its top start corner (the loading picture shows, in the middle, only while it prepares)
        assertFalse("a square over the player's top start corner", room.findViewById(R.id.videocover_gifimg).isShown());
        // the room's live is over: its player is set up with the replay its detail's stream gives (backUrl)
        assertTrue("the room's player never set up", Screens.settle(5, () -> plays(room.getWindow().getDecorView(), "c313.mp4")));
        EditText ask = room.findViewById(R.id.edit_podcast_play_message);
        View talk = withId(ask, R.id.root_view_layout);
        View chat = talk.findViewById(R.id.listview);
        assertTrue("talk not shown", ask.isShown() && chat.isShown());
        assertEquals(talk.findViewById(R.id.swp_gaozhao_im), chat.getParent());
        assertTrue("field not at the foot", bottom(chat) <= top(ask) && bottom(ask) <= bottom(talk));
        assertEquals("写评论…", String.valueOf(ask.getHint()));
        assertEquals(EditorInfo.IME_ACTION_SEND, ask.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        SharePreferenceU.writeLoginInfo(null, null); // a guest, whatever an earlier test left
        Screens.drainStarted();
        ask.requestFocus();
        Screens.keyboard(room, true);
        Intent ask1 = Screens.nextStarted();
        assertTrue("no login asked", ask1 != null && ask1.getComponent().getClassName().equals(MianMiLoginActivity.class.getName()));
        Screens.keyboard(room, false);
        login("13926210002", "news2pass");
        Screens.keyboard(room, true);
        ask.setText("请问师范专业分数线");
        ask.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue("question never listed", Screens.settle(10, () -> Screens.withText(chat, "卧龙影迷：请问师范专业分数线") != null));
        // each row reads the asker's avatar at its start, the name and question beside it (not the avatar under the text)
        View asked = itemOf(Screens.withText(chat, "卧龙影迷：请问师范专业分数线"));
        View face = asked.findViewById(R.id.user_logo), said = asked.findViewById(R.id.tv_common);
        assertTrue("avatar not at the row's start beside its text", face.isShown() && Screens.left(face) + face.getWidth() <= Screens.left(said)
                && top(face) < bottom(said) && top(said) < bottom(face));
        Screens.keyboard(room, false);
        Screens.channel(home, "美丽校园");
        shows(home, "校园合唱节");
        // a school's page: its title bar first, then the tabs; its video plays the address the page reads (the
        // live-stream field), under its title
        itemOf(Screens.withText(home, "校园合唱节")).performClick();
        BeautifulSchoolPlayActivity school = Robolectric.buildActivity(BeautifulSchoolPlayActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("tabs above the title bar", bottom(school.findViewById(R.id.titlebar)) <= top(school.findViewById(R.id.tab_podcast_play_list)));
        assertTrue("the video never set up", Screens.settle(5, () -> plays(school.getWindow().getDecorView(), "c317.mp4")));
        assertEquals("校园合唱节", String.valueOf(((TextView) school.findViewById(R.id.titletext)).getText()));
        // its 咨询讨论 tab: the school's comments inside the refresh layout with the height left; at the foot the field
        // (写评论…) beside the comment icon with its count, 收藏, 点赞 and 分享, and no 发送 that nothing answers
        assertTrue("no comments", Screens.settle(10, () -> Screens.withText(school, "二年级的童声合唱最动人。") != null));
        View tab = withId(Screens.withText(school, "二年级的童声合唱最动人。"), R.id.root_view2);
        View comments = tab.findViewById(R.id.listview);
        EditText write = tab.findViewById(R.id.edittext);
        assertEquals(tab.findViewById(R.id.swipe), comments.getParent());
        assertEquals("写评论…", String.valueOf(write.getHint()));
        assertTrue("field not at the foot", write.isShown() && bottom(comments) <= top(write) && bottom(write) <= bottom(tab));
        assertEquals("the list does not take the height left", top(tab.findViewById(R.id.root_view)), bottom(tab.findViewById(R.id.swipe)));
        assertEquals("2", String.valueOf(((TextView) tab.findViewById(R.id.commentnumtext)).getText()));
        assertTrue("发送 shown, though nothing answers it", !tab.findViewById(R.id.sendtext).isShown());
        View bar = tab.findViewById(R.id.bottom_layout); // the rows have a praiseimg of their own
        for (int id : new int[] {R.id.commentnumtext, R.id.collectimg, R.id.praiseimg, R.id.shareimg}) {
            View v = bar.findViewById(id);
            assertTrue("not in the field's row", v.isShown() && top(v) < bottom(write) && bottom(v) > top(write));
        }
        // a guest's tap on the field asks for login; a signed-in user's opens the comment page, whose comment is sent;
        // 点赞 then shows as done
        SharePreferenceU.writeLoginInfo(null, null);
        Screens.drainStarted();
        write.performClick();
        assertEquals(MianMiLoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        login("13869000001", "quan2024");
        write.performClick();
        CommentSubmitActivity post = Robolectric.buildActivity(CommentSubmitActivity.class, Screens.nextStarted()).setup().get();
        ((EditText) post.findViewById(R.id.edit_context)).setText("合唱节真好听");
        post.findViewById(R.id.btn_submit).performClick();
        assertTrue("comment never sent", Screens.settle(10, post::isFinishing));
        View like = bar.findViewById(R.id.praiseimg);
        like.performClick();
        assertTrue("点赞 not shown as done", Screens.settle(5, like::isSelected));
    }

    // a room's talk pulled down for earlier comments asks for those before the first one shown (by its id)
    @Test
    public void earlierCommentsAreThoseBeforeTheFirstShown() throws Exception {
        NewsItem school = new NewsItem();
        school.setId("1831220000000000317");
        java.util.List<String> got = new java.util.ArrayList<>();
        new cn.lornelor.cloudnanyang.business.CommentGetList().getCommentByCommentId(RuntimeEnvironment.getApplication(), school, "2", 20, "5003000000000000002")
                .setOnCommentListGetListener(new cn.lornelor.cloudnanyang.business.CommentGetList.OnCommentListGetListener() {
                    public void onSuccess(cn.lornelor.cloudnanyang.model.mybeans.CommentsNew.ResultBean result) {
                        result.getRecords().forEach(c -> got.add(c.getCommentId()));
                        got.add("end");
                    }
                    public void onFail(retrofit2.Call call, Throwable e) { }
                    public void onFailInResponse(retrofit2.Call call, String s) { }
                });
        assertTrue("no answer", Screens.settle(5, () -> got.contains("end")));
        assertEquals(java.util.Arrays.asList("5003000000000000001", "end"), got);
    }

    // 梨园春 (type-1 channel 1413156620475736064): its buttons and hot entries
    @Test
    @Config(qualifiers = "h1600dp")
    public void operaChannelShowsButtonsAndEntries() throws Exception {
        HomeActivity home = channel("梨园春");
        shows(home, "梨园活动", "票友论坛", "曲剧《卷席筒》选段");
        // its two banners take turns: after two turns the page in front still shows its picture
        View slides = Screens.withText(home, "名家唱段展播") != null ? Screens.withText(home, "名家唱段展播") : Screens.withText(home, "梨园春擂台赛开赛");
        while (slides.findViewById(R.id.pager) == null) slides = (View) slides.getParent();
        androidx.viewpager.widget.ViewPager pager = slides.findViewById(R.id.pager);
        Screens.settle(11, () -> false);
        int front = pager.getCurrentItem() * pager.getWidth();
        assertTrue("the banner in front is blank", pager.getCurrentItem() > 1 && java.util.stream.IntStream.range(0, pager.getChildCount())
                .mapToObj(pager::getChildAt).anyMatch(v -> v.getLeft() <= front && front < v.getRight()));
        // 梨园活动 and the forum open with their title bar at the top, above the list
        itemOf(Screens.withText(home, "梨园活动")).performClick();
        Intent act = Screens.nextStarted();
        assertEquals(LycActActivity.class.getName(), act.getComponent().getClassName());
        LycActActivity acts = Robolectric.buildActivity(LycActActivity.class, act).setup().get();
        Screens.settle(1, () -> false);
        assertTrue("活动's title bar not on top", bottom(acts.findViewById(R.id.titlebar)) <= top(acts.findViewById(R.id.rlv_refresh)));
        itemOf(Screens.withText(home, "票友论坛")).performClick();
        Intent forum = Screens.nextStarted();
        assertEquals(ComForumActivity.class.getName(), forum.getComponent().getClassName());
        ComForumActivity forums = Robolectric.buildActivity(ComForumActivity.class, forum).setup().get();
        Screens.settle(1, () -> false);
        assertEquals("梨园论坛", String.valueOf(((TextView) forums.findViewById(R.id.titletext)).getText()));
        assertTrue("论坛's title bar not on top", bottom(forums.findViewById(R.id.titlelayout)) <= top(forums.findViewById(R.id.rcy_disclosure_pate)));
        // a post's row reads the avatar, the author beside it with 关注 at that line's end, then the title over
        // the time; the publish button shows its 发布 placeholder
        assertTrue("no post in the forum", Screens.settle(10, () -> Screens.withText(forums, "《朝阳沟》选段跟唱") != null));
        View row = itemOf(Screens.withText(forums, "《朝阳沟》选段跟唱"));
        View avatar = row.findViewById(R.id.headimg), author = row.findViewById(R.id.origintext), follow = row.findViewById(R.id.gzlayout);
        View title = row.findViewById(R.id.titletext), time = row.findViewById(R.id.timetext);
        assertEquals("白河听风", String.valueOf(((TextView) author).getText()));
        assertTrue("the author not beside the avatar", left(avatar) + avatar.getWidth() <= left(author) && top(author) < bottom(avatar) && top(avatar) < bottom(author));
        assertTrue("关注 not at the end of the author's line", left(author) + author.getWidth() <= left(follow) && top(follow) < bottom(author) && top(author) < bottom(follow));
        assertTrue("the title not under the avatar and author", Math.max(bottom(avatar), bottom(follow)) <= top(title));
        assertTrue("the time not under the title", bottom(title) <= top(time));
        assertEquals("the publish button shows no 发布", R.drawable.ic_ph_publish,
                shadowOf(((android.widget.ImageView) forums.findViewById(R.id.img_up)).getDrawable()).getCreatedFromResId());
        android.graphics.drawable.Drawable titlePublish = ((ImageView) forums.findViewById(R.id.titlerightImg)).getDrawable();
        assertTrue("the title bar's publish shows nothing", titlePublish != null && shadowOf(titlePublish).getCreatedFromResId() == R.drawable.ic_ph_publish);
        // 发布 and 回到顶部 stand in the foot band under the posts, clear of a post's 关注 and icons
        View posts = forums.findViewById(R.id.rcy_disclosure_pate);
        assertTrue("a floating button over the posts", bottom(posts) <= top(forums.findViewById(R.id.img_up)) && bottom(posts) <= top(forums.findViewById(R.id.img_to_top)));
        // a post opens its page: back, 梨园论坛 and share on one bar above the post; at the foot the comment bar:
        // the field, the comment icon and 收藏 on one line, 发布 under it, 发送 not shown
        Screens.drainStarted();
        View postRow = Screens.withText(forums, "《朝阳沟》选段跟唱");
        while (!postRow.isClickable()) postRow = (View) postRow.getParent();
        postRow.performClick();
        Activity postPage = Robolectric.buildActivity(cn.lornelor.cloudnanyang.m_disclosure.UserCameraDetailsActivity.class, Screens.nextStarted()).setup().get();
        Screens.settle(1, () -> false);
        TextView postTitle = postPage.findViewById(R.id.title_name);
        View back = postPage.findViewById(R.id.backimg), share = postPage.findViewById(R.id.topshareimg), body = postPage.findViewById(R.id.swiperefreshlayout);
        assertTrue("back, title and share not one bar", "梨园论坛".contentEquals(postTitle.getText()) && top(postTitle) < bottom(back) && top(back) < bottom(postTitle)
                && top(share) < bottom(postTitle) && top(postTitle) < bottom(share) && left(back) < left(postTitle) && left(postTitle) < left(share) && bottom(back) <= top(body));
        View field = postPage.findViewById(R.id.edittext), toComments = postPage.findViewById(R.id.rel_comment_num), collect = postPage.findViewById(R.id.collectimg);
        assertTrue("the comment bar in pieces", bottom(body) <= top(field) && top(toComments) < bottom(field) && top(field) < bottom(toComments)
                && top(collect) < bottom(field) && top(field) < bottom(collect) && bottom(field) <= top(postPage.findViewById(R.id.tv_publish))
                && !postPage.findViewById(R.id.sendtext).isShown());
        // the post's header is one row: the avatar, beside it the author over the date, 关注 at the row's end
        View postFace = postPage.findViewById(R.id.logo), postAuthor = postPage.findViewById(R.id.name), postDate = postPage.findViewById(R.id.time);
        View postFollow = postPage.findViewById(R.id.lin_gz);
        assertEquals("白河听风", String.valueOf(((TextView) postAuthor).getText()));
        assertTrue("the post's header stands one item a line", left(postFace) + postFace.getWidth() <= left(postAuthor)
                && top(postAuthor) < bottom(postFace) && bottom(postAuthor) <= top(postDate) && top(postDate) < bottom(postFace)
                && left(postAuthor) + postAuthor.getWidth() <= left(postFollow) && top(postFollow) < bottom(postFace) && top(postFace) < bottom(postFollow));
        // 关注 on the post: a guest is asked to sign in; signed in, a tap follows the post, a second takes it back
        SharePreferenceU.writeLoginInfo(null, null); // a guest, whatever an earlier test left
        Screens.drainStarted();
        postFollow.performClick();
        assertEquals(MianMiLoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        login("13926210001", "news2pass");
        SharePreferenceU.write("USER_ID", "2629000000000000001"); // the id the app keeps from its user-info call
        TextView followWord = postPage.findViewById(R.id.gztext);
        postFollow.performClick();
        assertTrue("关注 never answered 已关注", Screens.settle(10, () -> "已关注".contentEquals(followWord.getText())));
        postFollow.performClick();
        assertTrue("关注 never taken back", Screens.settle(10, () -> "关注".contentEquals(followWord.getText())));
        // a signed-in fan posts to the forum: sent, the page closes
        forums.findViewById(R.id.img_up).performClick();
        PaikePublishActivity post = Robolectric.buildActivity(PaikePublishActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("no add-picture cell", Screens.settle(2, () -> post.findViewById(R.id.ivPicture) != null));
        assertEquals("the add-picture cell without its word", 3, Screens.colours(post.findViewById(R.id.ivPicture)));
        ((EditText) post.findViewById(R.id.questionedit)).setText("周末白河边唱曲剧，欢迎票友");
        post.findViewById(R.id.titlerightText).performClick();
        assertTrue("post never sent", Screens.settle(10, post::isFinishing));
        // 擂台报名 opens the contest's page
        itemOf(Screens.withText(home, "擂台报名")).performClick();
        Intent page = Screens.nextStarted();
        assertEquals(WebNewsActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(((NewsItem) page.getSerializableExtra("EXTRA")).getLinkTo().endsWith("share/news/4400000000000000905"));
    }

    // themed channels build their sub-channel tabs from the server and show each tab's list;
    // finance splits its list over headline rows, the banner's list and its own list
    @Test
    @Config(qualifiers = "h1600dp")
    public void themedChannelsShowTheirLists() throws Exception {
        HomeActivity home = channel("食安");
        shows(home, "头条", "热点", "食安：夏季饮食安全");
        // 头条's list takes the page's height, so its rows stand under the banner as the page opens
        View headlines = withId(Screens.withText(home, "食安：抽检结果公布"), R.id.pullrefreshList);
        assertEquals("头条's list does not take the page's height", bottom(withId(headlines, R.id.vp)), bottom(headlines));
        // the 访谈 tab lists its sub-channel with the banner channel the code names above it
        tabWithText((View) withId(Screens.withText(home, "食安：夏季饮食安全"), R.id.vp).getParent(), "访谈").performClick();
        shows(home, "访谈：市场监管局长谈餐桌安全", "食安访谈：农贸市场快检室");
        // a 访谈 row: its title over its picture over the source and time; the source reads on the row's card
        TextView talk = Screens.withText(home, "访谈：市场监管局长谈餐桌安全");
        View talkRow = itemOf(talk), talkPicture = talkRow.findViewById(R.id.img);
        TextView talkSource = talkRow.findViewById(R.id.origintext);
        assertTrue("a 访谈 row out of order", bottom(talk) <= top(talkPicture) && bottom(talkPicture) <= top(talkSource));
        assertTrue("the source does not read on its row", "南阳新闻".contentEquals(talkSource.getText()) && contrast(talkSource.getCurrentTextColor(), backOf(talkSource)) >= 4.5);
        Screens.channel(home, "生态");
        shows(home, "环保");
        tabWithText(withId(Screens.withText(home, "环保"), R.id.tab_layout), "访谈").performClick();
        shows(home, "访谈：白河治理十年");
        Screens.channel(home, "药安");
        shows(home, "药品安全宣传月");
        Screens.channel(home, "红领巾");
        shows(home, "红领巾心向党", "红领巾新闻：少先队建队日");
        // the tabs stand above their list, the list takes the page's height left, the selected tab reads
        TextView selected = Screens.withText(withId(Screens.withText(home, "少年风采"), R.id.rcy_tab), "红领巾新闻");
        View scarfList = withId(Screens.withText(home, "红领巾新闻：少先队建队日"), R.id.pullrefreshList);
        assertTrue("红领巾's tabs under its list", bottom(selected) <= top(scarfList));
        assertEquals("红领巾's list does not take the page's height", bottom((View) withId(scarfList, R.id.swp).getParent()), bottom(scarfList));
        int back = ((android.graphics.drawable.GradientDrawable) selected.getBackground()).getColor().getDefaultColor();
        assertTrue("the selected tab's text does not read on its background", contrast(selected.getCurrentTextColor(), back) >= 3);
        Screens.channel(home, "财经");
        shows(home, "财经：汽车消费季开幕");
        // the headline rows stand on screen at the top of 财经's list; the second opens its article
        View list = Screens.withText(home, "财经：汽车消费季开幕");
        while (list.getId() != R.id.pullrefreshList) list = (View) list.getParent();
        View second = list.findViewById(R.id.ll_tt2);
        assertTrue("headline rows not on screen", second.isShown() && second.getHeight() > 0);
        second.performClick();
        assertEquals("财经：社区银行网点增至百家", ((NewsItem) Screens.nextStarted().getSerializableExtra("EXTRA")).getTitle());
        for (String t : new String[] {"理财师：稳健理财三原则", "商户老李", "财经：独山玉交易会签约"}) {
            assertTrue(t + " never shown", Screens.settle(10, () -> Screens.withText(home, t) != null || scrolled(home.getWindow().getDecorView())));
        }
    }

    // 花语 (type-1 channel 1247716587977445376): a video item opens the 花语 detail page; on
    // a phone's screen each count stands beside its icon under the title, and the comment bar
    // (field, comments with their count, collect, like, 发布) is whole on the screen
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void huayuVideoOpensItsDetailPage() throws Exception {
        HomeActivity home = channel("花语");
        assertTrue(Screens.settle(10, () -> home.findViewById(R.id.rlv) != null));
        // the page starts below home's title and channel bars, as the other channel pages do
        View page = (View) home.findViewById(R.id.rlv).getParent().getParent();
        assertEquals(ScreenUtils.getStatusBarHeight(home) + ScreenUtils.dp2px(78), page.getPaddingTop());
        RecyclerView list = ((RefreshRecylerView) home.findViewById(R.id.rlv)).getRefreshableView();
        // the page is off screen in this test's window, so its row is bound as the list binds it
        assertTrue("no items", Screens.settle(10, () -> list.getAdapter().getItemCount() > 2));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        // a card reads its picture, the title right under it, then the source's line
        View card = row.itemView;
        card.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.dp2px(165), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
        View hyPicture = card.findViewById(R.id.img), hyTitle = card.findViewById(R.id.tv_title), hyOrigin = card.findViewById(R.id.tv_origin);
        assertTrue("a card's title not between its picture and its source", topIn(card, hyPicture) + hyPicture.getHeight() <= topIn(card, hyTitle)
                && topIn(card, hyTitle) - topIn(card, hyPicture) - hyPicture.getHeight() < ScreenUtils.dp2px(12)
                && topIn(card, hyTitle) + hyTitle.getHeight() <= topIn(card, hyOrigin));
        row.itemView.findViewById(R.id.rl_content).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(HuaYuDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(((NewsItem) next.getSerializableExtra("EXTRA")).getTitle().startsWith("花语："));

        HuaYuDetailActivity detail = Robolectric.buildActivity(HuaYuDetailActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        TextView views = detail.findViewById(R.id.tv_see_nums);
        assertTrue("title never shown", Screens.settle(10, () -> title.getText().toString().startsWith("花语：") && views.length() > 0));
        for (int[] pair : new int[][] {{R.id.iv_see, R.id.tv_see_nums}, {R.id.iv_comment, R.id.tv_comment_nums}}) {
            View icon = detail.findViewById(pair[0]);
            TextView count = detail.findViewById(pair[1]);
            String name = detail.getResources().getResourceEntryName(pair[1]);
            assertTrue(name + " not under the title", count.isShown() && count.length() > 0 && top(count) >= bottom(title) && top(icon) >= bottom(title));
            assertTrue(name + " not beside its icon", icon.isShown() && Screens.left(count) >= Screens.left(icon) + icon.getWidth()
                    && Screens.left(count) - Screens.left(icon) - icon.getWidth() < ScreenUtils.dp2px(12)
                    && top(count) < bottom(icon) && top(icon) < bottom(count));
        }
        // a comment of the user's puts its count in the bar; the bar stays whole on the screen
        login("13926210001", "news2pass");
        try {
            EditText field = detail.findViewById(R.id.edittext);
            field.setText("牡丹开得正好");
            detail.findViewById(R.id.tv_publish).performClick();
            View decor = detail.getWindow().getDecorView(), commentList = detail.findViewById(R.id.web_listview);
            TextView inBar = detail.findViewById(R.id.commentnumtext);
            assertTrue("the comment count never shown in the bar", Screens.settle(10, () -> inBar.isShown() && inBar.length() > 0));
            ImageView pen = null;
            ViewGroup comments = detail.findViewById(R.id.commentimg);
            for (int i = 0; i < comments.getChildCount(); i++) {
                if (comments.getChildAt(i) instanceof ImageView && ((ImageView) comments.getChildAt(i)).getDrawable() != null) {
                    pen = (ImageView) comments.getChildAt(i);
                }
            }
            assertTrue("the bar's comment count not beside its picture", pen != null && pen.isShown() && Screens.left(inBar) >= Screens.left(pen) + pen.getWidth()
                    && top(inBar) < bottom(pen) && top(pen) < bottom(inBar));
            for (int id : new int[] {R.id.collectimg, R.id.praiseimg}) {
                assertTrue(detail.getResources().getResourceEntryName(id) + " shows no picture", ((ImageView) outsideOf(commentList, decor, id)).getDrawable() != null);
            }
            // the bar whole on the screen, below the list
            int foot = decor.getHeight();
            for (int id : new int[] {R.id.edittext, R.id.commentimg, R.id.commentnumtext, R.id.collectimg, R.id.praiseimg, R.id.tv_publish}) {
                View v = outsideOf(commentList, decor, id);
                assertTrue(detail.getResources().getResourceEntryName(id) + " not whole on the screen",
                        v.isShown() && v.getHeight() > 0 && top(v) >= bottom(commentList) && bottom(v) <= foot);
            }
        } finally {
            AppHelper.cleanLoginState(); // the next jobs start signed out
        }
    }

    // 推荐's 早报夜读 button opens the briefings: the newest morning item heads the page, the
    // others are listed; 夜读 shows the evening source's items
    @Test
    public void briefingsShowMorningThenEveningItems() throws Exception {
        HomeActivity home = channel("推荐");
        // the user swipes the button row to its third button
        assertTrue(Screens.settle(10, () -> {
            RecyclerView row = home.findViewById(R.id.rcy_head_navigation);
            if (row != null) row.scrollToPosition(2);
            return Screens.withText(home, "早报夜读") != null;
        }));
        itemOf(Screens.withText(home, "早报夜读")).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(ZaoYeActivity.class.getName(), next.getComponent().getClassName());
        ZaoYeActivity page = Robolectric.buildActivity(ZaoYeActivity.class, next).setup().get();
        assertTrue(Screens.settle(10, () -> Screens.withText(page, "河南你早：6月21日") != null && Screens.withText(page, "河南你早：6月20日") != null));
        // a bar at the top: the back and 早报夜读 side by side; then the picture, its headline, 早报 | 夜读, and the list under them;
        // each row reads its title, then its source and time
        View back = page.findViewById(R.id.img_back), name = Screens.withText(page, "早报夜读"), picture = page.findViewById(R.id.img_zaoye_title);
        View headline = Screens.withText(page, "河南你早：6月21日"), tabs = page.findViewById(R.id.lin_zaoye_zao);
        assertTrue("no title beside the back", name != null && name.isShown() && top(name) < bottom(back) && top(back) < bottom(name)
                && left(name) >= left(back) + back.getWidth() && bottom(back) <= bottom(picture));
        assertTrue("the page does not read picture, headline, 早报 | 夜读, list", bottom(picture) <= top(headline) && bottom(headline) <= top(tabs)
                && bottom(tabs) <= top(page.findViewById(R.id.vp_zaoye)));
        View row = Screens.withText(page, "河南你早：6月20日");
        assertTrue("a row's source and time stand before its title", bottom(row) <= top(((View) row.getParent()).findViewById(R.id.tv_item_zaoye_name)));
        page.findViewById(R.id.lin_zaoye_ye).performClick();
        assertTrue(Screens.settle(10, () -> Screens.withText(page, "南阳夜读：白河夜色") != null && Screens.withText(page, "南阳夜读：卧龙岗的月") != null));
    }

    // 视听 → 看电视 shows the first TV channel with the programme on air now (stream auth:
    // key and random, RSA-encrypted channel and day, then that day's guide); a programme of
    // yesterday's guide plays its replay; the floating window waits for the overlay permission;
    // casting finds no device
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the channels' pictures decoded as on a phone
    public void liveTvShowsTheProgrammeOnAirNowReplayFloatingWindowAndCasting() throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // frames come with the clock, as on a device: drawn natively, an animation would run it away
        HomeActivity home = Screens.home();
        home.findViewById(R.id.tablayout_sp).performClick();
        int hour = new GregorianCalendar().get(Calendar.HOUR_OF_DAY);
        String onAir = hour < 6 ? "午夜影院" : hour < 12 ? "宛城早知道" : hour < 18 ? "公共剧场" : "百姓关注";
        assertTrue("now playing never shown", Screens.settle(15, () -> {
            TextView name = home.findViewById(R.id.tv_tv_name);
            return name != null && onAir.contentEquals(name.getText());
        }));

        assertTrue("live never played", Screens.settle(5, () -> GSYVideoManager.instance().isPlaying()));
        // 视听's title bar: the search box holds the rolling hot word, above 看电视 / 听广播
        View tvTab = Screens.withText(home, "看电视"), tvPage = tvTab;
        while (tvPage.findViewById(R.id.rl_search) == null) tvPage = (View) tvPage.getParent();
        View hot = tvPage.findViewById(R.id.switcher), bar = tvPage.findViewById(R.id.toolbar);
        assertTrue("the hot word is not in the title bar's search box", ((View) hot.getParent()).getId() == R.id.rl_search
                && ((View) hot.getParent().getParent()).getId() == R.id.toolbar && Screens.bottom(bar) <= Screens.top(tvTab));
        home.findViewById(R.id.lin_list).performClick();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue("today's guide never shown", Screens.settle(10, () -> titles(guide.findViewById(R.id.listview_02)).contains(onAir)));
        ViewGroup days = guide.findViewById(R.id.weeks_wrap);
        View yesterday = days.getChildAt(days.getChildCount() - 2);
        yesterday.performClick();
        android.widget.ListView list = guide.findViewById(R.id.listview_02);
        assertTrue("yesterday's guide never shown", Screens.settle(10, () -> list.getAdapter().getCount() > 0
                && ((FMVodProgramBean.Programs) list.getAdapter().getItem(0)).getBeginTime() == (Integer) yesterday.getTag()));
        Screens.settle(3, () -> false); // a person reads the guide before choosing
        list.performItemClick(null, 0, 0);
        assertEquals("午夜影院", ((TextView) home.findViewById(R.id.tv_tv_name)).getText().toString());
        View tv = (View) home.findViewById(R.id.tv_tv_name).getParent();
        assertTrue("replay never played", Screens.settle(5, () -> plays(tv, "replay/12/" + yesterday.getTag() + "-")));
        // the bar's play/pause reads 暂停 while the replay plays; a tap pauses it and it reads 播放, a second plays on
        assertTrue("replay never played", Screens.settle(5, () -> GSYVideoManager.instance().isPlaying()));
        MyYSNYVideo playing = (MyYSNYVideo) GSYVideoManager.instance().listener();
        ImageView start = playing.getBottomStartButton();
        assertEquals(MyYSNYVideo.CURRENT_STATE_PLAYING, playing.getCurrentState());
        assertEquals("the bar's play/pause does not read 暂停 while playing", R.drawable.video_playing_white, shadowOf(start.getDrawable().getCurrent()).getCreatedFromResId());
        start.performClick();
        assertFalse(GSYVideoManager.instance().isPlaying());
        assertEquals("the bar's play/pause does not read 播放 when paused", R.drawable.video_playstart_white, shadowOf(start.getDrawable().getCurrent()).getCreatedFromResId());
        start.performClick();
        assertTrue(GSYVideoManager.instance().isPlaying());

        // 全屏: the player takes the window, its lock (锁屏) at its start edge halfway down, and the layout passes run;
        // its own 全屏 brings the page back, which lays out again
        tv.findViewById(R.id.fullscreen).performClick();
        View full = home.findViewById(GSYVideoManager.FULLSCREEN_ID), lock = full.findViewById(R.id.lock_screen);
        Screens.settle(1, () -> false);
        assertTrue("the lock not at the player's start edge, halfway down", lock.isShown() && left(lock) - left(full) < 2 * lock.getWidth()
                && Math.abs(top(lock) + lock.getHeight() / 2 - top(full) - full.getHeight() / 2) <= 1);
        full.findViewById(R.id.fullscreen).performClick();
        Screens.settle(1, () -> false);
        assertTrue("the page not back", home.findViewById(GSYVideoManager.FULLSCREEN_ID) == null && tv.isShown() && !tv.isLayoutRequested());
        // 全屏 again: its 返回 at the player's top start reads 返回, and a tap on it brings the page back
        tv.findViewById(R.id.fullscreen).performClick();
        View fullAgain = home.findViewById(GSYVideoManager.FULLSCREEN_ID);
        ImageView back = fullAgain.findViewById(R.id.back);
        Screens.settle(1, () -> false);
        assertTrue("返回 shows nothing", back.isShown() && back.getDrawable() != null && Screens.colours(back) == 3);
        assertTrue("返回 not at the player's top start", left(back) - left(fullAgain) < back.getWidth() && top(back) - top(fullAgain) < back.getHeight());
        back.performClick();
        Screens.settle(1, () -> false);
        assertTrue("返回 did not bring the page back", home.findViewById(GSYVideoManager.FULLSCREEN_ID) == null && tv.isShown());

        android.app.Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedService() != null) {
            // services the start-up asked for
        }
        tv.findViewById(R.id.bottom_small_screen).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(Screens.withText(ask.getWindow().getDecorView(), "需要开启悬浮窗权限，是否前往设置？"));
        ask.findViewById(R.id.btn2).performClick();
        Intent settings = Screens.nextStarted();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertNull("a floating window without the permission", shadowOf(app).getNextStartedService());
        ShadowSettings.setCanDrawOverlays(true);
        tv.findViewById(R.id.bottom_small_screen).performClick();
        Intent floating = shadowOf(app).getNextStartedService();
        assertEquals(FloatingVideoService.class.getName(), floating.getComponent().getClassName());
        assertEquals(21, floating.getIntExtra("EXTRA_TYPE", 0));
        assertEquals("南阳公共频道", ((HenanBean) floating.getParcelableExtra("EXTRA")).getName());

        // the cast button is on screen in the player's bar, whole, and one tap opens the casting dialog
        View castButton = tv.findViewById(R.id.img_tv);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue("the cast button not on screen", castButton.isShown() && castButton.getGlobalVisibleRect(seen) && seen.height() == castButton.getHeight());
        castButton.performClick();
        Dialog cast = ShadowDialog.getLatestDialog();
        assertTrue("no device never said", Screens.settle(3, () -> Screens.withText(cast.getWindow().getDecorView(), "未发现可投屏的设备？请确认电视与手机连接同一 Wi-Fi，再点刷新") != null));
        assertEquals("the footer alone", 1, ((RecyclerView) cast.findViewById(R.id.rcy_tv_list)).getAdapter().getItemCount());
        assertEquals("刷新 shows no word", R.drawable.ic_ph_cast_refresh, shadowOf(((ImageView) cast.findViewById(R.id.img_cached)).getDrawable()).getCreatedFromResId());
        assertEquals("刷新 shows no word", 3, Screens.colours(cast.findViewById(R.id.img_cached)));
        cast.dismiss();

        // 节目单: each channel's picture is its only label; it reads the channel's word (its fill, the word and their edges), each its own colour
        RecyclerView channels = home.findViewById(R.id.rcy_tv_list);
        assertTrue("节目单's channels show no word", Screens.settle(5, () -> worded(channels, R.id.img_tv_channel_icon)));

        // each channel's player takes the pager's whole width, so the next channel's does not show at its edge; a
        // swipe brings the next channel whole, with its programme on air now under it (its own name when none is)
        RecyclerView players = home.findViewById(R.id.rcy_tv_view);
        android.graphics.Rect shown = new android.graphics.Rect();
        for (int page = 0; page < 2; page++) {
            for (int i = 0; i < players.getChildCount(); i++) {
                View player = players.getChildAt(i);
                assertTrue("a channel's player narrower than the pager, or another shows at its edge", !player.getGlobalVisibleRect(shown)
                        || (player.getWidth() == players.getWidth() && shown.width() == players.getWidth()));
            }
            if (page == 0) {
                players.smoothScrollToPosition(1);
                assertTrue("the next channel never came", Screens.settle(5, () -> players.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                        && players.getLayoutManager().findViewByPosition(1) != null && left(players.getLayoutManager().findViewByPosition(1)) == left(players)));
            }
        }
        Calendar now = new GregorianCalendar();
        int m = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        String next = m < 7 * 60 || m >= 23 * 60 + 59 ? "南阳新闻综合频道" : m < 8 * 60 ? "早间新闻" : m < 12 * 60 ? "城市生活"
                : m < 12 * 60 + 30 ? "午间新闻" : m < 19 * 60 ? "电视剧场" : m < 19 * 60 + 30 ? "南阳新闻" : "夜间节目";
        assertTrue("the next channel's name never shown", Screens.settle(10, () -> next.contentEquals(((TextView) home.findViewById(R.id.tv_tv_name)).getText())));
    }

    /** Whether a player in the view plays a URL holding the part. */
    private static boolean plays(View v, String part) {
        if (v instanceof MyYSNYVideo && String.valueOf(((MyYSNYVideo) v).getOriginUrl()).contains(part)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (plays(((ViewGroup) v).getChildAt(i), part)) return true;
        }
        return false;
    }

    // 视听 → 听广播, the programme list of the first radio channel comes from the stand-in
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the channels' pictures decoded as on a phone
    public void radioProgrammeListShowsTheChannelsGuide() throws Exception {
        HomeActivity home = Screens.home();
        home.findViewById(R.id.tablayout_sp).performClick();
        assertTrue(Screens.settle(10, () -> Screens.withText(home, "听广播") != null));
        tabWithText(home.getWindow().getDecorView(), "听广播").performClick();
        assertTrue("radio channels never shown", Screens.settle(15, () -> Screens.withText(home, "南阳交通广播") != null));
        home.findViewById(R.id.iv_programme_list).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        assertNotNull(list);
        android.widget.ListView guide = list.findViewById(R.id.listview_02);
        assertTrue("guide never shown", Screens.settle(10, () -> titles(guide).contains("早高峰") && titles(guide).contains("晚高峰")));
        list.dismiss();

        // play the first channel: AudioPlayService plays it with its notification, whose button pauses it
        View play = home.findViewById(R.id.rcy_header_podcast_channel).findViewById(R.id.iv_play);
        while (!play.isClickable()) play = (View) play.getParent();
        play.performClick();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent[] service = new Intent[1];
        assertTrue("radio never started", Screens.settle(5, () -> {
            for (Intent s; service[0] == null && (s = shadowOf(app).getNextStartedService()) != null; ) {
                if (AudioPlayService.class.getName().equals(s.getComponent().getClassName())) service[0] = s;
            }
            return service[0] != null;
        }));
        Robolectric.buildService(AudioPlayService.class, service[0]).create().startCommand(0, 1);
        assertTrue("radio never played", Screens.settle(5, () -> GSYVideoManager.instance().isPlaying()));
        Start.tapNotification("播放/暂停");
        assertTrue("radio never paused", Screens.settle(5, () -> !GSYVideoManager.instance().isPlaying()));

        // the channel cards: each picture is its only label and reads its word, each its own colour; a tap on the second switches to it
        RecyclerView cards = home.findViewById(R.id.rcy_header_podcast_channel);
        assertTrue("the channel cards show no word", Screens.settle(5, () -> worded(cards, R.id.iv_logo)));
        View header = cards;
        while (header.findViewById(R.id.tv_title) == null) header = (View) header.getParent();
        TextView playing = header.findViewById(R.id.tv_title);
        cards.getChildAt(1).performClick();
        assertTrue("the second card does not switch the channel", Screens.settle(5, () -> "南阳新闻广播".equals(playing.getText().toString())));
        home.findViewById(R.id.iv_programme_list).performClick();
        android.widget.ListView second = ShadowDialog.getLatestDialog().findViewById(R.id.listview_02);
        assertTrue("the second channel's guide never shown", Screens.settle(10, () -> titles(second).contains("早安南阳") && !titles(second).contains("早高峰")));
    }

    // 听南阳 column item → podcast page: subscribing needs a login; subscribe and unsubscribe
    // are stored per user, and a page opened later shows the stored state and count
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the players' pictures decoded as on a phone
    public void podcastColumnSubscriptionIsStoredPerUser() throws Exception {
        HomeActivity home = Screens.home();
        home.findViewById(R.id.tablayout_sp).performClick();
        assertTrue(Screens.settle(10, () -> Screens.withText(home, "听广播") != null));
        tabWithText(home.getWindow().getDecorView(), "听广播").performClick();
        assertTrue(Screens.settle(15, () -> Screens.withText(home, "听南阳") != null));
        itemOf(Screens.withText(home, "听南阳")).performClick();
        Intent column = Screens.nextStarted();
        NewsFragmentActivity list = Robolectric.buildActivity(NewsFragmentActivity.class, column).setup().get();
        assertTrue(Screens.settle(10, () -> Screens.withText(list, "听南阳：白河船歌") != null));
        itemOf(Screens.withText(list, "听南阳：白河船歌")).performClick();
        Intent item = Screens.nextStarted();
        PodCastPlayActivity play = page(item, "+ 订阅", "0人已订阅");
        // as a player reads: cover, title, progress, then one row of controls; the comment button on screen
        PodCastPlayActivity player = play;
        laidOut(player.getWindow().getDecorView());
        View cover = player.findViewById(R.id.img_podcast_play_img);
        View title = player.findViewById(R.id.tv_podcast_play_title);
        View progress = player.findViewById(R.id.seek_podcast_play_title_progress);
        assertTrue("cover, title, progress out of order", bottom(cover) <= top(title) && bottom(title) <= top(progress));
        int[] row = {R.id.img_podcast_play_last_15, R.id.img_podcast_play_last, R.id.img_podcast_play_play, R.id.img_podcast_play_next, R.id.img_podcast_play_next_15};
        View play0 = player.findViewById(R.id.img_podcast_play_play);
        for (int i = 0; i < row.length; i++) {
            View c = player.findViewById(row[i]);
            assertTrue("control " + i + " not in the row under the progress", bottom(progress) <= top(c) && top(c) < bottom(play0) && bottom(c) > top(play0));
            if (i > 0) assertTrue("control " + i + " out of order", c.getLeft() > player.findViewById(row[i - 1]).getLeft());
        }
        // 上一个 and 下一个 read their words, 上一个 greyed on the column's first programme and 下一个 in colour
        ImageView lastBtn = player.findViewById(R.id.img_podcast_play_last), nextBtn = player.findViewById(R.id.img_podcast_play_next);
        assertTrue("上一个 / 下一个 never shown", Screens.settle(5, () -> lastBtn.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && nextBtn.getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
        android.graphics.Bitmap lastPic = ((android.graphics.drawable.BitmapDrawable) lastBtn.getDrawable()).getBitmap(), nextPic = ((android.graphics.drawable.BitmapDrawable) nextBtn.getDrawable()).getBitmap();
        assertTrue("上一个 / 下一个 without their words", colours(lastPic) > 2 && colours(nextPic) > 2);
        org.junit.Assert.assertNotEquals("上一个 (none before) not told apart from 下一个", lastPic.getPixel(lastPic.getWidth() / 2, 2), nextPic.getPixel(nextPic.getWidth() / 2, 2));
        android.graphics.Rect seen = new android.graphics.Rect();
        View comment = player.findViewById(R.id.rel_comment);
        assertTrue("the comment button off screen", comment.getGlobalVisibleRect(seen) && seen.height() == comment.getHeight());
        // 猜你喜欢: the other columns of 广播 (not the one playing), side by side in the row, and the same under 更多
        RecyclerView likes = player.findViewById(R.id.rcy_podcast_play_channel_like);
        assertTrue("猜你喜欢 empty", Screens.settle(10, () -> likes.getAdapter().getItemCount() >= 2));
        laidOut(player.getWindow().getDecorView());
        assertEquals("宛梆戏韵", ((TextView) likes.getChildAt(0).findViewById(R.id.tv_item_podcast_title)).getText().toString());
        assertEquals("卧龙夜读", ((TextView) likes.getChildAt(1).findViewById(R.id.tv_item_podcast_title)).getText().toString());
        assertTrue("猜你喜欢 not side by side", likes.getChildAt(1).getRight() <= likes.getWidth());
        player.findViewById(R.id.tv_podcast_play_channel_more).performClick();
        Activity more = Robolectric.buildActivity(PodCastLikesActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("更多 empty", Screens.settle(10, () -> Screens.withText(more, "宛梆戏韵") != null && Screens.withText(more, "卧龙夜读") != null
                && Screens.withText(more, "听南阳") == null));
        // 猜你喜欢's 卧龙夜读 opens its column page, whose 节目单 lists its episodes on screen
        likes.getChildAt(1).performClick();
        Activity wlyd = Robolectric.buildActivity(PodCastListActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("episodes not listed", Screens.settle(10, () -> Screens.withText(wlyd, "002-卧龙夜读：汉画像石") != null)
                && laidOut(wlyd.getWindow().getDecorView()) && Screens.withText(wlyd, "002-卧龙夜读：汉画像石").getGlobalVisibleRect(seen));
        // a programme chosen, its 评论 tab: its comments with the height left, then one bar on screen: the field (评论…) and 发布
        itemOf(Screens.withText(wlyd, "001-卧龙夜读：草庐对")).performClick();
        Screens.drainStarted();
        ((com.google.android.material.tabs.TabLayout) wlyd.findViewById(R.id.tab_podcast_play_list)).getTabAt(1).select();
        View comments = wlyd.findViewById(R.id.root_view_);
        assertTrue("comments never shown", Screens.settle(10, () -> Screens.withText(comments, "睡前听一段，很安静。") != null) && laidOut(wlyd.getWindow().getDecorView()));
        TextView field = comments.findViewById(R.id.edittext);
        View publish = comments.findViewById(R.id.tv_publish);
        assertEquals("评论…", String.valueOf(field.getHint()));
        assertTrue("the field not under the list", bottom(Screens.withText(comments, "睡前听一段，很安静。")) <= bottom(comments.findViewById(R.id.swipe_layout))
                && bottom(comments.findViewById(R.id.swipe_layout)) <= top(field) && bottom(field) <= wlyd.getWindow().getDecorView().getHeight());
        // the keyboard up, the code's bar: the pen gone, the field (three lines), what is left of 100 and 发布 (live once typed) on one line;
        // closed, the pen back and 发布 gone
        field.requestFocus();
        Screens.keyboard(wlyd, true);
        field.setText("夜读真好听");
        View count = comments.findViewById(R.id.tv_text_length), pen = comments.findViewById(R.id.commentimg);
        assertTrue("the keyboard's bar not shown", laidOut(wlyd.getWindow().getDecorView()) && !pen.isShown() && field.getMaxLines() == 3 && count.isShown() && "95".contentEquals(((TextView) count).getText())
                && publish.isShown() && publish.hasOnClickListeners() && top(publish) < bottom(field) && top(field) < bottom(publish) && Screens.left(field) < Screens.left(publish));
        Screens.keyboard(wlyd, false);
        assertTrue("发布 left with the keyboard closed", pen.isShown() && !publish.isShown() && field.length() == 0);
        assertTrue("a second field shown", !comments.findViewById(R.id.edit_podcast_play_message).isShown());
        play.findViewById(R.id.tv_podcast_play_channel_subscribe).performClick();
        assertEquals(MianMiLoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        login("13922220001", "radio2222");
        play = page(item, "+ 订阅", "0人已订阅");
        play.findViewById(R.id.tv_podcast_play_channel_subscribe).performClick();
        PodCastPlayActivity subscribed = play;
        assertTrue(Screens.settle(10, () -> "1人已订阅".contentEquals(((TextView) subscribed.findViewById(R.id.tv_podcast_play_channel_num)).getText())));
        play = page(item, "已订阅", "1人已订阅");
        play.findViewById(R.id.tv_podcast_play_channel_subscribe).performClick();
        PodCastPlayActivity left = play;
        assertTrue(Screens.settle(10, () -> "+ 订阅".contentEquals(((TextView) left.findViewById(R.id.tv_podcast_play_channel_subscribe)).getText())));
        page(item, "+ 订阅", "0人已订阅");
    }



    /** Logs a seed user in with the app's password login. */
    private static void login(String mobile, String password) throws InterruptedException {
        NetUtils.getTokenByPwd(AppHelper.getLoginMapPassword(mobile), password, new Login.LoginCallback() {
            @Override
            public void onResponse(Login login, int id) {
                AppHelper.setLoginIn(login, null);
            }
        });
        assertTrue("login failed", Screens.settle(5, AppHelper::isLogined));
    }

    private static PodCastPlayActivity page(Intent item, String button, String count) throws Exception {
        PodCastPlayActivity play = Robolectric.buildActivity(PodCastPlayActivity.class, item).setup().get();
        assertTrue(button + " / " + count + " never shown", Screens.settle(10, () ->
                button.contentEquals(((TextView) play.findViewById(R.id.tv_podcast_play_channel_subscribe)).getText())
                && count.contentEquals(((TextView) play.findViewById(R.id.tv_podcast_play_channel_num)).getText())));
        return play;
    }

    // 南阳圈 grid "VR视频" → the VR channel's list → the VR page: title, view count, host messages; a two-stream item's streams and comments
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void vrVideoPageShowsTitleViewsAndHostMessages() throws Exception {
        HomeActivity home = Screens.home();
        home.findViewById(R.id.tablayout_publish).performClick();
        assertTrue(Screens.settle(10, () -> Screens.withText(home, "VR视频") != null));
        itemOf(Screens.withText(home, "VR视频")).performClick();
        Intent channel = Screens.nextStarted();
        assertEquals(NewsFragmentActivity.class.getName(), channel.getComponent().getClassName());
        NewsFragmentActivity list = Robolectric.buildActivity(NewsFragmentActivity.class, channel).setup().get();
        assertTrue(Screens.settle(10, () -> Screens.withText(list, "VR：独山日出") != null || scrolled(list.getWindow().getDecorView())));
        itemOf(Screens.withText(list, "VR：独山日出")).performClick();
        Intent page = Screens.nextStarted();
        assertEquals(VRDemoActivity.class.getName(), page.getComponent().getClassName());
        VRDemoActivity vr = Robolectric.buildActivity(VRDemoActivity.class, page).setup().get();
        assertTrue("title never shown", Screens.settle(10, () -> "VR：独山日出".contentEquals(((TextView) vr.findViewById(R.id.tv_title)).getText())));
        assertTrue("not the item's own video", String.valueOf(((MyYSNYVideo) vr.findViewById(R.id.customvideoview)).getOriginUrl()).endsWith("files/c201.mp4"));
        // the count a person sees: the page's own line under the title, shown
        TextView count = (TextView) ((ViewGroup) vr.findViewById(R.id.tv_title).getParent()).findViewById(R.id.viewtext);
        assertTrue(count.isShown());
        assertTrue(Screens.settle(5, () -> count.getText().toString().matches("3[2-9]\\d人次观看")));
        assertTrue("host messages never shown", Screens.settle(10, () -> Screens.withText(vr, "太阳就要从东边山头升起来了。") != null
                && Screens.withText(vr, "转动手机，看看身后的玉雕厂。") != null));
        assertEquals(null, Screens.withText(vr, "这是府衙大堂，始建于元代。"));
        assertEquals("文字颜色 shows no word", 3, Screens.colours(vr.findViewById(R.id.iv_text_color_chooser)));
        // 全屏 at first launch (its portrait branch) sizes the player's block, which holds the player: it stays over the
        // title, with no block of its own over the comments
        vr.findViewById(R.id.my_fullscreen).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View player = vr.findViewById(R.id.customvideoview), block = vr.findViewById(R.id.app_bar_layout);
        View up = player;
        while (up != null && up != block) up = up.getParent() instanceof View ? (View) up.getParent() : null;
        assertEquals("the player is not in the block 全屏 sizes", block, up);
        assertTrue("the block not over the title", Screens.bottom(block) <= Screens.top(vr.findViewById(R.id.tv_title))
                && Screens.bottom(block) <= Screens.top(vr.findViewById(R.id.viewpager)));

        // the second item has two streams: its stream row (ButterKnife-bound holders) names them, and its 评论 tab lists its comments
        itemOf(Screens.withText(list, "VR：漫步南阳府衙")).performClick();
        VRDemoActivity vr2 = Robolectric.buildActivity(VRDemoActivity.class, Screens.nextStarted()).setup().get();
        assertTrue("streams never shown", Screens.settle(10, () -> Screens.withText(vr2.findViewById(R.id.recycler), "大堂") != null
                && ((RecyclerView) vr2.findViewById(R.id.recycler)).getAdapter().getItemCount() == 2));
        assertTrue("comments never shown", Screens.settle(10, () -> Screens.withText(vr2, "宛城读者：府衙大堂真气派。") != null));
        // back (in its title bar) above the player; the comments take the height left, down to the comment bar
        assertTrue("back not above the player", vr2.findViewById(R.id.backimg).isShown()
                && bottom(vr2.findViewById(R.id.titlebar)) <= top(vr2.findViewById(R.id.customvideoview)));
        assertEquals("the comments do not reach the comment bar", top(vr2.findViewById(R.id.bottomcontainner)), bottom(vr2.findViewById(R.id.viewpager)));
        // a comment row reads the avatar at its start, the name and text beside it; the VR controls stand under the player, off its own controls
        View row = withId(Screens.withText(vr2, "宛城读者：府衙大堂真气派。"), R.id.item_root), avatar = row.findViewById(R.id.user_logo);
        assertTrue("avatar not left of the comment", avatar.getRight() <= row.findViewById(R.id.contenttext).getLeft() && avatar.getTop() < row.findViewById(R.id.contenttext).getBottom());
        assertTrue("VR controls over the player", bottom(vr2.findViewById(R.id.customvideoview)) <= top(vr2.findViewById(R.id.button_pause)));
        // the player's times stand beside its progress line; the comment bar holds the field the code reads beside the avatar
        assertTrue("times over the progress line", vr2.findViewById(R.id.my_player_position).getRight() <= vr2.findViewById(R.id.my_player_progress).getLeft()
                && vr2.findViewById(R.id.my_player_progress).getRight() <= vr2.findViewById(R.id.my_player_duration).getLeft());
        EditText field = vr2.findViewById(R.id.edittext);
        int[] a = new int[2], f = new int[2];
        vr2.findViewById(R.id.iconimg_inputlayout).getLocationInWindow(a);
        field.getLocationInWindow(f);
        assertTrue("no field beside the avatar", field.isShown() && f[0] > a[0] && Math.abs(f[1] + field.getHeight() / 2 - a[1] - vr2.findViewById(R.id.iconimg_inputlayout).getHeight() / 2) < field.getHeight());
        // a signed-in user's comment is sent from it and listed
        login("13922220001", "radio2222");
        field.setText("后院的银杏好看");
        vr2.findViewById(R.id.sendtext).performClick();
        assertTrue("comment never listed", Screens.settle(10, () -> Screens.withText(vr2, "后院的银杏好看") != null));
        // a tap on the second stream's row switches to it: its name takes the first's highlight
        RecyclerView streams = vr2.findViewById(R.id.recycler);
        int highlight = Screens.withText(streams, "大堂").getCurrentTextColor();
        View second = withId(Screens.withText(streams, "后院"), R.id.item_root);
        assertTrue("the stream's row has no height", second.getHeight() > 0);
        second.performClick();
        assertTrue("stream never switched", Screens.settle(5, () -> Screens.withText(streams, "后院").getCurrentTextColor() == highlight
                && Screens.withText(streams, "大堂").getCurrentTextColor() != highlight));
    }

    // the rule the TV title rests on: a random is good for one guide request, and the data must be
    // encrypted with the key handed out
    @Test
    public void streamAuthRandomServesOneRequest() throws Exception {
        SAASNetworkService tv = SAASRetrofitFactory.createTVListApi();
        EncryKeyBean key = tv.getPublicKeyAndRandom().execute().body();
        long day = new GregorianCalendar(2024, Calendar.MAY, 1).getTimeInMillis() / 1000;
        String data = RSAUtil.publicEncrypt("timestamp=" + day + "&channelId=11", RSAUtil.getPublicKey(key.getPublicKey()));
        FMVodProgramBean guide = tv.getClienttreamChannelId(body(data, key.getRandom())).execute().body();
        assertEquals("早间新闻", guide.getPrograms().get(0).getTitle());
        assertEquals(day + 7 * 3600, guide.getPrograms().get(0).getBeginTime());
        assertEquals(null, tv.getClienttreamChannelId(body(data, key.getRandom())).execute().body().getPrograms());
        EncryKeyBean other = tv.getPublicKeyAndRandom().execute().body();
        assertEquals(null, tv.getClienttreamChannelId(body("bm90IGVuY3J5cHRlZA==", other.getRandom())).execute().body().getPrograms());
    }

    private static RequestBody body(String data, String random) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"data\":\"" + data + "\",\"random\":\"" + random + "\",\"version\":\"version.0.0.1\"}");
    }

    /** Each row's picture (its only label) reads its word (its fill, the word and their edges), each its own colour; two rows or more. */
    private static boolean worded(RecyclerView list, int imageId) {
        java.util.Set<Integer> fills = new java.util.HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.graphics.drawable.Drawable d = ((ImageView) list.getChildAt(i).findViewById(imageId)).getDrawable();
            if (!(d instanceof android.graphics.drawable.BitmapDrawable) || colours(((android.graphics.drawable.BitmapDrawable) d).getBitmap()) < 3) return false;
            fills.add(((android.graphics.drawable.BitmapDrawable) d).getBitmap().getPixel(0, 0));
        }
        return list.getChildCount() >= 2 && fills.size() == list.getChildCount();
    }
}
