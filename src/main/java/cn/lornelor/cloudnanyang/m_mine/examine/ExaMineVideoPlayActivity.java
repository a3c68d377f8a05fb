/*
 * Plays one article's video on a review screen and builds the rest of the screen around it. That
 * includes a player sized to 16:9, a pay bar and dialog for priced items, and a paged comment list
 * whose header holds up to three related items. It also has an optional ad slot and praise,
 * collect, gzlayout and share actions. onCreate binds views, configures the GSY player, starts the
 * article-detail and first comment requests, then lets showPayView decide whether to play the
 * attachment video at once or query the order first; isPayFlog keeps onResume from replaying while
 * that query runs. Comment changes arrive through EventBus subscriptions registered in initChatPan
 * and removed in onDestroy, and every reload resets curPage to 1. Playback position is saved to a
 * video record on pause and restored from mLastVideoPlayPosition or that record when the player is
 * set up.
 */
package cn.lornelor.cloudnanyang.m_mine.examine;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.AdvertCloseDialogFragment;
import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.LvCommentAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.OrderListResponse;
import cn.lornelor.cloudnanyang.bean.ThirdInfoAdvertBean;
import cn.lornelor.cloudnanyang.bean.VideoRecordBean;
import cn.lornelor.cloudnanyang.bean.request.OrderDetailRequest;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.comment.util.CommentComList;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.event.CommentAllNumEvent;
import cn.lornelor.cloudnanyang.event.PayFinishEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_mine.examine.bean.ExaMineBus;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.m_news.SingleLayoutNewsAdapter;
import cn.lornelor.cloudnanyang.model.EventbusLivebean;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pay.ui.PayStartActivity;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.FooterLoadViewPull;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyDialog;
import cn.lornelor.cloudnanyang.widgets.MyListView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * newsItem, mMyYSNYVideo, mOrientationUtils, mIsPause, mIsPlay, originPath and the onPlayer*
 * helpers are inherited from FloatingPlayerControlActivity. onClick handles the ids in its switch,
 * and onTouch hides the soft keyboard for any view it is attached to.
 */
public class ExaMineVideoPlayActivity extends FloatingPlayerControlActivity implements View.OnClickListener, View.OnTouchListener {

    FormatUtils formatUtils;
    private GzLayout gzlayout;
    private ImageView praiseimg;
    private TextView origintext;
    private TextView titleText;
    private ImageView showDescripImg;
    private TextView descriptext;
    private TextView frequencytext;
    private TextView timetext;
    private TextView praisetext;
    private View stamplayout;
    private ListView relatednewsList;
    private SingleLayoutNewsAdapter recommendsAdapter;
    private boolean hasRecommends = false;
    MyListView listView;
    View relatednewsHeader;
    private TextView commentnumtext;
    ImageView shareImg;
    private ImageView moreImg;
    KeyBoardUtils keyBoardUtils;
    View expressionImg;
    ImageView dzImg, scImg;
    View sendtextLayout;
    View bottominputlayout, bottomActionLayout;
    EditText editText;
    TextView sendtext, mTvPublish;
    FooterLoadViewPull footerLoadView;
    /**
     * Next comment page to request, starting at 1. getComments increments it only after a page is
     * applied, and every reload sets it back to 1 so the adapter is cleared before the first page
     * is added.
     */
    int curPage = 1;

    LvCommentAdapter commentsAdapter;
    private CommentGetList mCommentGetList;
    private ShareSDKUtils shareSDKUtils;
    private ImageView imgBqsm;
    /**
     * Click guards for the fullscreen button; mClickRunnable sets both back to true.
     */
    private boolean mIsFullScreenBtnCanClick = true;
    private boolean mIsEditTextBtnCanClick = true;
    /**
     * The fullscreen button re-posts mClickRunnable on every tap, so the flags return 500 ms after
     * the last tap. onDestroy removes it so it cannot run after the screen is gone.
     */
    private Handler mClickHandler = new Handler();
    private Runnable mClickRunnable = new Runnable() {
        @Override
        public void run() {
            mIsFullScreenBtnCanClick = true;
            mIsEditTextBtnCanClick = true;
        }
    };

    /**
     * Filled by getArticleDetails when the response code is 0; only its related list is read here.
     */
    private ArticleDetail.ResultBean articleDetail;
    /**
     * True between onPause and onResume. onVideoPlayPause checks it so a pause caused by leaving
     * the screen does not save the video record a second time after onPause already saved it.
     */
    private boolean mIsActivityPause;

    private ImageView dzImg1;
    LinearLayout lin_pay;
    TextView tv_pay, tv_over, mTvTextLength;
    ImageView img_pay;
    private MyDialog myDialog;
    /**
     * Taken from newsItem in onCreate. A value above 0 makes startPlayVideo seek there directly
     * instead of looking up the stored video record.
     */
    int mLastVideoPlayPosition;
    private SAASNetworkService saasNetworkService;
    /**
     * Set while the order query started by showPayView is pending, and cleared in both of its
     * callbacks. While it is set, onResume skips startPlayVideo so playback does not start before
     * the purchase status is known.
     */
    private boolean isPayFlog;
    LinearLayout lin_publish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCommentGetList = new CommentGetList();

        // newsItem must already be set once super.onCreate returns, since it is read here before
        // the layout exists.
        mLastVideoPlayPosition = newsItem.getLastVideoPlayPosition();
        MyApp.IsBookPlay = 3;
        formatUtils = new FormatUtils();
        ScreenUtils.setStatusBarBlack(this);
        setContentView(R.layout.activity_examine_videoplay);
        // Retrofit CMS service; getNewItemDetail is its only user here.
        saasNetworkService = SAASRetrofitFactory.createCmsApi();
        // Switches the bottom bar between a compact one-line comment field and a three-line editor
        // as the soft keyboard appears and disappears.
        keyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Removes the pen icon, clears the text and hides the action row so the enlarged
                // field, its length counter and the publish button take the whole bar.
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                sendtextLayout.setVisibility(View.GONE);
                editText.setText(null);
                bottomActionLayout.setVisibility(View.GONE);

                mTvTextLength.setVisibility(View.VISIBLE);
                mTvPublish.setVisibility(View.VISIBLE);
                editText.setBackground(getResources().getDrawable(R.drawable.shape_gray2));
                editText.setMinLines(3);
                editText.setLines(3);
                editText.setGravity(Gravity.TOP);
                lin_publish.setVisibility(View.VISIBLE);

            }

            @Override
            public void keyBoardHide(int height) {

                // Restores the single-line field; the pen icon comes back only when the field is
                // empty.
                editText.setCursorVisible(false);
                if (TextUtils.isEmpty(editText.getText())) {
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pen_comment_gray_45, 0, 0, 0);
                } else {
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

                }
                sendtextLayout.setVisibility(View.GONE);

                mTvTextLength.setVisibility(View.GONE);
                editText.setLines(1);
                editText.setBackground(getResources().getDrawable(R.drawable.edit_radiuscircle_comment));
                editText.setGravity(Gravity.CENTER_VERTICAL);
                mTvPublish.setVisibility(View.GONE);
                bottomActionLayout.setVisibility(View.VISIBLE);
                // Clearing the tag drops any reply target stored by the comment adapter callbacks,
                // and the hint is reset along with it.
                editText.setTag(null);
                editText.setText(null);
                editText.setHint("评论…");

                lin_publish.setVisibility(View.GONE);
                tv_over.setVisibility(View.INVISIBLE);

            }
        }, this);
        // Keeps the display awake for as long as this window is shown, not only while the video is
        // playing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mMyYSNYVideo = (MyYSNYVideo) findViewById(R.id.customvideoview);
        findViewById(R.id.rl_sh_icon).setOnClickListener(this);
        // Height is computed as width / 16 * 9 in integer math. A 1080 px wide screen gives 1080 /
        // 16 = 67, then 67 * 9 = 603 px, a little under the exact 607.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = ScreenUtils.widthPixels;
        layoutParams.height = layoutParams.width / 16 * 9;
        mMyYSNYVideo.setLayoutParams(layoutParams);
        // Must run after mMyYSNYVideo is found, because it builds the player options onto that
        // view and reads newsItem for the overlay text.
        setPlayerConfig();

        imgBqsm = findViewById(R.id.img_bqsm);
        if (newsItem.getCopyRight() != null && newsItem.getCopyRight() == 1) {

            Glide.with(ExaMineVideoPlayActivity.this)
                    .asBitmap()
                    .load("https://static.media.example/banquan/copyright.jpg")
                    .into(imgBqsm);
        } else
            imgBqsm.setVisibility(View.GONE);

        lin_pay = findViewById(R.id.lin_pay);
        img_pay = findViewById(R.id.img_pay);
        tv_pay = findViewById(R.id.tv_pay);
        // Logged-in users go to PayStartActivity with the whole newsItem, and others are sent to
        // login. getNewItemDetail removes this listener once the item is purchased.
        lin_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppHelper.isLogined()) {
                    Intent intent = new Intent(ExaMineVideoPlayActivity.this, PayStartActivity.class);
                    intent.putExtra("PayStartActivity_pay_info", newsItem);
                    startActivity(intent);
                } else {
                    AppHelper.jumpLogin(ExaMineVideoPlayActivity.this);
                }
            }
        });

        // The dialog's button leads to the same pay-or-login flow as the pay bar.
        myDialog = new MyDialog(ExaMineVideoPlayActivity.this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (AppHelper.isLogined()) {
                    Intent intent = new Intent(ExaMineVideoPlayActivity.this, PayStartActivity.class);
                    intent.putExtra("PayStartActivity_pay_info", newsItem);
                    startActivity(intent);
                } else {
                    AppHelper.jumpLogin(ExaMineVideoPlayActivity.this);
                }
            }

        });
        // While the dialog is up, OrientationUtils is paused so a device turn does not switch the
        // player to fullscreen behind it.
        myDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (mOrientationUtils != null) {
                    mOrientationUtils.setIsPause(true);
                    mIsPause = true;
                }
            }
        });
        // Rotation is unpaused one second after dismissal rather than at once, and only when
        // mOrientationUtils exists.
        myDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setIsPause(false);
                            mIsPause = false;
                        }
                    }
                }, 1000);
            }
        });

        gzlayout = (GzLayout) findViewById(R.id.gzlayout);
        origintext = (TextView) findViewById(R.id.origintext);
        titleText = (TextView) findViewById(R.id.titletext);
        showDescripImg = (ImageView) findViewById(R.id.showDescripImg);
        descriptext = (TextView) findViewById(R.id.descriptext);
        frequencytext = (TextView) findViewById(R.id.frequencytext);
        timetext = (TextView) findViewById(R.id.timetext);
        stamplayout = findViewById(R.id.stamplayout);

        praiseimg = (ImageView) findViewById(R.id.praiseimg);
        dzImg1 = findViewById(R.id.praiseimg1);
        ivAdvert = findViewById(R.id.iv_advert);
        tvAdvertTitle = findViewById(R.id.tv_advert_title);
        tvContent = findViewById(R.id.tv_content);
        rlAdvert = findViewById(R.id.rl_advert);
        ivDelete = findViewById(R.id.iv_delete);
        flAdvert = findViewById(R.id.fl_advert);
        // Shared by the order query around a payment and by AdsUtils when an ad is tapped.
        mLoadingDialog = new LoadingDialog(this);
        praisetext = (TextView) findViewById(R.id.praisetext);
        origintext.setText(newsItem.getOrigin());

        Log.e("时间", newsItem.getPublishDate());
        timetext.setText(new FormatUtils().timeToHumanity(newsItem.getPublishDate()));
        titleText.setText(newsItem.getTitle());
        descriptext.setText(newsItem.getSummary());
        // numToHumaniy turns the raw play and praise counts into their display form.
        frequencytext.setText(FormatUtils.numToHumaniy(newsItem.getClickNum()) + "次播放");
        praisetext.setText(FormatUtils.numToHumaniy(newsItem.getPraiseNumber()));
        // A getFixOn of 0 hides the gzlayout toggle entirely; getDumpInfo may still set its state.
        if (newsItem.getFixOn() == 0) {
            gzlayout.setVisibility(View.GONE);
        }
        // Registers with EventBus and starts the related-article and first comment requests; the
        // comment views it binds are used by the keyboard listener above.
        initChatPan();
        // Decides whether the video starts now or only after the order query.
        showPayView();
        // Ads are requested only when the channel code is none of the seven codes listed here.
        if (!"political".equals(newsItem.getChannelCode()) &&
                !"szlbt".equals(newsItem.getChannelCode())
                && !"ywyq".equals(newsItem.getChannelCode())
                && !"hnxwlb".equals(newsItem.getChannelCode())
                && !"yweq".equals(newsItem.getChannelCode())
                && !"ztzl".equals(newsItem.getChannelCode())
                && !"szyw".equals(newsItem.getChannelCode())) {
            showAdvert();
        }

        // Loads the praise, collect and gzlayout states for this article.
        getDumpInfo();
    }

    /**
     * Scans the attachments for VIDEO entries. Each match overwrites originPath and starts
     * playback, so with several matches the last one is left playing, and with none or a null list
     * nothing starts.
     */
    private void playVideo() {

        ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = newsItem.getArticleAttachmentsList();
        if (articleAttachmentsList != null) {
            for (NewsItem.ArticleAttachmentsListBean articleAttachmentsListBean : articleAttachmentsList) {
                if ("VIDEO".equals(articleAttachmentsListBean.getCategory())) {
                    originPath = articleAttachmentsListBean.getUrl();
                    startPlayVideo(false);
                }
            }
        }
    }


    /**
     * The needM path is used by onResume: it hands originPath to the inherited setCore and
     * onPlayerPlay from position 0. Otherwise the player is set up here and resumes from a saved
     * position.
     */
    private void startPlayVideo(boolean needM) {

        setCore(originPath);
        // If the pay dialog is showing, rotation stays paused; otherwise it is unpaused one second
        // later.
        if (needM) {
            if (myDialog != null && myDialog.isShowing()) {
                if (mOrientationUtils != null) {
                    mOrientationUtils.setIsPause(true);
                    mIsPause = true;
                }
            } else
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setIsPause(false);
                            mIsPause = false;
                        }

                    }
                }, 1000);

            onPlayerPlay(originPath, 0);
        } else {
            // Nothing is set up when originPath fails MyStringUtils.isString; the URL passed to
            // the player is the p2p form from VideoUtils.
            if (MyStringUtils.isString(originPath)) {
                String mVideoUrl = VideoUtils.getP2pUrl(originPath);
                mMyYSNYVideo.setUp(mVideoUrl, false, "");
                // A saved position carried by newsItem wins. Otherwise the stored VideoRecordBean
                // is looked up, and a start time above 0 becomes the seek target; every lookup
                // branch starts through startPlayLogicWifi.
                if (mLastVideoPlayPosition > 0) {
                    mMyYSNYVideo.setSeekOnStart(mLastVideoPlayPosition);
                    mMyYSNYVideo.startPlayLogic();
                } else {
                    VideoUtils.findVideoRecordById(this, newsItem, new VideoUtils.OnGetVideoRecordCallback() {
                        @Override
                        public void onGetVideoRecord(VideoRecordBean videoRecord) {
                            if (videoRecord != null) {
                                long startTime = videoRecord.getStartTime();
                                if (startTime > 0) {
                                    mMyYSNYVideo.getCurrentPlayer().setSeekOnStart(startTime);
                                    mMyYSNYVideo.startPlayLogicWifi();
                                } else {
                                    mMyYSNYVideo.startPlayLogicWifi();
                                }
                            } else {
                                mMyYSNYVideo.startPlayLogicWifi();
                            }
                        }

                    });
                }
            }
        }
    }

    /**
     * The extension field is parsed as a float, and a parse failure leaves score at 0, which takes
     * the free path. For example, 2.5 shows the price with the purchase label, while 0 or
     * unparsable text hides the pay bar and plays at once.
     */
    private void showPayView() {
        if (MyStringUtils.isString(newsItem.getExtField("安卓"))) {
            String msg = newsItem.getExtField("安卓");
            float score = 0;
            try {
                score = Float.valueOf(msg);
            } catch (Exception e) {
            }
            if (score > 0) {
                tv_pay.setText(score + "元点购");
                // A logged-in user's order is queried before any playback starts. A guest sees the
                // pay dialog and the bar while the attachment video plays.
                if (AppHelper.isLogined()) {
                    isPayFlog = true;
                    getNewItemDetail();
                } else {
                    myDialog.show();
                    lin_pay.setVisibility(View.VISIBLE);
                    playVideo();
                }
            } else {
                lin_pay.setVisibility(View.GONE);
                playVideo();
            }
        } else {
            lin_pay.setVisibility(View.GONE);
            playVideo();
        }
    }

    /**
     * Also runs right after onCreate. On first show, startPlayVideo(true) follows the playVideo
     * call made from showPayView, unless the order query is still pending.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mIsActivityPause = false;
        if (!isPayFlog) {
            startPlayVideo(true);
        }

    }

    @Override
    public void onBackPressed() {
        // Returns newsItem, including any comment count stored by the CommentAllNumEvent handler,
        // to the caller before the inherited back handling.
        setResult(Activity.RESULT_OK, new Intent().putExtra("EXTRA", newsItem));
        onPlayerBackPressed();
    }

    //折叠详情
    private void collapseDetail() {
        // Stores false in the toggle's tag, which onClick reads to choose the next action. With
        // related items, the title shrinks to one line and the stats hide; without them the title
        // may wrap to two lines and the stats stay.
        showDescripImg.setTag(false);
        descriptext.setVisibility(View.GONE);
        showDescripImg.setImageResource(R.drawable.expand_black_triangle_32);
        if (hasRecommends) {
            titleText.setLines(1);
            frequencytext.setVisibility(View.GONE);
            stamplayout.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams params = titleText.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            titleText.setLayoutParams(params);
            titleText.setMaxLines(2);
            frequencytext.setVisibility(View.VISIBLE);
            stamplayout.setVisibility(View.VISIBLE);
        }

    }

    //展开详情
    private void expandDetail() {
        // Stores true in the tag. The two-line title reset is needed only when related items made
        // collapseDetail set a single line.
        showDescripImg.setTag(true);
        descriptext.setVisibility(View.VISIBLE);
        showDescripImg.setImageResource(R.drawable.collapse_black_triangle_32);
        if (hasRecommends) {
            ViewGroup.LayoutParams params = titleText.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            titleText.setLayoutParams(params);
            titleText.setMaxLines(2);
        }
        frequencytext.setVisibility(View.VISIBLE);
        stamplayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.showDescripImg:
                // The cast needs a Boolean tag already stored by collapseDetail or expandDetail.
                // True means the details are open, so the tap collapses them.
                boolean isExpand = (boolean) v.getTag();
                if (isExpand)
                    collapseDetail();
                else
                    expandDetail();
                break;
            case R.id.gzlayout:
                // solveDxhGz receives gzlayout so it can update the toggle itself.
                UserActionUtils.solveDxhGz(this, newsItem, gzlayout);
                break;
            case R.id.shareimg:
                showShare();
                break;
            case R.id.praiseimg1:
                solveDz();
                break;
            // Both collectimg and praisetext route to solveSc, while praiseimg1 routes to solveDz.
            case R.id.collectimg:
            case R.id.praisetext:
                solveSc();
                break;
            case R.id.commentimg:
                // Position 1 is the first row after the related-items header, and it is placed 120
                // px below the list's top.
                listView.setSelectionFromTop(1, 120);
                break;
            case R.id.sendtext:
                // Sending requires login; otherwise the login screen opens and the typed text
                // stays in the field.
                if (AppHelper.isLogined()) {
                    comment();
                } else {
                    AppHelper.jumpLogin(this);
                }
                break;

            case R.id.origintext:
                DxhUtils.jumpToDxhNoGz(this, newsItem);
                break;
            case R.id.rl_sh_icon:
                // Opens ExaMineSpeedActivity for the same item.
                Intent intent = new Intent(this, ExaMineSpeedActivity.class);
                intent.putExtra("newsItem", newsItem);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set before onPlayerPause, so an onVideoPlayPause callback fired during the pause skips
        // its save and the record is saved only once. The global player manager is set back to
        // IjkPlayerManager on the way out.
        mIsActivityPause = true;
        VideoUtils.saveVideoRecord(this, newsItem);
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        onPlayerPause();

    }

    public void initChatPan() {
        // Registering here delivers at once any sticky CommentAllNumEvent, ExaMineBus or
        // EventbusLivebean still held by the bus. A held ExaMineBus therefore finishes this screen
        // as soon as it opens; onDestroy undoes the registration.
        EventBus.getDefault().register(this);

        listView = (MyListView) findViewById(R.id.listview);
        footerLoadView = new FooterLoadViewPull(this);
        listView.addFooterView(footerLoadView);
        // The related-news header holds its own ListView backed by recommendsAdapter, which
        // getArticleDetails fills.
        relatednewsHeader = getLayoutInflater().inflate(R.layout.header_relatednews, listView, false);
        relatednewsList = (ListView) relatednewsHeader.findViewById(R.id.relatednewsList);
        recommendsAdapter = new SingleLayoutNewsAdapter(this);
        relatednewsList.setAdapter(recommendsAdapter);
        commentsAdapter = new LvCommentAdapter(this, newsItem.getId(), newsItem);
        commentsAdapter.setOnMyItemClickListener(new LvCommentAdapter.onMyItemClickListener() {
            @Override
            public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean recordsBean) {
                // Tapping a comment opens PopCommentActivity sliding in from the bottom, passing
                // the record, the article and the current player height.
                startActivity(new Intent(ExaMineVideoPlayActivity.this, PopCommentActivity.class)
                        .putExtra("EXTRA_TYPE", 0)
                        .putExtra("EXTRA", recordsBean)
                        .putExtra("EXTRA_1", newsItem)
                        .putExtra("height", mMyYSNYVideo.getHeight())
                );
                overridePendingTransition(R.anim.slide_bottom_in, 0);
            }

            @Override
            public void onClickableSpanClick(View v) {
                // The record comes from the clicked view's tag under R.id.statustext. editText's
                // tag then carries the reply target until keyBoardHide clears it.
                CommentsNew.ResultBean.RecordsBean recordsBean =
                        ((CommentsNew.ResultBean.RecordsBean) v.getTag(R.id.statustext));
                editText.setTag(recordsBean);
                editText.setText(null);
                editText.setHint("回复  " + recordsBean.getNickName());
                KeyBoardUtils.showKeyBoard(editText);
            }

            @Override
            public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean) {
                // Same reply setup for a sub-comment, whose name getter is getNickname rather than
                // getNickName.
                editText.setTag(subCommentBean);
                editText.setText(null);
                editText.setHint("回复  " + subCommentBean.getNickname());
                KeyBoardUtils.showKeyBoard(editText);
            }
        });
        listView.setAdapter(commentsAdapter);
        listView.addHeaderView(relatednewsHeader);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page only when scrolling stops with the last row, the footer, in
                // view, and the footer is neither in its no-data state nor showing. getCount
                // includes the header and the footer, so count - 1 is the footer.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (listView.getLastVisiblePosition() == listView.getCount() - 1 && !footerLoadView.hasNoData() && footerLoadView.getVisibility() != View.VISIBLE) {
                        footerLoadView.setLoading();
                        getComments();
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
        commentnumtext = (TextView) findViewById(R.id.commentnumtext);

        dzImg = (ImageView) findViewById(R.id.praiseimg);
        scImg = (ImageView) findViewById(R.id.collectimg);
        shareImg = (ImageView) findViewById(R.id.shareimg);
        sendtext = (TextView) findViewById(R.id.sendtext);
        editText = (EditText) findViewById(R.id.edittext);
        lin_publish = findViewById(R.id.lin_publish);
        tv_over = findViewById(R.id.tv_over);
        mTvTextLength = findViewById(R.id.tv_text_length);
        mTvPublish = findViewById(R.id.tv_publish);
        // Both requests start as soon as the views exist, and the comment request asks for page
        // curPage, which is 1 at this point.
        getArticleDetails();
        getComments();
    }

    private void getArticleDetails() {
        // Fetches the audit preview of the article using the saved bearer token and a fixed
        // tenant_id header. On code 0, the related list fills the header, capped at three: a list
        // of 5 adds items 0 to 2, and a list of 2 adds both. A null list or an unparsable body
        // throws inside the try and is only logged.
        OkHttpUtils.get().url(BaseUrlList.ExaMineUrl + "cms/articlepreview")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("articleId", newsItem.getId())
                .addParams("from", "audit")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("获取信息1", e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    LogUtils.e("获取信息6", response);
                    ArticleDetail articleDetailResponse = GSON.toObject(response, ArticleDetail.class);
                    if (articleDetailResponse.getCode() == 0) {
                        articleDetail = articleDetailResponse.getResult();
                        List<NewsItem> relatedList = articleDetail.getRelatedList();
                        int size = relatedList.size();
                        if (size > 3) {
                            List<NewsItem> newsItems = relatedList.subList(0, 3);
                            recommendsAdapter.addAll(newsItems);
                        } else {
                            recommendsAdapter.addAll(relatedList);
                        }
                        recommendsAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    LogUtils.e("获取信息3", e.toString());
                }

            }
        });
    }

    private void getDumpInfo() {

        // Two independent state queries, both of which set gzlayout, so whichever answers last
        // decides its state. The first also sets the collect image and both praise images;
        // failures leave the views as laid out.
        new BusinessState().getWzState(ExaMineVideoPlayActivity.this, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean isDz, boolean isSc, boolean isGz) {
                scImg.setSelected(isSc);
                dzImg.setSelected(isDz);
                dzImg1.setSelected(isDz);
                gzlayout.setSelected(isGz, false);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
        new BusinessState().getDXHState(ExaMineVideoPlayActivity.this, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean isDz, boolean isSc, boolean isGz) {
                gzlayout.setSelected(isGz, false);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });


    }


    @Subscribe(sticky = true)
    public void onEventMainThread(CommentAllNumEvent event) {
        // Counts for other articles are ignored. Above 99 shows 99+, 1 to 99 shows the number, and
        // 0 or less hides the badge: 150 shows 99+, 42 shows 42. The raw count is also stored on
        // newsItem, which onBackPressed hands back.
        if (MyStringUtils.isString(event.articleId) && event.articleId.equals(newsItem.getId())) {
            if (event.num > 99) {
                commentnumtext.setVisibility(View.VISIBLE);
                commentnumtext.setText("99+");
            } else if (event.num > 0) {
                commentnumtext.setVisibility(View.VISIBLE);
                commentnumtext.setText(String.valueOf(event.num));
            } else {
                commentnumtext.setVisibility(View.GONE);
            }
            newsItem.setCommentNumber(event.num);
        }
    }

    public void getComments() {
        // Also requests the total comment count through CommentComList before fetching the page.
        CommentComList.getComNum(ExaMineVideoPlayActivity.this, newsItem.getId());
        mCommentGetList.getComment(this, newsItem, String.valueOf(curPage))
                .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
                    @Override
                    public void onSuccess(CommentsNew.ResultBean resultBean) {
                        if (resultBean != null) {
                            try {
                                // Footer state comes from the totals. Total 0 shows the empty
                                // view. With 3 pages, loading curPage 3 marks everything loaded,
                                // while curPage 2 hides the footer so the next pull can load.
                                if (resultBean.getTotal() <= 0) {
                                    footerLoadView.setEmptyBackGround();
                                } else {
                                    if (resultBean.getPages() <= curPage) {
                                        footerLoadView.setLoadAllComplete();
                                    } else {
                                        footerLoadView.goneForNextPull();
                                    }
                                }

                                List<CommentsNew.ResultBean.RecordsBean> records = resultBean.getRecords();
                                // Page 1 clears first, so a reload after posting or after a
                                // comment event does not duplicate rows; later pages append.
                                if (curPage == 1)
                                    commentsAdapter.clear();
                                commentsAdapter.addAll(records);
                                commentsAdapter.notifyDataSetChanged();

                                // Only a page that reached this point advances curPage. Exceptions
                                // and failure callbacks leave it unchanged.
                                curPage++;
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onFail(retrofit2.Call call, Throwable e) {

                    }

                    @Override
                    public void onFailInResponse(retrofit2.Call call, String response) {

                    }
                });
    }

    private void comment() {
        // CommentAction receives editText and reads the text from it. After a successful post, the
        // list reloads from page 1; a failure shows the exception message as a toast.
        new CommentAction().commentDetail(this, newsItem, editText)
                .setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                    @Override
                    public void onSuccess(String state) {
                        curPage = 1;
                        getComments();
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {
                        AlertUtils.getsingleton().toast(e.getMessage());
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Resets the global player manager, unregisters from EventBus, posts a GzInfoBean for
        // other subscribers, releases the inherited player and drops any pending click-flag reset.
        super.onDestroy();
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new GzInfoBean());
        onPlayerDestroy();
        mClickHandler.removeCallbacks(mClickRunnable);

    }

    /**
     * Sticky delivery means an ExaMineBus posted before this screen registered still closes it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void finishActivity(ExaMineBus exaMineBus) {
        finish();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //强制隐藏输入法键盘
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        // Returning false lets the touched view still handle the event after the keyboard is
        // hidden.
        return false;
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent event) {
        // An active value of 1, 3 or 11 reloads the list from page 1. A null record in the other
        // two cases changes nothing.
        switch (event.active) {
            case 1:
            case 3:
            case 11:
                curPage = 1;
                getComments();
                break;

            // Copies the likes flag and count onto the top-level comment with the same comment id,
            // refreshes, and stops at the first match.
            case 21://点赞和取消点赞
                CommentsNew.ResultBean.RecordsBean recordsBean = event.getRecordsBean();
                if (recordsBean == null)
                    return;
                for (int i = 0; i < commentsAdapter.getData().size(); i++) {
                    if (recordsBean.getCommentId().equals(commentsAdapter.getData().get(i).getCommentId())) {
                        //获取到父一级评论
                        commentsAdapter.getData().get(i).setLikesFlag(recordsBean.isLikesFlag());
                        commentsAdapter.getData().get(i).setLikesNum(recordsBean.getLikesNum());
                        commentsAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                break;
            case 2:

                // Finds the parent whose comment id equals the record's base comment id, then the
                // child with the record's comment id, and copies the likes flag and count onto it.
                // With no match, nothing changes.
                CommentsNew.ResultBean.RecordsBean recordsBean1 = event.getRecordsBean();
                if (recordsBean1 == null)
                    return;
                for (int i = 0; i < commentsAdapter.getData().size(); i++) {
                    //找到父评论的子评论列表 找到子评论 更改点赞信息

                    if (recordsBean1.getBaseCommentId().equals(commentsAdapter.getData().get(i).getCommentId())) {
                        if (commentsAdapter.getData().get(i).getSubComment() != null) {
                            if (commentsAdapter.getData().get(i).getSubComment().size() > 0) {
                                for (int j = 0; j < commentsAdapter.getData().get(i).getSubComment().size(); j++) {
                                    //父一级评论相同了。开始找子评论
                                    if (recordsBean1.getCommentId().equals(commentsAdapter.getData().get(i).getSubComment().get(j).getCommentId())) {
                                        commentsAdapter.getData().get(i).getSubComment().get(j).setLikesFlag(recordsBean1.isLikesFlag());
                                        commentsAdapter.getData().get(i).getSubComment().get(j).setLikeNum(recordsBean1.getLikesNum());
                                        commentsAdapter.notifyDataSetChanged();
                                        return;
                                    }
                                }
                            }

                        }
                    }

                }

                break;
        }
    }

    /**
     * Empty sticky subscribers: EventbusLivebean events reach both and change nothing.
     */
    @Subscribe(sticky = true)
    public void updateSc(EventbusLivebean eventbus) {
    }

    @Subscribe(sticky = true)
    public void upView(EventbusLivebean eventbus) {
    }

    private void showAdvert() {
        // Reads the shared Constant.adsenseBean165 and switches on its open value. 0 hides the
        // slot, 1 shows the first self-served ad, and 3 loads a third-party banner. Any other
        // value, a null bean or a hidden-advert version leaves the slot as laid out.
        if (AdsUtils.isHideAdvertVersion())
            return;
        if (Constant.adsenseBean165 == null) {
            return;
        }
        if ("0".equals(Constant.adsenseBean165.getOpen())) {
            rlAdvert.setVisibility(View.GONE);
        } else if ("1".equals(Constant.adsenseBean165.getOpen())) {
            // The first ad must exist; otherwise the method returns before touching the views.
            if (Constant.adsenseBean165.getAds() == null
                    || Constant.adsenseBean165.getAds().size() <= 0
                    || Constant.adsenseBean165.getAds().get(0) == null) {
                return;
            }
            String imageUrl = Constant.adsenseBean165.getAds().get(0).getImage_src();
            String title = Constant.adsenseBean165.getAds().get(0).getTitle();
            String content = Constant.adsenseBean165.getAds().get(0).getIntroduce();
            // A bean already marked closed, or an ad missing its image or title, hides the slot.
            if (Constant.adsenseBean165.isClose() || TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(title)) {
                rlAdvert.setVisibility(View.GONE);
                return;
            }
            //请求神策广告展现
            String aid = Constant.adsenseBean165.getAds().get(0).getAid();
            String pid = Constant.adsenseBean165.getPid();
            String positionName = "self";
            ShenCeUtils.ADShow(aid, positionName, pid);

            rlAdvert.setVisibility(View.VISIBLE);
            // The self-served ad uses the image and text views, so the third-party container stays
            // hidden.
            flAdvert.setVisibility(View.GONE);
            Glide.with(this).load(Constant.adsenseBean165.getAds().get(0).getImage_src()).into(ivAdvert);
            tvAdvertTitle.setText(title);
            if (!TextUtils.isEmpty(content)) {
                tvContent.setText(content);
                tvContent.setVisibility(View.VISIBLE);
            } else {
                tvContent.setVisibility(View.GONE);
            }
            rlAdvert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean165, ExaMineVideoPlayActivity.this);
                }
            });


            // The close listener marks the shared bean closed, which makes any later showAdvert
            // call hide the slot at the isClose check.
            AdvertCloseDialogFragment advertCloseDialogFragment = new AdvertCloseDialogFragment();
            advertCloseDialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                @Override
                public void onClose() {
                    Constant.adsenseBean165.setClose(true);
                    rlAdvert.setVisibility(View.GONE);
                }
            });
        } else if ("3".equals(Constant.adsenseBean165.getOpen())) {
            //显示第三方广告
            rlAdvert.setVisibility(View.VISIBLE);
            ivAdvert.setVisibility(View.GONE);
            tvAdvertTitle.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
            new ThirdInfoAdvertBean(this, "YOUR_AD_CODE_ID", flAdvert, 600, 72, Constant.adsenseBean165.getPid(), new ThirdInfoAdvertBean.OnHideAdvertListener() {
                @Override
                public void onHide() {
                    rlAdvert.setVisibility(View.GONE);
                }
            }).loadBannerExpressAd();
        }
    }

    private void setPlayerConfig() {

        // OrientationUtils starts disabled and is enabled only after onPrepared, so the device
        // cannot rotate the player before the video plays.
        mMyYSNYVideo.registerNetChangeReceiver();
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        //外部辅助的旋转，帮助全屏
        mOrientationUtils = new OrientationUtils(this, mMyYSNYVideo);
        //初始化不打开外部的旋转
        mOrientationUtils.setEnable(false);


        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures are on and automatic rotation is off. Fullscreen picks its orientation
        // from the video size, a lock button shows in fullscreen, and caching while playing is
        // off.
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
                        // The cast relies on the player view being the second extra argument
                        // passed with the callback.
                        MyYSNYVideo myVideoView = ((MyYSNYVideo) objects[1]);
                        myVideoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                        myVideoView.setIsBackButtonVisible(true);

                        //隐藏键盘
                        if (editText != null)
                            KeyBoardUtils.hideKeyBoard(editText);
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

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        GSYVideoManager.instance().setNeedMute(false);

                        final MyYSNYVideo myYSNYVideo = ((MyYSNYVideo) objects[1]);

                        myYSNYVideo.mViewtextWithImg.setVisibility(View.VISIBLE);
                        myYSNYVideo.setIsBackButtonVisible(true);

                        // Marks the inherited play state once the first frame is ready.
                        mIsPlay = true;
                        // After 500 ms, a small-screen player first adjusts its height, with the
                        // fullscreen button disabled and rotation off during the change. In either
                        // branch, rotation comes back 500 ms after that unless the player is
                        // locked.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!myYSNYVideo.isIfCurrentIsFullscreen()) {


                                    myYSNYVideo.updatePlayerHeight(new MyYSNYVideo.onUpdatePlayerHeightCallback() {
                                        @Override
                                        public void onStartUpdateHeight() {
                                            //将切换全屏按钮置灰 切换期间不能点击屏幕旋转
                                            myYSNYVideo.getFullscreenButton().setEnabled(false);
                                            mOrientationUtils.setEnable(false);
                                        }

                                        @Override
                                        public void onEndUpdateHeight() {
                                            Log.d("gehrogiuoer", "width" + myYSNYVideo.getCurrentVideoWidth() + ",height" + myYSNYVideo.getCurrentVideoHeight());
                                            Log.d("gehrogiuoer", "width" + myYSNYVideo.getWidth() + ",height" + myYSNYVideo.getHeight());
                                            Log.d("gehrogiuoer", "width" + GSYVideoManager.instance().getVideoWidth() + ",height" + GSYVideoManager.instance().getVideoHeight());

                                            myYSNYVideo.getFullscreenButton().setEnabled(true);

                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // A locked player keeps rotation off until the lock
                                                    // listener turns it back on.
                                                    if (!myYSNYVideo.getIsLocked()) {
                                                        mOrientationUtils.setEnable(true);
                                                    }
                                                }
                                            }, 500);
                                        }
                                    });

                                } else {
                                    myYSNYVideo.getFullscreenButton().setEnabled(true);

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!myYSNYVideo.getIsLocked()) {
                                                mOrientationUtils.setEnable(true);
                                            }
                                        }
                                    }, 500);
                                }
                            }
                        }, 500);
                        // With an Exo-backed player, seeks go to exact positions instead of nearby
                        // key frames; any failure is ignored.
                        try {
                            if (myYSNYVideo.getGSYVideoManager() != null && myYSNYVideo.getGSYVideoManager().getPlayer() != null &&
                                    myYSNYVideo.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                                Exo2PlayerManager exo2PlayerManager = (Exo2PlayerManager) myYSNYVideo.getGSYVideoManager().getPlayer();
                                if (exo2PlayerManager != null) {
                                    exo2PlayerManager.setSeekParameter(SeekParameters.EXACT);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen returns the screen to portrait through
                        // OrientationUtils.
                        if (mOrientationUtils != null) {
                            mOrientationUtils.backToProtVideo();
                        }
                        final MyYSNYVideo myVideoView = ((MyYSNYVideo) objects[1]);
                        myVideoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                        myVideoView.setIsBackButtonVisible(true);
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking disables rotation and unlocking enables it again.
                if (mOrientationUtils != null) {
                    mOrientationUtils.setEnable(!lock);
                }
            }
        }).build(mMyYSNYVideo);

        // Registered on the GSYVideoManager singleton, so it applies to every player that
        // singleton initialises. For IjkExo2MediaPlayer it installs a DefaultTrackSelector and a
        // DefaultLoadControl; exceptions are ignored.
        GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
            @Override
            public void onPlayerInitSuccess(IMediaPlayer player, GSYModel model) {
                try {
                    if (player instanceof IjkExo2MediaPlayer) {
                        TrackSelector trackSelector = new
                                DefaultTrackSelector(ExaMineVideoPlayActivity.this);
                        ((IjkExo2MediaPlayer) player).setTrackSelector(trackSelector);
                        DefaultLoadControl loadControl = new DefaultLoadControl();
                        ((IjkExo2MediaPlayer) player).setLoadControl(loadControl);
                    }
                } catch (Exception e) {
                }
            }
        });
        mMyYSNYVideo.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {
            @Override
            public void onVideoPlayPrepareing() {

            }

            @Override
            public void onVideoPlayPlaying() {

            }

            @Override
            public void onVideoPlayBufferStart() {

            }

            @Override
            public void onVideoPlayComplete() {
                Log.e("videoPlayActivity", "onCompletion");
                // Shows the pay dialog at the end of playback only when the pay bar is visible,
                // its text is not the purchased label that getNewItemDetail sets, and the player
                // is not fullscreen.
                if (lin_pay != null && lin_pay.getVisibility() == View.VISIBLE && tv_pay != null
                        && tv_pay.getText() != null && !"已购买".equals(tv_pay.getText().toString())
                        && !mMyYSNYVideo.isIfCurrentIsFullscreen()) {
                    myDialog.show();
                }
            }

            @Override
            public void onVideoPlayNormal() {

            }

            @Override
            public void onVideoPlayPause() {
                // Pauses made while the screen is active are saved here; pauses caused by leaving
                // the screen are saved by onPause instead.
                if (!mIsActivityPause) {
                    VideoUtils.saveVideoRecord(ExaMineVideoPlayActivity.this, newsItem);
                }
            }

            @Override
            public void onVideoPlayError() {

            }
        });
        mMyYSNYVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap cancels the pending reset and re-posts it 500 ms later, so the flags
                // return only after taps stop. A tap while mIsFullScreenBtnCanClick is true hides
                // the keyboard, rotates by click and opens fullscreen with the action and status
                // bars hidden.
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsEditTextBtnCanClick = false;
                if (mIsFullScreenBtnCanClick) {
                    //直接横屏
                    //隐藏键盘
                    if (editText != null)
                        KeyBoardUtils.hideKeyBoard(editText);
                    mOrientationUtils.resolveByClick();
                    mMyYSNYVideo.startWindowFullscreen(ExaMineVideoPlayActivity.this, true, true);
                }
                mClickHandler.postDelayed(mClickRunnable, 500);
            }
        });

        // The player overlay shows the raw click count, unlike the formatted count in the detail
        // area.
        mMyYSNYVideo.mViewtextWithImg.setText(String.format("%s", newsItem.getClickNum()));
        mMyYSNYVideo.setIsBackButtonVisible(true);
        //设置是否拦截屏幕touch 事件  如果 true 拦截 并且小屏幕下也无法触发 新闻界面事件
        mMyYSNYVideo.setIsInterceptTouchEvent(true);
        mMyYSNYVideo.setPlayerInfo(getPlayerInfoBean());
    }

    /**
     * Ad slot views bound in onCreate and filled by showAdvert.
     */
    private FrameLayout flAdvert;
    private LoadingDialog mLoadingDialog;
    private RelativeLayout rlAdvert;
    private TextView tvAdvertTitle;
    private TextView tvContent;
    private ImageView ivAdvert;

    private ImageView ivDelete;

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onPayFinish(PayFinishEvent event) {
        // After a payment, the loading dialog shows and the order is queried again;
        // getNewItemDetail dismisses it in both callbacks.
        showLoadingDialog();
        getNewItemDetail();
    }

    private void getNewItemDetail() {
        // Queries the order for this article's id. Every outcome clears isPayFlog, so a later
        // onResume may start playback again.
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setProductId(newsItem.getId());
        saasNetworkService.getOrderDetail(orderDetailRequest).enqueue(new MyBaseCallback<BaseEntity<OrderListResponse.ItemsBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<OrderListResponse.ItemsBean> response) {
                dismissLoadingDialog();
                super.onSuccess(response);
                isPayFlog = false;
                // PURCHASED switches the pay bar to its bought look and plays the full version
                // from the article's extension field. If that field or the article is missing, a
                // toast appears and the attachment video plays.
                if (response != null && response.getResult() != null && "PURCHASED".equals(response.getResult().getStatus())) {
                    tv_pay.setText("已购买");
                    lin_pay.setBackground(getResources().getDrawable(R.drawable.bg_radius_20_gray));
                    img_pay.setImageResource(R.drawable.ic_video_pay_buy);
                    lin_pay.setVisibility(View.VISIBLE);
                    // Removing the listener stops the bar from opening the pay screen again.
                    lin_pay.setOnClickListener(null);
                    if (response.getResult().getArticleDto() != null) {
                        if (MyStringUtils.isString(response.getResult().getArticleDto().getExtField("完整版地址"))) {
                            originPath = response.getResult().getArticleDto().getExtField("完整版地址");
                            showToast("播放完整版视频");
                            startPlayVideo(false);
                        } else {
                            showToast("获取完整版视频失败");
                            playVideo();
                        }
                    } else {
                        showToast("获取完整版视频失败");
                        playVideo();
                    }
                } else {
                    // Any other status shows the pay dialog and the bar while the attachment video
                    // plays, the same as a failed query.
                    myDialog.show();
                    lin_pay.setVisibility(View.VISIBLE);
                    playVideo();
                }

            }

            @Override
            public void onFail(String msg) {
                dismissLoadingDialog();
                isPayFlog = false;
                myDialog.show();
                lin_pay.setVisibility(View.VISIBLE);
                playVideo();
            }
        });
    }

    private void addChar(EditText et, String addStr) {
        // Inserts at the selection start, leaving any selected text in place.
        int index = et.getSelectionStart();
        Editable editable = et.getText();
        editable.insert(index, addStr);
    }

    private boolean isSoftShowing() {
        // Treats any gap between the decor view's height and the visible frame's bottom as an open
        // keyboard. A 2000 px decor view with a frame bottom of 1200 gives a gap of 800, so it
        // returns true.
        int screenHeight = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return screenHeight - rect.bottom != 0;

    }

    public void solveDz() {
        // Passes the current selected state of dzImg along with the item. On success, both praise
        // images flip together; failures are only logged.
        new DzAction().dzWz(ExaMineVideoPlayActivity.this, newsItem.getId(), dzImg.isSelected(), newsItem.getFixOn(), newsItem)
                .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                    @Override
                    public void onSuccess(int msg) {
                        Log.e("状态", String.valueOf(dzImg.isSelected()));
                        if (dzImg.isSelected()) {
                            dzImg.setSelected(false);
                            dzImg1.setSelected(false);
                        } else {
                            dzImg.setSelected(true);
                            dzImg1.setSelected(true);
                        }
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {
                        Log.e("状态", e.toString());
                    }
                });
    }

    private void goLogin() {
        AppHelper.jumpLogin(this);
    }

    public void solveSc() {

        // Passes the current collect state. On success the image flips and a toast matching the
        // new state appears; failures change nothing.
        new SCAction().SCWz(ExaMineVideoPlayActivity.this, newsItem, scImg.isSelected())
                .setOnSCChangeListener(new SCAction.onSCChangeListener() {
                    @Override
                    public void onSuccess(String msg) {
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
        // Only request code 106 with RESULT_OK is handled. data must then carry a comment record
        // under EXTRA, which the adapter applies to its row in listView.
        if (requestCode == 106 && resultCode == Activity.RESULT_OK) {
            CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) data.getSerializableExtra("EXTRA");
            commentsAdapter.updateItem(recordsBean, listView);
            LogUtils.i("jfkdslada", "onActivityResult" + recordsBean.toString());
        }
    }

    private void showShare() {
        // Sharing is refused when the item is missing, its extension field holds the string true,
        // or its disable flag is 1. A missing visit URL gives a separate toast.
        if (newsItem == null) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }

        if ("true".equals(newsItem.getExtField("禁用分享"))) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        if (newsItem != null && newsItem.getDisableShareFlag() == 1) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
        } else {
            if (newsItem.getVisitUrl() == null) {
                AlertUtils.getsingleton().makeText(this, "此视频不可分享", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // The popup helper is created on first use and reused, which also lets
                // onEnterFullscreen find and hide it.
                if (shareSDKUtils == null)
                    shareSDKUtils = new ShareSDKUtils(this);
                HashMap<String, String> share = new HashMap<>();
                share.put("share_id", newsItem.getId());
                share.put("share_url", newsItem.getVisitUrl());
                share.put("share_title", newsItem.getTitle());
                // Share text falls back from the summary to the origin to a fixed default.
                if (!TextUtils.isEmpty(newsItem.getSummary())) {
                    share.put("share_context", newsItem.getSummary());
                } else if (!TextUtils.isEmpty(newsItem.getOrigin())) {
                    share.put("share_context", newsItem.getOrigin());
                } else {
                    share.put("share_context", "本地头条");
                }
                ArrayList<NewsItem.CoverImagesListBean> coverImagesList = newsItem.getCoverImagesList();
                ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = newsItem.getArticleAttachmentsList();
                // The share image is the first cover image, otherwise the first attachment's URL,
                // otherwise null.
                String shareImageUrl = null;
                if (coverImagesList != null && !coverImagesList.isEmpty()) {
                    shareImageUrl = coverImagesList.get(0).getUrl();
                } else if (articleAttachmentsList != null && !articleAttachmentsList.isEmpty()) {
                    shareImageUrl = articleAttachmentsList.get(0).getUrl();
                }
                share.put("share_imageurl", shareImageUrl);
                shareSDKUtils.setHashMap(share);
                shareSDKUtils.showPop();
            }
        }
    }
}
