/*
 * Shows a titled screen with a light grey status bar and InnerZxzbFrag placed in the origin_frag
 * container.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

import android.graphics.Color;
import android.os.Bundle;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public class YshnZbActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yshn_dxb);
        TitleLayout titleLayout=findViewById(R.id.titlebar);
        titleLayout.setTitleText("在“县”直播");
        ScreenUtils.setStatusBarColor(this, Color.parseColor("#f5f5f5"));
        // commitAllowingStateLoss lets the replace go through even if the activity state was
        // already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.origin_frag, new InnerZxzbFrag()).commitAllowingStateLoss();
    }
}
