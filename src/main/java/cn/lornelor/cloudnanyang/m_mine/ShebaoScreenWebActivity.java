package cn.lornelor.cloudnanyang.m_mine;

import cn.lornelor.cloudnanyang.m_news.WebActivity;

/**
 * 社保“打印”类条目的网页页面，extra EXTRA 为 WebInfo
 */
public class ShebaoScreenWebActivity extends WebActivity {
}
