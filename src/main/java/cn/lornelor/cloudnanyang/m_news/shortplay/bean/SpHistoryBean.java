package cn.lornelor.cloudnanyang.m_news.shortplay.bean;

import java.io.Serializable;

/** Watch history of one short drama (no reader in the app yet). */
public class SpHistoryBean implements Serializable {
}
