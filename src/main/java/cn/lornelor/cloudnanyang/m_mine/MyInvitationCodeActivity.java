/*
 * Shows the invite page in a WebView and exposes this activity to the page's script as "Android",
 * so the page can close the screen, open a share popup, save a base64 QR image, open login and ask
 * for the access token. The WebViewClient writes each page's URL into currentPageUrl when it
 * starts and again when it finishes. addToken reads that URL on the bridge thread and returns the
 * token only while it is on the invite page's origin. A loading dialog shown in onCreate is
 * dismissed when a page finishes or the activity is destroyed.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.PermissionTipUtil;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class MyInvitationCodeActivity extends AppCompatActivity {

    /**
     * Address loaded at startup, and the reference origin that isInvitePage compares every current
     * URL against.
     */
    private static final String INVITE_PAGE_URL = BaseUrlList.server("https://res.app.example/app/invite/index.html");

    private WebView webView;
    private ShareSDKUtils shareSDKUtils;
    PopupForSave popupForSave;
    /**
     * Written by WebViewClient callbacks on the UI thread and read by addToken on the JavaScript
     * bridge thread, hence volatile.
     */
    private volatile String currentPageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invitation_code);
        ScreenUtils.setStatusBarWhite(MyInvitationCodeActivity.this);

        webView = findViewById(R.id.webview);
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        setting.setJavaScriptEnabled(true);//是否支持JS,默认false
        setting.setSupportZoom(false);//是否支持变焦,默认true
        //支持内容重新布局
        // LayoutAlgorithm.NARROW_COLUMNS 可能的话使所有列的宽度不超过屏幕宽度
        // LayoutAlgorithm.SINGLE_COLUMN 所有列的宽度不超过屏幕宽度
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式,默认LOAD_DEFAULT
        setting.setLoadsImagesAutomatically(true);//是否自动加载图片,默认true
        setting.setDefaultTextEncodingName("UTF-8");//设置网页默认字符编码,默认UTF-8
        setting.setDomStorageEnabled(true); //启用DOM存储

        // Every @JavascriptInterface method below is callable from any page this WebView shows,
        // not just the invite page, which is why addToken checks currentPageUrl.
        webView.addJavascriptInterface(this, "Android");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recording the URL at load start means a page being navigated to is checked by
                // addToken, not the page it replaces.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                currentPageUrl = url;
                super.onPageFinished(view, url);
                if (loadingDialog != null){
                    loadingDialog.dismiss();
                }
            }

            // Returning true tells the WebView that jumpFromHyperlink handled the URL; false lets
            // the WebView load it itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // activity WEbview 拦截所有协议url 跳转app内页面
                return IntentUtil.jumpFromHyperlink(MyInvitationCodeActivity.this,view,url,true);
            }
        });

        // Shown before loadUrl so it covers the first load; onPageFinished or onDestroy closes it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // Set before loading so addToken has a URL to check even before onPageStarted has run.
        currentPageUrl = INVITE_PAGE_URL;
        webView.loadUrl(INVITE_PAGE_URL);
        popupForSave = new PopupForSave(this);
    }

    LoadingDialog loadingDialog;

    @Override
    public void onBackPressed() {
        // Default handling finishes the activity; it does not step back through the WebView's
        // history.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @JavascriptInterface
    public void back() {
        finish();
    }

    @JavascriptInterface
    public void share(String content) {
        LogUtils.str("jfdklsjalf",content);
        try {
            ShareObj shareObj = GSON.toObject(content, ShareObj.class);

            if (shareSDKUtils == null){
                shareSDKUtils = new ShareSDKUtils(MyInvitationCodeActivity.this);
            }

            HashMap<String, String> objectObjectHashMap = new HashMap<>();
            objectObjectHashMap.put("share_title", shareObj.getTitle());
            objectObjectHashMap.put("share_url", shareObj.getUrl());
            objectObjectHashMap.put("share_imageurl", "");
            objectObjectHashMap.put("share_context", shareObj.getTitle());
            shareSDKUtils.setHashMap(objectObjectHashMap);
            shareSDKUtils.showPop();

        }catch (Exception e){
        }
    }

    /**
     * Gson target for the share payload; only title and url are read.
     */
    class ShareObj{
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    @JavascriptInterface
    public void saveQrCode(String base64) {
        //data:image/png;base64,iV
        LogUtils.str("shiuthfasdaf",base64);
        // For "data:image/png;base64,AAAA" i is 15, so substring(i + 7) skips the 7 characters of
        // "base64," and keeps "AAAA". When the marker is absent, i is -1 and the whole string is
        // decoded.
        int i = base64.indexOf("base64,");
        // Bridge calls arrive off the main thread, so the permission request and popups are moved
        // onto the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
        RxPermissions rxPermissions = new RxPermissions(MyInvitationCodeActivity.this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            popupForSave.show(new PopupForSave.OnSave() {
                                @Override
                                public void onSave() {
                                    popupForSave.dismiss();
                                    String result;
                                    if (i > 0) {
                                        result = base64.substring(i + 7);
                                    }else{
                                        result = base64;
                                    }

                                    // An empty payload writes no file and shows no toast.
                                    if (TextUtils.isEmpty(result)) return;

                                    FileUtils.ensureImgDir();
                                    // The fixed name means each save replaces the previous image,
                                    // because FileOutputStream truncates the existing file.
                                    File file = new File(Constant.File.IMG_DIR, "邀请码.jpg");
                                    try {
                                        // Invalid base64 throws here; the catch below only logs
                                        // it, so the user sees no toast.
                                        byte[] bytes = Base64.decode(result, Base64.DEFAULT);
                                        OutputStream out = new FileOutputStream(file);
                                        out.write(bytes);
                                        out.flush();
                                        out.close();
                                        // The media scan broadcast makes the new file visible to
                                        // gallery apps.
                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                                        AlertUtils.getsingleton().toastL("已保存到 "+file.getAbsolutePath());

                                    } catch (Exception e) {
                                        Log.e("ex", e.toString());
                                    }
                                }
                            });
                        }});
                }else{
                    // Permission denied: show the storage-permission tip and write nothing.
                    PermissionTipUtil.tip(MyInvitationCodeActivity.this,"存储");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("ex", throwable.toString());
            }
        });
            }
        });
    }

    @JavascriptInterface
    public void gotoLoginPage(){
        AppHelper.jumpLogin(MyInvitationCodeActivity.this);
    }

    @JavascriptInterface
    public String addToken(){
        if (!isInvitePage(currentPageUrl)) {
            return null;
        }
        return SharePreferenceU.getAccess_token();
    }

    private static boolean isInvitePage(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri invite = Uri.parse(INVITE_PAGE_URL);
        return invite.getScheme().equalsIgnoreCase(page.getScheme())
                && invite.getHost().equalsIgnoreCase(page.getHost())
                && page.getPort() == invite.getPort();
    }
}
