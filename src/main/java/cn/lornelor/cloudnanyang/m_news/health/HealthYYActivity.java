/*
 * Opens a HealthYYFragment for the channel in the launching intent. The channel comes from the
 * SELECTIONCHANNEL extra, its name fills the title layout, and the object is passed to the
 * fragment under "EXTRA".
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

public class HealthYYActivity extends BaseActivity {
    private Channel.ResultBean resultBean;

    /**
     * Callers must supply a serialized Channel.ResultBean under this key; onCreate reads its name
     * without a null check.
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
        ((TitleLayout) findViewById(R.id.titlelayout)).setTitleText(resultBean.getChannelName());

        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA", resultBean);
        Fragment fragment = new HealthYYFragment();
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the replace go ahead after state is saved, and it may then
        // be absent on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commitAllowingStateLoss();
    }
}
