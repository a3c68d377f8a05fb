package cn.lornelor.cloudnanyang.m_news.shortplay.bean;

/** One page of the short drama watch history: the same JSON as a page of short dramas. */
public class SpHistoryItemBean extends SpItemBean {
}
