/*
 * Shows a ticket web page that gets its login token from the app. onCreate sets up the WebView and
 * a loading dialog, then getCharacteristic asks the user service for a signed JWT. On success it
 * stores the token, records the host of the page URL in tokenHost and loads that page. The
 * WebViewClient records each page's host in pageHost as loading starts, so the page's script can
 * only fetch the token through addToken while the current host matches tokenHost. The dialog
 * closes when a page finishes or the token request fails.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class MybuysActivity extends AppCompatActivity {

    private WebView webView;
    LoadingDialog loadingDialog;
    String jwt;
    /**
     * Written by main-thread callbacks but read by addToken, which the WebView calls on its
     * JavaScript bridge thread, hence volatile.
     */
    private volatile String tokenHost;
    private volatile String pageHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybuys);
        ScreenUtils.setStatusBarWhite(this);
        webView = (WebView) findViewById(R.id.webview);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false); // 是否可以缩放，默认true
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 排版适应屏幕
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control获取数据。
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setDefaultTextEncodingName("UTF-8");//设置编码格式
        settings.setDomStorageEnabled(true);//DOM Storage
        // Page scripts reach the @JavascriptInterface methods addToken and back through the global
        // name "Android".
        webView.addJavascriptInterface(this, "Android");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Updated at the start of every navigation, so after a redirect to another host
                // addToken stops returning the token.
                pageHost = url == null ? null : Uri.parse(url).getHost();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request.getUrl().toString().startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(request.getUrl().toString());
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (Exception e) {
                        // startActivity throws when no app handles the scheme. Going back leaves
                        // the payment link, and the toast offers the other payment route.
                        view.goBack();
                        AlertUtils.getsingleton().toast("系统检测未安装微信，请先安装微信或者用支付宝支付");
                    }
                    return true;
                }
                return false;

            }
        });

        // The dialog stays up until onPageFinished, a request error or a non-zero result code
        // dismisses it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        getCharacteristic();
    }

    /**
     * 获取Token
     */
    private void getCharacteristic() {
        GetBuilder builder = OkHttpUtils.get()//
                .url(BaseUrlList.UserUrl + "plugins_userc/user/createJWTSign");
        // The bearer header is sent only when an access token is stored. Without one the request
        // goes out with no Authorization header.
        if (!TextUtils.isEmpty(SharePreferenceU.getAccess_token())) {
            builder.addHeader("Authorization", "Bearer " + SharePreferenceU.getAccess_token());
        }
        builder.build()//
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("fjdsklafda", e.toString());
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("fjdsklafda", "createJWTSign response received");
                        try {
                            JSONObject json = new JSONObject(response);
                            // Only code 0 counts as success, with the JWT in "result". Any other
                            // code closes the dialog and leaves the WebView empty.
                            if (json.getInt("code") == 0) {
                                jwt=json.getString("result");
                                String  url="https://static.example/app/fuli/index.html#/ticket";
                                // Set before loadUrl so the host check is in place before
                                // onPageStarted and the page's script run.
                                tokenHost = Uri.parse(url).getHost();
                                webView.loadUrl(url);
                                SharePreferenceU.write("JWT",jwt);
                            } else {
                                if (loadingDialog != null)
                                    loadingDialog.dismiss();
                            }

                        } catch (Exception e) {

                        }

                    }
                });
    }



    @JavascriptInterface
    public String addToken() {
        LogUtils.i("jfdlksafd","addToken");
        // Returns null before a token has been fetched and whenever the loaded page is on another
        // host. For example, with tokenHost "static.example" and a page on any other host, the
        // script receives null.
        if (tokenHost == null || !tokenHost.equals(pageHost)) {
            return null;
        }
        return jwt;
    }

    @JavascriptInterface
    public void back() {
        // Lets the page close this screen.
        finish();
    }

}
