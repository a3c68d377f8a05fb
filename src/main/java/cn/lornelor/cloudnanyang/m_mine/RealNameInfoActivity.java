/*
 * Fills EndRealNameActivity's "EXTRA" and "EXTRA_1" extras from values stored in SharePreferenceU,
 * so they are in place before super.onCreate runs. Each falls back to an empty string when not
 * stored.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.os.Bundle;

import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

/**
 * 账号安全里的“身份认证”（已实名时）：显示账号安全页刚取回并存下的姓名和打码的身份号，页面同 EndRealNameActivity
 */
public class RealNameInfoActivity extends EndRealNameActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("EXTRA", SharePreferenceU.read("USER_actualName", ""))
                .putExtra("EXTRA_1", SharePreferenceU.read("USER_idCardNum", ""));
        super.onCreate(savedInstanceState);
    }
}
