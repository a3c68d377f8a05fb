/*
 * Hosts a TvFragment under a fixed title. The three int extras are copied into the fragment's
 * arguments under the same keys.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackActivity;
import cn.lornelor.cloudnanyang.databinding.ActivityTvBinding;
import cn.lornelor.cloudnanyang.m_video_tv.TvFragment;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

/**
 * 搜索结果里的电视频道：单独打开电视页（TvFragment），跳到指定频道/节目。
 * extras: EXTRA 频道 id（非数字为 -1），EXTRA_1 节目位置，EXTRA_TYPE 1 频道 2 节目 3 全部节目单
 */
public class TvActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTvBinding binding = ActivityTvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtils.setStatusBarWhite(this);
        binding.titlebar.setTitleText("电视");
        Bundle bundle = new Bundle();
        // Each key defaults to -1 when absent, so the fragment always receives all three values.
        bundle.putInt("EXTRA", getIntent().getIntExtra("EXTRA", -1));
        bundle.putInt("EXTRA_1", getIntent().getIntExtra("EXTRA_1", -1));
        bundle.putInt("EXTRA_TYPE", getIntent().getIntExtra("EXTRA_TYPE", -1));
        TvFragment fragment = new TvFragment();
        fragment.setArguments(bundle);
        // Runs on every onCreate, so after recreation a fresh fragment replaces the restored one.
        // commitAllowingStateLoss does not throw if state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commitAllowingStateLoss();
    }
}
