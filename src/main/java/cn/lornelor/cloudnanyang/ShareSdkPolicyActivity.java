/*
 * Reuses the agreement layout to show a third-party sharing SDK's privacy policy under a fixed
 * title, loading a fixed address directly, without BaseUrlList.server and without enabling
 * JavaScript.
 */
package cn.lornelor.cloudnanyang;

import android.os.Bundle;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public class ShareSdkPolicyActivity extends BaseActivity {

    private TitleLayout titleLayout;
    private WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        titleLayout = (TitleLayout) findViewById(R.id.titlebar);
        titleLayout.setTitleText("MobTech-隐私政策");
        webview = (WebView) findViewById(R.id.webview);
        webview.loadUrl("http://www.mob.com/policy/zh");
    }
}
