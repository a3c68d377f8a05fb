/*
 * Shows one video news item as a player sized to 16:9 of the screen width, above a scrolling list
 * whose headers hold the title block, a pay bar and an advert, followed by paged comments and a
 * bottom comment editor. Startup runs onCreate and then initChatPan, which wires the views and
 * fires the article-detail and comment requests; the article detail, and then the channel lookup,
 * lead to showPayView, which either plays at once or first checks the purchase order to choose
 * preview or full-length playback. hideNoti applies the bans only after both isReturnAr and
 * isreturnCh are set, and isPayFlog keeps onResume from restarting playback while an order check
 * is pending. Like, collect, follow and comment counts are refreshed on resume and kept in step
 * through EventBus events, and the inherited newsItem is the shared record these steps read and
 * update.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import cn.lornelor.cloudnanyang.adapter.RvCommentAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.bean.FixedAdvert;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.MsgBanBean;
import cn.lornelor.cloudnanyang.bean.OrderListResponse;
import cn.lornelor.cloudnanyang.bean.ThirdInfoAdvertBean;
import cn.lornelor.cloudnanyang.bean.request.OrderDetailRequest;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.NewsAllNum;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.comment.util.CommentComList;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.event.CommentAllNumEvent;
import cn.lornelor.cloudnanyang.event.PayFinishEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.verticalVideo.DzScBean;
import cn.lornelor.cloudnanyang.model.EventbusLivebean;
import cn.lornelor.cloudnanyang.model.mybeans.AdsBean;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pay.ui.PayStartActivity;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.ArticleInfoUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.FooterLoadViewPull;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyDialog;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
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
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.Response;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Acts as its own click and touch listener; onClick dispatches by view id for the header, footer
 * and bottom-bar views that initChatPan and doResponse register with this instance.
 */
public class VideoPlayActivity extends FloatingPlayerControlActivity implements View.OnClickListener, View.OnTouchListener {

    private TextView descriptext;
    private TextView editortext;
    private TextView origintext;
    private TextView titleText;
    private TextView frequencytext;
    private TextView timetext;
    private ImageView showDescripImg;
    private ImageView praiseimg;
    private View stamplayout;
    private AvatarImageView iconimg;

    /**
     * Header like icon; initChatPan looks it up with the same id as praiseimg, so both fields hold
     * one view, and its selected state is kept equal to dzImg1's.
     */
    ImageView dzImg;

    /**
     * One instance serves every page request, so refresh and load-more both go through the same
     * object, with curPage choosing the page.
     */
    private CommentGetList mCommentGetList;

    ImageView scImg;
    View bottominputlayout;
    View sendtextLayout;
    View bottomActionLayout;
    /**
     * The inner list of listView; headers and the footer are added to it, and scrollToPosition(0)
     * on it is how the comment icon and the jump-to-comments flag bring the list to the top.
     */
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    View headerViews;
    View relatednewsHeader;

    /**
     * Holds the loaded comment records; getComments appends pages to it, hideNoti empties it when
     * comments are banned, and the CommentActiveEvent handler edits its records in place.
     */
    RvCommentAdapter commentsAdapter;
    private GzLayout gzlayout;
    ImageView shareImg;
    TextView sendtext;
    EditText editText;
    private TextView tv_zhengyi;

    LinearLayout lin_pay;
    ImageView img_pay;
    TextView tv_pay;
    LinearLayout ll_plk;
    LinearLayout lin_publish;
    TextView tv_over;
    TextView mTvTextLength;
    TextView mTvPublish;

    //data
    private ListView relatednewsList;
    private SingleLayoutNewsAdapter recommendsAdapter;
    private ImageView emptybackgroundImg;
    /**
     * Chooses which layout collapseDetail and expandDetail apply to the title block: one line with
     * the stamps hidden, or up to two lines with them shown.
     */
    private boolean hasRecommends = false;
    /**
     * Null until doResponse receives code 0; hideNoti reads it only after isReturnAr has been set,
     * which happens after this assignment.
     */
    private ArticleDetail.ResultBean articleDetail;

    //comment
    int curPage = 1;
    View expressionImg;

    /**
     * True while the player's fullscreen button may act; a touch on the comment editor drops it to
     * false for 500 ms so a tap meant for the editor cannot also rotate into fullscreen.
     */
    private boolean mIsFullScreenBtnCanClick = true;
    /**
     * Set false by a fullscreen tap and restored by mClickRunnable, the counterpart of
     * mIsFullScreenBtnCanClick.
     */
    private boolean mIsEditTextBtnCanClick = true;
    /**
     * Main-thread handler used only for the 500 ms click lockouts; onDestroy removes
     * mClickRunnable from it.
     */
    private Handler mClickHandler = new Handler();
    /**
     * Restores both click flags; callers remove any pending copy before posting again, so the 500
     * ms window restarts on each new touch instead of stacking.
     */
    private Runnable mClickRunnable = new Runnable() {
        @Override
        public void run() {
            mIsFullScreenBtnCanClick = true;
            mIsEditTextBtnCanClick = true;
        }
    };

    //add pull2reflshview
    FooterLoadViewPull footerLoadView;
    private View footer_layout;
    private ImageView imgDxb;
    private ImageView imgBqsm;
    RefreshRecylerView listView;
    private RelativeLayout commentimg;
    /**
     * 视频播放记录-上一次播放的位置
     */
    int mLastVideoPlayPosition;
    /**
     * True between onPause and onResume; the pause callback checks it so the play record is not
     * saved twice when pausing comes from the activity itself.
     */
    private boolean mIsActivityPause;

    /**
     * True while a logged-in user's order check for a paid video is in flight; onResume skips
     * startPlayVideo while it is set, and both outcomes of getNewItemDetail clear it.
     */
    private boolean isPayFlog;
    private ImageView ivAdvert;
    private TextView tvAdvertTitle;
    private TextView tvContent;
    private RelativeLayout rlAdvert;
    private FrameLayout flAdvert;
    /**
     * Created for the main CMS API in onCreate and reassigned in getArticleDetails according to
     * the item's rootin, so channel and order lookups go through whichever API was chosen last.
     */
    private SAASNetworkService saasNetworkService;
    /**
     * Channel settings fetched in doResponse; null until that succeeds, so setPraiseNum hides the
     * like count and hideNoti is not reached before then.
     */
    ChannelsBean channelsBean;
    /**
     * Set by doResponse on a code-0 article detail; isreturnCh is set when the channel arrives,
     * and hideNoti needs both, whichever order they complete in.
     */
    private boolean isReturnAr = false;
    private boolean isreturnCh = false;
    /**
     * Set once comments are banned; getComments then stops adding pages and onActivityResult
     * ignores returned edits, keeping the list empty.
     */
    private boolean isShowList = false;
    private LoadingDialog mLoadingDialog;

    private TextView praisetext;
    private ImageView ivDelete;
    private TextView commentnumtext;
    FormatUtils formatUtils;
    private ImageView moreImg;
    private LottieAnimationView dzImg1;
    TextView praisenum;

    private MyDialog myDialog;
    private TextView tvCommentTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // newsItem is read right after this call, so the parent activity must have filled it
        // during super.onCreate.
        super.onCreate(savedInstanceState);
        mCommentGetList = new CommentGetList();
        mLastVideoPlayPosition = newsItem.getLastVideoPlayPosition();
        MyApp.IsBookPlay = 3;
        formatUtils = new FormatUtils();
        ScreenUtils.setStatusBarBlack(VideoPlayActivity.this);
        // The layout must be set before initChatPan and the findViewById calls below, which all
        // look up views in it.
        setContentView(R.layout.activity_videoplay);
        saasNetworkService = SAASRetrofitFactory.createCmsApi();
        // Switches the bottom editor between a three-line compose mode while the soft keyboard
        // shows and a one-line prompt when it hides; the views it touches are assigned later in
        // initChatPan, which is fine since the callbacks only fire after startup.
        keyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Focus is forced so typing lands in the editor even when the keyboard was raised
                // by a reply tap rather than a tap on the field.
                if (!editText.isFocused()) {
                    editText.requestFocus();
                }
                editText.setCursorVisible(true);
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                sendtextLayout.setVisibility(View.GONE);
                // Compose mode always starts empty; the reply target stored in the editor's tag is
                // left alone here and only cleared on hide.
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
                // Hiding the keyboard ends compose mode: the pen icon comes back only if the field
                // is empty, the action bar returns, and the line count and background are
                // restored.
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

                // Clearing tag and text here means a half-written reply is dropped and the next
                // comment is not attached to the earlier reply target.
                editText.setTag(null);
                editText.setText(null);
                // A banned user keeps the ban hint with no icon; everyone else gets the default
                // comment hint back.
                if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
                    editText.setCompoundDrawables(null, null, null, null);
                    editText.setHint("禁言中");
                } else {
                    editText.setHint(getResources().getString(R.string.commentdefaulthint));
                }
                lin_publish.setVisibility(View.GONE);
                tv_over.setVisibility(View.INVISIBLE);
            }
        }, this);
        // Keeps the screen awake for as long as this window is shown, so the display does not
        // sleep during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mMyYSNYVideo = findViewById(R.id.customvideoview);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = ScreenUtils.widthPixels;
        // Integer division first, then times 9: a 1080 px screen gives 1080 / 16 = 67, then 67 * 9
        // = 603 px high.
        params.height = params.width / 16 * 9;
        mMyYSNYVideo.setLayoutParams(params);
        // Must run here: origintext, iconimg, titleText and the other header fields used further
        // down in onCreate are assigned inside initChatPan.
        initChatPan();
        // The pay prompt; its button opens PayStartActivity with the item when logged in,
        // otherwise the login screen, the same choice the pay bar click makes.
        myDialog = new MyDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (AppHelper.isLogined()) {
                    Intent intent = new Intent(VideoPlayActivity.this, PayStartActivity.class);
                    intent.putExtra("PayStartActivity_pay_info", newsItem);
                    startActivity(intent);
                } else {
                    AppHelper.jumpLogin(VideoPlayActivity.this);
                }
            }
        });
        // While the prompt is up the orientation helper is paused so turning the device does not
        // rotate the player behind the dialog.
        myDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (mOrientationUtils != null) {
                    mOrientationUtils.setIsPause(true);
                    mIsPause = true;
                }
            }
        });

        myDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Rotation is re-enabled one second after dismissal, so the dialog closing does
                // not itself trigger a rotation.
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
        dzImg1 = findViewById(R.id.praiseimg1);
        praisenum = findViewById(R.id.praisenum);
        dzImg1.setOnClickListener(this);
        mLoadingDialog = new LoadingDialog(this);
        // Origins shorter than 8 characters show in full; longer ones keep the first 7 plus "...",
        // so "ABCDEFGHIJ" becomes "ABCDEFG...", and an 8-character origin is also cut to 7.
        if (!TextUtils.isEmpty(newsItem.getOrigin()) && newsItem.getOrigin().length() < 8) {
            origintext.setText(newsItem.getOrigin());
        } else if (!TextUtils.isEmpty(newsItem.getOrigin()) && newsItem.getOrigin().length() >= 8) {
            origintext.setText(newsItem.getOrigin().substring(0, 7) + "...");
        }

        //灰色皮肤
        String extField = newsItem.getExtField("是否置灰");
        // The extension value must match the text 是 wrapped in literal double quotes, quotes
        // included; only then is the whole window turned gray.
        if ("\"是\"".equals(extField)) {
            UIUtils.setViewColorGray(getWindow().getDecorView());
        }

        // First pass from the list item's fixOn; doResponse applies the article detail's value
        // again once it arrives.
        setFixOnVisible(newsItem.getFixOn());
        Glide.with(this).load(newsItem.getArticleOriginLogo() + "").apply(GlideConfigs.picheadDxh).into(iconimg);
        String time = "";
        // Publish date wins; creation date is the fallback, and with neither the time label is set
        // to an empty string.
        if (!TextUtils.isEmpty(newsItem.getPublishDate())) {
            time = formatUtils.timeToHumanity(newsItem.getPublishDate());
        } else if (!TextUtils.isEmpty(newsItem.getCreateDate())) {
            time = formatUtils.timeToHumanity(newsItem.getCreateDate());
        }
        timetext.setText(time);
        titleText.setText(newsItem.getTitle());
        descriptext.setText(newsItem.getSummary());
        frequencytext.setText(FormatUtils.numToHumaniy(newsItem.getClickNum()) + "次播放");
        praisetext.setText(FormatUtils.numToHumaniy(newsItem.getPraiseNumber()));

        // 以下频道不显示广告
        if (!"political".equals(newsItem.getChannelCode()) && !"szlbt".equals(newsItem.getChannelCode()) && !"ywyq".equals(newsItem.getChannelCode())
                && !"hnxwlb".equals(newsItem.getChannelCode()) && !"yweq".equals(newsItem.getChannelCode()) && !"ztzl".equals(newsItem.getChannelCode())
                && !"szyw".equals(newsItem.getChannelCode())) {
            // Reached only when the channel code is none of the seven listed codes; for those
            // channels showAdvert is never called and the header advert stays in its layout state.
            showAdvert();
        }
        // Both requests run without waiting on each other; the ban check only fires for a
        // logged-in user, and getAdvert fills the fixed advert slots.
        getBanDays();
        getAdvert();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (newsItem != null) {
            // Starts the viewing timer for this item id; onPause stops it, so the timer covers
            // each visible stretch of the screen.
            IntegrationTimer.getInstance().startViewVideoTimer(newsItem.getId());
        }
    }

    /**
     * Plays the item's attachment with category VIDEO; each matching attachment overwrites
     * originPath and calls startPlayVideo again, and with no such attachment nothing starts.
     */
    private void playVideo() {
        ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = newsItem.getArticleAttachmentsList();
        if (articleAttachmentsList != null) {
            for (NewsItem.ArticleAttachmentsListBean listBean : articleAttachmentsList) {
                if ("VIDEO".equals(listBean.getCategory())) {
                    originPath = listBean.getUrl();
                    startPlayVideo(false);
                }
            }
        }
    }

    /**
     * isResume true comes from onResume and hands the current originPath to the inherited
     * onPlayerPlay at position 0; false sets up the player fresh with the P2P form of the URL.
     */
    private void startPlayVideo(boolean isResume) {
        // The playback core is chosen from originPath before either branch, so the URL must be set
        // before this is called.
        setCore(originPath);
        if (isResume) {
            // If the pay prompt is still showing on resume, rotation stays paused; otherwise it is
            // released after one second, the same delay the dialog's dismiss listener uses.
            if (myDialog != null && myDialog.isShowing()) {
                if (mOrientationUtils != null) {
                    mOrientationUtils.setIsPause(true);
                    mIsPause = true;
                }
            } else {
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
            onPlayerPlay(originPath, 0);
        } else {
            // An empty or missing originPath means no setUp call at all, which happens when no
            // VIDEO attachment or full-version address was found.
            if (MyStringUtils.isString(originPath)) {
                Log.d("bofangqi", "VideoPlayActivity");
                mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(originPath), false, "");
                // With a saved position, for example 42000, playback seeks there and starts
                // directly; with 0 it starts through startPlayLogicWifi.
                if (mLastVideoPlayPosition > 0) {
                    mMyYSNYVideo.setSeekOnStart(mLastVideoPlayPosition);
                    mMyYSNYVideo.startPlayLogic();
                } else {
                    mMyYSNYVideo.startPlayLogicWifi();
                }
            }
        }
    }

    /**
     * The price is read from the extension field keyed 安卓; a missing value, one that fails to
     * parse, or one not above 0 means a free video that plays at once.
     */
    private void showPayView() {
        if (MyStringUtils.isString(newsItem.getExtField("安卓"))) {
            String amount = newsItem.getExtField("安卓");
            float ret = 0.0f;
            // A value that does not parse as a float leaves ret at 0.0, so "abc" counts as free
            // instead of throwing.
            try {
                ret = Float.valueOf(amount);
            } catch (Exception ee) {

            }
            // For "2.5" the bar reads "2.5元点购"; a logged-in user then waits for the order check,
            // while a guest sees the pay prompt and the preview plays.
            if (ret > 0) {
                tv_pay.setText(ret + "元点购");
                if (AppHelper.isLogined()) {
                    // Set before the request so an onResume arriving during the check does not
                    // start playback early.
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


    @Override
    protected void onResume() {
        super.onResume();
        mIsActivityPause = false;
        // Like, collect and follow states are fetched again on every resume, so changes made on
        // other screens show up when returning.
        getDumpInfo();
        // While an order check is pending, playback is left for getNewItemDetail to start.
        if (!isPayFlog) {
            startPlayVideo(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the item, with any changed like count, to the caller before the inherited back
        // handling runs.
        setResult(RESULT_OK, new Intent().putExtra("EXTRA", newsItem));

        onPlayerBackPressed();
    }

    /**
     * The image's tag records the state: false after collapsing, true after expanding, which
     * onClick reads to choose the next action.
     */
    private void collapseDetail() {
        showDescripImg.setTag(false);
        descriptext.setVisibility(View.GONE);
        showDescripImg.setImageResource(R.drawable.expand_black_triangle_32);
        // With recommendations the title is squeezed to one line and the play count and stamp row
        // are hidden; otherwise the title stays at up to two lines with those rows shown.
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
     * Shows the summary and always restores the play count and stamp row; the title height is only
     * widened in the hasRecommends layout, since the other layout never shrinks it.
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

            // Avatar and origin name lead to the same source page.
            case R.id.iconimg:
            case R.id.origintext:
                DxhUtils.jumpToDxhNoGz(VideoPlayActivity.this, newsItem);
                break;
            case R.id.gzlayout:
                UserActionUtils.solveDxhGz(this, newsItem, gzlayout);
                break;
            case R.id.showDescripImg:
                // No tag before the first tap: the header opens with the summary shown (expanded).
                boolean ischecked = !Boolean.FALSE.equals(v.getTag());
                if (ischecked) {
                    collapseDetail();

                } else {
                    expandDetail();
                }
                break;
            case R.id.commentimg:
                internalRecyclerView.scrollToPosition(0);
                break;
            // The collect icon and the header praise text both toggle collection through solveSc.
            case R.id.collectimg:
            case R.id.praisetext:
                solveSc();
                break;
            case R.id.praiseimg1:
                solveDz();
                break;
            case R.id.shareimg:
                showShare();
                break;
            // Sending requires login; a guest is sent to the login screen and the typed text stays
            // in the field.
            case R.id.sendtext:
                if (AppHelper.isLogined()) {
                    comment();
                } else {
                    goLogin();
                }
                break;
            case R.id.img_dxb:
                IntentUtil.appRouteJump(this, "https://static.example/total/tsb/dxrx/index.html");
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set before anything else so the player's pause callback, fired by onPlayerPause below,
        // skips its own record save.
        mIsActivityPause = true;
        // The play record is saved here while the player still holds the current position, before
        // onPlayerPause is called.
        VideoUtils.saveVideoRecord(this, newsItem);
        // The player manager is reset to the IJK manager each time the screen is left, so other
        // screens start from that choice.
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        onPlayerPause();
        IntegrationTimer.getInstance().stopViewVideoTimer();
    }

    /**
     * Builds the comment list with two headers and a footer, binds all header and bottom-bar
     * views, and must finish before the comment and article requests at its end are started.
     */
    public void initChatPan() {
        listView = findViewById(R.id.listview);
        findViewById(R.id.descriplayout).setVisibility(View.GONE); // the push page's title block: here the title is the list's header
        internalRecyclerView = listView.getRefreshableView();
        // Pull-down and pull-up are both enabled: pulling down reloads from page 1, pulling up
        // asks for the page in curPage.
        listView.setMode(RefreshBase.Mode.BOTH);

        footer_layout = getLayoutInflater().inflate(R.layout.newsdetail_footer_layout, internalRecyclerView, false);
        imgDxb = footer_layout.findViewById(R.id.img_dxb);
        imgBqsm = footer_layout.findViewById(R.id.img_bqsm);
        listView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Resetting to 1 makes the success handler clear the adapter before adding,
                // replacing the list instead of appending.
                curPage = 1;
                getComments();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getComments();
            }
        });
        //添固定底部
        internalRecyclerView.addFooterView(footer_layout);
        // Both headers are inflated against the inner list with attachToRoot false, so they take
        // its layout parameters but are attached only through addHeaderView.
        headerViews = getLayoutInflater().inflate(R.layout.video_play_header_news, internalRecyclerView, false);
        relatednewsHeader = getLayoutInflater().inflate(R.layout.header_relatednews, internalRecyclerView, false);
        //评论
        commentimg = findViewById(R.id.commentimg);
        commentimg.setOnClickListener(this);
        //新闻头部

        descriptext = (TextView) headerViews.findViewById(R.id.descriptext);
        editortext = (TextView) headerViews.findViewById(R.id.editortext);
        tv_zhengyi = (TextView) headerViews.findViewById(R.id.tv_zhengyi);
        frequencytext = (TextView) headerViews.findViewById(R.id.frequencytext);
        timetext = (TextView) headerViews.findViewById(R.id.timetext);

        // Looked up in the activity layout, not in the header, unlike the other title-block views.
        stamplayout = findViewById(R.id.stamplayout);

        praiseimg = (ImageView) headerViews.findViewById(R.id.praiseimg);
        praiseimg.setOnClickListener(this);
        gzlayout = (GzLayout) headerViews.findViewById(R.id.gzlayout);
        gzlayout.setOnClickListener(this);
        origintext = (TextView) headerViews.findViewById(R.id.origintext);
        iconimg = (AvatarImageView) headerViews.findViewById(R.id.iconimg);
        origintext.setOnClickListener(this);
        iconimg.setOnClickListener(this);
        titleText = (TextView) headerViews.findViewById(R.id.titletext);
        showDescripImg = (ImageView) headerViews.findViewById(R.id.showDescripImg);
        showDescripImg.setOnClickListener(this);

        lin_pay = headerViews.findViewById(R.id.lin_pay);
        img_pay = headerViews.findViewById(R.id.img_pay);
        tv_pay = headerViews.findViewById(R.id.tv_pay);
        // Opens payment for a logged-in user, otherwise login; getNewItemDetail removes this
        // listener once the item is bought.
        lin_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppHelper.isLogined()) {
                    Intent intent = new Intent(VideoPlayActivity.this, PayStartActivity.class);
                    intent.putExtra("PayStartActivity_pay_info", newsItem);
                    startActivity(intent);
                } else {
                    AppHelper.jumpLogin(VideoPlayActivity.this);
                }
            }
        });

        ivAdvert = headerViews.findViewById(R.id.iv_advert);
        tvAdvertTitle = headerViews.findViewById(R.id.tv_advert_title);
        tvContent = headerViews.findViewById(R.id.tv_content);
        rlAdvert = headerViews.findViewById(R.id.rl_advert);
        ivDelete = headerViews.findViewById(R.id.iv_delete);
        flAdvert = headerViews.findViewById(R.id.fl_advert);

        praisetext = headerViews.findViewById(R.id.praisetext);
        dzImg = headerViews.findViewById(R.id.praiseimg);
        // Header order matters: the video header goes first and the related-news header, with the
        // comment title and empty image, second.
        internalRecyclerView.addHeaderView(headerViews);
        //相关新闻
        internalRecyclerView.addHeaderView(relatednewsHeader);
        emptybackgroundImg = (ImageView) relatednewsHeader.findViewById(R.id.emptybackgroundImg);
        relatednewsList = (ListView) relatednewsHeader.findViewById(R.id.relatednewsList);
        tvCommentTitle = relatednewsHeader.findViewById(R.id.tv_comment_title);
        // Starts with an empty list; getComments fills it page by page.
        commentsAdapter = new RvCommentAdapter(VideoPlayActivity.this, newsItem.getId(), new ArrayList<CommentsNew.ResultBean.RecordsBean>(), newsItem);
        commentsAdapter.setOnMyItemClickListener(new RvCommentAdapter.onMyItemClickListener() {
            @Override
            public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean recordsBean) {
                // The player height is passed on so the comment popup can size itself to the space
                // below the video.
                startActivity(new Intent(VideoPlayActivity.this, PopCommentActivity.class).putExtra("EXTRA_TYPE", 0).putExtra("EXTRA", recordsBean).putExtra("EXTRA_1", newsItem).putExtra("height", mMyYSNYVideo.getHeight()));
                overridePendingTransition(R.anim.slide_bottom_in, 0);
            }

            @Override
            public void onClickableSpanClick(View view) {
                // The tapped record is read from the view's tag under the status text id; storing
                // it on the editor marks the next comment as a reply to it.
                CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) view.getTag(R.id.statustext);
                editText.setTag(recordsBean);
                editText.setText(null);
                editText.setHint("回复  " + recordsBean.getNickName());
                KeyBoardUtils.showKeyBoard(editText);
            }

            @Override
            public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean, CommentsNew.ResultBean.RecordsBean recordsBean) {
                // A reply to a sub-comment stores the sub-comment as the editor tag, so the reply
                // target can be a record or a sub-comment.
                editText.setTag(subCommentBean);
                editText.setText(null);
                editText.setHint("回复  " + subCommentBean.getNickname());
                KeyBoardUtils.showKeyBoard(editText);
            }
        });
        listView.setAdapter(commentsAdapter);


        bottominputlayout = findViewById(R.id.bottominputlayout);
        sendtextLayout = findViewById(R.id.sendtextlayout);
        bottomActionLayout = findViewById(R.id.bottom_actionlayout);
        expressionImg = findViewById(R.id.expressionimg);

        moreImg = (ImageView) findViewById(R.id.moreimg);
        moreImg.setOnClickListener(this);
        commentnumtext = (TextView) findViewById(R.id.commentnumtext);
        scImg = (ImageView) findViewById(R.id.collectimg);
        shareImg = (ImageView) findViewById(R.id.shareimg);
        sendtext = (TextView) findViewById(R.id.sendtext);
        editText = (EditText) findViewById(R.id.edittext);

        ll_plk = findViewById(R.id.ll_plk);
        lin_publish = findViewById(R.id.lin_publish);
        tv_over = findViewById(R.id.tv_over);
        mTvTextLength = findViewById(R.id.tv_text_length);
        mTvPublish = findViewById(R.id.tv_publish);

        // Returning false lets the editor still handle the touch normally; the touch only starts
        // the 500 ms fullscreen lockout.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any pending restore is removed first, so repeated touches push the window
                // forward rather than ending it early.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mClickHandler.removeCallbacks(mClickRunnable);
                    mIsFullScreenBtnCanClick = false;
                    mClickHandler.postDelayed(mClickRunnable, 500);
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts down from 100: 37 characters show "63", and at exactly 100 the over-limit
                // label appears.
                int length = editText.getText().toString().length();
                mTvTextLength.setText(String.format("%s", 100 - length));
                if (length == 100) {
                    tv_over.setVisibility(View.VISIBLE);
                } else {
                    tv_over.setVisibility(View.INVISIBLE);
                }
                // Publishing is enabled only with at least one character; a new click listener is
                // set on each change and cleared when the field empties.
                if (length > 0) {
                    mTvPublish.setBackgroundResource(R.drawable.shape_blue);
                    mTvPublish.setTextColor(Color.WHITE);
                    mTvPublish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AppHelper.isLogined()) {
                                comment();
                            } else {
                                AppHelper.jumpLogin(VideoPlayActivity.this);
                            }
                        }
                    });
                } else {
                    mTvPublish.setBackgroundResource(R.drawable.shape_gray1);
                    mTvPublish.setTextColor(Color.parseColor("#FF999999"));
                    mTvPublish.setOnClickListener(null);
                }
            }
        });

        praisetext.setOnClickListener(this);
        sendtext.setOnClickListener(this);
        shareImg.setOnClickListener(this);
        scImg.setOnClickListener(this);
        dzImg.setOnClickListener(this);
        // Registered once here and unregistered in onDestroy; the sticky comment-count event can
        // be delivered straight after this call.
        EventBus.getDefault().register(this);
        // Article details go first so the player is configured before any playback, then the first
        // comment page is requested.
        getArticleDetails();
        getComments();
    }

    private void getArticleDetails() {
        // The player is first configured with the share button visible; hideNoti configures it
        // again with share hidden if sharing turns out to be banned.
        setPlayerConfig(false);
        isReturnAr = false;
        isreturnCh = false;
        // Items opened from a personal page may lose their interactive buttons; with the
        // jump-to-comments flag the list is scrolled to the top after 500 ms, once the headers are
        // laid out.
        if ("true".equals(newsItem.getExtField("个人主页"))) {
            forbiddenButtons();
            if ("true".equals(newsItem.getExtField("跳转评论"))) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        internalRecyclerView.scrollToPosition(0);
                    }
                }, 500);
            }
        }
        // A failed detail request still calls showPayView, so playback starts even without article
        // data or ban checks.
        ArticleInfoUtils.getArticleDetail(this, newsItem, new ArticleInfoUtils.OnGetArticleDetailCallBack() {
            @Override
            public void onSuccess(BaseEntity<ArticleDetail.ResultBean> baseEntity, int type) {
                doResponse(baseEntity, type);
            }

            @Override
            public void onError(String msg, int code) {
                showPayView();
            }
        });
        // An item whose rootin is "yxw" uses the yxw CMS API for later lookups, every other item
        // the main one.
        if (!TextUtils.isEmpty(newsItem.getRootin()) && newsItem.getRootin().equals("yxw")) {
            saasNetworkService = SAASRetrofitFactory.createYxwCmsApi();
        } else {
            saasNetworkService = SAASRetrofitFactory.createCmsApi();
        }
    }

    // 仅我可见或稿件状态不为11时禁用互动按钮
    private void forbiddenButtons() {
        // Buttons stay enabled only when the only-me flag is not "true" and the status is exactly
        // "11"; disabling also sets the share-disabled flag that showShare checks.
        boolean onlyMeSeen = "true".equals(newsItem.getExtField("仅我可见"));
        if (onlyMeSeen || !"11".equals(newsItem.getArticleStatus())) {
            commentimg.setEnabled(false);
            scImg.setEnabled(false);
            dzImg.setEnabled(false);
            dzImg1.setEnabled(false);
            editText.setEnabled(false);
            newsItem.setDisableShareFlag(1);
        }
    }

    /**
     * Only code 0 is handled; any other code leaves the header as it is and showPayView is not
     * called from here, and exceptions inside are caught and logged.
     */
    private void doResponse(BaseEntity<ArticleDetail.ResultBean> baseEntity, int type) {
        try {
            if (baseEntity.getCode() == 0) {
                articleDetail = baseEntity.getResult();
                // Share texts and the comment review flag are copied onto newsItem, where
                // showShare and the comment code read them.
                newsItem.setShareDesc(articleDetail.getShareDesc());
                newsItem.setShareImg(articleDetail.getShareImg());
                newsItem.setShareTitle(articleDetail.getShareTitle());
                newsItem.setCommentAuditFlag(articleDetail.getCommentAuditFlag());

                // Types 2 and 3 force fixOn to 1, so the avatar and follow button appear whatever
                // the server sent.
                if (type == 2 || type == 3) {
                    articleDetail.setFixOn(1);
                }
                // Only the exact value "true" shows the author line prefixed with 来源：@; anything
                // else hides it.
                String isRss = articleDetail.getExtField("是否是rss抓取");
                if (isRss.equals("true")) {
                    editortext.setText("来源：@" + articleDetail.getArticleAuthor());
                    editortext.setVisibility(View.VISIBLE);
                } else {
                    editortext.setVisibility(View.GONE);
                }

                // A value containing 争议 shows the disputed-content notice, one containing 谣言 the
                // rumor notice; the first check wins if both appear, and other values hide the
                // notice.
                String isZy = articleDetail.getExtField("是否争议");
                if (MyStringUtils.isString(isZy)) {
                    if (isZy.contains("争议")) {
                        tv_zhengyi.setText("该稿件存在争议，请谨慎阅读");
                        tv_zhengyi.setVisibility(View.VISIBLE);
                    } else if (isZy.contains("谣言")) {
                        tv_zhengyi.setText("该稿件内容系谣言");
                        tv_zhengyi.setVisibility(View.VISIBLE);
                    } else {
                        tv_zhengyi.setVisibility(View.GONE);
                    }
                } else {
                    tv_zhengyi.setVisibility(View.GONE);
                }

                setFixOnVisible(articleDetail.getFixOn());

                String time = "";
                if (!TextUtils.isEmpty(articleDetail.getPublishTime())) {
                    time = formatUtils.timeToHumanity(articleDetail.getPublishTime());
                } else if (!TextUtils.isEmpty(articleDetail.getCreateTime())) {
                    time = formatUtils.timeToHumanity(articleDetail.getCreateTime());
                }
                timetext.setText(time);
                iconimg.setIdentifyFlag(articleDetail.getIdentifyFlag());
                // An empty visit URL leaves the one already on newsItem; showShare refuses to
                // share when the URL is null.
                if (!TextUtils.isEmpty(articleDetail.getVisitUrl())) {
                    newsItem.setVisitUrl(articleDetail.getVisitUrl());
                }

                if (articleDetail.getCopyRight() != null && articleDetail.getCopyRight() == 1) {
                    imgDxb.setVisibility(View.VISIBLE);
                    imgBqsm.setVisibility(View.VISIBLE);
                    Glide.with(this).asBitmap().load("https://static.example/banquan/daxiangbang.png").into(imgDxb);
                    Glide.with(this).asBitmap().load("https://static.example/banquan/copyright.jpg").into(imgBqsm);
                    imgDxb.setOnClickListener(this);
                } else {
                    imgDxb.setVisibility(View.GONE);
                    imgBqsm.setVisibility(View.GONE);
                }
                // Set before setPraiseNum and the channel lookup so hideNoti can pass its check
                // when the channel arrives.
                isReturnAr = true;
                // At this point channelsBean is usually still null, which hides the like count
                // until the channel call repeats this.
                setPraiseNum(0);
                // Without a channel id no channel settings are fetched, so hideNoti and its bans
                // are skipped and playback is decided straight away.
                if (TextUtils.isEmpty(newsItem.getChannelId())) {
                    showPayView();
                } else {
                    saasNetworkService.getChannelBeanById(newsItem.getChannelId()).enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(this, true) {
                        @Override
                        public void onSuccess(BaseEntity<ChannelsBean> response) {
                            super.onSuccess(response);
                            try {
                                // Exceptions here are swallowed; a failure before hideNoti leaves
                                // playback unstarted by this path.
                                channelsBean = response.getResult();
                                isreturnCh = true;
                                hideNoti();
                                setPraiseNum(0);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onFail(String message) {
                            showPayView();
                        }
                    });
                }
            }
        } catch (Exception e) {
            LogUtils.e("获取信息3", e.toString());
        }
    }

    /**
     * fixOn 1 shows both the source avatar and the follow button; any other value hides both, and
     * getDumpInfo only fetches follow state while the button is visible.
     */
    private void setFixOnVisible(int fixOn) {
        if (fixOn == 1) {
            iconimg.setVisibility(View.VISIBLE);
            gzlayout.setVisibility(View.VISIBLE);
        } else {
            iconimg.setVisibility(View.GONE);
            gzlayout.setVisibility(View.GONE);
        }
    }

    private void hideNoti() {
        // Runs only when both the article and the channel have arrived; it is where playback
        // starts on the channel-success path.
        if (isreturnCh && isReturnAr) {
            // Each bean's interaction flag is passed back through its own setter before the ban
            // checks below read the beans.
            articleDetail.setHuDongFlag(articleDetail.getHuDongFlag());
            channelsBean.setHuDongFlag(channelsBean.getHuDongFlag());
            // Sharing is hidden if either the article or the channel bans it, and the player is
            // configured again so the in-player share button is hidden too.
            if (articleDetail.isBanShare() || channelsBean.isBanShare()) {
                shareImg.setVisibility(View.GONE);
                setPlayerConfig(true);
            }

            // Playback is decided before comment, collect and like bans are applied, so those only
            // change views.
            showPayView();
            // A comment ban from either source clears the list, sets isShowList so later pages are
            // ignored, and hides the input bar and comment icon.
            if (articleDetail.isBanPlq()) {
                commentsAdapter.clear();
                commentsAdapter.setNewData(new ArrayList());
                isShowList = true;
                ll_plk.setVisibility(View.GONE);
                commentimg.setVisibility(View.GONE);
            } else if (channelsBean.isBanPlq()) {
                commentsAdapter.clear();
                commentsAdapter.setNewData(new ArrayList());
                isShowList = true;
                ll_plk.setVisibility(View.GONE);
                commentimg.setVisibility(View.GONE);
            }

            // The article's ban is checked first and the channel's only if the article allows;
            // either one hides the control.
            if (articleDetail.isBanSc()) {
                scImg.setVisibility(View.GONE);
            } else if (channelsBean.isBanSc()) {
                scImg.setVisibility(View.GONE);
            }

            if (articleDetail.isBanDz()) {
                dzImg1.setVisibility(View.GONE);
            } else if (channelsBean.isBanDz()) {
                dzImg1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取点赞 收藏 状态
     */
    private void getDumpInfo() {
        // Sets like and collect selection from the server; the lottie animation loaded is the one
        // for the next tap, cancel when liked and like when not, rewound to frame 0.
        new BusinessState().getWzState(this, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean isDz, boolean isSc, boolean isGz) {
                scImg.setSelected(isSc);
                dzImg.setSelected(isDz);
                dzImg1.setSelected(isDz);
                if (isDz) {
                    dzImg1.setAnimation("praise_cancel.json");
                    dzImg1.setProgress(0);
                } else {
                    dzImg1.setAnimation("praise_already.json");
                    dzImg1.setProgress(0);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
        // Follow state is only requested while the follow button is visible, which setFixOnVisible
        // ties to fixOn being 1.
        if (gzlayout.getVisibility() == View.VISIBLE) {
            new BusinessState().getDXHState(this, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
                @Override
                public void onSuccess(boolean isDz, boolean isSc, boolean isGz) {
                    gzlayout.setSelected(isGz, false);
                }

                @Override
                public void onFail(Call call, Exception e, int id) {

                }
            });
        }
    }

    /**
     * Sticky, so a count posted before registration is still delivered once EventBus.register runs
     * in initChatPan.
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(CommentAllNumEvent event) {
        // An event for this item's id updates the count; when the item has a QFID, every event
        // with an id is applied as well, whatever its article id.
        if (MyStringUtils.isString(event.articleId)) {
            if (event.articleId.equals(newsItem.getId())) {
                setCommentnumtext(event);
            }
            if (!TextUtils.isEmpty(newsItem.getQFID())) {
                Log.e("数量", newsItem.getQFID());
                Log.e("数量1", event.num + "");

                setCommentnumtext(event);
            }

        }
    }

    /**
     * Over 99 shows "99+", 1 to 99 shows the number, for example 5 gives "5" and "评论（5）"; 0 or
     * less hides the badge and leaves the plain title.
     */
    private void setCommentnumtext(CommentAllNumEvent event) {
        if (event.num > 99) {
            commentnumtext.setVisibility(View.VISIBLE);
            commentnumtext.setText("99+");
            tvCommentTitle.setText("评论（99+）");
        } else if (event.num > 0) {
            commentnumtext.setVisibility(View.VISIBLE);
            commentnumtext.setText(String.valueOf(event.num));
            tvCommentTitle.setText("评论（" + event.num + "）");
        } else {
            commentnumtext.setVisibility(View.GONE);
            tvCommentTitle.setText("评论");
        }
    }

    /**
     * 获取评论
     */
    public void getComments() {
        // The count request uses the QFID when the item has one, otherwise the article id,
        // matching how the count event is filtered.
        if (TextUtils.isEmpty(newsItem.getQFID())) {
            CommentComList.getComNum(this, newsItem.getId());
        } else {
            CommentComList.getComNum(this, newsItem.getQFID());
        }
        // Requests the page in curPage as text; the listener below decides whether the result
        // replaces or extends the list.
        mCommentGetList.getComment(this, newsItem, String.valueOf(curPage)).setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean resultBean) {
                try {
                    if (resultBean != null) {
                        if (listView != null) {
                            listView.onRefreshComplete();
                            // More data is reported while curPage is below the page total, checked
                            // before the increment: with 3 pages, loading page 3 sets it false.
                            listView.setHasMoreData(curPage < resultBean.getPages());
                        }

                        // When comments are banned the result is dropped and curPage does not
                        // advance, so the list stays empty.
                        if (!isShowList) {
                            if (curPage == 1) {
                                commentsAdapter.clear();
                            }
                            commentsAdapter.addData(resultBean.getRecords());
                            curPage++;
                        }
                    }
                    // The empty image is shown whenever the adapter holds no records after the
                    // response, including a null result.
                    if (commentsAdapter.getData().size() <= 0) {
                        emptybackgroundImg.setVisibility(View.VISIBLE);
                    } else {
                        emptybackgroundImg.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                }
            }


            @Override
            public void onFail(retrofit2.Call call, Throwable e) {
            }

            @Override
            public void onFailInResponse(retrofit2.Call call, String msg) {
            }
        });
    }

    /**
     * Posts the editor's content through CommentAction; on success the list reloads from page 1 so
     * the new comment appears in place.
     */
    private void comment() {
        new CommentAction().commentDetail(this, newsItem, editText).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String message) {
                curPage = 1;
                getComments();
            }

            @Override
            public void onFail(Call call, Exception e, int id) {
                AlertUtils.getsingleton().toast(e.toString());
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player manager is reset again in case the screen is destroyed without passing
        // through onPause.
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        EventBus.getDefault().unregister(this);
        // After unregistering, an empty GzInfoBean is posted to other subscribers.
        EventBus.getDefault().post(new GzInfoBean());
        onPlayerDestroy();
        // A pending click restore is removed so it does not run after the activity is gone.
        mClickHandler.removeCallbacks(mClickRunnable);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent event) {
        // Values 1, 3 and 11 reload from page 1; 2 updates one sub-comment's like state, and 21
        // updates a top-level comment's; other values are ignored.
        switch (event.active) {
            case 1:
            case 3:
            case 11:
                curPage = 1;
                getComments();
                break;
            case 2:
                CommentsNew.ResultBean.RecordsBean popRecordBean = event.getRecordsBean();
                if (popRecordBean == null) {
                    return;
                }
                // The parent is found by the event record's base comment id, then the child inside
                // it by comment id; the first match is updated and the handler returns.
                for (int i = 0; i < commentsAdapter.getData().size(); i++) {
                    if (popRecordBean.getBaseCommentId().equals(commentsAdapter.getData().get(i).getCommentId())) {
                        if (commentsAdapter.getData().get(i).getSubComment() != null) {
                            for (int j = 0; j < commentsAdapter.getData().get(i).getSubComment().size(); j++) {
                                if (popRecordBean.getCommentId().equals(commentsAdapter.getData().get(i).getSubComment().get(j).getCommentId())) {
                                    commentsAdapter.getData().get(i).getSubComment().get(j).setLikesFlag(popRecordBean.isLikesFlag());
                                    commentsAdapter.getData().get(i).getSubComment().get(j).setLikeNum(popRecordBean.getLikesNum());
                                    commentsAdapter.notifyDataSetChanged();
                                    return;
                                }
                            }
                        }
                    }
                }
                break;
            // Matches a loaded top-level comment by id, copies its like flag and count, refreshes,
            // and stops at the first match; no match changes nothing.
            case 21:
                CommentsNew.ResultBean.RecordsBean recordsBean = event.getRecordsBean();
                if (recordsBean == null) {
                    return;
                }
                for (int i = 0; i < commentsAdapter.getData().size(); i++) {
                    if (recordsBean.getCommentId().equals(commentsAdapter.getData().get(i).getCommentId())) {
                        commentsAdapter.getData().get(i).setLikesFlag(recordsBean.isLikesFlag());
                        commentsAdapter.getData().get(i).setLikesNum(recordsBean.getLikesNum());
                        commentsAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onPayFinish(PayFinishEvent event) {
        // After payment the order is checked again, which on success switches to the full-length
        // video.
        showLoadingDialog();
        getNewItemDetail();
    }

    /**
     * Queries the order for this item's id; anything but a result with status PURCHASED counts as
     * unpaid and plays the preview under the pay prompt.
     */
    private void getNewItemDetail() {
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setProductId(newsItem.getId());
        saasNetworkService.getOrderDetail(orderDetailRequest).enqueue(new MyBaseCallback<BaseEntity<OrderListResponse.ItemsBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<OrderListResponse.ItemsBean> response) {
                // The loading dialog is closed first in both outcomes, since onPayFinish is what
                // opened it.
                dismissLoadingDialog();
                super.onSuccess(response);
                // Cleared on every outcome so later resumes start playback normally.
                isPayFlog = false;
                if (response == null || (response != null && response.getResult() == null)
                        || (response != null && response.getResult() != null && !"PURCHASED".equals(response.getResult().getStatus()))) {
                    myDialog.show();
                    lin_pay.setVisibility(View.VISIBLE);
                    playVideo();
                } else {
                    // A bought item shows 已购买 with the gray background and loses its click
                    // listener; the pay-prompt check at video completion reads this label.
                    tv_pay.setText("已购买");
                    lin_pay.setBackground(getResources().getDrawable(R.drawable.bg_radius_20_gray));
                    img_pay.setImageResource(R.drawable.ic_video_pay_buy);
                    lin_pay.setVisibility(View.VISIBLE);
                    lin_pay.setOnClickListener(null);
                    // The full-length address comes from the order's article extension field; when
                    // it or the article is missing a failure toast shows and the preview plays.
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
                }
            }

            @Override
            public void onFail(String message) {
                dismissLoadingDialog();
                isPayFlog = false;
                myDialog.show();
                lin_pay.setVisibility(View.VISIBLE);
                playVideo();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 106 with RESULT_OK carries an edited comment back; the adapter then
        // replaces the matching item.
        if (requestCode == 106 && resultCode == RESULT_OK) {
            CommentsNew.ResultBean.RecordsBean resultBean = (CommentsNew.ResultBean.RecordsBean) data.getSerializableExtra("EXTRA");
            // Edits are ignored while comments are banned, so the emptied list is not filled
            // again.
            if (isShowList) {
                return;
            }
            commentsAdapter.updateItem(resultBean, listView);
            LogUtils.i("jfkdslada", "onActivityResult" + resultBean.toString());
        }
    }

    // 自己实现插入字符串
    private void addChar(EditText editText, String text) {
        // Inserts at the cursor start; with a selection the text goes before it and nothing is
        // replaced.
        int index = editText.getSelectionStart();
        Editable editable = editText.getText();
        editable.insert(index, text);
    }

    KeyBoardUtils keyBoardUtils;

    /**
     * Compares the decor view height with the bottom of the visible frame: 2340 high with a
     * visible bottom of 1500 leaves 840, so the keyboard counts as shown; any nonzero gap counts.
     */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getWindow().getDecorView().getHeight();

        //获取View可见区域的bottom
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        return screenHeight - rect.bottom != 0;
    }


    /**
     * The current selection is sent as the old state; only on success is the icon toggled, the
     * count moved by one, and a DzScBean posted.
     */
    public void solveDz() {
        new DzAction().dzWz(this, newsItem.getId(), dzImg1.isSelected(), newsItem.getFixOn(), newsItem)
                .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                    @Override
                    public void onSuccess(int positon) {
                        Log.e("状态", String.valueOf(dzImg1.isSelected()));
                        DzScBean bean = new DzScBean();
                        // Liked becomes unliked: the cancel animation plays, dz is "1" and the
                        // count drops, for example from 5 to 4; setPraiseNum(-1) then shows the
                        // local count without a request.
                        if (dzImg1.isSelected()) {
                            dzImg1.setAnimation("praise_cancel.json");
                            dzImg1.playAnimation();
                            dzImg1.setSelected(false);
                            bean.setDz("1");
                            dzImg.setSelected(false);
                            newsItem.setPraiseNumber(newsItem.getPraiseNumber() - 1);
                            setPraiseNum(-1);
                        } else {
                            dzImg1.setAnimation("praise_already.json");
                            dzImg1.playAnimation();
                            dzImg1.setSelected(true);
                            bean.setDz("0");
                            dzImg.setSelected(true);
                            newsItem.setPraiseNumber(newsItem.getPraiseNumber() + 1);
                            setPraiseNum(1);
                        }
                        // The bean carries "1" for a removed like and "0" for an added one to
                        // other subscribers.
                        EventBus.getDefault().post(bean);
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {
                        Log.e("状态", e.toString());
                    }
                });
    }

    private void goLogin() {
        AppHelper.jumpLogin(VideoPlayActivity.this);
    }


    /**
     * Like solveDz, the old collect state is sent and the icon flips only on success; the bean
     * carries "1" for removal and "0" for adding.
     */
    public void solveSc() {
        new SCAction().SCWz(this, newsItem, scImg.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
            @Override
            public void onSuccess(String message) {
                DzScBean bean = new DzScBean();
                if (scImg.isSelected()) {
                    bean.setSc("1");
                    AlertUtils.getsingleton().toast("取消收藏");
                    scImg.setSelected(false);
                } else {
                    bean.setSc("0");
                    AlertUtils.getsingleton().toast("收藏成功");
                    scImg.setSelected(true);
                }
                EventBus.getDefault().post(bean);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    //share
    private ShareSDKUtils shareSDKUtils;

    /**
     * Checks run in order: no item, the share-ban extension field, the disabled-share flag set by
     * forbiddenButtons, then a null visit URL; each refusal shows a toast and returns.
     */
    private void showShare() {
        if (newsItem == null) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        if ("true".equals(newsItem.getExtField("禁用分享"))) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        } else {
            if (newsItem.getDisableShareFlag() == 1) {
                AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
                return;
            }
            if (newsItem.getVisitUrl() == null) {
                AlertUtils.getsingleton().makeText(this, "此视频不可分享", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // The share helper is created on first use and reused, so later shares only swap
                // its parameter map.
                if (shareSDKUtils == null) {
                    shareSDKUtils = new ShareSDKUtils(VideoPlayActivity.this, false, newsItem);
                }

                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("share_id", newsItem.getId());

                hashMap.put("share_url", newsItem.getVisitUrl());
                // The share title falls back to the plain title when no share title is set.
                if (TextUtils.isEmpty(newsItem.getShareTitle())) {
                    hashMap.put("share_title", newsItem.getTitle());
                } else {
                    hashMap.put("share_title", newsItem.getShareTitle());
                }

                // Description order: share description, then summary, then origin, then the fixed
                // text 南阳新闻.
                if (TextUtils.isEmpty(newsItem.getShareDesc())) {
                    if (!TextUtils.isEmpty(newsItem.getSummary())) {
                        hashMap.put("share_context", newsItem.getSummary());
                    } else if (!TextUtils.isEmpty(newsItem.getOrigin())) {
                        hashMap.put("share_context", newsItem.getOrigin());
                    } else {
                        hashMap.put("share_context", "南阳新闻");
                    }
                } else {
                    hashMap.put("share_context", newsItem.getShareDesc());
                }


                // Image fallback: the first cover image, else the first attachment's URL, else
                // null.
                String shareImageUrl = null;
                ArrayList<NewsItem.CoverImagesListBean> coverImagesList = newsItem.getCoverImagesList();
                ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = newsItem.getArticleAttachmentsList();
                if (coverImagesList != null && !coverImagesList.isEmpty())
                    shareImageUrl = coverImagesList.get(0).getUrl();
                else {
                    if (articleAttachmentsList != null && !articleAttachmentsList.isEmpty()) {
                        shareImageUrl = articleAttachmentsList.get(0).getUrl();
                    }
                }
                // With no share image set, items rooted at "yxw" use a fixed image marked as
                // custom, others the fallback image; a set share image is always marked custom.
                if (TextUtils.isEmpty(newsItem.getShareImg())) {
                    if (!TextUtils.isEmpty(newsItem.getRootin()) && newsItem.getRootin().equals("yxw")) {
                        hashMap.put("share_imageurl", "https://media.example/data_02/151/1/2024/09/04/e2112804e1dd7041d6861af1faa37d2f.jpg");
                        hashMap.put("share_is_show_cus_image", "share_value_true");
                    } else {
                        hashMap.put("share_imageurl", shareImageUrl);
                    }
                } else {
                    hashMap.put("share_is_show_cus_image", "share_value_true");
                    hashMap.put("share_imageurl", newsItem.getShareImg());
                }


                // App id and spm are passed along with the share parameters.
                hashMap.put("SHARE_APPID", newsItem.getAppId());
                hashMap.put("SHARE_SPM", newsItem.getSpm());
                shareSDKUtils.setHashMap(hashMap);
                shareSDKUtils.showPop();
            }
        }
    }

    /**
     * Closes the soft keyboard for whatever view this listener is attached to; returning false
     * leaves the touch to that view.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        return false;
    }

    @Subscribe(sticky = true)
    public void upView(EventbusLivebean livebean) {
    }

    @Subscribe(sticky = true)
    public void updateSc(EventbusLivebean livebean) {
    }

    /**
     * Reads the static advert config shared across screens; open "0" hides the advert, "1" shows
     * the configured ad, "3" loads a third-party banner, and other values change nothing.
     */
    private void showAdvert() {
        // 第三方广告重应用市场版本不展示
        if (AdsUtils.isHideAdvertVersion()) return;
        // With no config loaded the header advert is left as the layout defines it.
        if (Constant.adsenseBean165 == null) return;
        // 判断是否开启,0关闭,1json配置,3是第三方广告
        if ("0".equals(Constant.adsenseBean165.getOpen())) {
            rlAdvert.setVisibility(View.GONE);
        } else if ("1".equals(Constant.adsenseBean165.getOpen())) {
            // Only the first ad entry is used; an empty list or a null first entry returns without
            // touching the views.
            if (Constant.adsenseBean165.getAds() == null || Constant.adsenseBean165.getAds().size() <= 0
                    || Constant.adsenseBean165.getAds().get(0) == null)
                return;
            String image = Constant.adsenseBean165.getAds().get(0).getImage_src();
            String title = Constant.adsenseBean165.getAds().get(0).getTitle();
            String content = Constant.adsenseBean165.getAds().get(0).getIntroduce();
            // An ad closed earlier, or one missing its image or title, is hidden.
            if (Constant.adsenseBean165.isClose() || TextUtils.isEmpty(image) || TextUtils.isEmpty(title)) {
                rlAdvert.setVisibility(View.GONE);
                return;
            }

            // 神策统计
            ShenCeUtils.ADShow(Constant.adsenseBean165.getAds().get(0).getAid(), "self", Constant.adsenseBean165.getPid());
            // The third-party container is hidden so only the configured image, title and optional
            // text show.
            rlAdvert.setVisibility(View.VISIBLE);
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
                    // Tapping the ad hands the whole config to AdsUtils, which decides where to
                    // go.
                    AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean165, VideoPlayActivity.this);
                }
            });

            // The close button opens a confirmation; confirming marks the shared config closed, so
            // later screens reading it also skip this ad.
            AdvertCloseDialogFragment fragment = new AdvertCloseDialogFragment();
            fragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                @Override
                public void onClose() {
                    Constant.adsenseBean165.setClose(true);
                    rlAdvert.setVisibility(View.GONE);

                }
            });
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.show(getFragmentManager(), "");

                }
            });
        } else if ("3".equals(Constant.adsenseBean165.getOpen())) {
            // j加载广告banner
            rlAdvert.setVisibility(View.VISIBLE);
            // For the third-party banner the own image and texts are hidden and the banner is
            // loaded into flAdvert; its hide callback removes the whole advert row.
            ivAdvert.setVisibility(View.GONE);
            tvAdvertTitle.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
            new ThirdInfoAdvertBean(VideoPlayActivity.this, "945398219", flAdvert, 600, 72, Constant.adsenseBean165.getPid(), new ThirdInfoAdvertBean.OnHideAdvertListener() {
                @Override
                public void onHide() {
                    rlAdvert.setVisibility(View.GONE);
                }
            }).loadBannerExpressAd();
        }
    }

    /**
     * Configures the player, listeners and fullscreen button; isHuDong true hides the in-player
     * share button at every state change, and calling it again rebuilds these settings.
     */
    private void setPlayerConfig(boolean isHuDong) {
        // The net-change receiver is registered on each configuration.
        mMyYSNYVideo.registerNetChangeReceiver();
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        mMyYSNYVideo.getTopContainer().setTag("show");

        mMyYSNYVideo.mShareimgVideoview.setImageResource(R.drawable.icon_player_img_share);
        //外部辅助的旋转，帮助全屏
        mOrientationUtils = new OrientationUtils(this, mMyYSNYVideo);
        //初始化不打开外部的旋转
        mOrientationUtils.setEnable(false);


        // Options keep rotation manual, lock fullscreen when needed, and disable play-time
        // caching; the callbacks below reset the player's overlay views after each state change.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Options are applied to mMyYSNYVideo by build at the end of this chain, replacing any
        // earlier configuration.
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
                        // The callbacks receive the player view as objects[1] and cast it to this
                        // app's player type.
                        MyYSNYVideo myVideoView = (MyYSNYVideo) objects[1];
                        myVideoView.mTvVideoSpeed.setVisibility(View.VISIBLE);
                        myVideoView.mViewtextWithImg.setVisibility(View.INVISIBLE);
                        myVideoView.setIsBackButtonVisible(true);
                        myVideoView.getTopContainer().setTag("show");
                        myVideoView.getBackButton().setVisibility(View.VISIBLE);
                        myVideoView.mLlTitle.setVisibility(View.INVISIBLE);
                        myVideoView.mImgTv.setVisibility(View.GONE);
                        myVideoView.mShareimgVideoview.setImageResource(R.drawable.icon_player_img_share);
                        if (isHuDong) {
                            myVideoView.mShareimgVideoview.setVisibility(View.GONE);
                        } else {
                            myVideoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                        }
                        // After 2.5 seconds the overlays are set again, since the player's own
                        // controls can change their visibility in the meantime.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                myVideoView.getBackButton().setVisibility(View.VISIBLE);
                                myVideoView.mLlTitle.setVisibility(View.INVISIBLE);
                                myVideoView.mImgTv.setVisibility(View.INVISIBLE);
                                myVideoView.mViewtextWithImg.setVisibility(View.INVISIBLE);
                                if (isHuDong) {
                                    myVideoView.mShareimgVideoview.setVisibility(View.GONE);
                                } else {
                                    myVideoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 2500);
                        // Entering fullscreen closes the keyboard and, 100 ms later, an open share
                        // sheet.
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

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Sound is switched on each time a video is prepared.
                        GSYVideoManager.instance().setNeedMute(false);
                        MyYSNYVideo myVideoView = (MyYSNYVideo) objects[1];
                        myVideoView.mTvVideoSpeed.setVisibility(View.VISIBLE);
                        myVideoView.setIsBackButtonVisible(true);
                        myVideoView.getBackButton().setVisibility(View.VISIBLE);
                        myVideoView.mViewtextWithImg.setVisibility(View.INVISIBLE);
                        if (isHuDong) {
                            myVideoView.mShareimgVideoview.setVisibility(View.GONE);
                        } else {
                            myVideoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                        }
                        // 处理2.5s后隐藏
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                myVideoView.getBackButton().setVisibility(View.VISIBLE);
                                myVideoView.mViewtextWithImg.setVisibility(View.INVISIBLE);
                                if (isHuDong) {
                                    myVideoView.mShareimgVideoview.setVisibility(View.GONE);
                                } else {
                                    myVideoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 2500);
                        // Rotation is enabled only after the player height has been updated to the
                        // new video, then after another 500 ms, and only while the player is not
                        // locked.
                        mIsPlay = true;
                        // 处理切换视频高度
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!myVideoView.isIfCurrentIsFullscreen()) {
                                    myVideoView.updatePlayerHeight(new MyYSNYVideo.onUpdatePlayerHeightCallback() {
                                        @Override
                                        public void onStartUpdateHeight() {
                                            //切换的视频时，禁止全屏
                                            myVideoView.getFullscreenButton().setEnabled(false);
                                            // The fullscreen button and rotation stay off while
                                            // the height changes, so the view is not rotated
                                            // mid-resize.
                                            mOrientationUtils.setEnable(false);
                                        }

                                        @Override
                                        public void onEndUpdateHeight() {
                                            Log.d("gehrogiuoer", "width" + myVideoView.getCurrentVideoWidth() + ",height"
                                                    + myVideoView.getCurrentVideoHeight());
                                            Log.d("gehrogiuoer", "width" + myVideoView.getWidth() + ",height"
                                                    + myVideoView.getHeight());
                                            Log.d("gehrogiuoer", "width" + GSYVideoManager.instance().getVideoWidth() + ",height"
                                                    + GSYVideoManager.instance().getVideoHeight());
                                            myVideoView.getFullscreenButton().setEnabled(true);
                                            // After the height update the button is enabled at
                                            // once, and rotation 500 ms later if the player is not
                                            // locked.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (!myVideoView.getIsLocked()) {
                                                        mOrientationUtils.setEnable(true);
                                                    }
                                                }
                                            }, 500);
                                        }
                                    });
                                } else {
                                    myVideoView.getFullscreenButton().setEnabled(true);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!myVideoView.getIsLocked()) {
                                                mOrientationUtils.setEnable(true);
                                            }
                                        }
                                    }, 500);
                                }
                            }
                        }, 500);
                        // When the Exo manager is in use, seeks are set to exact positions; any
                        // failure here is ignored.
                        try {
                            if (myVideoView.getGSYVideoManager() != null) {
                                if (myVideoView.getGSYVideoManager().getPlayer() != null) {
                                    if (myVideoView.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                                        Exo2PlayerManager exo2PlayerManager = (Exo2PlayerManager) myVideoView.getGSYVideoManager().getPlayer();
                                        if (exo2PlayerManager != null) {
                                            exo2PlayerManager.setSeekParameter(SeekParameters.EXACT);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onClickBlank(String url, Object... objects) {
                        // A tap on the blank area shows the title row for 2.5 seconds, then hides
                        // it and restores the back and share buttons.
                        super.onClickBlank(url, objects);
                        MyYSNYVideo myVideoView = (MyYSNYVideo) objects[1];
                        myVideoView.mLlTitle.setVisibility(View.VISIBLE);
                        myVideoView.mViewtextWithImg.setVisibility(View.INVISIBLE);
                        myVideoView.mImgTv.setVisibility(View.GONE);
                        // 处理2.5s后隐藏
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                myVideoView.getBackButton().setVisibility(View.VISIBLE);
                                myVideoView.mViewtextWithImg.setVisibility(View.INVISIBLE);
                                myVideoView.mLlTitle.setVisibility(View.INVISIBLE);
                                myVideoView.mImgTv.setVisibility(View.GONE);
                                if (isHuDong) {
                                    myVideoView.mShareimgVideoview.setVisibility(View.GONE);
                                } else {
                                    myVideoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 2500);
                    }

                    @Override
                    public void onClickBlankFullscreen(String url, Object... objects) {
                        super.onClickBlankFullscreen(url, objects);
                        MyYSNYVideo myVideoView = (MyYSNYVideo) objects[1];
                        myVideoView.mLlTitle.setVisibility(View.VISIBLE);
                        myVideoView.mViewtextWithImg.setVisibility(View.INVISIBLE);
                        myVideoView.mImgTv.setVisibility(View.GONE);
                        // 处理2.5s后隐藏
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                myVideoView.getBackButton().setVisibility(View.VISIBLE);
                                myVideoView.mLlTitle.setVisibility(View.INVISIBLE);
                                myVideoView.mViewtextWithImg.setVisibility(View.INVISIBLE);
                                myVideoView.mImgTv.setVisibility(View.GONE);
                                if (isHuDong) {
                                    myVideoView.mShareimgVideoview.setVisibility(View.GONE);
                                } else {
                                    myVideoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 2500);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen returns the orientation helper to portrait before the
                        // small-window overlays are restored.
                        if (mOrientationUtils != null) {
                            mOrientationUtils.backToProtVideo();
                        }
                        MyYSNYVideo myVideoView = (MyYSNYVideo) objects[1];
                        myVideoView.mTvVideoSpeed.setVisibility(View.VISIBLE);
                        myVideoView.setIsBackButtonVisible(true);
                        myVideoView.mViewtextWithImg.setVisibility(View.INVISIBLE);
                        myVideoView.mImgTv.setVisibility(View.GONE);
                        if (isHuDong) {
                            myVideoView.mShareimgVideoview.setVisibility(View.GONE);
                        } else {
                            myVideoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking the player turns automatic rotation off, unlocking turns it back
                        // on.
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(mMyYSNYVideo);
        ShenCeUtils.beiSuClick(mMyYSNYVideo, newsItem);
        // The in-player share button leaves fullscreen first, since the share sheet opens on the
        // activity's window.
        mMyYSNYVideo.setOnShareClickListener(new MyYSNYVideo.OnShareClickListener() {
            @Override
            public void onShare() {
                if (mMyYSNYVideo.isIfCurrentIsFullscreen()) {
                    mMyYSNYVideo.setUnFullScreen();
                }
                showShare();
            }
        });
        //初始化内核成功
        GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
            @Override
            public void onPlayerInitSuccess(IMediaPlayer player, GSYModel gsyModel) {
                try {
                    // When the core is the IJK Exo player, it gets a default track selector and
                    // default load control on init; errors are ignored.
                    if (player instanceof IjkExo2MediaPlayer) {
                        ((IjkExo2MediaPlayer) player).setTrackSelector(new DefaultTrackSelector(VideoPlayActivity.this));
                        ((IjkExo2MediaPlayer) player).setLoadControl(new DefaultLoadControl());
                    }
                } catch (Exception e) {

                }
            }
        });

        // 监听播放视频回调
        mMyYSNYVideo.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {
            @Override
            public void onVideoPlayNormal() {

            }

            @Override
            public void onVideoPlayPrepareing() {
                Log.i("vdmd_vd", "onVideoPlayPrepareing");
                //手动播放视频
                ShenCeUtils.manualPlay(newsItem, newsItem.getSpm(), newsItem.getRequestId());
            }

            @Override
            public void onVideoPlayBufferStart() {

            }

            @Override
            public void onVideoPlayPlaying() {

            }

            @Override
            public void onVideoPlayPause() {
                // Pauses started by the activity are skipped here because onPause already saved
                // the record.
                if (!mIsActivityPause) {
                    VideoUtils.saveVideoRecord(VideoPlayActivity.this, newsItem);
                }
                Log.i("vdmd_vd", "onVideoPlayPause");
                // 判断视频是暂停播放
                ShenCeUtils.videoOver(newsItem, String.valueOf(GSYVideoManager.instance().getStayTime()), newsItem.getSpm(), newsItem.getRequestId());
            }

            @Override
            public void onVideoPlayComplete() {
                Log.e("videoPlayActivity", "onCompletion");
                // When the preview ends while the pay bar shows an unpaid label and the player is
                // not fullscreen, the pay prompt opens.
                if (lin_pay != null && lin_pay.getVisibility() == View.VISIBLE) {
                    if (tv_pay != null && tv_pay.getText() != null && !"已购买".equals(tv_pay.getText().toString())) {
                        if (!mMyYSNYVideo.isIfCurrentIsFullscreen()) {
                            myDialog.show();
                        }
                    }
                }
                Log.i("vdmd_vd", "onVideoPlayComplete");
                // 完成视频播放
                ShenCeUtils.videoOver(newsItem, String.valueOf(GSYVideoManager.instance().getStayTime()), newsItem.getSpm(), newsItem.getRequestId());
            }

            @Override
            public void onVideoPlayError() {

            }
        });

        mMyYSNYVideo.setOnManualListener(new GSYVideoView.OnManualListener() {
            @Override
            public void onManualPlay() {
                //手动播放视频
                Log.i("vdmd_vd", "onManualPlay");
                ShenCeUtils.manualPlay(newsItem, newsItem.getSpm(), newsItem.getRequestId());
            }
        });

        // Replaces the player's fullscreen click: the tap acts only while the editor lockout is
        // not running, and it then starts its own 500 ms lockout for the editor.
        mMyYSNYVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsEditTextBtnCanClick = false;
                // Rotation is triggered by the orientation helper and then the window fullscreen
                // is started, hiding the action bar and status bar.
                if (VideoPlayActivity.this.mIsFullScreenBtnCanClick) {

                    //隐藏键盘

                    if (editText != null) {
                        KeyBoardUtils.hideKeyBoard(editText);
                    }
                    //直接横屏
                    mOrientationUtils.resolveByClick();
                    // 第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    mMyYSNYVideo.startWindowFullscreen(VideoPlayActivity.this, true, true);
                }
                // Posted after the check so the flags come back 500 ms after this tap, whether or
                // not it acted.
                mClickHandler.postDelayed(mClickRunnable, 500);
            }
        });
        // The play count overlay shows the raw click number, unlike the header, which formats it.
        mMyYSNYVideo.mViewtextWithImg.setText(String.format("%s", newsItem.getClickNum()));
        mMyYSNYVideo.setIsBackButtonVisible(true);
        mMyYSNYVideo.setIsInterceptTouchEvent(true);
        mMyYSNYVideo.setPlayerInfo(getPlayerInfoBean());
    }


    /**
     * 获取禁言天数
     */
    private void getBanDays() {
        // Guests skip the ban check, so they keep the normal hint.
        if (!AppHelper.isLogined()) {
            return;
        }
        SAASRetrofitFactory.createCmsApi().getBanDays().enqueue(new MyBaseCallback<BaseEntity<MsgBanBean>>(this) {

            @Override
            public void onSuccess(BaseEntity<MsgBanBean> entity) {
                super.onSuccess(entity);
                MyApp.myApp.msgBanBean = entity.getResult();
                // The ban result is stored app-wide; keyBoardHide reads it to keep the ban hint.
                if (MyApp.myApp.msgBanBean.isBanStatus()) {
                    editText.setCompoundDrawables(null, null, null, null);
                    editText.setHint("禁言中");
                    // Removing the key listener blocks typing, and the new touch listener consumes
                    // every touch to show the ban-days text, replacing the fullscreen lockout
                    // listener set in initChatPan.
                    editText.setKeyListener(null);
                    editText.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            //点击时弹框
                            showToast(MyApp.myApp.msgBanBean.getBanDays());
                            return true;
                        }
                    });
                }
            }

            @Override
            public void onFail(String message) {

            }

        });
    }


    /**
     * 动态新增，点赞数字
     */
    private void setPraiseNum(int count) {
        // The count appears only when the channel's supportShowFlag is 1; with no channel loaded
        // yet it is hidden.
        if (channelsBean != null && channelsBean.getSupportShowFlag() == 1) {
            praisenum.setVisibility(View.VISIBLE);
            // A nonzero count means a local change from solveDz: the already updated newsItem
            // count is shown, and a count of 0 hides the label.
            if (count != 0) {
                if (newsItem.getPraiseNumber() == 0) {
                    praisenum.setVisibility(View.GONE);
                } else {
                    praisenum.setVisibility(View.VISIBLE);
                    praisenum.setText(MyStringUtils.formatNum(newsItem.getPraiseNumber()));
                }
            } else {
                // A zero count asks the server for likesCount; 0 hides the label, any other value
                // is stored on newsItem and shown formatted; a failed request hides it.
                new NewsAllNum().getAllState(this, newsItem).setOnStateGetListener(new NewsAllNum.OnStateGetListener() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        try {
                            Log.d("getAllState", data.toString());
                            if (data.getInt("likesCount") == 0) {
                                praisenum.setVisibility(View.GONE);
                            } else {
                                praisenum.setVisibility(View.VISIBLE);
                                newsItem.setPraiseNumber(data.getInt("likesCount"));
                                praisenum.setText(MyStringUtils.formatNum(data.getInt("likesCount")));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Call call, Exception e, int code) {
                        praisenum.setVisibility(View.GONE);
                    }
                });
            }
        } else {
            praisenum.setVisibility(View.GONE);
        }
    }


    /**
     * 获取推荐
     */
    private void getAdvert() {
        // Fetches the fixed advert slots; a missing body or any other failure is swallowed and the
        // slots keep their layout state.
        SAASRetrofitFactory.createAdvert().getFixedAdvert().enqueue(new Callback<FixedAdvert>() {
            @Override
            public void onResponse(retrofit2.Call<FixedAdvert> call, Response<FixedAdvert> response) {
                try {
                    List<FixedAdvert.ResultBean> result = response.body().getResult();
                    for (FixedAdvert.ResultBean resultBean : result) {
                        // Only open "1" entries count: pid 195 fills slot 1, 199 slot 2 and 200
                        // slot 3, and other pids are skipped.
                        if ("195".equals(resultBean.getPid()) && "1".equals(resultBean.getOpen())) {
                            setAdImage(resultBean, 1);
                        } else if ("199".equals(resultBean.getPid()) && "1".equals(resultBean.getOpen())) {
                            setAdImage(resultBean, 2);
                        } else if ("200".equals(resultBean.getPid()) && "1".equals(resultBean.getOpen())) {
                            setAdImage(resultBean, 3);
                        }
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onFailure(retrofit2.Call<FixedAdvert> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the first ad of a slot's list and makes its layout visible; an empty or null list
     * leaves the slot untouched.
     */
    private void setAdImage(final FixedAdvert.ResultBean resultBean, int index) {
        List<AdsBean> resultBeans = resultBean.getAds();
        if (resultBeans == null || resultBeans.isEmpty()) return;
        final AdsBean adsBean = resultBeans.get(0);
        View advertLayout;
        TextView titleText;
        ImageView img;
        // Index 1 and 2 pick the first two slot layouts; any other index uses the third.
        if (index == 1) {
            advertLayout = findViewById(R.id.advertlayout);
            titleText = (TextView) findViewById(R.id.titletext_advert);
            img = (ImageView) findViewById(R.id.img_advert);
        } else if (index == 2) {
            advertLayout = findViewById(R.id.advertlayout_01);
            titleText = (TextView) findViewById(R.id.titletext_advert_01);
            img = (ImageView) findViewById(R.id.img_advert_01);
        } else {
            advertLayout = findViewById(R.id.advertlayout_02);
            titleText = (TextView) findViewById(R.id.titletext_advert_02);
            img = (ImageView) findViewById(R.id.img_advert_02);
        }
        advertLayout.setVisibility(View.VISIBLE);
        advertLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsUtils.jumpToAds(mLoadingDialog, adsBean, resultBean.getPid(), VideoPlayActivity.this);
            }
        });
        titleText.setText(adsBean.getTitle());
        Glide.with(this).load(adsBean.getImage_src()).apply(GlideConfigs.item_picscreenwidth).into(img);
    }
}
