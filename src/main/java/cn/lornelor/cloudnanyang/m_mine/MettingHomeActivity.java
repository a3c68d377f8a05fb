/*
 * Hosts a web meeting page in a WebView and exposes this activity to its script as "Android". The
 * meeting item, password and camera/mc flags come from the launching intent. The page later pulls
 * these as JSON through getNativeValueForKey, gets the access token through getToken, asks for a
 * share popup through requestShareUrl, and closes the screen through webBack. Closing posts the
 * event that makes MettingEndFragment reload. Browser permission requests are granted only to the
 * meeting page's own origin, and activity lifecycle calls are forwarded to the WebView.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.MettingBean;
import cn.lornelor.cloudnanyang.bean.ShareObj;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import com.alibaba.fastjson.JSONObject;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class MettingHomeActivity extends BaseActivity {


    /**
     * Page loaded into the WebView and also the reference origin for isMeetingOrigin.
     */
    private static final String MEETING_PAGE = "https://res.meetingsite.example/meet/live/index.html";

    WebView myWebView;

    WebSettings settings;
    MettingBean.ItemsDTO bean;
    private String pwdcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Map<String, String> parm=new HashMap<>();
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_metting_home);
        // The "bean" extra must be present because getNativeValueForKey reads its fields when the
        // page calls it.
        bean= (MettingBean.ItemsDTO) getIntent().getSerializableExtra("bean");
        pwdcode=getIntent().getStringExtra("pwd");
        // Null when the extra is absent; getNativeValueForKey then sends "0".
        strCamera=getIntent().getStringExtra("strCamera");
        strMc=getIntent().getStringExtra("strMc");

        initView();
    }

    private void initView(){
        myWebView = findViewById(R.id.web);
        // Exposes the @JavascriptInterface methods to the page as window.Android; these are called
        // on a WebView background thread, which is why UI work inside them is posted with
        // runOnUiThread.
        myWebView.addJavascriptInterface(this,"Android");
        settings = myWebView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Lets media start without a user tap, so meeting audio and video can play as soon as the
        // page loads.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);//开启DOM storage API功能
        // Text zoom follows the app-wide text size setting.
        settings.setTextZoom(MyApp.myApp.textSizeStyle.getWebtextZoom());
        myWebView.setVerticalScrollBarEnabled(false);
        myWebView.setVerticalScrollbarOverlay(false);
        myWebView.setHorizontalScrollBarEnabled(false);
        myWebView.setHorizontalScrollbarOverlay(false);
        myWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mNewProgress = newProgress;
                Log.e("加载进度1",String.valueOf(newProgress));
                if (mNewProgress>98) {
                    Log.e("加载进度2",String.valueOf(newProgress));
                }

            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Grants every requested resource (such as camera or microphone) only when the
                // requesting origin is the meeting page's origin; all other origins are denied.
                if (isMeetingOrigin(request.getOrigin())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }


            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts become toasts; cancel() resolves the alert so the page's script
                // continues, and returning true suppresses the WebView's own dialog.
                AlertUtils.getsingleton().toast(message);
                result.cancel();

                return true;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }

            @Override
            public void onHideCustomView() {
            }

            @Override
            public View getVideoLoadingProgressView() {
                return null;
            }

        });


        // Appends the current millisecond time after "#/?" so every load uses a distinct URL;
        // being after '#', it stays in the fragment read by the page's script.
        myWebView.loadUrl(MEETING_PAGE + "#/?" + System.currentTimeMillis());
    }

    /**
     * Compares scheme and host ignoring case and port exactly; Uri.getPort() is -1 when no port is
     * written, so the page's origin without a port does not match an origin written with an
     * explicit ":443".
     */
    private static boolean isMeetingOrigin(Uri origin) {
        if (origin == null || origin.getScheme() == null || origin.getHost() == null) {
            return false;
        }
        Uri page = Uri.parse(MEETING_PAGE);
        return page.getScheme().equalsIgnoreCase(origin.getScheme())
                && page.getHost().equalsIgnoreCase(origin.getHost())
                && page.getPort() == origin.getPort();
    }


    @JavascriptInterface
    public void webBack() {
        // MettingEndFragment receives this string on the main thread and reloads its first page
        // before this screen closes.
        EventBus.getDefault().post("InitiateMettingActivity");
        finish();
    }
    ShareSDKUtils shareSDKUtils;

    /**
     * The same map is handed to ShareSDKUtils once and is cleared and refilled on every share
     * request.
     */
    HashMap<String, String> shareInfoMap = new HashMap<String, String>();

    @JavascriptInterface
    public void requestShareUrl(final String json) {
        // Parsing and the popup run on the UI thread because the script calls this method on a
        // background thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareObj shareObj = GSON.toObject(json, ShareObj.class);
                MettingHomeActivity.this.showShare(shareObj);
            }
        });
    }
    private void showShare(ShareObj shareObj) {
        // Created lazily on the first share, so the share types from the first request are the
        // ones used for all later popups.
        if (shareSDKUtils == null) {
            if(shareObj!=null){
                shareSDKUtils = new ShareSDKUtils(MettingHomeActivity.this,myWebView,shareObj.getTypes());
            }else{
                shareSDKUtils = new ShareSDKUtils(MettingHomeActivity.this, myWebView);
            }
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        // Clearing drops keys from an earlier share; if the JSON parses to null the map stays
        // empty and the popup still opens.
        shareInfoMap.clear();
        if(shareObj!=null){
            if(!TextUtils.isEmpty(shareObj.getShareUrl())){
                shareInfoMap.put("share_url",shareObj.getShareUrl());
            }
            if(!TextUtils.isEmpty(shareObj.getTitle())){
                shareInfoMap.put("share_title", shareObj.getTitle());
            }
            if(!TextUtils.isEmpty(shareObj.getImage())){
                shareInfoMap.put("share_imageurl", shareObj.getImage());
            }
            if(!TextUtils.isEmpty(shareObj.getSummary())){
                shareInfoMap.put("share_context", shareObj.getSummary());
            }else{
                // A missing summary falls back to a fixed default text, so share_context is always
                // set when shareObj is non-null.
                shareInfoMap.put("share_context", "南阳新闻");
            }
        }
        shareSDKUtils.showPop();
    }

    /**
     * Returns a JSON object combining the meeting fields from the intent bean, the intent
     * password, the logged-in user's id and the camera/mc flags.
     */
    @JavascriptInterface
    public String getNativeValueForKey() {
        Map<String, Object> canshuMap = new HashMap<>();
        canshuMap.put("channelName", bean.getChannelName());
        canshuMap.put("meetingCode", bean.getMeetingCode());
        canshuMap.put("meetingPassword", pwdcode);
        canshuMap.put("channelId", bean.getChannelId());
        canshuMap.put("id", bean.getId());
        canshuMap.put("recordFlag", bean.getRecordFlag());
        canshuMap.put("userId", SharePreferenceU.getUser().getResult().getId());

        // Empty or missing flags default to "0", and the field keeps that value for later calls.
        if (TextUtils.isEmpty(strCamera)){
            strCamera = "0";
        }
        canshuMap.put("isCamera", strCamera);


        if (TextUtils.isEmpty(strMc)){
            strMc = "0";
        }
        canshuMap.put("isMc", strMc);


        JSONObject jsonObject = new JSONObject(canshuMap);
        return jsonObject.toString();
    }
    private int mNewProgress;
    @JavascriptInterface
    public void sentNativeValueForKey() {
        return;
    }
    @JavascriptInterface
    public String getToken() {
        // Logged-in users get the stored access token; otherwise the login screen is opened on the
        // UI thread and the page receives an empty string.
        if(AppHelper.isLogined()){
            return SharePreferenceU.getAccess_token();
        }else{
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppHelper.jumpLogin(MettingHomeActivity.this);
                }
            });
        }
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView after the activity's own teardown.
        myWebView.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the WebView's state in step with the activity being shown or hidden.
        myWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        myWebView.onPause();
    }


    /**
     * Field initializers run before onCreate, which then replaces these with the intent extras,
     * possibly null.
     */
    private String strCamera = "0";
    private String strMc = "0";
}
