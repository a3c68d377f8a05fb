/*
 * Plays a live-broadcast article and hosts its comment bar. Once the view is set up, the article
 * detail request drives the rest: it fills the like and collect icons, builds a two-page pager,
 * and decides from the article's extra fields whether to show a pre-start cover or to start the
 * stream. The stream plays in the standard video view or in a separate VR player. A global layout
 * listener detects the soft keyboard from the shrinking visible frame and moves the comment input
 * between the bottom bar and the activity root. The fullscreen button and the comment field share
 * one handler and runnable that debounce clicks for 500 ms.
 */
package cn.lornelor.cloudnanyang.m_news.live;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 直播详情
 */

public class JpushLivePlayActivity extends FloatingPlayerControlActivity implements View.OnClickListener{

    /**
     * Loading overlay for the VR player. It is looked up only in the VR branch of the detail
     * response, so it stays null for normal playback.
     */
    private RelativeLayout rl_img_live_loading;
    /**
     * Bottom bar that holds the input row while the keyboard is hidden. The layout listener hides
     * the whole bar while the video is fullscreen.
     */
    private ViewGroup bottomcontainner;
    private ViewPager viewpager;
    /**
     * Both pages are created only after a successful detail response and receive the same argument
     * bundle.
     */
    LivePlayHostShowFrag livePlayHostShowFrag;
    LivePlayInteractionFrag videoPlayInteractionFrag;
    private ImageView shareImg, dzImg, scImg;
    public EditText editText;
    private TextView sendtext;
    /**
     * Set from the "3D" extra field. Any value other than exactly "false" counts as VR. It stays
     * false when the field is absent or is never reached. onBackPressed reads it to choose which
     * player handles back.
     */
    private boolean isVR;
    private LiveRoomSwitchTablayout tablayout;
    // 软键盘显示状态
    private boolean isKeyboardShowing;
    /**
     * bottominputlayout is moved between bottomcontainner and the activity root as the keyboard
     * opens and closes. The other two views toggle between the send button and the action icons.
     */
    private View bottominputlayout, sendtextLayout, bottomActionLayout;
    /**
     * Full visible window height with no keyboard, recorded once by the layout listener. While it
     * is 0, the keyboard-open test cannot pass.
     */
    private int maxAvailableHeight;
    /**
     * Created lazily by showShare. onEnterFullscreen checks it for null before closing the popup.
     */
    private ShareSDKUtils shareSDKUtils;
    HashMap<String, String> shareInfoMap;
    private ImageView img_live_loading;
    /**
     * Created only in the VR branch of the detail response, so every lifecycle forward checks it
     * for null.
     */
    private PlayerManager playerManager;
    private View braveDorView;

    //点击 全屏按钮
    private boolean mIsFullScreenBtnCanClick = true;
    //点击 发表评论
    private boolean mIsEditTextBtnCanClick = true;
    //点击事件控制
    private Handler mClickHandler = new Handler();
    /**
     * Re-enables both the fullscreen button and the comment field. Each click first removes any
     * pending run, then posts this again, so the 500 ms window restarts. Example: fullscreen is
     * tapped at 0 ms and the comment field at 300 ms. The field click finds its flag still false
     * and shows no keyboard. Both flags reset at 800 ms.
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
        // Must exist before the detail response arrives, because the start-time check parses and
        // formats with it.
        formatUtils = new FormatUtils();
        setTranslucentStatus(true);
        // The rest of onCreate needs the views from this layout. The player is configured before
        // getArticleDetails, because the response callback calls setUp on mMyYSNYVideo.
        setContentView(R.layout.activity_live_play);

        //设置状态栏高度
        View statusBar = (View) findViewById(R.id.statusbar);
        // Sizes the placeholder so that content starts below the translucent status bar set just
        // above.
        statusBar.getLayoutParams().height = EncryptData.getStateBar(this);
        bottomcontainner = (ViewGroup) findViewById(R.id.bottomcontainner);

        bottominputlayout = findViewById(R.id.bottominputlayout);
        sendtextLayout = findViewById(R.id.sendtextlayout);
        bottomActionLayout = findViewById(R.id.bottom_actionlayout);
        // Fade-in played each time the input row is moved into the activity root.
        final Animation alpahIn = AnimationUtils.loadAnimation(this, R.anim.alpha_in_opaque);

        final LinearLayout activityRoot = (LinearLayout) findViewById(R.id.root);
        // The listener is attached to the window's root view so it sees every layout pass. That
        // includes the resize caused by SOFT_INPUT_ADJUST_RESIZE below.
        FrameLayout root = (FrameLayout) activityRoot.getRootView();
        // Layout params used when the input row sits in activityRoot above the keyboard. Its
        // bottomMargin is rewritten on each keyboard open.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Params used when the input row is put back as the first child of bottomcontainner.
        final LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Reused on every layout pass instead of allocating a new rectangle each time.
        final Rect visibleDisplayFrameRect = new Rect();
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver
                .OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // In fullscreen the bottom bar is hidden and keyboard tracking is skipped
                // entirely.
                if (mMyYSNYVideo.isIfCurrentIsFullscreen()) {
                    bottomcontainner.setVisibility(View.GONE);
                } else {
                    bottomcontainner.setVisibility(View.VISIBLE);
                    // Detaches the listener once the activity is finishing, so it no longer
                    // touches views during teardown.
                    if (isFinishing()) {
                        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        return;
                    }
                    root.getWindowVisibleDisplayFrame(visibleDisplayFrameRect);
                    final int availableHeight = visibleDisplayFrameRect.bottom -
                            visibleDisplayFrameRect.top;
                    // The baseline is taken only on the first pass where the visible height is
                    // within 100 dp of the screen height, meaning no keyboard is up. Example:
                    // density 3, screen 2340 px, visible 2200 px. The difference of 140 is below
                    // 300, so maxAvailableHeight becomes 2200.
                    if (maxAvailableHeight == 0 && ScreenUtils.heightPixels - availableHeight <
                            ScreenUtils.density * 100) {
                        maxAvailableHeight = availableHeight;
                    }
                    // A drop of more than 100 dp from the baseline counts as the keyboard being
                    // open. Example: baseline 2200 and visible 1300 at density 3 gives 900 > 300.
                    // isKeyboardShowing makes each branch run once per transition, not on every
                    // layout pass.
                    if (maxAvailableHeight - availableHeight > ScreenUtils.density * 100) {
                        if (isKeyboardShowing == false) {
                            isKeyboardShowing = true;
                            // 软键盘弹起
                            bottomcontainner.removeView(bottominputlayout);
                            // Keyboard height minus 280 dp. Example: 900 px minus dp2px(280) = 840
                            // at density 3 gives a bottomMargin of 60 px.
                            int topMargin = maxAvailableHeight - availableHeight - UIUtils
                                    .dp2px(280);
                            params.bottomMargin = topMargin;
                            // Guard so a repeated open never adds the same view to the root twice.
                            if (activityRoot.indexOfChild(bottominputlayout) < 0) {
                                bottominputlayout.startAnimation(alpahIn);
                                activityRoot.addView(bottominputlayout, params);
                            }
                            if (editText.hasFocus() == false) {
                                //请求焦点
                                editText.requestFocus();
                            }
                            editText.setCursorVisible(true);
                            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                            // The tag carries the comment being replied to. When it is null the
                            // hint asks for a new message; otherwise it names the nickname being
                            // answered. The text is cleared either way.
                            CommentsNew.ResultBean.RecordsBean comment = (CommentsNew.ResultBean
                                    .RecordsBean) editText.getTag();
                            editText.setText(null);
                            if (comment == null) {
                                editText.setHint(getResources().getString(R
                                        .string.leavemessage));
                            } else {
                                editText.setHint("回复  " + comment.getNickName());
                            }
                            sendtextLayout.setVisibility(View.VISIBLE);
                            bottomActionLayout.setVisibility(View.GONE);
                        }
                    } else if (isKeyboardShowing == true) {
                        // Keyboard-closed path: the reverse of the open path. The row returns to
                        // index 0 of the bottom bar.
                        isKeyboardShowing = false;
                        // 软键盘隐藏
                        activityRoot.removeView(bottominputlayout);
                        if (bottomcontainner.indexOfChild(bottominputlayout) < 0) {
                            bottomcontainner.addView(bottominputlayout, 0, params1);
                        }
                        editText.setCursorVisible(false);
                        // The pen icon depends on whether text was present at the moment the
                        // keyboard closed. The tag and text are then reset, so the next open
                        // starts as a new message with the default hint.
                        if (TextUtils.isEmpty(editText.getText())) {
                            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable
                                    .pen_comment_gray_45, 0, 0, 0);
                        } else {
                            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        }
                        editText.setTag(null);
                        editText.setText(null);
                        editText.setHint(getResources().getString(R.string.commentdefaulthint));
                        sendtextLayout.setVisibility(View.GONE);
                        bottomActionLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        // Starts keyboard tracking. The listener reads editText and mMyYSNYVideo, which are
        // assigned below in the same onCreate before any layout pass can run.
        root.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);


        // Keeps the screen awake during playback. Adjust-resize makes the visible frame shrink
        // when the keyboard opens, which the listener relies on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Assigned before setPlayerConfig, which dereferences it immediately.
        mMyYSNYVideo = (MyYSNYVideo) findViewById(R.id.customvideoview);
        setPlayerConfig();
        braveDorView = findViewById(R.id.vr_player);

        shareInfoMap = new HashMap<>();
        // Cover shown before the broadcast starts. Its title and time labels are filled in by the
        // detail response.
        announcecover = findViewById(R.id.announcecover);
        covertitletext = (TextView) announcecover.findViewById(R.id.titletext);
        coverstamptext = (TextView) announcecover.findViewById(R.id.stamptext);

        dzImg = (ImageView) findViewById(R.id.praiseimg);
        scImg = (ImageView) findViewById(R.id.collectimg);
        shareImg = (ImageView) findViewById(R.id.share_img);
        sendtext = (TextView) findViewById(R.id.sendtext);
        editText = (EditText) findViewById(R.id.edittext);

        sendtext.setOnClickListener(this);
        shareImg.setOnClickListener(this);
        scImg.setOnClickListener(this);
        dzImg.setOnClickListener(this);

        // Comment-field click. It disables the fullscreen button for the debounce window and opens
        // the keyboard only if a recent fullscreen tap has not disabled this field.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsFullScreenBtnCanClick = false; //点击后停用全屏按钮

                if (mIsEditTextBtnCanClick){
                    KeyBoardUtils.showKeyBoard(editText);
                }

                //500毫秒恢复按钮点击
                mClickHandler.postDelayed(mClickRunnable, 500);
            }
        });

        viewpager = (ViewPager) findViewById(R.id.viewpager);

        // Kicks off the request whose response builds the pages and starts playback. It needs
        // newsItem to be set already, because its id is sent.
        getArticleDetails();


    }

    /**
     *  直播详情
     */
    ArticleDetail.ResultBean articleDetail;
    TextView covertitletext, coverstamptext;
    public View announcecover;
    FormatUtils formatUtils ;

    /**
     * Builds a GET with the bearer token and the article id. userId is added only when logged in.
     * Network errors and parse exceptions are only logged, so the screen then stays without pages
     * or playback.
     */
    private void getArticleDetails() {
        LogUtils.e("66" , GSON.toJson(newsItem));
        GetBuilder getBuilder = OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articlewithrelated")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("version", "v3")
                .addParams("articleId", newsItem.getId());
        if (AppHelper.isLogined()) {
            getBuilder.addParams("userId", SharePreferenceU.getUserId());
        }
        getBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("获取信息1", e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    LogUtils.str("获取信息6", response);
                    ArticleDetail articleDetail = GSON.toObject(response, ArticleDetail.class);
                    // Only code 0 is handled. Any other code leaves the screen unchanged without a
                    // message.
                    if (articleDetail.getCode() == 0) {
                        JpushLivePlayActivity.this.articleDetail = articleDetail.getResult();

                        // The server flags use 1 for set. Attention is not shown here; it is
                        // passed to the pages as EXTRA_1.
                        int isAtt = 0;
                        int isSc = 0;
                        int isDz = 0;
                        isAtt = JpushLivePlayActivity.this.articleDetail.getAttention();
                        isSc = JpushLivePlayActivity.this.articleDetail.getCollection();
                        isDz = JpushLivePlayActivity.this.articleDetail.getSupport();

                        scImg.setSelected(isSc == 1);
                        dzImg.setSelected(isDz == 1);

                        // Merges the fresh detail into newsItem before it is put into the bundle,
                        // so both pages receive the updated item.
                        newsItem.set(JpushLivePlayActivity.this.articleDetail);
                        //放入
                        List<Fragment> list = new ArrayList<>();
                        livePlayHostShowFrag = new LivePlayHostShowFrag();
                        videoPlayInteractionFrag = new LivePlayInteractionFrag();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("EXTRA", newsItem);
                        bundle.putInt("EXTRA_1", isAtt);
                        videoPlayInteractionFrag.setArguments(bundle);
                        livePlayHostShowFrag.setArguments(bundle);
                        list.add(livePlayHostShowFrag);
                        list.add(videoPlayInteractionFrag);
                        // Page 0 is the host show and page 1 the chat room. comment() relies on
                        // this order when it switches to index 1 after a successful post.
                        viewpager.setAdapter(new ViewpagerAdapter(getSupportFragmentManager(), list));
                        tablayout = (LiveRoomSwitchTablayout) findViewById(R.id.tablayout)
                        ;
                        tablayout.setupWithViewPager(viewpager);

                        //获取
                        getDumpInfo();
                        // 判断是否直播
                        ArrayList<NewsItem.ExtFieldsListBean> extFieldsList = newsItem
                                .getExtFieldsList();
                        // Only a field labelled with the start-time label changes the cover. A
                        // future time shows the cover with the formatted time; a past or
                        // unparsable time hides it. Without such a field, the cover's visibility
                        // is not changed here.
                        if(extFieldsList!=null){
                            for(NewsItem.ExtFieldsListBean data:extFieldsList){
                                if("开始时间".equals(data.getLabel())){

                                    Date time = formatUtils.parseTimeStr(data.getFieldValue()) ;
                                    if(time!=null){
                                        if(time.getTime()>System.currentTimeMillis()){
                                            // 未到开始时间
                                            announcecover.setVisibility(View.VISIBLE);
                                            coverstamptext.setText("直播时间："+formatUtils.formatMonth_Minutes(time));
                                            covertitletext.setText(newsItem.getTitle());
                                        }else{
                                            // 已到开始时间
                                            announcecover.setVisibility(View.INVISIBLE);
                                        }
                                    }else{
                                        // 时间解析失败默认正在直播
                                        announcecover.setVisibility(View.INVISIBLE);
                                    }

                                }
                            }
                        }




                        // A visible cover means the broadcast has not started. Only a cover image
                        // is set, and nothing in this response path starts the stream.
                        if (announcecover.getVisibility() == View.VISIBLE) {
                            mMyYSNYVideo.setNoClickCover(newsItem.getDefaultCoverImg());
                        }else{
                            // 以下为播放功能
                            if(extFieldsList!=null){
                                // Reads the 3D flag and the stream address in field order,
                                // stopping at the stream field. Example: fields ordered [stream,
                                // 3D] break before 3D is read, so isVR stays false.
                                for(NewsItem.ExtFieldsListBean data:extFieldsList){
                                /*
                                * 视频类型 “直播流地址”：视频地址，
                                * */
                                    String label = data.getLabel();
                                    if("3D".equals(label)){
                                        isVR =  !("false") .equals( data.getFieldValue()); // 是否VR直播
                                    }
                                    if("直播流地址".equals(label)){
                                        originPath = data.getFieldValue() ;
                                        // The standard view is set up and started as soon as the
                                        // stream field is found, before the VR decision below.
                                        // With a saved resume point it seeks there first;
                                        // otherwise it uses the Wi-Fi-aware start.
                                        mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(originPath), false, "");
                                        if (null != onGoingVideoInfo) {// 有断点
                                            mMyYSNYVideo.setSeekOnStart(onGoingVideoInfo.getCurPosition());
                                            mMyYSNYVideo.startPlayLogic();
                                        } else {
                                            mMyYSNYVideo.startPlayLogicWifi();
                                        }
                                        break;
                                    }
                                }
                            }


                            // VR only changes which player view is visible and adds the VR player.
                            // The standard view's setup above has already run.
                            if(!isVR){
                                mMyYSNYVideo.setVisibility(View.VISIBLE);
                                braveDorView.setVisibility(View.GONE);
                            }else {
                                //vr播放
                                mMyYSNYVideo.setVisibility(View.GONE);
                                braveDorView.setVisibility(View.VISIBLE);

                                // Shows an animated loading image until the VR player reports
                                // ready or buffering.
                                rl_img_live_loading = (RelativeLayout) findViewById(R.id.rl_img_live_loading);
                                img_live_loading = (ImageView) findViewById(R.id.img_live_loading);
                                Glide.with(JpushLivePlayActivity.this).load(R.drawable.loadvideoysgif).into(img_live_loading);
                                rl_img_live_loading.setVisibility(View.VISIBLE);
                                // The VR player is given the article's stream address, originPath.
                                playerManager = new PlayerManager(JpushLivePlayActivity.this, 3, originPath);
                                // Title, readable view count and a "more" button that opens the
                                // same share popup as the share icon.
                                playerManager.setTitle(newsItem.getTitle())
                                        .setViewNum(FormatUtils.numToHumaniy(newsItem.getClickNum()))
                                        .setShowMore(true)
                                        .setOnClickListener(new PlayerManager.OnClickListener() {
                                            @Override
                                            public void onMoreClick() {
                                                //更多
                                                showShare();
                                            }
                                        });
                                playerManager.setOnBraveDorStateChangeListener(new OnBraveDorStateChangeListener() {

                                    @Override
                                    public void onIdle() {
                                        //播放未开始
                                    }

                                    @Override
                                    public void onPreparing() {
                                    }

                                    @Override
                                    public void onReady() {
                                        rl_img_live_loading.setVisibility(View.GONE);
                                        //准备完成
                                    }

                                    @Override
                                    public void onBuffering() {
                                        rl_img_live_loading.setVisibility(View.GONE);
                                        //缓冲中
                                    }

                                    @Override
                                    public void onEnded() {
                                        //播放结束
                                    }

                                });
                            }


                            }
                    }
                } catch (Exception e) {
                    LogUtils.e("获取信息3", e.toString());
                }
            }
        });
    }

    /**
     * 设置播放暂停配置
     */
    private void setPlayerConfig() {

        mMyYSNYVideo.registerNetChangeReceiver();
        // Sets the library-wide display type, not one tied to this view.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        mOrientationUtils = new OrientationUtils(this, mMyYSNYVideo);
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
                    // The callback casts objects[1] to MyYSNYVideo. On prepare it unmutes, shows
                    // the view-count label and marks the player as playing. It enables rotation
                    // 500 ms later unless the player is locked.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        GSYVideoManager.instance().setNeedMute(false);
                        final MyYSNYVideo myVideoView = (MyYSNYVideo) objects[1];
                        myVideoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                        myVideoView.setIsBackButtonVisible(true);
                        mIsPlay = true;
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
                            mOrientationUtils.backToProtVideo();
                        }

                        final MyYSNYVideo myVideoView = (MyYSNYVideo) objects[1];
                        myVideoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                        myVideoView.setIsBackButtonVisible(true);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        final MyYSNYVideo myVideoView = (MyYSNYVideo) objects[1];
                        myVideoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                        myVideoView.setIsBackButtonVisible(true);

                        if (editText != null){
                            KeyBoardUtils.hideKeyBoard(editText);
                        }

                        if (shareSDKUtils != null && shareSDKUtils.isShowing() &&
                                shareSDKUtils != null && shareSDKUtils.isShowing()) {
                            //延迟关闭分享弹窗
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shareSDKUtils.hidePop();
                                }
                            }, 100);

                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setEnable(!lock);
                        }
                    }
                }).build(mMyYSNYVideo);


        //全屏按钮点击监听
        mMyYSNYVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsEditTextBtnCanClick = false; //点击后停用评论按钮

                if (mIsFullScreenBtnCanClick) {
                    if (editText != null){
                        KeyBoardUtils.hideKeyBoard(editText);
                    }
                    mOrientationUtils.resolveByClick();
                    mMyYSNYVideo.startWindowFullscreen(JpushLivePlayActivity.this, true, true);
                }

                mClickHandler.postDelayed(mClickRunnable, 500);
            }
        });


        // Shows the click count from newsItem as given, before any detail response arrives.
        mMyYSNYVideo.mViewtextWithImg.setText(String.format("%s", newsItem.getClickNum()));
        mMyYSNYVideo.setIsBackButtonVisible(true);
        mMyYSNYVideo.setPlayerInfo(getPlayerInfoBean());
        //是否可以滑动调整
        mMyYSNYVideo.setIsInterceptTouchEvent(true);

    }

    /**
     * Resumes the VR player when present, then the standard player.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (playerManager != null) {
            playerManager.onResume();
        }
        onPlayerResume("", 0);

    }




    /**
     * 发表评论
     */
    private void comment() {
        new CommentAction().commentDetail(this, newsItem, editText).setOnCommentChangeListener
                (new CommentAction.onCommentChangeListener() {
                    @Override
                    public void onSuccess(String id) {
                        AlertUtils.getsingleton().toast(getResources().getString(R.string
                                .commitok));

                        editText.setText("");
                        viewpager.setCurrentItem(1);
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {
                        AlertUtils.getsingleton().toast(e.getMessage());
                    }
                });
    }

    /**
     * In VR mode the VR player handles back; otherwise the inherited player back handling runs.
     */
    @Override
    public void onBackPressed() {
        // 实现物理按键和返回键监听
        if (isVR && playerManager != null) {
            playerManager.back();
        } else {
            onPlayerBackPressed();
        }
    }


    /**
     * Pauses both players, the VR one only when it exists.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (playerManager != null) {
            playerManager.onPause();
        }
        onPlayerPause();
    }

    /**
     * Releases both players. Removing the runnable stops a pending re-enable from running after
     * destroy.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        if (playerManager != null) {
            playerManager.onDestroy();
        }
        onPlayerDestroy();
        mClickHandler.removeCallbacks(mClickRunnable);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sendtext:
                // 发表评论
                if (AppHelper.isLogined()){
                    comment();
                }else {
                    AppHelper.jumpLogin(this);
                }


                break;
            case R.id.collectimg:
                //收藏
                solveSc();
                break;
            case R.id.share_img:
                //分享
                showShare();
                break;
            case R.id.praiseimg:
                //点赞
                solveDz(dzImg);
                break;
        }
    }
    /**
     * Sends the current selected state so the action knows whether to add or remove. The icon
     * flips only in onSuccess, based on its state at that moment. On failure the icon is left as
     * it was, without a message.
     */
    public void solveSc() {
        new SCAction().SCWz(this, newsItem, scImg.isSelected())
                .setOnSCChangeListener(new SCAction.onSCChangeListener() {
                    @Override
                    public void onSuccess(String id) {
                        if (scImg.isSelected()) {
                            AlertUtils.getsingleton().toast( "取消收藏");
                            scImg.setSelected(false);
                        } else {
                            AlertUtils.getsingleton().toast( "收藏成功");
                            scImg.setSelected(true);
                        }
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Needs a visit URL to share. The text falls back from summary to origin to a fixed string.
     * Example: an empty summary with a non-empty origin shares the origin.
     */
    private void showShare() {
        if (null == newsItem.getVisitUrl()) {
            AlertUtils.getsingleton().toast("此视频不可分享");
        } else {
            if (null == shareSDKUtils) {
                shareSDKUtils = new ShareSDKUtils(this);
            }
            Log.e("分享", "666");
            final HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("share_url", newsItem.getVisitUrl());
            hashMap.put("share_title", newsItem.getTitle());
            hashMap.put("share_id", newsItem.getId());
            if (!TextUtils.isEmpty(newsItem.getSummary())) {
                hashMap.put("share_context", newsItem.getSummary());
            } else if (!TextUtils.isEmpty(newsItem.getOrigin())) {
                hashMap.put("share_context", newsItem.getOrigin());
            } else {
                hashMap.put("share_context", "南阳新闻");
            }

            ArrayList<NewsItem.CoverImagesListBean> coverImagesList = newsItem
                    .getCoverImagesList();

            ArrayList<NewsItem.ArticleAttachmentsListBean> listArticleAttachmentsListBeen =
                    newsItem.getArticleAttachmentsList();
            // The image is the first cover image, else the first attachment. It is null when both
            // lists are empty or null.
            String shareImgUrl = null;
            if (null != coverImagesList && !coverImagesList.isEmpty()) {
                shareImgUrl = coverImagesList.get(0).getUrl();
            } else if (null != listArticleAttachmentsListBeen && !listArticleAttachmentsListBeen.isEmpty()) {
                shareImgUrl = listArticleAttachmentsListBeen.get(0).getUrl();
            }
            hashMap.put("share_imageurl", shareImgUrl);
            shareSDKUtils.setHashMap(hashMap);
            shareSDKUtils.showPop();
        }
    }


    /**
     * 是否点赞，是否收藏
     */
    private void getDumpInfo() {
        new BusinessState().getWzState(this, newsItem).setOnStateGetListener(new
                BusinessState.OnStateGetListener() {
                    @Override
                    public void onSuccess(boolean iszan, boolean issc, boolean iscaina) {

                        scImg.setSelected(issc);
                        dzImg.setSelected(iszan);

                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Serves a fixed list of pages supplied at construction. Titles depend only on position.
     */
    public class ViewpagerAdapter extends FragmentPagerAdapter {

        List<Fragment> list;

        public ViewpagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.list = fragments;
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
            // Position 0 is titled as the live page; every other position is titled as the chat
            // room.
            return position == 0 ? "直播" : "聊天室";
        }
    }
}
