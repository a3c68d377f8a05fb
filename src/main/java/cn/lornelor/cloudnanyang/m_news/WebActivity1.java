package cn.lornelor.cloudnanyang.m_news;

/**
 * 直播页打开的外链网页，与 WebActivity 相同（"EXTRA" 为 WebActivity1.WebInfo）
 */
public class WebActivity1 extends WebActivity {
}
