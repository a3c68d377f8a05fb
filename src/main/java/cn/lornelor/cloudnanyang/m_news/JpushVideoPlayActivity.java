/*
 * Shows a news video screen: it plays the article's video, shows its title, source, play count and
 * summary, lists up to three related items, and pages through comments, with like, collect, gz,
 * share and comment-posting actions. onCreate wires the keyboard-driven input bar and configures
 * the player, then initChatPan builds the comment list and starts the article-detail and first
 * comment-page requests. The detail response fills the shared newsItem, starts playback and then
 * requests the like, collect and gz state. curPage is shared by getComments, the scroll listener
 * and comment(), and the nested CommentsAdapter owns the comment rows, their reply spans and
 * per-comment likes.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.EventbusLivebean;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.FooterLoadViewPull;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Uses fields it does not declare (mMyYSNYVideo, newsItem, mOrientationUtils, onGoingVideoInfo,
 * originPath, mIsPlay), which come from FloatingPlayerControlActivity; newsItem must already be
 * set when onCreate reaches setPlayerConfig, since that reads its click count.
 */
public class JpushVideoPlayActivity extends FloatingPlayerControlActivity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Result of the last successful detail request, set in getArticleDetails before its fields are
     * copied into newsItem.
     */
    private ArticleDetail.ResultBean articleDetail;
    private GzLayout gzlayout;
    private FormatUtils formatUtils;
    private TextView origintext;
    private ImageView showDescripImg;
    private ImageView praiseimg;
    private TextView praisetext;
    /**
     * dzImg and scImg hold the like and collect state in their selected flag; solveDz and solveSc
     * read that flag to choose the action and flip it only on success.
     */
    ImageView dzImg;
    ImageView scImg;
    ImageView shareImg;

    View bottominputlayout;
    /**
     * The keyboard callbacks swap these: the send layout shows while typing and the action bar
     * shows otherwise.
     */
    View bottomActionLayout;

    private TextView descriptext;
    private TextView frequencytext;
    private TextView timetext;
    private TextView titleText;
    private View stamplayout;

    ListView listView;
    View relatednewsHeader;
    private ListView relatednewsList;
    private SingleLayoutNewsAdapter recommendsAdapter;

    /**
     * Chooses between the two collapse and expand layouts of the title area; it starts false.
     */
    private boolean hasRecommends = false;
    private ShareSDKUtils shareSDKUtils;

    private CommentGetList mCommentGetList;
    private FooterLoadViewPull footerLoadView;
    /**
     * Next comment page to request, starting at 1; getComments increments it after each successful
     * page and comment() resets it to 1 to reload from the top.
     */
    int curPage = 1;
    CommentsAdapter commentsAdapter;
    private TextView commentnumtext;

    View expressionImg;

    private ImageView moreImg;

    EditText editText;
    View sendtextLayout;
    TextView sendtext;
    private ImageView praiseimg_bottom;

    /**
     * A tap on the edit text blocks the fullscreen button, and a tap on the fullscreen button
     * blocks the edit text, until mClickRunnable re-enables both 500 ms after the last such tap.
     */
    private boolean mIsFullScreenBtnCanClick = true;
    private boolean mIsEditTextBtnCanClick = true;
    private Handler mClickHandler = new Handler();

    /**
     * Removed and re-posted on each guarded tap so the 500 ms window restarts; onDestroy removes
     * it so it cannot run after the screen is gone.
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
        LogUtils.i("fjdksalfkda", "onCreate");
        // Created before initChatPan so that the first getComments call has a loader.
        mCommentGetList = new CommentGetList();
        formatUtils = new FormatUtils();
        ScreenUtils.setStatusBarBlack(this);
        setContentView(R.layout.activity_videoplay);
        // Keyboard visibility drives the input bar. The callbacks read the editText field when
        // they run, so they see the assignment made a few lines below.
        new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                // Focuses the field when the keyboard was raised some other way, so typed text
                // lands here.
                if (!editText.isFocused()) {
                    editText.requestFocus();
                }

                editText.setCursorVisible(true);
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                sendtextLayout.setVisibility(View.VISIBLE);
                bottomActionLayout.setVisibility(View.GONE);
                // The tag carries the comment being replied to, set by the reply span in
                // CommentsAdapter; null means a new top-level comment with the normal hint,
                // otherwise the hint is the reply prefix plus that nickname.
                CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) editText.getTag();
                editText.setText(null);
                if (recordsBean == null) {
                    editText.setHint(getResources().getString(R.string.leavemessage));
                } else {
                    editText.setHint("回复  " + recordsBean.getNickName());
                }

            }

            @Override
            public void keyBoardHide(int height) {
                editText.setCursorVisible(false);
                // The pen icon shows only when the field is empty; the text is then cleared below,
                // so the next session starts empty either way.
                if (TextUtils.isEmpty(editText.getText())) {
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pen_comment_gray_45, 0, 0, 0);
                } else {
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                sendtextLayout.setVisibility(View.GONE);
                bottomActionLayout.setVisibility(View.VISIBLE);
                // Dropping the tag ends reply mode, so the next keyboard session is a new comment
                // unless a reply span sets the tag again.
                editText.setTag(null);
                editText.setText(null);
                editText.setHint(getResources().getString(R.string.leavemessage));
            }
        }, this);

        editText = (EditText) findViewById(R.id.edittext);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the 500 ms window and blocks the fullscreen button. Example: tap here
                // at 0 ms and on fullscreen at 300 ms; the fullscreen tap is ignored and restarts
                // the window, so both re-enable at 800 ms.
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsFullScreenBtnCanClick = false;
                if (mIsEditTextBtnCanClick){
                    KeyBoardUtils.showKeyBoard(editText);
                }

                mClickHandler.postDelayed(mClickRunnable,500);
            }
        });

        // Keeps the display awake while this window is visible, whether or not the video is
        // playing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mMyYSNYVideo = (MyYSNYVideo) findViewById(R.id.customvideoview);

        // The player has to be configured before the detail response later calls setUp on it.
        setPlayerConfig();

        gzlayout = (GzLayout) findViewById(R.id.gzlayout);
        gzlayout.setOnClickListener(this);
        origintext = (TextView) findViewById(R.id.origintext);
        titleText = (TextView) findViewById(R.id.titletext);

        showDescripImg = (ImageView) findViewById(R.id.showDescripImg);
        showDescripImg.setOnClickListener(this);
        descriptext = (TextView) findViewById(R.id.descriptext);
        frequencytext = (TextView) findViewById(R.id.frequencytext);
        timetext = (TextView) findViewById(R.id.timetext);
        stamplayout = findViewById(R.id.stamplayout);

        praiseimg = (ImageView) findViewById(R.id.praiseimg);

        // praiseimg1 is the same view that initChatPan later stores in dzImg; its clicks reach
        // solveDz through onClick.
        praiseimg_bottom = (ImageView) findViewById(R.id.praiseimg1);
        praiseimg_bottom.setOnClickListener(this::onClick);

        // The header praise icon and its count text both route to solveDz as well.
        praiseimg.setOnClickListener(this);
        praisetext = (TextView) findViewById(R.id.praisetext);
        praisetext.setOnClickListener(this);
        findViewById(R.id.commentimg).setOnClickListener(this);

        // Builds the comment list and starts the network requests, so it must run after the views
        // above are bound, because the detail response writes into them.
        initChatPan();

    }

    // 获取文章详情
    private void getArticleDetails() {
        // Fetches the article together with its related list for newsItem's id, sending the stored
        // bearer token; network errors are only logged and nothing on screen changes.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articlewithrelated")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("version", "v3")
                .addParams("articleId", newsItem.getId())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("获取信息1", e.toString());

            }

            @Override
            public void onResponse(String response, int id) {
                // Any exception while parsing or updating views is caught and logged, so a
                // response that fails halfway can leave some views updated and others not.
                try {
                    LogUtils.str("获取信息6", response);
                    ArticleDetail articleDetail = GSON.toObject(response, ArticleDetail.class);
                    // Only code 0 counts as success; other codes leave the screen as it is.
                    if (articleDetail.getCode() == 0) {
                        JpushVideoPlayActivity.this.articleDetail = articleDetail.getResult();
                        List<NewsItem> newsItems = JpushVideoPlayActivity.this.articleDetail.getRelatedList();
                        // Related items are capped at three. Example: 5 items show the first 3, 2
                        // items show both, and an empty or null list hides the header.
                        if (newsItems != null && !newsItems.isEmpty()) {
                            if (newsItems.size() > 3) {
                                relatednewsHeader.setVisibility(View.VISIBLE);
                                recommendsAdapter.addAll(newsItems.subList(0, 3));
                            } else {
                                relatednewsHeader.setVisibility(View.VISIBLE);
                                recommendsAdapter.addAll(newsItems);
                            }
                        } else {
                            relatednewsHeader.setVisibility(View.GONE);
                        }
                        recommendsAdapter.notifyDataSetChanged();
                        // Copies the detail into the shared newsItem, so sharing, the finish
                        // result and later requests use the server's title, URLs, attachments and
                        // source.
                        newsItem.setTitle(articleDetail.getResult().getArticleTitle());
                        newsItem.setClickNum(articleDetail.getResult().getClickNum());
                        newsItem.setExtFieldsList(articleDetail.getResult().getExtFieldsList());

                        newsItem.setArticleAttachmentsList(articleDetail.getResult().getArticleAttachmentsList());
                        newsItem.setShareUrl(articleDetail.getResult().getVisitUrl());
                        newsItem.setVisitUrl(articleDetail.getResult().getVisitUrl());

                        newsItem.setOrigin(articleDetail.getResult().getArticleOrigin());
                        newsItem.setSummary(articleDetail.getResult().getContentTitle());
                        newsItem.setArticleOriginLogo(articleDetail.getResult().getArticleOriginLogo());

                        newsItem.setPublishDate(articleDetail.getResult().getPublishTime());


                        origintext.setText(newsItem.getOrigin());
                        timetext.setText(newsItem.getPublishDate());
                        titleText.setText(newsItem.getTitle());

                        descriptext.setText(newsItem.getSummary());
                        // The play count uses the click number just copied in, while the praise
                        // count still comes from newsItem as it was passed in, because this
                        // response is not copied into it.
                        frequencytext.setText(FormatUtils.numToHumaniy(newsItem.getClickNum()) + "次播放");
                        praisetext.setText(FormatUtils.numToHumaniy(newsItem.getPraiseNumber()));

                        ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = newsItem.getArticleAttachmentsList();
                        boolean hasGetUrl = false;
                        if (articleAttachmentsList != null) {
                            // Only the first VIDEO attachment is used; the loop breaks after
                            // setting it up.
                            for (NewsItem.ArticleAttachmentsListBean bean : articleAttachmentsList) {
                                if ("VIDEO".equals(bean.getCategory())) {    // 视频

                                    // originPath keeps the raw URL, while the player is given the
                                    // URL returned by VideoUtils.getP2pUrl.
                                    originPath = bean.getUrl();
                                    mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(bean.getUrl()), false, "");
                                    // With saved playback info the video seeks to the saved
                                    // position and starts directly; otherwise startPlayLogicWifi
                                    // starts it.
                                    if (onGoingVideoInfo != null) {
                                        mMyYSNYVideo.setSeekOnStart(onGoingVideoInfo.getCurPosition());
                                        mMyYSNYVideo.startPlayLogic();
                                    } else {
                                        mMyYSNYVideo.startPlayLogicWifi();
                                    }
                                    hasGetUrl = true;
                                    break;
                                }

                            }
                        }

                        // Without a video attachment the network prompt is hidden, and the player
                        // is still set up and started with the literal string "null" as its
                        // source.
                        if (!hasGetUrl) {
                            mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                            mMyYSNYVideo.setUp("null", false, "");
                            mMyYSNYVideo.startPlayLogic();
                        }
                        // The like, collect and gz state is requested only after a successful
                        // detail response, so a failed detail call leaves those icons in their
                        // initial state.
                        getDumpInfo();

                    }
                } catch (Exception e) {
                    LogUtils.e("获取信息3", e.toString());
                }
            }
        });
    }

    /**
     * Configures the player. Rotation starts disabled and is turned on only after playback is
     * prepared and the player is unlocked; the lock listener toggles it after that.
     */
    private void setPlayerConfig() {
        mMyYSNYVideo.registerNetChangeReceiver();
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        mOrientationUtils = new OrientationUtils(this, mMyYSNYVideo);
        mOrientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // These options go to the player through build() below: no wifi prompt, touch gestures on,
        // no automatic rotation, a full-screen lock button, and no caching while playing.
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
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);//这里是播放不静音
                        //开始播放了才能旋转和全屏
                        final MyYSNYVideo myVideoView = ((MyYSNYVideo) objects[1]);
                        myVideoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                        myVideoView.setIsBackButtonVisible(true);
                        mIsPlay = true;
                        // Rotation is enabled 500 ms after prepare, and only if the player is not
                        // locked at that moment; later lock changes go through the lock listener.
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
                            // Returns the activity to portrait on leaving full screen, then shows
                            // the overlay text and back button again.
                            mOrientationUtils.backToProtVideo();
                        }
                        MyYSNYVideo myVideoView = ((MyYSNYVideo) objects[1]);
                        myVideoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                        myVideoView.setIsBackButtonVisible(true);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        MyYSNYVideo myVideoView = ((MyYSNYVideo) objects[1]);
                        myVideoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                        myVideoView.setIsBackButtonVisible(true);
                        // Entering full screen closes the keyboard, and any open share popup is
                        // hidden 100 ms later.
                        if (editText != null) {
                            KeyBoardUtils.hideKeyBoard(editText);
                        }

                        if (shareSDKUtils != null && shareSDKUtils.isShowing()) {
                            if (shareSDKUtils != null && shareSDKUtils.isShowing()) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        shareSDKUtils.hidePop();
                                    }
                                }, 100);
                            }
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking disables rotation and unlocking enables it again, so a locked
                // full-screen video stays in its current orientation.
                if (mOrientationUtils != null) {
                    mOrientationUtils.setEnable(!lock);
                }
            }
        }).build(mMyYSNYVideo);

        //设置全屏按键功能
        mMyYSNYVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirrors the edit-text guard: it blocks the edit text for 500 ms and does nothing
                // itself if an edit-text tap came less than 500 ms ago.
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsEditTextBtnCanClick = false;
                if (mIsFullScreenBtnCanClick){

                    if (editText != null) {
                        KeyBoardUtils.hideKeyBoard(editText);
                    }

                    //直接横屏
                    mOrientationUtils.resolveByClick();
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    mMyYSNYVideo.startWindowFullscreen(JpushVideoPlayActivity.this, true, true);
                }

                mClickHandler.postDelayed(mClickRunnable,500);
            }
        });
        // Shows newsItem's click count as it was passed in; the detail response later updates
        // newsItem but not this text.
        mMyYSNYVideo.mViewtextWithImg.setText(String.format("%s", newsItem.getClickNum()));
        mMyYSNYVideo.setIsBackButtonVisible(true);
        mMyYSNYVideo.setPlayerInfo(getPlayerInfoBean());
        mMyYSNYVideo.setIsInterceptTouchEvent(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onPlayerResume("", 0);
    }

    @Override
    public void finish() {
        // Returns the possibly updated newsItem as EXTRA so the caller can refresh its entry.
        setResult(Activity.RESULT_OK, new Intent().putExtra("EXTRA", newsItem));
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Sets the same EXTRA result as finish, after the parent's back handling has run.
        onPlayerBackPressed();
        setResult(Activity.RESULT_OK, new Intent().putExtra("EXTRA", newsItem));
    }

    /**
     * Hides the summary and stores false in the toggle's tag so the next tap expands. With
     * hasRecommends the title shrinks to one line and the play count and stamp row hide; without
     * it only the summary hides, and the title keeps up to two wrapped lines.
     */
    private void collapseDetail() {
        showDescripImg.setTag(false);
        descriptext.setVisibility(View.GONE);
        showDescripImg.setImageResource(R.drawable.expand_black_triangle_32);
        if (hasRecommends) {
            titleText.setLines(1);
            frequencytext.setVisibility(View.GONE);
            stamplayout.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams layoutParams = titleText.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            titleText.setLayoutParams(layoutParams);
            titleText.setMaxLines(2);
            frequencytext.setVisibility(View.VISIBLE);
            stamplayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the summary and stores true in the tag so the next tap collapses. The title gets two
     * lines back only in the hasRecommends layout, and the play count and stamp row are shown in
     * both layouts.
     */
    private void expandDetail() {
        showDescripImg.setTag(true);
        descriptext.setVisibility(View.VISIBLE);
        showDescripImg.setImageResource(R.drawable.collapse_black_triangle_32);
        if (hasRecommends) {
            ViewGroup.LayoutParams layoutParams = titleText.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            titleText.setLayoutParams(layoutParams);
            titleText.setMaxLines(2);
        }
        frequencytext.setVisibility(View.VISIBLE);
        stamplayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gzlayout:
                // The gz toggle for this layout is handled entirely by UserActionUtils.solveDxhGz.
                UserActionUtils.solveDxhGz(this, newsItem, gzlayout);
                break;
            case R.id.showDescripImg:
                // No tag before the first tap: the header opens with the summary shown (expanded).
                boolean flag = !Boolean.FALSE.equals(v.getTag());
                // Example: on the first tap the tag is null, so flag is true and the detail
                // collapses with tag false; the second tap expands it and sets the tag to true.
                if (flag) {
                    collapseDetail();
                } else {
                    expandDetail();
                }
                break;
            case R.id.praiseimg:
            case R.id.praiseimg1:
            case R.id.praisetext:
                solveDz();
                break;
            case R.id.collectimg:
                solveSc();

                break;
            case R.id.sendtext:
                // Sending needs a logged-in user; otherwise the login screen opens instead.
                if (AppHelper.isLogined()) {
                    comment();

                } else {
                    AppHelper.jumpLogin(this);
                }
                break;
            case R.id.shareimg:
                showShare();
                break;
            case R.id.commentimg:
                // Position 0 is the related-news header, so position 1 is the first comment, or
                // the footer when there are no comments.
                listView.setSelection(1);
                break;

            default:
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player through the parent when the screen leaves the foreground.
        onPlayerPause();
    }

    /**
     * 初始化聊天界面
     */
    public void initChatPan() {
        // Registered here and unregistered in onDestroy; the two sticky subscribers at the end of
        // the class receive EventbusLivebean posts.
        EventBus.getDefault().register(this);
        // the layout's list is VideoPlayActivity's pull-to-refresh RecyclerView: this screen's ListView takes its place
        View list = findViewById(R.id.listview);
        ViewGroup listParent = (ViewGroup) list.getParent();
        // The new ListView is inserted at the old view's index with the old layout params before
        // the old view is removed, so it keeps the same place and size.
        listView = new ListView(this);
        listParent.addView(listView, listParent.indexOfChild(list), list.getLayoutParams());
        listParent.removeView(list);
        footerLoadView = new FooterLoadViewPull(this);
        // The footer is also the paging indicator: its states decide when the scroll listener may
        // load more.
        listView.addFooterView(footerLoadView);
        relatednewsHeader = getLayoutInflater().inflate(R.layout.header_relatednews, listView, false);
        relatednewsList = (ListView) relatednewsHeader.findViewById(R.id.relatednewsList);
        recommendsAdapter = new SingleLayoutNewsAdapter(this);
        relatednewsList.setAdapter(recommendsAdapter);
        commentsAdapter = new CommentsAdapter();
        listView.setAdapter(commentsAdapter);
        // The header at position 0 holds the related-news list, so comments start at position 1.
        listView.addHeaderView(relatednewsHeader);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page when scrolling stops with the last row, the footer, on
                // screen, unless the footer reports no more data or is already showing a load.
                // Example: header, 10 comments and footer give count 12, so the load runs when the
                // last visible position is 11.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (listView.getLastVisiblePosition() == listView.getCount() - 1) {
                        if (!footerLoadView.hasNoData() && footerLoadView.getVisibility() != View.VISIBLE) {
                            footerLoadView.setLoading();
                            getComments();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        bottominputlayout = findViewById(R.id.bottominputlayout);
        sendtextLayout = findViewById(R.id.sendtextlayout);
        bottomActionLayout = findViewById(R.id.bottom_actionlayout);
        expressionImg = findViewById(R.id.expressionimg);
        moreImg = (ImageView) findViewById(R.id.moreimg);
        moreImg.setOnClickListener(this);
        commentnumtext = (TextView) findViewById(R.id.commentnumtext);
        dzImg = (ImageView) findViewById(R.id.praiseimg1);
        scImg = (ImageView) findViewById(R.id.collectimg);
        shareImg = (ImageView) findViewById(R.id.shareimg);
        sendtext = (TextView) findViewById(R.id.sendtext);

        sendtext.setOnClickListener(this);
        shareImg.setOnClickListener(this);
        scImg.setOnClickListener(this);
        dzImg.setOnClickListener(this);

        // The detail and the first comment page are requested together, and their responses can
        // arrive in either order.
        getArticleDetails();
        getComments();
    }

    /**
     * 获取点赞收藏状态
     */
    private void getDumpInfo() {
        // Two independent requests: the article state sets the like and collect icons, and the
        // second sets the gz layout. Failures are ignored, so the icons keep whatever state they
        // had.
        new BusinessState().getWzState(this, newsItem)
                .setOnStateGetListener(new BusinessState.OnStateGetListener() {
                    @Override
                    public void onSuccess(boolean isDz, boolean isSc, boolean isGz) {
                        scImg.setSelected(isSc);
                        dzImg.setSelected(isDz);
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });

        new BusinessState().getDXHState(this, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean isDz, boolean isSc, boolean isGz) {
                gzlayout.setSelected(isGz,false);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * 获取评论列表
     */
    public void getComments() {
        // Requests page curPage. On success the badge shows the total, capped at 999+, and the
        // footer shows all-loaded once pages <= curPage. Page 1 replaces the list, later pages
        // append, and then curPage advances. Example: 25 comments in 3 pages; after page 3, 3 <= 3
        // marks all loaded and curPage becomes 4.
        mCommentGetList.getComment(this, newsItem, String.valueOf(curPage))
                .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
                    @Override
                    public void onSuccess(CommentsNew.ResultBean resultbean) {
                        try {
                            if (null != resultbean) {
                                int total = resultbean.getTotal();
                                // With no comments the footer shows its empty background and the
                                // badge is hidden; the records are still added and the page
                                // counter still advances below.
                                if (total <= 0) {
                                    footerLoadView.setEmptyBackGround();
                                    commentnumtext.setVisibility(View.INVISIBLE);
                                } else {
                                    commentnumtext.setVisibility(View.VISIBLE);
                                    if (total > 999) {
                                        commentnumtext.setText("999+");
                                    } else {
                                        commentnumtext.setText(Integer.toString(total));
                                    }
                                    if (resultbean.getPages() <= curPage) {
                                        footerLoadView.setLoadAllComplete();
                                    } else {
                                        footerLoadView.goneForNextPull();
                                    }
                                }

                                List<CommentsNew.ResultBean.RecordsBean> list = resultbean.getRecords();

                                // Page 1 replaces the list, which is how comment() refreshes after
                                // posting.
                                if (curPage == 1) {
                                    commentsAdapter.clear();
                                }

                                commentsAdapter.addAll(list);
                                commentsAdapter.notifyDataSetChanged();
                                curPage++;
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFail(retrofit2.Call call1, Throwable t) {
                        // On failure the footer hides and curPage stays the same, so the next
                        // scroll to the end retries the same page.
                        footerLoadView.goneForNextPull();
                    }

                    @Override
                    public void onFailInResponse(retrofit2.Call call1, String msg) {
                        footerLoadView.goneForNextPull();
                    }
                });
    }

    /**
     * Posts the text in editText for newsItem. On success the list reloads from page 1 so the new
     * comment appears, and the field is cleared; on failure the exception message is toasted and
     * the text is kept.
     */
    private void comment() {
        new CommentAction().commentDetail(this, newsItem, editText).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String result) {
                AlertUtils.getsingleton().toast(getResources().getString(R.string.commitok));
                curPage = 1;
                getComments();
                editText.setText("");
            }

            @Override
            public void onFail(Call call, Exception e, int id) {
                AlertUtils.getsingleton().toast(e.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        // The parent's destroy runs first, then player cleanup, EventBus unregistration matching
        // initChatPan, and removal of any pending click-guard runnable.
        super.onDestroy();
        onPlayerDestroy();
        EventBus.getDefault().unregister(this);
        mClickHandler.removeCallbacks(mClickRunnable);
    }

    /**
     * Inserts at the selection start; with a range selected, the text goes in before the range and
     * the range is not replaced.
     */
    private void addChar(EditText editText, String character) {
        int index = editText.getSelectionStart();
        editText.getText().insert(index, character);
    }

    /**
     * 判断软键盘是否弹出
     */
    private boolean isSoftShowing() {
        // Treats any gap between the decor view's height and the bottom of the visible frame as an
        // open keyboard. Example: height 2000 and visible bottom 1200 leave 800, so it returns
        // true; equal values return false.
        int screenHeight = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return screenHeight - rect.bottom != 0;
    }

    public void solveDz() {

        // Passes the current selected state so DzAction knows whether this tap likes or unlikes.
        // The icon flips only after the request succeeds, and a failure leaves it unchanged.
        new DzAction().dzWz(this, newsItem.getId(), dzImg.isSelected(), newsItem.getFixOn(),newsItem).setOnDzChangeListener(new DzAction.onDzChangeListener() {
            @Override
            public void onSuccess(int result) {
                if (dzImg.isSelected()) {
                    AlertUtils.getsingleton().toast("取消点赞");
                    dzImg.setSelected(false);
                } else {
                    AlertUtils.getsingleton().toast("点赞成功");
                    dzImg.setSelected(true);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    private void goLogin() {
        AppHelper.jumpLogin(this);
    }


    public void solveSc() {
        // Same pattern as solveDz for collecting: the current selected state picks collect or
        // uncollect, and the icon flips only on success.
        new SCAction().SCWz(this, newsItem, scImg.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
            @Override
            public void onSuccess(String result) {
                if (scImg.isSelected()) {
                    AlertUtils.getsingleton().toast("取消收藏");
                    scImg.setSelected(false);
                } else {
                    AlertUtils.getsingleton().toast("收藏成功");
                    scImg.setSelected(true);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 106 is the request code CommentsAdapter uses to open PopCommentActivity; a RESULT_OK
        // reply carries the updated comment record in EXTRA, so data must be non-null here.
        if (requestCode == 106) {
            if (Activity.RESULT_OK == resultCode) {
                CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) data.getSerializableExtra("EXTRA");
                commentsAdapter.updateItem(recordsBean);
            }
        }
    }


    private void showShare() {

        // Sharing is only allowed with a visit URL, which the detail response fills.
        if (newsItem.getVisitUrl() == null) {
            AlertUtils.getsingleton().makeText(this, "此视频不可分享",
                    Toast.LENGTH_SHORT).show();
        } else {
            // Created once and reused; onEnterFullscreen uses the same instance to close its
            // popup.
            if (shareSDKUtils == null) {
                shareSDKUtils = new ShareSDKUtils(this);
            }
            HashMap hashMap = new HashMap();
            hashMap.put("share_id", newsItem.getId());
            hashMap.put("share_url", newsItem.getVisitUrl());
            hashMap.put("share_title", newsItem.getTitle());
            hashMap.put("share_context", newsItem.getOrigin());
            String share_imageurl = null;
            ArrayList<NewsItem.CoverImagesListBean> coverImagesList = newsItem
                    .getCoverImagesList();
            ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = newsItem
                    .getArticleAttachmentsList();
            // The share image is the first cover image if there is one, else the first
            // attachment's URL, else null.
            if (coverImagesList != null && !coverImagesList.isEmpty()) {
                share_imageurl = coverImagesList.get(0).getUrl();
            } else if (articleAttachmentsList != null
                    && !articleAttachmentsList.isEmpty()) {
                share_imageurl = articleAttachmentsList.get(0).getUrl();
            }
            hashMap.put("share_imageurl", share_imageurl);
            shareSDKUtils.setHashMap(hashMap);
            shareSDKUtils.showPop();
        }


    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Hides the keyboard for the touched view's window and returns false so the touch still
        // reaches the view's normal handling.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        return false;
    }

    /**
     * Sticky subscriber: on registration it receives the latest sticky EventbusLivebean, and the
     * body does nothing with it.
     */
    @Subscribe(sticky = true)
    public void upView(EventbusLivebean livebean) {
    }

    /**
     * A second sticky subscriber for the same event type, also with an empty body.
     */
    @Subscribe(sticky = true)
    public void updateSc(EventbusLivebean livebean) {
    }

    /**
     * Owns the comment list, builds each row's time-and-reply text, shows up to two replies, and
     * handles taps on the comment block and the praise control. clear and addAll do not notify, so
     * callers must call notifyDataSetChanged.
     */
    public class CommentsAdapter extends BaseAdapter implements View.OnClickListener {
        List<CommentsNew.ResultBean.RecordsBean> list = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        /**
         * Format string for the view-all line; setChildComments fills it with the reply count.
         */
        String viewallcomments = getResources().getString(R.string.viewallcomments);
        /**
         * These spans are single instances that are set on every row's status text.
         */
        ForegroundColorSpan text_normalspan = new ForegroundColorSpan(getResources().getColor(R.color
                .text_normal));

        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue
                .COMPLEX_UNIT_SP, 13, getResources()
                .getDisplayMetrics()));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // The record is read from the status text's tag at tap time (set in getView), so
                // recycled rows still reply to the right comment. Storing it in editText's tag
                // lets the keyboard callback keep the reply hint.
                CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean)
                        widget.getTag(R.id.statustext);
                editText.setTag(recordsBean);
                editText.setText(null);
                editText.setHint("回复  " + recordsBean.getNickName());

                KeyBoardUtils.showKeyBoard(editText);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour but drops the underline.
                ds.setUnderlineText(false);
            }
        };

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The item id is simply the position.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                // Inflated without a parent; the holder is stored as the row's default tag, which
                // updateItem and the praise handler read back.
                view = inflater.inflate(R.layout.item_comment_newsdetail, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            final CommentsNew.ResultBean.RecordsBean recordsBean = list.get(i);

            // The position is stored under a layout-id key so that updateItem can find the visible
            // row for a given index.
            viewHolder.itemView.setTag(R.layout.item_comment_newsdetail, i);

            viewHolder.nametext.setText(recordsBean.getNickName());
            viewHolder.contenttext.setText(recordsBean.getComment());
            String timeHuman = formatUtils.timeToHumanity(recordsBean.getCreateTime());
            SpannableStringBuilder style = new SpannableStringBuilder();
            // The reply label follows the time, and all three spans cover exactly the 5 appended
            // characters: space, dot, space and the two-character label. Example: a 6-character
            // time gives spans over 6 to 11.
            style.append(timeHuman + " · " + "回复");
            style.setSpan(sizeSpan, timeHuman.length(), timeHuman.length() + 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            style.setSpan(clickableSpan, timeHuman.length(), timeHuman.length() + 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // LinkMovementMethod is needed for the clickable span to receive taps.
            viewHolder.timetext.setMovementMethod(LinkMovementMethod.getInstance());
            style.setSpan(text_normalspan, timeHuman.length(), timeHuman.length() + 5, Spanned
                    .SPAN_EXCLUSIVE_INCLUSIVE);

            viewHolder.timetext.setTag(R.id.statustext, recordsBean);
            viewHolder.timetext.setText(style);

            // A missing icon URL falls back to the default avatar, so a recycled row does not keep
            // the previous image.
            if (!TextUtils.isEmpty(recordsBean.getIcon())) {
                Glide.with(JpushVideoPlayActivity.this).load(recordsBean.getIcon()).into(viewHolder.logoimg);
            } else {
                viewHolder.logoimg.setImageResource(R.drawable.avatar_default);
            }
            viewHolder.logoimg.setIdentifyFlag(recordsBean.getIdentifyFlag());
            // The avatar opens the commenter's personal page by dxnumId, captured for this row's
            // record.
            viewHolder.logoimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DxhUtils.jumpPersonalDxh(JpushVideoPlayActivity.this, recordsBean.getDxnumId());
                }
            });
            // The position goes under its id key, while the holder stays in the default tag set by
            // the ViewHolder constructor.
            viewHolder.praisecontainer.setTag(R.id.praisecontainer, i);

            viewHolder.praiseimg.setSelected(recordsBean.isLikesFlag());
            viewHolder.praisenumtext.setSelected(recordsBean.isLikesFlag());
            viewHolder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));

            viewHolder.commentlayout.setTag(R.id.commentlayout, i);

            // The size changes only when the current content size differs from the app-wide normal
            // size, and then all three content views are set together.
            if(!MyApp.myApp.textSizeStyle.equalTextNormal_16(viewHolder.contenttext.getTextSize())){
                viewHolder.contenttext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
                viewHolder.contenttext1.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
                viewHolder.contenttext2.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
            }
            setChildComments(viewHolder, recordsBean);

            return view;
        }

        /**
         * replyNum picks the layout and the sub-comments fill its lines. Example: 0 hides the
         * block, 1 shows one line, 2 shows two, and any other value (5, or a negative one) shows
         * two lines plus the view-all text with the count.
         */
        private void setChildComments(final ViewHolder viewHolder, final CommentsNew.ResultBean.RecordsBean recordsBean) {
            List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> subComment = recordsBean.getSubComment();
            if (recordsBean.getReplyNum() == 0) {
                viewHolder.commentlayout.setVisibility(View.GONE);
            } else if (recordsBean.getReplyNum() == 1) {
                viewHolder.commentlayout.setVisibility(View.VISIBLE);
                viewHolder.usercommentlayout1.setVisibility(View.VISIBLE);
                viewHolder.usercommentlayout2.setVisibility(View.GONE);
                viewHolder.moretext.setVisibility(View.GONE);

                // A reply line is filled only when the sub-comment list exists and has that entry.
                if (subComment != null) {
                    CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean = null;
                    if (subComment.size() > 0) {
                        subCommentBean = subComment.get(0);
                        viewHolder.nametext1.setText(subCommentBean.getNickname());
                        viewHolder.contenttext1.setText(subCommentBean.getComment());
                    }

                }

            } else if (recordsBean.getReplyNum() == 2) {
                viewHolder.commentlayout.setVisibility(View.VISIBLE);
                viewHolder.usercommentlayout1.setVisibility(View.VISIBLE);
                viewHolder.usercommentlayout2.setVisibility(View.VISIBLE);
                viewHolder.moretext.setVisibility(View.GONE);

                if (subComment != null) {
                    CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean = null;
                    if (subComment.size() > 0) {
                        subCommentBean = subComment.get(0);
                        viewHolder.nametext1.setText(subCommentBean.getNickname());
                        viewHolder.contenttext1.setText(subCommentBean.getComment());
                    }
                    if (subComment.size() > 1) {
                        subCommentBean = subComment.get(1);
                        viewHolder.nametext2.setText(subCommentBean.getNickname());
                        viewHolder.contenttext2.setText(subCommentBean.getComment());
                    }
                }

            } else {
                viewHolder.commentlayout.setVisibility(View.VISIBLE);
                viewHolder.usercommentlayout1.setVisibility(View.VISIBLE);
                viewHolder.usercommentlayout2.setVisibility(View.VISIBLE);
                viewHolder.moretext.setVisibility(View.VISIBLE);
                // The count shown is replyNum itself, not the number of sub-comments carried in
                // the record.
                viewHolder.moretext.setText(String.format(viewallcomments, recordsBean.getReplyNum()));
                if (subComment != null) {
                    CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean = null;
                    if (subComment.size() > 0) {
                        subCommentBean = subComment.get(0);
                        viewHolder.nametext1.setText(subCommentBean.getNickname());
                        viewHolder.contenttext1.setText(subCommentBean.getComment());
                    }
                    if (subComment.size() > 1) {
                        subCommentBean = subComment.get(1);
                        viewHolder.nametext2.setText(subCommentBean.getNickname());
                        viewHolder.contenttext2.setText(subCommentBean.getComment());
                    }
                }

            }
        }

        class ViewHolder {
            View itemView;
            AvatarImageView logoimg;
            TextView nametext;
            TextView contenttext;
            TextView timetext;
            View praisecontainer;
            ImageView praiseimg;
            TextView praisenumtext;
            private View commentlayout;
            private View usercommentlayout1;
            TextView nametext1;
            TextView contenttext1;
            private View usercommentlayout2;
            TextView nametext2;
            TextView contenttext2;
            private final TextView moretext;

            /**
             * The row, the praise container and the comment block all send taps to the adapter's
             * onClick, which tells them apart by id.
             */
            public ViewHolder(View view) {
                itemView = view;
                itemView.setOnClickListener(CommentsAdapter.this);

                logoimg = (AvatarImageView) itemView.findViewById(R.id.user_logo);
                praisecontainer = itemView.findViewById(R.id.praisecontainer);
                praisecontainer.setOnClickListener(CommentsAdapter.this);
                // The holder is kept as the praise container's default tag; its position is set
                // separately under its id in getView.
                praisecontainer.setTag(this);
                praiseimg = (ImageView) itemView.findViewById(R.id.praiseimg);
                praisenumtext = (TextView) itemView.findViewById(R.id.praisetext);

                nametext = (TextView) itemView.findViewById(R.id.nametext);
                contenttext = (TextView) itemView.findViewById(R.id.contenttext);
                timetext = (TextView) itemView.findViewById(R.id.statustext);
                nametext1 = (TextView) itemView.findViewById(R.id.nametext1);
                nametext2 = (TextView) itemView.findViewById(R.id.nametext2);
                contenttext1 = (TextView) itemView.findViewById(R.id.contenttext1);
                contenttext2 = (TextView) itemView.findViewById(R.id.contenttext2);

                commentlayout = itemView.findViewById(R.id.commentlayout);
                commentlayout.setOnClickListener(CommentsAdapter.this);
                usercommentlayout1 = itemView.findViewById(R.id.usercommentlayout1);
                usercommentlayout2 = itemView.findViewById(R.id.usercommentlayout2);

                moretext = (TextView) itemView.findViewById(R.id.moretext);
            }
        }

        /**
         * Does not notify the list; getComments calls notifyDataSetChanged after clear and addAll.
         */
        public void clear() {
            list.clear();
        }

        public void addAll(List<CommentsNew.ResultBean.RecordsBean> records) {
            list.addAll(records);
        }

        @Override
        public void onClick(View v) {
            // Opens PopCommentActivity with the record and newsItem under request code 106;
            // onActivityResult passes the returned record to updateItem.
            if (v.getId() == R.id.commentlayout) {
                int index = (int) v.getTag(R.id.commentlayout);
                CommentsNew.ResultBean.RecordsBean recordsBean1 = list.get(index);
                startActivityForResult(new Intent(JpushVideoPlayActivity.this, PopCommentActivity.class)
                        .putExtra("EXTRA_TYPE", 0)
                        .putExtra("EXTRA", recordsBean1)
                        .putExtra("EXTRA_1", newsItem), 106);
                overridePendingTransition(R.anim.slide_bottom_in, 0);
            } else if (v.getId() == R.id.praisecontainer) {
                int index = (int) v.getTag(R.id.praisecontainer);
                // hasPraised is captured before the request, so success flips from the state at
                // tap time. Example: 12 likes while liked; success unselects the icon and shows
                // 11.
                final ViewHolder holder = (ViewHolder) v.getTag();
                final boolean hasPraised = holder.praiseimg.isSelected();

                final CommentsNew.ResultBean.RecordsBean recordsBean = list.get(index);
                new DzAction().dzWithParentId(JpushVideoPlayActivity.this,
                        recordsBean.getCommentId(),newsItem.getId(),hasPraised,
                        "PL",newsItem).setOnDzChangeListener(
                        new DzAction.onDzChangeListener() {
                            @Override
                            public void onSuccess(int result) {
                                holder.praiseimg.setSelected(!hasPraised);
                                holder.praisenumtext.setSelected(!hasPraised);
                                // Updating the record as well as the views keeps the like state
                                // correct when the row is rebound later.
                                recordsBean.setLikesFlag(!hasPraised);
                                if (hasPraised) {
                                    recordsBean.setLikesNum(recordsBean.getLikesNum() - 1);
                                    holder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));
                                } else {
                                    recordsBean.setLikesNum(recordsBean.getLikesNum() + 1);
                                    holder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));
                                }
                            }

                            @Override
                            public void onFail(Call call, Exception e, int id) {

                            }
                        });
            }
        }

        /**
         * Finds the matching entry with list.indexOf, which follows RecordsBean equality, copies
         * the likes, like flag and reply count onto it, then refreshes only the visible row tagged
         * with that index instead of the whole list. A record with no match changes nothing.
         */
        public void updateItem(CommentsNew.ResultBean.RecordsBean recordsBean) {
            int index = list.indexOf(recordsBean);
            if (index >= 0) {
                list.get(index).setLikesNum(recordsBean.getLikesNum());
                list.get(index).setLikesFlag(recordsBean.isLikesFlag());
                list.get(index).setReplyNum(recordsBean.getReplyNum());

                // Only attached child views are checked; header and footer carry no index tag and
                // are skipped, and off-screen rows pick up the copied values when getView next
                // binds them.
                int count = listView.getChildCount();
                for (int i = 0; i < count; i++) {
                    View view = listView.getChildAt(i);
                    Object tag = view.getTag(R.layout.item_comment_newsdetail);
                    if (tag != null && (int) tag == index) {
                        ViewHolder holder = (ViewHolder) view.getTag();
                        holder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));
                        holder.praiseimg.setSelected(recordsBean.isLikesFlag());
                        // The reply lines are drawn from the returned record, so its sub-comments
                        // are the ones shown.
                        setChildComments(holder, recordsBean);
                    }

                }
            }

        }
    }
}
