/*
 * Hosts a NewsMultiTypeFrag for one channel. The three string extras are repacked into a Channel
 * ValueBean passed as the fragment's EXTRA argument, and the name also titles the bar.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackActivity;
import cn.lornelor.cloudnanyang.databinding.ActivityChannelBinding;
import cn.lornelor.cloudnanyang.m_news.NewsMultiTypeFrag;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

/**
 * 搜索结果里的栏目：标题为栏目名，内容为该栏目的新闻列表。
 * extras: EXTRA 栏目 id，EXTRA_1 栏目 code，EXTRA_2 栏目名
 */
public class ChannelActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChannelBinding binding = ActivityChannelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtils.setStatusBarWhite(this);
        String name = getIntent().getStringExtra("EXTRA_2");
        binding.titlebar.setTitleText(name);
        // Only id, channel code and name are filled; the fragment gets nothing else about the
        // channel.
        Channel.ResultBean.ValueBean valueBean = new Channel.ResultBean.ValueBean();
        valueBean.setId(getIntent().getStringExtra("EXTRA"));
        valueBean.setChannelCode(getIntent().getStringExtra("EXTRA_1"));
        valueBean.setName(name);
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA", valueBean);
        NewsMultiTypeFrag fragment = new NewsMultiTypeFrag();
        fragment.setArguments(bundle);
        // Runs on every onCreate, so after recreation the restored fragment in R.id.frame is
        // replaced by a fresh one. commitAllowingStateLoss does not throw if state was already
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commitAllowingStateLoss();
    }
}
