package cn.lornelor.cloudnanyang.m_news;

/**
 * 直播详情页（视频列表里带扩展字段的条目），extra EXTRA 为 NewsItem；界面和逻辑同推送打开的 JpushLivePlayActivity
 */
public class LivePlayActivity extends JpushLivePlayActivity {
}
