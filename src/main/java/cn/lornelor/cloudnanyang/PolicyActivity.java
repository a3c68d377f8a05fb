/*
 * Shows one of two agreement pages in a JavaScript-enabled WebView under a title bar, choosing the
 * title and the page from the integer "type" extra read in onCreate.
 */
package cn.lornelor.cloudnanyang;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public class PolicyActivity extends AppCompatActivity {

    public int type = 0;//0--> 用户协议   1--> 隐私协议

    private TitleLayout titleLayout;
    private WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        // A missing extra defaults to 0. Any value other than 0, such as 1 or 7, falls to the
        // privacy page branch.
        type = getIntent().getIntExtra("type", 0);

        ScreenUtils.setStatusBarWhite(this);

        titleLayout = (TitleLayout) findViewById(R.id.titlebar);
        webview = (WebView) findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        if (type == 0) {
            titleLayout.setTitleText("用户协议");
            // Both addresses pass through BaseUrlList.server before loading, unlike pages that
            // load a URL directly.
            webview.loadUrl(BaseUrlList.server("https://static.portal.example/app/protocol/agreement.html"));
        } else {
            titleLayout.setTitleText("隐私协议");
            webview.loadUrl(BaseUrlList.server("https://static.portal.example/app/protocol/conceal.html"));
        }
    }
}
