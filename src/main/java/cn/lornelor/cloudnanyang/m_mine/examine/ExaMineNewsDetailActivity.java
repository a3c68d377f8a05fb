package cn.lornelor.cloudnanyang.m_mine.examine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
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

import cn.lornelor.cloudnanyang.AdvertCloseDialogFragment;
import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.adapter.LvCommentAdapter;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.ThirdInfoAdvertBean;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.comment.util.CommentComList;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.event.CommentAllNumEvent;
import cn.lornelor.cloudnanyang.event.MyAppIjkplayerEvent;
import cn.lornelor.cloudnanyang.event.SelectTvFragmentEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.m_disclosure.BigPhotoActivity;
import cn.lornelor.cloudnanyang.m_mine.examine.bean.ExaMineBus;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.m_news.SingleLayoutNewsAdapter;
import cn.lornelor.cloudnanyang.model.EventBusPlayBean;
import cn.lornelor.cloudnanyang.model.local.DbManager;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.MyWebView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.FooterLoadViewPull;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.player.AudioInfo;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ExaMineNewsDetailActivity extends FloatingPlayerControlActivity implements View.OnClickListener {
    private CommentGetList mCommentGetList;
    private LoadingDialog mLoadingDialog;

    private boolean isPlay;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (datas != null && datas.size() > 0 && mOrientationUtils != null) {
            for (MyYSNYVideo myYSNYVideo : datas) {
                if (myYSNYVideo.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING || myYSNYVideo.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PAUSE) {
                    myYSNYVideo.onConfigurationChanged(this, newConfig, mOrientationUtils, true, true);
                    Log.d("sdfgg", "onConfigurationChanged");
                    break;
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
        setContentView(R.layout.activity_examine_newsdetail);
        formatUtils = new FormatUtils();

        findViewById(R.id.rl_sh_icon).setOnClickListener(this);

        //初始化状态栏
        View statusbar = findViewById(R.id.statusbar);
        ViewGroup.LayoutParams layoutParams = statusbar.getLayoutParams();
        layoutParams.height = EncryptData.getStateBar(this);

        //获取手机自带的statusBarHeight
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }


        //注册键盘
        keyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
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
                editText.setCursorVisible(false);
                if (TextUtils.isEmpty(editText.getText())) {
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_comment_edit, 0, 0, 0);
                } else {
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                sendLayout.setVisibility(View.GONE);
                mTvTextLength.setVisibility(View.GONE);
                editText.setLines(1);
                editText.setBackground(getResources().getDrawable(R.drawable.edit_radiuscircle_comment));
                editText.setGravity(Gravity.CENTER_VERTICAL);
                mTvPublish.setVisibility(View.GONE);
                bottomActionLayout.setVisibility(View.VISIBLE);
                editText.setTag(null);
                editText.setText(null);
                editText.setHint("评论…");
                lin_publish.setVisibility(View.GONE);
                tv_over.setVisibility(View.INVISIBLE);
            }
        }, this);
        SharePreferenceU.initPrefers(this);

        //获取传入的新闻对象
        newsItem = (NewsItem) getIntent().getSerializableExtra("EXTRA");
        Log.e("结果", GSON.toJson(newsItem));

        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                DbManager.getInstance(ExaMineNewsDetailActivity.this).getSearchHisDao().insertOrReplaceViewHis(newsItem);
            }
        });


        title_container = (RelativeLayout) findViewById(R.id.title_container);
        title_image = (ImageView) findViewById(R.id.title_image);

        //返回image
        findViewById(R.id.backimg).setOnClickListener(this);

        //头像
        iconimg = (AvatarImageView) findViewById(R.id.iconimg);


        iconimg.setOnClickListener(this);
        //来源nametext
        nametext = (TextView) findViewById(R.id.nametext);
        nametext.setOnClickListener(this);

        //时间stamptext
        descriptext = (TextView) findViewById(R.id.stamptext);
        //关注按钮
        gzLayout = (GzLayout) findViewById(R.id.gzlayout);
        gzLayout.setOnClickListener(this);
        //分享按钮
        topshareimg = (ImageView) findViewById(R.id.topshareimg);
        //ListView
        web_listview = (ListView) findViewById(R.id.web_listview);
        coverview = (LoadingCover) findViewById(R.id.coverview);
        networkcover = findViewById(R.id.networkcover);
        networkcover.findViewById(R.id.freshbtn).setOnClickListener(this);



/*************Header****************/
        header_layout = View.inflate(this, R.layout.newsdetail_header_layout, null);
        iconImg_header = header_layout.findViewById(R.id.iconimg_header);
        iv_delete = header_layout.findViewById(R.id.iv_delete);
        iv_voice = header_layout.findViewById(R.id.iv_voice);//语音播放
        imgBqsm = header_layout.findViewById(R.id.img_bqsm);

        //版权声明
        if (newsItem.getCopyRight() != null && newsItem.getCopyRight() == 1) {
            Glide.with(this).asBitmap().load("https://static.newsapp.example/banquan/copyright.jpg").into(imgBqsm);
        } else {
            imgBqsm.setVisibility(View.GONE);
        }
        iconImg_header.setOnClickListener(this);
        View viewById = header_layout.findViewById(R.id.nametext_header);
        viewById.setOnClickListener(this);
        nametext_header = header_layout.findViewById(R.id.nametext_header);
        descriptext_header = header_layout.findViewById(R.id.descriptext_header);
        gzlayout_header = header_layout.findViewById(R.id.gzlayout_header);
        gzlayout_header.setOnClickListener(this);
        titletext_header = header_layout.findViewById(R.id.titletext_header);

        myWebView = header_layout.findViewById(R.id.web);
        mFl = header_layout.findViewById(R.id.fl);
        origintext = header_layout.findViewById(R.id.origintext);
        reportertext = (TextView) header_layout.findViewById(R.id.reportertext);
        editortext = (TextView) header_layout.findViewById(R.id.editortext);
        relatednewsList = (ListView) header_layout.findViewById(R.id.relatednewsList);
        rlAdvert = (RelativeLayout) header_layout.findViewById(R.id.rl_advert);
        tvAdvertTitle = (TextView) header_layout.findViewById(R.id.tv_title);
        ivAdvert = (ImageView) header_layout.findViewById(R.id.iv_advert);
        flAdvert = (FrameLayout) header_layout.findViewById(R.id.fl_advert);
        tvContent = (TextView) header_layout.findViewById(R.id.tv_content);
        divide = header_layout.findViewById(R.id.divide);

        //Header2
        header_layout2 = View.inflate(this, R.layout.newsdetail_header2_layout, null);

        ListView lv = web_listview;
        lv.addHeaderView(header_layout);
        lv.addHeaderView(header_layout2);

        footerLoadView = new FooterLoadViewPull(this);
        lv.addFooterView(footerLoadView);

        commentsAdap = new LvCommentAdapter(this, newsItem.getId(), newsItem);
        commentsAdap.setOnMyItemClickListener(new LvCommentAdapter.onMyItemClickListener() {
            @Override
            public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean recordsBean) {
                startActivity(new Intent(ExaMineNewsDetailActivity.this, PopCommentActivity.class).putExtra("EXTRA_TYPE", 2).putExtra("EXTRA", recordsBean).putExtra("EXTRA_1", windowModel).putExtra("PopCommentActivity_finishType", 1));
                ExaMineNewsDetailActivity.this.overridePendingTransition(R.anim.slide_bottom_in, 0);
            }

            @Override
            public void onClickableSpanClick(View view) {
                CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) view.getTag(R.id.statustext);

                editText.setTag(recordsBean);
                editText.setText(null);
                editText.setHint("回复  " + recordsBean.getNickName());
                KeyBoardUtils.showKeyBoard(editText);
            }

            @Override
            public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean testComment) {
                editText.setTag(testComment);
                editText.setText(null);
                editText.setHint("回复  " + testComment.getNickname());
                KeyBoardUtils.showKeyBoard(editText);
            }
        });
        SharePreferenceU.write("ALLOW_FLOATING_WINDOW", true);


        if (newsItem != null && !TextUtils.isEmpty(newsItem.getVoiceUrl())) {
            originPath = newsItem.getVoiceUrl();
        }
        MyApp.IsBookPlay = 1;
        if (!Constant.DEBUG && !TextUtils.isEmpty(originPath) && !originPath.startsWith("https")) {
            originPath = originPath.replace("http", "https");
        }
        if (TextUtils.isEmpty(originPath)) {
            iv_voice.setVisibility(View.GONE);
            isPlay = false;
        } else {
            iv_voice.setVisibility(View.VISIBLE);

            if (GSYVideoManager.instance().isPlaying() &&
                    newsItem != null && Constant.voiceBeans != null &&
                    Constant.voiceBeans.size() > 0 &&
                    Constant.voiceBeans.indexOf(newsItem) == Constant.lastVoiceUrlOrder &&
                    mediaType == Constant.lastMediaType) {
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
                if (FloatingVideoService.floatingVideoService != null &&
                        FloatingVideoService.floatingVideoService.floatingType == 21) {
                    if (GSYVideoManager.instance() != null) {
                        GSYVideoManager.instance().pause();
                    }
                    SelectTvFragmentEvent event = new SelectTvFragmentEvent();
                    event.isClose = true;
                    EventBus.getDefault().post(event);
                }

                if (FloatingVideoService.floatingVideoService != null &&
                        Constant.lastMediaType == 12) {
                    FloatingVideoService.floatingVideoService.showToggleActionLayout();
                }
                if (isPlay) {
                    AudioPlayService.pausePlayer(1);
                } else {
                    Constant.voiceBeans = Constant.voiceList;
                    if (newsItem == null || Constant.voiceBeans == null ||
                            Constant.voiceBeans.size() <= 0 ||
                            TextUtils.isEmpty(originPath)) {
                        AlertUtils.getsingleton().toast("播放失败");
                    } else if (showRequestPlayDialog()) {
                        if (FloatingVideoService.floatingVideoService != null) {
                            FloatingVideoService.floatingVideoService.setFloatingVideoImg(newsItem);
                        }
                        AudioPlayService.startMusicService1(
                                Constant.voiceBeans.indexOf(newsItem),
                                new AudioInfo(originPath, newsItem, 2),
                                1);
                    }
                }
            }
        });


        web_listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    userScrollY = getScrollYs();
                    LogUtils.i("jfdlksajieasd", "SCROLL_STATE_IDLE" + "==" + curScrollY);
                    if (web_listview.getLastVisiblePosition() == web_listview.getCount() - 1) {
                        if (!footerLoadView.hasNoData() && footerLoadView.getVisibility() != View.VISIBLE) {
                            footerLoadView.setLoading();
                            getComments();
                        }
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                curScrollY = getScrollYs();
                LogUtils.i("jfdlksajieasd", "onScroll" + "==" + curScrollY);

                int[] location = new int[2];
                iconImg_header.getLocationInWindow(location);
                int login_y = location[1];
                if (UIUtils.dp2px(5.0F) < login_y - statusBarHeight) {
                    title_container.setVisibility(View.INVISIBLE);
                    title_image.setVisibility(View.VISIBLE);
                } else {
                    title_container.setVisibility(View.VISIBLE);
                    title_image.setVisibility(View.INVISIBLE);
                }
            }
        });
        //是否显示广告
        if (!"political".equals(newsItem.getChannelCode())
                && !"szlbt".equals(newsItem.getChannelCode())
                && !"ywyq".equals(newsItem.getChannelCode())
                && !"hnxwlb".equals(newsItem.getChannelCode())
                && !"yweq".equals(newsItem.getChannelCode())
                && !"ztzl".equals(newsItem.getChannelCode())
                && !"szyw".equals(newsItem.getChannelCode())) {
            showAdvert();
        }
        recommendsAdapter = new SingleLayoutNewsAdapter(this);


        Glide.with(this).load("" + newsItem.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(iconimg);
        Glide.with(this).load("" + newsItem.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(iconImg_header);
        nametext.setText(newsItem.getArticleOriginCode());
        nametext_header.setText(newsItem.getArticleOriginCode());
        //设置时间
        String s = formatUtils.timeToHumanity(newsItem.getPublishDate());
        descriptext.setText(s);
        descriptext_header.setText(s);

        titletext_header.setText(newsItem.getTitle());

        title_container.setVisibility(View.INVISIBLE);
        title_image.setVisibility(View.VISIBLE);


        //获取 图文 的 sp 字体大小
        textsize = SharePreferenceU.read("defaultsize", 100);  //100是默认字体

        /****************WebView************************/
        myWebView.addJavascriptInterface(this, "Android");//注入js
        myWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                final WebView.HitTestResult hitTestResult = myWebView.getHitTestResult();
//				 如果是图片类型或者是带有图片链接的类型(点击弹出保存图片dialog)
                if (hitTestResult != null) {
                    String imgUrl = hitTestResult.getExtra();
                    if (TextUtils.isEmpty(imgUrl) || !URLUtil.isValidUrl(imgUrl)) {
                        return true;
                    }
                    if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                            hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE ||
                            hitTestResult.getType() == WebView.HitTestResult.IMAGE_ANCHOR_TYPE) {
                        mSaveImgDialog = CommonUtils.showSavePhotoDialog(ExaMineNewsDetailActivity.this, imgUrl);
                    }
                }
                return true;
            }
        });

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        settings = myWebView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(MyApp.myApp.textSizeStyle.getWebtextZoom());

        myWebView.setVerticalScrollBarEnabled(false);   //不显示垂直滚动条
        myWebView.setVerticalScrollbarOverlay(false);
        myWebView.setHorizontalScrollBarEnabled(false); //不显示水平滚动条
        myWebView.setHorizontalScrollbarOverlay(false);

        // 设置WebViewClient,监听webView
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.loadUrl("javascript:jsFun.measureMyVideoViewPlaceHolder()");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String uri = request.getUrl().toString();
                urlStarted = true;
                return IntentUtil.jumpFromHyperlink(ExaMineNewsDetailActivity.this, view, uri, false);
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
                FrameLayout frameLayout = new FrameLayout(ExaMineNewsDetailActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });


        /***************sendTextLayout**********************/
        sendLayout = findViewById(R.id.sendtextlayout);
        bottomActionLayout = findViewById(R.id.bottom_actionlayout);
        editText = (EditText) findViewById(R.id.edittext);
        lin_publish = (LinearLayout) findViewById(R.id.lin_publish);
        tv_over = (TextView) findViewById(R.id.tv_over);
        mTvTextLength = (TextView) findViewById(R.id.tv_text_length);
        mTvPublish = (TextView) findViewById(R.id.tv_publish);
        sendtext = (TextView) findViewById(R.id.sendtext);
        dzImg = (ImageView) findViewById(R.id.praiseimg);
        scImg = (ImageView) findViewById(R.id.collectimg);
        //分享
        shareImg = (ImageView) findViewById(R.id.shareimg);
        commentnumtext = (TextView) findViewById(R.id.commentnumtext);
        findViewById(R.id.commentimg).setOnClickListener(this);

        Map<String, String> evenMap = new HashMap();
        evenMap.put("type", "h5");
        evenMap.put("quantity", "1");
        MobclickAgent.onEvent(this, "purchase", evenMap);


        getArticleDetails();

        startTime = System.currentTimeMillis() / 1000;

    }

    private long startTime;

    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void finishActivity(ExaMineBus message) {
        finish();
    }

    private void startShenChe() {
        if (MyStringUtils.isString(newsItem.getLogId()) && MyStringUtils.isString(newsItem.getAlgorithmId()) && MyStringUtils.isString(newsItem.getExperimentId())) {
            ShenCeUtils.ClickRecommendAndView(newsItem, startTime);
        }
    }


    /**
     * 计算ListView的滚动距离
     */
    int curScrollY;
    private HashMap<Integer, Integer> itemHeight = new HashMap<Integer, Integer>();

    public int getScrollYs() {

        View c = web_listview.getChildAt(0); // 获得ListView中第一个可见子项的视图
        if (c == null) {
            return 0;
        }
        int firstPosition = web_listview.getFirstVisiblePosition(); // 获得第一个可见子项的位置
        if (!itemHeight.containsKey(firstPosition)) {
            itemHeight.put(firstPosition, c.getHeight());
        }
        int top = c.getTop(); //获得top值

        // 计算item的总高度。
        int itemHeightSum = 0;
        Iterator iter = itemHeight.entrySet().iterator();
        while (iter.hasNext()) {
            HashMap.Entry entry = (HashMap.Entry) iter.next();
            int position = (int) entry.getKey();
            if (position < firstPosition) {
                itemHeightSum += (int) entry.getValue();
            }
        }
        return -top + itemHeightSum;
    }

    /**
     * 用系统播放器打开视频
     */
    @JavascriptInterface
    public void intivideo(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        startActivity(intent);
    }


    private int statusBarHeight = -1;
    /**
     * 控件
     */
    private TextView origintext;
    private ImageView title_image;
    private TextView sendtext;
    private EditText editText;
    private FrameLayout fullscreenContainer;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private TextView descriptext;
    private FormatUtils formatUtils;
    private TextView nametext;
    private TextView commentnumtext;
    private ImageView shareImg;

    /**
     * header控件
     */
    View header_layout;
    View header_layout2;
    private AvatarImageView iconImg_header;
    private TextView nametext_header;
    private TextView descriptext_header;
    private FrameLayout mFl;
    private ImageView iv_delete;

    private ImageView iv_voice;
    private ImageView imgBqsm;

    private TextView titletext_header;
    MyWebView myWebView;
    private TextView reportertext;
    private TextView editortext;
    private ListView relatednewsList;
    private SingleLayoutNewsAdapter recommendsAdapter;
    private RelativeLayout rlAdvert;
    private TextView tvAdvertTitle;
    private ImageView ivAdvert;
    private FrameLayout flAdvert;
    private TextView tvContent;
    private View divide;
    LinearLayout lin_publish;
    TextView tv_over;
    TextView mTvTextLength;
    TextView mTvPublish;

    /**
     * 控件声明
     */
    private LoadingCover coverview;
    private View networkcover;
    private View sendLayout;
    private View bottomActionLayout;
    private GzLayout gzLayout, gzlayout_header;
    ListView web_listview;
    FooterLoadViewPull footerLoadView;
    LvCommentAdapter commentsAdap;
    private AvatarImageView iconimg;

    private ImageView scImg;
    private ImageView dzImg;
    private ShareSDKUtils shareSDKUtils;
    HashMap<String, String> shareInfoMap = new HashMap<>();
    ImageView topshareimg;
    int textsize = 100;
    //键盘切换
    private KeyBoardUtils keyBoardUtils;
    ViewGroup title_container;

    /**
     * 控件获取的数据
     */
    private ArticleDetail.ResultBean articleDetail;


    //评论列表
    int curPage = 1;

    NewsItem newsItem;


    /**********VideoPlayer**************/
    private boolean isintent = false;

    private List<MyYSNYVideo> datas = new ArrayList<>();


    /**********WebView*************/
    WebSettings settings;
    boolean urlStarted;


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        pauseVideoPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        urlStarted = false;
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        myWebView.measure(w, h);

        MobclickAgent.onResume(this);
        if (isintent && AppHelper.isLogined()) {
            recreate();
        }
        //延时后解除锁定状态
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOrientationUtils != null) {
                    mOrientationUtils.setIsPause(false);
                    mIsPause = false;
                }
            }
        }, 1000);
        if (datas != null && datas.size() > 0) {
            for (MyYSNYVideo myYSNYVideo : datas) {
                if (myYSNYVideo != null) {
                    if (myYSNYVideo.isInPlayingState()) {
                        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                        if (mLastPlayerState == 5 && myYSNYVideo.getCurrentPlayer().getCurrentState() != 0) {
                            return;
                        }
                        GSYVideoManager.instance().setIsFloatPlayer(false);
                        myYSNYVideo.getCurrentPlayer().onVideoResume(false);
                    }
                }
            }
        }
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
            shareSDKUtils = new ShareSDKUtils(this);
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        shareInfoMap.put("share_id", articleDetail.getArticleId());
        shareInfoMap.put("share_url", articleDetail.getVisitUrl());
        shareInfoMap.put("share_title", newsItem.getTitle());
        if (!TextUtils.isEmpty(newsItem.getSummary())) {
            shareInfoMap.put("share_context", newsItem.getSummary());
        } else {
            if (!TextUtils.isEmpty(newsItem.getOrigin())) {
                shareInfoMap.put("share_context", newsItem.getOrigin());
            } else {
                shareInfoMap.put("share_context", "本地资讯");
            }

        }
        shareInfoMap.put("share_imageurl", newsItem.getDefaultCoverImg());

        LogUtils.i("FJDLKSADA",shareInfoMap.toString());



        shareSDKUtils.showPop();
    }


    @JavascriptInterface
    public void shwoToast(String lintener) {
        Log.e("shwoToast: ", lintener);


        if (AudioPlayService.audioPlayService != null &&
                !AudioPlayService.audioPlayService.isReleased() &&
                GSYVideoManager.instance().isPlaying()) {
            AudioPlayService.switchPlayerState();
        }
    }

    int userScrollY;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_sh_icon:
                startActivity(new Intent(this, ExaMineSpeedActivity.class).putExtra("newsItem", newsItem));
                break;
            case R.id.backimg:
                if (keyBoardUtils.isKeyboradShowing()) {
                    KeyBoardUtils.hideKeyBoard(editText);
                }
                finish();
                break;

            case R.id.freshbtn:
                getArticleDetails();
                getDumpInfo();
                break;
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
    }

    @Override
    protected void onDestroy() {
        if (datas != null && datas.size() > 0) {
            for (MyYSNYVideo myYSNYVideo : datas) {
                if (myYSNYVideo != null) {
                    myYSNYVideo.getCurrentPlayer().release();
                }
            }
        }

        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new GzInfoBean());
        if (myWebView != null) {
            myWebView.destroy();
        }
        startShenChe();

        Constant.voiceList = null;


        mClickHandler.removeCallbacks(mClickRunnable);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                hideCustomView();
            } else if (myWebView.canGoBack()) {
                myWebView.goBack();
            } else {
                if (keyBoardUtils.isKeyboradShowing()) {
                    KeyBoardUtils.hideKeyBoard(editText);
                }

                //先退出视频fullscreen，然后再退出activity
                MyYSNYVideo myYSNYVideo = null;
                if (datas != null && datas.size() > 0) {
                    boolean isFinished = false;
                    for (MyYSNYVideo m : datas) {
                        if (m.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING || m.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
                            myYSNYVideo = m;
                            if (myYSNYVideo.isIfCurrentIsFullscreen()) {
                                if (mOrientationUtils != null) {
                                    mOrientationUtils.backToProtVideo();
                                }
                                if (GSYVideoManager.backFromWindowFull(this)) {
                                    return true;
                                }
                                isFinished = true;
                            } else {
                                finish();
                            }
                        }
                    }
                    if (!isFinished) {
                        finish();
                    }
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(sticky = true)
    public void onEventMainThread(CommentAllNumEvent e) {
        if (MyStringUtils.isString(e.articleId)) {
            if (e.articleId.equals(newsItem.getId())) {
                setCommentnumtext(e);
            }
            if (!TextUtils.isEmpty(newsItem.getQFID())) {
                Log.e("数量", newsItem.getQFID());
                Log.e("数量1", String.valueOf(e.num));
                setCommentnumtext(e);
            }
        }
    }

    private void setCommentnumtext(CommentAllNumEvent e) {
        if (e.num > 99) {
            commentnumtext.setVisibility(View.VISIBLE);
            commentnumtext.setText("99+");
        } else if (e.num > 0) {
            commentnumtext.setVisibility(View.VISIBLE);
            commentnumtext.setText(String.valueOf(e.num));
        } else {
            commentnumtext.setVisibility(View.GONE);
        }
    }

    private void getComments() {
        if (TextUtils.isEmpty(newsItem.getQFID())) {
            CommentComList.getComNum(this, newsItem.getId());
        } else {
            CommentComList.getComNum(this, newsItem.getQFID());
        }
        mCommentGetList.getComment(this, newsItem, String.valueOf(curPage)).setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean commentBeans) {
                try {
                    int size = commentBeans.getTotal();

                    List<CommentsNew.ResultBean.RecordsBean> recordsBeanList = commentBeans.getRecords();
                    if (size <= 0) {
                        footerLoadView.setEmptyBackGround();
                    } else {
                        if (commentBeans.getPages() <= curPage) {
                            footerLoadView.setLoadAllComplete();
                        } else {
                            footerLoadView.goneForNextPull();
                        }
                    }
                    if (curPage == 1) {
                        commentsAdap.clear();
                    }
                    commentsAdap.addAll(recordsBeanList);
                    commentsAdap.notifyDataSetChanged();
                    curPage++;

                } catch (Exception e) {
                    return;
                }
            }

            @Override
            public void onFail(Call call, Throwable throwable) {

            }

            @Override
            public void onFailInResponse(Call call, String response) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent event) {
        int active = event.active;
        switch (active) {
            case 1:
            case 3:{
                //获取评论
                curPage = 1;
                getComments();
                break;
            }
            case 2: {
                CommentsNew.ResultBean.RecordsBean commentActiveBean = event.getRecordsBean();
                if (commentActiveBean == null) {
                    return;
                }
                for (int i = 0; i < commentsAdap.getData().size(); i++) {
                    if (commentActiveBean.getBaseCommentId().equals(commentsAdap.getData().get(i).getCommentId())) {
                        if (commentsAdap.getData().get(i).getSubComment() == null) {
                            continue;
                        }
                        if (commentsAdap.getData().get(i).getSubComment().size() <= 0) {
                            continue;
                        }
                        for (int j = 0; j < commentsAdap.getData().get(i).getSubComment().size(); j++) {
                            if (commentActiveBean.getCommentId().equals(commentsAdap.getData().get(i).getSubComment().get(j).getCommentId())) {
                                commentsAdap.getData().get(i).getSubComment().get(j).setLikesFlag(commentActiveBean.isLikesFlag());
                                commentsAdap.getData().get(i).getSubComment().get(j).setLikeNum(commentActiveBean.getLikesNum());
                                commentsAdap.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }
                break;
            }
            case 11: {
                //获取评论
                curPage = 1;
                getComments();
                break;
            }

            case 21: {
                CommentsNew.ResultBean.RecordsBean commentActiveBean = event.getRecordsBean();
                if (commentActiveBean == null) {
                    return;
                }
                for (int i = 0; i < commentsAdap.getData().size(); i++) {
                    if (commentActiveBean.getCommentId().equals(commentsAdap.getData().get(i).getCommentId())) {
                        commentsAdap.getData().get(i).setLikesFlag(commentActiveBean.isLikesFlag());
                        commentsAdap.getData().get(i).setLikesNum(commentActiveBean.getLikesNum());
                        commentsAdap.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            }
        }
    }


    //获取点赞 收藏 订阅 状态
    private void getDumpInfo() {
        new BusinessState().getWzState(this, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean isPraised, boolean isCollected, boolean isFollowed) {
                scImg.setSelected(isCollected);
                dzImg.setSelected(isPraised);
            }

            @Override
            public void onFail(okhttp3.Call call, Exception e, int id) {

            }
        });
        new BusinessState().getDXHState(this, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean isPraised, boolean isCollected, boolean isFollowed) {
                if (isFollowed) {
                    setAlreadyGzState();
                } else {
                    setNotGzState();
                }
            }

            @Override
            public void onFail(okhttp3.Call call, Exception e, int id) {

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
     * 获取稿件详情 及 相关属性
     */
    private void getArticleDetails() {
        networkcover.setVisibility(View.INVISIBLE);
        coverview.setVisibility(View.VISIBLE);

        GetBuilder getBuilder = OkHttpUtils.get().url(BaseUrlList.ExaMineUrl + "cms/articlepreview")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("articleId", newsItem.getId())  //文章id
                .addParams("from","audit");
        if (AppHelper.isLogined()) {
            getBuilder.addParams("userId", SharePreferenceU.getUserId());
        }
        getBuilder.build().execute(new StringCallback() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                LogUtils.e("获取信息1", e.toString());
                coverview.setVisibility(View.INVISIBLE);
                networkcover.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String s, int id) {
                try {
                    LogUtils.str("获取信息67", s + "");
                    ArticleDetail object = GSON.toObject(s, ArticleDetail.class);
                    int code = object.getCode();
                    if (code == 0) {
                        articleDetail = object.getResult();
                        int attention = articleDetail.getAttention();//关注
                        int collection = articleDetail.getCollection();//收藏
                        int support = articleDetail.getSupport();//点赞
                        newsItem.setCommentAuditFlag(articleDetail.getCommentAuditFlag());
                        iconimg.setIdentifyFlag(articleDetail.getIdentifyFlag());
                        iconImg_header.setIdentifyFlag(articleDetail.getIdentifyFlag());
                        if (attention == 1) {
                            setAlreadyGzState();
                        } else {
                            setNotGzState();
                        }
                        scImg.setSelected(collection == 1);
                        dzImg.setSelected(support == 1);

                        String htmlBody =  "<head><style>video{visibility:hidden; width:100%; !important;height:0;!important; padding-bottom:56.25% !important;}img{width:100% !important;height:auto !important;}div,p,h1,h2,h3,h4,h5,span{font-size:%ldpx !important;line-height:1.65 !important;color:#333 !important;text-align:justify;}</style></head><body><script type=\"text/javascript\">var jsFun = {\n" +
                                "  // 测量图片的大小和位置\n" +
                                "  measureMyVideoViewPlaceHolder:function () {try{\n" +
                                "var y = document.getElementsByTagName('video');\n" +
                                "for(var i = 0; i<y.length; i++){\n" +
                                "var myVideo = y[i];\n" +
                                "var poster = myVideo.poster;\n" +
                                "var source = myVideo.getElementsByTagName('source');\n" +
                                "var src;" +
                                "if(!source||source.length == 0){" +
                                "src = myVideo.src;" +
                                "}\n else{" +
                                "src =  source[0].src;" +
                                "}\n" +
                                "var left = myVideo.getBoundingClientRect().left + myVideo.scrollLeft;\n" +
                                "var top = myVideo.getBoundingClientRect().top + myVideo.scrollTop;\n" +
                                "var width = myVideo.getBoundingClientRect().right - left;\n" +
                                "var height = myVideo.getBoundingClientRect().bottom - top;\n" +
                                "Android.replaceMyVideoView(left, top, width, height, src, poster);\n" +
                                "}\n}catch(e){}}\n" +
                                "}</script> <script src=\"https://static.newsapp.example/total/static/js/androidIos.js\"></script></body>" +
                                articleDetail.getContentBody().replace("!important", "");

                        origintext.setText("来源：" + articleDetail.getArticleOrigin());
                        reportertext.setVisibility(View.GONE);
                        StringBuffer stringBuffer = new StringBuffer();
                        if (!TextUtils.isEmpty(articleDetail.getEditorial())) {
                            stringBuffer.append("记者：" + articleDetail.getEditorial());
                        }
                        if (!TextUtils.isEmpty(articleDetail.getJournalist())) {
                            stringBuffer.append("    编辑：" + articleDetail.getJournalist());
                        }
                        //显示关注按钮
                        if (articleDetail.getFixOn() != 0) {
                            gzLayout.setVisibility(View.VISIBLE);
                            gzlayout_header.setVisibility(View.VISIBLE);
                        }
                        editortext.setText(stringBuffer.toString());
                        List array = articleDetail.getRelatedList();
                        List relatedListBeans = null;
                        if (array != null && array.size() > 3) {
                            relatedListBeans = array.subList(0, 3);
                            recommendsAdapter.addAll(relatedListBeans);
                        } else {
                            recommendsAdapter.addAll(array);
                        }
                        relatednewsList.setAdapter(recommendsAdapter);
                        htmlBody = htmlBody.replaceAll("href=\"([0-9]{18,21})\"", "href=\"local://$1\"");
                        myWebView.loadDataWithBaseURL(null, htmlBody, "text/html", "utf-8", null);
                        web_listview.setAdapter(commentsAdap);
                    } else {
                        coverview.setVisibility(View.INVISIBLE);
                        networkcover.setVisibility(View.VISIBLE);
                    }
                    getDumpInfo();//获取点赞 收藏 订阅 状态
                    getComments();//获取评论内容

                } catch (Exception e1) {
                    networkcover.setVisibility(View.VISIBLE);
                    LogUtils.e("获取信息3", e1.toString());
                }
            }
        });
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        getWindow().getDecorView();

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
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
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        myWebView.setVisibility(View.VISIBLE);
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




    /**
     * 请求展示广告
     */
    private void showAdvert() {
        if (!AdsUtils.isHideAdvertVersion()) {
            if (Constant.adsenseBean167 != null) {
                //根据open 字段 判断广告显示
                if ("0".equals(Constant.adsenseBean167.getOpen())) {
                    //不显示广告
                    rlAdvert.setVisibility(View.GONE);
                    flAdvert.setVisibility(View.GONE);
                    divide.setVisibility(View.GONE);
                } else if ("1".equals(Constant.adsenseBean167.getOpen())) {
                    //显示自己广告
                    if (Constant.adsenseBean167.getAds() != null && Constant.adsenseBean167.getAds().size() > 0 && Constant.adsenseBean167.getAds().get(0) != null) {
                        ShenCeUtils.ADShow(Constant.adsenseBean167.getAds().get(0).getAid(), "self", Constant.adsenseBean167.getPid());
                        String imageSrc = Constant.adsenseBean167.getAds().get(0).getImage_src();
                        String title = Constant.adsenseBean167.getAds().get(0).getTitle();
                        String introduce = Constant.adsenseBean167.getAds().get(0).getIntroduce();
                        if (!Constant.adsenseBean167.isClose() && !TextUtils.isEmpty(imageSrc) && !TextUtils.isEmpty(title)) {
                            rlAdvert.setVisibility(View.VISIBLE);
                            flAdvert.setVisibility(View.GONE);
                            divide.setVisibility(View.VISIBLE);
                            Glide.with(this).load(Constant.adsenseBean167.getAds().get(0).getImage_src()).apply(GlideConfigs.item_pic4x3).into(ivAdvert);
                            tvAdvertTitle.setText(title);
                            if (!TextUtils.isEmpty(introduce)) {
                                tvContent.setText(String.format("%s%s", introduce, "　"));
                            }
                            rlAdvert.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean167, ExaMineNewsDetailActivity.this);
                                }
                            });

                            final AdvertCloseDialogFragment dialogFragment = new AdvertCloseDialogFragment();
                            dialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                                @Override
                                public void onClose() {
                                    Constant.adsenseBean167.setClose(true);
                                    rlAdvert.setVisibility(View.GONE);
                                }
                            });

                            iv_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogFragment.show(getFragmentManager(), "");

                                }
                            });
                        } else {
                            rlAdvert.setVisibility(View.GONE);
                        }
                    }

                } else if ("3".equals(Constant.adsenseBean167.getOpen())) {
                    //显示第三方广告
                    rlAdvert.setVisibility(View.GONE);
                    flAdvert.setVisibility(View.VISIBLE);
                    divide.setVisibility(View.VISIBLE);
                    new ThirdInfoAdvertBean(this, "YOUR_AD_SLOT_ID", flAdvert, 600.0F,
                            125.0F, Constant.adsenseBean167.getPid(), new ThirdInfoAdvertBean.OnHideAdvertListener() {
                        @Override
                        public void onHide() {
                            rlAdvert.setVisibility(View.GONE);
                            flAdvert.setVisibility(View.GONE);
                            divide.setVisibility(View.GONE);
                        }
                    }).loadExpressAd();
                }

            }
        }
    }

    @Subscribe(sticky = true)
    public void onEventMainThread(MyAppIjkplayerEvent event) {
        switch (event.getState()) {
            case "1":
                //0播放中状态
                GSYVideoManager.instance().start();
                if (GSYVideoManager.instance().isPlaying() && Constant.voiceBeans != null
                        && Constant.voiceBeans.indexOf(newsItem) == Constant.lastVoiceUrlOrder) {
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
            case "2":
                //1暂停
                isPlay = false;
                iv_voice.setImageResource(R.drawable.icon_voice_play);
                break;
            case "3":
                //-1加载失败/播放失败
                isPlay = false;
                iv_voice.setImageResource(R.drawable.icon_voice_play);
                AlertUtils.getsingleton().makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(EventBusPlayBean eventBusPlayBean) {
        if (!TextUtils.isEmpty(originPath) && Constant.voiceBeans != null && Constant.voiceBeans.indexOf(newsItem) == Constant.lastVoiceUrlOrder) {
            //            0播放中状态  1暂停        -1加载失败/播放失败     2加载完成
            if (eventBusPlayBean.getPlay() == 0) {
                iv_voice.setImageResource(R.drawable.icon_voice_stop);
                isPlay = true;
                if (GSYVideoManager.instance() != null) {
                    GSYVideoManager.instance().pause();
                }
            } else if(eventBusPlayBean.getPlay() == 1){
                iv_voice.setImageResource(R.drawable.icon_voice_play);
                isPlay = false;
            } else if(eventBusPlayBean.getPlay() == 2){
                iv_voice.setImageResource(R.drawable.icon_voice_play);
                isPlay = false;
            }
        }
    }

    @Subscribe
    public void onGetVoiceList(String event) {
        if (Constant.VOICE_LIST_LOAD_SUCCESS.equals(event)) {
            if (mNewProgress > 98) {
                coverview.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * 查看大图
     */

    @JavascriptInterface
    public void showImg(int pos, String[] imgs) {
        DisclosureBean result = new DisclosureBean();
        DisclosureBean.VideoUrlBean videoUrlBean;
        ArrayList<DisclosureBean.VideoUrlBean> videoUrlBeans = new ArrayList<>();
        for (String str : imgs) {
            videoUrlBean = new DisclosureBean.VideoUrlBean();
            videoUrlBean.setDataUrl(str);
            videoUrlBeans.add(videoUrlBean);
        }
        result.setVideoUrl(videoUrlBeans);
        Intent intent = new Intent(this, BigPhotoActivity.class);
        intent.putExtra("EXTRA_1", pos);
        intent.putExtra("EXTRA", result);
        startActivity(intent);
    }

    /**
     * 替换视频
     */

    @JavascriptInterface
    public void replaceMyVideoView(final int left, final int top, final int width, final int height, final String real, final String poster) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                MyYSNYVideo video = (MyYSNYVideo) LayoutInflater.from(ExaMineNewsDetailActivity.this).inflate(R.layout.video_view, null);
                video.mImgCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
                video.mImgCover.setBackgroundColor(getResources().getColor(R.color.white));
                video.setCanClickCover(real, poster);
                FrameLayout.LayoutParams mMainVideoParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mMainVideoParams.leftMargin = UIUtils.dp2px(left);
                mMainVideoParams.topMargin = UIUtils.dp2px(top);
                mMainVideoParams.width = UIUtils.dp2px(width);
                mMainVideoParams.height = UIUtils.dp2px(height);
                video.setLayoutParams(mMainVideoParams);
                setPlayerConfig(video);
                video.setUp(VideoUtils.getP2pUrl(real), false, "");
                datas.add(video);
                mFl.addView(video);
            }
        });
    }

    private void pauseVideoPlayer() {
        if (mOrientationUtils != null) {
            mOrientationUtils.setIsPause(true);
        }
        mIsPause = true;
        if (FloatingVideoService.floatingVideoService == null) {
            if (datas != null && datas.size() > 0) {
                for (MyYSNYVideo myYSNYVideo : datas) {
                    if (myYSNYVideo != null) {
                        if (myYSNYVideo.isInPlayingState()) {
                            mLastPlayerState = myYSNYVideo.getCurrentPlayer().getCurrentState();
                            myYSNYVideo.getCurrentPlayer().onVideoPause();
                        }
                    }
                }
            }
        }
    }
    /******************--视频播放再次配置--*******************/

    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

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
    private int mNewProgress;
    private AlertDialog mSaveImgDialog;

    private void setPlayerConfig(final MyYSNYVideo videoView) {


        //屏幕旋转工具类配置
        if (mOrientationUtils == null) {
            mOrientationUtils = new OrientationUtils(this, videoView);
        }
        mOrientationUtils.setEnable(false);

        //设置显示比例类型
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        //视频配置
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        gsyVideoOptionBuilder.setNeedShowWifiTip(false)
                .setRotateViewAuto(false)
                .setIsTouchWiget(false)//禁止滑动改变声音，快进，亮度
                .setLockLand(false)//默认false,设置锁定旋转是否进入全屏模式
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        if (mSaveImgDialog != null) {
                            mSaveImgDialog.dismiss();
                        }
                        ((MyYSNYVideo) objects[1]).setIsBackButtonVisible(true);
                        if (editText != null) {
                            KeyBoardUtils.hideKeyBoard(editText);
                        }
                        if (shareSDKUtils != null && shareSDKUtils.isShowing()) {
                            shareSDKUtils.hidePop();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        MyYSNYVideo gsyVideoPlayer = (MyYSNYVideo) objects[1];
                        if (gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            gsyVideoPlayer.setIsBackButtonVisible(true);
                        } else {
                            gsyVideoPlayer.setIsBackButtonVisible(false);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (mOrientationUtils != null) {
                            mOrientationUtils.backToProtVideo();
                        }
                        ((MyYSNYVideo) objects[1]).setIsBackButtonVisible(false);
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setEnable(!lock);
                        }
                    }
                }).build(videoView);
        videoView.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {
            @Override
            public void onVideoPlayComplete() {
                if (!videoView.isIfCurrentIsFullscreen()) {
                    mOrientationUtils.setEnable(false);
                }
                Log.d("sdfgg", "CURRENT_STATE_AUTO_COMPLETE");
            }

            @Override
            public void onVideoPlayNormal() {
                Log.d("sdfgg", "onVideoPlayNormal");
            }

            @Override
            public void onVideoPlayPrepareing() {
                mOrientationUtils.setEnable(false);
            }

            @Override
            public void onVideoPlayPlaying() {
                mIsPlay = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MyYSNYVideo videoView1 = (MyYSNYVideo) videoView.getCurrentPlayer();
                        if (!videoView1.getIsLocked()) {
                            mOrientationUtils.setEnable(true);
                        }
                        Log.d("sdfgg", "CURRENT_STATE_PREPAREING");
                    }
                }, 500);
            }

            @Override
            public void onVideoPlayError() {
                if (!videoView.isIfCurrentIsFullscreen()) {
                    mOrientationUtils.setEnable(false);
                }
                Log.d("sdfgg", "CURRENT_STATE_ERROR");
            }

            @Override
            public void onVideoPlayBufferStart() {

            }

            @Override
            public void onVideoPlayPause() {

            }
        });
        videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsEditTextBtnCanClick = false;
                if (mIsFullScreenBtnCanClick) {
                    if (editText != null) {
                        KeyBoardUtils.hideKeyBoard(editText);
                    }
                    //直接横屏
                    mOrientationUtils.resolveByClick();

                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    videoView.startWindowFullscreen(ExaMineNewsDetailActivity.this, true, true);
                }
                mClickHandler.postDelayed(mClickRunnable,500);
            }
        });
        videoView.setIsBackButtonVisible(false);
        videoView.setIsInterceptTouchEvent(false);
        videoView.setIsShowMyVideoViewCenterPlayBtn(true);
    }
}
