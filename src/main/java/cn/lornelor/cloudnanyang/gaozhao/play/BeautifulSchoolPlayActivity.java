/*
 * Plays a live stream for one NewsItem, with a tab pager below holding a comment fragment and the
 * related-items fragment. onCreate takes the item from the superclass and builds the views and
 * player options through iniview and setPlayerConfig. getData then fetches the channel's article
 * list; if the list holds the same id, that entry replaces newsItem. setData then fills the title,
 * summary and stream URL and starts playback, and it runs on every outcome of the request.
 * Lifecycle and back events go to the superclass's player handlers.
 */
package cn.lornelor.cloudnanyang.gaozhao.play;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MyViewPagerAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.comment.ui.CommentFragment;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BeautifulSchoolPlayActivity extends FloatingPlayerControlActivity implements GlobalConfigChangeInterface {
    private TabLayout tabPodcastPlayList;


    /**
     * Starts as a copy of super.newsItem, but getData may replace it with the server's entry,
     * after which the two can differ. The share button and setData read this field.
     */
    public NewsItem newsItem;
    private ViewPager vpPodcastPlayList;

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Built in onCreate before getData, which needs it.
     */
    protected SAASNetworkService mBaseNetworkService;
    private TextView tv_ps;
    private TitleLayout titlebar;
    /**
     * Created lazily on the first share click and null until then, which the fullscreen callback
     * checks before hiding its popup.
     */
    private ShareSDKUtils shareSDKUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_school_play);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        // iniview calls newsItem.getTitle() with no null check, so the superclass must supply a
        // non-null item by now.
        newsItem = super.newsItem;
        // Order matters: iniview assigns titlebar, tv_ps and mMyYSNYVideo, which setData uses once
        // getData's callback fires.
        iniview();
        getData();

    }

    /**
     * Called exactly once per getData, from its success or failure branch, after newsItem holds
     * its final value.
     */
    private void setData() {
        titlebar.setTitleText(newsItem.getContentTitle());
        titlebar.getTitleRightImg().setVisibility(View.VISIBLE);
        if (MyStringUtils.isString(newsItem.getSummary())){
            tv_ps.setText(newsItem.getSummary());
            tv_ps.setVisibility(View.VISIBLE);
        }else {
            tv_ps.setVisibility(View.GONE);
        }
        mMyYSNYVideo.setNoClickCover(newsItem.getCoverImg());
        // The stream URL comes from the extension field labelled "直播流地址". The loop does not break,
        // so if several fields match, the last non-null value wins. With no match, url stays empty
        // and is still passed to setUp.
        String url = "";
        ArrayList<NewsItem.ExtFieldsListBean> extFieldsList = newsItem.getExtFieldsList();
        if (extFieldsList != null) {
            for (NewsItem.ExtFieldsListBean item : extFieldsList) {
                if ("直播流地址".equals(item.getLabel()) && item.getFieldValue() != null) {
                    url = item.getFieldValue();
                }
            }
        }

        // The URL passes through VideoUtils.getP2pUrl before setUp, and playback is started right
        // after.
        mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(url), false, "");
        mMyYSNYVideo.startPlayLogicWifi();
    }


    private void iniview() {
        tabPodcastPlayList = (TabLayout) findViewById(R.id.tab_podcast_play_list);
        titlebar = findViewById(R.id.titlebar);
        titlebar.getTitleRightImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing is refused with the same no_share toast in three cases: no item, an ext
                // field "禁用分享" equal to "true", or a disable-share flag of 1.
                if (newsItem == null) {
                    AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
                    return;
                }
                if ("true".equals(newsItem.getExtField("禁用分享"))) {
                    AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
                    return;
                }
                if (newsItem.getDisableShareFlag() == 1) {
                    AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
                    return;
                }
                if (shareSDKUtils==null){
                    shareSDKUtils = new ShareSDKUtils(BeautifulSchoolPlayActivity.this);
                }
                HashMap<String,String> hashMap = new HashMap<>();
                hashMap.put("share_url", newsItem.getVisitUrl());
                hashMap.put("share_title", newsItem.getContentTitle());
                // The share text falls back from summary to origin to the fixed text "南阳新闻", so
                // share_context is always set.
                if (!TextUtils.isEmpty(newsItem.getSummary())){
                    hashMap.put("share_context", newsItem.getSummary());
                }else if (!TextUtils.isEmpty(newsItem.getOrigin())){
                    hashMap.put("share_context", newsItem.getOrigin());
                }else {
                    hashMap.put("share_context", "南阳新闻");
                }
                hashMap.put("share_imageurl", newsItem.getDefaultCoverImg());//缩略图图片的url
                hashMap.put("share_id", newsItem.getId()); //文章id
                shareSDKUtils.setHashMap(hashMap);
                shareSDKUtils.showPop();
            }
        });
        titlebar.getTitleLeftImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("----","back");
                onBackPressed();
            }
        });
        // Initial title from getTitle; setData later replaces it with getContentTitle.
        titlebar.setTitleText(newsItem.getTitle());
        tv_ps = findViewById(R.id.tv_gaozhao_play_sm);
        // Assigned here because setPlayerConfig on the next line configures this view.
        mMyYSNYVideo = (MyYSNYVideo) findViewById(R.id.videoview);
        setPlayerConfig();

        vpPodcastPlayList = (ViewPager) findViewById(R.id.vp_podcast_play_list);

        CommentFragment commentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        // The fragments get the item as it is now, before getData may replace it. The likes
        // fragment's key must equal BeautifulSchoolLikesFragment.NEWSITEMKEY.
        bundle.putSerializable("COMMENTFRAGMENT_NEWSITEMKEY", newsItem);
        commentFragment.setArguments(bundle);
        BeautifulSchoolLikesFragment likesFragment = new BeautifulSchoolLikesFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("BeautifulSchoolLikesFragment_NEWSITEMKEY", newsItem);
        likesFragment.setArguments(bundle2);
        // List order fixes pager order, and tab.getPosition() indexes the pager directly: 0 is
        // comments, 1 is related items, matching the tabs added below.
        fragmentList.add(commentFragment);
        fragmentList.add(likesFragment);

        vpPodcastPlayList.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), fragmentList));

        // Each tab uses a custom TextView. The selected tab gets the larger selected size and fake
        // bold; the others get the unselected size without bold.
        TabLayout.Tab itemOne = tabPodcastPlayList.newTab();
        TextView firstTextView = (TextView) getLayoutInflater().inflate(R.layout.tab_text, null, false);
        itemOne.setCustomView(firstTextView);
        firstTextView.setSelected(true);
        firstTextView.setTextColor(tabPodcastPlayList.getTabTextColors());
        firstTextView.setText("咨询讨论");
        tabPodcastPlayList.addTab(itemOne);
        firstTextView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
        firstTextView.getPaint().setFakeBoldText(true);

        TabLayout.Tab itemTwo = tabPodcastPlayList.newTab();
        TextView secondTextView = (TextView) getLayoutInflater().inflate(R.layout.tab_text, null, false);
        itemTwo.setCustomView(secondTextView);
        secondTextView.setText("高校资讯");
        secondTextView.setSelected(false);
        tabPodcastPlayList.addTab(itemTwo);
        secondTextView.setTextColor(tabPodcastPlayList.getTabTextColors());
        secondTextView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
        secondTextView.getPaint().setFakeBoldText(false);

        tabPodcastPlayList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // findViewById returns the view itself when its own id matches, so the tab_text
                // root TextView must carry the id text or this cast target is null.
                TextView view = (TextView) tab.getCustomView().findViewById(R.id.text);
                view.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
                view.getPaint().setFakeBoldText(true);
                vpPodcastPlayList.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView view = (TextView) tab.getCustomView().findViewById(R.id.text);
                view.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
                view.getPaint().setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView view = (TextView) tab.getCustomView().findViewById(R.id.text);
                view.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
                view.getPaint().setFakeBoldText(true);
                vpPodcastPlayList.setCurrentItem(tab.getPosition());
            }
        });
        // Tab 0 is already selected by the first addTab, so this fires onTabReselected, which
        // applies the selected style and shows page 0.
        tabPodcastPlayList.getTabAt(0).select();

        vpPodcastPlayList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, whose listener sets the pager to the page it
                // already shows, so tabs and pages stay in step.
                tabPodcastPlayList.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void getData() {

        // Requests the article list for the item's channel; each branch below ends in exactly one
        // setData call.
        mBaseNetworkService.getArticleLocation("1",newsItem.getChannelId(),newsItem.getId(),20).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(BeautifulSchoolPlayActivity.this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> result) {
                super.onSuccess(result);

                if (result.getResult()!=null && result.getResult().getContent()!=null
                        && result.getResult().getContent().size() > 0){
                    List<NewsItem> content = result.getResult().getContent();
                    for (int i = 0; i < content.size(); i++) {
                        // Matched by id, and the first match wins. For example, if the list has
                        // ids A and B and the current id is B, newsItem becomes the B object from
                        // the response.
                        if (newsItem.getId().equals(content.get(i).getId())){
                            newsItem = result.getResult().getContent().get(i);
                            setData();
                            return;
                        }
                    }
                    setData();
                    return;
                }

                setData();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // On failure, playback still starts with the item handed in.
                setData();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only when the player exists, has an origin URL and isSendTv is false.
        if (mMyYSNYVideo != null && !TextUtils.isEmpty(mMyYSNYVideo.getOriginUrl()) && !mMyYSNYVideo.isSendTv()) {
            try{
                onPlayerResume("", 0);
            } catch (Exception e){
                // 恢复播放失败时忽略
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPlayerPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMyYSNYVideo != null) {
            onPlayerDestroy();
        }
    }


    @Override
    public void onLocation(String cityName) {

    }

    @Override
    public void onTextSizeChanged() {

    }

    @Override
    public void onNetReconnect() {

    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling; the title bar's back arrow also routes here.
        onPlayerBackPressed();
    }


    /**
     * Called from iniview after mMyYSNYVideo is assigned. Rotation starts disabled; onPrepared
     * enables it 500 ms later unless the player is locked, and the lock listener keeps it the
     * inverse of the lock state.
     */
    private void setPlayerConfig() {
        mMyYSNYVideo.registerNetChangeReceiver();
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        mOrientationUtils = new OrientationUtils(this, mMyYSNYVideo);
        //关闭自动旋转
        mOrientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setNeedShowWifiTip(false)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);


                        // Casts objects[1] to MyYSNYVideo, so the callback must pass the player
                        // view at index 1. The same holds in onPrepared and onQuitFullscreen.
                        MyYSNYVideo view = (MyYSNYVideo) objects[1];
                        view.mViewtextWithImg.setVisibility(View.VISIBLE);
                        view.setIsBackButtonVisible(true);
                        // A share popup still open when fullscreen starts is hidden 100 ms later.
                        if (shareSDKUtils!=null&&shareSDKUtils.isShowing()) {
                            if (shareSDKUtils!=null&&shareSDKUtils.isShowing()) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        shareSDKUtils.hidePop();
                                    }
                                }, 100);
                            }
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        GSYVideoManager.instance().setNeedMute(false);
                        final MyYSNYVideo myVideoView = (MyYSNYVideo) objects[1];
                        myVideoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                        myVideoView.setIsBackButtonVisible(true);
                        // mIsPlay is inherited and marks that playback has started.
                        mIsPlay = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Checked when the delay ends, so a lock applied within those 500
                                // ms keeps rotation off.
                                if (!myVideoView.getIsLocked()) {
                                    mOrientationUtils.setEnable(true);
                                }
                            }
                        }, 500);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (mOrientationUtils != null) {
                            // Leaving fullscreen returns the screen to portrait through the
                            // orientation helper.
                            mOrientationUtils.backToProtVideo();
                        }
                        MyYSNYVideo view = (MyYSNYVideo) objects[1];
                        view.mViewtextWithImg.setVisibility(View.VISIBLE);
                        view.setIsBackButtonVisible(true);
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(mMyYSNYVideo);
        // Replaces the player's own fullscreen handling: resolveByClick turns the screen, then
        // startWindowFullscreen opens the fullscreen window.
        mMyYSNYVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                mOrientationUtils.resolveByClick();
                //直接横屏
                mMyYSNYVideo.startWindowFullscreen(BeautifulSchoolPlayActivity.this, true, true);
            }
        });
        // The %s format writes "null" when getClickNum returns null.
        mMyYSNYVideo.mViewtextWithImg.setText(String.format("%s", newsItem.getClickNum()));
        mMyYSNYVideo.setIsBackButtonVisible(true);
        // getPlayerInfoBean comes from the superclass.
        mMyYSNYVideo.setPlayerInfo(getPlayerInfoBean());
        mMyYSNYVideo.setIsInterceptTouchEvent(true);
    }
}
