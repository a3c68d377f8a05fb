package cn.lornelor.cloudnanyang.m_video_tv;

/**
 * 首页“+”旁的视频搜索：按传入的频道编码检索，与 CommonSearchActivity（类型 0）相同
 */
public class CommonSearchXspActivity extends CommonSearchActivity {
}
