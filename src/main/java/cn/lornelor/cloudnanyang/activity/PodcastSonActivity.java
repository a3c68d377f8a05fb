/*
 * Trampoline with no layout. It wraps the Channel_id and Icon extras in a ChannelsBean, opens
 * PodCastListActivity with it under CHANNELSBEAN, and finishes at once so back skips it.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.m_walkmusic.podcast.ch_fragment.PodCastListActivity;

/**
 * 热门播客的二级页：按 extras Channel_id / Icon 打开该播客栏目的节目单（PodCastListActivity 按 id 取栏目）
 */
public class PodcastSonActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only channel id and icon are set; every other field keeps its default.
        ChannelsBean channel = new ChannelsBean();
        channel.setChannelId(getIntent().getStringExtra("Channel_id"));
        channel.setChannelIcon(getIntent().getStringExtra("Icon"));
        startActivity(new Intent(this, PodCastListActivity.class).putExtra(PodCastListActivity.CHANNELSBEAN, channel));
        finish();
    }
}
