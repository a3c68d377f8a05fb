/*
 * Shows one channel entry's web page in a WebView and exposes this fragment to the page's script
 * as the "Android" bridge. onCreateView reads the arguments once, sets up the WebView in initView
 * and loads the entry's link through refresh and initData; later calls reuse the cached view. The
 * bridge methods, which WebView calls off the UI thread, hand the token or user id to pages that
 * isAppServer accepts, route navigation, start downloads and launch native payments whose result
 * goes back through window.payCallback. EventBus events arrive on the main thread and are pushed
 * into the page as javascript: URLs; they also store the pending login callback name and share
 * settings that later calls read. pageUrl is written by the WebViewClient, initData and the event
 * handler and read by the bridge checks.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.FileDownloadService;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.bean.ShareObj;
import cn.lornelor.cloudnanyang.bean.WeChatInfoBean;
import cn.lornelor.cloudnanyang.bean.request.CheckAudioRequest;
import cn.lornelor.cloudnanyang.bean.request.UniInfoRequest;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.m_disclosure.BigPhotoActivity;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.EventBusIconBean;
import cn.lornelor.cloudnanyang.model.EventBusNameBean;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.local.Location;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.MyScrollWebView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.SelectMapDialog;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.uni_h5_event.EventDistribute;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventCommentResultBean;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.H5CallBackNameBean;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.MyRelativeLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.unionpay.UPPayAssistEx;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动
 */

public class ActFrag extends NewsChildFragBase {

    private MyScrollWebView mWebView;
    private MyRelativeLayout mErrorLayout;
    public final static String EXTRA_FLOATING_URL = "EXTRA_FLOATING_URL";
    public final static String EXTRA_DXH_NAME = "EXTRA_DXH_NAME";
    public final static String EXTRA_DXH_ID = "EXTRA_DXH_ID";
    //原始新闻编号
    public final static String EXTRA_ORIGIN_CODE = "EXTRA_ORIGIN_CODE";
    /**
     * Channel entry from the "EXTRA" argument; initData loads its link, and while it is null
     * nothing is loaded.
     */
    private Channel.ResultBean.ValueBean extra;
    /**
     * The four argument strings default to "", so the TextUtils.isEmpty checks cover both a
     * missing key and an empty value.
     */
    private String mFloatingUrl;
    private String mDxhName;
    private String mDxhId;
    private String mOriginCode;
    private ShareSDKUtils mShareSDKUtils;
    /**
     * Created on the first openAndroidMap call and reused for later ones.
     */
    private SelectMapDialog selectMapDialog;
    /**
     * The two read permissions downloadFile needs; a download goes ahead only when neither is
     * missing.
     */
    private String[] mPermissions =
            {
                    PermissionUtil.getReadImagesPermission(),
                    PermissionUtil.getReadVideoPermission(),
    };
    /**
     * Name of the page function waiting for a login result. It is set by an H5CallBackNameBean
     * event and cleared to "" once a successful login has been reported to it.
     */
    private String mH5CallBackName;
    // the page in the web view; the bridge answers only for the app's own servers (BaseUrlList.isAppServer)
    private volatile String pageUrl;
    /**
     * When set, replaces the share object the page passes to showShare. ShareObj events set or
     * clear it according to isShareContent.
     */
    private ShareObj mShareObj;
    /**
     * The same map instance is handed to ShareSDKUtils once, then cleared and refilled by each
     * showShare, so the utility sees the latest values without being rebuilt.
     */
    private HashMap<String, String> mShareInfoMap = new HashMap<>();
    /**
     * Last visibility handled by setUserVisibleHint; it starts false, so only a first call with
     * true counts as a change.
     */
    boolean isVisibleToUserInFrag;

    /**
     * Root view kept across onCreateView calls, so the WebView and its loaded page survive when
     * the fragment's view is recreated.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("act", "onCreateView");
        // Inflate the layout for this fragment
        if (view != null) {
            // Detach the cached root from the container it was last added to; returning a view
            // that still has a parent makes the later addView throw IllegalStateException.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            if (getArguments() != null) {
                // If "EXTRA" is absent the cast yields null, and initData then loads nothing.
                extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
                mFloatingUrl = getArguments().getString(EXTRA_FLOATING_URL, "");
                mDxhName = getArguments().getString(EXTRA_DXH_NAME, "");
                mDxhId = getArguments().getString(EXTRA_DXH_ID, "");
                //原始新闻编号
                mOriginCode = getArguments().getString(EXTRA_ORIGIN_CODE, "");
            }
            view = inflater.inflate(R.layout.fragment_act, container, false);
            initView(view);
            // Only the first creation loads the page; a cached view keeps whatever it last showed.
            refresh();
        }
        if (getActivity() instanceof HomeActivity) {
            // Leaves room above the content for the status bar plus 78 dp. It runs on every
            // onCreateView, cached view included.
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }
        // For this one name the padding is set back to zero, and because this runs second it
        // overrides the HomeActivity padding.
        if ("东方今报·今评弹".equals(mDxhName)) {
            view.setPadding(0, 0, 0, 0);
        }
        // onCreateView can run again after onDestroyView has unregistered, so registration is
        // repeated here, with a guard against registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onCreateView, so events stop reaching this fragment
        // while it has no view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initView(View view) {
        mWebView = view.findViewById(R.id.webview);
        mErrorLayout = view.findViewById(R.id.error_layout);
        Button freshbtn = view.findViewById(R.id.freshbtn);
        // The floating image appears only when a floating URL was passed.
        if (!TextUtils.isEmpty(mFloatingUrl)) {
            final ImageView mIvFloating = view.findViewById(R.id.iv_floating);
            Glide.with(this).load(mFloatingUrl).apply(GlideConfigs.item_pic16x9_1).into(mIvFloating);
            mIvFloating.setVisibility(View.VISIBLE);
            mIvFloating.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //有originCode时按原始新闻编号跳转
                    if (!TextUtils.isEmpty(mOriginCode)) {
                        NewsItem newsItem = new NewsItem();
                        newsItem.setArticleOriginCode(mOriginCode);
                        DxhUtils.jumpToDxhNoGz(getActivity(), newsItem);
                    } else if (!TextUtils.isEmpty(mDxhId)) {
                        if (!TextUtils.isEmpty(mDxhName)) {
                            DxhUtils.jumpNameToOriginActivity(getActivity(), mDxhName, mDxhId);
                        } else {
                            DxhUtils.jumpIdToOriginActivity(getActivity(), mDxhId);
                        }
                    } else if (!TextUtils.isEmpty(mDxhName)) {
                        DxhUtils.jumpNameToOriginActivity(getActivity(), mDxhName);
                    }
                }
            });
        }
        freshbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only image hits whose extra is a valid URL open the save dialog. Every path
                // returns false, so the long press is not consumed.
                WebView.HitTestResult result = mWebView.getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();
                String extra = result.getExtra();
                if (TextUtils.isEmpty(extra))
                    return false;
                if (!URLUtil.isValidUrl(extra))
                    return false;

                if (type == WebView.HitTestResult.IMAGE_TYPE ||
                        type == WebView.HitTestResult.IMAGE_ANCHOR_TYPE ||
                        type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    CommonUtils.showSavePhotoDialog(getActivity(), extra);
                }
                return false;
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Updated at each page start, redirects included, so the bridge checks run against
                // the page actually shown and not only the link first loaded.
                pageUrl = url;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a main-frame failure shows the error layout; a failed image or script
                // leaves it hidden. Only initData hides it again, through refresh or the retry
                // button.
                if (request.isForMainFrame()) {
                    mErrorLayout.setVisibility(View.VISIBLE);
                }
            }

            // Adds nothing beyond the default handling; the error layout is shown only from the
            // request-based overload above.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // Page script reaches this fragment as window.Android, and only its @JavascriptInterface
        // methods are callable.
        mWebView.addJavascriptInterface(this, "Android");
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//允许弹窗
        settings.setJavaScriptEnabled(true);//访问js
        //为图片添加放大缩小功能
        settings.setUseWideViewPort(true);//支持双击缩放,支持缩放标签
        settings.setSupportZoom(true);//支持缩放
        //启用数据库(必须的,否则localStorage 不可用)
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //自动加载图片
        settings.setLoadsImagesAutomatically(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        // The same settings object as above, fetched again.
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
    }

    private void initData() {
        // Hide the error layout before reloading, so a retry starts from the page view.
        if (mErrorLayout != null) {
            mErrorLayout.setVisibility(View.GONE);
        }
        if (mWebView != null && extra != null) {
            // pageUrl is set before loadUrl, so a bridge call that arrives before onPageStarted is
            // checked against the intended link.
            pageUrl = extra.getLink();
            mWebView.loadUrl(extra.getLink());
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // Runs from the first onCreateView and from the retry button; both reload the entry's
        // link.
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("act", "isVisibleToUser:" + isVisibleToUser);
        // Acts only when visibility changes. Becoming hidden pauses every video element on the
        // page by running script in it, and becoming visible only logs.
        if (isVisibleToUserInFrag != isVisibleToUser) {
            if (isVisibleToUser) {//Fragment可见
                Log.e("act", "fragment变可见 = ");
            } else {//Fragment不可见
                Log.e("act", "fragment变不可见 = ");
                if (mWebView != null) {
                    mWebView.loadUrl("javascript:var videos = document.getElementsByTagName('video');" +
                                     " for (var i=0;i < videos.length;i++){videos[i].pause();}");
                }
            }
            isVisibleToUserInFrag = isVisibleToUser;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @JavascriptInterface
    public void openAndroidMap(String json) {
        try {
            // Expects a Location JSON whose coordinate is two comma-separated numbers. Any
            // exception, such as a null coordinate or non-numeric text, ends the call silently.
            Location location = GSON.toObject(json, Location.class);
            String coordinate = location.getCoordinate();
            String placeName = location.getPlaceName();
            String[] split = coordinate.split(",");
            // Fewer than two parts shows a format toast; parts after the second are ignored.
            if (split == null || split.length == 0 || split.length == 1) {
                AlertUtils.getsingleton().toast("格式不正确");
                return;
            }
            if (selectMapDialog == null) {
                selectMapDialog = new SelectMapDialog(getActivity());
            }
            // The second part is passed first: "112.5,33.0" calls show(33.0, 112.5, placeName).
            selectMapDialog.show(
                    Double.parseDouble(split[1]), Double.parseDouble(split[0]), placeName);
        } catch (Exception e) {
            return;
        }
    }

    @JavascriptInterface
    public String getFirstToken() {
        // Gives the token only when logged in and otherwise returns "", without opening the login
        // screen as getToken does.
        if (!BaseUrlList.isAppServer(pageUrl)) return "";
        if (AppHelper.isLogined()) {
            return SharePreferenceU.getAccess_token();
        } else {
            return "";
        }
    }

    /**
     * Set to true by getToken and getUserInfo when they open the login screen for a logged-out
     * user.
     */
    private boolean IsToLogin = false;

    @JavascriptInterface
    public String getToken() {
        // When logged out, returns "" at once and opens the login screen on the UI thread. The
        // token can reach the page later through the EventLogin handling, if a callback name was
        // stored.
        if (!BaseUrlList.isAppServer(pageUrl)) return "";
        if (AppHelper.isLogined()) {
            return SharePreferenceU.getAccess_token();
        } else {
            IsToLogin = true;
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppHelper.jumpLogin(getActivity());
                    }
                });
            }
            return "";
        }
    }

    @JavascriptInterface
    public String getUserId() {
        // Returns the stored user id only for a logged-in user; otherwise "".
        if (!BaseUrlList.isAppServer(pageUrl)) return "";
        if (AppHelper.isLogined()) {
            return SharePreferenceU.getUserId();
        } else {
            return "";
        }
    }

    @JavascriptInterface
    public String getUserInfo() {
        // Returns the same stored user id as getUserId, but when logged out it also opens the
        // login screen.
        if (!BaseUrlList.isAppServer(pageUrl)) return "";
        if (AppHelper.isLogined()) {
            return SharePreferenceU.getUserId();
        } else {
            IsToLogin = true;
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppHelper.jumpLogin(getActivity());
                    }
                });
            }
            return "";
        }
    }

    @JavascriptInterface
    public void appRoute(String webRoute) {
        // The page picks between the two appRoute overloads by argument count.
        if (!BaseUrlList.isAppServer(pageUrl)) return;
        if (getActivity() != null) {
            IntentUtil.appRouteJump(getActivity(), webRoute);
        }
    }

    @JavascriptInterface
    public void appRoute(String webRoute, String novelId) {
        if (!BaseUrlList.isAppServer(pageUrl)) return;
        if (getActivity() != null) {
            IntentUtil.appRouteJump(getActivity(), webRoute, novelId);
        }
    }

    //h5分发事件
    @JavascriptInterface
    public void tongYong(final String event, final String category) {
        // The event is handed to EventDistribute on the UI thread with the WebView, so the handler
        // can also answer the page.
        if (!BaseUrlList.isAppServer(pageUrl)) return;
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new EventDistribute().distribute(getActivity(), mWebView, event, category);
                }
            });
        }
    }

    /**
     * 下载文件
     * url 文件下载地址
     * encoderFileName   文件编码
     */
    @JavascriptInterface
    public void downloadFile(String url, String encoderFileName) {
        // With a permission missing, the call only requests permissions (request code 103) and
        // returns; the page must call again after they are granted.
        if (!BaseUrlList.isAppServer(pageUrl)) return;
        if (!MyStringUtils.isString(url)) {
            showToast("文件下载地址不能为空");
            return;
        }
        String[] permissions = {mPermissions[0], mPermissions[1]};
        if (PermissionUtil.checkPermissionArray(getActivity(), permissions).length != 0) {
            //请求权限
            PermissionUtil.requestPermissionsWrapper(getActivity(), permissions, 103);
        } else {

            // Matches a base64 data URL such as "data:application/pdf;base64,JVBE…", which is
            // decoded here; any other URL goes to FileDownloadService.
            Pattern pattern = Pattern.compile("^data:[\\w/]*;base64,");
            Matcher matcher = pattern.matcher(url);

            //上传/下载提示
            AlertUtils.getsingleton().makeText(getActivity(), "正在下载中....", Toast.LENGTH_LONG).show();

            if (matcher.find()) {

                try {
                    int index1 = url.indexOf(";base64,");

                    // Cut the prefix just before the comma, because the base64 payload may itself
                    // contain '/'. With "data:application/pdf;base64,JVBE…" this leaves
                    // "data:application/pdf;base64", the last '/' gives fileType "pdf", and base64
                    // starts 8 characters after index1.
                    String subString1 = url.substring(0, index1 + 7);
                    //文件类型的起始位置
                    int index2 = subString1.lastIndexOf("/") + 1;

                    String fileType = url.substring(index2, index1);
                    // The file name is the current time in milliseconds plus the extension, for
                    // example "1700000000000.pdf".
                    String fileName = System.currentTimeMillis() + "." + fileType;
                    String base64 = url.substring(index1 + 8);

                    File file = FileDownloadService.decoderBase64Filef(base64, fileName);
                    showDialogForFile(file, fileType);
                } catch (Exception e) {
                    // Also catches an exception from showDialogForFile, such as when no app can
                    // open the file.
                    showToast("文件解析失败");
                }

            } else {
                // The URL goes in as "EXTRA" and the encoded file name as "EXTRA_1".
                Intent intent = new Intent(getActivity(), FileDownloadService.class);
                intent.putExtra("EXTRA", url); //下载地址
                intent.putExtra("EXTRA_1", encoderFileName);//文件编码
                if (getActivity() != null) {
                    getActivity().startService(intent);
                }
            }
        }

    }

    private void showDialogForFile(File file, String fileExtension) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The MIME type comes from the extension found in the data URL.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        intent.setType(type);
        final String packageName = getActivity().getApplicationContext().getPackageName();
        // The authority is the package name plus ".provider", which has to match a FileProvider
        // declared by the app; the read grant lets the chosen viewer open the content URI.
        Uri uri = FileProvider.getUriForFile(getActivity().getBaseContext(), packageName + ".provider", file);
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    //查看大图
    @JavascriptInterface
    public void showImg(int index, String[] stringList) {
        // Each URL is wrapped as the dataUrl of a VideoUrlBean, and BigPhotoActivity opens at
        // index, passed as "EXTRA_1".
        if (getActivity() == null)
            return;
        DisclosureBean disclosureBean = new DisclosureBean();
        ArrayList<DisclosureBean.VideoUrlBean> imgList = new ArrayList<>();
        for (String string : stringList) {
            DisclosureBean.VideoUrlBean imgBean = new DisclosureBean.VideoUrlBean();
            imgBean.setDataUrl(string);
            imgList.add(imgBean);
        }
        disclosureBean.setVideoUrl(imgList);
        Intent intent = new Intent(getActivity(), BigPhotoActivity.class);
        intent.putExtra("EXTRA_1", index);
        intent.putExtra("EXTRA", disclosureBean);
        startActivity(intent);
    }

    //分发触摸ViewPager
    @JavascriptInterface
    public void disPatchTouchViewPager(int type, int requestDisallowInterceptTouchEvent) {
        // Passes the page's two values unchanged to MyScrollWebView, which decides how the touch
        // is shared with the enclosing pager.
        mWebView.disPatchTouchViewPager(type, requestDisallowInterceptTouchEvent);
    }

    /**
     * h5支付
     * @param json 服务器返回的字符串
     * 该方法被调用的时候，是在线程里
     */
    @JavascriptInterface
    public void h5Pay(final String json) {
        if (!BaseUrlList.isAppServer(pageUrl)) return;
        // appPayment is a JSON string nested inside the outer object, so it is read as text and
        // parsed again. A missing key throws JSONException, which shows the payment error toast.
        try {
            JSONObject jsonObject = new JSONObject(json);
            String appPaymentJson = jsonObject.getString("appPayment");
            JSONObject appPaymentObj = new JSONObject(appPaymentJson);
            String channelCode = appPaymentObj.getString("channelCode");
            String tradeNo = appPaymentObj.getString("tradeNo");
            String body = appPaymentObj.getString("body");
            // channelCode chooses the payment path: the Alipay and WeChat paths use body, and the
            // UnionPay path uses only tradeNo.
            if ("ALIPAY_NATIVE".equals(channelCode)) {
                AlipayInfoImpli alipayInfoImpli = new AlipayInfoImpli();
                alipayInfoImpli.setOrderInfo(body);
                alipay(alipayInfoImpli);
            } else if ("WECHAT_PAY_NATIVE".equals(channelCode)) {
                Gson gson = new Gson();
                WeChatInfoBean wechatInfoBean = gson.fromJson(body, WeChatInfoBean.class);
                //appid、partnerid、prepayId、packageValue、nonceStr、timeStamp、sign
                WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
                wxPayInfoImpli.setAppid(wechatInfoBean.getAppId());
                wxPayInfoImpli.setNonceStr(wechatInfoBean.getNonceStr());
                wxPayInfoImpli.setPackageValue(wechatInfoBean.getPackageValue());
                wxPayInfoImpli.setPartnerid(wechatInfoBean.getPartnerId());
                wxPayInfoImpli.setPrepayId(wechatInfoBean.getPrepayId());
                wxPayInfoImpli.setSign(wechatInfoBean.getSign());
                wxPayInfoImpli.setTimestamp(wechatInfoBean.getTimeStamp());
                wxpay(wxPayInfoImpli);
            } else if ("UNIONPAY_NATIVE".equals(channelCode)) {
                UPPayAssistEx.startPay(getActivity(), null, null, tradeNo, "00");
            } else {
                ShowToast.showToast("未知的支付方式");
            }

        } catch (JSONException e) {
            ShowToast.showToast("支付异常");
        }
    }

    //支付宝支付
    private void alipay(AlipayInfoImpli alipayInfoImpli) {
        // Outcomes map to codes passed to window.payCallback: success "1", failure "2", cancel
        // "3".
        EasyPay.pay(new AliPay(), getActivity(), alipayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                //执行js已方法
                //页面据此判断是否跳转到支付成功画面
                mWebView.loadUrl("javascript:window.payCallback(\"1\")");
            }

            @Override
            public void failed(int i, String s) {
                mWebView.loadUrl("javascript:window.payCallback(\"2\")");
            }

            @Override
            public void cancel() {
                mWebView.loadUrl("javascript:window.payCallback(\"3\")");
            }
        });
    }

    //微信支付
    private void wxpay(WXPayInfoImpli wxPayInfoImpli) {
        //微信支付
        EasyPay.pay(WXPay.getInstance(), getActivity(), wxPayInfoImpli, new IPayCallback() {
            // Reports the same "1"/"2"/"3" codes as alipay, so the page handles both channels
            // alike.
            @Override
            public void success() {
                //执行js已方法
                //页面据此判断是否跳转到支付成功画面
                mWebView.loadUrl("javascript:window.payCallback(\"1\")");
            }

            @Override
            public void failed(int i, String s) {
                mWebView.loadUrl("javascript:window.payCallback(\"2\")");
            }

            @Override
            public void cancel() {
                mWebView.loadUrl("javascript:window.payCallback(\"3\")");
            }
        });
    }

    //请求分享链接
    @JavascriptInterface
    public void requestShareUrl(final String json) {
        // The share object is parsed and shown on the UI thread. If mShareObj is set, showShare
        // uses it instead of the page's object.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShareObj shareObj = GSON.toObject(json, ShareObj.class);
                    showShare(shareObj);
                }
            });
        }
    }

    //通过EventBus实现后台与js交互
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(Object object) {
        // Receives every posted event and acts by its runtime type. The Gson results are put
        // inside single-quoted JavaScript strings.
        if (object instanceof CheckAudioRequest) {//上传声音检测结果
            CheckAudioRequest result = (CheckAudioRequest) object;
            Gson gson = new Gson();
            String json = gson.toJson(result);
            mWebView.loadUrl("javascript:uploadAudioSuccess('" + json + "')");
        } else if (object instanceof EventCommentResultBean) {//回复评论  结果
            EventCommentResultBean bean = (EventCommentResultBean) object;
            Gson gson = new Gson();
            String json = gson.toJson(bean);
            mWebView.loadUrl("javascript:replySuccess('" + json + "')");
        } else if (object instanceof EventLogin) {//判断从登录界面是否存在登录成功的事件
            EventLogin eventLogin = (EventLogin) object;
            // A successful login is reported only when a callback name is waiting and the page
            // passes isAppServer. "sendVoteToken" receives just the token; any other name receives
            // requestBean's string form.
            if ("yes".equals(eventLogin.getIsLogind()) && !TextUtils.isEmpty(mH5CallBackName) && BaseUrlList.isAppServer(pageUrl)) {
                String accessToken = SharePreferenceU.getAccess_token();
                String userId = SharePreferenceU.getUserId();
                User user = SharePreferenceU.getUser();
                String orgId = user.getResult().getOrgId();
                String positionId = user.getResult().getPositionId();

                UniInfoRequest requestBean = new UniInfoRequest(accessToken, orgId, positionId, userId, user);
                if ("sendVoteToken".equals(mH5CallBackName)) {//投票回调只传token
                    mWebView.loadUrl("javascript:" + mH5CallBackName + "('" + accessToken + "')");
                } else {
                    mWebView.loadUrl("javascript:" + mH5CallBackName + "('" + requestBean + "')");
                }
                // Cleared so a later login does not call the same function again.
                mH5CallBackName = "";
            } else if ("no".equals(eventLogin.getIsLogind())) {//退出登录
                mWebView.loadUrl("javascript:sendLogout()");
            } else if ("cancel".equals(eventLogin.getIsLogind())) {
                mWebView.loadUrl("javascript:cancelLogin()");
            }
        } else if (object instanceof H5CallBackNameBean) {//需要登录的h5执行事件存放的bean  事件名称
            H5CallBackNameBean result = (H5CallBackNameBean) object;
            // Stores the function the page wants called once login succeeds.
            mH5CallBackName = result.getH5CallBackName();
        } else if (object instanceof EventBusIconBean) {
            EventBusIconBean bean = (EventBusIconBean) object;
            Gson gson = new Gson();
            String json = gson.toJson(bean);
            mWebView.loadUrl("javascript:sendUserInfoChange('" + json + "')");
        } else if (object instanceof EventBusNameBean) {
            EventBusNameBean bean = (EventBusNameBean) object;
            Gson gson = new Gson();
            String json = gson.toJson(bean);
            mWebView.loadUrl("javascript:sendUserInfoChange('" + json + "')");
        } else if (object instanceof ShareObj) {
            ShareObj shareObj = (ShareObj) object;
            // Only a ShareObj marked as share content overrides the page's share data; any other
            // clears the override.
            if (shareObj.isShareContent()) {
                mShareObj = shareObj;
            } else {
                mShareObj = null;
            }
        } else if (object instanceof Channel.ResultBean.ValueBean) {
            Channel.ResultBean.ValueBean valueBean = (Channel.ResultBean.ValueBean) object;
            // pageUrl is updated before the new link loads, matching initData.
            pageUrl = valueBean.getLink();
            mWebView.loadUrl(valueBean.getLink());
        }
    }

    //显示分享
    private void showShare(ShareObj shareObj) {
        // A stored mShareObj replaces the object passed in.
        if (mShareObj != null) {
            shareObj = mShareObj;
        }
        // ShareSDKUtils is built only once, with the types of the first non-null share object;
        // later objects change only the map values.
        if (mShareSDKUtils == null) {
            if (shareObj != null) {
                mShareSDKUtils = new ShareSDKUtils(getActivity(), mWebView, shareObj.getTypes());
            } else {
                mShareSDKUtils = new ShareSDKUtils(getActivity(), mWebView);
            }
            mShareSDKUtils.setHashMap(mShareInfoMap);
        }
        // The map is cleared on every call; with a null shareObj it stays empty.
        mShareInfoMap.clear();
        if (shareObj != null) {
            if (!TextUtils.isEmpty(shareObj.getShareUrl())) {
                mShareInfoMap.put("share_url", shareObj.getShareUrl());
            }
            if (!TextUtils.isEmpty(shareObj.getTitle())) {
                mShareInfoMap.put("share_title", shareObj.getTitle());
            }
            if (!TextUtils.isEmpty(shareObj.getImage())) {
                mShareInfoMap.put("share_imageurl", shareObj.getImage());
            }
            if (!TextUtils.isEmpty(shareObj.getSummary())) {
                mShareInfoMap.put("share_context", shareObj.getSummary());
            } else {
                // An empty summary falls back to a fixed default text.
                mShareInfoMap.put("share_context", "南阳新闻");
            }
        }
        // The popup reads the shared map refilled just above.
        mShareSDKUtils.showPop();
    }
}
