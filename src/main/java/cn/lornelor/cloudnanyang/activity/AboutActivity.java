/*
 * Full-screen about page: after a white status bar is applied, the WebView is configured by
 * WebViewHelper.initWebView and then loads the about page address passed through
 * BaseUrlList.server.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.pysh.WebViewHelper;

public class AboutActivity extends BaseActivity {

    private WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        StatusBarUtils.setStatusBarWhite(this);
        webView = findViewById(R.id.webview);
        // Configuration comes before loadUrl so the settings apply to the first load.
        WebViewHelper.initWebView(webView);
        webView.loadUrl(BaseUrlList.server("https://res.broadcaster.example/app/about/index.html"));
    }
}
