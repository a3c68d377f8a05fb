/*
 * Shows one podcast channel as a collapsing header (name, summary, icon, subscriber count,
 * subscribe button) above a pager holding the program list and, unless comments are banned, a
 * comment page. onCreate binds the views, registers on the EventBus, then getData reads the
 * channel from the intent and getChannelBean fetches fresh data; those callbacks fill the header,
 * fetch the count and build the pager through hideNoti. Subscribe clicks go through
 * subscribeChannel, whose callbacks post PodCastSubscribeEvent instead of touching views, and
 * onEventMainThread then rewrites the button and count. isXds decides whether channelsBean or
 * parentChannelBean is the subscribed target, and app bar scrolling cross-fades an expanded and a
 * collapsed toolbar.
 */
package cn.lornelor.cloudnanyang.m_walkmusic.podcast.ch_fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.bean.request.PodcastSubscribChannelRequest;
import cn.lornelor.cloudnanyang.event.PodCastGetChannelEvent;
import cn.lornelor.cloudnanyang.event.PodCastShareEvent;
import cn.lornelor.cloudnanyang.event.PodCastSubscribeEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 播客列表详情页
 */
public class PodCastListActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener,View.OnClickListener{
    /**
     * Created on the first share click and reused for later ones.
     */
    private ShareSDKUtils shareSDKUtils;//share of button click

    /**
     * A new instance is made each time hideNoti runs, but it becomes a page only when comments are
     * allowed.
     */
    private ChaCommentFragment chaCommentFragment;

    /**
     * Non-null only in the fixed-parent branch after its request succeeds; until then
     * subscribeChannel refuses to act, and the channel's own response may still fill the header.
     */
    private ChannelsBean parentChannelBean;

    /**
     * Backing list read live by MyViewPagerAdapter; hideNoti fills it with one or two fragments
     * before the adapter is attached.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private SAASNetworkService mBaseNetworkService;
    /**
     * Intent extra keys read in getData; callers put a Serializable NewsItem and ChannelsBean
     * under them.
     */
    public static final String ARTICLEBEAN = "PODCASTLISTACTIVITYARTICLEBEAN";
    public static final String CHANNELSBEAN = "PODCASTLISTACTIVITYCHANNELSBEAN";
    /**
     * Optional; only its parent channel id is read, to choose the branch in getChannelBean.
     */
    public NewsItem model;

    /**
     * Starts as the intent's copy and is replaced by the server result once the channel request
     * succeeds.
     */
    public ChannelsBean channelsBean;//播客专栏

    private boolean isReturnAr = false;
    /**
     * Becomes true only when the channel's own request succeeds, and hideNoti builds the pager
     * only after that.
     */
    private boolean isreturnCh =false;
    /**
     * True when the passed article's parent channel id matches the fixed id in getChannelBean;
     * subscribe actions then target parentChannelBean.
     */
    private boolean isXds;
    /**
     * These four toolbar views and bgContent are shown, hidden and tinted by onOffsetChanged.
     */
    View bgToolbarClose;
    View toolbarClose;
    View bgToolbarOpen;
    View toolbarOpen;
    AppBarLayout appBar;
    View bgContent;
    TextView tvPodcastPlayListChannelSubscribe_c;
    TextView tvPodcastPlayListChannelName_c;
    ImageView imgPodcastPlayListChannelName_c;
    ImageView imgPodcastPlayListMore_c;
    ImageView imgPodcastPlayListBack_c;
    ViewPager vpPodcastPlayList;//主界面滑动布局
    TabLayout tabPodcastPlayList;//滑动切换标签
    TextView tvPodcastPlayListChannelSubscribe;//播客节目单头部布局订阅按钮
    TextView tvPodcastPlayListChannelName;//播客节目单头部布局顶部播客节目单名称
    TextView tvPodcastPlayListChannelNum;//播客节目单头部布局订阅人数
    TextView tvPodcastPlayListChannelPs;//播客节目单头部简介
    ImageView imgPodcastPlayListChannelName;//播客节目单头部图片
    ImageView imgPodcastPlayListMore;//播客节目单头部布局MORE
    ImageView imgPodcastPlayListBack;//播客节目单头部布局返回按钮

    /**
     * Custom view of the comment tab; it stays null when comments are banned, since setTab then
     * makes only one tab.
     */
    public TextView tv_comment;

    public static final int REQUEST_PODCAST_LIST = 1;//列表请求码
    /**
     * Every view is found before getData runs, because the network callbacks write to them; no tab
     * or pager page exists until a channel response arrives.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setWindowStatusBarTransparent(this);
        setContentView(R.layout.activity_podcast_play_list_tool);
        bgToolbarClose = findViewById(R.id.bg_toolbar_close);
        toolbarClose = findViewById(R.id.include_toolbar_close);
        bgToolbarOpen = findViewById(R.id.bg_toolbar_open);
        toolbarOpen = findViewById(R.id.include_toolbar_open);
        bgContent = findViewById(R.id.bg_content);

        appBar = (AppBarLayout)findViewById(R.id.app_bar);
        tvPodcastPlayListChannelSubscribe_c = (TextView)findViewById(R.id.tv_podcast_play_list_channel_subscribe_c);
        tvPodcastPlayListChannelSubscribe_c.setOnClickListener(this);
        tvPodcastPlayListChannelName_c = (TextView)findViewById(R.id.tv_podcast_play_list_channel_name_c);
        imgPodcastPlayListChannelName_c = (ImageView)findViewById(R.id.img_podcast_play_list_channel_name_c);
        imgPodcastPlayListMore_c = (ImageView)findViewById(R.id.img_podcast_play_list_more_c);
        imgPodcastPlayListBack_c = (ImageView) findViewById(R.id.img_podcast_play_list_back_c);
        imgPodcastPlayListBack_c.setOnClickListener(this);
        vpPodcastPlayList = (ViewPager) findViewById(R.id.vp_podcast_play_list);
        tabPodcastPlayList = (TabLayout)findViewById(R.id.tab_podcast_play_list);
        tvPodcastPlayListChannelSubscribe = (TextView)findViewById(R.id.tv_podcast_play_list_channel_subscribe);
        tvPodcastPlayListChannelSubscribe.setOnClickListener(this);
        tvPodcastPlayListChannelNum = (TextView)findViewById(R.id.tv_podcast_play_list_channel_num);
        tvPodcastPlayListChannelPs = (TextView)findViewById(R.id.tv_podcast_play_list_channel_ps);
        imgPodcastPlayListChannelName = (ImageView)findViewById(R.id.img_podcast_play_list_channel_name);
        imgPodcastPlayListMore = (ImageView)findViewById(R.id.img_podcast_play_list_more);
        imgPodcastPlayListMore.setOnClickListener(this);
        imgPodcastPlayListBack = (ImageView)findViewById(R.id.img_podcast_play_list_back);
        imgPodcastPlayListBack.setOnClickListener(this);
        initView();
        // Registering only when not yet registered keeps a single subscription, which onDestroy
        // removes.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        appBar.addOnOffsetChangedListener(this);
        // Must be assigned before getData, which enqueues its requests on this service.
        mBaseNetworkService= SAASRetrofitFactory.createCmsApi();
        getData();
    }

    private void initView(){
        tvPodcastPlayListChannelName = (TextView)findViewById(R.id.tv_podcast_play_list_channel_name);

    }

    /**
     * Without a channel extra nothing loads: no analytics event, no requests, the header keeps its
     * layout defaults and the pager stays empty.
     */
    private void getData(){
        model = (NewsItem) getIntent().getSerializableExtra(ARTICLEBEAN);
        channelsBean = (ChannelsBean) getIntent().getSerializableExtra(CHANNELSBEAN);
        if (channelsBean == null) {
            return ;
        }
        // The module code joins a fixed prefix and the channel code, e.g. code "abc" gives
        // "radio_boke_abc".
        ShenCeUtils.baseModuleClick("radio","radio_boke_"+channelsBean.getChannelCode(),channelsBean.getChannelName());
        getChannelBean();
    }

    /**
     * Fills both toolbars from channelsBean: follow flag 1 shows the subscribed label, any other
     * value the subscribe prompt, and a summary that MyStringUtils.isString rejects shows the
     * "none" text.
     */
    private void setChannel(){
        if (channelsBean.getFollowFlag() == 1) {
            tvPodcastPlayListChannelSubscribe.setText("已订阅");
            tvPodcastPlayListChannelSubscribe_c.setText("已订阅");
        } else {
            tvPodcastPlayListChannelSubscribe.setText("+ 订阅");
            tvPodcastPlayListChannelSubscribe_c.setText("+ 订阅");
        }
        tvPodcastPlayListChannelName.setText(channelsBean.getChannelName());
        tvPodcastPlayListChannelName_c.setText(channelsBean.getChannelName());
        if (MyStringUtils.isString(channelsBean.getChannelSummary())) {
            tvPodcastPlayListChannelPs.setText(channelsBean.getChannelSummary());
        } else {
            tvPodcastPlayListChannelPs.setText("暂无");
        }
        GlideUtil.loadImageRound(this, channelsBean.getChannelIcon(),imgPodcastPlayListChannelName_c,2);
        GlideUtil.loadImageRound(this, channelsBean.getChannelIcon(), imgPodcastPlayListChannelName,5);
    }

    /**
     * For the one parent channel id checked here, two requests run in parallel. One loads the
     * parent channel into the header and uses it for subscribing. The other loads the channel
     * itself and builds the pager. The channel's own response fills the header only while the
     * parent has not loaded, so the parent's name, summary, icon, state and count stay shown. In
     * the other branch, only the channel itself is loaded.
     */
    private void getChannelBean(){
        // Only when an article was passed and its parent channel id equals this literal does the
        // screen load and subscribe to the parent channel.
        if(model != null && "1643157575941292034".equals(model.getParentChannelId())){
            isXds = true;
            mBaseNetworkService.getChannelBeanById(model.getParentChannelId()).enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(this,true) {
                @Override
                public void onSuccess(BaseEntity<ChannelsBean> response) {
                    super.onSuccess(response);
                    // Stored before the views are written, so a later channel response skips
                    // setChannel and subscribeChannel finds a loaded target.
                    parentChannelBean = response.getResult();
                    if (parentChannelBean.getFollowFlag() == 1) {
                        tvPodcastPlayListChannelSubscribe.setText("已订阅");
                        tvPodcastPlayListChannelSubscribe_c.setText("已订阅");
                    } else {
                        tvPodcastPlayListChannelSubscribe.setText("+ 订阅");
                        tvPodcastPlayListChannelSubscribe_c.setText("+ 订阅");
                    }
                    tvPodcastPlayListChannelName.setText(parentChannelBean.getChannelName());
                    tvPodcastPlayListChannelName_c.setText(parentChannelBean.getChannelName());
                    if (MyStringUtils.isString(parentChannelBean.getChannelSummary())) {
                        tvPodcastPlayListChannelPs.setText(parentChannelBean.getChannelSummary());
                    } else {
                        tvPodcastPlayListChannelPs.setText("暂无");
                    }
                    GlideUtil.loadImageRound(PodCastListActivity.this, parentChannelBean.getChannelIcon(),imgPodcastPlayListChannelName_c,2);
                    GlideUtil.loadImageRound(PodCastListActivity.this, parentChannelBean.getChannelIcon(),imgPodcastPlayListChannelName,5);
                    // The count fetched and shown here belongs to the parent, whose subNum
                    // subscribeChannel later adjusts.
                    getChannelNum(parentChannelBean);
                }
            });
            // With no channel id, no request is sent, so isreturnCh stays false and the pager is
            // never built.
            if(!TextUtils.isEmpty(channelsBean.getChannelId())){
                mBaseNetworkService.getChannelBeanById(channelsBean.getChannelId()).enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(this,true) {
                    @Override
                    public void onSuccess(BaseEntity<ChannelsBean> response) {
                        super.onSuccess(response);
                        channelsBean = response.getResult();
                        if (parentChannelBean == null) {
                            setChannel();
                        }
                        // Other listeners receive the refreshed channel through this event.
                        EventBus.getDefault().post(new PodCastGetChannelEvent(channelsBean));
                        isreturnCh = true;
                        // Builds the tabs and pages now that the channel's ban flags are known.
                        hideNoti();
                    }
                });
            }
        }else{
            isXds = false;
            if(!TextUtils.isEmpty(channelsBean.getChannelId())){
                mBaseNetworkService.getChannelBeanById(channelsBean.getChannelId()).enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(this,true) {
                    @Override
                    public void onSuccess(BaseEntity<ChannelsBean> response) {
                        super.onSuccess(response);
                        channelsBean = response.getResult();
                        setChannel();
                        EventBus.getDefault().post(new PodCastGetChannelEvent(channelsBean));
                        isreturnCh = true;
                        hideNoti();
                        // In this branch the shown count belongs to the channel itself, and its
                        // subNum is what subscribeChannel adjusts.
                        getChannelNum(channelsBean);
                    }
                });
            }
        }
    }
    /**
     * Runs after a channel response: isBanShare hides the share icon, isBanPlq gives one program
     * page with one tab, otherwise program and comment pages with two tabs; the offscreen limit
     * matches the page count so no page is recreated.
     */
    private void hideNoti(){
        if (isreturnCh) {
            channelsBean.setHuDongFlag(channelsBean.getHuDongFlag());
            if (channelsBean.isBanShare()) {
                imgPodcastPlayListMore.setVisibility(View.GONE);
            }
            if (channelsBean.isBanPlq()) {
                chaCommentFragment = new ChaCommentFragment();
                fragmentList.add(new ChaProgramFragment());
                vpPodcastPlayList.setOffscreenPageLimit(1);
                // The adapter reads fragmentList directly, so the list is filled before the
                // adapter is set.
                vpPodcastPlayList.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
                setTab(false);
            } else {
                chaCommentFragment = new ChaCommentFragment();
                fragmentList.add(new ChaProgramFragment());
                fragmentList.add(chaCommentFragment);
                vpPodcastPlayList.setOffscreenPageLimit(2);
                vpPodcastPlayList.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
                setTab(true);
            }
        }
    }

    /**
     * Parses the count text, falling back to 0 when it is null or not a number: "12" shows
     * "已有12人订阅", "abc" shows "已有0人订阅".
     */
    private void getChannelNum(final ChannelsBean channelBean){
        mBaseNetworkService.getChannelNum(channelBean.getChannelId()).enqueue(new MyBaseCallback<BaseEntity<String>>(this) {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                super.onSuccess(response);
                int num = 0;
                try {
                    num = Integer.parseInt(response.getResult());
                }catch (NumberFormatException e){

                }
                // Written to the bean passed in, so the subscribe math later starts from this
                // server count.
                channelBean.setSubNum(num);
                tvPodcastPlayListChannelNum.setText("已有" + num + "人订阅");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener and unregistering keep scroll and event callbacks from reaching a
        // destroyed activity.
        appBar.removeOnOffsetChangedListener(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tab order matches fragmentList order: "节目单" always at position 0, "评论" at 1 only when
     * isComment is true, so positions map one to one onto pages.
     */
    private void setTab(boolean isComment) {
        TabLayout.Tab tab = tabPodcastPlayList.newTab();
        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.tab_text,null,false);
        tab.setCustomView(textView);
        textView.setText("节目单");
        textView.setSelected(false);
        tabPodcastPlayList.addTab(tab);
        // Colors come from the TabLayout's color state list, so the selected state changes only
        // the color; size and bold are set identically in every state.
        textView.setTextColor(tabPodcastPlayList.getTabTextColors());
        textView.setTextSize(14);
        textView.getPaint().setFakeBoldText(true);
        if (isComment) {
            TabLayout.Tab tab2 = tabPodcastPlayList.newTab();
            tv_comment = (TextView) getLayoutInflater().inflate(R.layout.tab_text, null, false);
            tab2.setCustomView(tv_comment);
            tv_comment.setText("评论");

            tv_comment.setSelected(false);
            tabPodcastPlayList.addTab(tab2);
            tv_comment.setTextColor(tabPodcastPlayList.getTabTextColors());
            tv_comment.setTextSize(14);
            tv_comment.getPaint().setFakeBoldText(true);
        }
        tabPodcastPlayList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The label is looked up by id inside the custom view; the tab listener only
                // reapplies the same size and weight and moves the pager.
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text);
                textView.setTextSize(14);
                textView.getPaint().setFakeBoldText(true);
                vpPodcastPlayList.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text);
                textView.setTextSize(14);
                textView.getPaint().setFakeBoldText(true);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text);
                textView.setTextSize(14);
                textView.getPaint().setFakeBoldText(true);
                vpPodcastPlayList.setCurrentItem(tab.getPosition());
            }
        });
        // Selecting the first tab explicitly puts pager and tabs on page 0 together.
        tabPodcastPlayList.getTabAt(0).select();
        vpPodcastPlayList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides any open keyboard when the page changes, e.g. when leaving the comment
                // page mid-typing.
                KeyBoardUtils.hideKeyboard(PodCastListActivity.this);
                // Keeps the tab strip following swipes; setting the pager to its current item does
                // not fire onPageSelected again, so the two listeners do not loop.
                tabPodcastPlayList.getTabAt(position).select();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * FragmentPagerAdapter keeps the created fragments in the fragment manager and asks getItem
     * only for positions it has not created yet.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {
        public  MyViewPagerAdapter(FragmentManager fm){
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the default null title; the visible labels come from the custom tab views.
            return super.getPageTitle(position);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_podcast_play_list_back:
            case R.id.img_podcast_play_list_back_c:
                finish();
                break;
            case R.id.img_podcast_play_list_more:
                // Sharing is skipped until a channel exists; it always shares channelsBean, even
                // when subscriptions target the parent.
                if(channelsBean == null){
                    break;
                }
                if(shareSDKUtils == null){
                    shareSDKUtils = new ShareSDKUtils(this,true);
                }
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("share_url","https://share.example/mobileshare/broadcast/list/?channelId="+channelsBean.getChannelId());
                hashMap.put("share_title",channelsBean.getChannelName());
                hashMap.put("share_context",channelsBean.getChannelSummary());
                hashMap.put("share_id",channelsBean.getChannelId());
                hashMap.put("share_imageurl",channelsBean.getChannelIcon());
                shareSDKUtils.setHashMap(hashMap);
                shareSDKUtils.showPop();
                // An extra event is posted only while the floating video service exists and is not
                // hidden.
                if(FloatingVideoService.floatingVideoService != null && !FloatingVideoService.floatingVideoService.isHide){
                    EventBus.getDefault().post(new PodCastShareEvent());
                }
                break;
            case R.id.tv_podcast_play_list_channel_subscribe_c:
            case R.id.tv_podcast_play_list_channel_subscribe:
                // A guest is sent to the login screen, and the subscription is not retried
                // afterwards.
                if(AppHelper.isLogined()){
                    subscribeChannel();
                }else{
                    AppHelper.jumpLogin(this);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Toggles the subscription of the target picked by isXds: a missing bean or null name means it
     * is not loaded yet, so only a toast appears; follow flag 1 unsubscribes, anything else
     * subscribes, and success only updates the bean and posts PodCastSubscribeEvent for
     * onEventMainThread.
     */
    private void subscribeChannel(){
        if(isXds){
            if(parentChannelBean == null || parentChannelBean.getChannelName() == null){
                AlertUtils.getsingleton().toast("暂未获取到栏目信息");
                return ;
            }
            if(parentChannelBean.getFollowFlag() == 1){
                mBaseNetworkService.disSubscribeChannel(SharePreferenceU.getUserId(),parentChannelBean.getChannelId()).enqueue(new MyBaseCallback<BaseEntity<Object>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<Object> response) {
                        super.onSuccess(response);
                        // Clamped at zero: a count of 5 becomes 4, but 0 stays 0.
                        int num = parentChannelBean.getSubNum() - 1;
                        if(num < 0){
                            num = 0;
                        }
                        parentChannelBean.setSubNum(num);
                        parentChannelBean.setFollowFlag(0);

                        EventBus.getDefault().post(new PodCastSubscribeEvent(false,parentChannelBean.getSubNum()));



                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
            }else{
                // Uses a plain Retrofit Callback, so a non-2xx response and a network failure both
                // show "订阅失败" and leave the flag and count unchanged.
                mBaseNetworkService.subscribeChannel(new PodcastSubscribChannelRequest(parentChannelBean.getChannelId(),"1","151", SharePreferenceU.getUserId())).enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (!response.isSuccessful()) {
                            showToast("订阅失败");
                            return;
                        }
                        parentChannelBean.setFollowFlag(1);
                        // No upper check: a count of 7 becomes 8 and is sent in the event.
                        int num = parentChannelBean.getSubNum() + 1;
                        parentChannelBean.setSubNum(num);
                        EventBus.getDefault().post(new PodCastSubscribeEvent(true,parentChannelBean.getSubNum()));

                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        showToast("订阅失败");
                    }
                });
            }
        }else{
            if(channelsBean == null || channelsBean.getChannelName() == null){
                AlertUtils.getsingleton().toast("暂未获取到栏目信息");
                return ;
            }
            if(channelsBean.getFollowFlag() == 1){
                // Same flow as the parent branch, but the flag and count change on channelsBean.
                mBaseNetworkService.disSubscribeChannel(SharePreferenceU.getUserId(),channelsBean.getChannelId()).enqueue(new MyBaseCallback<BaseEntity<Object>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<Object> response) {
                        super.onSuccess(response);
                        int num = channelsBean.getSubNum() - 1;
                        if(num < 0){
                            num = 0;
                        }
                        channelsBean.setSubNum(num);
                        channelsBean.setFollowFlag(0);
                        EventBus.getDefault().post(new PodCastSubscribeEvent(false,channelsBean.getSubNum()));
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
            }else{
                mBaseNetworkService.subscribeChannel(new PodcastSubscribChannelRequest(channelsBean.getChannelId(),"1","151", SharePreferenceU.getUserId())).enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (!response.isSuccessful()) {
                            showToast("订阅失败");
                            return;
                        }
                        channelsBean.setFollowFlag(1);
                        int num = channelsBean.getSubNum() + 1;
                        channelsBean.setSubNum(num);
                        EventBus.getDefault().post(new PodCastSubscribeEvent(true,channelsBean.getSubNum()));
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        showToast("订阅失败");
                    }
                });
            }
        }
    }

    /**
     * Applies a subscribe event on the main thread, wherever it was posted: e.g. (true, 8) sets
     * follow flag 1, shows "已订阅" and "已有8人订阅"; the flag and count are always written to
     * channelsBean, even when the parent was the one subscribed.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(PodCastSubscribeEvent event){
        if(event.isSubscribe) {

            channelsBean.setFollowFlag(1);
            tvPodcastPlayListChannelSubscribe.setText("已订阅");
            tvPodcastPlayListChannelSubscribe_c.setText("已订阅");
        }else {
            channelsBean.setFollowFlag(0);
            tvPodcastPlayListChannelSubscribe.setText("+ 订阅");
            tvPodcastPlayListChannelSubscribe_c.setText("+ 订阅");
        }
        channelsBean.setSubNum(event.num);
        tvPodcastPlayListChannelNum.setText("已有" + event.num + "人订阅");
    }

    /**
     * Switches toolbars at half of the scroll range. With range 400 (x 200): offset -100 shows the
     * open bar at alpha 100/200*255 = 127; offset -300 shows the closed bar at (400-300)/200*255 =
     * 127, fading to 0 when fully collapsed; bgContent gets 300/400*255 = 191, rising from 0 to
     * 255 over the whole range.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int absOffset = Math.abs(verticalOffset);
        int range = appBarLayout.getTotalScrollRange();
        // 折叠过半前显示展开态标题栏，之后显示收起态标题栏
        int x = range/2;
        if(absOffset <= x){
            toolbarOpen.setVisibility(View.VISIBLE);
            toolbarClose.setVisibility(View.GONE);
            bgToolbarOpen.setBackgroundColor(Color.argb((int)((float)absOffset/x*255),30,56,69));
        }else{
            toolbarClose.setVisibility(View.VISIBLE);
            toolbarOpen.setVisibility(View.GONE);

            bgToolbarClose.setBackgroundColor(Color.argb((int)((float)(range - absOffset)/x*255),30,56,69));
        }
        int i = (int)((float)absOffset/range*255);
        bgContent.setBackgroundColor(Color.argb(i,30,56,69));
    }
}
