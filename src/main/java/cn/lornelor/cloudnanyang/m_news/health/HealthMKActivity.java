/*
 * Hosts one NewsYYMKFrag for the channel passed in the launching intent. It reads the serialized
 * channel under SELECTIONCHANNEL, puts the channel's name in the title bar, and hands the same
 * object to the fragment under the argument key "EXTRA".
 */
package cn.lornelor.cloudnanyang.m_news.health;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public class HealthMKActivity extends BaseActivity {
    private Channel.ResultBean resultBean;
    /**
     * Launchers must put a Channel.ResultBean under this key, because onCreate reads its channel
     * name with no null check.
     */
    public static final String SELECTIONCHANNEL = "NewsFragmentActivity_selectionChannel";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_yyactivity);
        ScreenUtils.setStatusBarColor(this, Color.parseColor("#F6F6F6"));
        //获取传递过来的参数resultBean
        resultBean = (Channel.ResultBean) getIntent().getSerializableExtra(SELECTIONCHANNEL);
        View titlebar = findViewById(R.id.titlelayout).findViewById(R.id.titlebar);
        titlebar.setBackgroundResource(R.color.hlbg);
        ((TitleLayout)findViewById(R.id.titlelayout)).setTitleText(resultBean.getChannelName());
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA", resultBean);
        Fragment fragment = new NewsYYMKFrag();
        fragment.setArguments(bundle);
        // commitAllowingStateLoss does not throw if state was already saved; the replace may then
        // be missing after a restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commitAllowingStateLoss();
    }
}
