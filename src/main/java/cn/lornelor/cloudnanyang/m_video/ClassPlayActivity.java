/*
 * Plays either a single video item or a topic (article type "8") and shows below it a two-page
 * pager: recommendations or a catalog, then a comment room. onCreate takes the item from the
 * inherited field, picks the mode, then iniview builds the tabs, comment bar, share and search
 * actions and calls setPlayerConfig to set up the player. Lifecycle and back events go to the
 * inherited onPlayer* methods, except while mIsProjectionDialogShow is set, which also changes in
 * the projection listener and in the EventBus handler. The edit text and the fullscreen button
 * lock each other out for 500 ms through two flags and one shared runnable.
 */
package cn.lornelor.cloudnanyang.m_video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MyViewPagerAdapter;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.m_news.search.SearchActivity1;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 专题播放界面
 */

public class ClassPlayActivity extends FloatingPlayerControlActivity implements GlobalConfigChangeInterface {

    /**
     * The item this screen shows, copied from the inherited field in onCreate; it must already be
     * non-null there because onCreate reads its article type right away.
     */
    public NewsItem newsItem;
    TabLayout tabPodcastPlayList;
    ViewPager vpPodcastPlayList;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * True unless the article type is "8". It chooses the first pager page and its tab label,
     * whether the share title gets the topic prefix, and whether playback starts in iniview.
     */
    boolean isOneArticle;
    public LinearLayout bottomcontainner;
    ClassCommentFragment classCommentFragment;
    public EditText editText;
    private View sendtextLayout;
    private View bottomActionLayout;
    private TextView sendtext;
    private ShareSDKUtils shareSDKUtils;
    private ImageView shareImg;
    private KeyBoardUtils keyBoardUtils;
    /**
     * Set while the cast dialog is open or a TV is in use; while true, onResume and onPause leave
     * the player alone so local playback does not restart or pause under the cast session.
     */
    private boolean mIsProjectionDialogShow;
    /**
     * Cleared by an edit-text click and restored by mClickRunnable, so the fullscreen button is
     * ignored for 500 ms after the comment box is tapped.
     */
    private boolean mIsFullScreenBtnCanClick = true;
    /**
     * Cleared by a fullscreen-button click for 500 ms so the keyboard is not opened while the
     * player goes fullscreen.
     */
    private boolean mIsEditTextBtnCanClick = true;
    private Handler mClickHandler = new Handler();
    /**
     * Re-enables both buttons. Each click removes the pending copy before posting it again, so the
     * 500 ms window counts from the last click: clicks at 0 and 300 ms re-enable at 800 ms.
     */
    private Runnable mClickRunnable = new Runnable() {
        @Override
        public void run() {
            mIsFullScreenBtnCanClick = true;
            mIsEditTextBtnCanClick = true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenUtils.setStatusBarWhite(this);
        // Registered before the UI is built so onEventMainThread can receive the TV events;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);

        setContentView(R.layout.activity_class_play);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        newsItem = super.newsItem;
        Log.e("onCreate: ", GSON.toJson(newsItem));

        // Example: type "8" gives false, so the topic layout with ClassSubjectFragment and a "目录"
        // tab is used and no video is started in iniview.
        isOneArticle = !"8".equals(newsItem.getArticleType());

        iniview();
    }


    private void iniview() {

        bottomcontainner = findViewById(R.id.bottomcontainner);
        tabPodcastPlayList = findViewById(R.id.tab_podcast_play_list);
        TextView title = findViewById(R.id.title);
        title.setText(newsItem.getContentTitle());
        findViewById(R.id.backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClassPlayActivity.this, SearchActivity1.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });

        // The player view must be assigned before setPlayerConfig, which builds the player options
        // on it and creates OrientationUtils from it.
        mMyYSNYVideo = (MyYSNYVideo) findViewById(R.id.videoview);
        setPlayerConfig();
        //增加封面
        mMyYSNYVideo.setNoClickCover(newsItem.getCoverImg());
        vpPodcastPlayList = findViewById(R.id.vp_podcast_play_list);
        // Page 0 depends on the mode. Page 1 is always the comment fragment, which is why a
        // successful comment switches the pager to index 1.
        if (isOneArticle) {
            fragmentList.add(new ClassLikesFragment());
        } else {
            fragmentList.add(new ClassSubjectFragment());
        }
        classCommentFragment = new ClassCommentFragment();
        fragmentList.add(classCommentFragment);
        // With only two pages a limit of 2 keeps both fragments alive, so the comment fragment
        // field stays backed by a live page.
        vpPodcastPlayList.setOffscreenPageLimit(2);
        MyViewPagerAdapter viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpPodcastPlayList.setAdapter(viewPagerAdapter);
        // Tabs are built by hand with custom text views instead of being bound to the pager. The
        // tab listener and the page listener below keep the two in step, and text size and bold
        // weight show which tab is selected.
        TabLayout.Tab tab = tabPodcastPlayList.newTab();
        TextView text1 = (TextView) getLayoutInflater().inflate(R.layout.tab_text, null, false);
        tab.setCustomView(text1);
        text1.setSelected(true);
        text1.setTextColor(tabPodcastPlayList.getTabTextColors());
        if (isOneArticle) {
            text1.setText("推荐");
        } else {
            text1.setText("目录");
        }
        tabPodcastPlayList.addTab(tab);
        text1.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
        text1.getPaint().setFakeBoldText(true);

        TabLayout.Tab tab1 = tabPodcastPlayList.newTab();
        TextView text2 = (TextView) getLayoutInflater().inflate(R.layout.tab_text, null, false);
        tab1.setCustomView(text2);
        text2.setText("聊天室");
        text2.setSelected(false);
        tabPodcastPlayList.addTab(tab1);
        text2.setTextColor(tabPodcastPlayList.getTabTextColors());
        text2.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
        text2.getPaint().setFakeBoldText(false);
        tabPodcastPlayList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView text = (TextView) tab.getCustomView().findViewById(R.id.text);
                text.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
                text.getPaint().setFakeBoldText(true);
                vpPodcastPlayList.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView text = (TextView) tab.getCustomView().findViewById(R.id.text);
                text.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
                text.getPaint().setFakeBoldText(false);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView text = (TextView) tab.getCustomView().findViewById(R.id.text);
                text.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
                text.getPaint().setFakeBoldText(true);

                vpPodcastPlayList.setCurrentItem(tab.getPosition());
            }
        });
        // The first added tab is already selected, so this call runs onTabReselected. That applies
        // the selected styling and pager position through the listener just attached.
        tabPodcastPlayList.getTabAt(0).select();
        vpPodcastPlayList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                tabPodcastPlayList.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        editText = (EditText) findViewById(R.id.edittext);
        sendtextLayout = findViewById(R.id.sendtextlayout);
        bottomActionLayout = findViewById(R.id.bottom_actionlayout);
        sendtext = (TextView) findViewById(R.id.sendtext);
        shareImg = findViewById(R.id.share_img);
        shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        // When the keyboard shows, the pen icon is removed, the box is focused and emptied, and
        // the send row replaces the action row. When it hides, the icon comes back if the box is
        // empty; that check runs before the box is cleared. Then the tag, text and hint are reset
        // and the action row returns. Text is cleared in both cases, so no draft outlives a
        // keyboard cycle.
        keyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                if (!editText.hasFocus()) {
                    editText.requestFocus();
                }
                editText.setCursorVisible(true);
                editText.setText(null);
                sendtextLayout.setVisibility(View.VISIBLE);
                bottomActionLayout.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                if (TextUtils.isEmpty(editText.getText())) {
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pen_comment_gray_45, 0, 0, 0);
                } else {
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                editText.setCursorVisible(false);
                editText.setTag(null);
                editText.setText(null);
                editText.setHint(getResources().getString(R.string.commentdefaulthint));
                sendtextLayout.setVisibility(View.GONE);
                bottomActionLayout.setVisibility(View.VISIBLE);
            }
        }, this);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the pending runnable first restarts the 500 ms window.
                // mIsEditTextBtnCanClick is left untouched here, so only a recent fullscreen click
                // can block the keyboard.
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsFullScreenBtnCanClick = false;
                if (mIsEditTextBtnCanClick) {
                    KeyBoardUtils.showKeyBoard(editText);
                }
                mClickHandler.postDelayed(mClickRunnable, 500);
            }
        });
        sendtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the comment text for the current item. On success the comment fragment
                // goes back to page 1, reloads, and the pager switches to the comment page. A
                // failure does nothing here.
                CommentAction commentAction = new CommentAction();
                commentAction.commentDetail(ClassPlayActivity.this, newsItem, editText).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                    @Override
                    public void onSuccess(String returnString) {
                        classCommentFragment.curPage = 1;
                        classCommentFragment.getComments();
                        vpPodcastPlayList.setCurrentItem(1);
                    }

                    @Override
                    public void onFail(Call call, Exception e, int lastNetWorkSelectIndex) {

                    }
                });
            }
        });

        // Playback starts here only for a single item. A topic leaves the player showing only the
        // cover set above. An empty URL gives a toast and no setUp call. A non-empty URL is passed
        // through VideoUtils.getP2pUrl and played, then forwarded to a TV if the player reports
        // sendTv mode.
        if (isOneArticle) {
            String videoPlayUrl = newsItem.getVideoPlayUrl();
            if (!TextUtils.isEmpty(videoPlayUrl)) {
                mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(videoPlayUrl), false, "");
                mMyYSNYVideo.startPlayLogic();
                if (mMyYSNYVideo.isSendTv()) {
                    mMyYSNYVideo.sendTv();
                }
            } else {
                AlertUtils.getsingleton().toast("无视频源");
            }
            // Both branches show the bottom bar, so the mode does not affect it.
            bottomcontainner.setVisibility(View.VISIBLE);
        } else {
            bottomcontainner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Share is refused with the same toast when there is no item, when its "禁用分享" extra field is
     * "true", or when its disable flag is 1. The share helper is created once and reused, but the
     * map is rebuilt on every call.
     */
    private void showShare() {
        if (newsItem == null) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        //判断当前是否禁用分享
        String extField = newsItem.getExtField("禁用分享");
        if ("true".equals(extField)) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        if(newsItem.getDisableShareFlag()==1){
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(ClassPlayActivity.this, false, newsItem);
        }
        HashMap shareHashmap = new HashMap<>();
        shareHashmap.put("share_url", newsItem.getVisitUrl());
        if (isOneArticle) {
            shareHashmap.put("share_title", newsItem.getTitle());
        } else {
            shareHashmap.put("share_title", "专题：" + newsItem.getTitle());
        }
        // The share text falls back from summary to origin to a fixed string. Example: an empty
        // summary and an origin of "X" give "X".
        if (!TextUtils.isEmpty(newsItem.getSummary())) {
            shareHashmap.put("share_context", newsItem.getSummary());
        } else {
            if (!TextUtils.isEmpty(newsItem.getOrigin())) {
                shareHashmap.put("share_context", newsItem.getOrigin());
            } else {
                shareHashmap.put("share_context", "南阳新闻");
            }
        }
        shareHashmap.put("share_imageurl", newsItem.getDefaultCoverImg());
        shareHashmap.put("share_id", newsItem.getId());
        shareHashmap.put("SHARE_SPM", newsItem.getSpm());

        shareSDKUtils.setHashMap(shareHashmap);
        shareSDKUtils.showPop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released through the inherited method. Removing the runnable stops a
        // pending re-enable from running after the activity is gone.
        onPlayerDestroy();
        EventBus.getDefault().unregister(this);
        mClickHandler.removeCallbacks(mClickRunnable);
    }

    /**
     * Valid only after iniview has run, because classCommentFragment is created there.
     */
    public void setCommentNewsItem(NewsItem newsItem) {
        classCommentFragment.setNewsItem(newsItem);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mIsProjectionDialogShow) {
            return;
        }
        onPlayerResume("", 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mIsProjectionDialogShow) {
            return;
        }
        onPlayerPause();
    }

    /**
     * Back handling is left wholly to the inherited player method, which decides between leaving
     * fullscreen and finishing. super.onBackPressed is not called here.
     */
    @Override
    public void onBackPressed() {
        onPlayerBackPressed();
    }

    private void setPlayerConfig() {
        // Rotation starts disabled. onPrepared turns it on 500 ms after the video is ready unless
        // the player is locked, and the lock listener toggles it afterwards.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        //设置旋转
        mOrientationUtils = new OrientationUtils(this, mMyYSNYVideo);
        mOrientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();

        gsyVideoOption
                .setNeedShowWifiTip(false)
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
                        // The second callback argument is cast to the player subclass to reach its
                        // back button, speed text and TV icon.
                        MyYSNYVideo gsySampleVideo = (MyYSNYVideo) objects[1];
                        gsySampleVideo.setIsBackButtonVisible(true);
                        gsySampleVideo.mTvVideoSpeed.setVisibility(View.VISIBLE);
                        gsySampleVideo.mImgTv.setVisibility(View.VISIBLE);

                        // Entering fullscreen hides the keyboard. An open share popup is closed
                        // 100 ms later instead of right away.
                        if (editText != null) {
                            KeyBoardUtils.hideKeyBoard(editText);
                        }
                        if (shareSDKUtils != null && shareSDKUtils.isShowing()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shareSDKUtils.hidePop();
                                }
                            }, 100);
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);

                        // Sound is unmuted on every prepare. The speed and TV controls are shown
                        // in both branches; only the back button depends on fullscreen.
                        GSYVideoManager.instance().setNeedMute(false);
                        //开始播放了才能旋转和全屏
                        MyYSNYVideo gsySampleVideo = (MyYSNYVideo) objects[1];
                        if (gsySampleVideo.isIfCurrentIsFullscreen()) {
                            gsySampleVideo.setIsBackButtonVisible(true);
                            gsySampleVideo.mTvVideoSpeed.setVisibility(View.VISIBLE);
                            gsySampleVideo.mImgTv.setVisibility(View.VISIBLE);
                        } else {
                            gsySampleVideo.setIsBackButtonVisible(false);
                            gsySampleVideo.mTvVideoSpeed.setVisibility(View.VISIBLE);
                            gsySampleVideo.mImgTv.setVisibility(View.VISIBLE);
                        }
                        mIsPlay = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!(gsySampleVideo.getIsLocked())) {
                                    mOrientationUtils.setEnable(true);
                                }
                            }
                        }, 500);
                        // If the cast dialog opened before preparation finished, the video is
                        // paused as soon as it is ready.
                        if (mIsProjectionDialogShow) {
                            onForcePlayerPause();
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen puts the orientation back to portrait before the
                        // player's back button is hidden again.
                        if (mOrientationUtils != null) {
                            mOrientationUtils.backToProtVideo();
                        }
                        MyYSNYVideo gsySampleVideo = (MyYSNYVideo) objects[1];
                        //设置退出全屏的时候隐藏状态
                        gsySampleVideo.setIsBackButtonVisible(false);
                        gsySampleVideo.mTvVideoSpeed.setVisibility(View.VISIBLE);
                        gsySampleVideo.mImgTv.setVisibility(View.VISIBLE);
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (mOrientationUtils != null) {
                    mOrientationUtils.setEnable(!lock);
                }
            }
        }).build(mMyYSNYVideo);

        ShenCeUtils.beiSuClick(mMyYSNYVideo, newsItem);

        // This replaces the default fullscreen handler. It clears mIsEditTextBtnCanClick and posts
        // the same 500 ms runnable as the edit text. It only hides the keyboard, rotates and opens
        // fullscreen when no edit-text click happened in the last 500 ms. An ignored click still
        // restarts the window.
        mMyYSNYVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsEditTextBtnCanClick = false;
                if (mIsFullScreenBtnCanClick) {
                    if (editText != null) {
                        KeyBoardUtils.hideKeyBoard(editText);
                    }
                    mOrientationUtils.resolveByClick();
                    mMyYSNYVideo.startWindowFullscreen(ClassPlayActivity.this, true/*actionBar*/, true/*statusBar*/);
                }
                mClickHandler.postDelayed(mClickRunnable, 500);
            }
        });
        // Opening the cast dialog sets the flag, leaves fullscreen and forces a pause. Closing it
        // resumes playback only when no TV cover is shown. If a TV was connected, the flag stays
        // set and local playback stays paused until a disconnect or an EventBus event clears it.
        mMyYSNYVideo.setOnProjectionDialogVisibleListener(new MyYSNYVideo.OnProjectionDialogVisibleListener() {
            @Override
            public void onDialogShow() {
                mIsProjectionDialogShow = true;
                if (mMyYSNYVideo.isIfCurrentIsFullscreen()) {
                    mMyYSNYVideo.setUnFullScreen();
                }
                onForcePlayerPause();
            }

            @Override
            public void onDialogDismiss() {
                if (mMyYSNYVideo.mLinTvCover.getVisibility() != View.VISIBLE) {
                    mIsProjectionDialogShow = false;
                    onPlayerResume("", 0);
                }
            }

            // While a TV is connected, touch gestures and double tap are turned off and the cover
            // hides the local video.
            @Override
            public void onTvConnect() {
                mMyYSNYVideo.setIsTouchWiget(false);
                mMyYSNYVideo.enableDoubleTap(false);//禁止双击暂停/播放
                mMyYSNYVideo.mLinTvCover.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTvUnconnect() {
                mIsProjectionDialogShow = false;
                mMyYSNYVideo.setIsTouchWiget(true);
                mMyYSNYVideo.enableDoubleTap(true);//允许双击暂停/播放
                mMyYSNYVideo.mLinTvCover.setVisibility(View.GONE);
                onPlayerResume("", 0);
            }
        });

        mMyYSNYVideo.setIsBackButtonVisible(false);
        mMyYSNYVideo.setIsInterceptTouchEvent(true);
        // Player info comes from the inherited getPlayerInfoBean and is set last, after every
        // listener is attached.
        mMyYSNYVideo.setPlayerInfo(getPlayerInfoBean());
    }

    /**
     * The three interface callbacks are empty: location, reconnect and text-size changes have no
     * effect on this screen.
     */
    @Override
    public void onLocation(String latitudeAndLongitude) {

    }

    @Override
    public void onNetReconnect() {

    }

    @Override
    public void onTextSizeChanged() {

    }

    /**
     * Receives every posted object but reacts only to the strings "breakTv" and "stopTv", and only
     * while the TV cover is visible. Both restore touch, double tap and the local view and clear
     * the projection flag. Only "breakTv" also resumes local playback.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(Object obj) {
        if ("breakTv".equals(obj)) {
            if (mMyYSNYVideo.mLinTvCover.getVisibility() == View.VISIBLE) {
                mIsProjectionDialogShow = false;
                mMyYSNYVideo.setIsTouchWiget(true);
                mMyYSNYVideo.enableDoubleTap(true);//允许双击暂停/播放
                mMyYSNYVideo.mLinTvCover.setVisibility(View.GONE);
                onPlayerResume("", 0);
            }
        } else if ("stopTv".equals(obj)) {
            if (mMyYSNYVideo.mLinTvCover.getVisibility() == View.VISIBLE) {
                mIsProjectionDialogShow = false;
                mMyYSNYVideo.setIsTouchWiget(true);
                mMyYSNYVideo.enableDoubleTap(true);//允许双击暂停/播放
                mMyYSNYVideo.mLinTvCover.setVisibility(View.GONE);
            }
        }
    }
}
