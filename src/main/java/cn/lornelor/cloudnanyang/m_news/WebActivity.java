/*
 * Loads the URL from a WebInfo extra into a WebView. The page is titled with the loaded page's
 * title or with a fixed app name. Both the back button and the back key step through web history
 * before closing. Without an extra or a URL the activity finishes at once, and the WebView is
 * destroyed in onDestroy.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.WebViewHelper;

import java.io.Serializable;

/**
 * 简单网页（广告落地页等）："EXTRA" 为 WebInfo（地址），标题取网页标题（或固定为应用名），返回键先后退网页
 */
public class WebActivity extends BaseActivity {
    private WebView webView;

    /**
     * Serializable so it can travel as an intent extra; url is fixed at construction and
     * showTitleLogo defaults to false.
     */
    public static class WebInfo implements Serializable {
        private final String url;
        private boolean showTitleLogo;

        public WebInfo(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        /**
         * 标题栏显示应用名而不是网页标题
         */
        public void setShowTitleLogo(boolean showTitleLogo) {
            this.showTitleLogo = showTitleLogo;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_web);
        ScreenUtils.setStatusBarWhite(this);
        WebInfo info = (WebInfo) getIntent().getSerializableExtra("EXTRA");
        if (info == null || info.getUrl() == null) {
            finish();
            return;
        }
        final TextView title = findViewById(R.id.main_title);
        // Captured once into a final local, so the page-finished callback uses the value the page
        // was launched with.
        final boolean fixedTitle = info.showTitleLogo;
        if (fixedTitle) {
            title.setText("南阳新闻");
        }
        findViewById(R.id.shareshow).setVisibility(View.GONE);
        findViewById(R.id.backimg).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.web);
        WebViewHelper.initWebView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // With a fixed title, page titles never overwrite it.
                if (!fixedTitle) {
                    title.setText(view.getTitle());
                }
            }
        });
        webView.loadUrl(info.getUrl());
    }

    @Override
    public void onBackPressed() {
        // The null check covers the early-finish path, where webView is never assigned.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Releases the WebView's resources; skipped when the activity finished before the
            // WebView was assigned.
            webView.destroy();
        }
        super.onDestroy();
    }
}
