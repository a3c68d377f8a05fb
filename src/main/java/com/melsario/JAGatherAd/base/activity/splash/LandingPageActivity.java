/*
 * Opens a full-screen web page for the URL carried in the launching Intent's "clickUrl" extra.
 * onCreate hides the action bar and calls setupWindow before setContentView, then passes the URL
 * to loadPage, which sets up the WebView on the main thread. LinkWebViewClient keeps http and
 * https links inside the WebView and hands any other scheme to the system as a browsable VIEW
 * intent. TitleChromeClient copies each page title into the activity title.
 */
package com.melsario.JAGatherAd.base.activity.splash;

import app.ads.filter.Logger;
import app.ads.gather.sdk.device.window.WindowHelper;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.melsario.JAGatherAd.api.utils.Utils;
import com.melsario.JAGatherAd.base.R;

public class LandingPageActivity extends AppCompatActivity {

    /**
     * Assigned only inside loadPage's main-thread block, so it stays null until that block has
     * run.
     */
    public WebView webView;


    public void loadPage(final String url) {
        // The lookup and setup run on the main thread, where a WebView must be touched.
        // findViewById finds the view only after onCreate has called setContentView, so loadPage
        // must follow that call.
        Utils.switchMainThread(() -> {
            webView = findViewById(R.id.wv_splash_ad);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // 添加插件支持
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setDomStorageEnabled(true);
            webView.setWebViewClient(new LinkWebViewClient());
            webView.setWebChromeClient(new TitleChromeClient());
            webView.loadUrl(url);
        });
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setupWindow();
        setContentView(R.layout.yr_splash_ad_webview);
        Intent intent = getIntent();
        // If the extra is missing, url is null and is passed on to loadPage unchanged.
        String url = intent.getStringExtra("clickUrl");
        loadPage(url);
    }

    /**
     * Must run before setContentView, because requestWindowFeature throws once content has been
     * added. On API 28 and above, the cutout mode lets the page draw into the display cutout along
     * the short edges.
     */
    public final void setupWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowHelper.apply(this);
    }


    public class LinkWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.info("[LandingPageDialog]", url);
            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            if (!TextUtils.isEmpty(hitTestResult.getExtra()) && hitTestResult.getType() != WebView.HitTestResult.UNKNOWN_TYPE) {
                //click
            }
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector leaves the choice of handler to the
                    // system's resolution of the URI alone.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.error("[LandingPageDialog]", url);
                }
            } else {
                view.loadUrl(url);
                return false;
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger.info("[LandingPageDialog]finish:", url);
        }

    }

    public class TitleChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Each received page title replaces the activity title.
            setTitle(title);
        }
    }
}
