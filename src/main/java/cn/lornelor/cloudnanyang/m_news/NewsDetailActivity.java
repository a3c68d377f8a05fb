package cn.lornelor.cloudnanyang.m_news;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AdvertCloseDialogFragment;
import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.adapter.LvCommentAdapter;
import cn.lornelor.cloudnanyang.adapter.RelatedSpecialAdapter;
import cn.lornelor.cloudnanyang.adapter.ShareQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.bean.FixedAdvert;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.MsgBanBean;
import cn.lornelor.cloudnanyang.bean.ThirdInfoAdvertBean;
import cn.lornelor.cloudnanyang.bean.VideoViewBean;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.NewsAllNum;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.comment.util.CommentComList;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.event.CommentAllNumEvent;
import cn.lornelor.cloudnanyang.event.MyAppIjkplayerEvent;
import cn.lornelor.cloudnanyang.event.NewsDetailPlayerEvent;
import cn.lornelor.cloudnanyang.event.SelectTvFragmentEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.m_disclosure.BigPhotoActivity;
import cn.lornelor.cloudnanyang.model.EventBusPlayBean;
import cn.lornelor.cloudnanyang.model.local.DbManager;
import cn.lornelor.cloudnanyang.model.mybeans.AdsBean;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.MyWebView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.ArticleInfoUtils;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.AlerDialog;
import cn.lornelor.cloudnanyang.widgets.FooterLoadViewPull;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.player.AudioInfo;
import cn.lornelor.cloudnanyang.widgets.player.VideoInfo;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetailActivity extends FloatingPlayerControlActivity implements View.OnClickListener {

    ViewGroup title_container;
    ImageView topshareimg;
    private ImageView title_image;
    private View bottomline;
    private LinearLayout bottomcontainner;
    private LinearLayout ll_plk;

    MyWebView myWebView;
    TextView mTvTextLength;
    TextView mTvPublish;
    WebSettings settings;
    LinearLayout lin_publish;
    TextView tv_over;
    int textsize = 100;
    View header_layout1;
    private EditText editText;
    ListView web_listview;
    FooterLoadViewPull footerLoadView;
    private LoadingCover coverview;
    int curScrollY;
    int userScrollY;
    private ListView relatednewsList;
    LvCommentAdapter commentsAdap;
    int curPage = 1;
    private View networkcover;
    private View sendLayout;
    private AvatarImageView iconimg;
    private TextView nametext;
    private TextView descriptext;
    private GzLayout gzLayout;
    private TextView origintext;
    private TextView reportertext;
    private TextView sendtext;
    private View bottomActionLayout;
    private TextView commentnumtext;
    private RelativeLayout commentimg;
    private LottieAnimationView dzImg;
    private ImageView scImg;
    private ImageView shareImg;
    View header_layout;
    View header_layout2;
    private SAASNetworkService mBaseNetworkService;
    private ImageView iv_voice;
    private TextView editortext;
    private ImageView emptybackgroundImg;
    boolean urlStarted;
    private AvatarImageView iconImg_header;
    private TextView nametext_header;
    private TextView descriptext_header;
    private GzLayout gzlayout_header;
    private TextView titletext_header;
    private View footer_layout;
    private TextView tv_praisenum;
    NewsItem newsItem;
    private ImageView imgDxb;
    private ImageView imgBqsm;
    private LinearLayout llFxd;
    private TextView tv_pl;
    private LinearLayout llPl;
    private ImageView iv_delete;
    private ShareQuickAdapter.HorizontalAdapter shareQuickAdapter;
    private ImageView ivAdvert;
    private RecyclerView rlv;
    private RelatedSpecialAdapter mRelatedSpecialAdapter;
    private FormatUtils formatUtils;
    private FrameLayout mFl;
    private MyYSNYVideo fMyVideoView;
    private boolean isintent = false;
    private Map<String,VideoViewBean> datas=new HashMap<>();
    private LinearLayout ll_cl;
    private TextView tv_zhengyi;
    private ImageView imgClType;
    private TextView tvMzsm;
    private TextView tvClbt;
    private boolean isReturnAr = false;
    private boolean isreturnCh = false;
    ChannelsBean channelsBean;
    private RelativeLayout rlAdvert;
    private TextView tvAdvertTitle;
    private FrameLayout flAdvert;
    private ArticleDetail.ResultBean articleDetail;
    private TextView tvContent;
    private View divide;
    private RelativeLayout rl_dz;
    private int mNewProgress;
    private AlertDialog mSaveImgDialog;
    private boolean isPlay;
    private RecyclerView rcy_share;

    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private LoadingDialog mLoadingDialog;

    private void forbiddenButtons() {
        if ("true".equals(newsItem.getExtField("仅我可见"))) {
            commentimg.setEnabled(false);
            scImg.setEnabled(false);
            dzImg.setEnabled(false);
            editText.setEnabled(false);
            newsItem.setDisableShareFlag(1);
            rcy_share.setVisibility(View.GONE);
            title_image.setVisibility(View.GONE);
        } else if (!"11".equals(newsItem.getArticleStatus())) {
            commentimg.setEnabled(false);
            scImg.setEnabled(false);
            dzImg.setEnabled(false);
            editText.setEnabled(false);
            newsItem.setDisableShareFlag(1);
            rcy_share.setVisibility(View.GONE);
            title_image.setVisibility(View.GONE);
        }
    }

    private int chaIntent;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (datas==null||datas.size()==0){
            return;
        }
        if (null != mOrientationUtils) {
            for (VideoViewBean videoViewBean : datas.values()) {
                if (videoViewBean != null && videoViewBean.getMyVideoView() != null&&(((videoViewBean.getMyVideoView().getCurrentState() == 2)||videoViewBean.getMyVideoView().getCurrentState() == 5))) {
                    videoViewBean.getMyVideoView().onConfigurationChanged(this, newConfig, mOrientationUtils,true,true);
                    Log.d("sdfgg","onConfigurationChanged");
                    return;
                }

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mCommentGetList = new CommentGetList();
        mLoadingDialog = new LoadingDialog(this);
        ScreenUtils.setStatusBarWhite(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_newsdetail);
        formatUtils = new FormatUtils();
        View statusbar = findViewById(R.id.statusbar);
        ViewGroup.LayoutParams layoutParams = statusbar.getLayoutParams();
        layoutParams.height = EncryptData.getStateBar(this);
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        /**
         * 软键盘显示监听
         */
        keyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (!editText.hasFocus()) {
                    editText.requestFocus();
                }
                editText.setCursorVisible(true);// 显示光标
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                sendLayout.setVisibility(View.GONE);
                bottomActionLayout.setVisibility(View.GONE);
                mTvTextLength.setVisibility(View.VISIBLE);
                mTvPublish.setVisibility(View.VISIBLE);
                editText.setBackground(getResources().getDrawable(R.drawable.shape_gray2));
                editText.setLines(3);
                editText.setGravity(Gravity.TOP);
                editText.setText(null);
                lin_publish.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                editText.setCursorVisible(false);// 隐藏光标
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                sendLayout.setVisibility(View.GONE);
                mTvTextLength.setVisibility(View.GONE);
                editText.setLines(1);
                editText.setBackground(getResources().getDrawable(R.drawable.edit_radiuscircle_comment));
                editText.setGravity(Gravity.CENTER_VERTICAL);
                mTvPublish.setVisibility(View.GONE);
                bottomActionLayout.setVisibility(View.VISIBLE);
                editText.setTag(null);
                editText.setText(null);

                if (MyApp.myApp.msgBanBean == null || !MyApp.myApp.msgBanBean.isBanStatus()) {
                    editText.setHint("评论…");
                } else {
                    editText.setCompoundDrawables(null, null, null, null);
                    editText.setHint("禁言中");
                }
                lin_publish.setVisibility(View.GONE);
                tv_over.setVisibility(View.INVISIBLE);
            }
        }, this);
        SharePreferenceU.initPrefers(this);
        //取出新闻item
        newsItem = (NewsItem) getIntent().getSerializableExtra("EXTRA");
        if (newsItem == null) {
            showToast("未获取到文章");
            finish();
            return;
        }
        String extField = newsItem.getExtField("是否置灰");
        if ("\"是\"".equals(extField)) {
            UIUtils.setViewColorGray(getWindow().getDecorView());
        }
        mBaseNetworkService = SAASRetrofitFactory.createConfigApi();
        Log.e("结果", GSON.toJson(newsItem));
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                DbManager.getInstance(NewsDetailActivity.this).getSearchHisDao().insertOrReplaceViewHis(newsItem);
            }
        });
        /**
         * 通过各个ID获取控件
         */
        findViewById(R.id.backimg).setOnClickListener(this);
        bottomline = findViewById(R.id.bottomline);
        bottomcontainner = findViewById(R.id.bottomcontainner);
        ll_plk = findViewById(R.id.ll_plk);
        title_container = findViewById(R.id.title_container);
        title_image = findViewById(R.id.title_image);
        iconimg = findViewById(R.id.iconimg);
        iconimg.setOnClickListener(this);
        nametext = findViewById(R.id.nametext);
        nametext.setOnClickListener(this);
        descriptext = findViewById(R.id.stamptext);
        gzLayout = findViewById(R.id.gzlayout);
        gzLayout.setOnClickListener(this);
        topshareimg = findViewById(R.id.topshareimg);
        web_listview = findViewById(R.id.web_listview);
        coverview = findViewById(R.id.coverview);
        networkcover = findViewById(R.id.networkcover);
        networkcover.findViewById(R.id.freshbtn).setOnClickListener(this);


        header_layout = View.inflate(this, R.layout.newsdetail_header_layout, null);
        iconImg_header = header_layout.findViewById(R.id.iconimg_header);
        iv_delete = header_layout.findViewById(R.id.iv_delete);
        iv_voice = header_layout.findViewById(R.id.iv_voice);
        iconImg_header.setOnClickListener(this);
        header_layout.findViewById(R.id.nametext_header).setOnClickListener(this);
        nametext_header = header_layout.findViewById(R.id.nametext_header);
        descriptext_header = header_layout.findViewById(R.id.descriptext_header);
        gzlayout_header = header_layout.findViewById(R.id.gzlayout_header);
        gzlayout_header.setOnClickListener(this);
        titletext_header = header_layout.findViewById(R.id.titletext_header);
        myWebView = header_layout.findViewById(R.id.web);
        mFl = header_layout.findViewById(R.id.fl);
        origintext = (TextView) header_layout.findViewById(R.id.origintext);
        reportertext = (TextView) header_layout.findViewById(R.id.reportertext);
        tvClbt = header_layout.findViewById(R.id.tv_news_clbt);
        TextPaint paint = tvClbt.getPaint();
        //下划线
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //抗锯齿，使字体不带棱角
        paint.setAntiAlias(true);
        imgClType = header_layout.findViewById(R.id.img_news_type);
        ll_cl = header_layout.findViewById(R.id.ll_cl);
        ll_cl.setOnClickListener(this);
        editortext = (TextView) header_layout.findViewById(R.id.editortext);
        tvMzsm = header_layout.findViewById(R.id.tv_mzsm);
        tv_zhengyi = header_layout.findViewById(R.id.tv_zhengyi);
        relatednewsList = (ListView) header_layout.findViewById(R.id.relatednewsList);

        rlAdvert = header_layout.findViewById(R.id.rl_advert);
        tvAdvertTitle = header_layout.findViewById(R.id.tv_title);
        ivAdvert = header_layout.findViewById(R.id.iv_advert);
        flAdvert = header_layout.findViewById(R.id.fl_advert);
        tvContent = header_layout.findViewById(R.id.tv_content);
        divide = header_layout.findViewById(R.id.divide);

        mRelatedSpecialAdapter = new RelatedSpecialAdapter(NewsDetailActivity.this, new ArrayList<>());

        header_layout1 = View.inflate(this,R.layout.newsdetail_header1_layout,null);
        rlv = header_layout1.findViewById(R.id.rlv);
        rlv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rlv.setAdapter(mRelatedSpecialAdapter);


        header_layout2 = View.inflate(this, R.layout.newsdetail_header2_layout, null);
        emptybackgroundImg = header_layout2.findViewById(R.id.emptybackgroundImg);

        rcy_share = header_layout2.findViewById(R.id.rcy);
        llFxd = header_layout2.findViewById(R.id.ll_fxd);
        tv_pl = header_layout2.findViewById(R.id.tv_pl);
        llPl = header_layout2.findViewById(R.id.ll_pl);

        shareQuickAdapter = new ShareQuickAdapter.HorizontalAdapter(this,new ArrayList<>());
        rcy_share.setFocusableInTouchMode(false);
        rcy_share.requestFocus();
        rcy_share.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        shareQuickAdapter.setDefaultData();
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(this).setHorizontalSpan(R.dimen.dp_10).setVerticalSpan(R.dimen.zero).setColorResource(R.color.translucent).setShowLastLine(false).build();
        rcy_share.addItemDecoration(itemDecoration);
        rcy_share.setAdapter(shareQuickAdapter);

        footer_layout = View.inflate(this, R.layout.newsdetail_footer_layout, null);
        imgDxb = footer_layout.findViewById(R.id.img_dxb);
        imgBqsm = footer_layout.findViewById(R.id.img_bqsm);

        web_listview.addHeaderView(header_layout);
        web_listview.addHeaderView(header_layout1);
        web_listview.addHeaderView(header_layout2);
        footerLoadView = new FooterLoadViewPull(this);

        web_listview.addFooterView(footer_layout);
        web_listview.addFooterView(footerLoadView);
        setFixOnVisible(newsItem.getFixOn());
        commentsAdap = new LvCommentAdapter(this, newsItem.getId(), newsItem);
        commentsAdap.setOnMyItemClickListener(new LvCommentAdapter.onMyItemClickListener() {
            @Override
            public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean bean) {
                startActivity(new Intent(NewsDetailActivity.this, PopCommentActivity.class)
                        .putExtra("EXTRA_TYPE", 2)
                        .putExtra("EXTRA", bean)
                        .putExtra("EXTRA_1", windowModel)
                        .putExtra("PopCommentActivity_finishType", 1));
                NewsDetailActivity.this.overridePendingTransition(R.anim.slide_bottom_in, 0);
            }

            @Override
            public void onClickableSpanClick(View view) {
                CommentsNew.ResultBean.RecordsBean tag = (CommentsNew.ResultBean.RecordsBean) view.getTag(R.id.statustext);
                editText.setTag(tag);
                editText.setText(null);
                editText.setHint("回复  " + tag.getNickName());
                KeyBoardUtils.showKeyBoard(editText);
            }

            @Override
            public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean bean) {
                editText.setTag(bean);
                editText.setText(null);
                editText.setHint("回复  " + bean.getNickname());
                KeyBoardUtils.showKeyBoard(editText);
            }
        });
        //浮窗
        SharePreferenceU.write("ALLOW_FLOATING_WINDOW", true);
        if (newsItem != null && !TextUtils.isEmpty(newsItem.getVoiceUrl())) {
            originPath = newsItem.getVoiceUrl();
        }
        MyApp.IsBookPlay = 1;
        if (!Constant.DEBUG) {
            if (!TextUtils.isEmpty(originPath) && !originPath.startsWith("https")) {
                originPath = originPath.replace("http","https");
            }
        }
        if (TextUtils.isEmpty(originPath)) {
            iv_voice.setVisibility(View.GONE);
            isPlay = false;
        } else {
            iv_voice.setVisibility(View.VISIBLE);
            if (!GSYVideoManager.instance().isPlaying()) {
                isPlay = false;
                iv_voice.setImageResource(R.drawable.icon_voice_play);
            } else if (newsItem != null && Constant.voiceBeans != null && Constant.voiceBeans.size() > 0 && Constant.voiceBeans.indexOf(newsItem) == Constant.lastVoiceUrlOrder && mediaType == Constant.lastMediaType) {
                isPlay = true;
                iv_voice.setImageResource(R.drawable.icon_voice_stop);
                if (GSYVideoManager.instance() != null) {
                    GSYVideoManager.instance().pause();
                }
            } else {
                isPlay = false;
                iv_voice.setImageResource(R.drawable.icon_voice_play);
            }
        }
        iv_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FloatingVideoService.floatingVideoService != null && FloatingVideoService.floatingVideoService.floatingType == 21) {
                    if (GSYVideoManager.instance() != null) {
                        GSYVideoManager.instance().pause();
                    }
                    SelectTvFragmentEvent event = new SelectTvFragmentEvent();
                    event.isClose = true;
                    EventBus.getDefault().post(event);
                }
                if (FloatingVideoService.floatingVideoService != null && Constant.lastMediaType == 12) {
                    FloatingVideoService.floatingVideoService.showToggleActionLayout();
                }
                if (isPlay) {
                    AudioPlayService.pausePlayer(1); // 调用暂停播放的方法
                } else {
                    Constant.voiceBeans = Constant.voiceList;
                    if (newsItem == null || Constant.voiceBeans == null || Constant.voiceBeans.size() <= 0 || TextUtils.isEmpty(originPath)) {
                        AlertUtils.getsingleton().toast("播放失败");
                    } else {
                        if (showRequestPlayDialog()) {
                            if (FloatingVideoService.floatingVideoService != null) {
                                FloatingVideoService.floatingVideoService.setFloatingVideoImg(newsItem);
                            }
                            AudioPlayService.startMusicService1(Constant.voiceBeans.indexOf(newsItem), new AudioInfo(originPath, newsItem, 2), 1);
                        }
                    }
                }
            }
        });
        /**
         * listview滑动监听
         */
        web_listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    userScrollY = getScrollYs();
                    LogUtils.i("jfdlksajieasd", "SCROLL_STATE_IDLE==" + curScrollY);
                    if (web_listview.getLastVisiblePosition() == web_listview.getCount() - 1 && !footerLoadView.hasNoData()) {
                        if (footerLoadView.getVisibility() != View.VISIBLE) {
                            footerLoadView.setLoading();
                            getComments();
                        }
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                curScrollY = getScrollYs();
                LogUtils.i("jfdlksajieasd", "onScroll==" + curScrollY);
                int[] location = new int[2];
                iconImg_header.getLocationInWindow(location);//获取在当前窗口内的绝对坐标
                int y = location[1];
                if (cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(5.0F) < y - statusBarHeight) {
                    title_container.setVisibility(View.INVISIBLE);
                    if (newsItem.isHideLogo()) {
                        title_image.setVisibility(View.INVISIBLE);
                    } else if (!"true".equals(newsItem.getExtField("仅我可见")) && "11".equals(newsItem.getArticleStatus())) {
                        title_image.setVisibility(View.VISIBLE);
                    }
                } else if (y != 0) {
                    title_container.setVisibility(View.VISIBLE);
                    title_image.setVisibility(View.INVISIBLE);
                }
            }
        });
        /**
         * 嵌入广告
         */
        if (!"political".equals(newsItem.getChannelCode()) && !"szlbt".equals(newsItem.getChannelCode())
                && !"ywyq".equals(newsItem.getChannelCode()) && !"hnxwlb".equals(newsItem.getChannelCode())
                && !"yweq".equals(newsItem.getChannelCode()) && !"ztzl".equals(newsItem.getChannelCode())
                && !"szyw".equals(newsItem.getChannelCode())) {
            showAdvert();
        }
        recommendsAdapter = new SingleLayoutNewsAdapter(this);
        /**
         * 初始化界面
         */
        Glide.with(this).load("" + newsItem.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(iconimg);
        Glide.with(this).load("" + newsItem.getArticleOriginLogo()).apply(GlideConfigs.picheadDxh).into(iconImg_header);
        nametext.setText(newsItem.getArticleOriginCode());
        nametext_header.setText(newsItem.getArticleOriginCode());
        String timeText = "";
        if (!TextUtils.isEmpty(newsItem.getPublishDate())) {
            timeText = formatUtils.timeToHumanity(newsItem.getPublishDate());
        } else if (!TextUtils.isEmpty(newsItem.getCreateDate())) {
            timeText = formatUtils.timeToHumanity(newsItem.getCreateDate());
        }
        descriptext.setText(timeText);
        descriptext_header.setText(timeText);
        titletext_header.setText(newsItem.getTitle());
        title_container.setVisibility(View.INVISIBLE);
        if (newsItem.isHideLogo()) {
            title_image.setVisibility(View.INVISIBLE);
        } else {
            title_image.setVisibility(View.VISIBLE);
        }
        textsize = SharePreferenceU.read("defaultsize", 100);
        /**
         * 设置wedview参数
         */
        myWebView.addJavascriptInterface(this, "Android");
        myWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                WebView.HitTestResult result = myWebView.getHitTestResult();
                if (null == result) {
                    return false;
                }
                String url = result.getExtra();
                if (TextUtils.isEmpty(url) || !URLUtil.isValidUrl(url)) {
                    return false;
                }
                //获取当前点击图片的类型
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE || type == WebView.HitTestResult.IMAGE_ANCHOR_TYPE) {
                    // 弹出保存图片的对话框
                    mSaveImgDialog = CommonUtils.showSavePhotoDialog(NewsDetailActivity.this, url);
                }
                return false;
            }
        });
        /**
         * 软键盘覆盖显示效果
         */
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        settings = myWebView.getSettings();
        // 让JavaScript可用
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);

        // 支持屏幕缩放
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        // 修改编码方式
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(MyApp.myApp.textSizeStyle.getWebtextZoom());
        //取消滚动条
        myWebView.setVerticalScrollBarEnabled(false);
        myWebView.setVerticalScrollbarOverlay(false);
        myWebView.setHorizontalScrollBarEnabled(false);
        myWebView.setHorizontalScrollbarOverlay(false);
        chaIntent = getIntent().getIntExtra("EXTRA_4", 0);
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.loadUrl("javascript:jsFun.measureMyVideoViewPlaceHolder()");
                if (chaIntent > 0) {
                    web_listview.post(new Runnable() {
                        @Override
                        public void run() {
                            web_listview.smoothScrollBy(chaIntent, 500);
                            chaIntent = 0;
                        }
                    });
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                urlStarted = true;
                return IntentUtil.jumpFromHyperlink(NewsDetailActivity.this, view, url, false);
            }
        });
        myWebView.setOnMeasureChangeListener(new MyWebView.OnMeasureChangeListener() {
            @Override
            public void onMeasureChange() {
                myWebView.evaluateJavascript("javascript:jsFun.measureMyVideoViewPlaceHolder()", null);
            }
        });
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mNewProgress = newProgress;
                Log.e("加载进度1", String.valueOf(newProgress));
                if (mNewProgress > 98) {
                    Log.e("加载进度2", String.valueOf(newProgress));
                    coverview.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(NewsDetailActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        /**
         * 评论相关
         */
        sendLayout = findViewById(R.id.sendtextlayout);
        bottomActionLayout = findViewById(R.id.bottom_actionlayout);
        editText = findViewById(R.id.edittext);//评论输入框
        lin_publish = findViewById(R.id.lin_publish);
        tv_over = findViewById(R.id.tv_over);
        mTvTextLength = findViewById(R.id.tv_text_length);
        mTvPublish = findViewById(R.id.tv_publish);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsFullScreenBtnCanClick = false;
                if (mIsEditTextBtnCanClick) {
                    KeyBoardUtils.showKeyBoard(editText);
                }
                mClickHandler.postDelayed(mClickRunnable,500);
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
                int length = editText.getText().toString().length();
                mTvTextLength.setText(String.format("%s", 100 - length));
                if (length==100){
                    tv_over.setVisibility(View.VISIBLE);
                }else {
                    tv_over.setVisibility(View.INVISIBLE);
                }
                if (length > 0) {
                    mTvPublish.setBackgroundResource(R.drawable.shape_blue);
                    mTvPublish.setTextColor(Color.WHITE);
                    mTvPublish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommentAction action = new CommentAction();
                            action.commentDetail(NewsDetailActivity.this, newsItem, editText).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                                @Override
                                public void onSuccess(String result) {
                                    curPage = 1;
                                    getComments();
                                }

                                @Override
                                public void onFail(Call call, Exception e, int id) {

                                }
                            });
                        }
                    });
                } else {
                    mTvPublish.setBackgroundResource(R.drawable.shape_gray1);
                    mTvPublish.setTextColor(Color.parseColor("#FF999999"));
                    mTvPublish.setOnClickListener(null);
                }
            }
        });
        sendtext = findViewById(R.id.sendtext);
        dzImg = findViewById(R.id.praiseimg);
        rl_dz = findViewById(R.id.rl_dz);
        tv_praisenum = findViewById(R.id.praisenum);
        scImg = findViewById(R.id.collectimg);
        shareImg = findViewById(R.id.shareimg);
        commentnumtext = findViewById(R.id.commentnumtext);
        sendtext.setOnClickListener(this);
        commentimg = findViewById(R.id.commentimg);
        commentimg.setOnClickListener(this);
        dzImg.setOnClickListener(this);
        scImg.setOnClickListener(this);
        shareImg.setOnClickListener(this);
        topshareimg.setOnClickListener(this);

        HashMap<String, String> m = new HashMap<>();
        m.put("type", "h5");
        m.put("quantity", "1");
        MobclickAgent.onEvent(this, "purchase", m);

        /**
         * 加载文章
         */
        getArticleDetails();
        startTime = System.currentTimeMillis() / 1000;
        /**
         * 判断跳转评论
         */
        if (!TextUtils.isEmpty(newsItem.getPl()) && newsItem.getPl().equals("1")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    web_listview.setSelection(1);
                }
            }, 500);
        }
        /**
         * 初始化禁言条数
         */
        getBanDays();
        /**
         * 初始化广告
         */
        getAdvert();
    }

    /**
     * 在高度不固定的情况下,获取listview滑动的距离
     */
    public int getScrollYs() {
        ListView scrollWedget = web_listview;
        View c = scrollWedget.getChildAt(0);
        if (c == null) {
            return 0;
        } else {
            int firstVisiblePosition = scrollWedget.getFirstVisiblePosition();
            if (!itemHeight.containsKey(firstVisiblePosition)) {
                itemHeight.put(firstVisiblePosition, c.getHeight());
            }
            int top = c.getTop();
            int height = 0;
            for (Map.Entry<Integer, Integer> enrty : itemHeight.entrySet()) {
                if (enrty.getKey() < firstVisiblePosition) {
                    height += enrty.getValue();
                }
            }
            return -top + height;
        }
    }

    @android.webkit.JavascriptInterface
    public void intivideo(String path){
        if (TextUtils.isEmpty(path) || !URLUtil.isNetworkUrl(path)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(path);
        intent.setDataAndType(uri, "video/*");
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        pauseVideoPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDumpInfo();
        urlStarted = false;
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        myWebView.measure(widthMeasureSpec, heightMeasureSpec);
        MobclickAgent.onResume(this);
        if (isintent) {
            if (AppHelper.isLogined()) {
                NewsDetailActivity.this.recreate();
            }
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOrientationUtils != null) {
                    mOrientationUtils.setIsPause(false);
                    mIsPause=false;
                }
            }
        }, 1000);
        if (datas!=null&&datas.size()>0){
            for (VideoViewBean videoViewBean : datas.values()) {
                if (videoViewBean != null && videoViewBean.getMyVideoView() != null) {
                    if (videoViewBean.getMyVideoView().isInPlayingState()) {
                        GSYVideoType.setShowType(0);
                        if (mLastPlayerState == 5){
                            if (videoViewBean.getMyVideoView().getCurrentPlayer().getCurrentState()!=0){
                                return;
                            }
                        }
                        GSYVideoManager.instance().setIsFloatPlayer(false);

                        videoViewBean.getMyVideoView().getCurrentPlayer().onVideoResume(false);
                    }
                }
            }
        }

    }
    private int statusBarHeight = -1;
    private SingleLayoutNewsAdapter recommendsAdapter;
    /**
     * 键盘显示工具类
     */
    private KeyBoardUtils keyBoardUtils;
    private ShareSDKUtils shareSDKUtils;
    private void setShare(){
        if (articleDetail == null) {
            shareQuickAdapter.setCanShare(false);
        }
        if (newsItem == null) {
            shareQuickAdapter.setCanShare(false);
        }
        if (newsItem.getDisableShareFlag() == 1) {
            shareQuickAdapter.setCanShare(false);
        }
        if ("true".equals(newsItem.getExtField("禁用分享"))) {
            shareQuickAdapter.setCanShare(false);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("share_id", articleDetail.getArticleId());
        map.put("share_url", articleDetail.getVisitUrl());
        if (TextUtils.isEmpty(newsItem.getShareTitle())) {
            map.put("share_title", newsItem.getTitle());
        } else {
            map.put("share_title", newsItem.getShareTitle());
        }
        if (TextUtils.isEmpty(newsItem.getShareImg())) {
            map.put("share_imageurl", newsItem.getDefaultCoverImg());
        } else {
            map.put("share_is_show_cus_image", "share_value_true");
            map.put("share_imageurl", newsItem.getShareImg());
        }
        if (TextUtils.isEmpty(newsItem.getShareDesc())) {
            if (!TextUtils.isEmpty(newsItem.getSummary())) {
                map.put("share_context", newsItem.getSummary());
            } else {
                if (!TextUtils.isEmpty(newsItem.getOrigin())) {
                    map.put("share_context", newsItem.getOrigin());
                } else {
                    map.put("share_context", "本地资讯");
                }
            }
        } else {
            map.put("share_context", newsItem.getShareDesc());
        }
        shareQuickAdapter.setNewsItem(newsItem);
        shareQuickAdapter.setArticleDetail(articleDetail);
        shareQuickAdapter.setShareInfo(map);

    }
    private void showShare() {
        if (articleDetail == null) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        if (newsItem == null) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        if (newsItem.getDisableShareFlag() == 1) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        if ("true".equals(newsItem.getExtField("禁用分享"))) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this, false,newsItem);
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        shareInfoMap.put("share_id", articleDetail.getArticleId());
        shareInfoMap.put("share_url", articleDetail.getVisitUrl());
        if (TextUtils.isEmpty(newsItem.getShareTitle())) {
            shareInfoMap.put("share_title", newsItem.getTitle());
        } else {
            shareInfoMap.put("share_title", newsItem.getShareTitle());
        }
        if (TextUtils.isEmpty(newsItem.getShareDesc())) {
            if (!TextUtils.isEmpty(newsItem.getSummary())) {
                shareInfoMap.put("share_context", newsItem.getSummary());
            } else {
                if (!TextUtils.isEmpty(newsItem.getOrigin())) {
                    shareInfoMap.put("share_context", newsItem.getOrigin());
                } else {
                    shareInfoMap.put("share_context", "本地资讯");
                }
            }
        } else {
            shareInfoMap.put("share_context", newsItem.getShareDesc());
        }
        shareInfoMap.put("share_origin", newsItem.getOrigin());
        if (TextUtils.isEmpty(newsItem.getShareImg())) {
            if (!TextUtils.isEmpty(newsItem.getRootin()) && newsItem.getRootin().equals("yxw")){
                shareInfoMap.put("share_imageurl", "https://media.radioapp.example/data_02/151/1/2024/09/04/e2112804e1dd7041d6861af1faa37d2f.jpg");
                shareInfoMap.put("share_is_show_cus_image", "share_value_true");
            }else {
                shareInfoMap.put("share_imageurl", newsItem.getDefaultCoverImg());
            }
        } else {
            shareInfoMap.put("share_is_show_cus_image", "share_value_true");
            shareInfoMap.put("share_imageurl", newsItem.getShareImg());
        }
        shareInfoMap.put("SHARE_APPID",newsItem.getAppId());
        shareInfoMap.put("share_request_id",newsItem.getRequestId());
        shareInfoMap.put("SHARE_SPM",newsItem.getSpm());

        LogUtils.i("FJDLKSADA",shareInfoMap.toString());


        shareSDKUtils.showPop();
    }

    @android.webkit.JavascriptInterface
    public void shwoToast(String originPath) {
        Log.e("shwoToast: ", originPath);
        if (AudioPlayService.audioPlayService != null && !AudioPlayService.audioPlayService.isReleased()) {
            if (GSYVideoManager.instance().isPlaying()) {
                AudioPlayService.switchPlayerState();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backimg:
                if (keyBoardUtils.isKeyboradShowing()) {
                    KeyBoardUtils.hideKeyBoard(editText);
                }
                finish();
                break;
            //收藏
            case R.id.collectimg:
                SCAction action = new SCAction();
                action.SCWz(this, newsItem, scImg.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
                    @Override
                    public void onSuccess(String result) {
                        if (scImg.isSelected()){
                            toast("取消收藏");
                            scImg.setSelected(false);
                        }else {
                            toast("收藏成功");
                            scImg.setSelected(true);
                        }
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
                break;
            //评论
            case R.id.commentimg:
                web_listview.setSelection(1);
                break;
            //添加关注
            case R.id.gzlayout:
            case R.id.gzlayout_header:
                if (checkDetailLoaded()) {
                    UserActionUtils.solveDxhGz(this, newsItem, newsItem.getAppId(), newsItem.getArticleOriginId(), newsItem.getArticleOriginLogo(), articleDetail.getArticleOriginCode(), null, gzLayout , gzlayout_header);
                }
                break;

            //点赞
            case R.id.praiseimg:
                DzAction dzAction = new DzAction();
                dzAction.dzWz(this, newsItem.getId(), dzImg.isSelected(), newsItem.getFixOn(),newsItem).setOnDzChangeListener(new DzAction.onDzChangeListener() {
                    @Override
                    public void onSuccess(int state) {
                        if (dzImg.isSelected()) {
                            dzImg.setAnimation("praise_cancel.json");
                            dzImg.playAnimation();
                            dzImg.setSelected(false);
                            newsItem.setPraiseNumber(newsItem.getPraiseNumber() - 1);
                            setPraiseNum(-1);
                        } else {
                            dzImg.setAnimation("praise_already.json");
                            dzImg.playAnimation();
                            dzImg.setSelected(true);
                            newsItem.setPraiseNumber(newsItem.getPraiseNumber() + 1);
                            setPraiseNum(+1);
                        }
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
                break;
            //分享
            case R.id.shareimg:
            case R.id.topshareimg:
                showShare();
                break;
            //刷新网络
            case R.id.freshbtn:
                getDumpInfo();
                getArticleDetails();
                break;
            case R.id.iconimg:
            case R.id.nametext:
            case R.id.nametext_header:
            case R.id.iconimg_header:
                DxhUtils.jumpToDxh(this, newsItem, gzLayout.isSelected());
                break;
            case R.id.ll_cl:
                String link = articleDetail.getExtField("超链地址");
                if (link.contains("http")||link.contains("www")){
                    IntentUtil.jumpFromHyperlink(this, null, link, false);
                }else {
                    IntentUtil.jumpFromNewsId(this, link);
                }

                break;

            case R.id.share_weibo://微博分享
                if ("true".equals(newsItem.getExtField("禁用分享"))) {
                    AlertUtils.getsingleton().toast("暂时不支持分享功能");
                    return;
                }
                new ShareSDKUtils(this).showShare(this, SinaWeibo.NAME, shareInfoMap);
                break;
            case R.id.share_wechat://微信好友分享
                if ("true".equals(newsItem.getExtField("禁用分享"))) {
                    AlertUtils.getsingleton().toast("暂时不支持分享功能");
                    return;
                }
                new ShareSDKUtils(this).showShare(this, Wechat.NAME, shareInfoMap);
                break;
            case R.id.share_qq://QQ分享
                if ("true".equals(newsItem.getExtField("禁用分享"))) {
                    AlertUtils.getsingleton().toast("暂时不支持分享功能");
                    return;
                }
                new ShareSDKUtils(this).showShare(this, QQ.NAME, shareInfoMap);
                break;
            case R.id.share_wechatmoment://微信朋友圈
                if ("true".equals(newsItem.getExtField("禁用分享"))) {
                    AlertUtils.getsingleton().toast("暂时不支持分享功能");
                    return;
                }
                new ShareSDKUtils(this).showShare(this, WechatMoments.NAME, shareInfoMap);
                break;
            case R.id.share_dingding://复制链接
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("content", newsItem.getVisitUrl());
                cm.setPrimaryClip(mClipData);
                AlertUtils.getsingleton().makeText(this, "链接已经复制", Toast.LENGTH_SHORT).show();
                break;
            case R.id.img_dxb:
                IntentUtil.appRouteJump(this, "https://static.newsapp.example/total/tsb/dxrx/index.html");
                break;
            case R.id.sendtext:
                CommentAction commentAction = new CommentAction();
                commentAction.commentDetail(this, newsItem, editText).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("成功", "厉害了");
                        curPage = 1;
                        getComments();
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
                break;
        }
    }

    private void setPraiseNum(int isDz) {
        if (channelsBean!=null&&channelsBean.getSupportShowFlag()==1){
            tv_praisenum.setVisibility(View.VISIBLE);
            if (isDz!=0){
                if (newsItem.getPraiseNumber()==0){
                    tv_praisenum.setVisibility(View.GONE);
                }else {
                    tv_praisenum.setVisibility(View.VISIBLE);
                    tv_praisenum.setText(MyStringUtils.formatNum(newsItem.getPraiseNumber()));
                }
            }else {
                new NewsAllNum().getAllState(this,newsItem).setOnStateGetListener(new NewsAllNum.OnStateGetListener() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            Log.d("getAllState",response.toString());

                            if (response.getInt("likesCount")==0){
                                tv_praisenum.setVisibility(View.GONE);
                            }else {
                                tv_praisenum.setVisibility(View.VISIBLE);
                                newsItem.setPraiseNumber(response.getInt("likesCount"));
                                tv_praisenum.setText(MyStringUtils.formatNum(response.getInt("likesCount")));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {
                        tv_praisenum.setVisibility(View.GONE);
                    }
                });
            }
        }else{
            tv_praisenum.setVisibility(View.GONE);
        }

    }

    private boolean checkDetailLoaded() {
        if (articleDetail == null) {
            AlertUtils.getsingleton().toast("正在加载...");
            return false;
        }
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (newsItem != null && MyStringUtils.isString(newsItem.getId())) {
            IntegrationTimer.getInstance().startViewArticleTimer(newsItem.getId());
        }
    }

    @Override
    protected void onDestroy() {
        if (datas!=null&&datas.size()>0){
            for (VideoViewBean videoViewBean : datas.values()) {
                if (videoViewBean != null && videoViewBean.getMyVideoView()!=null) {
                    videoViewBean.getMyVideoView().getCurrentPlayer().release();
                }
            }
        }
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new GzInfoBean());
        if (myWebView!=null){
            myWebView.destroy();
        }
        Constant.voiceList=null;
        mClickHandler.removeCallbacks(mClickRunnable);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        IntegrationTimer.getInstance().stopViewArticleTimer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (customView != null) {
                hideCustomView();
            } else if (myWebView.canGoBack()) {
                myWebView.goBack();
            } else {
                /**
                 * 关闭键盘
                 */
                if (keyBoardUtils.isKeyboradShowing()) {
                    KeyBoardUtils.hideKeyBoard(editText);
                }
                if (datas!=null&&datas.size()>0){
                    boolean noFull=false;
                    for (VideoViewBean videoViewBean : datas.values()) {
                        if (videoViewBean != null && videoViewBean.getMyVideoView() != null) {
                            if (videoViewBean.getMyVideoView().getCurrentState() == 2 || videoViewBean.getMyVideoView().getCurrentState() == 5) {
                                if (videoViewBean.getMyVideoView().isIfCurrentIsFullscreen()){
                                    noFull=true;
                                    if (mOrientationUtils != null) {
                                        mOrientationUtils.backToProtVideo();
                                    }
                                    if (GSYVideoManager.backFromWindowFull(this)) {
                                        return true;
                                    }
                                }else {
                                    finish();
                                }
                            }
                        }
                    }
                    if (!noFull){
                        finish();
                    }
                }else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(sticky = true)
    public void onEventMainThread(CommentAllNumEvent event) {
        if (MyStringUtils.isString(event.articleId)) {
            if (event.articleId.equals(newsItem.getId())) {
                setCommentnumtext(event);
            }
            if (!TextUtils.isEmpty(newsItem.getQFID())){
                Log.e("数量", newsItem.getQFID());
                Log.e("数量1", String.valueOf(event.num));
                setCommentnumtext(event);
            }
        }
    }

    private void setCommentnumtext(CommentAllNumEvent event) {
        if (event.num>0){
            commentnumtext.setVisibility(View.VISIBLE);
            commentnumtext.setText(MyStringUtils.formatNum(event.num,1));
            tv_pl.setText("评论（" + MyStringUtils.formatNum(event.num,1)+ "）");
        }else {
            tv_pl.setText("评论");
            commentnumtext.setVisibility(View.GONE);
        }

    }

    private CommentGetList mCommentGetList;

    private void getComments() {
        if (TextUtils.isEmpty(newsItem.getQFID())){
            CommentComList.getComNum(this,newsItem.getId());
        }else {
            CommentComList.getComNum(this,newsItem.getQFID());
        }

        mCommentGetList.getComment(this, newsItem, String.valueOf(curPage)).setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean response) {
                try {
                    if (curPage == 1) {
                        commentsAdap.clear();
                    }
                    commentsAdap.addAll(response.getRecords());
                    commentsAdap.notifyDataSetChanged();
                    if (commentsAdap.getData().size() > 0) {
                        emptybackgroundImg.setVisibility(View.GONE);
                        if(response.getRecords().size()==0){

                            footerLoadView.setLoadAllComplete();
                        }
                        else{

                            footerLoadView.goneForNextPull();
                        }
                    }else {
                        footerLoadView.goneForNextPull();
                        emptybackgroundImg.setVisibility(View.VISIBLE);
                    }
                    curPage++;
                } catch (Exception e) {
                    footerLoadView.goneForNextPull();
                }
            }

            @Override
            public void onFailInResponse(retrofit2.Call call, String result) {
                footerLoadView.goneForNextPull();
            }

            @Override
            public void onFail(retrofit2.Call call, Throwable throwable) {
                footerLoadView.goneForNextPull();
            }

        });


    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent event) {
        int active = event.active;
        if (active != 1) {
            int i = 0;
            if (active == 2) {
                CommentsNew.ResultBean.RecordsBean recordsBean = event.getRecordsBean();
                if (recordsBean == null) {
                    return;
                }
                for (int j = 0; j < commentsAdap.getData().size(); j++) {
                    CommentsNew.ResultBean.RecordsBean parent = commentsAdap.getData().get(j);
                    if (recordsBean.getBaseCommentId().equals(parent.getCommentId())
                            && parent.getSubComment() != null && parent.getSubComment().size() > 0) {
                        for (int k = 0; k < parent.getSubComment().size(); k++) {
                            CommentsNew.ResultBean.RecordsBean.SubCommentBean sub = parent.getSubComment().get(k);
                            if (recordsBean.getCommentId().equals(sub.getCommentId())) {
                                sub.setLikesFlag(recordsBean.isLikesFlag());
                                sub.setLikeNum(recordsBean.getLikesNum());
                                commentsAdap.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }
                return;
            }
            if (active != 3 && active != 11) {
                if (active != 21) {
                    return;
                }
                CommentsNew.ResultBean.RecordsBean recordsBean = event.getRecordsBean();
                if (recordsBean == null) {
                    return;
                }
                for (; i < commentsAdap.getData().size(); i++) {
                    CommentsNew.ResultBean.RecordsBean item = commentsAdap.getData().get(i);
                    if (recordsBean.getCommentId().equals(item.getCommentId())) {
                        item.setLikesFlag(recordsBean.isLikesFlag());
                        item.setLikesNum(recordsBean.getLikesNum());
                        commentsAdap.notifyDataSetChanged();
                        return;
                    }
                }
                return;
            }
        }
        curPage = 1;
        getComments();
    }

    private void setFixOnVisible(int fixOn) {
        if (fixOn == 1) {
            gzLayout.setVisibility(View.VISIBLE);
            gzlayout_header.setVisibility(View.VISIBLE);
            iconImg_header.setVisibility(View.VISIBLE);
        } else {
            gzLayout.setVisibility(View.GONE);
            gzlayout_header.setVisibility(View.GONE);
            iconImg_header.setVisibility(View.GONE);
        }
    }

    private void getDumpInfo() {
        new BusinessState().getWzState(this, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean iszan, boolean issc, boolean isgz) {
                scImg.setSelected(issc);
                dzImg.setSelected(iszan);
                dzImg.setAnimation(iszan?"praise_cancel.json":"praise_already.json");
                dzImg.setProgress(0);

            }

            @Override
            public void onFail(Call call, Exception e, int code) {

            }
        });
        BusinessState state = new BusinessState();
        state.getDXHState(this, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean iszan, boolean issc, boolean isgz) {
                if (isgz) {
                    setAlreadyGzState();
                } else {
                    setNotGzState();
                }
            }

            @Override
            public void onFail(Call call, Exception e, int code) {

            }
        });
    }

    private void setAlreadyGzState() {
        gzlayout_header.post(new Runnable() {
            @Override
            public void run() {
                gzlayout_header.setSelected(true,false);
                gzLayout.setSelected(true,false);
            }
        });
    }

    private void setNotGzState() {
        gzlayout_header.post(new Runnable() {
            @Override
            public void run() {
                gzlayout_header.setSelected(false,false);
                gzLayout.setSelected(false,false);
            }
        });
    }

    /**
     * 获取文章详情
     */
    private void getArticleDetails() {
        isReturnAr = false;
        isreturnCh = false;
        networkcover.setVisibility(View.INVISIBLE);
        coverview.setVisibility(View.VISIBLE);
        if ("true".equals(newsItem.getExtField("个人主页"))) {
            //设置禁用按钮只能自己可见
            forbiddenButtons();
            if ("true".equals(newsItem.getExtField("跳转评论"))) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        web_listview.setSelection(1);
                    }
                }, 500);
            }
        }
        ArticleInfoUtils.getArticleDetail(NewsDetailActivity.this, newsItem, new ArticleInfoUtils.OnGetArticleDetailCallBack() {
            @Override
            public void onSuccess(BaseEntity<ArticleDetail.ResultBean> response, int resultType) {
                doResponse(response, resultType);
            }

            @Override
            public void onError(String msg, int resultType) {
                doError();
            }
        });



        SAASRetrofitFactory.createCmsApi().getRelatedSpecial(newsItem.getId()).enqueue(new MyBaseCallback<BaseEntity<List<NewsItem>>>(this) {
            @Override
            public void onSuccess(BaseEntity<List<NewsItem>> response) {
                super.onSuccess(response);
                if (response != null && response.getCode() == 0) {
                    List<NewsItem> list = response.getResult();
                    if (list!=null&&list.size()>0){
                        mRelatedSpecialAdapter.addAll(list);
                    }
                }
            }
            @Override
            public void onFail(String messag) {
            }

        });

    }

    private void doError() {
        coverview.setVisibility(View.INVISIBLE);
        networkcover.setVisibility(View.VISIBLE);
    }

    private void doResponse(BaseEntity<ArticleDetail.ResultBean> entity, int resultType) {
        try {
            if (entity != null && entity.getCode() == 0) {//判断是否错误
                articleDetail = entity.getResult();
                iconimg.setIdentifyFlag(articleDetail.getIdentifyFlag());
                iconImg_header.setIdentifyFlag(articleDetail.getIdentifyFlag());
                newsItem.setCommentAuditFlag(articleDetail.getCommentAuditFlag());
                newsItem.setSupportShowFlag(articleDetail.getSupportShowFlag());//判断是否显示点赞数量显示
                newsItem.setPraiseNumber(articleDetail.getPraiseNumber());
                newsItem.setShareDesc(articleDetail.getShareDesc());
                newsItem.setShareImg(articleDetail.getShareImg());
                newsItem.setShareTitle(articleDetail.getShareTitle());
                if (!TextUtils.isEmpty(articleDetail.getVisitUrl())) {
                    newsItem.setVisitUrl(articleDetail.getVisitUrl());
                }

                String timeText = "";
                if (!TextUtils.isEmpty(articleDetail.getPublishTime())) {
                    timeText = formatUtils.timeToHumanity(articleDetail.getPublishTime());
                } else if (!TextUtils.isEmpty(articleDetail.getCreateTime())) {
                    timeText = formatUtils.timeToHumanity(articleDetail.getCreateTime());
                }
                descriptext.setText(timeText);
                titletext_header.setText(articleDetail.getArticleTitle());//标题设置
                setShare();
                setPraiseNum(0);

                String fileTxt = readTextFile(getResources().openRawResource(R.raw.news_detail_format));
                String html;
                if (resultType == 2 || resultType == 3) {
                    articleDetail.setFixOn(1);
                    if (TextUtils.isEmpty(articleDetail.getContent())) {
                        articleDetail.setContent("加载失败,请稍后再试");
                    }
                    html = articleDetail.getContent().replace("!important", "");
                    html = fileTxt.replace("%@", html);
                } else {
                    if (TextUtils.isEmpty(articleDetail.getContentBody())) {
                        articleDetail.setContentBody("加载失败,请稍后再试");
                    }
                    html = articleDetail.getContentBody().replace("!important", "");
                    html = fileTxt.replace("%@", html);
                }
                StringBuffer buffer = new StringBuffer();
                origintext.setText("来源：" + articleDetail.getArticleOrigin());
                reportertext.setVisibility(View.GONE);
                if (articleDetail.getCopyRight() != null && articleDetail.getCopyRight() == 1) {
                    imgDxb.setVisibility(View.VISIBLE);
                    imgBqsm.setVisibility(View.VISIBLE);
                    Glide.with(this).asBitmap().load("https://static.newsapp.example/banquan/badge.png").into(imgDxb);
                    Glide.with(this).asBitmap().load("https://static.newsapp.example/banquan/copyright.jpg").into(imgBqsm);
                    imgDxb.setOnClickListener(this);
                } else {
                    imgDxb.setVisibility(View.GONE);
                    imgBqsm.setVisibility(View.GONE);
                }
                if (articleDetail.getExtField("是否是rss抓取").equals("true")) {
                    buffer.append("来源：@").append(articleDetail.getArticleAuthor());
                    editortext.setText(buffer.toString());
                    editortext.setVisibility(View.VISIBLE);
                } else {
                    if (!TextUtils.isEmpty(articleDetail.getArticleAuthor())) {
                        buffer.append("责任编辑：").append(articleDetail.getArticleAuthor());
                    }
                    if (MyStringUtils.isString(buffer.toString())) {
                        editortext.setText(buffer.toString());
                        editortext.setVisibility(View.VISIBLE);
                    } else {
                        editortext.setVisibility(View.GONE);
                    }
                }
                setFixOnVisible(articleDetail.getFixOn());
                String chaoLinkType = articleDetail.getExtField("超链类型");
                String chaoLink = articleDetail.getExtField("超链地址");
                String chaoLinkTilte = articleDetail.getExtField("超链标题");
                if (!TextUtils.isEmpty(chaoLinkType)&&!chaoLinkType.equals("\"\"")&&!TextUtils.isEmpty(chaoLinkType) && !TextUtils.isEmpty(chaoLink) && !TextUtils.isEmpty(chaoLinkTilte)) {
                    ll_cl.setVisibility(View.VISIBLE);
                    //图文、视频、专题、直播
                    int news_link_type=-1;
                    switch (chaoLinkType){
                        case "\"图文\"":
                            news_link_type = 0;
                            break;
                        case "\"视频\"":
                            news_link_type = 1;
                            break;
                        case "\"专题\"":
                            news_link_type = 2;
                            break;
                        case "\"直播\"":
                            news_link_type = 3;
                            break;
                    }
                    switch (news_link_type) {
                        case 0://图文
                            imgClType.setBackground(getResources().getDrawable(R.drawable.icon_news_cl_wz));
                            break;
                        case 1://视频
                            imgClType.setBackground(getResources().getDrawable(R.drawable.icon_news_cl_sp));
                            break;
                        case 2://专题
                            imgClType.setBackground(getResources().getDrawable(R.drawable.icon_news_cl_zt));
                            break;
                        case 3://直播
                            imgClType.setBackground(getResources().getDrawable(R.drawable.icon_news_cl_zb));
                            break;
                    }
                    tvClbt.setText(articleDetail.getExtField("超链标题"));
                } else {
                    ll_cl.setVisibility(View.GONE);
                }
                if (Constant.dxhWhiteList.contains(articleDetail.getArticleOriginId())) {
                    tvMzsm.setVisibility(View.GONE);
                } else {
                    tvMzsm.setVisibility(View.VISIBLE);
                }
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
                List<NewsItem> relatedList = articleDetail.getRelatedList();
                if (relatedList != null && relatedList.size() > 3) {
                    relatedList = relatedList.subList(0, 3);
                    recommendsAdapter.addAll(relatedList);
                } else {
                    recommendsAdapter.addAll(relatedList);
                }

                relatednewsList.setAdapter(recommendsAdapter);
                myWebView.loadDataWithBaseURL(null, html.replaceAll("href=\"([0-9]{18,21})\"", "href=\"local://$1\""), "text/html", "utf-8", null);
                web_listview.setAdapter(commentsAdap);
                isReturnAr = true;
                hideNoti();
            }
            //没什么获取到文章详情也会评论列表
            getComments();
        } catch (Exception e) {
            networkcover.setVisibility(View.VISIBLE);
            LogUtils.e("获取信息3", e.toString());
        }
        SAASNetworkService createCmsApi;
        if (!TextUtils.isEmpty(newsItem.getRootin()) && newsItem.getRootin().equals("yxw")) {
            createCmsApi = SAASRetrofitFactory.createYxwCmsApi();
        } else {
            createCmsApi = SAASRetrofitFactory.createCmsApi();
        }

        if (!TextUtils.isEmpty(newsItem.getChannelId())) {
            createCmsApi.getChannelBeanById(newsItem.getChannelId()).enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(this, true) {
                @Override
                public void onSuccess(BaseEntity<ChannelsBean> response) {
                    super.onSuccess(response);
                    try {
                        channelsBean = response.getResult();
                        isreturnCh = true;
                        hideNoti();
                        setPraiseNum(0);
                    } catch (Exception e) {

                    }
                }
                @Override
                public void onFail(String messag) {
                }

            });
        }

    }

    /**
     * 读取文件
     */
    private String readTextFile(InputStream ins) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int len;
        try {
            while ((len = ins.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            outputStream.close();
            ins.close();
        } catch (IOException e) {
        }

        return outputStream.toString();
    }

    private void hideNoti() {
        if (isreturnCh && isReturnAr) {
            articleDetail.setHuDongFlag(articleDetail.getHuDongFlag());
            channelsBean.setHuDongFlag(channelsBean.getHuDongFlag());
            if (articleDetail.isBanShare()) {
                shareImg.setVisibility(View.GONE);
                topshareimg.setVisibility(View.GONE);
                llFxd.setVisibility(View.GONE);
                rcy_share.setVisibility(View.GONE);
            } else if (channelsBean.isBanShare()) {
                shareImg.setVisibility(View.GONE);
                topshareimg.setVisibility(View.GONE);
                llFxd.setVisibility(View.GONE);
                rcy_share.setVisibility(View.GONE);
            }
            if (articleDetail.isBanPlq()) {
                commentsAdap.setListData(1);
                llPl.setVisibility(View.GONE);
                commentimg.setVisibility(View.GONE);
                ll_plk.setVisibility(View.GONE);
            } else if (channelsBean.isBanPlq()) {
                commentsAdap.setListData(1);
                llPl.setVisibility(View.GONE);
                commentimg.setVisibility(View.GONE);
                ll_plk.setVisibility(View.GONE);
            }
            if (articleDetail.isBanSc()) {
                scImg.setVisibility(View.GONE);
            } else if (channelsBean.isBanSc()) {
                scImg.setVisibility(View.GONE);
            }
            if (articleDetail.isBanDz()) {
                rl_dz.setVisibility(View.GONE);
                dzImg.setVisibility(View.GONE);
            } else if (channelsBean.isBanDz()) {
                rl_dz.setVisibility(View.GONE);
                dzImg.setVisibility(View.GONE);
            }
        }
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        View decorView = getWindow().getDecorView();
        FrameLayout rootView = (FrameLayout) getWindow().getDecorView();
        this.fullscreenContainer = new FullscreenHolder(this);
        this.fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        rootView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout rootView = (FrameLayout) getWindow().getDecorView();
        rootView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        myWebView.setVisibility(View.VISIBLE);
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void showAdvert() {
        if (!AdsUtils.isHideAdvertVersion()){
            if (Constant.adsenseBean167 != null) {
                if ("0".equals(Constant.adsenseBean167.getOpen())) {
                    rlAdvert.setVisibility(View.GONE);
                    flAdvert.setVisibility(View.GONE);
                    divide.setVisibility(View.GONE);
                } else if ("1".equals(Constant.adsenseBean167.getOpen())) {
                    if (Constant.adsenseBean167.getAds() != null && Constant.adsenseBean167.getAds().size()>0 && Constant.adsenseBean167.getAds().get(0)!=null) {
                        ShenCeUtils.ADShow(Constant.adsenseBean167.getAds().get(0).getAid(),"self",Constant.adsenseBean167.getPid());
                        String url = Constant.adsenseBean167.getAds().get(0).getImage_src();
                        String title = Constant.adsenseBean167.getAds().get(0).getTitle();
                        String content = Constant.adsenseBean167.getAds().get(0).getIntroduce();
                        if (!Constant.adsenseBean167.isClose() && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(title)) {
                            rlAdvert.setVisibility(View.VISIBLE);
                            flAdvert.setVisibility(View.GONE);
                            divide.setVisibility(View.VISIBLE);
                            Glide.with(this).load(Constant.adsenseBean167.getAds().get(0).getImage_src()).apply(GlideConfigs.item_pic4x3).into(ivAdvert);
                            tvAdvertTitle.setText(title);
                            if (!TextUtils.isEmpty(content)) {
                                tvContent.setText(String.format("%s%s", content, "\u3000"));
                            }
                            rlAdvert.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean167, NewsDetailActivity.this);
                                }
                            });
                            AdvertCloseDialogFragment dialog = new AdvertCloseDialogFragment();
                            dialog.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                                @Override
                                public void onClose() {
                                    Constant.adsenseBean167.setClose(true);
                                    rlAdvert.setVisibility(View.GONE);
                                }
                            });
                            iv_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.show(getFragmentManager(), "");
                                }
                            });
                        } else {
                            rlAdvert.setVisibility(View.GONE);
                        }
                    }
                } else if ("3".equals(Constant.adsenseBean167.getOpen())) {
                    rlAdvert.setVisibility(View.GONE);
                    flAdvert.setVisibility(View.VISIBLE);
                    divide.setVisibility(View.VISIBLE);
                    ThirdInfoAdvertBean.OnHideAdvertListener listener = new ThirdInfoAdvertBean.OnHideAdvertListener() {
                        @Override
                        public void onHide() {
                            rlAdvert.setVisibility(View.GONE);
                            flAdvert.setVisibility(View.GONE);
                            divide.setVisibility(View.GONE);
                        }
                    };
                    new ThirdInfoAdvertBean(this, "YOUR_AD_SLOT_ID", flAdvert, 600, 125, Constant.adsenseBean167.getPid(), listener).loadExpressAd();
                }
            }
        }
    }

    @Subscribe(sticky = true)
    public void onEventMainThread(MyAppIjkplayerEvent event) {
        switch (event.getState()) {
            case "1"://播放
                GSYVideoManager.instance().start();
                if (GSYVideoManager.instance().isPlaying() && Constant.voiceBeans != null && Constant.voiceBeans.indexOf(newsItem) == Constant.lastVoiceUrlOrder) {
                    isPlay = true;
                    iv_voice.setImageResource(R.drawable.icon_voice_stop);
                    if (GSYVideoManager.instance() != null) {
                        GSYVideoManager.instance().pause();
                    }
                } else {
                    isPlay = false;
                    iv_voice.setImageResource(R.drawable.icon_voice_play);
                }
                break;
            case "2"://暂停
                isPlay = false;
                iv_voice.setImageResource(R.drawable.icon_voice_play);
                break;
            case "3"://加载失败
                isPlay = false;
                iv_voice.setImageResource(R.drawable.icon_voice_play);
                AlertUtils.getsingleton().makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(EventBusPlayBean play) {
        if (!TextUtils.isEmpty(originPath)) {
            if (Constant.voiceBeans != null && Constant.voiceBeans.indexOf(newsItem) == Constant.lastVoiceUrlOrder) {
                if (play.getPlay() == 0) {
                    iv_voice.setImageResource(R.drawable.icon_voice_stop);
                    isPlay = true;
                    if (GSYVideoManager.instance() != null) {
                        GSYVideoManager.instance().pause();
                    }
                } else if (play.getPlay() == 1) {
                    iv_voice.setImageResource(R.drawable.icon_voice_play);
                    isPlay = false;
                } else if (play.getPlay() == 2) {
                    iv_voice.setImageResource(R.drawable.icon_voice_play);
                    isPlay = false;
                }
            }
        }
    }
    @Subscribe
    public void onGetVoiceList(String GetVoiceList){
        if (Constant.VOICE_LIST_LOAD_SUCCESS.equals(GetVoiceList)){
            if (mNewProgress > 98) {
                coverview.setVisibility(View.INVISIBLE);
            }
        }
    }

    @android.webkit.JavascriptInterface
    public void showImg(int firstSelected, String[] arrays) {
        DisclosureBean disclosureBean = new DisclosureBean();
        ArrayList<DisclosureBean.VideoUrlBean> list = new ArrayList<>();
        for (String array : arrays) {
            DisclosureBean.VideoUrlBean bean = new DisclosureBean.VideoUrlBean();
            bean.setDataUrl(array);
            list.add(bean);
        }
        disclosureBean.setVideoUrl(list);
        Intent intent = new Intent(this, BigPhotoActivity.class);
        intent.putExtra("EXTRA_1", firstSelected);
        intent.putExtra("EXTRA", disclosureBean);
        startActivity(intent);
    }

    /**
     * 播放的时候调用隐藏web上的预留控件，同时添加一个视频控件到预留位置
     *
     * @param left  视频区域x坐标
     * @param top   视频区域y坐标
     * @param width 视频区域的宽度
     * @param height    视频区域的高度
     * @param src   视频播放地址
     * @param poster    视频封面
     */
    @android.webkit.JavascriptInterface
    public void replaceMyVideoView(int left, int top, int width, int height, String src, String poster){

        /**js回调方法一般在子线程中执行，更新UI需要放到主线程中*/
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                VideoViewBean videoViewBean = datas.get(src);
                if (videoViewBean==null){
                    MyYSNYVideo myVideoView = (MyYSNYVideo) LayoutInflater.from(NewsDetailActivity.this).inflate(R.layout.video_view, null);
                    myVideoView.mImgCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    myVideoView.mImgCover.setBackgroundColor(getResources().getColor(R.color.white));
                    myVideoView.setCanClickCover(src,poster);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.leftMargin= cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(left);
                    layoutParams.topMargin= cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(top);
                    layoutParams.width= cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(width);
                    layoutParams.height= cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(height);
                    myVideoView.setLayoutParams(layoutParams);
                    setPlayerConfig(myVideoView);
                    myVideoView.setUp(VideoUtils.getP2pUrl(src), false,"");
                    VideoViewBean videoViewBeans = new VideoViewBean();
                    videoViewBeans.setWidth(width);
                    videoViewBeans.setHeight(height);
                    videoViewBeans.setLeft(left);
                    videoViewBeans.setTop(top);
                    videoViewBeans.setMyVideoView(myVideoView);
                    datas.put(src,videoViewBeans);
                    mFl.addView(myVideoView);
                    if (onGoingVideoInfo!=null&&src.equals(onGoingVideoInfo.originPath)){
                        if (onGoingVideoInfo.getCurPosition()>0){
                            myVideoView.setSeekOnStart(onGoingVideoInfo.getCurPosition());
                        }
                        myVideoView.startPlayLogic();
                    }
                } else {
                    if (videoViewBean.getWidth()!=width||videoViewBean.getHeight()!=height||videoViewBean.getLeft()!=left||videoViewBean.getTop()!=top){
                        MyYSNYVideo myVideoView = videoViewBean.getMyVideoView();
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.leftMargin=cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(left);
                        layoutParams.topMargin=cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(top);
                        layoutParams.width=cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(width);
                        layoutParams.height=cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(height);
                        myVideoView.setLayoutParams(layoutParams);
                        videoViewBean.setWidth(width);
                        videoViewBean.setHeight(height);
                        videoViewBean.setLeft(left);
                        videoViewBean.setTop(top);
                    }

                }

            }
        });
    }
    /**js回调的停止播放视频方法*/
    @android.webkit.JavascriptInterface
    public void stopVideoPlayer(){
        try {
            if (FloatingVideoService.floatingVideoService!=null){
                FloatingVideoService.floatingVideoService.finishAllFloatingService();
                if (GSYVideoManager.instance().getPlayer()!=null&&GSYVideoManager.instance().getPlayer().getMediaPlayer()!=null){
                    GSYVideoManager.instance().getPlayer().getMediaPlayer().pause();
                }
                EventBus.getDefault().post(new NewsDetailPlayerEvent(2, FloatingVideoService.floatingVideoService.videoInfo.originPath));
            }
        } catch (Exception e) {
        }
    }

    private void pauseVideoPlayer() {
        if (null != mOrientationUtils) {
            mOrientationUtils.setIsPause(true);
        }
        mIsPause = true;
        if (FloatingVideoService.floatingVideoService==null){
            if (datas!=null&&datas.size()>0){
                for (VideoViewBean videoViewBean : datas.values()) {
                    if (videoViewBean != null && videoViewBean.getMyVideoView() != null) {
                        if (videoViewBean.getMyVideoView().isInPlayingState()){
                            mLastPlayerState = videoViewBean.getMyVideoView().getCurrentPlayer().getCurrentState();

                            videoViewBean.getMyVideoView().getCurrentPlayer().onVideoPause();
                        }
                    }
                }
            }
        }


    }

    private void setPlayerConfig(MyYSNYVideo videoView){
        if (null == mOrientationUtils) {
            mOrientationUtils = new OrientationUtils(this, videoView);
        }
        //是否可以旋转
        mOrientationUtils.setEnable(false);
        GSYVideoType.setShowType(0);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setShowFullAnimation(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setNeedShowWifiTip(false)
                .setIsTouchWiget(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onEnterFullscreen(String url, Object... objects) {
                                super.onEnterFullscreen(url, objects);
                                if (mSaveImgDialog != null) {
                                    mSaveImgDialog.dismiss();
                                }
                                MyYSNYVideo videoView= (MyYSNYVideo) objects[1];
                                videoView.mBottomSmallScreen.setVisibility(View.GONE);
                                videoView.mTvVideoSpeed.setVisibility(View.VISIBLE);
                                videoView.setIsBackButtonVisible(true);
                                if (editText!=null){
                                    KeyBoardUtils.hideKeyBoard(editText);
                                }
                                if (shareSDKUtils!=null&&shareSDKUtils.isShowing()){
                                    shareSDKUtils.hidePop();
                                }
                            }
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                GSYVideoManager.instance().setNeedMute(false);
                                MyYSNYVideo myYSNYVideo= (MyYSNYVideo) objects[1];
                                if (myYSNYVideo.isIfCurrentIsFullscreen()){
                                    myYSNYVideo.mBottomSmallScreen.setVisibility(View.GONE);
                                    myYSNYVideo.mTvVideoSpeed.setVisibility(View.VISIBLE);
                                    myYSNYVideo.setIsBackButtonVisible(true);
                                }else {
                                    myYSNYVideo.mBottomSmallScreen.setVisibility(View.VISIBLE);
                                    myYSNYVideo.mTvVideoSpeed.setVisibility(View.GONE);
                                    myYSNYVideo.setIsBackButtonVisible(false);
                                }
                            }
                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                if (mOrientationUtils != null) {
                                    mOrientationUtils.backToProtVideo();
                                }
                                MyYSNYVideo myYSNYVideo= (MyYSNYVideo) objects[1];
                                myYSNYVideo.mBottomSmallScreen.setVisibility(View.VISIBLE);
                                myYSNYVideo.mTvVideoSpeed.setVisibility(View.GONE);
                                myYSNYVideo.setIsBackButtonVisible(false);
                            }
                        }
                ).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (mOrientationUtils != null) {
                    //配置旋转
                    mOrientationUtils.setEnable(!lock);
                }
            }
        }).build(videoView);
        ShenCeUtils.beiSuClick(mMyYSNYVideo,newsItem);
        videoView.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {
            @Override
            public void onVideoPlayComplete() {
                if (!videoView.isIfCurrentIsFullscreen()){
                    mOrientationUtils.setEnable(false);
                }
                Log.d("sdfgg","CURRENT_STATE_AUTO_COMPLETE");
            }

            @Override
            public void onVideoPlayPrepareing() {
                mOrientationUtils.setEnable(false);
            }

            @Override
            public void onVideoPlayPlaying() {
                mIsPlay=true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!((MyYSNYVideo)videoView.getCurrentPlayer()).getIsLocked()){
                            mOrientationUtils.setEnable(true);
                        }
                        Log.d("sdfgg","CURRENT_STATE_PREPAREING");
                    }
                },500);

            }

            @Override
            public void onVideoPlayError() {
                if (!videoView.isIfCurrentIsFullscreen()){
                    mOrientationUtils.setEnable(false);
                }
                Log.d("sdfgg","CURRENT_STATE_ERROR");
            }

            @Override
            public void onVideoPlayBufferStart() {
            }

            @Override
            public void onVideoPlayNormal() {
                Log.d("sdfgg","onVideoPlayNormal");

            }

            @Override
            public void onVideoPlayPause() {

            }
        });
        videoView.mBottomSmallScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fMyVideoView=videoView;
                startFloating();
            }
        });
        videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsEditTextBtnCanClick = false;
                if (mIsFullScreenBtnCanClick) {
                    if (editText!=null){
                        KeyBoardUtils.hideKeyBoard(editText);
                    }
                    mOrientationUtils.resolveByClick();
                    videoView.startWindowFullscreen(NewsDetailActivity.this, true, true);
                }
                mClickHandler.postDelayed(mClickRunnable,500);
            }
        });
        videoView.setIsBackButtonVisible(false);
        videoView.setIsInterceptTouchEvent(false);
        videoView.setIsShowMyVideoViewCenterPlayBtn(true);
    }

    private void startFloating() {
        try {
            if (!Settings.canDrawOverlays(this)) {
                AlerDialog dialog = new AlerDialog(this, getString(R.string.floatingwindowtint), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 105, null);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                showF(GSYVideoManager.instance().isPlaying());
            }
        } catch (Exception e) {

        }
    }

    private void showF(boolean playing) {
       if (fMyVideoView!=null){
           if (!playing){
               GSYVideoManager.instance().setNeedMute(true);
               fMyVideoView.onVideoResume(false);
           }
           fMyVideoView.showDefaultVideoBackground();
           if (FloatingVideoService.floatingVideoService!=null){
               FloatingVideoService.floatingVideoService.finishFloatingService();
               if (AudioPlayService.audioPlayService!=null&&!AudioPlayService.audioPlayService.isReleased()){
                   AudioPlayService.audioPlayService.stopForeground(true);
               }
           }
           if (mOrientationUtils!=null){
               mOrientationUtils.setIsPause(true);
               mOrientationUtils.setEnable(false);
               Log.d("mOrientationUtils","showF:false");
           }
           VideoInfo videoInfo = new VideoInfo(fMyVideoView.getOriginUrl(), GSYVideoManager.instance().getCurPlayerManager().getMediaPlayer().getCurrentPosition(), playing, false);
           Intent intent = new Intent(NewsDetailActivity.this, FloatingVideoService.class);
           Constant.lastMediaType = 99;
           intent.putExtra("EXTRA_TYPE", 99).putExtra("EXTRA", newsItem).putExtra("EXTRA_1", videoInfo).putExtra("EXTRA_2", getComponentName());
           intent.putExtra("EXTRA_4", curScrollY == 0 ? 1 : curScrollY).putExtra("EXTRA_ACTION", true);
           startService(intent);
       }
    }

    @Subscribe
    public void onEventPlayer(NewsDetailPlayerEvent event) {
        if (event==null){
            return;
        }
        VideoViewBean videoViewBean = datas.get(event.getUrl());
        if (videoViewBean == null || videoViewBean.getMyVideoView() == null) {
            return;
        }
        MyYSNYVideo myVideoView = videoViewBean.getMyVideoView();
        if (event.getStatus()!=0){
            myVideoView.hideVideoBackground();
            myVideoView.getCurrentPlayer().release();
        }else {
            if (event.getScrollY()>0){
                int cha = event.getScrollY()-curScrollY;
                Log.i("web_listview","cha   "+cha);
                web_listview.post(new Runnable() {
                    @Override
                    public void run() {
                        web_listview.smoothScrollBy(cha, 500);
                    }
                });
            }
            myVideoView.hideVideoBackground();
            if (event.getCurrentPosition()>0){
                myVideoView.setSeekOnStart(event.getCurrentPosition());
            }
            myVideoView.startPlayLogic();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 105) {
            if (Settings.canDrawOverlays(this)) {//开启了浮窗权限
                if (SharePreferenceU.isAllowFloatingWindow()) {
                    if (GSYVideoManager.instance()!=null){
                        startFloating();
                    }
                }
            }
        }

    }

    private void getBanDays() {
        if (!AppHelper.isLogined()) {
            return;
        }
        SAASRetrofitFactory.createCmsApi().getBanDays().enqueue(new MyBaseCallback<BaseEntity<MsgBanBean>>(this){
            @Override
            public void onSuccess(BaseEntity<MsgBanBean> response) {
                super.onSuccess(response);
                MyApp.myApp.msgBanBean=response.getResult();
                if (MyApp.myApp.msgBanBean.isBanStatus()) {
                    editText.setCompoundDrawables(null, null, null, null);
                    editText.setHint("禁言中");
                    editText.setKeyListener(null);
                    editText.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            NewsDetailActivity.this.showToast(MyApp.myApp.msgBanBean.getBanDays());
                            return true;
                        }
                    });
                } else {
                    editText.setHint("评论…");
                }
            }
            @Override
            public void onFail(String messag) {
            }
        });
    }

    private void getAdvert() {
        SAASRetrofitFactory.createAdvert().getFixedAdvert().enqueue(new Callback<FixedAdvert>() {
            @Override
            public void onResponse(retrofit2.Call<FixedAdvert> call, Response<FixedAdvert> response) {
                try {
                    FixedAdvert fixedAdvert = response.body();
                    List<FixedAdvert.ResultBean> result = fixedAdvert.getResult();
                    for (FixedAdvert.ResultBean resultBean : result) {
                        String pid = resultBean.getPid();
                        if ("195".equals(pid) && "1".equals(resultBean.getOpen())) {
                            setAdImage(resultBean, 1);
                        } else if ("199".equals(pid) && "1".equals(resultBean.getOpen())) {
                            setAdImage(resultBean, 2);
                        } else if ("200".equals(pid) && "1".equals(resultBean.getOpen())) {
                            setAdImage(resultBean, 3);
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(retrofit2.Call<FixedAdvert> call, Throwable t) {
            }
        });
    }

    private void setAdImage(FixedAdvert.ResultBean resultBean, int type) {
        List<AdsBean> ads = resultBean.getAds();
        if (ads != null && !ads.isEmpty()) {
            final AdsBean adsBean = ads.get(0);
            View adLayout;
            TextView tvAdTitle;
            ImageView imgAd;
            if (type == 1) {
                adLayout = findViewById(R.id.advertlayout);
                tvAdTitle = findViewById(R.id.titletext_advert);
                imgAd = findViewById(R.id.img_advert);
            } else if (type == 2) {
                adLayout = findViewById(R.id.advertlayout_01);
                tvAdTitle = findViewById(R.id.titletext_advert_01);
                imgAd = findViewById(R.id.img_advert_01);
            } else {
                adLayout = findViewById(R.id.advertlayout_02);
                tvAdTitle = findViewById(R.id.titletext_advert_02);
                imgAd = findViewById(R.id.img_advert_02);
            }
            adLayout.setVisibility(View.VISIBLE);
            adLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdsUtils.jumpToAds(mLoadingDialog, adsBean, resultBean.getPid(), NewsDetailActivity.this);
                }
            });
            tvAdTitle.setText(adsBean.getTitle());
            Glide.with(this).load(adsBean.getImage_src()).apply(GlideConfigs.item_picscreenwidth).into(imgAd);
        }
    }
    /**
     * listview的ItemView的高度集合
     */
    private HashMap<Integer,Integer> itemHeight = new HashMap<Integer,Integer>();
    private long startTime;
    HashMap<String, String> shareInfoMap = new HashMap<String, String>();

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
}
