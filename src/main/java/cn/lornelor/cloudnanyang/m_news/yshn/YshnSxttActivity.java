/*
 * Full-screen host for YshnSxFragment with a titled bar and a fixed status bar colour. A fresh
 * fragment is put into origin_frag on each onCreate.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

import android.graphics.Color;
import android.os.Bundle;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public class YshnSxttActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yshn_dxb);
        TitleLayout tlt = findViewById(R.id.titlebar);
        tlt.setTitleText("市县头条");
        ScreenUtils.setStatusBarColor(this, Color.parseColor("#f5f5f5"));
        // commitAllowingStateLoss does not throw if state was already saved, but the transaction
        // can then be lost.
        getSupportFragmentManager().beginTransaction().replace(R.id.origin_frag, new YshnSxFragment()).commitAllowingStateLoss();
    }
}
