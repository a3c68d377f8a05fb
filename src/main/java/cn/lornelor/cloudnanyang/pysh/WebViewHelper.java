/*
 * Turns on JavaScript and DOM storage and lays pages out at their viewport width, zoomed out to
 * fit the screen. It also sets a plain WebViewClient so that link navigation stays inside this
 * WebView.
 */
package cn.lornelor.cloudnanyang.pysh;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView 通用设置
 */
public class WebViewHelper {
    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
    }
}
