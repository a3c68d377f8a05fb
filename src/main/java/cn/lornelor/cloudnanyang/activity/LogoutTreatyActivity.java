/*
 * Loads the account-deletion agreement page into the web view and makes the confirm button depend
 * on the checkbox. Unchecked, it shows a toast and stays put. Checked, it starts
 * PrivacySetVerCodeActivity and finishes this screen.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.HtmlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.WebViewHelper;

/**
 * 注销账号第一步：阅读协议，勾选同意后进入短信验证（PrivacySetVerCodeActivity → LogoutActivity）
 */
public class LogoutTreatyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_treaty);
        ScreenUtils.setStatusBarWhite(this);
        ((TextView) findViewById(R.id.main_title)).setText("注销账号");
        findViewById(R.id.backimg).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.mywebview);
        // Runs before loadUrl, so whatever the helper sets on the web view is already in place for
        // the agreement page's first load.
        WebViewHelper.initWebView(webView);
        webView.loadUrl(BaseUrlList.server(HtmlList.LOGOUT_AGREEMENT));
        final CheckBox checkBox = findViewById(R.id.checkbox);
        // A tap on the agree_check view flips the same checkbox that the confirm button reads.
        // Tapping either view therefore ticks it.
        findViewById(R.id.agree_check).setOnClickListener(v -> checkBox.toggle());
        TextView confirm = findViewById(R.id.tv_confirm);
        confirm.setText("申请注销");
        confirm.setOnClickListener(v -> {
            if (!checkBox.isChecked()) {
                showToast("请先阅读并同意注销协议");
                return;
            }
            startActivity(new Intent(this, PrivacySetVerCodeActivity.class));
            // Finishing takes this screen off the back stack, so backing out of the next step does
            // not land on the agreement again.
            finish();
        });
    }
}
