/*
 * Settings screen with one switch that mirrors Constant.isStartPersonalizeSetting. initView loads
 * the current value into the switch before initListener attaches the listener, so that initial
 * setChecked cannot write back. After that, each toggle copies the new state into the static
 * field.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

import io.dcloud.feature.weex_switch.SwitchButton;

/*
    个性化内容服务
 */
public class PersonalizeContentSettingActivity extends BaseActivity {

    private SwitchButton mSwitchButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_personalize_content_setting);
        initView();
        initListener();
    }

    private void initView() {
        mSwitchButton = findViewById(R.id.switch_button);
        mSwitchButton.setChecked(Constant.isStartPersonalizeSetting);
    }

    private void initListener() {
        mSwitchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isStart) {
                // The value lives only in this static field; this class does not persist it
                // anywhere else.
                Constant.isStartPersonalizeSetting = isStart;
            }
        });
    }
}
