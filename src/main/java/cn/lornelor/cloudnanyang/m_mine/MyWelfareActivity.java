/*
 * Opens the shop page in a WebView with JavaScript on and exposes this activity to page scripts as
 * the `Android` object. Through it, scripts can fetch the access token, close the screen or open a
 * map chooser. The WebViewClient writes `pageUrl` when each page starts and when it finishes. The
 * token methods read it and return the token only while the current page's scheme and host match
 * SHOP_URL. WeChat pay links are handed to the system as a view intent, and every other link goes
 * to IntentUtil.jumpFromHyperlink, whose return value decides whether the WebView loads the link
 * itself. A loading dialog is shown before the first load and dismissed whenever a page finishes.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.local.Location;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.SelectMapDialog;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

public class MyWelfareActivity extends AppCompatActivity {

    private static final String SHOP_URL = "https://webstore.example/shop/index.html#/shopping";

    private WebView webView;
    private SelectMapDialog selectMapDialog;
    private LoadingDialog loadingDialog;
    /**
     * Volatile because the WebViewClient callbacks write it on the UI thread, while the
     * JavascriptInterface methods read it on the WebView's bridge thread.
     */
    private volatile String pageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybuys);
        ScreenUtils.setStatusBarWhite(this);
        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//设置允许JS弹窗
        settings.setJavaScriptEnabled(true);//启用JS
        settings.setSupportZoom(false);//不支持变焦
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//缓存模式
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
        settings.setDefaultTextEncodingName("UTF-8");//设置默认编码
        settings.setDomStorageEnabled(true);//开启DomStorage缓存
        webView.addJavascriptInterface(this, "Android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only this URL prefix leaves the WebView as an Intent.ACTION_VIEW. Returning true
                // in both paths keeps the WebView from trying to load the scheme itself.
                if (request.getUrl().toString().startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(request.getUrl().toString()));
                        startActivity(intent);
                    } catch (Exception e) {
                        // startActivity throws when no app handles the link. The WebView then
                        // steps back off the pay link and a toast is shown.
                        view.goBack();
                        AlertUtils.getsingleton().toast("系统检测未安装微信，请先安装微信或者用支付宝支付");
                        return true;
                    }
                    return true;
                } else {
                    return IntentUtil.jumpFromHyperlink(MyWelfareActivity.this, view, request.getUrl().toString(), true);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recording the URL when loading starts means the token methods judge the page now
                // being loaded, not only the last one that finished.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageUrl = url;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        webView.loadUrl(SHOP_URL);
    }

    /**
     * Only scheme and host are compared, both case-insensitively; path, port, query and fragment
     * are ignored. Example: any page on the shop's host under the same scheme passes, while the
     * same host over a different scheme, or another host, fails. Before the first onPageStarted,
     * `pageUrl` is null and the result is false.
     */
    private boolean isShopPage() {
        String url = pageUrl;
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri shop = Uri.parse(SHOP_URL);
        return shop.getScheme() != null && shop.getScheme().equalsIgnoreCase(page.getScheme())
                && shop.getHost() != null && shop.getHost().equalsIgnoreCase(page.getHost());
    }

    @JavascriptInterface
    public String addToken() {
        // Unlike getToken, this returns the stored token without checking the login state.
        if (!isShopPage()) {
            return "";
        }
        return SharePreferenceU.getAccess_token();
    }

    @JavascriptInterface
    public String getToken() {
        if (!isShopPage()) {
            return "";
        }
        if (AppHelper.isLogined()) {
            Log.e("获取", "666");
            return SharePreferenceU.getAccess_token();
        } else {
            // Bridge methods are not called on the UI thread, so the jump to the login screen is
            // posted to it, and the empty string is returned at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //跳转登录
                    AppHelper.jumpLogin(MyWelfareActivity.this);
                }
            });
            return "";
        }
    }

    @JavascriptInterface
    public void back() {
        finish();
    }

    @JavascriptInterface
    public void openAndroidMap(String data) {
        try {
            Location location = GSON.toObject(data, Location.class);
            String coordinate = location.getCoordinate();//坐标（经度在前，纬度在后，逗号分隔）
            String placeName = location.getPlaceName();//地址名称
            // Example: "113.5,33.0" splits into ["113.5", "33.0"], and show receives 33.0 first
            // and 113.5 second, with the place name. Any parts after the second are ignored.
            String[] split = coordinate.split(",");
            // A coordinate without a comma gives a single element, so this branch only shows the
            // format toast.
            if (split == null || split.length == 0 || split.length == 1) {
                AlertUtils.getsingleton().toast("格式不正确");
            } else {
                // The map dialog is created on first use and reused for later calls.
                if (selectMapDialog == null) {
                    selectMapDialog = new SelectMapDialog(this);
                }
                selectMapDialog.show(Double.parseDouble(split[1]), Double.parseDouble(split[0]), placeName);
            }
        } catch (Exception e) {

        }
    }
}
