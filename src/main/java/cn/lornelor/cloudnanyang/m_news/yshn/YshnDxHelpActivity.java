/*
 * Hosts the hotline feed screen. It sets a fixed title and a light grey status bar, then places a
 * new YshnBlFragment into the origin_frag container, allowing the commit even after state is
 * saved.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

import android.graphics.Color;
import android.os.Bundle;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public class YshnDxHelpActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yshn_dxb);
        TitleLayout titlebar = findViewById(R.id.titlebar);
        titlebar.setTitleText("宛小帮 在“县”帮");
        ScreenUtils.setStatusBarColor(this,Color.parseColor("#f5f5f5"));
        getSupportFragmentManager().beginTransaction().replace(R.id.origin_frag, new YshnBlFragment()).commitAllowingStateLoss();
    }
}
