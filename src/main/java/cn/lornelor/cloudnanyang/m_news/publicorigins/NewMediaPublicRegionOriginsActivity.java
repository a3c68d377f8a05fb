/*
 * Reuses the region list page of PublicRegionOriginsActivity and changes only its title text.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import android.os.Bundle;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

/**
 * 河南文旅新媒体矩阵：按地区列出新媒体号，页面同 PublicRegionOriginsActivity
 */
public class NewMediaPublicRegionOriginsActivity extends PublicRegionOriginsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title is written after super.onCreate, so it is the last title set during creation.
        super.onCreate(savedInstanceState);
        ((TitleLayout) findViewById(R.id.titlebar)).setTitleText("河南文旅新媒体矩阵");
    }
}
