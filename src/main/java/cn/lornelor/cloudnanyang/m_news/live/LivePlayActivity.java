/*
 * Plays a live broadcast described by the inherited newsItem, hosts a two-page ViewPager beneath
 * it, and offers comment, favourite and share actions. The ext fields of newsItem decide whether
 * the GSY-based MyYSNYVideo view or a VR PlayerManager is used. onCreate wires the comment bar to
 * keyboard visibility, configures the chosen player and builds the pager, then calls startPlayer,
 * which either shows an announcement cover for a future start time or starts the flat stream.
 * Lifecycle callbacks go to the VR manager when it exists and always to the inherited player
 * hooks. The edit text and the fullscreen button share two flags and one Handler runnable, so a
 * tap on one blocks the other for 500 ms.
 */
package cn.lornelor.cloudnanyang.m_news.live;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.LiveRoomSwitchTablayout;
import cn.zr.utovrlibrary.OnBraveDorStateChangeListener;
import cn.zr.utovrlibrary.PlayerManager;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class LivePlayActivity extends FloatingPlayerControlActivity implements View.OnClickListener {

    /**
     * Default stream address. onCreate overwrites it with the stream-address ext field when one is
     * present, and only the VR PlayerManager reads it.
     */
    private String Path = "http://cache.utovr.com/201508270528174780.m3u8";
    private TextView sendtext;
    public EditText editText;
    private ImageView dzImg;
    private ViewPager viewpager;
    public View announcecover;
    TextView coverstamptext, covertitletext;
    HashMap<String, String> shareInfoMap;
    LivePlayHostShowFrag livePlayHostShowFrag;
    FormatUtils formatUtils;
    public TextView commentnumtext;
    private LiveRoomSwitchTablayout tablayout;
    private ImageView scImg;
    private ImageView shareImg;
    private View sendtextLayout;
    private View bottomActionLayout;
    private KeyBoardUtils keyBoardUtils;
    /**
     * Created on the first share and then kept, so the fullscreen callback can close its popup if
     * it is still showing.
     */
    private ShareSDKUtils shareSDKUtils;
    /**
     * Exists only in VR mode, which is why every lifecycle forwarder checks it for null.
     */
    private PlayerManager playerManager;
    public static final String VRFLOG = "LivePlayActivity_VRFLOG";
    private View braveDorView;

    /**
     * The loading overlay views are looked up only in VR mode and stay null otherwise.
     */
    private RelativeLayout rl_img_live_loading;
    private ImageView img_live_loading;
    /**
     * Set from the "3D" ext field in onCreate. It decides which player is shown, which back
     * handler runs and whether startPlayer sets up the flat player.
     */
    private boolean isVR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatUtils = new FormatUtils();
        MyApp.IsBookPlay = 4;
        setContentView(R.layout.activity_live_play);
        setSwipeBackEnable(false);
        ScreenUtils.setStatusBarColor(this, Color.BLACK);
        sendtextLayout = findViewById(R.id.sendtextlayout);
        bottomActionLayout = findViewById(R.id.bottom_actionlayout);
        // The keyboard listener drives the comment bar. While the keyboard is up, the send row
        // replaces the bottom action row, and each show or hide clears the typed text.
        keyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                // A comment record stored as the edit text's tag turns the hint into a reply
                // addressed to that record's nickname. With no tag, the leave-a-message hint is
                // used.
                CommentsNew.ResultBean.RecordsBean tag = (CommentsNew.ResultBean.RecordsBean) editText.getTag();
                if (!editText.hasFocus()) {
                    editText.requestFocus();
                }
                editText.setCursorVisible(true);
                // Text is cleared on every show, so a draft never carries over into a new comment
                // or reply.
                editText.setText(null);
                if (tag == null) {
                    editText.setHint(getResources().getString(R.string.leavemessage));
                } else {
                    editText.setHint("回复" + "  " + tag.getNickName());
                }
                sendtextLayout.setVisibility(View.VISIBLE);
                bottomActionLayout.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                // The pen icon comes back only when the field is empty at hide time. The text is
                // cleared right after anyway, so the next show starts blank.
                if (TextUtils.isEmpty(editText.getText())) {
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pen_comment_gray_45, 0, 0, 0);
                } else {
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                editText.setCursorVisible(false);
                // Clearing the tag here means the next keyboard show is treated as a new comment
                // rather than a reply.
                editText.setTag(null);
                editText.setText(null);
                editText.setHint(getResources().getString(R.string.commentdefaulthint));
                sendtextLayout.setVisibility(View.GONE);
                bottomActionLayout.setVisibility(View.VISIBLE);
            }
        }, this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The video view must be assigned before setPlayerConfig, which registers callbacks on it.
        mMyYSNYVideo = (MyYSNYVideo) findViewById(R.id.customvideoview);
        //设置一些播放属性
        setPlayerConfig();
        braveDorView = findViewById(R.id.vr_player);


        // newsItem is dereferenced without a check, so it must already be set at this point. When
        // several entries carry the same label, the later one overwrites the earlier.
        ArrayList<NewsItem.ExtFieldsListBean> extFieldsList = newsItem.getExtFieldsList();
        if (extFieldsList != null){
            for (NewsItem.ExtFieldsListBean extFieldsListBean : extFieldsList) {
                if ("3D".equals(extFieldsListBean.getLabel())){
                    // Any value other than exactly "false", null included, selects VR. For
                    // example, "true" or "1" both show the VR player, and only "false" keeps the
                    // flat one.
                    isVR = !"false".equals(extFieldsListBean.getFieldValue());
                }
                if ("直播流地址".equals(extFieldsListBean.getLabel())){
                    Path = extFieldsListBean.getFieldValue();
                }
            }
        }
        // Exactly one of the two player views is left visible.
        if (!isVR){
            mMyYSNYVideo.setVisibility(View.VISIBLE);
            braveDorView.setVisibility(View.GONE);

        }else {
            mMyYSNYVideo.setVisibility(View.GONE);
            braveDorView.setVisibility(View.VISIBLE);
            rl_img_live_loading = (RelativeLayout)findViewById(R.id.rl_img_live_loading);
            img_live_loading = (ImageView) findViewById(R.id.img_live_loading);
            // The animated loading image stays on screen until the VR player reports buffering or
            // ready.
            Glide.with(this).load(R.drawable.loadvideoysgif).into(img_live_loading);
            rl_img_live_loading.setVisibility(View.VISIBLE);


            // PlayerManager receives the address resolved from the ext fields above, or the
            // default if no entry matched.
            playerManager = new PlayerManager(this, 3, Path);
            playerManager.setTitle(newsItem.getTitle())
                    .setViewNum(FormatUtils.numToHumaniy(newsItem.getClickNum()))
                    .setShowMore(true)
                    .setOnClickListener(new PlayerManager.OnClickListener() {
                        @Override
                        public void onMoreClick() {
                            showShare();
                        }
                    });

            // Only buffering and ready hide the overlay; ended, idle and preparing leave it as it
            // is.
            playerManager.setOnBraveDorStateChangeListener(new OnBraveDorStateChangeListener() {
                @Override
                public void onBuffering() {
                    rl_img_live_loading.setVisibility(View.GONE);
                }

                @Override
                public void onEnded() {
                }

                @Override
                public void onIdle() {
                }

                @Override
                public void onPreparing() {
                }

                @Override
                public void onReady() {
                    rl_img_live_loading.setVisibility(View.GONE);
                }
            });
        }


        shareInfoMap = new HashMap<>();
        announcecover = findViewById(R.id.announcecover);
        covertitletext = (TextView) announcecover.findViewById(R.id.titletext);
        coverstamptext = (TextView) announcecover.findViewById(R.id.stamptext);
        dzImg = (ImageView) findViewById(R.id.praiseimg);
        scImg = (ImageView) findViewById(R.id.collectimg);
        shareImg = (ImageView) findViewById(R.id.share_img);
        sendtext = (TextView) findViewById(R.id.sendtext);
        commentnumtext = (TextView) findViewById(R.id.commentnumtext);
        editText = (EditText) findViewById(R.id.edittext);
        sendtext.setOnClickListener(this);
        shareImg.setOnClickListener(this);
        scImg.setOnClickListener(this);
        dzImg.setOnClickListener(this);
        // Tap debounce: the handler cancels the pending reset, blocks the fullscreen button, and
        // opens the keyboard only if the fullscreen button has not blocked the field, then
        // schedules the reset. Example: fullscreen tapped at 0 ms and field at 300 ms gives no
        // keyboard, and both flags come back at 800 ms.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsFullScreenBtnCanClick = false;
                if (mIsEditTextBtnCanClick){
                    KeyBoardUtils.showKeyBoard(editText);
                }
                mClickHandler.postDelayed(mClickRunnable, 500);


            }
        });
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        // Page 0 is the host-show fragment and page 1 the interaction fragment. comment() relies
        // on that index when it switches to page 1.
        List<Fragment> list = new ArrayList<>();
        livePlayHostShowFrag = new LivePlayHostShowFrag();
        videoPlayInteractionFrag = new LivePlayInteractionFrag();
        // Both fragments receive the same argument Bundle, holding newsItem under "EXTRA".
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA", newsItem);
        videoPlayInteractionFrag.setArguments(bundle);
        livePlayHostShowFrag.setArguments(bundle);
        list.add(livePlayHostShowFrag);
        list.add(videoPlayInteractionFrag);
        viewpager.setAdapter(new ViewpagerAdapter(getSupportFragmentManager(), list));
        tablayout = (LiveRoomSwitchTablayout) findViewById(R.id.tablayout);
        tablayout.setupWithViewPager(viewpager);
        // Called last because it needs the cover views and the configured video view set up above.
        startPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only VR mode has a manager, while the inherited resume hook runs in both modes.
        if (playerManager != null)
            playerManager.onResume();
        onPlayerResume("", 0);
    }


    /**
     * Interaction fragment, kept so a successful comment can reload its first page.
     */
    LivePlayInteractionFrag videoPlayInteractionFrag;

    /**
     * Chooses between announcement and playback from the start-time ext field. A start time in the
     * future shows the cover with the formatted time and title, and no stream is set up. A past or
     * unparseable time hides the cover. If no entry has that label, the cover keeps its current
     * visibility.
     */
    private void startPlayer() {
        ArrayList<NewsItem.ExtFieldsListBean> extFieldsList = newsItem.getExtFieldsList();
        if (extFieldsList != null) {
            for (NewsItem.ExtFieldsListBean ext : extFieldsList) {
                if ("开始时间".equals(ext.getLabel())) {
                    Date date = formatUtils.parseTimeStr(ext.getFieldValue());
                    if (date != null) {
                        if (date.getTime() > System.currentTimeMillis()) {
                            announcecover.setVisibility(View.VISIBLE);
                            coverstamptext.setText("直播时间：" + formatUtils.formatMonth_Minutes(date));
                            covertitletext.setText(newsItem.getTitle());
                        } else {
                            announcecover.setVisibility(View.GONE);
                        }
                    } else {
                        announcecover.setVisibility(View.GONE);
                    }

                }
            }
        }


        // Playback starts only when the cover is hidden. In VR mode this loop still records
        // originPath but leaves the flat player alone, because PlayerManager already has its
        // address.
        if (announcecover.getVisibility() != View.VISIBLE) {
            if (extFieldsList != null) {
                for (NewsItem.ExtFieldsListBean ext : extFieldsList) {
                    if ("直播流地址".equals(ext.getLabel())) {
                        originPath = ext.getFieldValue();
                        if (!isVR){
                            //设置播放地址
                            mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(originPath), false, "");
                            // With saved playback info, the player seeks to the stored position
                            // before starting; otherwise startPlayLogicWifi is used.
                            if (onGoingVideoInfo != null) {
                                mMyYSNYVideo.setSeekOnStart(onGoingVideoInfo.getCurPosition());
                                mMyYSNYVideo.startPlayLogic();
                            } else {
                                mMyYSNYVideo.startPlayLogicWifi();
                            }
                        }

                        // Only the first stream-address entry is used here.
                        break;
                    }
                }
            }
        } else {
            //设置无操作时的封面信息
            mMyYSNYVideo.setNoClickCover(newsItem.getDefaultCoverImg());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerManager != null)
            playerManager.onPause();
        onPlayerPause();
    }

    /**
     * Posts the edit text's content through CommentAction. On success, the interaction fragment is
     * reset to page 1, reloaded, and brought into view. A failure leaves the screen unchanged.
     */
    private void comment() {
        CommentAction commentAction = new CommentAction().commentDetail(this, newsItem, editText);
        commentAction.setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String s) {
                videoPlayInteractionFrag.curPage = 1;
                videoPlayInteractionFrag.getComments();
                viewpager.setCurrentItem(1);
            }

            @Override
            public void onFail(Call call, Exception e, int errorCode) {
            }
        });
    }


    /**
     * Adapter over a fixed fragment list; the page count is the list size.
     */
    public class ViewpagerAdapter extends FragmentPagerAdapter {
        List<Fragment> list;

        public ViewpagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 gets the live title, and any other position gets the chat-room title.
            return position == 0 ? "直播" : "聊天室";
        }
    }


    @Override
    public void onBackPressed() {
        // Back is handed to whichever player is active.
        if (isVR){
            playerManager.back();
        }else {
            onPlayerBackPressed();
        }

    }

    /**
     * Debounce flags: each button's handler clears the other button's flag, and mClickRunnable
     * restores both 500 ms after the latest tap.
     */
    private boolean mIsFullScreenBtnCanClick = true;
    private boolean mIsEditTextBtnCanClick = true;
    private Handler mClickHandler = new Handler();
    private Runnable mClickRunnable = new Runnable() {
        @Override
        public void run() {
            mIsFullScreenBtnCanClick = true;
            mIsEditTextBtnCanClick = true;
        }
    };

    /**
     * Configures the flat player. The rotation helper starts disabled and is enabled 500 ms after
     * onPrepared unless the controls are locked; the lock listener switches it off and on.
     */
    private void setPlayerConfig() {

        mMyYSNYVideo.registerNetChangeReceiver();
        //外部辅助的旋转，帮助全屏
        //设置videooption的相关属性
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        mOrientationUtils = new OrientationUtils(this, mMyYSNYVideo);
        //初始化不打开外部的旋转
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
                        // The callback takes objects[1] as the player view, as do onPrepared and
                        // onQuitFullscreen.
                        MyYSNYVideo floatingGSYBaseVideo = (MyYSNYVideo) objects[1];
                        floatingGSYBaseVideo.mViewtextWithImg.setVisibility(View.INVISIBLE);
                        floatingGSYBaseVideo.setIsBackButtonVisible(true);
                        if (editText != null) {
                            KeyBoardUtils.hideKeyBoard(editText);
                        }

                        // An open share popup is closed 100 ms later, so it does not stay over the
                        // fullscreen video.
                        if (shareSDKUtils != null && shareSDKUtils.isShowing() && shareSDKUtils != null && shareSDKUtils.isShowing()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shareSDKUtils.hidePop();
                                }
                            }, 100);
                        }
                    }

                    @Override
                    public void onPrepared(String url, final Object... objects) {
                        super.onPrepared(url, objects);
                        // Sound is unmuted each time a stream is prepared.
                        GSYVideoManager.instance().setNeedMute(false);
                        final MyYSNYVideo myVideoView = (MyYSNYVideo) objects[1];
                        myVideoView.mViewtextWithImg.setVisibility(View.VISIBLE);

                        myVideoView.setIsBackButtonVisible(true);
                        //代表播放中
                        mIsPlay = true;
                        // If the player is locked when the 500 ms delay ends, rotation stays
                        // disabled.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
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
                            // Leaving fullscreen returns the orientation to portrait through the
                            // helper.
                            mOrientationUtils.backToProtVideo();
                        }
                        MyYSNYVideo myVideoView = (MyYSNYVideo) objects[1];
                        myVideoView.mViewtextWithImg.setVisibility(View.VISIBLE);

                        myVideoView.setIsBackButtonVisible(true);
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (mOrientationUtils != null) {
                            // Locking the controls disables rotation, and unlocking enables it
                            // again.
                            mOrientationUtils.setEnable(!lock);
                        }
                    }
                }).build(mMyYSNYVideo);

        //手动点击全屏
        mMyYSNYVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsEditTextBtnCanClick = false;
                if (mIsFullScreenBtnCanClick){
                    if (editText != null) {
                        KeyBoardUtils.hideKeyBoard(editText);
                    }
                    mOrientationUtils.resolveByClick();
                    mMyYSNYVideo.startWindowFullscreen(LivePlayActivity.this, true, true);
                }
                mClickHandler.postDelayed(mClickRunnable, 500);
            }
        });
        // The counter shows the raw click count, while the VR title bar gets the form produced by
        // FormatUtils.numToHumaniy.
        mMyYSNYVideo.mViewtextWithImg.setText(String.format("%s", newsItem.getClickNum()));
        mMyYSNYVideo.setIsBackButtonVisible(true);
        mMyYSNYVideo.setPlayerInfo(getPlayerInfoBean());
        mMyYSNYVideo.setIsInterceptTouchEvent(true);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerManager != null)
            playerManager.onDestroy();
        onPlayerDestroy();
        // Drops any pending flag reset, so it does not run after the activity is destroyed.
        mClickHandler.removeCallbacks(mClickRunnable);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (playerManager != null)
            playerManager.changeOrientation(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Sending requires login. Otherwise the login screen opens and the typed text is left
            // in place.
            case R.id.sendtext:
                if (AppHelper.isLogined()) {
                    comment();
                } else {
                    AppHelper.jumpLogin(this);
                }
                break;
            case R.id.share_img:
                showShare();
                break;
            case R.id.collectimg:
                solveSc();
                break;
            case R.id.shareimg:
                showShare();
                break;
            case R.id.praiseimg:
                solveDz(dzImg);
                break;
        }
    }

    /**
     * Passes the current selection state so SCAction can tell adding from removing, and flips the
     * icon on success. Example: a selected icon gives the cancel toast and becomes deselected; an
     * unselected one gives the success toast and becomes selected.
     */
    public void solveSc() {
        new SCAction().SCWz(this, newsItem, scImg.isSelected())
                .setOnSCChangeListener(new SCAction.onSCChangeListener() {
                    @Override
                    public void onSuccess(String s) {
                        if (scImg.isSelected()) {
                            AlertUtils.getsingleton().toast("取消收藏");
                            scImg.setSelected(false);
                        } else {
                            AlertUtils.getsingleton().toast("收藏成功");
                            scImg.setSelected(true);
                        }
                    }

                    @Override
                    public void onFail(Call call, Exception e, int errorCode) {

                    }
                });
    }


    /**
     * Builds share parameters from newsItem and refuses with a toast when there is no visit URL.
     */
    private void showShare() {
        if (newsItem.getVisitUrl() == null) {
            AlertUtils.getsingleton().toast("此视频不可分享");
            return;
        }
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this);
        }
        Log.e("分享", "666");

        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("share_url",newsItem.getVisitUrl());
        hashMap.put("share_id",newsItem.getId());
        hashMap.put("share_title",newsItem.getTitle());
        // The share text falls back from summary, to origin, to a fixed app text.
        if(!TextUtils.isEmpty(newsItem.getSummary())){
            hashMap.put("share_context",newsItem.getSummary());
        } else if(!TextUtils.isEmpty(newsItem.getOrigin())){
            hashMap.put("share_context",newsItem.getOrigin());
        } else {
            hashMap.put("share_context","南阳新闻");
        }

        ArrayList<NewsItem.CoverImagesListBean> coverImagesListBeans =  newsItem.getCoverImagesList();
        ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsListBeans = newsItem.getArticleAttachmentsList();
        // The share image is the first cover image, else the first attachment; with neither, null
        // is put into the map.
        String shareImgUrl = null;
        if(coverImagesListBeans != null && !coverImagesListBeans.isEmpty()){
            shareImgUrl =  coverImagesListBeans.get(0).getUrl();
        } else {
            if(articleAttachmentsListBeans != null && !articleAttachmentsListBeans.isEmpty()){
                shareImgUrl =articleAttachmentsListBeans.get(0).getUrl();
            }
        }
        hashMap.put("share_imageurl",shareImgUrl);
        shareSDKUtils.setHashMap(hashMap);
        shareSDKUtils.showPop();
    }
}
