/*
 * Rewrites the EXTRA intent extra before the parent screen reads it: a BaseWebViewActivity.WebInfo
 * is copied into the inherited WebInfo, keeping its url and title-logo flag. Any other extra type
 * passes through unchanged.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.os.Bundle;

import java.io.Serializable;

import cn.lornelor.cloudnanyang.base.BaseWebViewActivity;
import cn.lornelor.cloudnanyang.m_news.WebActivity;

/**
 * 社保查询的网页页面（InsuranceListActivity 的条目），extra EXTRA 为 BaseWebViewActivity.WebInfo，
 * 换成 WebActivity.WebInfo 后同 WebActivity
 */
public class ShebaoWebActivity extends WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Serializable extra = getIntent().getSerializableExtra("EXTRA");
        if (extra instanceof BaseWebViewActivity.WebInfo) {
            BaseWebViewActivity.WebInfo base = (BaseWebViewActivity.WebInfo) extra;
            WebInfo info = new WebInfo(base.getUrl());
            info.setShowTitleLogo(base.isShowTitleLogo());
            getIntent().putExtra("EXTRA", info);
        }
        // This runs after the swap so that WebActivity's own onCreate reads the converted extra.
        super.onCreate(savedInstanceState);
    }
}
