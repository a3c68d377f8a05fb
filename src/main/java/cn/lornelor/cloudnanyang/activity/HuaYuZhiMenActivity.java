/*
 * Standalone screen around HuaYuZhiMenFragment.Page. The Page is given this activity and the
 * layout's rlv list and does the loading itself. The activity only styles the status bar and wires
 * the back button.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;

import cn.lornelor.cloudnanyang.SwipeBackActivity;
import cn.lornelor.cloudnanyang.databinding.ActivityHuaYuZhiMenBinding;
import cn.lornelor.cloudnanyang.fragment.HuaYuZhiMenFragment;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

/**
 * 华豫之门专属页（来源/南阳号为华豫之门时打开），内容同华豫之门栏目
 */
public class HuaYuZhiMenActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHuaYuZhiMenBinding binding = ActivityHuaYuZhiMenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtils.setStatusBarWhite(this);
        binding.backimg.setOnClickListener(v -> finish());
        // The activity keeps no reference to the Page object it creates.
        new HuaYuZhiMenFragment.Page(this, binding.rlv);
    }
}
