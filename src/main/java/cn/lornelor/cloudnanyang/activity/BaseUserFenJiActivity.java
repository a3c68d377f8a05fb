/*
 * Base for account screens that need a verification token. iniWebView, called after a layout
 * containing mywebview is set, loads a page that reports back through the JavaScript bridge named
 * Android. sendGoogleToken stores the token in Googletoken, which subclasses read when sending
 * requests. againGoogleToken reloads the page for a fresh one.
 */
package cn.lornelor.cloudnanyang.activity;

import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONObject;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackActivity;

/**
 * 登录、注册、验证码等账号页面的基类：布局里隐藏的 mywebview 加载人机识别页，页面通过
 * sendGoogleToken 回传 token，发送验证码/注册时带上
 */
public class BaseUserFenJiActivity extends SwipeBackActivity {
    private static final String DISTINGUISH_URL = "https://res.mediaportal.example/app/userDistinguish/index.html";
    private WebView myWebView;
    public String Googletoken = "";

    public void iniWebView() {
        // Layouts without mywebview skip the bridge entirely. Googletoken then stays empty and
        // againGoogleToken does nothing.
        myWebView = findViewById(R.id.mywebview);
        if (myWebView == null) {
            return;
        }
        myWebView.addJavascriptInterface(this, "Android");
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        myWebView.loadUrl(DISTINGUISH_URL);
    }

    /**
     * token 用过一次即失效，重新加载页面取新的
     */
    public void againGoogleToken() {
        if (myWebView != null) {
            // Posted to the WebView so the reload runs on the UI thread, whatever thread calls
            // this.
            myWebView.post(() -> myWebView.loadUrl(DISTINGUISH_URL));
        }
    }

    @JavascriptInterface
    public void sendGoogleToken(String s) {
        try {
            Googletoken = new JSONObject(s).getString("token");
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        if (myWebView != null) {
            myWebView.destroy();
        }
        super.onDestroy();
    }
}
