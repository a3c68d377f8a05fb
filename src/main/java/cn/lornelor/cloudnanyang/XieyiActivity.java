/*
 * Generic web page screen in the agreement layout: the caller's "EXTRA" string becomes the title
 * and "EXTRA_1" the URL loaded into a JavaScript-enabled WebView.
 */
package cn.lornelor.cloudnanyang;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public class XieyiActivity extends AppCompatActivity {


    private TitleLayout titleLayout;
    private WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        ScreenUtils.setStatusBarWhite(this);

        titleLayout = (TitleLayout) findViewById(R.id.titlebar);
        webview = (WebView) findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        titleLayout.setTitleText(getIntent().getStringExtra("EXTRA"));
        // The URL is loaded as given, without passing through BaseUrlList.server as PolicyActivity
        // does.
        webview.loadUrl(getIntent().getStringExtra("EXTRA_1"));
    }
}
