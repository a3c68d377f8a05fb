/*
 * Inflates a layout holding a WebView, applies the app's shared WebView setup and loads a fixed
 * about page.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.pysh.WebViewHelper;

/**
 * 导航设置页的“关于我们”：同 AboutActivity 的网页
 */
public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        WebView webView = view.findViewById(R.id.webview);
        // Setup runs before loadUrl so the page loads with the shared settings already in place.
        WebViewHelper.initWebView(webView);
        webView.loadUrl("https://res.broadcaster.example/app/about/index.html");
        return view;
    }
}
