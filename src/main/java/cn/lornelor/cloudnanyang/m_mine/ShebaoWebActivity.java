package cn.lornelor.cloudnanyang.m_mine;

import cn.lornelor.cloudnanyang.m_news.WebActivity;

/**
 * 社保查询的网页页面（InsuranceListActivity 的条目），extra EXTRA 为 WebInfo
 */
public class ShebaoWebActivity extends WebActivity {
}
