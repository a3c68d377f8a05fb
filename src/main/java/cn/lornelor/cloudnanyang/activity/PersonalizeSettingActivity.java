/*
 * Four switches mirror boolean preferences. bind reads each key with a default of true, so an
 * unset preference shows as on, and writes every toggle straight back with no separate save step.
 * The more-content row opens PersonalizeContentSettingActivity.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import io.dcloud.feature.weex_switch.SwitchButton;

/**
 * 个性化推荐设置（隐私设置进入）：各开关状态存于本地，"更多"进入个性化内容服务
 */
public class PersonalizeSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_personalize_setting);
        ((TitleLayout) findViewById(R.id.titlebar)).setTitleText("个性化推荐设置");
        bind(R.id.switch_person, "PERSONALIZE_PERSON");
        bind(R.id.switch_location, "PERSONALIZE_LOCATION");
        bind(R.id.switch_search, "PERSONALIZE_SEARCH");
        bind(R.id.switch_attention, "PERSONALIZE_ATTENTION");
        findViewById(R.id.rl_more_content).setOnClickListener(v ->
                startActivity(new Intent(this, PersonalizeContentSettingActivity.class)));
    }

    private void bind(int id, final String key) {
        SwitchButton switchButton = findViewById(id);
        // The initial state is set before the listener is attached, so filling it in does not
        // write the preference.
        switchButton.setChecked(SharePreferenceU.read(key, true));
        // The cast gives the lambda its target type, SwitchButton.OnCheckedChangeListener.
        switchButton.setOnCheckedChangeListener((SwitchButton.OnCheckedChangeListener) (button, isChecked) -> SharePreferenceU.write(key, isChecked));
    }
}
