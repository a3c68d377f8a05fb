/*
 * Shows an article or web page in a WebView and registers this activity as the page's "Android"
 * JavaScript object, so page scripts can read tokens, route inside the app, pay, share, download
 * and upload media. The URL comes from the item's link, or from an article-details request when
 * the link is empty. Query flags in the link can hide the nav bar, go full screen or hide the
 * share button. Native results go back to the page by loading javascript: URLs that call page
 * functions such as payCallback or postImageUploadArray. EventBus events on the main thread set
 * shared state such as the gesture-back flag, the pending login callback name and the share
 * override. Media uploads run onAddMedia, then openPic, then the Matisse result (107) in
 * onActivityResult, then Luban or VideoCompress, then uploadFile for each item, and the page is
 * called once every item in resultEntitys has finished.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.PermissionRequest;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.FileDownloadService;
import cn.lornelor.cloudnanyang.NewsDetailBaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.bean.DxqInfoBean;
import cn.lornelor.cloudnanyang.bean.DxqTabListBean;
import cn.lornelor.cloudnanyang.bean.ShareObj;
import cn.lornelor.cloudnanyang.bean.UpLoadImgBean;
import cn.lornelor.cloudnanyang.bean.UrlBean;
import cn.lornelor.cloudnanyang.bean.WeChatInfoBean;
import cn.lornelor.cloudnanyang.bean.WebImageUpdataBean;
import cn.lornelor.cloudnanyang.bean.request.CheckAudioRequest;
import cn.lornelor.cloudnanyang.bean.request.CheckFileRequest;
import cn.lornelor.cloudnanyang.bean.request.UniInfoRequest;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.m_disclosure.BigPhotoActivity;
import cn.lornelor.cloudnanyang.model.EventBusIconBean;
import cn.lornelor.cloudnanyang.model.EventBusNameBean;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.local.Location;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.UpLoadFileUtil;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.SelectMapDialog;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.uni_h5_event.EventDistribute;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventCommentResultBean;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventDisableGestureBackForwardBean;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventHideShareBean;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.H5CallBackNameBean;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyGlideEngine;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.PermissionTipUtil;
import cn.lornelor.cloudnanyang.util.tus.TusUploader;
import cn.lornelor.cloudnanyang.utils.AndroidBug5497Workaround;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.JsonUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.vincent.videocompressor.VideoCompress;
import cn.zhihu.matisse.Matisse;
import cn.zhihu.matisse.MimeType;
import cn.zhihu.matisse.internal.entity.CaptureStrategy;

import com.analysys.AnalysysAgent;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.unionpay.UPPayAssistEx;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;

public class WebNewsActivity extends NewsDetailBaseActivity implements View.OnClickListener {

    /**
     * Intent extra key; when its boolean is true, the nav bar is hidden after the link's own flags
     * have been checked.
     */
    public static final String HIDE_NAV = "WebNewsActivity_hideNav";


    private WebView myWebView;
    private RelativeLayout mNav;
    private ImageView mTopshareimg;
    private TextView mTitleTv;
    private ImageView mTitleImage;
    /**
     * Set from the HIDE_NAV extra and combined with the item's own hide flag in onCreate.
     */
    private boolean hideNav = false;
    private LoadingCover coverview;
    /**
     * Set when getToken or addToken sends the user to the login screen; onResume then pushes the
     * fresh token through sendVoteToken once and clears the flag.
     */
    private boolean IsToLogin = false;
    /**
     * Function name taken from an H5CallBackNameBean event; after a successful login event it is
     * called once with the token or user info, then reset to an empty string.
     */
    private String mH5CallBackName;
    // the page in the web view; the bridge answers only for the app's own servers (BaseUrlList.isAppServer)
    private volatile String pageUrl;
    /**
     * Last height reported by KeyBoardUtils when the keyboard opened; 0 until the first show, and
     * it keeps that value after the keyboard hides.
     */
    private int heights;
    /**
     * Created on the first showShare call and reused afterwards, so the share types chosen on that
     * first call stay for later shares.
     */
    ShareSDKUtils shareSDKUtils;

    /**
     * True while the page title equals "qmy"; the file chooser then stores the callback but opens
     * neither the camera nor the picker.
     */
    private boolean isUpload = false;
    /**
     * Returned to the file chooser when a PHOTO_REQUEST result arrives with RESULT_OK but no
     * intent.
     */
    private Uri imageUri;
    /**
     * Single-Uri chooser callback, answered in the PHOTO_REQUEST and VIDEO_REQUEST branches only
     * when no array callback is pending, then nulled.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Array callback from onShowFileChooser; each path answers it once and sets it to null, so a
     * later chooser can store a fresh one.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    /**
     * 添加图片/视频
     */
    private List<UpLoadImgBean> mMediaList = new ArrayList<>();
    /**
     * Current batch from the picker; its size is the number of finished uploads to wait for before
     * the page gets the URL list.
     */
    private List<UpLoadImgBean> resultEntitys = new ArrayList<>();

    private ArrayList<LocalMedia> localMediaArrayList = new ArrayList<>();
    /**
     * Uploaders of the current batch that have finished; when its size reaches
     * resultEntitys.size() the collected URLs are posted to the page.
     */
    private List<TusUploader> tusUploaders = new ArrayList<>();
    /**
     * 链接参数
     */
    private List<UrlBean> urlBeans = new ArrayList<>();

    /**
     * 上传视频最长多少秒
     */
    private int ztime = Integer.MAX_VALUE;
    /**
     * 上传文件大小
     */
    private int zsize = Integer.MAX_VALUE;


    /**
     * Set when video compression starts and read on success to log the elapsed milliseconds.
     */
    private Date startDate;
    /**
     * Not final and static: requestImageUpdate overwrites it from the page's num value, and the
     * new cap carries over to every other instance of this activity until it is set again.
     */
    static int maxImageCount = 9;  //图片最大张数
    /**
     * With an empty media list, openPic(true) gets 1 - 0 = 1 selectable video.
     */
    static final int maxVideoCount = 1;//视频最大数量
    // 视频的点击事件，H5传过来的
    private boolean videoFlag = false;

    /**
     * Request code for the Matisse picker started by takePhoto; its result goes to
     * onActivityResultAboveL.
     */
    private static final int PHOTO_REQUEST = 100;
    /**
     * Request code for the system video recorder started by recordVideo.
     */
    private static final int VIDEO_REQUEST = 120;

    /**
     * Taken from the EXTRA_2 intent extra and added to the fetched article link as a redirectPath
     * query parameter.
     */
    private String redirectPath;

    //是否禁止手势返回
    private boolean mIsDisableGestureBack;
    /**
     * Created on the first openAndroidMap call and reused after that.
     */
    SelectMapDialog selectMapDialog;

    /**
     * Set by a ShareObj event whose isShareContent is true; while non-null it replaces whatever
     * item showShare receives.
     */
    private ShareObj mShareObj;

    /**
     * Cleared and filled again on every showShare call with the item's defaults and then the
     * ShareObj overrides.
     */
    HashMap<String, String> shareInfoMap = new HashMap<>();

    /**
     * The order matters: EventBus is registered first, the link's flags then set up the window,
     * the WebView is configured, and only then is the page loaded or the details requested.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        // Unregistered in onDestroy; onEventMainThread takes any posted Object and picks its cases
        // by type.
        EventBus.getDefault().register(this);
        redirectPath = getIntent().getStringExtra("EXTRA_2");
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_web_news);
        AndroidBug5497Workaround.assistActivity(this);
        hideNav = getIntent().getBooleanExtra(HIDE_NAV, false);
        mNav = findViewById(R.id.rl_nav);
        mTitleTv = findViewById(R.id.title_tv);
        mTitleImage = (ImageView) findViewById(R.id.title_image);
        mTopshareimg = findViewById(R.id.topshareimg);
        // newsItem is inherited from NewsDetailBaseActivity. Each flag counts when the parsed
        // query value is "1", or when the raw link contains "name=1" or "name=true" anywhere. For
        // example, a link ending in "?hideNav=true" gives the query value "true", which is not
        // "1", but the substring test still hides the bar.
        if (newsItem.getLinkTo() != null){
            Uri uri= Uri.parse(newsItem.getLinkTo());
            String hideNav=  uri.getQueryParameter("hideNav");
            String fullScreen=  uri.getQueryParameter("fullScreen");
            String hideShare=  uri.getQueryParameter("hideShare");
            if ("1".equals(hideNav) || newsItem.getLinkTo().contains("hideNav=1")|| newsItem.getLinkTo().contains("hideNav=true")){
                mNav.setVisibility(View.GONE);
            }else {
                mNav.setVisibility(View.VISIBLE);
            }
            // Full screen clears the translucent status flag, lays the content out behind the
            // status bar with dark status icons, and makes the bar transparent.
            if ("1".equals(fullScreen) || newsItem.getLinkTo().contains("fullScreen=1")|| newsItem.getLinkTo().contains("fullScreen=true")){
                Window window = WebNewsActivity.this.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //设置全屏
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            if ("1".equals(hideShare) || newsItem.getLinkTo().contains("hideShare=1")|| newsItem.getLinkTo().contains("hideShare=true")){
                // INVISIBLE rather than GONE, so the nav bar keeps its layout space.
                mTopshareimg.setVisibility(View.INVISIBLE);
            }
        }
        // The extra and the item flag only matter if the link left the bar visible; in either case
        // the bar ends up GONE.
        if (mNav.getVisibility() == View.VISIBLE && (hideNav || newsItem.isHideNav())) {
            // 配置了隐藏导航栏时不显示标题栏
            mNav.setVisibility(View.GONE);
        }

        // The ext field must hold the text including its surrounding double quote characters to
        // match, so a bare 是 without quotes does not turn the page gray.
        if ("\"是\"".equals(newsItem.getExtField("是否置灰"))) {
            UIUtils.setViewColorGray(getWindow().getDecorView());
        }
        // Created before any media work, because withRx adds its compression chain to this
        // container.
        mCompositeDisposable = new CompositeDisposable();
        findViewById(R.id.backimg).setOnClickListener(this);
        findViewById(R.id.rl_close).setOnClickListener(this);
        mTopshareimg.setOnClickListener(this);
        myWebView = (WebView) findViewById(R.id.webview);
        coverview = (LoadingCover) findViewById(R.id.coverview);
        // The animated cover stays until the first page finishes loading or the details request
        // fails.
        Glide.with(this).load(R.drawable.loading).into(coverview);
        // Every public method marked @JavascriptInterface becomes window.Android.<name> for
        // whatever page is loaded in this view, which is why several of them check pageUrl first.
        myWebView.addJavascriptInterface(this, "Android");
        String userAgent = myWebView.getSettings().getUserAgentString();
        // Every request from this view carries " dxpayua" at the end of the system user agent.
        myWebView.getSettings().setUserAgentString(userAgent + " dxpayua");

        // On a long press, an image hit with a valid URL offers to save the image, and a PNG data
        // URL offers to save the base64 data. Returning false leaves the event unconsumed, so the
        // WebView's own long-press handling still runs.
        myWebView.setOnLongClickListener(v -> {
            WebView.HitTestResult mHitTestResult = myWebView.getHitTestResult();
            if (mHitTestResult != null) {
                String mImage = mHitTestResult.getExtra();
                if (!TextUtils.isEmpty(mImage) && URLUtil.isValidUrl(mImage) && (mHitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || mHitTestResult.getType() == WebView.HitTestResult.IMAGE_ANCHOR_TYPE || mHitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                    //保存图片
                    CommonUtils.showSavePhotoDialog(WebNewsActivity.this, mImage);
                } else if (MyStringUtils.isString(mImage) && mImage.startsWith("data:image/png;base64,")) {
                    CommonUtils.showSaveBase64Dialog(WebNewsActivity.this, mImage);
                }
            }
            return false;
        });


        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Resize mode makes the layout shrink when the keyboard opens, and the keyboard starts
        // hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WebSettings settings = myWebView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置JS可用
        settings.setJavaScriptEnabled(true);
        // 设置支持缩放
        settings.setBuiltInZoomControls(true);

        // Makes the page's viewport meta tag count when the layout width is computed.
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);//设置支持多窗口
        settings.setSupportZoom(true);//支持缩放操作
        // 设置允许js 修改 sessionstore 如果不设置 localstorage 会写入不成功
        settings.setDomStorageEnabled(true);
        // 支持内容重新布局
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        /*
        提供了几种选择：
        LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
         */
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // 默认编码
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//https 页面可加载 http 图片音视频，不加载 http 脚本
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Links the analytics SDK to this WebView; onDestroy undoes this before the view is
        // destroyed.
        AnalysysAgent.setAnalysysAgentHybrid(myWebView);

        myWebView.setWebViewClient(new WebViewClient() {
            // Makes the cover hide only on the first finished page; later navigations inside the
            // view leave it alone.
            boolean once=true;
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Updated on every page start, including redirects, so bridge checks compare
                // against the page that is loading now; the field is volatile because bridge calls
                // read it from another thread.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (once){
                    coverview.setVisibility(View.INVISIBLE);
                    coverview.clearAnimation();
                    once=false;
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.e("webnews", "shouldOverrideUrlLoading url:" + request.getUrl().toString());
                String url = request.getUrl().toString();
                if (!TextUtils.isEmpty(url)) {
                    // Each navigated URL that contains "vedio" sets the flag and any other
                    // non-empty URL clears it; onShowFileChooser then picks video recording or
                    // photo picking from the last navigation.
                    videoFlag = url.contains("vedio");
                }
                // The pay scheme is handed to an external app. If no app can take it, the view
                // goes back and a toast asks the user to install the app or pay another way; true
                // is returned both ways so the WebView never tries to load the scheme itself.
                if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        view.goBack();
                        AlertUtils.getsingleton().toast("系统检测未安装微信，请先安装微信或者用支付宝支付");
                        return true;
                    }
                }
                // "tag=ExternalLink" anywhere in the URL sends it to the system viewer instead of
                // loading it here.
                if (url.contains("tag=ExternalLink")) {
                    //外链跳转
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                       /*
                银联用户支付，触发支付
                */
                if (url.startsWith("upwrp://"))//判断 URL 是否是银联支付
                {
                    try {
                        //使用WebView执行跳转，必须是用startActivity()这个方法跳转
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;//返回 true 会取消调用 click 事件
                    } catch (Exception e) {
                        return false;//返回 false 让 WebView 执行 url 跳转
                    }
                }
                // All other URLs go to IntentUtil.jumpFromHyperlink, and its boolean is returned
                // unchanged: true keeps the WebView from loading the URL.
                return IntentUtil.jumpFromHyperlink(WebNewsActivity.this, view, url, true);
            }
        });
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the app will answer the callback. The callback
                // is always stored, but the camera or picker opens only while isUpload is false.
                mUploadCallbackAboveL = filePathCallback;
                if (!isUpload) {
                    if (videoFlag) {
                        recordVideo();//录制视频
                    } else {
                        takePhoto();//拍照
                    }
                }
                return true;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                //定位  询问用户是否允许当前地址访问地理位置
                new AlertDialog.Builder( WebNewsActivity.this )
                        .setMessage("需要访问你的位置")
                        .setPositiveButton("允许",(dialog, which) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝",(dialog, which) -> callback.invoke(origin, false, false))
                        .setCancelable(false)
                        .show() ;
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {

                //网页中不止允许音频的使用，也允许了视频的使用，选择了允许音频的使用也会使同时使用视频的使用
                if ( request.getResources()!=null ){
                    if ( Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE ) &&
                            Arrays.asList(request.getResources()).contains( PermissionRequest.RESOURCE_VIDEO_CAPTURE ) ){
                        new AlertDialog.Builder( WebNewsActivity.this )
                                .setMessage("需要访问你的麦克风和摄像头")
                                .setPositiveButton("允许",((dialog, which) -> request.grant( request.getResources() )))
                                .setNegativeButton("拒绝",(dialog, which) ->request.deny() )
                                .setCancelable(false)
                                .show() ;
                    }else {
                        if ( Arrays.asList(request.getResources()).contains( PermissionRequest.RESOURCE_AUDIO_CAPTURE ) ){
                            new AlertDialog.Builder( WebNewsActivity.this )
                                    .setMessage("需要访问你的麦克风")
                                    .setPositiveButton("允许",((dialog, which) -> request.grant( request.getResources() )))
                                    .setNegativeButton("拒绝",(dialog, which) ->request.deny() )
                                    .setCancelable(false)
                                    .show() ;
                        }
                        if ( Arrays.asList(request.getResources()).contains( PermissionRequest.RESOURCE_VIDEO_CAPTURE ) ){
                            new AlertDialog.Builder( WebNewsActivity.this )
                                    .setMessage("需要访问你的摄像头")
                                    .setPositiveButton("允许",((dialog, which) -> request.grant( request.getResources() )))
                                    .setNegativeButton("拒绝",(dialog, which) ->request.deny() )
                                    .setCancelable(false)
                                    .show() ;
                        }
                    }
                }

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title.equals("qmy")) {
                    isUpload = true;
                } else {
                    isUpload = false;
                }
            }
        });


        Log.e("onCreate: ",newsItem.getArticleId()+"   "+newsItem.getId()+"   "+newsItem.getLinkTo() );
        // An empty link means the URL must first be fetched. pageUrl is set before loadUrl so
        // bridge calls made before onPageStarted still see the right page.
        if (TextUtils.isEmpty(newsItem.getLinkTo())) {
            getArticleDetails();
        } else {
            pageUrl = newsItem.getLinkTo();
            myWebView.loadUrl(newsItem.getLinkTo());
        }
        // On show the height is stored for getKeyBoardHeight. On hide the page's
        // window.androidClose is called if it exists, and its result is ignored.
        new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                heights = height;
            }

            @Override
            public void keyBoardHide(int height) {
                myWebView.evaluateJavascript("javascript:window.androidClose && window.androidClose()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        }, this);
    }

    /**
     * After the login screen closes, the token is pushed once through sendVoteToken; every resume,
     * login or not, then calls the page's viewAppear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppHelper.isLogined()) {
            if (IsToLogin) {
                myWebView.loadUrl("javascript:sendVoteToken(\"" + SharePreferenceU.getAccess_token() + "\")");
                IsToLogin = false;
            }
        }
        if (myWebView != null) {
            myWebView.loadUrl("javascript:viewAppear && viewAppear()");
        }
    }

    /**
     * Matches onResume: each pause calls the page's viewDisappear.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (myWebView != null) {
            myWebView.loadUrl("javascript:viewDisappear && viewDisappear()");
        }
    }

    /**
     * Requests the article with version v3 and the item id, plus the user id when logged in. The
     * cover stays visible until the request fails or a link is loaded.
     */
    private void getArticleDetails() {
        coverview.setVisibility(View.VISIBLE);
        final GetBuilder builder = OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articlewithrelated")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("version", "v3")
                .addParams("articleId", newsItem.getId());
        if (AppHelper.isLogined()) {
            builder.addParams("userId", SharePreferenceU.getUserId());
        }
        builder.build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error only the cover is hidden; nothing is loaded into the
                        // view.
                        coverview.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.e("翻译", response);
                            ArticleDetail item = GSON.toObject(response, ArticleDetail.class);
                            // Only a response with code 0 and a non-null result is used; any other
                            // response leaves the view empty.
                            if (item.getCode() == 0 && item.getResult() != null) {
                                String linkTo = item.getResult().getLinkTo();
                                if (!TextUtils.isEmpty(linkTo)) {
                                    // pageUrl gets the link as returned, without the redirectPath
                                    // parameter added below.
                                    pageUrl = linkTo;
                                    if (!TextUtils.isEmpty(redirectPath)){
                                      // replaceFirst puts the parameter right after the first
                                      // question mark. For example, linkTo "a?x=1" with
                                      // redirectPath "p" becomes "a?redirectPath=p&x=1", and
                                      // linkTo "a" becomes "a?redirectPath=p".
                                      String url=  linkTo.contains("?")?linkTo.replaceFirst("\\?","?redirectPath="+redirectPath+"&"):linkTo+"?redirectPath="+redirectPath;
                                      myWebView.loadUrl(url);
                                    }else {
                                        myWebView.loadUrl(linkTo);
                                    }

                                }
                                // The share fields copied here are what showShare reads when the
                                // page does not supply its own values.
                                newsItem.setTitle(item.getResult().getArticleTitle());
                                newsItem.setVisitUrl(item.getResult().getVisitUrl());
                                newsItem.setOrigin(item.getResult().getArticleOrigin());
                                newsItem.setShareDesc(item.getResult().getShareDesc());
                                //分享图片
                                newsItem.setShareImg(item.getResult().getShareImg());
                                newsItem.setShareTitle(item.getResult().getShareTitle());
                                newsItem.set(item.getResult());
                                // An ext field of exactly "true" hides the bar even if the link
                                // and the extras left it visible.
                                if ("true".equals(newsItem.getExtField("隐藏导航栏"))) {
                                    mNav.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    /**
     * Gives the page the stored keyboard height; 0 before the keyboard has opened once.
     */
    @JavascriptInterface
    public int getKeyBoardHeight() {

        return heights;
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // Read fresh from ScreenUtils on each call, so the page can use it to lay out under a
        // transparent status bar.
        int height = ScreenUtils.getStatusBarHeight(this);
        return height;
    }

    //===有坐标则展示地图
    @JavascriptInterface
    public void openAndroidMap(String mess) {
        // The message is JSON with coordinate and placeName, and the coordinate is split on
        // commas. The second part is passed first and the first part second: "113.5,33.0" becomes
        // show(33.0, 113.5, name). Fewer than two parts shows "格式不正确"; a parse error is dropped
        // without a message.
        try {
            Location location = GSON.toObject(mess, Location.class);
            String coordinate = location.getCoordinate();
            String placeName = location.getPlaceName();
            String[] split = coordinate.split(",");
            if (split == null || split.length == 0 || split.length == 1) {
                AlertUtils.getsingleton().toast("格式不正确");
                return;
            }
            if (selectMapDialog == null) {
                selectMapDialog = new SelectMapDialog(this);
            }
            selectMapDialog.show(Double.parseDouble(split[1]), Double.parseDouble(split[0]), placeName);

        } catch (Exception e) {
        }
    }

    //===获取token
    @JavascriptInterface
    public String getFirstToken() {
        // Returns the token only when logged in and never opens the login screen, unlike getToken.
        if (!BaseUrlList.isAppServer(pageUrl)) return "";
        if (AppHelper.isLogined()) {
            return SharePreferenceU.getAccess_token();
        }
        return "";
    }

    // 下载该文件
    @JavascriptInterface
    public void downloadFile(String url, String flianame) {
        // Needs the first two entries of mPermissions. If either is missing, the permissions are
        // requested with code 103 and nothing is downloaded, so the page has to call again after
        // the user grants them.
        if (!BaseUrlList.isAppServer(pageUrl)) return;
        if (MyStringUtils.isString(url)) {
            String[] per = {mPermissions[0], mPermissions[1]};
            if (PermissionUtil.checkPermissionArray(this, per).length == 0) {
                // A data URL's media type may contain only letters, digits, underscores and
                // slashes; a type with a plus sign, for example, fails the pattern and goes to the
                // download service instead.
                Pattern pattern = Pattern.compile("^data:[\\w/]*;base64,");
                Matcher matcher = pattern.matcher(url);
                AlertUtils.getsingleton().makeText(this, "正在下载中....", Toast.LENGTH_LONG).show();
                if (matcher.find()) {
                    //base64
                    try {
                        // For "data:application/pdf;base64,AAAA", i points at ";base64,", the last
                        // slash before it gives the extension "pdf", and the data starts 8
                        // characters after i, at "AAAA". The file is named with the current
                        // milliseconds plus ".pdf".
                        int i = url.indexOf(";base64,");
                        int slashIndex = url.substring(0, i + 7).lastIndexOf("/");
                        String extension = url.substring(slashIndex + 1, i);
                        String base64Data = url.substring(i + 8);
                        File file = FileDownloadService.decoderBase64Filef(base64Data, System.currentTimeMillis() + "." + extension);
                        showDialogForFile(file, extension);
                    } catch (Exception e) {
                        showToast("文件解析失败");
                    }
                } else {
                    // Any other URL goes to FileDownloadService, with the URL in EXTRA and the
                    // file name in EXTRA_1.
                    Intent intent = new Intent(this, FileDownloadService.class);
                    intent.putExtra("EXTRA", url);
                    intent.putExtra("EXTRA_1", flianame);
                    startService(intent);
                }
            } else {
                PermissionUtil.requestPermissionsWrapper(this, per, 103);
            }
        } else {
            showToast("文件下载地址不能为空");
        }

    }

    /**
     * Opens the file in another app through a content Uri from the FileProvider with authority
     * "<package>.provider", granting the receiver read access to that Uri.
     */
    private void showDialogForFile(File file, String suffix) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        intent.setType(mimeTypeMap.getMimeTypeFromExtension(suffix));
        Uri fileUri = FileProvider.getUriForFile(getBaseContext(), getApplicationContext().getPackageName() + ".provider", file);
        intent.setData(fileUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    //===分享
    @JavascriptInterface
    public void requestShareUrl(final String mess) {
        // The JSON is parsed and the share panel built on the UI thread, because this method is
        // called from the bridge thread.
        runOnUiThread(new Runnable() {//动态的修改UI界面
            @Override
            public void run() {
                ShareObj item = GSON.toObject(mess, ShareObj.class);
                showShare(item);
            }
        });


    }

    //===跳转登录页面
    @JavascriptInterface
    public String getToken() {
        // When logged out, "" is returned right away and the login screen opens; IsToLogin makes
        // onResume deliver the token later through sendVoteToken.
        if (!BaseUrlList.isAppServer(pageUrl)) return "";
        if (AppHelper.isLogined()) {
            return SharePreferenceU.getAccess_token();
        } else {
            IsToLogin = true;
            runOnUiThread(() -> AppHelper.jumpLogin(WebNewsActivity.this));
        }
        return "";
    }

    //===跳转登录页面
    @JavascriptInterface
    public String addToken() {
        // Same behaviour as getToken, under a second name the page may call.
        if (!BaseUrlList.isAppServer(pageUrl)) return "";
        if (AppHelper.isLogined()) {
            return SharePreferenceU.getAccess_token();
        } else {
            IsToLogin = true;
            runOnUiThread(() -> AppHelper.jumpLogin(WebNewsActivity.this));
        }
        return "";
    }

    //隐藏或显示分享
    @JavascriptInterface
    public void hideShare(String mess) {
        // EventDistribute's answer decides: "1" or "true" hides the share button, and any other
        // answer, including null, shows it.
        runOnUiThread(() -> {
            EventDistribute distribute = new EventDistribute();
            String baseEvent = distribute.distribute(WebNewsActivity.this, myWebView, "hideShare", mess);
            if ("1".equals(baseEvent) || "true".equals(baseEvent)) {
                mTopshareimg.setVisibility(View.INVISIBLE);
            } else {
                mTopshareimg.setVisibility(View.VISIBLE);
            }
        });
    }

    //======设置标题栏默认(新闻)
    @JavascriptInterface
    public void appNavTitle(String mess) {
        // A non-empty answer becomes a text title in place of the title image; an empty one brings
        // the image back.
        runOnUiThread(() -> {
            EventDistribute distribute = new EventDistribute();
            String baseEvent = distribute.distribute(WebNewsActivity.this, myWebView, "appNavTitle", mess);
            if (!TextUtils.isEmpty(baseEvent)) {
                mTitleTv.setText(baseEvent);
                mTitleTv.setVisibility(View.VISIBLE);
                mTitleImage.setVisibility(View.GONE);
            } else {
                mTitleTv.setVisibility(View.GONE);
                mTitleImage.setVisibility(View.VISIBLE);
            }
        });
    }

    //===获取用户id
    @JavascriptInterface
    public String getUserId_2() {
        // Returns the user id or "", and never opens the login screen.
        if (!BaseUrlList.isAppServer(pageUrl)) return "";
        //===如果登录了===
        if (AppHelper.isLogined()) {
            return SharePreferenceU.getUserId();
        }
        return "";

    }


    //===获取用户id
    @JavascriptInterface
    public String getUserInfo() {
        // Returns only the user id. When logged out it opens the login screen but does not set
        // IsToLogin, so onResume does not push a token afterwards.
        if (!BaseUrlList.isAppServer(pageUrl)) return "";
        //===如果登录了===
        if (AppHelper.isLogined()) {
            return SharePreferenceU.getUserId();
        } else {
            runOnUiThread(() -> AppHelper.jumpLogin(WebNewsActivity.this));
        }
        return "";

    }

    @JavascriptInterface
    public void requestImageUpdate(String mess) {
        // Example message {"type":"1","num":"3","size":"10240","time":"60"}: zsize becomes 10240
        // KB, ztime 60 seconds, maxImageCount 3, and the image picker opens. time and size keep
        // their last values across calls. A non-numeric value or a missing type throws, and the
        // exception is only logged.
        runOnUiThread(() -> {
            try {
                WebImageUpdataBean item = GSON.toObject(mess, WebImageUpdataBean.class);
                Log.e("卡卡卡", item.toString());
                String type = item.getType();
                String time = item.getTime();
                String size = item.getSize();
                if (!TextUtils.isEmpty(time)) {
                    ztime = Integer.parseInt(time);
                }
                if (!TextUtils.isEmpty(size)) {
                    zsize = Integer.parseInt(size);
                }
                // Type "3" records audio in AudioActivity with request code 112; its result
                // reaches the page through postImageUploadArray.
                if (type.equals("3")) {
                    Intent intent = new Intent(this, AudioActivity.class);
                    if (ztime > 0) {
                        intent.putExtra(AudioActivity.MAX_TIME, ztime);
                    }
                    startActivityForResult(intent, 112);
                } else {
                    maxImageCount = Integer.parseInt(item.getNum());
                    onAddMedia(type);
                }
            } catch (Exception e) {
                Log.e("卡卡卡", e.toString());
            }

        });
    }

    /*
    获取版本号
     */
    public String getVersion() {
        // Not marked @JavascriptInterface, so page scripts cannot call it. It returns the version
        // code of the fixed package name as text, or "0" if that package is not found.
        int code = 0;
        try {
            PackageManager pm = getPackageManager();
            String pkName = "cn.lornelor.cloudnanyang";
            PackageInfo packageInfo = pm.getPackageInfo(pkName, 0);
            code = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code + "";
    }

    //===浏览图片功能===

    @JavascriptInterface
    public void showImg(int index, String[] imageUrls) {
        // Wraps each URL in a VideoUrlBean inside a DisclosureBean and opens BigPhotoActivity at
        // index. The local urlBeans list is separate from the urlBeans field used by uploads.
        DisclosureBean item = new DisclosureBean();
        ArrayList<DisclosureBean.VideoUrlBean> urlBeans = new ArrayList<>();
        for (String imageUrl : imageUrls) {
            DisclosureBean.VideoUrlBean urlBean = new DisclosureBean.VideoUrlBean();
            urlBean.setDataUrl(imageUrl);
            urlBeans.add(urlBean);
        }
        item.setVideoUrl(urlBeans);
        Intent intent = new Intent(WebNewsActivity.this, BigPhotoActivity.class);
        intent.putExtra("EXTRA_1", index);
        intent.putExtra("EXTRA", item);
        startActivity(intent);
    }

    @JavascriptInterface
    public void appRoute(String url) {
        // Hands the route string to IntentUtil.appRouteJump; nothing is returned to the page.
        if (!BaseUrlList.isAppServer(pageUrl)) return;
        Log.e("跳转", url);
        IntentUtil.appRouteJump(this, url);
    }

    @JavascriptInterface
    public void appRoute(String url, String args) {
        // Two-argument form, which passes args along with the route.
        if (!BaseUrlList.isAppServer(pageUrl)) return;
        Log.e("跳转", url + "    " + args);
        IntentUtil.appRouteJump(this, url, args);
    }

    @JavascriptInterface
    public void tongYong(final String event, final String data) {
        // For the share events shareMed, share and requestShareUrl, the item's id is added as
        // articleId when the params are not empty and do not already contain that text. For
        // example, share with {"title":"t"} gets an articleId. The text test means any mention of
        // "articleId", even inside a value, skips the addition.
        if (!BaseUrlList.isAppServer(pageUrl)) return;
        Log.e("BaseEvent", "tongyong event:" + event + "    data:" + data);
        runOnUiThread(() -> {
            String params = data;
            boolean isReplenishArticleID = "shareMed".equals(event) || "share".equals(event) || "requestShareUrl".equals(event);
            if (isReplenishArticleID && !TextUtils.isEmpty(params) && !params.contains("articleId")) {
                String articleId = newsItem.getId();
                params = JsonUtils.addJsonElem(params, "articleId", articleId);
            }
            new EventDistribute().distribute(WebNewsActivity.this, myWebView, event, params);
        });
    }

    //==================================================银行卡 支付宝  微信支付
    @JavascriptInterface
    public void h5Pay(String payInfo) {
        if (!BaseUrlList.isAppServer(pageUrl)) return;
        // payInfo holds an appPayment string, which is itself JSON with channelCode, tradeNo and
        // body; a missing key throws JSONException and shows "支付异常". Outcomes reach the page
        // through window.payCallback: from the SDK callbacks for ALIPAY_NATIVE and
        // WECHAT_PAY_NATIVE, and from the pay_result branch of onActivityResult for
        // UNIONPAY_NATIVE.
        try {
            JSONObject jsonObject = new JSONObject(payInfo);
            String appPayment = jsonObject.getString("appPayment");
            jsonObject = new JSONObject(appPayment);
            String channelCode = jsonObject.getString("channelCode");
            String tradeNo = jsonObject.getString("tradeNo");
            String body = jsonObject.getString("body");
            //支付宝
            if ("ALIPAY_NATIVE".equals(channelCode)) {
                AlipayInfoImpli aliPayInfo = new AlipayInfoImpli();
                aliPayInfo.setOrderInfo(body);
                alipay(aliPayInfo);
            }
            //微信
            else if ("WECHAT_PAY_NATIVE".equals(channelCode)) {
                // For this channel, body must be JSON that maps to WeChatInfoBean; for
                // ALIPAY_NATIVE it is passed on unchanged as the order info.
                WeChatInfoBean weChatInfoBean = new Gson().fromJson(body, WeChatInfoBean.class);
                WXPayInfoImpli wxPayInfo = new WXPayInfoImpli();
                wxPayInfo.setAppid(weChatInfoBean.getAppId());
                wxPayInfo.setNonceStr(weChatInfoBean.getNonceStr());
                wxPayInfo.setPackageValue(weChatInfoBean.getPackageValue());
                wxPayInfo.setPartnerid(weChatInfoBean.getPartnerId());
                wxPayInfo.setPrepayId(weChatInfoBean.getPrepayId());
                wxPayInfo.setSign(weChatInfoBean.getSign());
                wxPayInfo.setTimestamp(weChatInfoBean.getTimeStamp());
                wxpay(wxPayInfo);
            }
            //银行卡  银联
            else if ("UNIONPAY_NATIVE".equals(channelCode)) {
                // Only tradeNo is used for this channel; body is ignored.
                UPPayAssistEx.startPay(this, null, null, tradeNo, "00");

            } else {
                ShowToast.showToast("未知的支付方式");
            }
        } catch (JSONException e) {
            ShowToast.showToast("支付异常");
        }
    }

    /**
     * 支付宝支付
     *
     * @param aliPayInfo
     */
    private void alipay(AlipayInfoImpli aliPayInfo) {
        // The callback codes are "1" for success, "2" for failure and "3" for cancel, the same
        // codes wxpay and the pay_result branch use.
        EasyPay.pay(new AliPay(), this, aliPayInfo, new IPayCallback() {
            @Override
            public void success() {
                myWebView.loadUrl("javascript:window.payCallback(\"1\")");
            }

            @Override
            public void failed(int errCode, String errInfo) {
                myWebView.loadUrl("javascript:window.payCallback(\"2\")");
            }

            @Override
            public void cancel() {
                myWebView.loadUrl("javascript:window.payCallback(\"3\")");
            }
        });
    }


    /**
     * 微信支付
     *
     * @param wxPayInfo
     */
    private void wxpay(WXPayInfoImpli wxPayInfo) {
        // Same codes as alipay, so the page handles every channel with one payCallback.
        EasyPay.pay(WXPay.getInstance(), this, wxPayInfo, new IPayCallback() {
            @Override
            public void success() {
                myWebView.loadUrl("javascript:window.payCallback(\"1\")");
            }

            @Override
            public void failed(int errCode, String errInfo) {
                myWebView.loadUrl("javascript:window.payCallback(\"2\")");
            }

            @Override
            public void cancel() {
                myWebView.loadUrl("javascript:window.payCallback(\"3\")");
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (mIsDisableGestureBack) return;
        if (myWebView.canGoBack()) {
            myWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @JavascriptInterface
    public void webBack() {
        finish();
    }

    @JavascriptInterface
    public void back() {
        finish();
    }

    /**
     * Three checks stop sharing with the no_share toast: no item, the ext field 禁用分享 set to
     * "true", or disable flag 1. Values are filled from the item's share fields first, falling
     * back to its plain fields. For example, an empty share title falls back to the title, and
     * then to the summary.
     */
    private void showShare(ShareObj item) {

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
        // An event-supplied ShareObj wins over the argument, including the null the share button
        // passes.
        if (mShareObj != null) {
            item = mShareObj;
        }
        // Only the first call decides how the helper is built: with the given item's types plus
        // the article, or from the article alone.
        if (shareSDKUtils == null) {
            if (item != null) {
                shareSDKUtils = new ShareSDKUtils(this, myWebView, item.getTypes());
                shareSDKUtils.setBuganxingquItem(newsItem);
            } else {
                shareSDKUtils = new ShareSDKUtils(this, myWebView, newsItem);
            }
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        shareInfoMap.clear();
        shareInfoMap.put("share_id", newsItem.getId());
        shareInfoMap.put("share_url", newsItem.getVisitUrl());
        if (TextUtils.isEmpty(newsItem.getShareTitle())) {
            shareInfoMap.put("share_title", TextUtils.isEmpty(newsItem.getTitle()) ?
                    newsItem.getSummary() : newsItem.getTitle());
        } else {
            shareInfoMap.put("share_title", newsItem.getShareTitle());
        }

        if (TextUtils.isEmpty(newsItem.getShareDesc())) {
            shareInfoMap.put("share_context", newsItem.getOrigin());
        } else {
            shareInfoMap.put("share_context", newsItem.getShareDesc());
        }
        if (TextUtils.isEmpty(newsItem.getShareImg())) {
            shareInfoMap.put("share_imageurl", newsItem.getDefaultCoverImg());
        } else {
            // The custom-image flag is set only when the article has its own share image; because
            // the map is cleared on every call, the flag does not carry over to later shares.
            shareInfoMap.put("share_is_show_cus_image", "share_value_true");
            shareInfoMap.put("share_imageurl", newsItem.getShareImg());
        }
        shareInfoMap.put("SHARE_APPID", newsItem.getAppId());

        // Non-empty fields of the ShareObj override the defaults above. An empty summary puts the
        // fixed placeholder text in place of the article's own description.
        if (item != null) {
            if (!TextUtils.isEmpty(item.getShareUrl())) {
                shareInfoMap.put("share_url", item.getShareUrl());
            }
            if (!TextUtils.isEmpty(item.getTitle())) {
                shareInfoMap.put("share_title", item.getTitle());
            }
            if (!TextUtils.isEmpty(item.getImage())) {
                shareInfoMap.put("share_imageurl", item.getImage());
            }
            if (!TextUtils.isEmpty(item.getSummary())) {
                shareInfoMap.put("share_context", item.getSummary());
            } else {
                shareInfoMap.put("share_context", "示例资讯");
            }
        }
        shareSDKUtils.showPop();
    }

    @Override
    public void onClick(View v) {
        // The toolbar back button walks the history like the back key but skips the
        // mIsDisableGestureBack check.
        int id = v.getId();
        if (id == R.id.backimg) {
            if (myWebView.canGoBack()) {
                myWebView.goBack();
            } else {
                super.onBackPressed();
            }
        } else if (id == R.id.rl_close) {
            finish();
        } else if (id == R.id.topshareimg) {
            // Asks the page's getShareUrl first. evaluateJavascript returns the JSON text "null"
            // for a null or undefined result, and only then is the native share panel shown; any
            // other result leaves sharing to the page.
            myWebView.evaluateJavascript("javascript:window.getShareUrl()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    if (value == null || value.equals("null")) {
                        showShare(null);
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(Object baseEvent) {
        if (baseEvent instanceof EventDisableGestureBackForwardBean) {
            EventDisableGestureBackForwardBean eventDisableGestureBackForwardBean = (EventDisableGestureBackForwardBean) baseEvent;
            mIsDisableGestureBack = eventDisableGestureBackForwardBean.isDisable();
        } else if (baseEvent instanceof CheckAudioRequest) {
            CheckAudioRequest request = (CheckAudioRequest) baseEvent;
            // The JSON is passed inside single quotes, so the page function receives it as a
            // string.
            myWebView.loadUrl("javascript:uploadAudioSuccess(" + "'" + new Gson().toJson(request) + "'" + ")");
        } else if (baseEvent instanceof EventCommentResultBean) {
            EventCommentResultBean resultBean = (EventCommentResultBean) baseEvent;
            myWebView.loadUrl("javascript:replySuccess(" + "'" + new Gson().toJson(resultBean) + "'" + ")");
        } else if (baseEvent instanceof EventLogin) {
            EventLogin event = (EventLogin) baseEvent;
            // A "yes" login is forwarded only when a callback name is pending and the current page
            // passes isAppServer. sendVoteToken gets the bare token; any other name gets the
            // request's toString text. The name is then cleared, so one registration gets one
            // call. "no" and "cancel" notify the page whatever the callback name.
            if ("yes".equals(event.getIsLogind()) && !TextUtils.isEmpty(mH5CallBackName) && BaseUrlList.isAppServer(pageUrl)) {
                String accessToken = SharePreferenceU.getAccess_token();
                String userId = SharePreferenceU.getUserId();
                User user = SharePreferenceU.getUser();
                // Needs a stored user with a non-null result; otherwise this handler throws here.
                String orgId = user.getResult().getOrgId();
                String positionId = user.getResult().getPositionId();
                UniInfoRequest request = new UniInfoRequest(accessToken, orgId, positionId, userId, user);
                if ("sendVoteToken".equals(mH5CallBackName)) {
                    myWebView.loadUrl("javascript:" + mH5CallBackName + "(\'" + accessToken + "\')");
                } else {
                    myWebView.loadUrl("javascript:" + mH5CallBackName + "(\'" + request + "\')");
                }
                mH5CallBackName = "";
            } else if ("no".equals(event.getIsLogind())) {
                myWebView.loadUrl("javascript:sendLogout()");
            } else if ("cancel".equals(event.getIsLogind())) {
                myWebView.loadUrl("javascript:cancelLogin()");
            }
        } else if (baseEvent instanceof H5CallBackNameBean) {
            H5CallBackNameBean bean = (H5CallBackNameBean) baseEvent;
            mH5CallBackName = bean.getH5CallBackName();
        } else if (baseEvent instanceof EventBusIconBean) {
            EventBusIconBean bean = (EventBusIconBean) baseEvent;
            myWebView.loadUrl("javascript:sendUserInfoChange(" + "'" + new Gson().toJson(bean) + "'" + ")");
        } else if (baseEvent instanceof EventBusNameBean) {
            EventBusNameBean bean = (EventBusNameBean) baseEvent;
            myWebView.loadUrl("javascript:sendUserInfoChange(" + "'" + new Gson().toJson(bean) + "'" + ")");
        } else if (baseEvent instanceof EventHideShareBean) {
            EventHideShareBean bean = (EventHideShareBean) baseEvent;
            // "1"/"true" hides and "0"/"false" shows; any other value leaves the button as it is.
            if ("1".equals(bean.isHide()) || "true".equals(bean.isHide())) {
                mTopshareimg.setVisibility(View.INVISIBLE);
            } else if ("0".equals(bean.isHide()) || "false".equals(bean.isHide())) {
                mTopshareimg.setVisibility(View.VISIBLE);
            }
        } else if (baseEvent instanceof ShareObj) {
            ShareObj bean = (ShareObj) baseEvent;
            // Only a ShareObj marked as share content is kept for showShare; any other ShareObj
            // clears the override.
            if (bean.isShareContent()){
                mShareObj =(ShareObj)baseEvent;
            } else {
                mShareObj = null;
            }
        } else if (baseEvent instanceof CheckFileRequest) {
            CheckFileRequest request = (CheckFileRequest) baseEvent;
            // The page names its own callback in the request, and the file URL is passed inside
            // single quotes.
            myWebView.loadUrl("javascript:" + request.callBackName + "(" + "'" + request.fileUrl + "'" + ")");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (myWebView != null) {

            myWebView.loadUrl("javascript:viewDestory && viewDestory ()");
        }
        AnalysysAgent.resetAnalysysAgentHybrid(myWebView);
        EventBus.getDefault().unregister(this);
        myWebView.setWebViewClient(null);
        myWebView.setWebChromeClient(null);
        myWebView.destroy();
        try {
            CookieSyncManager.createInstance(this);
            CookieManager.getInstance().removeAllCookie();
            CookieManager.getInstance().flush();
        } catch (Exception e) {
        }

    }

    //================================================== 添加媒体文件
    protected CompositeDisposable mCompositeDisposable;

    /**
     * Two entries; downloadFile needs both of them.
     */
    public String[] mPermissions = {
            PermissionUtil.getReadImagesPermission(),
            PermissionUtil.getReadVideoPermission()
    };


    /**
     * Logged-out users are sent to login, and no picker opens when they come back. A fresh pick
     * with type "1" opens the image picker; any other type opens the video picker.
     */
    public void onAddMedia(String type) {
        if (!AppHelper.isLogined()) {
            AppHelper.jumpLogin(this);
        } else if (localMediaArrayList.size() > 0) {
            // When earlier media exist, a video blocks further picks and images are capped at
            // maxImageCount.
            if (mMediaList.get(0).isVideo()) {
                AlertUtils.getsingleton().toast("最多上传一个视频");
            } else {
                if (mMediaList.size() < maxImageCount) {
                    openPic(false);
                } else {
                    AlertUtils.getsingleton().toast(String.format("最多上传%d张图片", maxImageCount));
                }
            }

        } else {
            //是选择图片
            if (type.equals("1")) {
                openPic(false);
            }
            //选择视频
            else {
                openPic(true);
            }
        }
    }

    private void openPic(boolean videoFlag) {


        //最大的媒体数量
        int remaincount = videoFlag ? maxVideoCount - mMediaList.size() : maxImageCount - mMediaList.size();
        // RxPermissions emits true only when all three permissions are granted; otherwise a tip
        // tells the user the camera and storage permissions are needed.
        new RxPermissions(WebNewsActivity.this)
                .request(PermissionUtil.getReadImagesPermission(),
                        PermissionUtil.getReadVideoPermission(), Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            openPictureSelecter(videoFlag, remaincount);
                        } else {
                            PermissionTipUtil.tip(WebNewsActivity.this, "拍照，存储");
                        }
                    }
                });
    }

    private void openPictureSelecter(boolean videoFlag, int maxCount) {
        // Shows only one media type, allows capture through the app's fileprovider authority, and
        // returns under code 107, which onActivityResult uses to start compression.
        Matisse.from(WebNewsActivity.this)
                .choose(videoFlag ? MimeType.ofVideo() : MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true,
                        "cn.lornelor.cloudnanyang.fileprovider"))
                .countable(true)
                .maxSelectable(maxCount)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new MyGlideEngine())
                .forResult(107);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When media is already listed, a listed video or any new video in the batch rejects the
        // pick. The first selected item decides the path: images are all added and compressed
        // together, while a video batch adds and compresses only its first item.
        if (requestCode == 107 && resultCode == RESULT_OK) {
            showLoading();
            List<UpLoadImgBean> selected = UpLoadImgBean.result(data);
            if (selected.isEmpty()) {
                cleanLoading();
                return;
            }

            resultEntitys.clear();
            resultEntitys.addAll(selected);
            if (!mMediaList.isEmpty()) {
                if (mMediaList.get(0).isVideo()) {
                    cleanLoading();
                    AlertUtils.getsingleton().toast("最多上传一个视频");
                    return;
                }
                for (UpLoadImgBean mediaEntity : resultEntitys) {
                    if (mediaEntity.isVideo()) {
                        cleanLoading();
                        AlertUtils.getsingleton().toast("请单独上传视频内容");
                        return;
                    }
                }
            }
            UpLoadImgBean mediaEntity = resultEntitys.get(0);
            if (!mediaEntity.isVideo()) {
                // 图片使用Luban进行压缩
                List<String> pictures = new ArrayList<>();
                for (UpLoadImgBean entity : resultEntitys) {
                    pictures.add(entity.getLocalPath());
                    mMediaList.add(entity);
                }
                withRx(pictures);
            } else {
                mMediaList.add(mediaEntity);
                compressVideo(mediaEntity);
            }
        } else if (requestCode == 112 && resultCode == RESULT_OK) {
            // The audio result's "url" extra goes to the same page function that uploaded images
            // use.
            String linkUrl = data.getStringExtra("url");
            myWebView.loadUrl("javascript:postImageUploadArray(" + "'" + linkUrl + "'" + ")");

        } else if (requestCode == 116 && resultCode == RESULT_OK) {
            // Results under codes 116 and 117 are turned into JSON and sent to getDxqType or
            // getDxqInfo; the 117 bean is first passed through its own getDxqInfo.
            DxqTabListBean dxqTabListBean = (DxqTabListBean) data.getSerializableExtra("getDxqType");
            myWebView.loadUrl("javascript:getDxqType(" + "'" + new Gson().toJson(dxqTabListBean) + "'" + ")");

        } else if (requestCode == 117 && resultCode == RESULT_OK) {
            DxqInfoBean dxqInfoBeanTemp = (DxqInfoBean) data.getSerializableExtra("getDxqInfo");
            DxqInfoBean dxqInfoBean = dxqInfoBeanTemp.getDxqInfo(dxqInfoBeanTemp);
            myWebView.loadUrl("javascript:getDxqInfo(" + "'" + new Gson().toJson(dxqInfoBean) + "'" + ")");

        } else if (requestCode == PHOTO_REQUEST) {
            // Results with no pending chooser are dropped. The array callback is answered by
            // onActivityResultAboveL; a single-Uri callback gets the returned Uri, or null on
            // cancel.
            if (mUploadMessage == null && mUploadCallbackAboveL == null) return;
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null :
                    data.getData();
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (requestCode == VIDEO_REQUEST) {
            if (mUploadMessage == null && mUploadCallbackAboveL == null) return;
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null :
                    data.getData();

            // A cancelled recording answers the array callback with an empty array and the
            // single-Uri callback with Uri.EMPTY, and both are nulled afterwards.
            if (mUploadCallbackAboveL != null) {
                if (resultCode == Activity.RESULT_OK) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                } else {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
                }
                mUploadCallbackAboveL = null;
            } else if (mUploadMessage != null) {
                if (resultCode == Activity.RESULT_OK) {
                    mUploadMessage.onReceiveValue(result);
                } else {
                    mUploadMessage.onReceiveValue(Uri.EMPTY);
                }
                mUploadMessage = null;
            }
        } else if (data != null && data.getExtras() != null) {
            String result = data.getExtras().getString("pay_result");
            if (!TextUtils.isEmpty(result)) {
                if (result.equalsIgnoreCase("success")) {
                    myWebView.loadUrl("javascript:window.payCallback(\"1\")");

                } else if (result.equalsIgnoreCase("fail")) {
                    myWebView.loadUrl("javascript:window.payCallback(\"2\")");
                } else if (result.equalsIgnoreCase("cancel")) {
                    myWebView.loadUrl("javascript:window.payCallback(\"3\")");
                }
            }
        }
    }


    /**
     * 支持 RxJava 的文件压缩
     *
     * @param images
     * @param <T>
     */
    private <T> void withRx(List<T> images) {
        // Luban compresses on the io scheduler into the image directory, and the result comes back
        // on the main thread. An error hides the dialog and logs the message, and the empty
        // fallback means no upload starts.
        mCompositeDisposable.add(Flowable.just(images)
                .observeOn(Schedulers.io())
                .map(new Function<List<T>, List<File>>() {
                    @Override
                    public List<File> apply(List<T> list) throws Exception {
                        return Luban.with(WebNewsActivity.this)
                                .setTargetDir(getImgPath())
                                .load(list)
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        cleanLoading();
                        Log.e("jsdaifueaew", throwable.getMessage());
                    }
                })
                .onErrorResumeNext(Flowable.<List<File>>empty())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) {
                        // clear() runs before any upload, so the uploader count and URL list start
                        // from zero for this batch; it also empties mMediaList, including the
                        // items just added.
                        WebNewsActivity.this.clear();

                        if (resultEntitys == null || resultEntitys.size() <= 0) {
                            cleanLoading();
                            return;
                        }
                        // Files are matched to entities by index. With 3 entities and 2 files, the
                        // third uploads its original path marked as not compressed.
                        for (int i = 0; i < resultEntitys.size(); i++) {
                            UpLoadImgBean mediaEntity = resultEntitys.get(i);

                            if (files.size() > i) {
                                File file = files.get(i);
                                int[] size = computeSize(file);
                                // file.length() >> 10 gives kilobytes: 204800 bytes becomes 200k.
                                String result = String.format(Locale.CHINA,
                                        "压缩后参数：%d*%d, %dk",
                                        size[0],
                                        size[1],
                                        file.length() >> 10);
                                Log.i("jsdaifueaew", file.getAbsolutePath() + "===" + result);
                                mediaEntity.setCompressPath(file.getAbsolutePath());
                            } else {
                                mediaEntity.setCompressPath(mediaEntity.getLocalPath());
                                mediaEntity.setCompressed(false);
                            }
                            uploadFile(mediaEntity);
                        }
                    }
                }));
    }

    /**
     * Creates the directory on first use; the result of mkdirs is ignored.
     */
    private String getImgPath() {
        String path = Constant.File.IMG_DIR;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    /**
     * inJustDecodeBounds reads only the header, so no pixels are decoded. A file BitmapFactory
     * cannot read gives -1 for both sizes.
     */
    private int[] computeSize(File srcImg) {
        int[] size = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        // 只解析图片边沿，获取宽高
        BitmapFactory.decodeFile(srcImg.getAbsolutePath(), options);
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        return size;
    }


    private void compressVideo(UpLoadImgBean mediaEntity) {
        File file = new File(mediaEntity.getLocalPath());
        String os = file.getPath();
        //文件大小（KB）
        long fileSizeKb = file.length() / 1024;
        if (fileSizeKb > zsize) {
            AlertUtils.getsingleton().toast("您提交的视频大小超过了规定限制");
            clear();
            cleanLoading();
            return;
        }
        // Duration in whole seconds against ztime. An unreadable file gives 0 seconds and
        // therefore passes this check.
        int videoTime = getLocalVideoDuration(file.getPath());
        if (videoTime > ztime) {
            AlertUtils.getsingleton().toast("您提交的视频时长超过了规定限制");
            clear();
            cleanLoading();
            return;
        }

        VideoCompress.compressVideoLow(mediaEntity.getLocalPath(), getVideoPath(), 4, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                startDate = new Date();
                Log.e("compressVideo----", "开始压缩时间：" + new SimpleDateFormat("HH:mm:ss").format(startDate));
                Log.e("compressVideo----", "压缩前大小：" + (mediaEntity.getSize() / 1000) + "K");
                long duration = 3 * (mediaEntity.getSize()) / 1000000L;
            }

            @Override
            public void onSuccess(String outPath) {
                Log.e("compressVideo----", "压缩成功：" + outPath);
                Date endDate = new Date();
                Log.e("compressVideo----", "结束压缩：" + new SimpleDateFormat("HH:mm:ss").format(endDate));
                Log.e("compressVideo----", "压缩耗时：" + (endDate.getTime() - startDate.getTime()));
                File f = new File(outPath);
                Log.e("compressVideo----", "压缩后大小：" + (f.length() / 1000) + "K");
                // Fewer than 1000 output bytes counts as zero: an 800-byte result gives 800 / 1000
                // = 0, and the original file is uploaded instead.
                if (f.length() / 1000 == 0) {
                    Log.e("compressVideo----", "压缩后太小！！！");
                    mediaEntity.setCompressPath(mediaEntity.getLocalPath());
                } else {
                    mediaEntity.setCompressPath(outPath);
                }
                clear();
                uploadFile(mediaEntity);
            }

            @Override
            public void onFail() {
                Log.e("compressVideo----", "压缩失败");
                // A failed compression still uploads, using the original file marked as not
                // compressed.
                mediaEntity.setCompressPath(mediaEntity.getLocalPath());
                mediaEntity.setCompressed(false);
                clear();
                uploadFile(mediaEntity);
            }

            @Override
            public void onProgress(int percent) {
            }
        });
    }

    private void uploadFile(UpLoadImgBean mediaEntity) {
        // The flag is set to false first and becomes true only in onFinish. The page gets the
        // whole list only when the count of finished uploaders equals the batch size: with 3
        // images, the third finish posts a 3-element array. URLs are in finish order, not
        // selection order. If any upload fails, the count never reaches the batch size and the
        // page gets nothing for that batch. The dialog hides on the first finish or error.
        mediaEntity.setUploaded(false);
        new UpLoadFileUtil().setOnUploadChangeListener(new UpLoadFileUtil.OnUploadChangeListener() { //相当于Callback
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFinish(TusUploader tusUploader) {
                try {
                    mediaEntity.setOnlinePath(tusUploader.getTusHeaderBean().getLink());
                    mediaEntity.setUploaded(true);
                    tusUploaders.add(tusUploader);
                    UrlBean urlBean = new UrlBean();
                    urlBean.setLocation(tusUploader.getTusHeaderBean().getLink());
                    urlBean.setThumb(tusUploader.getTusHeaderBean().getThump());
                    urlBean.setWidth(mediaEntity.getWidth());
                    urlBean.setHeight(mediaEntity.getHeight());
                    if (mediaEntity.isVideo()) {
                        urlBean.setDuration(mediaEntity.getDuration());
                    }
                    urlBeans.add(urlBean);
                    if (tusUploaders.size() == resultEntitys.size()) {
                        String json = new Gson().toJson(urlBeans);
                        myWebView.loadUrl("javascript:postImageUploadArray(" + "'" + json + "'" + ")");

                    }
                    cleanLoading();
                    // Only local files inside the image cache directory are deleted once their
                    // upload finishes.
                    if (mediaEntity.getLocalPath().startsWith(Constant.File.IMG_DIR)) {
                        //删除图片缓存目录下的本地文件
                        FileUtils.deleteFile(mediaEntity.getLocalPath());
                    }
                } catch (Exception e) {
                    cleanLoading();
                }

            }

            @Override
            public void onError(Exception e) {
                cleanLoading();
            }
        }).resumeUpload(mediaEntity, this);
    }

    private String getVideoPath() {
        // Replaces a plain file at this path with a directory. mkdir creates only the last level,
        // so the parent must exist already.
        FileUtils.ensureHomeDir();
        File f = new File(Constant.File.VIDEO_COM);
        if (f.exists()) {
            if (!f.isDirectory()) {
                f.delete();
                f.mkdir();
            }
        } else {
            f.mkdir();
        }
        return f.getPath();
    }

    /**
     * resultEntitys is kept, because upload completion is counted against its size.
     */
    private void clear() {
        if (tusUploaders.size() > 0) {
            tusUploaders.clear();
        }
        if (urlBeans.size() > 0) {
            urlBeans.clear();
        }
        if (mMediaList.size() > 0) {
            mMediaList.clear();
        }
    }

    /**
     * Milliseconds are divided by 1000 and truncated: 59,999 ms becomes 59 seconds. Any failure,
     * including missing metadata, returns 0.
     */
    public static int getLocalVideoDuration(String filePath) {
        int duration = 0;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(filePath);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);//时长，毫秒
            duration = Integer.parseInt(time) / 1000;
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//宽
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//高
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }


    /**
     * Created on first use and reused for every batch.
     */
    private LoadingDialog loadingDialog;

    /**
     * Cannot be dismissed by the user; only cleanLoading closes it.
     */
    private void showLoading() {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);

        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Does nothing when the dialog was never created.
     */
    private void cleanLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    private void takePhoto() {
        new RxPermissions(WebNewsActivity.this)
                .request(PermissionUtil.getReadImagesPermission(),
                        PermissionUtil.getReadVideoPermission(), Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // When granted, the picker allows one image under PHOTO_REQUEST. When
                        // denied, the pending chooser callback is answered with null so the page
                        // can open a chooser again.
                        if (aBoolean) {
                            Matisse.from(WebNewsActivity.this)
                                    .choose(MimeType.ofImage(), false)
                                    .showSingleMediaType(true)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true,
                                            "cn.lornelor.cloudnanyang.fileprovider"))
                                    .countable(true)
                                    .maxSelectable(1)
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.8f)
                                    .theme(R.style.Matisse_Dracula)
                                    .imageEngine(new MyGlideEngine())
                                    .forResult(PHOTO_REQUEST);
                        } else {
                            if (mUploadCallbackAboveL != null) {
                                mUploadCallbackAboveL.onReceiveValue(null);
                                mUploadCallbackAboveL = null;
                            }
                            PermissionTipUtil.tip(WebNewsActivity.this, "拍照，存储");
                        }
                    }
                });
    }

    private void recordVideo() {
        // Quality 1 asks for high quality, and the recording is limited to 10 seconds.
        Intent i = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        i.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        i.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(i, VIDEO_REQUEST);
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Answers only photo results. RESULT_OK with no intent gives imageUri; with an intent,
        // each Matisse path becomes a file Uri; a cancel gives null. The callback is nulled in
        // every case.
        if (requestCode != PHOTO_REQUEST || mUploadCallbackAboveL == null)
            return;
        Uri[] results = null;


        if (resultCode == Activity.RESULT_OK) {
            if (intent == null) {
                results = new Uri[]{imageUri};
            } else {
                List<String> obtainPathResult = Matisse.obtainPathResult(intent);
                if (obtainPathResult != null) {
                    results = new Uri[obtainPathResult.size()];
                    for (int i = 0; i < obtainPathResult.size(); i++) {
                        results[i] = getUriOfUrl(obtainPathResult.get(i));
                    }
                }
            }
        }
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }


    private Uri getUriOfUrl(String url) {
        File file = new File(url);
        return Uri.fromFile(file);
    }
}
